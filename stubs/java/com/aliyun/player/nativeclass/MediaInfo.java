// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.MediaInfo): the prepared
// media.
package com.aliyun.player.nativeclass;

import java.util.ArrayList;
import java.util.List;

public class MediaInfo {

    public int duration;

    /** The stand-in media has no tracks. */
    public List<TrackInfo> getTrackInfos() {
        return new ArrayList<>();
    }
}
