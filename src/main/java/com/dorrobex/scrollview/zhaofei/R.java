package com.dorrobex.scrollview.zhaofei;

public final class R
{
  public static final class attr
  {
    public static final int fastScrollEnabled = 2130772012;
    public static final int fastScrollHorizontalThumbDrawable = 2130772015;
    public static final int fastScrollHorizontalTrackDrawable = 2130772016;
    public static final int fastScrollVerticalThumbDrawable = 2130772013;
    public static final int fastScrollVerticalTrackDrawable = 2130772014;
    public static final int font = 2130771982;
    public static final int fontProviderAuthority = 2130771975;
    public static final int fontProviderCerts = 2130771978;
    public static final int fontProviderFetchStrategy = 2130771979;
    public static final int fontProviderFetchTimeout = 2130771980;
    public static final int fontProviderPackage = 2130771976;
    public static final int fontProviderQuery = 2130771977;
    public static final int fontStyle = 2130771981;
    public static final int fontWeight = 2130771983;
    public static final int freezesAnimation = 2130771986;
    public static final int gifSource = 2130771984;
    public static final int isOpaque = 2130771985;
    public static final int layoutManager = 2130772008;
    public static final int loopCount = 2130771987;
    public static final int musicimg = 2130771988;
    public static final int reverseLayout = 2130772010;
    public static final int spanCount = 2130772009;
    public static final int stackFromEnd = 2130772011;
  }

  public static final class bool
  {
    public static final int abc_action_bar_embed_tabs = 2131165184;
  }

  public static final class color
  {
    public static final int notification_action_color_filter = 2131296256;
    public static final int notification_icon_bg_color = 2131296260;
    public static final int notification_material_background_media_default_color = 2131296261;
    public static final int primary_text_default_material_dark = 2131296271;
    public static final int ripple_material_light = 2131296272;
    public static final int secondary_text_default_material_dark = 2131296273;
    public static final int secondary_text_default_material_light = 2131296274;
  }

  public static final class dimen
  {
    public static final int compat_button_inset_horizontal_material = 2131230724;
    public static final int compat_button_inset_vertical_material = 2131230725;
    public static final int compat_button_padding_horizontal_material = 2131230726;
    public static final int compat_button_padding_vertical_material = 2131230727;
    public static final int compat_control_corner_material = 2131230728;
    public static final int fastscroll_default_thickness = 2131230729;
    public static final int fastscroll_margin = 2131230730;
    public static final int fastscroll_minimum_range = 2131230731;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 2131230732;
    public static final int item_touch_helper_swipe_escape_max_velocity = 2131230733;
    public static final int item_touch_helper_swipe_escape_velocity = 2131230734;
    public static final int notification_action_icon_size = 2131230735;
    public static final int notification_action_text_size = 2131230736;
    public static final int notification_big_circle_margin = 2131230737;
    public static final int notification_content_margin_start = 2131230721;
    public static final int notification_large_icon_height = 2131230738;
    public static final int notification_large_icon_width = 2131230739;
    public static final int notification_main_column_padding_top = 2131230722;
    public static final int notification_media_narrow_margin = 2131230723;
    public static final int notification_right_icon_size = 2131230740;
    public static final int notification_right_side_padding_top = 2131230720;
    public static final int notification_small_icon_background_padding = 2131230741;
    public static final int notification_small_icon_size_as_large = 2131230742;
    public static final int notification_subtext_size = 2131230743;
    public static final int notification_top_pad = 2131230744;
    public static final int notification_top_pad_large_text = 2131230745;
  }

  public static final class drawable
  {
    public static final int music1 = 2130837558;
    public static final int music2 = 2130837559;
    public static final int notification_action_background = 2130837560;
    public static final int notification_bg = 2130837561;
    public static final int notification_bg_low = 2130837562;
    public static final int notification_bg_low_normal = 2130837563;
    public static final int notification_bg_low_pressed = 2130837564;
    public static final int notification_bg_normal = 2130837565;
    public static final int notification_bg_normal_pressed = 2130837566;
    public static final int notification_icon_background = 2130837567;
    public static final int notification_template_icon_bg = 2130837614;
    public static final int notification_template_icon_low_bg = 2130837615;
    public static final int notification_tile_bg = 2130837568;
    public static final int notify_panel_notification_icon_bg = 2130837569;
  }

