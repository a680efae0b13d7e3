/*
 * Stand-in for the APICloud engine (com.uzmap.pkg), which no registry serves: only what the
 * module calls. Not the engine's code. insertViewToCurWindow ignores fixedOn and fixed: every
 * view goes into the page's own window, where it stays when the page scrolls.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.uzmap.pkg.uzcore.UZWebView;

/**
 * Base of a module: the engine constructs it with the page's web view.
 */
public class UZModule {
    private final UZWebView mWebView;

    public UZModule(UZWebView webView) {
        mWebView = webView;
    }

    /** The Activity that holds the page. */
    public Activity context() {
        return (Activity) mWebView.getContext();
    }

    public void insertViewToCurWindow(View view, ViewGroup.LayoutParams layoutParams, String fixedOn, boolean fixed) {
        window().addView(view, layoutParams);
    }

    public void removeViewFromCurWindow(View view) {
        window().removeView(view);
    }

    private ViewGroup window() {
        return (ViewGroup) mWebView.getParent();
    }
}
