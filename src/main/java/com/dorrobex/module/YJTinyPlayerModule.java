/*
 * Lets a script show a video player inline in the current window or open it full screen, then
 * start, stop or remove the inline player. showInView builds the player, resolves local "widget"
 * paths for the cover and video, and inserts the view at the given position. start, stop and
 * remove act on the view that showInView stored and do nothing before it has run. showFullScreen
 * resolves the same paths and hands them to FullPlayActivity through its intent.
 */
package com.dorrobex.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.FrameLayout;

import com.dorrobex.module.tiny.FullPlayActivity;
import com.dorrobex.module.tiny.PlayerManager;
import com.dorrobex.module.tiny.VideoPlayerView;
import com.dorrobex.module.tiny.listener.OnStateChangeListener;
import com.uzmap.pkg.uzcore.UZWebView;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridges the script calls to the player: one inline view at a time, held in videoPlayerView, plus
 * a separate full-screen activity.
 */
public class YJTinyPlayerModule extends UZModule {
    /**
     * Null until the first showInView; each later call replaces the reference, so start, stop and
     * remove reach only the newest view.
     */
    private VideoPlayerView videoPlayerView;

    public YJTinyPlayerModule(UZWebView webView) {
        super(webView);
    }

    public void jsmethod_showInView(final UZModuleContext context) {
        // fixed defaults to true, title to a placeholder string and autoPlay to false; rect
        // carries x and y offsets plus w and h sizes.
        JSONObject rect = context.optJSONObject("rect");
        boolean fixed = context.optBoolean("fixed", true);
        String fixedOn = context.optString("fixedOn");
        String title = context.optString("title", "标题");
        String coverUrl = context.optString("coverUrl");
        String videoUrl = context.optString("videoUrl");
        boolean autoPlay = context.optBoolean("autoPlay", false);

        int x = rect.optInt("x", 0);
        int y = rect.optInt("y", 0);
        String ws = rect.optString("w", "auto");
        String hs = rect.optString("h", "auto");
        int w;

        // "auto", which is also the default when w is absent, maps to MATCH_PARENT; otherwise the
        // value is read as an int, e.g. w 320 gives 320, while a non-numeric string such as "full"
        // gives 0.
        if (TextUtils.equals(ws, "auto")) {
            w = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            w = rect.optInt("w");
        }

        int h;
        if (TextUtils.equals(hs, "auto")) {
            h = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            h = rect.optInt("h");
        }

        videoPlayerView = new VideoPlayerView(context());

        // A "widget" cover is resolved to a real path and decoded locally; any other value is
        // loaded as a URL.
        if(coverUrl.startsWith("widget")){
            String realPath = context.makeRealPath(coverUrl);
            Bitmap bitmap = UZUtility.getLocalImage(realPath);
            videoPlayerView.getThumbImageView().setImageBitmap(bitmap);
        }else{
            videoPlayerView.getThumbImageView().setImageUrl(coverUrl);
        }
        if(videoUrl.startsWith("widget")){
            videoUrl = videoUrl.replace(":/","");
            File file = putAssetsToSDCard(context(), videoUrl, UZUtility.getExternalCacheDir());
            // If the copy fails, the stripped path itself is bound.
            if(file!=null){
                videoUrl = file.getAbsolutePath();
            }
        }
        // Inline players pass false here; FullPlayActivity passes true.
        videoPlayerView.bind(videoUrl, title,false);
        videoPlayerView.setOnStateChangeListener(new OnStateChangeListener() {
            @Override
            public void onComplete() {
                try {
                    JSONObject json = new JSONObject();
                    json.put("code", 0);
                    json.put("msg", "播放完毕!");
                    // This completion message is the only result that showInView sends back to the
                    // script.
                    context.success(json, true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;

        insertViewToCurWindow(videoPlayerView, layoutParams, fixedOn, fixed);

        // Playback starts only after the view has been inserted.
        if (autoPlay) videoPlayerView.startPlayVideo();
    }

    public void jsmethod_showFullScreen(final UZModuleContext context) {
        String title = context.optString("title", "标题");
        String coverUrl = context.optString("coverUrl");
        String videoUrl = context.optString("videoUrl");

        // Only the cover path is resolved here; FullPlayActivity treats any cover not starting
        // with "http" as a local file.
        if (coverUrl.startsWith("widget")) {
            coverUrl = context.makeRealPath(coverUrl);
        }

        if(videoUrl.startsWith("widget")){
            videoUrl = videoUrl.replace(":/","");
            File file = putAssetsToSDCard(context(), videoUrl, UZUtility.getExternalCacheDir());
            if(file!=null){
                videoUrl = file.getAbsolutePath();
            }
        }

        boolean autoPlay = context.optBoolean("autoPlay", false);

        FullPlayActivity.actionStart(context(), title, coverUrl, videoUrl,autoPlay);
    }

    public void jsmethod_start(final UZModuleContext context) {
        if (videoPlayerView != null) {
            videoPlayerView.startPlayVideo();
        }
    }

    public void jsmethod_stop(final UZModuleContext context) {
        if (videoPlayerView != null) {
            videoPlayerView.stopPlayVideo();
        }
    }

    public void jsmethod_remove(final UZModuleContext context) {
        if (videoPlayerView != null) {
            // Releases the shared PlayerManager singleton before detaching the view.
            PlayerManager.getInstance().release();
            removeViewFromCurWindow(videoPlayerView);
        }
    }

    /**
     * Copies an asset file, or a whole asset directory tree, under sdCardPath. Returns the target
     * file or directory, or null on any exception. An existing file is never overwritten, so an
     * earlier complete copy is reused.
     */
    private File putAssetsToSDCard(Context context, String assetsPath, String sdCardPath) {
        File file = null;
        try {
            // AssetManager.list returns an empty array for a plain file, so that case is opened
            // and copied as a single file.
            String[] assetNames = context.getAssets().list(assetsPath);
            if (assetNames.length == 0) {
                try (InputStream input = context.getAssets().open(assetsPath)) {
                    int count;
                    byte[] buffer = new byte[1024];
                    // The substring keeps the last slash, e.g. "widget/res/a.mp4" gives "/a.mp4",
                    // so the file lands directly in sdCardPath; a path with no slash throws here
                    // and yields null.
                    file = new File(sdCardPath + File.separator + assetsPath.substring(assetsPath.lastIndexOf('/')));
                    if (!file.exists()) {
                        file.createNewFile();
                        // A copy that fails midway is deleted, so no truncated file is reused later.
                        try (FileOutputStream fos = new FileOutputStream(file)) {
                            while ((count = input.read(buffer)) != -1) {
                                fos.write(buffer, 0, count);
                            }
                            fos.flush();
                        } catch (IOException e) {
                            file.delete();
                            throw e;
                        }
                    }
                }
            } else {
                // The directory mirrors the whole asset path, and each child is copied with it as
                // target; the children's results are ignored, so one failing child does not fail
                // the directory.
                String dirPath = sdCardPath + File.separator + assetsPath;
                file = new File(dirPath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                for (String assetName : assetNames) {
                    putAssetsToSDCard(context, assetsPath + File.separator + assetName, dirPath);
                }
            }
        } catch (Exception e) {
            // Any failure, such as a missing asset or a failed write, returns null, and callers
            // then keep their original path.
            file = null;
        }

        return file;
    }
}
