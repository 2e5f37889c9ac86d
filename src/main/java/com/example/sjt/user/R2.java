package com.example.sjt.user;
import android.support.annotation.StringRes;

/**
 * Holds resource IDs as compile-time constants, so every use of a field is inlined into the
 * calling class. Changing a value here has no effect on callers until they are recompiled.
 */
public final class R2 {
  /**
   * The lowercase name mirrors the Android resource type, so a reference reads as
   * R2.string.app_name, matching the usual R.string.app_name form.
   */
  public static final class string {
    @StringRes public static final int abc_action_bar_home_description = 0x7f0f0000;
    @StringRes public static final int abc_action_bar_home_description_format = 0x7f0f0001;
    @StringRes public static final int abc_action_bar_home_subtitle_description_format = 0x7f0f0002;
    @StringRes public static final int abc_action_bar_up_description = 0x7f0f0003;
    @StringRes public static final int abc_action_menu_overflow_description = 0x7f0f0004;
    @StringRes public static final int abc_action_mode_done = 0x7f0f0005;
    @StringRes public static final int abc_activity_chooser_view_see_all = 0x7f0f0006;
    @StringRes public static final int abc_activitychooserview_choose_application = 0x7f0f0007;
    @StringRes public static final int abc_capital_off = 0x7f0f0008;
    @StringRes public static final int abc_capital_on = 0x7f0f0009;
    @StringRes public static final int abc_font_family_body_1_material = 0x7f0f000a;
    @StringRes public static final int abc_font_family_body_2_material = 0x7f0f000b;
    @StringRes public static final int abc_font_family_button_material = 0x7f0f000c;
    @StringRes public static final int abc_font_family_caption_material = 0x7f0f000d;
    @StringRes public static final int abc_font_family_display_1_material = 0x7f0f000e;
    @StringRes public static final int abc_font_family_display_2_material = 0x7f0f000f;
    @StringRes public static final int abc_font_family_display_3_material = 0x7f0f0010;
    @StringRes public static final int abc_font_family_display_4_material = 0x7f0f0011;
    @StringRes public static final int abc_font_family_headline_material = 0x7f0f0012;
    @StringRes public static final int abc_font_family_menu_material = 0x7f0f0013;
    @StringRes public static final int abc_font_family_subhead_material = 0x7f0f0014;
    @StringRes public static final int abc_font_family_title_material = 0x7f0f0015;
    @StringRes public static final int abc_search_hint = 0x7f0f0016;
    @StringRes public static final int abc_searchview_description_clear = 0x7f0f0017;
    @StringRes public static final int abc_searchview_description_query = 0x7f0f0018;
    @StringRes public static final int abc_searchview_description_search = 0x7f0f0019;
    @StringRes public static final int abc_searchview_description_submit = 0x7f0f001a;
    @StringRes public static final int abc_searchview_description_voice = 0x7f0f001b;
    @StringRes public static final int abc_shareactionprovider_share_with = 0x7f0f001c;
    @StringRes public static final int abc_shareactionprovider_share_with_application = 0x7f0f001d;
    @StringRes public static final int abc_toolbar_collapse_description = 0x7f0f001e;
    /**
     * Names are ordered by plain character comparison. Every name beginning "abc_" sorts before
     * "action_", so the "abc_" entries take indices 0x00 to 0x1e and this one starts at 0x1f.
     */
    @StringRes public static final int action_blink = 0x7f0f001f;
    @StringRes public static final int action_blink_left_eye = 0x7f0f0020;
    @StringRes public static final int action_blink_right_eye = 0x7f0f0021;
    @StringRes public static final int action_head_down = 0x7f0f0022;
    @StringRes public static final int action_head_up = 0x7f0f0023;
    @StringRes public static final int action_lean_head_left = 0x7f0f0024;
    @StringRes public static final int action_lean_head_right = 0x7f0f0025;
    @StringRes public static final int action_open_mouth = 0x7f0f0026;
    /**
     * An uppercase letter sorts before any lowercase letter. That is why activity_GuideActivity
     * through activity_SjbPay come before activity_ad, even though "a" would otherwise lead.
     */
    @StringRes public static final int activity_GuideActivity = 0x7f0f0027;
    /**
     * The names activity_MyOrder and activity_OrderDrtail are kept exactly as spelled. Field names
     * must match the resource names character for character, or the lookup by name and by number
     * falls apart.
     */
    @StringRes public static final int activity_MyOrder = 0x7f0f0028;
    @StringRes public static final int activity_OrderCommentList = 0x7f0f0029;
    @StringRes public static final int activity_OrderDrtail = 0x7f0f002a;
    @StringRes public static final int activity_PaySuccess = 0x7f0f002b;
    @StringRes public static final int activity_SecondaryCommodityList = 0x7f0f002c;
    @StringRes public static final int activity_SjbPay = 0x7f0f002d;
    @StringRes public static final int activity_ad = 0x7f0f002e;
    @StringRes public static final int activity_buyactivity = 0x7f0f002f;
    @StringRes public static final int activity_client = 0x7f0f0030;
    @StringRes public static final int activity_clientphoto = 0x7f0f0031;
    @StringRes public static final int activity_login = 0x7f0f0032;
    @StringRes public static final int activity_meishi = 0x7f0f0033;
    @StringRes public static final int activity_ordercomment = 0x7f0f0034;
    @StringRes public static final int activity_safe = 0x7f0f0035;
    @StringRes public static final int activity_sendsmscheck = 0x7f0f0036;
    @StringRes public static final int activity_setpaypwd = 0x7f0f0037;
    @StringRes public static final int activity_splash = 0x7f0f0038;
    @StringRes public static final int activity_web = 0x7f0f0039;
    /**
     * Indices are hexadecimal. This entry is 0x3a, which is 58, so it is the 59th string in the
     * block.
     */
    @StringRes public static final int android_auto_update_download_progress = 0x7f0f003a;
    /**
     * Like every field here, app_name is a plain int and not the text itself. The text comes only
     * from a Resources lookup at run time, in the current locale.
     */
    @StringRes public static final int app_name = 0x7f0f003b;
    @StringRes public static final int appbar_scrolling_view_behavior = 0x7f0f003c;
    @StringRes public static final int bottom_sheet_behavior = 0x7f0f003d;
    @StringRes public static final int brower_title = 0x7f0f003e;
    @StringRes public static final int btn_login = 0x7f0f003f;
    @StringRes public static final int camera_permission_required = 0x7f0f0040;
    @StringRes public static final int character_counter_pattern = 0x7f0f0041;
    @StringRes public static final int create_gesture_activity = 0x7f0f0042;
    @StringRes public static final int create_gesture_confirm_correct = 0x7f0f0043;
    @StringRes public static final int create_gesture_confirm_error = 0x7f0f0044;
    @StringRes public static final int create_gesture_correct = 0x7f0f0045;
    @StringRes public static final int create_gesture_default = 0x7f0f0046;
    @StringRes public static final int create_gesture_less_error = 0x7f0f0047;
    @StringRes public static final int create_gesture_reset = 0x7f0f0048;
    @StringRes public static final int cube_ptr_hours_ago = 0x7f0f0049;
    @StringRes public static final int cube_ptr_last_update = 0x7f0f004a;
    @StringRes public static final int cube_ptr_minutes_ago = 0x7f0f004b;
    @StringRes public static final int cube_ptr_pull_down = 0x7f0f004c;
    @StringRes public static final int cube_ptr_pull_down_to_refresh = 0x7f0f004d;
    @StringRes public static final int cube_ptr_refresh_complete = 0x7f0f004e;
    @StringRes public static final int cube_ptr_refreshing = 0x7f0f004f;
    @StringRes public static final int cube_ptr_release_to_refresh = 0x7f0f0050;
    @StringRes public static final int cube_ptr_seconds_ago = 0x7f0f0051;
    @StringRes public static final int dsv_ex_msg_adapter_wrong_recycler = 0x7f0f0052;
    @StringRes public static final int dsv_ex_msg_dont_set_lm = 0x7f0f0053;
    @StringRes public static final int fgh_mask_bottom = 0x7f0f0054;
    @StringRes public static final int fgh_mask_top_pull = 0x7f0f0055;
    @StringRes public static final int fgh_mask_top_release = 0x7f0f0056;
    @StringRes public static final int fgh_text_game_over = 0x7f0f0057;
    @StringRes public static final int fgh_text_loading = 0x7f0f0058;
    @StringRes public static final int fgh_text_loading_failed = 0x7f0f0059;
    @StringRes public static final int fgh_text_loading_finish = 0x7f0f005a;
    @StringRes public static final int gesture_correct = 0x7f0f005b;
    @StringRes public static final int gesture_default = 0x7f0f005c;
    @StringRes public static final int gesture_error = 0x7f0f005d;
    @StringRes public static final int gesture_forget_gesture = 0x7f0f005e;
    @StringRes public static final int gif_tag = 0x7f0f005f;
    /**
     * Only the ID lives here. The URL text is kept in the string resources, so it can change
     * without touching this class, as long as the ID stays the same.
     */
    @StringRes public static final int h5_url = 0x7f0f0060;
    @StringRes public static final int hint_come_closer = 0x7f0f0061;
    @StringRes public static final int hint_head_down = 0x7f0f0062;
    @StringRes public static final int hint_head_higher = 0x7f0f0063;
    @StringRes public static final int hint_keep_still = 0x7f0f0064;
    @StringRes public static final int hint_light_low = 0x7f0f0065;
    @StringRes public static final int hint_move_down = 0x7f0f0066;
    @StringRes public static final int hint_move_further = 0x7f0f0067;
    @StringRes public static final int hint_move_into_frame = 0x7f0f0068;
    @StringRes public static final int hint_move_left = 0x7f0f0069;
    @StringRes public static final int hint_move_right = 0x7f0f006a;
    @StringRes public static final int hint_move_up = 0x7f0f006b;
    @StringRes public static final int hint_occlusion_in_chin = 0x7f0f006c;
    @StringRes public static final int hint_occlusion_in_face = 0x7f0f006d;
    @StringRes public static final int hint_occlusion_in_left_cheek = 0x7f0f006e;
    @StringRes public static final int hint_occlusion_in_left_eye = 0x7f0f006f;
    @StringRes public static final int hint_occlusion_in_mouth = 0x7f0f0070;
    @StringRes public static final int hint_occlusion_in_nose = 0x7f0f0071;
    @StringRes public static final int hint_occlusion_in_right_cheek = 0x7f0f0072;
    @StringRes public static final int hint_occlusion_in_right_eye = 0x7f0f0073;
    @StringRes public static final int hint_success = 0x7f0f0074;
    @StringRes public static final int hint_timeout = 0x7f0f0075;
    @StringRes public static final int hint_turn_left = 0x7f0f0076;
    @StringRes public static final int hint_turn_right = 0x7f0f0077;
    @StringRes public static final int hint_very_good = 0x7f0f0078;
    /**
     * This entry takes an index like any other. Removing it would shift every later ID down by
     * one, so every value after it would need rewriting to stay aligned.
     */
    @StringRes public static final int ijkplayer_dummy = 0x7f0f0079;
    @StringRes public static final int list_footer_end = 0x7f0f007a;
    @StringRes public static final int list_footer_loading = 0x7f0f007b;
    @StringRes public static final int list_footer_network_error = 0x7f0f007c;
    @StringRes public static final int listview_header_hint_normal = 0x7f0f007d;
    @StringRes public static final int listview_header_hint_release = 0x7f0f007e;
    @StringRes public static final int listview_header_last_time = 0x7f0f007f;
    @StringRes public static final int listview_loading = 0x7f0f0080;
    @StringRes public static final int load_end = 0x7f0f0081;
    @StringRes public static final int load_failed = 0x7f0f0082;
    @StringRes public static final int loading = 0x7f0f0083;
    /**
     * The name loading_default_messsage, with three s's, is used exactly as spelled. Correcting it
     * here alone would break the match with the resource name.
     */
    @StringRes public static final int loading_default_messsage = 0x7f0f0084;
    @StringRes public static final int main = 0x7f0f0085;
    @StringRes public static final int merchant = 0x7f0f0086;
    @StringRes public static final int movietickets_app_name = 0x7f0f0087;
    @StringRes public static final int movietickets_confirm_select = 0x7f0f0088;
    @StringRes public static final int movietickets_film = 0x7f0f0089;
    @StringRes public static final int movietickets_film_not_released = 0x7f0f008a;
    @StringRes public static final int movietickets_film_released = 0x7f0f008b;
    @StringRes public static final int movietickets_film_ticket = 0x7f0f008c;
    @StringRes public static final int movietickets_hot_films = 0x7f0f008d;
    @StringRes public static final int movietickets_leading_creator = 0x7f0f008e;
    @StringRes public static final int movietickets_please_select = 0x7f0f008f;
    @StringRes public static final int movietickets_please_wait = 0x7f0f0090;
    @StringRes public static final int movietickets_presell = 0x7f0f0091;
    @StringRes public static final int movietickets_recent_rounds = 0x7f0f0092;
    @StringRes public static final int movietickets_refresh_try = 0x7f0f0093;
    @StringRes public static final int movietickets_seat_buying = 0x7f0f0094;
    @StringRes public static final int movietickets_selected_seats = 0x7f0f0095;
    @StringRes public static final int movietickets_sorry = 0x7f0f0096;
    @StringRes public static final int movietickets_stills = 0x7f0f0097;
    @StringRes public static final int movietickets_ticket_failure = 0x7f0f0098;
    /**
     * Entry 0x99 is 153, which places it halfway through the block of names beginning
     * "movietickets_" (0x87 to 0x9e).
     */
    @StringRes public static final int movietickets_ticket_taking_code = 0x7f0f0099;
    @StringRes public static final int movietickets_tickets_being_issued = 0x7f0f009a;
    @StringRes public static final int movietickets_tip = 0x7f0f009b;
    @StringRes public static final int movietickets_tips = 0x7f0f009c;
    @StringRes public static final int movietickets_view_refund = 0x7f0f009d;
    @StringRes public static final int movietickets_viewing_needs_known = 0x7f0f009e;
    @StringRes public static final int myself = 0x7f0f009f;
    @StringRes public static final int net_connect_timeout = 0x7f0f00a0;
    @StringRes public static final int net_error = 0x7f0f00a1;
    @StringRes public static final int net_fatal_error = 0x7f0f00a2;
    @StringRes public static final int net_no_connect = 0x7f0f00a3;
    @StringRes public static final int no_net = 0x7f0f00a4;
    @StringRes public static final int no_url = 0x7f0f00a5;
    @StringRes public static final int nomore_loading = 0x7f0f00a6;
    @StringRes public static final int normal = 0x7f0f00a7;
    @StringRes public static final int password_toggle_content_description = 0x7f0f00a8;
    @StringRes public static final int path_password_eye = 0x7f0f00a9;
    @StringRes public static final int path_password_eye_mask_strike_through = 0x7f0f00aa;
    @StringRes public static final int path_password_eye_mask_visible = 0x7f0f00ab;
    @StringRes public static final int path_password_strike_through = 0x7f0f00ac;
    @StringRes public static final int permission_access_coarse_location_hint = 0x7f0f00ad;
    @StringRes public static final int permission_access_fine_location_hint = 0x7f0f00ae;
    @StringRes public static final int permission_call_phone_hint = 0x7f0f00af;
    @StringRes public static final int permission_camera_hint = 0x7f0f00b0;
    @StringRes public static final int permission_get_accounts_hint = 0x7f0f00b1;
    @StringRes public static final int permission_read_external_hint = 0x7f0f00b2;
    @StringRes public static final int permission_read_phone_hint = 0x7f0f00b3;
    @StringRes public static final int permission_recode_audio_hint = 0x7f0f00b4;
    /**
     * The name permission_white_external_hint is used exactly as spelled. The name and the value
     * must stay paired with the same resource entry.
     */
    @StringRes public static final int permission_white_external_hint = 0x7f0f00b5;
    @StringRes public static final int picture_all_audio = 0x7f0f00b6;
    @StringRes public static final int picture_audio = 0x7f0f00b7;
    @StringRes public static final int picture_audio_empty = 0x7f0f00b8;
    @StringRes public static final int picture_camera = 0x7f0f00b9;
    @StringRes public static final int picture_camera_roll = 0x7f0f00ba;
    @StringRes public static final int picture_cancel = 0x7f0f00bb;
    @StringRes public static final int picture_completed = 0x7f0f00bc;
    @StringRes public static final int picture_done = 0x7f0f00bd;
    @StringRes public static final int picture_done_front_num = 0x7f0f00be;
    @StringRes public static final int picture_empty = 0x7f0f00bf;
    @StringRes public static final int picture_empty_audio_title = 0x7f0f00c0;
    @StringRes public static final int picture_empty_title = 0x7f0f00c1;
    @StringRes public static final int picture_error = 0x7f0f00c2;
    @StringRes public static final int picture_jurisdiction = 0x7f0f00c3;
    @StringRes public static final int picture_long_chart = 0x7f0f00c4;
    @StringRes public static final int picture_message_max_num = 0x7f0f00c5;
    @StringRes public static final int picture_message_video_max_num = 0x7f0f00c6;
    @StringRes public static final int picture_min_img_num = 0x7f0f00c7;
    @StringRes public static final int picture_min_video_num = 0x7f0f00c8;
    @StringRes public static final int picture_pause_audio = 0x7f0f00c9;
    @StringRes public static final int picture_photograph = 0x7f0f00ca;
    @StringRes public static final int picture_play_audio = 0x7f0f00cb;
    @StringRes public static final int picture_please = 0x7f0f00cc;
    @StringRes public static final int picture_please_select = 0x7f0f00cd;
    @StringRes public static final int picture_preview = 0x7f0f00ce;
    @StringRes public static final int picture_prompt = 0x7f0f00cf;
    @StringRes public static final int picture_prompt_content = 0x7f0f00d0;
    @StringRes public static final int picture_quit_audio = 0x7f0f00d1;
    @StringRes public static final int picture_record_video = 0x7f0f00d2;
    @StringRes public static final int picture_rule = 0x7f0f00d3;
    @StringRes public static final int picture_save_error = 0x7f0f00d4;
    @StringRes public static final int picture_save_success = 0x7f0f00d5;
    @StringRes public static final int picture_stop_audio = 0x7f0f00d6;
    @StringRes public static final int picture_take_picture = 0x7f0f00d7;
    @StringRes public static final int picture_tape = 0x7f0f00d8;
    @StringRes public static final int picture_video_toast = 0x7f0f00d9;
    @StringRes public static final int picture_warning = 0x7f0f00da;
    @StringRes public static final int recording = 0x7f0f00db;
    @StringRes public static final int recycler_swipe_click_load_more = 0x7f0f00dc;
    @StringRes public static final int recycler_swipe_data_empty = 0x7f0f00dd;
    @StringRes public static final int recycler_swipe_load_error = 0x7f0f00de;
    @StringRes public static final int recycler_swipe_load_more_message = 0x7f0f00df;
    @StringRes public static final int recycler_swipe_more_not = 0x7f0f00e0;
    @StringRes public static final int refresh_done = 0x7f0f00e1;
    @StringRes public static final int refreshing = 0x7f0f00e2;
    @StringRes public static final int scan_allcode_hint = 0x7f0f00e3;
    @StringRes public static final int scan_allcode_title = 0x7f0f00e4;
    @StringRes public static final int scan_barcode_hint = 0x7f0f00e5;
    @StringRes public static final int scan_barcode_title = 0x7f0f00e6;
    @StringRes public static final int scan_qrcode_hint = 0x7f0f00e7;
    @StringRes public static final int scan_qrcode_title = 0x7f0f00e8;
    /**
     * Like app_name, this holds only the ID of a string resource, not any version value, and the
     * text must be read through Resources.
     */
    @StringRes public static final int sdk_version = 0x7f0f00e9;
    @StringRes public static final int search_menu_title = 0x7f0f00ea;
    @StringRes public static final int shouzhishanghua = 0x7f0f00eb;
    @StringRes public static final int srl_component_falsify = 0x7f0f00ec;
    @StringRes public static final int srl_content_empty = 0x7f0f00ed;
    @StringRes public static final int srl_footer_failed = 0x7f0f00ee;
    @StringRes public static final int srl_footer_finish = 0x7f0f00ef;
    @StringRes public static final int srl_footer_loading = 0x7f0f00f0;
    @StringRes public static final int srl_footer_nothing = 0x7f0f00f1;
    @StringRes public static final int srl_footer_pulling = 0x7f0f00f2;
    @StringRes public static final int srl_footer_refreshing = 0x7f0f00f3;
    @StringRes public static final int srl_footer_release = 0x7f0f00f4;
    @StringRes public static final int srl_header_failed = 0x7f0f00f5;
    @StringRes public static final int srl_header_finish = 0x7f0f00f6;
    @StringRes public static final int srl_header_loading = 0x7f0f00f7;
    @StringRes public static final int srl_header_pulling = 0x7f0f00f8;
    @StringRes public static final int srl_header_refreshing = 0x7f0f00f9;
    @StringRes public static final int srl_header_release = 0x7f0f00fa;
    @StringRes public static final int srl_header_secondary = 0x7f0f00fb;
    @StringRes public static final int srl_header_update = 0x7f0f00fc;
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f0f00fd;
    /**
     * Names beginning with an uppercase-led segment, such as "strNetworkTips", still sort among
     * the "s" names here. The comparison is between "s" and the following letters, and "str" comes
     * after "status_".
     */
    @StringRes public static final int strNetworkTipsCancelBtn = 0x7f0f00fe;
    @StringRes public static final int strNetworkTipsConfirmBtn = 0x7f0f00ff;
    @StringRes public static final int strNetworkTipsMessage = 0x7f0f0100;
    @StringRes public static final int strNetworkTipsTitle = 0x7f0f0101;
    @StringRes public static final int strNotificationClickToContinue = 0x7f0f0102;
    @StringRes public static final int strNotificationClickToInstall = 0x7f0f0103;
    @StringRes public static final int strNotificationClickToRetry = 0x7f0f0104;
    @StringRes public static final int strNotificationClickToView = 0x7f0f0105;
    @StringRes public static final int strNotificationDownloadError = 0x7f0f0106;
    @StringRes public static final int strNotificationDownloadSucc = 0x7f0f0107;
    @StringRes public static final int strNotificationDownloading = 0x7f0f0108;
    @StringRes public static final int strNotificationHaveNewVersion = 0x7f0f0109;
    @StringRes public static final int strToastCheckUpgradeError = 0x7f0f010a;
    @StringRes public static final int strToastCheckingUpgrade = 0x7f0f010b;
    @StringRes public static final int strToastYourAreTheLatestVersion = 0x7f0f010c;
    @StringRes public static final int strUpgradeDialogCancelBtn = 0x7f0f010d;
    @StringRes public static final int strUpgradeDialogContinueBtn = 0x7f0f010e;
    @StringRes public static final int strUpgradeDialogFeatureLabel = 0x7f0f010f;
    @StringRes public static final int strUpgradeDialogFileSizeLabel = 0x7f0f0110;
    @StringRes public static final int strUpgradeDialogInstallBtn = 0x7f0f0111;
    @StringRes public static final int strUpgradeDialogRetryBtn = 0x7f0f0112;
    @StringRes public static final int strUpgradeDialogUpdateTimeLabel = 0x7f0f0113;
    @StringRes public static final int strUpgradeDialogUpgradeBtn = 0x7f0f0114;
    @StringRes public static final int strUpgradeDialogVersionLabel = 0x7f0f0115;
    /**
     * This entry is 0x116, which is 278. The "text_" group runs from 0x116 to 0x11c, seven
     * consecutive entries.
     */
    @StringRes public static final int text_day_ago = 0x7f0f0116;
    @StringRes public static final int text_hour_ago = 0x7f0f0117;
    @StringRes public static final int text_just = 0x7f0f0118;
    @StringRes public static final int text_minute_ago = 0x7f0f0119;
    @StringRes public static final int text_month_ago = 0x7f0f011a;
    @StringRes public static final int text_seconds_ago = 0x7f0f011b;
    @StringRes public static final int text_year_ago = 0x7f0f011c;
    @StringRes public static final int tips_not_wifi = 0x7f0f011d;
    @StringRes public static final int tips_not_wifi_cancel = 0x7f0f011e;
    @StringRes public static final int tips_not_wifi_confirm = 0x7f0f011f;
    /**
     * The pair toolong and tooshort sorts this way because "l" comes before "s". Their indices are
     * 0x120 and 0x121.
     */
    @StringRes public static final int toolong = 0x7f0f0120;
    @StringRes public static final int tooshort = 0x7f0f0121;
    @StringRes public static final int tv_btn_pay = 0x7f0f0122;
    @StringRes public static final int tv_login_code = 0x7f0f0123;
    @StringRes public static final int tv_login_name = 0x7f0f0124;
    @StringRes public static final int tv_login_pwd = 0x7f0f0125;
    @StringRes public static final int tv_login_saveaccount = 0x7f0f0126;
    @StringRes public static final int tv_login_savepwd = 0x7f0f0127;
    @StringRes public static final int tv_my_about = 0x7f0f0128;
    @StringRes public static final int tv_my_balance = 0x7f0f0129;
    @StringRes public static final int tv_my_exit = 0x7f0f012a;
    @StringRes public static final int tv_my_help = 0x7f0f012b;
    @StringRes public static final int tv_my_help2 = 0x7f0f012c;
    @StringRes public static final int tv_my_pwd = 0x7f0f012d;
    @StringRes public static final int tv_tab_allsum = 0x7f0f012e;
    @StringRes public static final int tv_tab_daysum = 0x7f0f012f;
    @StringRes public static final int tv_tab_home = 0x7f0f0130;
    @StringRes public static final int tv_tab_my = 0x7f0f0131;
    @StringRes public static final int tv_tab_near = 0x7f0f0132;
    @StringRes public static final int ucrop_error_input_data_is_absent = 0x7f0f0133;
    @StringRes public static final int ucrop_label_edit_photo = 0x7f0f0134;
    @StringRes public static final int ucrop_label_original = 0x7f0f0135;
    @StringRes public static final int ucrop_menu_crop = 0x7f0f0136;
    @StringRes public static final int ucrop_mutate_exception_hint = 0x7f0f0137;
    /**
     * This is the last entry, at index 0x138, which is 312. With indices starting at 0, that gives
     * 313 string IDs in total.
     */
    @StringRes public static final int want_to_cancle = 0x7f0f0138;
  }
}
