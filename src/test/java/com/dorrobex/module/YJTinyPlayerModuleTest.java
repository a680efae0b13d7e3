/*
 * Runs the module's jsmethod_ entry points under Robolectric inside an Activity whose content is a
 * FrameLayout window holding a UZWebView page. ShadowMediaPlayer stands in for real decoding:
 * every source reads the media field, and every created player is collected in players. The main
 * looper is paused, so each test calls idle to advance time, and posted UI work and playback
 * events happen only then. The PlayerManager singleton is released after each test so that the
 * next test starts without a player or current view.
 */
package com.dorrobex.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrobex.module.tiny.FullPlayActivity;
import com.dorrobex.module.tiny.PlayerManager;
import com.dorrobex.module.tiny.VideoPlayerView;
import com.dorrobex.module.tiny.state.PlayState;
import com.dorrobex.sdk.tinyplayer.R;
import com.sun.net.httpserver.HttpServer;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Each job through the module as the engine calls it, in the engine stand-in's window. */
@RunWith(RobolectricTestRunner.class)
public class YJTinyPlayerModuleTest {
    /**
     * Name of the file the module is expected to copy the widget video into, inside the external
     * cache directory.
     */
    private static final String CACHED_VIDEO = "demo.mp4";
    /**
     * Single-quoted JSON, which org.json accepts. Tests derive other cases from it with replace,
     * changing autoPlay, the cover url or the video url.
     */
    private static final String INLINE = "{'rect':{'x':10,'y':100,'w':320,'h':180},'title':'演示',"
            + "'coverUrl':'widget://res/cover.png','videoUrl':'widget://res/demo.mp4','autoPlay':true}";

    private final List<ShadowMediaPlayer> players = new ArrayList<>();
    /**
     * A 5000 ms duration with no preparation delay. It is not final because tests swap it, and the
     * provider lambda reads the field on every call.
     */
    private ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(5000, 0);
    private FrameLayout window;
    private UZWebView page;
    private YJTinyPlayerModule module;

    @Before
    public void openPage() {
        // Every source gets the current media info, and a null value makes the source fail.
        ShadowMediaPlayer.setMediaInfoProvider(source -> media);
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        window = new FrameLayout(activity);
        page = new UZWebView(activity);
        window.addView(page);
        activity.setContentView(window);
        module = new YJTinyPlayerModule(page);
    }

    @After
    public void releasePlayer() {
        // PlayerManager is a process-wide singleton, so without this a later test would find the
        // earlier player and view.
        PlayerManager.getInstance().release();
    }

    private UZModuleContext call(String json) throws Exception {
        return new UZModuleContext(page, new JSONObject(json));
    }

    private VideoPlayerView showInView(String json) throws Exception {
        module.jsmethod_showInView(call(json));
        idle(Duration.ZERO);
        // The test expects the module to add its player view after the page, which makes it the
        // window's last child.
        return (VideoPlayerView) window.getChildAt(window.getChildCount() - 1);
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static int state() {
        return PlayerManager.getInstance().getState();
    }

    /** The visible view that shows exactly this text, or null. */
    private static TextView shown(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, so the loop also requires
        // exact text and isShown, which is false if the view or any ancestor is hidden.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (view.isShown() && ((TextView) view).getText().toString().equals(text)) return (TextView) view;
        }
        return null;
    }

