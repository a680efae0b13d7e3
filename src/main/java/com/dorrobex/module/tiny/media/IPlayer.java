/*
 * Player contract that renders into a TextureView, with a url-based start, transport controls,
 * position and duration queries, and an int state, reporting events through PlayCallback.
 */
package com.dorrobex.module.tiny.media;

import android.view.TextureView;

public interface IPlayer {
    void setTextureView(TextureView textureView);

    void play();

    void pause();

    void start(String url);

    void stop();

    void release();

    void seekTo(int msec);

    boolean isPlaying();

    int getDuration();

    int getCurrentPosition();

    int getState();

    void setState(int state);

    void setPlayCallback(PlayCallback callback);

    /**
     * Events a player reports: completion, an error message, a duration change and a play-state
     * change.
     */
    public interface PlayCallback {
        void onComplete();
        void onError(String msg);
        void onDurationChanged(int duration);
        void onPlayStateChanged(int state);
    }
}
