/*
 * Int layer positions for the thumbnail, full-screen gesture and controller views, counted from 1.
 */
package com.dorrobex.module.tiny.util;

/**
 * 视图层级索引
 */

public final class ViewIndex {
    public static final int VIDEO_THUMB_VIEW_INDEX = 1;
    public static final int FULLSCREEN_GESTURE_VIEW_INDEX = 2;
    public static final int VIDEO_CONTROLLER_VIEW_INDEX = 3;
}
