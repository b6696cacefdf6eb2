// Stand-in for the Aliyun player SDK (com.aliyun.player.AliPlayer): plays nothing. It runs through
// the player states and reports them to the listeners on the main thread, as the SDK does:
// prepare reports prepared, start reports started, the buffered and current position (the end of
// the media, when its length is known) and then completion. The length of a URL source is read
// with the platform's MediaMetadataRetriever; a VID source has none, so its length is 0.
package com.aliyun.player;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.PlayerConfig;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.UrlSource;
import com.aliyun.player.source.VidAuth;

import java.io.IOException;
import java.util.HashMap;

public class AliPlayer implements IPlayer {

    private static final int IDLE = 0;
    private static final int INITIALIZED = 1;
    private static final int PREPARED = 2;
    private static final int STARTED = 3;
    private static final int PAUSED = 4;
    private static final int STOPPED = 5;
    private static final int COMPLETION = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable playToEnd = this::playToEnd;

    private PlayerConfig config = new PlayerConfig();
    private boolean mute;
    private boolean autoPlay;
    private String url;
    private boolean hasSource;
    private MediaInfo mediaInfo;
    private long duration;
    private int state = IDLE;

    private OnStateChangedListener onStateChangedListener;
    private OnInfoListener onInfoListener;
    private OnPreparedListener onPreparedListener;
    private OnRenderingStartListener onRenderingStartListener;
    private OnCompletionListener onCompletionListener;
    private OnSeekCompleteListener onSeekCompleteListener;

    AliPlayer() {
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void setConfig(PlayerConfig config) {
        this.config = config;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
    }

    /**
     * Ignored: nothing is drawn, so unlike the SDK, mirror and rotate modes change no picture.
     */
    public void setMirrorMode(MirrorMode mirrorMode) {
    }

    public void setRotateMode(RotateMode rotateMode) {
    }

    /**
     * Ignored, as nothing is decoded.
     */
    public void enableHardwareDecoder(boolean enable) {
    }

    public void setDataSource(VidAuth vidAuth) {
        setSource(null);
    }

    public void setDataSource(UrlSource urlSource) {
        setSource(urlSource.getUri());
    }

    private void setSource(String sourceUrl) {
        handler.removeCallbacks(playToEnd);
        url = sourceUrl;
        hasSource = true;
        mediaInfo = null;
        duration = 0;
        setState(INITIALIZED);
    }

    public void prepare() {
        if (!hasSource) {
            return;
        }
        handler.removeCallbacks(playToEnd);
        duration = readDuration(url);
        mediaInfo = new MediaInfo();
        mediaInfo.duration = (int) duration;
        setState(PREPARED);
        post(() -> {
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared();
            }
        });
        if (autoPlay) {
            post(() -> {
                if (onInfoListener != null) {
                    onInfoListener.onInfo(new InfoBean(InfoCode.AutoPlayStart, 0));
                }
            });
            start();
        }
    }

    public void start() {
        if (state != PREPARED && state != PAUSED && state != COMPLETION && state != STARTED) {
            return;
        }
        if (state == PREPARED || state == COMPLETION) {
            post(() -> {
                if (onRenderingStartListener != null) {
                    onRenderingStartListener.onRenderingStart();
                }
            });
        }
        setState(STARTED);
        handler.removeCallbacks(playToEnd);
        handler.post(playToEnd);
    }

    /** Nothing is played, so a started player reaches the end at once. */
    private void playToEnd() {
        if (state != STARTED) {
            return;
        }
        if (duration > 0 && onInfoListener != null) {
            onInfoListener.onInfo(new InfoBean(InfoCode.BufferedPosition, duration));
            onInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, duration));
        }
        state = COMPLETION;
        if (onStateChangedListener != null) {
            onStateChangedListener.onStateChanged(COMPLETION);
        }
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion();
        }
    }

    public void pause() {
        if (state == STARTED) {
            handler.removeCallbacks(playToEnd);
            setState(PAUSED);
        }
    }

    public void stop() {
        handler.removeCallbacks(playToEnd);
        if (state != IDLE && state != INITIALIZED) {
            setState(STOPPED);
        }
    }

    public void reset() {
        handler.removeCallbacks(playToEnd);
        mediaInfo = null;
        duration = 0;
        setState(IDLE);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        hasSource = false;
        url = null;
        mediaInfo = null;
        state = IDLE;
    }

    /**
     * The position is ignored and no position info follows; only seek-complete is posted, whereas
     * the SDK moves playback to the position.
     */
    public void seekTo(long position, SeekMode mode) {
        post(() -> {
            if (onSeekCompleteListener != null) {
                onSeekCompleteListener.onSeekComplete();
            }
        });
    }

    public long getDuration() {
        return duration;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    /** The stand-in media has no tracks. */
    public TrackInfo currentTrack(TrackInfo.Type type) {
        return null;
    }

    /** The stand-in media has no tracks, so there is none to select. */
    public void selectTrack(int index) {
    }

    /**
     * Ignored: unlike the SDK, which renders the video to the surface or display it is given, this
     * player draws no frame.
     */
    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    /** Nothing is loaded, so no error, loading or track change is ever reported. */
    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        onStateChangedListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnRenderingStartListener(OnRenderingStartListener listener) {
        onRenderingStartListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnTrackChangedListener(OnTrackChangedListener listener) {
    }

    public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
        onSeekCompleteListener = listener;
    }

    private void setState(int newState) {
        state = newState;
        post(() -> {
            if (onStateChangedListener != null) {
                onStateChangedListener.onStateChanged(newState);
            }
        });
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }

    /** The media's length in ms, or 0 when it cannot be read. */
    private static long readDuration(String url) {
        if (url == null) {
            return 0;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(url, new HashMap<>());
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (IOException | RuntimeException ignored) {
                // nothing was opened
            }
        }
    }
}
