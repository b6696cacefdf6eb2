// Stand-in for the Aliyun player SDK (com.aliyun.player.nativeclass.TrackInfo): one track
// (definition) of the media.
package com.aliyun.player.nativeclass;

public class TrackInfo {

    public enum Type {
        TYPE_VOD
    }

    /**
     * Index and file size are never set, so stay 0.
     */
    private int index;
    private Type type = Type.TYPE_VOD;
    private String vodDefinition;
    private long vodFileSize;

    public int getIndex() {
        return index;
    }

    public Type getType() {
        return type;
    }

    public String getVodDefinition() {
        return vodDefinition;
    }

    public void setVodDefinition(String vodDefinition) {
        this.vodDefinition = vodDefinition;
    }

    public long getVodFileSize() {
        return vodFileSize;
    }
}
