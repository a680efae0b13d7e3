/*
 * Callbacks marking the start and the finish of a full-screen gesture.
 */
package com.dorrobex.module.tiny.listener;

/**
 * 缩放进度状态监听
 */

public interface FullScreenGestureStateListener {
    void onFullScreenGestureStart();

    void onFullScreenGestureFinish();
}
