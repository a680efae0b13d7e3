/*
 * Two callbacks, one on entering full screen and one on leaving it.
 */
package com.dorrobex.module.tiny.listener;

/**
 * 全屏和退出全屏监听
 */

public interface FullScreenToggleListener {
    void onStartFullScreen();

    void onExitFullScreen();
}
