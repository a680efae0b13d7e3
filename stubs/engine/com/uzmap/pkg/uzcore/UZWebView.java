/*
 * Stand-in for the APICloud engine (com.uzmap.pkg), which no registry serves: only what the
 * module calls. Not the engine's code.
 */
package com.uzmap.pkg.uzcore;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The page's web view. The engine places it in a window (a FrameLayout) of an Activity; the
 * modules of the page add their views to that window.
 */
public class UZWebView extends WebView {
    /** What the page's callbacks received, in order. */
    public final List<JSONObject> received = new ArrayList<>();

    public UZWebView(Activity activity) {
        super(activity);
    }
}