    @Test
    public void showInViewPlaysTheWidgetVideoToItsEndAndAnswersThePage() throws Exception {
        VideoPlayerView view = showInView(INLINE);

        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        assertEquals(10, lp.leftMargin);
        assertEquals(100, lp.topMargin);
        assertEquals(320, lp.width);
        assertEquals(180, lp.height);
        assertNotNull(shown(view, "演示"));
        assertNotNull(view.getThumbImageView().getDrawable());
        File cached = new File(UZUtility.getExternalCacheDir(), CACHED_VIDEO);
        // The module must have copied the widget video into the cache under CACHED_VIDEO, with the
        // length the test expects.
        assertEquals(24, cached.length());
        assertEquals(PlayState.STATE_PLAYING, state());
        assertFalse(view.getThumbImageView().isShown());
        assertFalse(view.findViewById(R.id.vp_video_fullScreen_back).isShown());

        // After 2600 ms the last refresh ran at about 2500 ms, and formatTime(2500) gives "00:02".
        // The 5000 ms duration gives "00:05".
        idle(Duration.ofMillis(2600));
        assertNotNull(shown(view, "00:02"));
        assertNotNull(shown(view, "00:05"));
        assertTrue(page.received.isEmpty());

        // Another 3 s takes playback past 5000 ms, so completion fires and the page receives
        // exactly one message.
        idle(Duration.ofSeconds(3));
        assertEquals(PlayState.STATE_AUTO_COMPLETE, state());
        assertEquals(1, page.received.size());
        assertEquals("{\"code\":0,\"msg\":\"播放完毕!\"}", page.received.get(0).toString());

        // In the complete state the play button starts playback from the start again.
        view.findViewById(R.id.vp_video_play).performClick();
        idle(Duration.ZERO);
        assertEquals(PlayState.STATE_PLAYING, state());
    }

    @Test
    public void startStopAndThePlayButtonAndSeekBarControlTheInlineVideo() throws Exception {
        VideoPlayerView view = showInView(INLINE.replace("'autoPlay':true", "'autoPlay':false"));
        assertEquals(PlayState.STATE_NORMAL, state());

        // The buffering pause starts 500 ms in and lasts 300 ms, so at 600 ms the player is
        // buffering and at 1000 ms it is playing again.
        media.scheduleBufferUnderrunAtOffset(500, 300);
        module.jsmethod_start(call("{}"));
        idle(Duration.ofMillis(600));
        assertEquals(PlayState.STATE_PLAYING_BUFFERING_START, state());
        assertTrue(view.findViewById(R.id.vp_video_loading).isShown());
        idle(Duration.ofMillis(400));
        assertEquals(PlayState.STATE_PLAYING, state());
        assertFalse(view.findViewById(R.id.vp_video_loading).isShown());
        // An inline view is not full screen, so the manager lets the caller handle the back key.
        assertFalse(PlayerManager.getInstance().onBackPressed());

        View play = view.findViewById(R.id.vp_video_play);
        play.performClick();
        assertEquals(PlayState.STATE_PAUSE, state());
        play.performClick();
        assertEquals(PlayState.STATE_PLAYING, state());

        SeekBar seekBar = view.findViewById(R.id.vp_video_seek_progress);
        seekBar.setProgress(3000);
        // setProgress from code does not call onStopTrackingTouch, so the test calls it to seek,
        // and the position must land within 50 ms of 3000.
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        idle(Duration.ZERO);
        assertEquals(3000, PlayerManager.getInstance().getCurrentPosition(), 50);

        module.jsmethod_stop(call("{}"));
        idle(Duration.ZERO);
        assertEquals(PlayState.STATE_NORMAL, state());
        assertTrue(view.getThumbImageView().isShown());
        assertTrue(play.isShown());
    }

    @Test
    public void removeTakesTheViewAwayAndReleasesThePlayer() throws Exception {
        showInView(INLINE);
        module.jsmethod_remove(call("{}"));

        // Only the page remains in the window, and the last player has been released, which the
        // END state shows.
        assertEquals(1, window.getChildCount());
        assertEquals(ShadowMediaPlayer.State.END, players.get(players.size() - 1).getState());
        assertEquals(PlayState.STATE_NORMAL, state());
    }