  public static final class id
  {
    public static final int action0 = 2131427498;
    public static final int action_container = 2131427495;
    public static final int action_divider = 2131427502;
    public static final int action_image = 2131427496;
    public static final int action_text = 2131427497;
    public static final int actions = 2131427511;
    public static final int async = 2131427343;
    public static final int blocking = 2131427344;
    public static final int cancel_action = 2131427499;
    public static final int chronometer = 2131427507;
    public static final int end_padder = 2131427514;
    public static final int forever = 2131427345;
    public static final int icon = 2131427509;
    public static final int icon_group = 2131427512;
    public static final int info = 2131427508;
    public static final int italic = 2131427346;
    public static final int item_touch_helper_previous_elevation = 2131427329;
    public static final int iv_floatbtn = 2131427533;
    public static final int line1 = 2131427330;
    public static final int line3 = 2131427331;
    public static final int mMainBtnsView = 2131427538;
    public static final int mRootVideo = 2131427534;
    public static final int mThumbBackground = 2131427536;
    public static final int mThumbView = 2131427537;
    public static final int mVideoView = 2131427535;
    public static final int media_actions = 2131427501;
    public static final int music1 = 2131427539;
    public static final int music2 = 2131427540;
    public static final int musicPic = 2131427542;
    public static final int musicPic2 = 2131427543;
    public static final int musiclayout = 2131427541;
    public static final int normal = 2131427347;
    public static final int notification_background = 2131427510;
    public static final int notification_main_column = 2131427504;
    public static final int notification_main_column_container = 2131427503;
    public static final int right_icon = 2131427513;
    public static final int right_side = 2131427505;
    public static final int status_bar_latest_event_content = 2131427500;
    public static final int text = 2131427333;
    public static final int text2 = 2131427334;
    public static final int time = 2131427506;
    public static final int title = 2131427335;
  }

  public static final class integer
  {
    public static final int cancel_button_image_alpha = 2131492865;
    public static final int status_bar_notification_info_maxnum = 2131492866;
  }

  public static final class layout
  {
    public static final int notification_action = 2130903088;
    public static final int notification_action_tombstone = 2130903089;
    public static final int notification_media_action = 2130903090;
    public static final int notification_media_cancel_action = 2130903091;
    public static final int notification_template_big_media = 2130903092;
    public static final int notification_template_big_media_custom = 2130903093;
    public static final int notification_template_big_media_narrow = 2130903094;
    public static final int notification_template_big_media_narrow_custom = 2130903095;
    public static final int notification_template_custom_big = 2130903096;
    public static final int notification_template_icon_group = 2130903097;
    public static final int notification_template_lines_media = 2130903098;
    public static final int notification_template_media = 2130903099;
    public static final int notification_template_media_custom = 2130903100;
    public static final int notification_template_part_chronometer = 2130903101;
    public static final int notification_template_part_time = 2130903102;
    public static final int scroll_button_view = 2130903110;
    public static final int scroll_item_view_pager = 2130903111;
    public static final int scroll_music_view = 2130903112;
  }

  public static final class string
  {
    public static final int app_name = 2131099653;
    public static final int status_bar_notification_info_overflow = 2131099648;
  }

  public static final class style
  {
    public static final int TextAppearance_Compat_Notification = 2131361792;
    public static final int TextAppearance_Compat_Notification_Info = 2131361793;
    public static final int TextAppearance_Compat_Notification_Info_Media = 2131361794;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131361808;
    public static final int TextAppearance_Compat_Notification_Line2_Media = 2131361809;
    public static final int TextAppearance_Compat_Notification_Media = 2131361795;
    public static final int TextAppearance_Compat_Notification_Time = 2131361796;
    public static final int TextAppearance_Compat_Notification_Time_Media = 2131361797;
    public static final int TextAppearance_Compat_Notification_Title = 2131361798;
    public static final int TextAppearance_Compat_Notification_Title_Media = 2131361799;
    public static final int Widget_Compat_NotificationActionContainer = 2131361800;
    public static final int Widget_Compat_NotificationActionText = 2131361801;
  }

  public static final class styleable
  {
    public static final int[] FontFamily = { 2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980 };
    public static final int FontFamilyFont_font = 1;
    public static final int FontFamilyFont_fontStyle = 0;
    public static final int FontFamilyFont_fontWeight = 2;
    public static final int[] FontFamilyFont = { 2130771981, 2130771982, 2130771983 };
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 3;
    public static final int FontFamily_fontProviderFetchStrategy = 4;
    public static final int FontFamily_fontProviderFetchTimeout = 5;
    public static final int FontFamily_fontProviderPackage = 1;
    public static final int FontFamily_fontProviderQuery = 2;
    public static final int[] GifTextureView = { 2130771984, 2130771985 };
    public static final int[] GifView = { 2130771986, 2130771987 };
    public static final int[] Music = { 2130771988 };
    public static final int Music_musicimg = 0;
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] RecyclerView = { 16842948, 16842993, 2130772008, 2130772009, 2130772010, 2130772011, 2130772012, 2130772013, 2130772014, 2130772015, 2130772016 };
    public static final int RecyclerView_android_descendantFocusability = 1;
    public static final int RecyclerView_android_orientation = 0;
    public static final int RecyclerView_fastScrollEnabled = 6;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 9;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 10;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 7;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 8;
    public static final int RecyclerView_layoutManager = 2;
    public static final int RecyclerView_reverseLayout = 4;
    public static final int RecyclerView_spanCount = 3;
    public static final int RecyclerView_stackFromEnd = 5;
  }
}
