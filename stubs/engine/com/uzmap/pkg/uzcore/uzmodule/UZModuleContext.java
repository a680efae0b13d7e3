/*
 * Stand-in for the APICloud engine (com.uzmap.pkg), which no registry serves: only what the
 * module calls. Not the engine's code.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import com.uzmap.pkg.uzcore.UZWebView;

import org.json.JSONObject;

/**
 * One script call: its JSON argument, and the page's callback for the result.
 */
public class UZModuleContext {
    /** The real path of the app's widget folder, which the app ships in its assets. */
    public static final String WIDGET_PATH = "file:///android_asset/widget/";

    private final UZWebView mWebView;
    private final JSONObject mJson;

    public UZModuleContext(UZWebView webView, JSONObject json) {
        mWebView = webView;
        mJson = json;
    }

    public String optString(String name) {
        return mJson.optString(name);
    }

    public String optString(String name, String fallback) {
        return mJson.optString(name, fallback);
    }

    public boolean optBoolean(String name, boolean fallback) {
        return mJson.optBoolean(name, fallback);
    }

    public JSONObject optJSONObject(String name) {
        return mJson.optJSONObject(name);
    }

    /** widget://res/cover.png is file:///android_asset/widget/res/cover.png; other paths stay. */
    public String makeRealPath(String path) {
        return path.startsWith("widget://") ? WIDGET_PATH + path.substring("widget://".length()) : path;
    }

    /** Hands the result to the page's callback. delete would drop the callback after it. */
    public void success(JSONObject json, boolean delete) {
        mWebView.received.add(json);
    }
}
