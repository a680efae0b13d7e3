/*
 * Callbacks to start and stop progress updates and to receive an updated duration.
 */
package com.dorrobex.module.tiny.listener;

/**
 * 全屏交互控制监听
 */

public interface VideoControllerViewListener {
    void startVideoProgressUpdate();

    void stopVideoProgressUpdate();

    void onVideoDurationChanged(int duration);
}
