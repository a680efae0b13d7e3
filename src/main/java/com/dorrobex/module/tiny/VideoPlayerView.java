/*
 * Shows one video with its cover, title, play button, loading indicator, bottom controller and
 * error text, and switches their visibility as the play state changes. Playback goes through the
 * PlayerManager singleton: startPlayVideo hands over the url and this view's TextureView, and the
 * manager then calls the onChangeUI methods and onVideoDurationChanged while this view is its
 * current one. Taps reach onClick, which pauses, resumes or starts playback depending on mState.
 * While the state is playing, a self-reposting runnable copies the player's position into the seek
 * bar and time label.
 */
package com.dorrobex.module.tiny;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.module.tiny.listener.OnBackChangeListener;
import com.dorrobex.module.tiny.listener.OnStateChangeListener;
import com.dorrobex.module.tiny.listener.UIStateChangeListener;
import com.dorrobex.module.tiny.listener.VideoControllerViewListener;
import com.dorrobex.module.tiny.state.PlayState;
import com.dorrobex.module.tiny.util.ViewIndex;
import com.dorrobex.sdk.tinyplayer.R;

import java.util.Locale;

/**
 * A video with its cover, title, play button and controller. It plays through the shared
 * PlayerManager, which reports each play state back to it.
 */
public class VideoPlayerView extends FrameLayout implements UIStateChangeListener,
        VideoControllerViewListener, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Delay in milliseconds between progress refreshes; over a 5000 ms video the seek bar moves
     * about ten times.
     */
    private static final int PROGRESS_UPDATE_INTERVAL = 500;

    private final TextureView mTextureView;
    private final ThumbImageView mThumbView;
    private final View mBackView;
    private final TextView mTitleView;
    private final ImageView mPlayView;
    private final View mLoadingView;
    private final View mControllerView;
    private final TextView mPlayTimeView;
    private final SeekBar mSeekBar;
    private final TextView mTotalTimeView;
    private final TextView mErrorView;

    /**
     * Kept by bind and read on every start, so a retry from the error text replays the same url.
     */
    private String mVideoUrl;
    private boolean mFullScreen;
    /**
     * Last look applied by show(); onClick uses it to choose between pause, resume and a fresh
     * start.
     */
    private int mState = PlayState.STATE_NORMAL;
    private OnStateChangeListener mOnStateChangeListener;
    private OnBackChangeListener mOnBackChangeListener;

    /**
     * Reposts itself every PROGRESS_UPDATE_INTERVAL until removeCallbacks cancels it. The position
     * comes from the shared manager, which reports 0 when it has no player.
     */
    private final Runnable mProgressUpdate = new Runnable() {
        @Override
        public void run() {
            showProgress(PlayerManager.getInstance().getCurrentPosition());
            postDelayed(this, PROGRESS_UPDATE_INTERVAL);
        }
    };

    public VideoPlayerView(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.vp_layout_videoplayer, this);
        // Created here rather than in the layout and added to the surface container; the media
        // player draws its frames on it.
        mTextureView = new TextureView(context);
        ((ViewGroup) findViewById(R.id.vp_video_surface_container)).addView(mTextureView);
        mThumbView = new ThumbImageView(context);
        // Inserted at the child index ViewIndex gives, which fixes how the cover stacks against
        // the inflated children.
        addView(mThumbView, ViewIndex.VIDEO_THUMB_VIEW_INDEX);
        mBackView = findViewById(R.id.vp_video_fullScreen_back);
        mTitleView = findViewById(R.id.vp_video_title);
        mPlayView = findViewById(R.id.vp_video_play);
        mLoadingView = findViewById(R.id.vp_video_loading);
        mControllerView = findViewById(R.id.vp_video_bottom_controller_view);
        mPlayTimeView = findViewById(R.id.vp_video_play_time);
        mSeekBar = findViewById(R.id.vp_video_seek_progress);
        mTotalTimeView = findViewById(R.id.vp_video_total_time);
        // Inflated without attaching, so it gets layout params from its own layout root, then
        // added last, which draws it above every other child of this FrameLayout.
        mErrorView = (TextView) inflater.inflate(R.layout.vp_layout_play_error, this, false);
        addView(mErrorView);

        // The back button, play button and error text all share onClick, which tells them apart by
        // identity.
        mBackView.setOnClickListener(this);
        mPlayView.setOnClickListener(this);
        mErrorView.setOnClickListener(this);
        mSeekBar.setOnSeekBarChangeListener(this);
    }

    public ThumbImageView getThumbImageView() {
        return mThumbView;
    }

    /** Keeps the url and shows the title; fullScreen shows the back button. */
    public void bind(String videoUrl, String title, boolean fullScreen) {
        // Binding only stores the url and updates the title and back button; playback waits for
        // startPlayVideo.
        mVideoUrl = videoUrl;
        mFullScreen = fullScreen;
        mTitleView.setText(title);
        mBackView.setVisibility(fullScreen ? VISIBLE : GONE);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListener = listener;
    }

    public void setOnBackChangeListener(OnBackChangeListener listener) {
        mOnBackChangeListener = listener;
    }

    public void startPlayVideo() {
        // A null or empty url shows the no-url text, and no player is created.
        if (TextUtils.isEmpty(mVideoUrl)) {
            showError(getResources().getString(R.string.vp_no_url));
            return;
        }
        // The manager stops whatever played before, so that earlier view falls back to its normal
        // look before this one loads.
        PlayerManager.getInstance().start(this, mVideoUrl, mTextureView);
    }

    public void stopPlayVideo() {
        // The manager ignores this call unless this view is its current one, so the next line
        // resets the look even when this view was not playing.
        PlayerManager.getInstance().stop(this);
        onChangeUINormalState(0);
    }

    /** A view shown full screen takes the back key as its back button. */
    boolean onBackPressed() {
        // The && skips the click for an inline view, which answers false. For a full-screen view,
        // performClick returns true because the constructor set a listener on the back button.
        return mFullScreen && mBackView.performClick();
    }

    @Override
    public void onClick(View v) {
        // Back and error taps are matched first. Anything else is the play button, and it acts on
        // mState.
        if (v == mBackView) {
            if (mOnBackChangeListener != null) mOnBackChangeListener.onBack();
        } else if (v == mErrorView) {
            startPlayVideo();
        } else if (mState == PlayState.STATE_PLAYING) {
            PlayerManager.getInstance().pause();
        } else if (mState == PlayState.STATE_PAUSE) {
            PlayerManager.getInstance().resume();
        } else {
            // Normal, complete and error all start over from the url. After completion this is the
            // replay tap.
            startPlayVideo();
        }
    }

    @Override
    public void onChangeUINormalState(int seekToPosition) {
        show(PlayState.STATE_NORMAL, true, R.drawable.vp_play_selector, false, false);
        // Clears the seek bar and time label so a stopped view shows zero rather than the last
        // position.
        mSeekBar.setProgress(0);
        mPlayTimeView.setText(R.string.vp_time_0);
    }

    @Override
    public void onChangeUILoadingState(int seekToPosition) {
        show(PlayState.STATE_LOADING, true, 0, true, false);
    }

    @Override
    public void onChangeUIPlayingState(int seekToPosition) {
        show(PlayState.STATE_PLAYING, false, R.drawable.vp_pause_selector, false, true);
        // show() has just cancelled the progress loop; only this state starts it again.
        startVideoProgressUpdate();
    }

    @Override
    public void onChangeUISeekBufferingState(int seekToPosition) {
        // Keeps mState as playing so the play button and seeking still act on the player. The play
        // button is hidden behind the loading indicator, and progress updates stop until buffering
        // ends.
        show(PlayState.STATE_PLAYING, false, 0, true, true);
    }

    @Override
    public void onChangeUIPauseState(int seekToPosition) {
        show(PlayState.STATE_PAUSE, false, R.drawable.vp_play_selector, false, true);
        // The position passed in comes from the player at the moment it paused, so the bar freezes
        // there.
        showProgress(seekToPosition);
    }

    @Override
    public void onChangeUICompleteState(int seekToPosition) {
        show(PlayState.STATE_AUTO_COMPLETE, true, R.drawable.vp_replay_selector, false, false);
        // Only completion is passed on to the listener; the other states only change the look.
        if (mOnStateChangeListener != null) mOnStateChangeListener.onComplete();
    }

    @Override
    public void onChangeUIErrorState(int seekToPosition) {
        show(PlayState.STATE_ERROR, true, 0, false, false);
        Context context = getContext();
        // Runs after show(), which hid the error text, so the error text ends up visible. Tapping
        // it reaches the retry branch in onClick.
        showError(context.getString(R.string.vp_load_failed) + "，" + context.getString(R.string.vp_click_retry));
    }

    /**
     * Puts the view in the look of a state: the cover, the play button with the given image (0
     * hides it), the loading indicator and the bottom controller. Progress updates run only while
     * playing.
     */
    private void show(int state, boolean thumb, int playImage, boolean loading, boolean controller) {
        mState = state;
        mThumbView.setVisibility(thumb ? VISIBLE : GONE);
        mPlayView.setVisibility(playImage != 0 ? VISIBLE : GONE);
        if (playImage != 0) mPlayView.setImageResource(playImage);
        mLoadingView.setVisibility(loading ? VISIBLE : GONE);
        mControllerView.setVisibility(controller ? VISIBLE : GONE);
        // Every state hides the error text, which is why a successful retry takes it away.
        mErrorView.setVisibility(GONE);
        // Each state change cancels the progress loop, so paused, buffering or finished views stop
        // updating.
        stopVideoProgressUpdate();
    }

    private void showError(String text) {
        mErrorView.setText(text);
        mErrorView.setVisibility(VISIBLE);
    }

    private void showProgress(int position) {
        // The seek bar's max is the duration in milliseconds, so progress here is a position in
        // milliseconds too.
        mSeekBar.setProgress(position);
        mPlayTimeView.setText(formatTime(position));
    }

    private static String formatTime(int ms) {
        // Milliseconds are truncated to whole seconds: 65,432 ms gives 65 s, shown as "01:05".
        // %02d is only a minimum width, so 100 minutes shows as "100:00".
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    public void startVideoProgressUpdate() {
        // Removing before posting keeps at most one loop pending, even when the playing state
        // arrives several times.
        removeCallbacks(mProgressUpdate);
        post(mProgressUpdate);
    }

    @Override
    public void stopVideoProgressUpdate() {
        removeCallbacks(mProgressUpdate);
    }

    @Override
    public void onVideoDurationChanged(int duration) {
        // Sets the seek bar's scale in milliseconds, so a dragged progress value can go straight
        // to seekTo.
        mSeekBar.setMax(duration);
        mTotalTimeView.setText(formatTime(duration));
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags need this. Progress set by showProgress already updates the label itself.
        if (fromUser) mPlayTimeView.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stops the loop from moving the thumb while the user holds it.
        stopVideoProgressUpdate();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Only the view whose video plays or is paused holds the player.
        if (mState == PlayState.STATE_PLAYING || mState == PlayState.STATE_PAUSE) {
            PlayerManager.getInstance().seekTo(seekBar.getProgress());
        }
        // A paused video keeps a still bar after the seek, while a playing one resumes updating.
        if (mState == PlayState.STATE_PLAYING) startVideoProgressUpdate();
    }
}
