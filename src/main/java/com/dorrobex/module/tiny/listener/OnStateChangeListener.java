/*
 * Despite the general name, it reports only one state: playback completion.
 */
package com.dorrobex.module.tiny.listener;

/**
 * 状态改变监听
 */

public interface OnStateChangeListener {
    void onComplete();
}
