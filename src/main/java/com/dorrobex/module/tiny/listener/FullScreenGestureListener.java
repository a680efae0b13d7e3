/*
 * Handles a touch event given the container's width and height, plus a gesture-state listener.
 */
package com.dorrobex.module.tiny.listener;

import android.view.MotionEvent;

public interface FullScreenGestureListener {
    void onTouch(MotionEvent event, FullScreenGestureStateListener listener, int containerWidth, int containerHeight);
}
