// Stand-in for the Aliyun player SDK (com.aliyun.player.IPlayer): the player's modes and listener
// types. Player states: 0 idle, 1 initialized, 2 prepared, 3 started, 4 paused, 5 stopped,
// 6 completion, 7 error.
package com.aliyun.player;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.TrackInfo;

public interface IPlayer {

    /**
     * Each mode enum here has a single constant, where the SDK also has others, such as an
     * inaccurate seek.
     */
    enum SeekMode {
        Accurate
    }

    enum MirrorMode {
        MIRROR_MODE_NONE
    }

    enum RotateMode {
        ROTATE_0
    }

    interface OnPreparedListener {
        void onPrepared();
    }

    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    interface OnCompletionListener {
        void onCompletion();
    }

    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float netSpeed);

        void onLoadingEnd();
    }

    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    interface OnRenderingStartListener {
        void onRenderingStart();
    }

    interface OnTrackChangedListener {
        void onChangedSuccess(TrackInfo trackInfo);

        void onChangedFail(TrackInfo trackInfo, ErrorInfo errorInfo);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }
}
