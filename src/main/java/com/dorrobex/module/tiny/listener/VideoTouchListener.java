/*
 * Two callbacks that hide or show all play-state views together.
 */
package com.dorrobex.module.tiny.listener;

/**
 * 点击播放监听
 */

public interface VideoTouchListener {
    void hideAllPlayStateView();

    void showAllPlayStateView();
}
