// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.MediaInfo): the prepared
// media.
package com.aliyun.player.nativeclass;

public class MediaInfo {

    public int duration;
}
