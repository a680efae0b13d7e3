package com.dorrobex.sdk.tinyplayer;

/**
 * Wrapper class for nested classes 'R.string', 'R.layout', 'R.id', 'R.drawable', 'R.dimen', 'R.color', 'R.attr' .etc.
 */
public final class R {
    public static final class string {
        public static final int vp_time_0 = 2131099672;
        public static final int vp_click_retry = 2131099649;
        public static final int vp_load_failed = 2131099650;
        public static final int vp_no_network = 2131099651;
        public static final int vp_no_url = 2131099652;
    }

    public static final class styleable {
        public static final int[] VideoPlayerViewRes = {2130772017, 2130772018, 2130772019, 2130772020, 2130772021};
        public static final int VideoPlayerViewRes_vpFullScreenGestureViewLayoutRes = 0;
        public static final int VideoPlayerViewRes_vpVideoControllerViewLayoutRes = 2;
        public static final int VideoPlayerViewRes_vpVideoErrorViewLayoutRes = 3;
        public static final int VideoPlayerViewRes_vpVideoHeaderViewLayoutRes = 4;
        public static final int VideoPlayerViewRes_vpVideoThumbViewLayoutRes = 1;
        public static final int[] AspectRatioFrameLayout = {2130771974};
        public static final int AspectRatioFrameLayout_resize_mode = 0;
    }

    public static final class layout {
        public static final int vp_fullscreen_gesture_view = 2130903120;
        public static final int vp_layout_bottom_controller = 2130903121;
        public static final int vp_layout_play_error = 2130903122;
        public static final int vp_layout_video_header = 2130903123;
        public static final int vp_layout_videoplayer = 2130903124;
    }

    public static final class id {
        public static final int fit = 2131427339;
        public static final int fill = 2131427338;
        public static final int zoom = 2131427342;
        public static final int fixed_height = 2131427340;
        public static final int fixed_width = 2131427341;
        public static final int vp_small_window_view_ids = 2131427336;
        public static final int vp_video_volume_icon = 2131427559;
        public static final int vp_video_volume = 2131427557;
        public static final int vp_video_volume_progressbar = 2131427558;
        public static final int vp_video_brightness_icon = 2131427562;
        public static final int vp_video_brightness = 2131427560;
        public static final int vp_video_brightness_progressbar = 2131427561;
        public static final int vp_video_change_progress_view = 2131427563;
        public static final int vp_video_change_progress_icon = 2131427564;
        public static final int vp_video_change_progress_current = 2131427565;
        public static final int vp_video_change_progress_total = 2131427566;
        public static final int vp_video_change_progress_bar = 2131427567;
        public static final int vp_video_bottom_controller_view = 2131427568;
        public static final int vp_video_play_time = 2131427569;
        public static final int vp_video_seek_progress = 2131427570;
        public static final int vp_video_total_time = 2131427571;
        public static final int vp_video_fullscreen = 2131427572;
        public static final int vp_video_bottom_progress = 2131427573;
        public static final int vp_video_fullScreen_back = 2131427574;
        public static final int vp_video_title = 2131427575;
        public static final int vp_video_surface_container = 2131427576;
        public static final int vp_video_loading = 2131427577;
        public static final int vp_video_play = 2131427578;
        public static final int vp_video_small_window_back = 2131427579;
        public static final int vp_fullscreen_lock = 2131427580;
    }

