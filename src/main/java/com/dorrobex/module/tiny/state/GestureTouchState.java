/*
 * Int codes for which property a touch gesture adjusts, with 0 meaning none.
 */
package com.dorrobex.module.tiny.state;

/**
 * 手势触摸状态
 */

public final class GestureTouchState {
    public static final int STATE_NONE = 0;
    public static final int STATE_VIDEO_PROGRESS = 1;
    public static final int STATE_VOLUME = 2;
    public static final int STATE_BRIGHTNESS = 3;


}
