/*
 * The example that starts the module here. It does the APICloud engine's part and no more: it
 * opens a page in an Activity, builds YJTinyPlayerModule with it and runs the calls given on its
 * command line, under Robolectric (the Android host), with Robolectric's ShadowMediaPlayer as the
 * device's decoder. Not the engine's code.
 *
 * Arguments, in order: a module method (showInView, showFullScreen, start, stop, remove) with an
 * optional JSON argument, "wait N" (N ms of the clock pass) or "back" (the back key).
 */
package com.uzmap.pkg.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorrobex.module.YJTinyPlayerModule;
import com.dorrobex.module.tiny.PlayerManager;
import com.dorrobex.module.tiny.state.PlayState;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

@RunWith(RobolectricTestRunner.class)
public class ExampleApp {
    private static final String ARGS = "example.args";
    private static final String SEPARATOR = "\u001f";
    private static final int VIDEO_LENGTH = 5000;

    public static void main(String[] args) {
        System.setProperty(ARGS, String.join(SEPARATOR, args));
        Result result = JUnitCore.runClasses(ExampleApp.class);
        for (Failure failure : result.getFailures()) System.err.println(failure.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> activities = new ArrayDeque<>();
    private FrameLayout window;
    private UZWebView page;
    private int printed;

    @Test
    public void run() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(ExampleApp::decode);
        activities.push(Robolectric.buildActivity(Activity.class).setup());
        Activity activity = top();
        window = new FrameLayout(activity);
        page = new UZWebView(activity);
        window.addView(page);
        activity.setContentView(window);
        YJTinyPlayerModule module = new YJTinyPlayerModule(page);

        String[] args = System.getProperty(ARGS, "").split(SEPARATOR);
        for (int i = 0; i < args.length; i++) {
            String name = args[i];
            if (name.isEmpty()) continue;
            System.out.println("> " + name);
            if (name.equals("wait")) {
                long ms = Long.parseLong(args[++i]);
                Thread.sleep(Math.min(ms, 1000)); // lets another thread's work post its result
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
            } else if (name.equals("back")) {
                top().onBackPressed();
            } else {
                boolean hasJson = i + 1 < args.length && args[i + 1].trim().startsWith("{");
                JSONObject json = hasJson ? new JSONObject(args[++i]) : new JSONObject();
                YJTinyPlayerModule.class.getMethod("jsmethod_" + name, UZModuleContext.class)
                        .invoke(module, new UZModuleContext(page, json));
            }
            shadowOf(Looper.getMainLooper()).idle();
            followActivities();
            print();
        }
    }

    /** Every source plays for VIDEO_LENGTH ms, but a local path that is no file fails to load. */
    private static ShadowMediaPlayer.MediaInfo decode(DataSource source) {
        try {
            Field field = DataSource.class.getDeclaredField("dataSource");
            field.setAccessible(true);
            String path = (String) field.get(source);
            boolean missing = path.startsWith("/") && !new File(path).isFile();
            return missing ? null : new ShadowMediaPlayer.MediaInfo(VIDEO_LENGTH, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity top() {
        return activities.peek().get();
    }

    /** Starts each activity that was asked for, and ends each that finished, as Android would. */
    private void followActivities() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The old activity is paused and stopped before the new one is set up. Android pauses
            // the old activity, then creates, starts and resumes the new one, and only after that
            // stops the old one.
            activities.peek().pause().stop();
            activities.push(Robolectric.buildActivity(type, intent).setup());
        }
        while (activities.size() > 1 && top().isFinishing()) {
            // The finished activity is stopped and destroyed before the one under it restarts and
            // resumes. Android restarts and resumes the activity underneath first, and stops and
            // destroys the finished one after that.
            activities.pop().pause().stop().destroy();
            activities.peek().restart().resume();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() {
        for (; printed < page.received.size(); printed++) {
            System.out.println("page received: " + page.received.get(printed));
        }
        StringBuilder line = new StringBuilder("screen: window [");
        for (int i = 0; i < window.getChildCount(); i++) {
            View view = window.getChildAt(i);
            if (view == page) continue;
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
            line.append(' ').append(view.getClass().getSimpleName()).append(' ').append(size(lp.width))
                    .append('x').append(size(lp.height)).append(" at ").append(lp.leftMargin).append(',')
                    .append(lp.topMargin);
        }
        line.append(" ] full screen: ").append(activities.size() > 1 ? top().getClass().getSimpleName() : "none");
        PlayerManager player = PlayerManager.getInstance();
        line.append(" | ").append(stateName(player.getState())).append(' ')
                .append(player.getCurrentPosition()).append('/').append(player.getDuration()).append(" ms");
        System.out.println(line);
    }

    private static String size(int size) {
        return size == ViewGroup.LayoutParams.MATCH_PARENT ? "match" : String.valueOf(size);
    }

    private static String stateName(int state) {
        for (Field field : PlayState.class.getFields()) {
            try {
                if (field.getInt(null) == state) return field.getName().substring("STATE_".length());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return String.valueOf(state);
    }
}