    public static final class drawable {
        public static final int vp_ic_play_normal = 2130837597;
        public static final int vp_ic_play_pressed = 2130837598;
        public static final int vp_ic_pause_normal = 2130837595;
        public static final int vp_ic_pause_pressed = 2130837596;
        public static final int vp_ic_replay_normal = 2130837599;
        public static final int vp_ic_replay_pressed = 2130837600;
        public static final int vp_ic_loading = 2130837593;
        public static final int vp_bottom_controller_seek_progress_drawable = 2130837579;
        public static final int vp_bottom_controller_seek_thumb = 2130837580;
        public static final int vp_bottom_controller_bg = 2130837578;
        public static final int vp_seek_thumb_normal = 2130837608;
        public static final int vp_seek_thumb_pressed = 2130837609;
        public static final int vp_fullscreen_back = 2130837584;
        public static final int vp_loading_selector = 2130837604;
        public static final int vp_error_text_bg = 2130837581;
        public static final int vp_ic_volume = 2130837603;
        public static final int vp_ic_brightness = 2130837585;
        public static final int vp_fullscreen_attr_progress_bg = 2130837582;
        public static final int vp_fullscreen_attr_progress_vertical = 2130837583;
        public static final int vp_video_header_view_bg = 2130837611;
        public static final int vp_ic_minimize = 2130837594;
        public static final int vp_small_window_back_selector = 2130837610;
        public static final int vp_ic_small_window_back_pressed = 2130837602;
        public static final int vp_ic_small_window_back_normal = 2130837601;
        public static final int vp_ic_fullscreen_lock = 2130837591;
        public static final int vp_ic_fullscreen_back_pressed = 2130837590;
        public static final int vp_pause_selector = 2130837605;
        public static final int vp_play_selector = 2130837606;
        public static final int vp_replay_selector = 2130837607;
        public static final int vp_ic_fullscreen_unlocked = 2130837592;
        public static final int vp_ic_fullscreen = 2130837588;
        public static final int vp_ic_fullscreen_back_normal = 2130837589;
        public static final int vp_ic_fast_forward = 2130837587;
        public static final int vp_ic_fast_back = 2130837586;
    }

    public static final class dimen {
        public static final int vp_seek_padding_vertical = 2131230778;
        public static final int vp_seek_height = 2131230776;
        public static final int vp_seek_padding_horizontal = 2131230777;
        public static final int vp_seek_radius = 2131230779;
        public static final int vp_seek_thumb_size = 2131230780;
        public static final int vp_error_radius = 2131230763;
        public static final int vp_error_text_size = 2131230764;
        public static final int vp_error_padding_horizontal = 2131230761;
        public static final int vp_error_padding_vertical = 2131230762;
        public static final int vp_error_margin = 2131230760;
        public static final int vp_fullscreen_seek_text_size = 2131230769;
        public static final int vp_fullscreen_seek_view_width = 2131230770;
        public static final int vp_fullscreen_seek_icon_margin_bottom = 2131230767;
        public static final int vp_fullscreen_seek_icon_margin_top = 2131230768;
        public static final int vp_fullscreen_volume_margin = 2131230771;
        public static final int vp_fullscreen_volume_width = 2131230775;
        public static final int vp_fullscreen_volume_padding_bottom = 2131230772;
        public static final int vp_fullscreen_volume_progress_width = 2131230774;
        public static final int vp_fullscreen_volume_padding_top = 2131230773;
        public static final int vp_video_header_view_height = 2131230783;
        public static final int vp_video_title_text_size = 2131230786;
        public static final int vp_video_header_view_padding = 2131230784;
        public static final int vp_video_play_button_size = 2131230785;
        public static final int vp_bottom_progress_bar_height = 2131230759;
        public static final int vp_bottom_padding = 2131230758;
        public static final int vp_bottom_controller_height = 2131230757;
        public static final int vp_fullscreen_lock_margin = 2131230765;
        public static final int vp_fullscreen_seek_bar_margin = 2131230766;
        public static final int vp_small_window_back_size = 2131230782;
        public static final int vp_small_window_back_margin = 2131230781;
    }

    public static final class color {
        public static final int vp_bottom_controller_text_color = 2131296275;
        public static final int vp_seek_background_color = 2131296282;
        public static final int vp_seek_thumb_normal_color = 2131296285;
        public static final int vp_seek_thumb_press_color = 2131296286;
        public static final int vp_seek_buffering_color = 2131296283;
        public static final int vp_seek_progress_color = 2131296284;
        public static final int vp_error_text_color = 2131296276;
        public static final int vp_fullscreen_att_progress_color = 2131296277;
        public static final int vp_fullscreen_att_seekbar_color = 2131296278;
        public static final int vp_fullscreen_att_seekbar_progress_color = 2131296279;
        public static final int vp_fullscreen_seek_current_text_color = 2131296280;
        public static final int vp_fullscreen_seek_total_text_color = 2131296281;
        public static final int vp_video_title_color = 2131296287;
    }

    public static final class attr {
        public static final int resize_mode = 2130771974;
        public static final int vpFullScreenGestureViewLayoutRes = 2130772017;
        public static final int vpVideoThumbViewLayoutRes = 2130772018;
        public static final int vpVideoControllerViewLayoutRes = 2130772019;
        public static final int vpVideoErrorViewLayoutRes = 2130772020;
        public static final int vpVideoHeaderViewLayoutRes = 2130772021;
    }
}
