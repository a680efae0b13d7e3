/*
 * Wraps one MediaPlayer per start call and reports each transition through setState, which passes
 * it on to the callback. A url runs from loading, through prepareAsync and onPrepared, to playing,
 * then to paused, buffering, complete or error. Position, duration and seeking answer only once
 * the source is prepared, which is judged from the stored state instead of asking the MediaPlayer.
 * The TextureView's surface can arrive before or after start, and either order reaches the
 * MediaPlayer.
 */
package com.dorrobex.module.tiny.media;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import com.dorrobex.module.tiny.state.PlayState;

/**
 * A player on android.media.MediaPlayer. Position, duration and seekTo are in milliseconds.
 */
public class SimpleMediaPlayer extends AbsSimplePlayer implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        TextureView.SurfaceTextureListener {
    private MediaPlayer mMediaPlayer;
    private Surface mSurface;

    @Override
    public void setTextureView(TextureView textureView) {
        // If the texture is not ready yet, the listener registered next supplies the surface once
        // it becomes available.
        setSurface(textureView.isAvailable() ? new Surface(textureView.getSurfaceTexture()) : null);
        textureView.setSurfaceTextureListener(this);
    }

    private void setSurface(Surface surface) {
        // The old Surface is released before the new one replaces it, so only one wraps a texture
        // at a time.
        if (mSurface != null) mSurface.release();
        mSurface = surface;
        if (mMediaPlayer != null) mMediaPlayer.setSurface(surface);
    }

    @Override
    public void start(String url) {
        // Drops any earlier MediaPlayer, which also reports the normal state when one existed,
        // before a fresh one is built for this url.
        release();
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        mMediaPlayer.setOnCompletionListener(this);
        mMediaPlayer.setOnErrorListener(this);
        mMediaPlayer.setOnInfoListener(this);
        if (mSurface != null) mMediaPlayer.setSurface(mSurface);
        // Loading is set before prepareAsync, so isPrepared is false until onPrepared moves the
        // state to playing.
        setState(PlayState.STATE_LOADING);
        try {
            mMediaPlayer.setDataSource(url);
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            fail(e.toString());
        }
    }

    @Override
    public void play() {
        // Has no effect in any state but paused, so a second call cannot restart a finished video.
        if (getState() == PlayState.STATE_PAUSE) {
            mMediaPlayer.start();
            setState(PlayState.STATE_PLAYING);
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mMediaPlayer.pause();
            setState(PlayState.STATE_PAUSE);
        }
    }

    @Override
    public void stop() {
        // reset keeps the MediaPlayer object itself; the next start releases it.
        if (mMediaPlayer != null) mMediaPlayer.reset();
        setState(PlayState.STATE_NORMAL);
    }

    @Override
    public void release() {
        // Calling release twice does nothing the second time, and it reports no state then.
        if (mMediaPlayer == null) return;
        mMediaPlayer.release();
        mMediaPlayer = null;
        setState(PlayState.STATE_NORMAL);
    }

    @Override
    public void seekTo(int msec) {
        if (isPrepared()) mMediaPlayer.seekTo(msec);
    }

    @Override
    public boolean isPlaying() {
        return isPrepared() && mMediaPlayer.isPlaying();
    }

    @Override
    public int getDuration() {
        return isPrepared() ? mMediaPlayer.getDuration() : 0;
    }

    @Override
    public int getCurrentPosition() {
        return isPrepared() ? mMediaPlayer.getCurrentPosition() : 0;
    }

    /** The MediaPlayer has its source ready: it plays, is paused or has completed. */
    private boolean isPrepared() {
        int state = getState();
        // For example, paused, complete and buffering count as prepared, while normal, loading and
        // error do not.
        return mMediaPlayer != null && state != PlayState.STATE_NORMAL
                && state != PlayState.STATE_LOADING && state != PlayState.STATE_ERROR;
    }

    private void fail(String msg) {
        setState(PlayState.STATE_ERROR);
        if (mPlayCallback != null) mPlayCallback.onError(msg);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        // Playing is reported before the duration, so the view's seek bar gets its max after it
        // has switched to the playing look.
        setState(PlayState.STATE_PLAYING);
        if (mPlayCallback != null) mPlayCallback.onDurationChanged(mp.getDuration());
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        setState(PlayState.STATE_AUTO_COMPLETE);
        if (mPlayCallback != null) mPlayCallback.onComplete();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        fail("MediaPlayer error " + what + ", " + extra);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Buffering start and end switch between the buffering state and playing; other info codes
        // change nothing.
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setState(PlayState.STATE_PLAYING_BUFFERING_START);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setState(PlayState.STATE_PLAYING);
        }
        return false;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        setSurface(new Surface(surfaceTexture));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        setSurface(null);
        // Returning true lets the TextureView release its SurfaceTexture, and the Surface wrapping
        // it was already released by setSurface(null).
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
