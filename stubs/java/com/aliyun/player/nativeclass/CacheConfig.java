// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.CacheConfig): cache settings;
// the stand-in caches nothing.
package com.aliyun.player.nativeclass;

public class CacheConfig {
}
