/*
 * Plays one video full screen in an activity that has no title bar, started through actionStart
 * with the title, cover, video and autoPlay values passed as intent extras. The player view fills
 * the window content. Lifecycle callbacks forward to the PlayerManager singleton: resume on
 * resume, pause on pause and release on destroy. Back presses go to PlayerManager first. The
 * player's own back control also releases the player and finishes the activity.
 */
package com.dorrobex.module.tiny;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.dorrobex.module.tiny.listener.OnBackChangeListener;
import com.dorrobex.module.tiny.listener.OnStateChangeListener;
import com.uzmap.pkg.uzkit.UZUtility;

public class FullPlayActivity extends FragmentActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is added, so it comes before the view
        // is attached.
        requestWindowFeature(Window.FEATURE_NO_TITLE); // 去掉标题栏
        VideoPlayerView videoPlayerView = new VideoPlayerView(this);
        // No layout is inflated; the player is added straight into the window's content frame,
        // filling it.
        ViewGroup windowContent = findViewById(android.R.id.content);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        windowContent.addView(videoPlayerView, lp);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String coverUrl = intent.getStringExtra("coverUrl");
        String videoUrl = intent.getStringExtra("videoUrl");
        boolean autoPlay = intent.getBooleanExtra("autoPlay",false);
        // A cover not starting with "http" is read as a local file path, matching what the module
        // resolves for "widget" covers.
        if(!coverUrl.startsWith("http")){
            Bitmap bitmap = UZUtility.getLocalImage(coverUrl);
            videoPlayerView.getThumbImageView().setImageBitmap(bitmap);
        }else{
            videoPlayerView.getThumbImageView().setImageUrl(coverUrl);
        }
        videoPlayerView.bind(videoUrl, title,true);
        // Completion is ignored here, so full-screen playback reports nothing back to the script.
        videoPlayerView.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onComplete() {

            }
        });
        videoPlayerView.setOnBackChangeListener(new OnBackChangeListener() {
            @Override
            public void onBack() {
                PlayerManager.getInstance().release();
                FullPlayActivity.this.finish();
            }
        });
        if (autoPlay) videoPlayerView.startPlayVideo();
    }

    @Override
    public void onBackPressed() {
        // The activity handles the press, normally by finishing, only when PlayerManager reports
        // that it did not consume it.
        if (!PlayerManager.getInstance().onBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        PlayerManager.getInstance().resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PlayerManager.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        PlayerManager.getInstance().release();
    }

    public static void actionStart(Context context, String title, String coverUrl, String videoUrl, boolean autoPlay) {
        Intent intent = new Intent(context, FullPlayActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("coverUrl",coverUrl);
        intent.putExtra("videoUrl",videoUrl);
        intent.putExtra("autoPlay",autoPlay);
        context.startActivity(intent);
    }
}