    private ActivityController<FullPlayActivity> showFullScreen() throws Exception {
        module.jsmethod_showFullScreen(call("{'title':'全屏','coverUrl':'widget://res/cover.png',"
                + "'videoUrl':'widget://res/demo.mp4','autoPlay':true}"));
        // Full screen starts an Activity instead of adding a view. Its extras carry the cover
        // mapped to an asset url and the video mapped to the cached file.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("全屏", intent.getStringExtra("title"));
        assertEquals("file:///android_asset/widget/res/cover.png", intent.getStringExtra("coverUrl"));
        assertEquals(new File(UZUtility.getExternalCacheDir(), CACHED_VIDEO).getAbsolutePath(),
                intent.getStringExtra("videoUrl"));
        ActivityController<FullPlayActivity> controller =
                Robolectric.buildActivity(FullPlayActivity.class, intent).setup();
        // One second of looper time is enough for zero-delay preparation to reach playing.
        idle(Duration.ofSeconds(1));
        assertEquals(PlayState.STATE_PLAYING, state());
        return controller;
    }

    @Test
    public void fullScreenPausesWithTheActivityAndItsBackButtonClosesIt() throws Exception {
        ActivityController<FullPlayActivity> controller = showFullScreen();
        FullPlayActivity activity = controller.get();
        View content = activity.findViewById(android.R.id.content);
        assertNotNull(shown(content, "全屏"));
        assertNotNull(((VideoPlayerView) ((FrameLayout) content).getChildAt(0)).getThumbImageView().getDrawable());

        // The test expects the activity's pause and resume to pause the shared player and play it
        // again.
        controller.pause();
        assertEquals(PlayState.STATE_PAUSE, state());
        controller.resume();
        assertEquals(PlayState.STATE_PLAYING, state());

        View back = activity.findViewById(R.id.vp_video_fullScreen_back);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // Runs the rest of the lifecycle so the finishing activity is torn down within the test.
        controller.pause().stop().destroy();
    }

    @Test
    public void theBackKeyClosesTheFullScreenPlayer() throws Exception {
        ActivityController<FullPlayActivity> controller = showFullScreen();

        // The back key must close the activity just like the back button does, and release the
        // player.
        controller.get().onBackPressed();

        assertTrue(controller.get().isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void anEmptyVideoUrlShowsTheNoUrlError() throws Exception {
        VideoPlayerView view = showInView(INLINE.replace("widget://res/demo.mp4", ""));

        assertNotNull(shown(view, "没有播放地址"));
        // No MediaPlayer may be created when the url is empty.
        assertTrue(players.isEmpty());
    }

    @Test
    public void aSourceThatFailsShowsLoadFailedAndATapRetriesIt() throws Exception {
        ShadowMediaPlayer.MediaInfo playable = media;
        // With no media info, the first load fails and the view shows the load-failed text with a
        // retry prompt.
        media = null;
        VideoPlayerView view = showInView(INLINE);
        assertEquals(PlayState.STATE_ERROR, state());
        TextView error = shown(view, "加载失败，点击重试");
        assertNotNull(error);

        media = playable;
        // The second attempt plays and then fails 1000 ms in: at 500 ms it is still playing, and
        // by 1500 ms the error text is back.
        media.scheduleErrorAtOffset(1000, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        error.performClick();
        idle(Duration.ofMillis(500));
        assertEquals(PlayState.STATE_PLAYING, state());
        assertFalse(error.isShown());

        idle(Duration.ofSeconds(1));
        assertEquals(PlayState.STATE_ERROR, state());
        assertTrue(error.isShown());
    }

    @Test
    public void anHttpCoverIsFetchedAndShown() throws Exception {
        byte[] png = Files.readAllBytes(new File("stubs/example/assets/widget/res/cover.png").toPath());
        // Port 0 lets the system pick a free port, which the url then reads back from the server
        // address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/cover.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(png);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/cover.png";
            VideoPlayerView view = showInView(INLINE.replace("widget://res/cover.png", url));
            // The cover loads on a background thread and then posts to the main looper, so the
            // loop waits up to 250 × 20 ms and idles to run that post.
            for (int i = 0; i < 250 && view.getThumbImageView().getDrawable() == null; i++) {
                Thread.sleep(20);
                idle(Duration.ZERO);
            }
            BitmapDrawable cover = (BitmapDrawable) view.getThumbImageView().getDrawable();
            // The shown bitmap must be the served file, decoded at its width of 320.
            assertEquals(320, cover.getBitmap().getWidth());
        } finally {
            server.stop(0);
        }
    }
}
