/*
 * Seven int playback state codes numbered 0 through 6, covering normal, loading, playing,
 * buffering, pause, auto-completion and error.
 */
package com.dorrobex.module.tiny.state;

/**
 * 播放状态
 */

public final class PlayState {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_PLAYING = 2;
    public static final int STATE_PLAYING_BUFFERING_START = 3;
    public static final int STATE_PAUSE = 4;
    public static final int STATE_AUTO_COMPLETE = 5;
    public static final int STATE_ERROR = 6;
}
