package com.dorrobex.module.tiny;

import android.view.TextureView;

import com.dorrobex.module.tiny.factory.IPlayerFactory;
import com.dorrobex.module.tiny.media.AbsSimplePlayer;
import com.dorrobex.module.tiny.media.IPlayer;
import com.dorrobex.module.tiny.media.SimpleMediaPlayer;
import com.dorrobex.module.tiny.state.PlayState;

/**
 * One player for all VideoPlayerViews. The view whose video plays last is the current view: it
 * gets the player's states and duration.
 */
public final class PlayerManager implements IPlayer.PlayCallback {
    private static PlayerManager sInstance;

    private final IPlayerFactory mPlayerFactory = new IPlayerFactory() {
        @Override
        public AbsSimplePlayer create() {
            return new SimpleMediaPlayer();
        }
    };
    private AbsSimplePlayer mPlayer;
    private VideoPlayerView mCurrentView;
    private boolean mPaused;

    private PlayerManager() {
    }

    public static synchronized PlayerManager getInstance() {
        if (sInstance == null) sInstance = new PlayerManager();
        return sInstance;
    }

    /** Stops what played before, which puts its view back to its normal look, and plays url in view. */
    void start(VideoPlayerView view, String url, TextureView textureView) {
        if (mPlayer == null) {
            mPlayer = mPlayerFactory.create();
            mPlayer.setPlayCallback(this);
        } else {
            mPlayer.stop();
        }
        mCurrentView = view;
        mPaused = false;
        mPlayer.setTextureView(textureView);
        mPlayer.start(url);
    }

    /** Stops view's video, if it is the one that plays. */
    void stop(VideoPlayerView view) {
        if (view == mCurrentView && mPlayer != null) mPlayer.stop();
    }

    /** Pauses a playing video, for resume() to play again. */
    public void pause() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            mPaused = true;
        }
    }

    /** Plays again what pause() paused. */
    public void resume() {
        if (mPaused && mPlayer != null) mPlayer.play();
        mPaused = false;
    }

    /** Releases the player and puts its view back to its normal look. */
    public void release() {
        if (mPlayer != null) mPlayer.release();
        mPlayer = null;
        mCurrentView = null;
        mPaused = false;
    }

    /**
     * Gives the current view first claim on the back key: true where it took it (a view shown
     * full screen), false where the caller should go back itself.
     */
    public boolean onBackPressed() {
        return mCurrentView != null && mCurrentView.onBackPressed();
    }

    void seekTo(int position) {
        if (mPlayer != null) mPlayer.seekTo(position);
    }

    public int getState() {
        return mPlayer == null ? PlayState.STATE_NORMAL : mPlayer.getState();
    }

    public int getCurrentPosition() {
        return mPlayer == null ? 0 : mPlayer.getCurrentPosition();
    }

    public int getDuration() {
        return mPlayer == null ? 0 : mPlayer.getDuration();
    }

    /** The AUTO_COMPLETE state brings the completion to the view. */
    @Override
    public void onComplete() {
    }

    /** The ERROR state brings the failure to the view. */
    @Override
    public void onError(String msg) {
    }

    @Override
    public void onDurationChanged(int duration) {
        if (mCurrentView != null) mCurrentView.onVideoDurationChanged(duration);
    }

    @Override
    public void onPlayStateChanged(int state) {
        VideoPlayerView view = mCurrentView;
        if (view == null) return;
        int position = getCurrentPosition();
        switch (state) {
            case PlayState.STATE_NORMAL:
                view.onChangeUINormalState(position);
                break;
            case PlayState.STATE_LOADING:
                view.onChangeUILoadingState(position);
                break;
            case PlayState.STATE_PLAYING:
                view.onChangeUIPlayingState(position);
                break;
            case PlayState.STATE_PLAYING_BUFFERING_START:
                view.onChangeUISeekBufferingState(position);
                break;
            case PlayState.STATE_PAUSE:
                view.onChangeUIPauseState(position);
                break;
            case PlayState.STATE_AUTO_COMPLETE:
                view.onChangeUICompleteState(position);
                break;
            case PlayState.STATE_ERROR:
                view.onChangeUIErrorState(position);
                break;
        }
    }
}
