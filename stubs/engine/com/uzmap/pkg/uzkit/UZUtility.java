/*
 * Stand-in for the APICloud engine (com.uzmap.pkg), which no registry serves: only what the
 * module calls. Not the engine's code.
 */
package com.uzmap.pkg.uzkit;

import android.app.ActivityThread;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {
    /**
     * Decodes the image at a real path as makeRealPath gives it: from the assets for a widget
     * path, else from the file system. Null where there is none.
     */
    public static Bitmap getLocalImage(String path) {
        String widget = UZModuleContext.WIDGET_PATH;
        try (InputStream in = path.startsWith(widget)
                ? app().getAssets().open("widget/" + path.substring(widget.length()))
                : new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /** The app's external cache directory, made where it is missing. */
    public static String getExternalCacheDir() {
        File dir = app().getExternalCacheDir();
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    private static Context app() {
        return ActivityThread.currentApplication();
    }
}
