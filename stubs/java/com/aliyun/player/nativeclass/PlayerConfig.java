// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.PlayerConfig): buffering and
// network settings.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mStartBufferDuration;
    public int mHighBufferDuration;
    public int mMaxBufferDuration;
    public int mNetworkTimeout;
    public int mNetworkRetryCount;
    public boolean mClearFrameWhenStop;
}
