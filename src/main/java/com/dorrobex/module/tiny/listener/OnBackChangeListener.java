/*
 * Single no-argument callback for reacting to a back-key press.
 */
package com.dorrobex.module.tiny.listener;

/**
 * 返回键监听
 */

public interface OnBackChangeListener {
    void onBack();
}
