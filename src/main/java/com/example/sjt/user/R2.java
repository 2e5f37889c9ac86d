/*
 * Holds the app's Android resource ids as int constants, with one nested class for each resource
 * type. None of it runs. Code elsewhere hands these ints to platform calls that look the resource
 * up, and the support annotation on each field lets lint flag an int of the wrong resource type.
 * Every field is static final and set from a literal, so each is a compile-time constant: it can
 * be used in annotation arguments and switch case labels, and javac copies its value into each
 * class that reads it. The same simple name can exist in two nested classes with different values,
 * so the nested class in a reference decides which resource is meant.
 */
package com.example.sjt.user;
import android.support.annotation.StringRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.AttrRes;
import android.support.annotation.ArrayRes;

/**
 * Final and made only of static nested classes, so constants are read as R2.type.name. The
 * DrawableRes and DimenRes annotations further down are partly or wholly written with their full
 * package name. DimenRes is not among the imports above, so the dimen fields must keep the full
 * name unless an import is added. Because callers get these values inlined at compile time,
 * changing a literal here only takes effect in classes that are recompiled against it.
 */
public final class R2 {

  public static final class string {
    /**
     * The abc_ strings take the first 31 slots, 0x7f0f0000 to 0x7f0f001e. Within them,
     * abc_activity_chooser_view_see_all sorts before abc_activitychooserview_choose_application
     * because '_' (0x5F) is lower than 'c' (0x63). In the same way, abc_capital_off comes before
     * abc_capital_on.
     */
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
     * The action_ strings hold eight ids, 0x7f0f001f to 0x7f0f0026. action_blink sorts ahead of
     * action_blink_left_eye because it is a prefix of it.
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
     * The activity_ strings span 0x7f0f0027 to 0x7f0f0039, which is 0x12 + 1 = 19 ids. Names with
     * a capital after the underscore, from activity_GuideActivity to activity_SjbPay, come before
     * activity_ad because 'G' through 'S' are lower in character code than 'a'.
     */
    @StringRes public static final int activity_GuideActivity = 0x7f0f0027;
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
     * Its name sorts after every activity_ entry, since 'n' follows 'c' at the third letter. That
     * places it at 0x7f0f003a, the slot right after activity_web.
     */
    @StringRes public static final int android_auto_update_download_progress = 0x7f0f003a;
    @StringRes public static final int app_name = 0x7f0f003b;
    @StringRes public static final int appbar_scrolling_view_behavior = 0x7f0f003c;
    @StringRes public static final int bottom_sheet_behavior = 0x7f0f003d;
    @StringRes public static final int brower_title = 0x7f0f003e;
    @StringRes public static final int btn_login = 0x7f0f003f;
    @StringRes public static final int camera_permission_required = 0x7f0f0040;
    @StringRes public static final int character_counter_pattern = 0x7f0f0041;
    /**
     * The create_gesture_ strings run 0x7f0f0042 to 0x7f0f0048, seven ids. They are separate
     * resources from the gesture_ strings further down at 0x7f0f005b to 0x7f0f005e, even though
     * the name endings overlap, so each pair (for example create_gesture_correct and
     * gesture_correct) resolves to its own text.
     */
    @StringRes public static final int create_gesture_activity = 0x7f0f0042;
    @StringRes public static final int create_gesture_confirm_correct = 0x7f0f0043;
    @StringRes public static final int create_gesture_confirm_error = 0x7f0f0044;
    @StringRes public static final int create_gesture_correct = 0x7f0f0045;
    @StringRes public static final int create_gesture_default = 0x7f0f0046;
    @StringRes public static final int create_gesture_less_error = 0x7f0f0047;
    @StringRes public static final int create_gesture_reset = 0x7f0f0048;
    /**
     * The cube_ptr_ strings fill 0x7f0f0049 to 0x7f0f0051, nine ids. cube_ptr_pull_down sorts
     * ahead of cube_ptr_pull_down_to_refresh because it is a prefix of it.
     */
    @StringRes public static final int cube_ptr_hours_ago = 0x7f0f0049;
    @StringRes public static final int cube_ptr_last_update = 0x7f0f004a;
    @StringRes public static final int cube_ptr_minutes_ago = 0x7f0f004b;
    @StringRes public static final int cube_ptr_pull_down = 0x7f0f004c;
    @StringRes public static final int cube_ptr_pull_down_to_refresh = 0x7f0f004d;
    @StringRes public static final int cube_ptr_refresh_complete = 0x7f0f004e;
    @StringRes public static final int cube_ptr_refreshing = 0x7f0f004f;
    @StringRes public static final int cube_ptr_release_to_refresh = 0x7f0f0050;
    @StringRes public static final int cube_ptr_seconds_ago = 0x7f0f0051;
    /**
     * The two dsv_ex_msg_ strings sit at 0x7f0f0052 and 0x7f0f0053, between cube_ptr_ and fgh_ in
     * name order.
     */
    @StringRes public static final int dsv_ex_msg_adapter_wrong_recycler = 0x7f0f0052;
    @StringRes public static final int dsv_ex_msg_dont_set_lm = 0x7f0f0053;
    /**
     * The fgh_ strings run 0x7f0f0054 to 0x7f0f005a, seven ids. The three mask entries sort before
     * the four text entries because 'm' is lower than 't'.
     */
    @StringRes public static final int fgh_mask_bottom = 0x7f0f0054;
    @StringRes public static final int fgh_mask_top_pull = 0x7f0f0055;
    @StringRes public static final int fgh_mask_top_release = 0x7f0f0056;
    @StringRes public static final int fgh_text_game_over = 0x7f0f0057;
    @StringRes public static final int fgh_text_loading = 0x7f0f0058;
    @StringRes public static final int fgh_text_loading_failed = 0x7f0f0059;
    @StringRes public static final int fgh_text_loading_finish = 0x7f0f005a;
    /**
     * The gesture_ strings hold four ids, 0x7f0f005b to 0x7f0f005e. They are distinct from the
     * create_gesture_ strings earlier in this class.
     */
    @StringRes public static final int gesture_correct = 0x7f0f005b;
    @StringRes public static final int gesture_default = 0x7f0f005c;
    @StringRes public static final int gesture_error = 0x7f0f005d;
    @StringRes public static final int gesture_forget_gesture = 0x7f0f005e;
    /**
     * drawable.gif_tag also exists, with the value 0x7f0800db. An unqualified import of the wrong
     * nested class would still compile, so check that the reference says R2.string.gif_tag when
     * text is wanted.
     */
    @StringRes public static final int gif_tag = 0x7f0f005f;
    /**
     * An ordinary string id like the others. Its name sorts between gif_tag and the hint_ block
     * because 'h5' comes before 'hi' ('5' is 0x35).
     */
    @StringRes public static final int h5_url = 0x7f0f0060;
    /**
     * The hint_ strings span 0x7f0f0061 to 0x7f0f0078, which is 0x17 + 1 = 24 ids. The
     * hint_occlusion_in_ group of eight sits inside this span, at 0x7f0f006c to 0x7f0f0073.
     */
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
     * This single entry sits between the hint_ block and the list_ entries at 0x7f0f0079, since
     * 'ij' sorts after 'hi' and before 'li'.
     */
    @StringRes public static final int ijkplayer_dummy = 0x7f0f0079;
    /**
     * The list_footer_ and listview_ strings take seven ids in a row, 0x7f0f007a to 0x7f0f0080.
     * list_footer_ sorts first because '_' (0x5F) is lower than 'v' (0x76).
     */
    @StringRes public static final int list_footer_end = 0x7f0f007a;
    @StringRes public static final int list_footer_loading = 0x7f0f007b;
    @StringRes public static final int list_footer_network_error = 0x7f0f007c;
    @StringRes public static final int listview_header_hint_normal = 0x7f0f007d;
    @StringRes public static final int listview_header_hint_release = 0x7f0f007e;
    @StringRes public static final int listview_header_last_time = 0x7f0f007f;
    @StringRes public static final int listview_loading = 0x7f0f0080;
    /**
     * load_end and load_failed, at 0x7f0f0081 and 0x7f0f0082, sort before loading because '_' is
     * lower than 'i'.
     */
    @StringRes public static final int load_end = 0x7f0f0081;
    @StringRes public static final int load_failed = 0x7f0f0082;
    /**
     * id.loading (0x7f0902db) shares this name. Passing the string id to findViewById, or the view
     * id to getString, compiles under both annotations' Java type and only fails at run time, so
     * keep the nested class explicit.
     */
    @StringRes public static final int loading = 0x7f0f0083;
    @StringRes public static final int loading_default_messsage = 0x7f0f0084;
    @StringRes public static final int main = 0x7f0f0085;
    @StringRes public static final int merchant = 0x7f0f0086;
    /**
     * The movietickets_ strings cover 0x7f0f0087 to 0x7f0f009e, which is 0x17 + 1 = 24 ids.
     * movietickets_tip and movietickets_tips are two separate resources at 0x7f0f009b and
     * 0x7f0f009c.
     */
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
    @StringRes public static final int movietickets_ticket_taking_code = 0x7f0f0099;
    @StringRes public static final int movietickets_tickets_being_issued = 0x7f0f009a;
    @StringRes public static final int movietickets_tip = 0x7f0f009b;
    @StringRes public static final int movietickets_tips = 0x7f0f009c;
    @StringRes public static final int movietickets_view_refund = 0x7f0f009d;
    @StringRes public static final int movietickets_viewing_needs_known = 0x7f0f009e;
    @StringRes public static final int myself = 0x7f0f009f;
    /**
     * The net_ strings hold four ids, 0x7f0f00a0 to 0x7f0f00a3. no_net and no_url follow them
     * because 'n' then 'o' sorts after 'n' then 'e'.
     */
    @StringRes public static final int net_connect_timeout = 0x7f0f00a0;
    @StringRes public static final int net_error = 0x7f0f00a1;
    @StringRes public static final int net_fatal_error = 0x7f0f00a2;
    @StringRes public static final int net_no_connect = 0x7f0f00a3;
    @StringRes public static final int no_net = 0x7f0f00a4;
    @StringRes public static final int no_url = 0x7f0f00a5;
    @StringRes public static final int nomore_loading = 0x7f0f00a6;
    /**
     * id.normal (0x7f090311) has the same name. The int types match, so only the R2.string or
     * R2.id qualifier tells which resource a call gets.
     */
    @StringRes public static final int normal = 0x7f0f00a7;
    @StringRes public static final int password_toggle_content_description = 0x7f0f00a8;
    /**
     * The path_password_ strings take four ids, 0x7f0f00a9 to 0x7f0f00ac, right after
     * password_toggle_content_description, because 'pas' sorts before 'pat'.
     */
    @StringRes public static final int path_password_eye = 0x7f0f00a9;
    @StringRes public static final int path_password_eye_mask_strike_through = 0x7f0f00aa;
    @StringRes public static final int path_password_eye_mask_visible = 0x7f0f00ab;
    @StringRes public static final int path_password_strike_through = 0x7f0f00ac;
    /**
     * The permission_ strings run 0x7f0f00ad to 0x7f0f00b5, nine ids, in name order from
     * access_coarse to white_external.
     */
    @StringRes public static final int permission_access_coarse_location_hint = 0x7f0f00ad;
    @StringRes public static final int permission_access_fine_location_hint = 0x7f0f00ae;
    @StringRes public static final int permission_call_phone_hint = 0x7f0f00af;
    @StringRes public static final int permission_camera_hint = 0x7f0f00b0;
    @StringRes public static final int permission_get_accounts_hint = 0x7f0f00b1;
    @StringRes public static final int permission_read_external_hint = 0x7f0f00b2;
    @StringRes public static final int permission_read_phone_hint = 0x7f0f00b3;
    @StringRes public static final int permission_recode_audio_hint = 0x7f0f00b4;
    @StringRes public static final int permission_white_external_hint = 0x7f0f00b5;
    /**
     * The picture_ strings span 0x7f0f00b6 to 0x7f0f00da, which is 0x24 + 1 = 37 ids.
     * picture_audio (0x7f0f00b7) and picture_warning (0x7f0f00da) also exist as drawables with
     * different values, so the nested class in a reference picks between the text and the image.
     */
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
    /**
     * This id, at 0x7f0f00db, directly follows the picture_ block, since 're' sorts after 'pi'.
     */
    @StringRes public static final int recording = 0x7f0f00db;
    /**
     * The recycler_swipe_ strings hold five ids, 0x7f0f00dc to 0x7f0f00e0.
     */
    @StringRes public static final int recycler_swipe_click_load_more = 0x7f0f00dc;
    @StringRes public static final int recycler_swipe_data_empty = 0x7f0f00dd;
    @StringRes public static final int recycler_swipe_load_error = 0x7f0f00de;
    @StringRes public static final int recycler_swipe_load_more_message = 0x7f0f00df;
    @StringRes public static final int recycler_swipe_more_not = 0x7f0f00e0;
    /**
     * refresh_done comes before refreshing, at 0x7f0f00e1 and 0x7f0f00e2, because '_' (0x5F) is
     * lower than 'i' (0x69) at the eighth character.
     */
    @StringRes public static final int refresh_done = 0x7f0f00e1;
    @StringRes public static final int refreshing = 0x7f0f00e2;
    /**
     * The scan_ strings take six ids, 0x7f0f00e3 to 0x7f0f00e8, in allcode, barcode, qrcode order.
     * Each kind has a _hint entry before its _title entry.
     */
    @StringRes public static final int scan_allcode_hint = 0x7f0f00e3;
    @StringRes public static final int scan_allcode_title = 0x7f0f00e4;
    @StringRes public static final int scan_barcode_hint = 0x7f0f00e5;
    @StringRes public static final int scan_barcode_title = 0x7f0f00e6;
    @StringRes public static final int scan_qrcode_hint = 0x7f0f00e7;
    @StringRes public static final int scan_qrcode_title = 0x7f0f00e8;
    /**
     * sdk_version sorts between scan_ and search_ because 'd' falls between 'c' and 'e'.
     */
    @StringRes public static final int sdk_version = 0x7f0f00e9;
    @StringRes public static final int search_menu_title = 0x7f0f00ea;
    @StringRes public static final int shouzhishanghua = 0x7f0f00eb;
    /**
     * The srl_ strings run 0x7f0f00ec to 0x7f0f00fc, which is 0x10 + 1 = 17 ids. All the footer
     * entries come before all the header entries. The attr class has a matching run of
     * srl-prefixed attributes, but those are attribute ids, not text, and the two sets are not
     * interchangeable.
     */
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
    /**
     * This id sorts before the camelCase str names because 'a' is lower than 'r' at the third
     * letter.
     */
    @StringRes public static final int status_bar_notification_info_overflow = 0x7f0f00fd;
    /**
     * The camelCase str entries span 0x7f0f00fe to 0x7f0f0115, which is 0x17 + 1 = 24 ids, grouped
     * as strNetworkTips, strNotification, strToast and strUpgradeDialog by plain character order.
     * Within strToast, strToastCheckUpgradeError sorts ahead of strToastCheckingUpgrade because
     * 'U' (0x55) is lower than 'i' (0x69).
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
     * The text_ strings take seven ids, 0x7f0f0116 to 0x7f0f011c. Their order follows the names
     * (day, hour, just, minute, month, seconds, year), not any length of time.
     */
    @StringRes public static final int text_day_ago = 0x7f0f0116;
    @StringRes public static final int text_hour_ago = 0x7f0f0117;
    @StringRes public static final int text_just = 0x7f0f0118;
    @StringRes public static final int text_minute_ago = 0x7f0f0119;
    @StringRes public static final int text_month_ago = 0x7f0f011a;
    @StringRes public static final int text_seconds_ago = 0x7f0f011b;
    @StringRes public static final int text_year_ago = 0x7f0f011c;
    /**
     * The tips_not_wifi strings sit at 0x7f0f011d to 0x7f0f011f. The bare name comes first and its
     * _cancel and _confirm variants follow it.
     */
    @StringRes public static final int tips_not_wifi = 0x7f0f011d;
    @StringRes public static final int tips_not_wifi_cancel = 0x7f0f011e;
    @StringRes public static final int tips_not_wifi_confirm = 0x7f0f011f;
    /**
     * toolong and tooshort sort by their fourth letter, 'l' before 's'. That places them at
     * 0x7f0f0120 and 0x7f0f0121.
     */
    @StringRes public static final int toolong = 0x7f0f0120;
    @StringRes public static final int tooshort = 0x7f0f0121;
    /**
     * The tv_ strings span 0x7f0f0122 to 0x7f0f0132, which is 0x10 + 1 = 17 ids, in btn, login,
     * my, tab order. tv_my_help and tv_my_help2 are separate entries, with the shorter name first.
     */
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
    /**
     * The ucrop_ strings hold five ids, 0x7f0f0133 to 0x7f0f0137. This leaves want_to_cancle as
     * the last string, at 0x7f0f0138.
     */
    @StringRes public static final int ucrop_error_input_data_is_absent = 0x7f0f0133;
    @StringRes public static final int ucrop_label_edit_photo = 0x7f0f0134;
    @StringRes public static final int ucrop_label_original = 0x7f0f0135;
    @StringRes public static final int ucrop_menu_crop = 0x7f0f0136;
    @StringRes public static final int ucrop_mutate_exception_hint = 0x7f0f0137;
    @StringRes public static final int want_to_cancle = 0x7f0f0138;
  }


  /**
   * Integer resource ids under 0x7f0a, thirteen of them from 0x0000 to 0x000c in the order listed.
   * Each constant names a stored number but is not that number. Resources.getInteger(R2.integer.x)
   * returns the configured value and throws Resources.NotFoundException for an unknown id. Using
   * the constant itself as a count or time would put the id's large value into the calculation.
   */
  public static final class integer {
    /**
     * The two abc_config_ entries share a prefix and take slots 0x0000 and 0x0001.
     * activityDefaultDur sorts first because 'D' is lower than 'S'.
     */
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0a0000;
    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0a0001;
    /**
     * Passing this constant straight to an animator would ask for 0x7f0a0002, which is 2131361794
     * milliseconds. The duration must be read through Resources.getInteger first, and only the
     * value returned there belongs in setDuration.
     */
    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0a0002;
    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0a0003;
    /**
     * An integer resource like its neighbours, so it is read with getInteger, not getDimension or
     * getFraction. Whatever range it must fall in is set by the resource value, not by this id.
     */
    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0a0004;
    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0a0005;
    /**
     * The id of a stored line count. A caller such as TextView.setMaxLines needs the number from
     * Resources.getInteger, not this constant.
     */
    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0a0006;
    /**
     * hide_password_duration and show_password_duration are separate ids, 0x7f0a0007 and
     * 0x7f0a0008, so each can hold its own value. They sort apart because 'h' and 's' differ in
     * the first letter.
     */
    @IntegerRes
    public static final int hide_password_duration=0x7f0a0007;
    @IntegerRes
    public static final int show_password_duration=0x7f0a0008;
    /**
     * Like the rest of this class, this constant is an id, so any comparison against a real count
     * must first read the value through getInteger.
     */
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0a0009;
    @IntegerRes
    public static final int ucrop_progress_loading_anim_time=0x7f0a000a;
    /**
     * viewfinder_border_length and viewfinder_border_width close the class at 0x7f0a000b and
     * 0x7f0a000c. They are integer resources, so they are read with getInteger even though the
     * names describe sizes.
     */
    @IntegerRes
    public static final int viewfinder_border_length=0x7f0a000b;
    @IntegerRes
    public static final int viewfinder_border_width=0x7f0a000c;
  }

  /**
   * View and item ids under 0x7f09. They run without a break from 0x0000 to 0x041e, which is 0x41e
   * + 1 = 1055 ids, in the order listed, even where the declarations change indentation. Layouts
   * give views these ids. findViewById returns null when no view in the searched tree carries the
   * id, and View.getId returns View.NO_ID for a view without one, so that view matches none of
   * these constants in a switch. Any id here may also serve as the key for View.setTag(int,
   * Object), which requires an application resource id.
   */
  public static final class id {
    /**
     * The names written in capitals or with a leading capital, from ALT to Translate, fill the
     * first 25 slots (0x0000 to 0x0018) because uppercase letters sort before lowercase ones.
     * BOTTOM still precedes BaseQuickAdapter_databinding_support because 'O' (0x4F) is lower than
     * 'a' (0x61).
     */
    @IdRes
    public static final int ALT=0x7f090000;
    @IdRes
    public static final int BLOCK=0x7f090001;
    @IdRes
    public static final int BOTH=0x7f090002;
    @IdRes
    public static final int BOTTOM=0x7f090003;
    /**
     * The four BaseQuickAdapter_ ids take 0x7f090004 to 0x7f090007. Because they are in the id
     * class, they are valid keys for View.setTag(int, Object), which rejects keys that are not
     * resource ids.
     */
    @IdRes
    public static final int BaseQuickAdapter_databinding_support=0x7f090004;
    @IdRes
    public static final int BaseQuickAdapter_dragging_support=0x7f090005;
    @IdRes
    public static final int BaseQuickAdapter_swiping_support=0x7f090006;
    @IdRes
    public static final int BaseQuickAdapter_viewholder_support=0x7f090007;
    @IdRes
    public static final int CTRL=0x7f090008;
    @IdRes
    public static final int FUNCTION=0x7f090009;
    @IdRes
    public static final int FixedBehind=0x7f09000a;
    @IdRes
    public static final int FixedFront=0x7f09000b;
    @IdRes
    public static final int LEFT=0x7f09000c;
    @IdRes
    public static final int META=0x7f09000d;
    @IdRes
    public static final int MatchLayout=0x7f09000e;
    @IdRes
    public static final int NONE=0x7f09000f;
    @IdRes
    public static final int NORMAL=0x7f090010;
    @IdRes
    public static final int RIGHT=0x7f090011;
    @IdRes
    public static final int SELECT=0x7f090012;
    @IdRes
    public static final int SHIFT=0x7f090013;
    @IdRes
    public static final int SYM=0x7f090014;
    @IdRes
    public static final int Scale=0x7f090015;
    @IdRes
    public static final int TOP=0x7f090016;
    @IdRes
    public static final int TRIANGLE=0x7f090017;
    @IdRes
    public static final int Translate=0x7f090018;
    /**
     * This two-letter entry is the first lowercase name, placed at 0x7f090019 just after the 25
     * capitalised ones.
     */
    @IdRes
    public static final int aa=0x7f090019;
    @IdRes
    public static final int abl_bar=0x7f09001a;
    /**
     * action0 comes before action_bar because '0' (0x30) is lower than '_' (0x5F). The action_ ids
     * that follow run to action_text at 0x7f09002d, and actionbar and actions come after them for
     * the same reason.
     */
    @IdRes
    public static final int action0=0x7f09001b;
    @IdRes
    public static final int action_bar=0x7f09001c;
    @IdRes
    public static final int action_bar_activity_content=0x7f09001d;
    @IdRes
    public static final int action_bar_container=0x7f09001e;
    @IdRes
    public static final int action_bar_root=0x7f09001f;
    @IdRes
    public static final int action_bar_spinner=0x7f090020;
    @IdRes
    public static final int action_bar_subtitle=0x7f090021;
    @IdRes
    public static final int action_bar_title=0x7f090022;
    @IdRes
    public static final int action_container=0x7f090023;
    @IdRes
    public static final int action_context_bar=0x7f090024;
    @IdRes
    public static final int action_divider=0x7f090025;
    @IdRes
    public static final int action_image=0x7f090026;
    @IdRes
    public static final int action_menu_divider=0x7f090027;
    @IdRes
    public static final int action_menu_presenter=0x7f090028;
    @IdRes
    public static final int action_mode_bar=0x7f090029;
    @IdRes
    public static final int action_mode_bar_stub=0x7f09002a;
    @IdRes
    public static final int action_mode_close_button=0x7f09002b;
    @IdRes
    public static final int action_search=0x7f09002c;
    @IdRes
    public static final int action_text=0x7f09002d;
    @IdRes
    public static final int actionbar=0x7f09002e;
    @IdRes
    public static final int actions=0x7f09002f;
    @IdRes
    public static final int activity_chooser_view_content=0x7f090030;
    @IdRes
    public static final int activity_main=0x7f090031;
    @IdRes
    public static final int activity_my_privillege=0x7f090032;
    @IdRes
    public static final int activity_play=0x7f090033;
    @IdRes
    public static final int activity_qr_scan_warn=0x7f090034;
    @IdRes
    public static final int actv_search=0x7f090035;
    @IdRes
    public static final int add=0x7f090036;
    @IdRes
    public static final int address_title_layout=0x7f090037;
    @IdRes
    public static final int album_button=0x7f090038;
    @IdRes
    public static final int alertTitle=0x7f090039;
    @IdRes
    public static final int all=0x7f09003a;
    @IdRes
    public static final int always=0x7f09003b;
    @IdRes
    public static final int android=0x7f09003c;
    @IdRes
    public static final int app_video_brightness=0x7f09003d;
    @IdRes
    public static final int app_video_brightness_box=0x7f09003e;
    @IdRes
    public static final int app_video_brightness_icon=0x7f09003f;
    @IdRes
    public static final int async=0x7f090040;
    @IdRes
    public static final int authorize_return=0x7f090041;
    @IdRes
    public static final int auto=0x7f090042;
    @IdRes
    public static final int back=0x7f090043;
    @IdRes
    public static final int back_tiny=0x7f090044;
    @IdRes
    public static final int banner=0x7f090045;
    @IdRes
    public static final int bannerContainer=0x7f090046;
    @IdRes
    public static final int bannerTitle=0x7f090047;
    @IdRes
    public static final int bannerViewPager=0x7f090048;
    @IdRes
    public static final int bar_code=0x7f090049;
    @IdRes
    public static final int baseweb_webview=0x7f09004a;
    @IdRes
    public static final int basic=0x7f09004b;
    @IdRes
    public static final int beginning=0x7f09004c;
    @IdRes
    public static final int blocking=0x7f09004d;
    @IdRes
    public static final int bmapView=0x7f09004e;
    @IdRes
    public static final int bottom=0x7f09004f;
    @IdRes
    public static final int bottom_container_ll=0x7f090050;
    @IdRes
    public static final int bottom_mask=0x7f090051;
    @IdRes
    public static final int bottom_progressbar=0x7f090052;
    /**
     * The bt_ ids span 0x7f090053 to 0x7f09007f, which is 0x2c + 1 = 45 ids. bt_del, bt_delet and
     * bt_delete are three distinct ids at 0x7f09005c to 0x7f09005e. A layout and the code that
     * looks up its view must use the same one, or findViewById returns null.
     */
    @IdRes
    public static final int bt_add=0x7f090053;
    @IdRes
    public static final int bt_back=0x7f090054;
    @IdRes
    public static final int bt_bang=0x7f090055;
    @IdRes
    public static final int bt_buy=0x7f090056;
    @IdRes
    public static final int bt_cancel=0x7f090057;
    @IdRes
    public static final int bt_change=0x7f090058;
    @IdRes
    public static final int bt_commit=0x7f090059;
    @IdRes
    public static final int bt_confirm=0x7f09005a;
    @IdRes
    public static final int bt_confirm_seat_selection=0x7f09005b;
    @IdRes
    public static final int bt_del=0x7f09005c;
    @IdRes
    public static final int bt_delet=0x7f09005d;
    @IdRes
    public static final int bt_delete=0x7f09005e;
    @IdRes
    public static final int bt_detail=0x7f09005f;
    @IdRes
    public static final int bt_dismis=0x7f090060;
    @IdRes
    public static final int bt_edit=0x7f090061;
    @IdRes
    public static final int bt_evaluate=0x7f090062;
    @IdRes
    public static final int bt_examine=0x7f090063;
    @IdRes
    public static final int bt_exit=0x7f090064;
    @IdRes
    public static final int bt_find_pwd_next=0x7f090065;
    @IdRes
    public static final int bt_get=0x7f090066;
    @IdRes
    public static final int bt_go_set=0x7f090067;
    @IdRes
    public static final int bt_import=0x7f090068;
    @IdRes
    public static final int bt_login=0x7f090069;
    @IdRes
    public static final int bt_next=0x7f09006a;
    @IdRes
    public static final int bt_notremember=0x7f09006b;
    @IdRes
    public static final int bt_ok=0x7f09006c;
    @IdRes
    public static final int bt_open=0x7f09006d;
    @IdRes
    public static final int bt_pay=0x7f09006e;
    @IdRes
    public static final int bt_photo_select=0x7f09006f;
    @IdRes
    public static final int bt_photograph=0x7f090070;
    @IdRes
    public static final int bt_qr=0x7f090071;
    @IdRes
    public static final int bt_redetect=0x7f090072;
    @IdRes
    public static final int bt_reg=0x7f090073;
    @IdRes
    public static final int bt_remember=0x7f090074;
    @IdRes
    public static final int bt_renew=0x7f090075;
    @IdRes
    public static final int bt_sale=0x7f090076;
    @IdRes
    public static final int bt_save=0x7f090077;
    @IdRes
    public static final int bt_send=0x7f090078;
    @IdRes
    public static final int bt_sendcode=0x7f090079;
    @IdRes
    public static final int bt_submit=0x7f09007a;
    @IdRes
    public static final int bt_tickets_again=0x7f09007b;
    @IdRes
    public static final int bt_underway=0x7f09007c;
    @IdRes
    public static final int bt_updata=0x7f09007d;
    @IdRes
    public static final int bt_upgrade=0x7f09007e;
    @IdRes
    public static final int bt_use=0x7f09007f;
    /**
     * The btn_ ids run 0x7f090080 to 0x7f090086, seven entries, and follow all bt_ names because
     * 'bt_' sorts before 'btn'. bt_cancel and btn_cancel are therefore separate ids, at 0x7f090057
     * and 0x7f090080.
     */
    @IdRes
    public static final int btn_cancel=0x7f090080;
    @IdRes
    public static final int btn_commit=0x7f090081;
    @IdRes
    public static final int btn_confirm=0x7f090082;
    @IdRes
    public static final int btn_keys=0x7f090083;
    @IdRes
    public static final int btn_reload=0x7f090084;
    @IdRes
    public static final int btn_reset=0x7f090085;
    @IdRes
    public static final int btn_start=0x7f090086;
    @IdRes
    public static final int buttonPanel=0x7f090087;
    @IdRes
    public static final int camera=0x7f090088;
    @IdRes
    public static final int camera_group=0x7f090089;
    @IdRes
    public static final int camera_preview=0x7f09008a;
    @IdRes
    public static final int camera_view=0x7f09008b;
    /**
     * cancel, cancel_action, cancel_button and cancle are four different ids, 0x7f09008c to
     * 0x7f09008f. Code has to name the exact one the layout uses.
     */
    @IdRes
    public static final int cancel=0x7f09008c;
    @IdRes
    public static final int cancel_action=0x7f09008d;
    @IdRes
    public static final int cancel_button=0x7f09008e;
    @IdRes
    public static final int cancle=0x7f09008f;
    /**
     * The capture_ ids take 0x7f090090 to 0x7f09009b, twelve entries. capture_container and
     * capture_containter are two separate ids, 0x7f090090 and 0x7f090091, differing by one
     * inserted letter.
     */
    @IdRes
    public static final int capture_container=0x7f090090;
    @IdRes
    public static final int capture_containter=0x7f090091;
    @IdRes
    public static final int capture_crop_layout=0x7f090092;
    @IdRes
    public static final int capture_crop_view=0x7f090093;
    @IdRes
    public static final int capture_mask_bottom=0x7f090094;
    @IdRes
    public static final int capture_mask_left=0x7f090095;
    @IdRes
    public static final int capture_mask_right=0x7f090096;
    @IdRes
    public static final int capture_mask_top=0x7f090097;
    @IdRes
    public static final int capture_preview=0x7f090098;
    @IdRes
    public static final int capture_restart_scan=0x7f090099;
    @IdRes
    public static final int capture_scan_line=0x7f09009a;
    @IdRes
    public static final int capture_scan_result=0x7f09009b;
    @IdRes
    public static final int card_type=0x7f09009c;
    @IdRes
    public static final int card_view=0x7f09009d;
    @IdRes
    public static final int center=0x7f09009e;
    @IdRes
    public static final int center_crop=0x7f09009f;
    @IdRes
    public static final int center_horizontal=0x7f0900a0;
    @IdRes
    public static final int center_inside=0x7f0900a1;
    @IdRes
    public static final int center_vertical=0x7f0900a2;
    @IdRes
    public static final int chains=0x7f0900a3;
    @IdRes
    public static final int change_rotate=0x7f0900a4;
    @IdRes
    public static final int change_transform=0x7f0900a5;
    @IdRes
    public static final int chat_time=0x7f0900a6;
    @IdRes
    public static final int check=0x7f0900a7;
    /**
     * checkBox (0x7f0900a8) and checkbox (0x7f0900aa) are different ids because Java names are
     * case-sensitive. checkBox_sports lands between them at 0x7f0900a9, since '_' (0x5F) sorts
     * after 'B' (0x42) and before 'b' (0x62).
     */
    @IdRes
    public static final int checkBox=0x7f0900a8;
    @IdRes
    public static final int checkBox_sports=0x7f0900a9;
    @IdRes
    public static final int checkbox=0x7f0900aa;
    @IdRes
    public static final int chronometer=0x7f0900ab;
    @IdRes
    public static final int circleIndicator=0x7f0900ac;
    @IdRes
    public static final int circle_progress=0x7f0900ad;
    @IdRes
    public static final int clip_horizontal=0x7f0900ae;
    @IdRes
    public static final int clip_vertical=0x7f0900af;
    @IdRes
    public static final int closeIv=0x7f0900b0;
    @IdRes
    public static final int collapseActionView=0x7f0900b1;
    @IdRes
    public static final int confirm_button=0x7f0900b2;
    @IdRes
    public static final int confirm_result_container=0x7f0900b3;
    @IdRes
    public static final int container=0x7f0900b4;
    @IdRes
    public static final int content=0x7f0900b5;
    @IdRes
    public static final int contentPanel=0x7f0900b6;
    @IdRes
    public static final int content_frame=0x7f0900b7;
    @IdRes
    public static final int content_lv=0x7f0900b8;
    @IdRes
    public static final int coordinator=0x7f0900b9;
    @IdRes
    public static final int copy_code=0x7f0900ba;
    @IdRes
    public static final int couponView=0x7f0900bb;
    @IdRes
    public static final int coupons=0x7f0900bc;
    @IdRes
    public static final int crop_container=0x7f0900bd;
    @IdRes
    public static final int crop_mask_view=0x7f0900be;
    @IdRes
    public static final int crop_view=0x7f0900bf;
    @IdRes
    public static final int crop_view_container=0x7f0900c0;
    @IdRes
    public static final int current=0x7f0900c1;
    @IdRes
    public static final int current_scene=0x7f0900c2;
    @IdRes
    public static final int custom=0x7f0900c3;
    @IdRes
    public static final int customPanel=0x7f0900c4;
    @IdRes
    public static final int cv_address=0x7f0900c5;
    @IdRes
    public static final int cv_discount=0x7f0900c6;
    @IdRes
    public static final int cv_info=0x7f0900c7;
    @IdRes
    public static final int cv_notdiscount=0x7f0900c8;
    @IdRes
    public static final int cv_select_ticket=0x7f0900c9;
    @IdRes
    public static final int cv_sports=0x7f0900ca;
    @IdRes
    public static final int decor_content_parent=0x7f0900cb;
    @IdRes
    public static final int default_activity_button=0x7f0900cc;
    @IdRes
    public static final int design_bottom_sheet=0x7f0900cd;
    @IdRes
    public static final int design_menu_item_action_area=0x7f0900ce;
    @IdRes
    public static final int design_menu_item_action_area_stub=0x7f0900cf;
    @IdRes
    public static final int design_menu_item_text=0x7f0900d0;
    @IdRes
    public static final int design_navigation_view=0x7f0900d1;
    /**
     * The dialog_ ids cover 0x7f0900d2 to 0x7f0900dc, eleven entries. The four dialog_tv_ ones sit
     * together at 0x7f0900d8 to 0x7f0900db.
     */
    @IdRes
    public static final int dialog_button=0x7f0900d2;
    @IdRes
    public static final int dialog_icon=0x7f0900d3;
    @IdRes
    public static final int dialog_layout=0x7f0900d4;
    @IdRes
    public static final int dialog_loading_view=0x7f0900d5;
    @IdRes
    public static final int dialog_message=0x7f0900d6;
    @IdRes
    public static final int dialog_title=0x7f0900d7;
    @IdRes
    public static final int dialog_tv_accept=0x7f0900d8;
    @IdRes
    public static final int dialog_tv_cancle=0x7f0900d9;
    @IdRes
    public static final int dialog_tv_content=0x7f0900da;
    @IdRes
    public static final int dialog_tv_title=0x7f0900db;
    @IdRes
    public static final int dialog_voice=0x7f0900dc;
    @IdRes
    public static final int disableHome=0x7f0900dd;
    @IdRes
    public static final int display_image_view=0x7f0900de;
    /**
     * dot_activity, dot_msg and dot_oder are three separate ids, 0x7f0900df to 0x7f0900e1, in name
     * order.
     */
    @IdRes
    public static final int dot_activity=0x7f0900df;
    @IdRes
    public static final int dot_msg=0x7f0900e0;
    @IdRes
    public static final int dot_oder=0x7f0900e1;
    @IdRes
    public static final int draweeView=0x7f0900e2;
    @IdRes
    public static final int drawer_content=0x7f0900e3;
    @IdRes
    public static final int drawer_layout=0x7f0900e4;
    @IdRes
    public static final int duration_image_tip=0x7f0900e5;
    @IdRes
    public static final int duration_progressbar=0x7f0900e6;
    @IdRes
    public static final int editTextSearch=0x7f0900e7;
    @IdRes
    public static final int edit_query=0x7f0900e8;
    @IdRes
    public static final int edit_search_poi=0x7f0900e9;
    @IdRes
    public static final int edit_search_poi_list=0x7f0900ea;
    @IdRes
    public static final int emoji=0x7f0900eb;
    @IdRes
    public static final int emoji_group=0x7f0900ec;
    @IdRes
    public static final int empty_img=0x7f0900ed;
    @IdRes
    public static final int empty_text=0x7f0900ee;
    @IdRes
    public static final int empty_view=0x7f0900ef;
    @IdRes
    public static final int end=0x7f0900f0;
    @IdRes
    public static final int end_padder=0x7f0900f1;
    @IdRes
    public static final int end_viewstub=0x7f0900f2;
    @IdRes
    public static final int enterAlways=0x7f0900f3;
    @IdRes
    public static final int enterAlwaysCollapsed=0x7f0900f4;
    /**
     * The et_ ids span 0x7f0900f5 to 0x7f090111, which is 0x1c + 1 = 29 ids. et_password and
     * et_pwd are distinct (0x7f090109 and 0x7f09010c), as are et_phone, et_iphone and et_tel. A
     * screen finds its field only with the id its layout assigned.
     */
    @IdRes
    public static final int et_actual_hb=0x7f0900f5;
    @IdRes
    public static final int et_actual_tb=0x7f0900f6;
    @IdRes
    public static final int et_actual_yl=0x7f0900f7;
    @IdRes
    public static final int et_address=0x7f0900f8;
    @IdRes
    public static final int et_applyname=0x7f0900f9;
    @IdRes
    public static final int et_card=0x7f0900fa;
    @IdRes
    public static final int et_code=0x7f0900fb;
    @IdRes
    public static final int et_commercialname=0x7f0900fc;
    @IdRes
    public static final int et_content=0x7f0900fd;
    @IdRes
    public static final int et_context=0x7f0900fe;
    @IdRes
    public static final int et_gift=0x7f0900ff;
    @IdRes
    public static final int et_id=0x7f090100;
    @IdRes
    public static final int et_integral=0x7f090101;
    @IdRes
    public static final int et_integral_deduction=0x7f090102;
    @IdRes
    public static final int et_inviteid=0x7f090103;
    @IdRes
    public static final int et_iphone=0x7f090104;
    @IdRes
    public static final int et_money=0x7f090105;
    @IdRes
    public static final int et_name=0x7f090106;
    @IdRes
    public static final int et_newpwd=0x7f090107;
    @IdRes
    public static final int et_nickname=0x7f090108;
    @IdRes
    public static final int et_password=0x7f090109;
    @IdRes
    public static final int et_paymoney=0x7f09010a;
    @IdRes
    public static final int et_phone=0x7f09010b;
    @IdRes
    public static final int et_pwd=0x7f09010c;
    @IdRes
    public static final int et_rebate=0x7f09010d;
    @IdRes
    public static final int et_renewpwd=0x7f09010e;
    @IdRes
    public static final int et_repassword=0x7f09010f;
    @IdRes
    public static final int et_tel=0x7f090110;
    @IdRes
    public static final int et_username=0x7f090111;
    @IdRes
    public static final int ex_header=0x7f090112;
    @IdRes
    public static final int exitUntilCollapsed=0x7f090113;
    @IdRes
    public static final int expand_activities_button=0x7f090114;
    @IdRes
    public static final int expanded_menu=0x7f090115;
    @IdRes
    public static final int fade_in=0x7f090116;
    @IdRes
    public static final int fade_in_out=0x7f090117;
    @IdRes
    public static final int fade_out=0x7f090118;
    @IdRes
    public static final int fake_status_bar=0x7f090119;
    @IdRes
    public static final int fallingview=0x7f09011a;
    @IdRes
    public static final int fill=0x7f09011b;
    @IdRes
    public static final int fill_horizontal=0x7f09011c;
    @IdRes
    public static final int fill_vertical=0x7f09011d;
    /**
     * The five find_pwd_ ids are contiguous, 0x7f09011e to 0x7f090122, in name order.
     */
    @IdRes
    public static final int find_pwd_counter=0x7f09011e;
    @IdRes
    public static final int find_pwd_custom_service=0x7f09011f;
    @IdRes
    public static final int find_pwd_safe_tips=0x7f090120;
    @IdRes
    public static final int find_pwd_title=0x7f090121;
    @IdRes
    public static final int find_pwd_verify=0x7f090122;
    @IdRes
    public static final int first_image=0x7f090123;
    @IdRes
    public static final int fit_center=0x7f090124;
    @IdRes
    public static final int fit_end=0x7f090125;
    @IdRes
    public static final int fit_start=0x7f090126;
    @IdRes
    public static final int fit_xy=0x7f090127;
    @IdRes
    public static final int fiv=0x7f090128;
    @IdRes
    public static final int fixed=0x7f090129;
    @IdRes
    public static final int fl_bar=0x7f09012a;
    @IdRes
    public static final int fl_content=0x7f09012b;
    @IdRes
    public static final int fl_frame=0x7f09012c;
    @IdRes
    public static final int flow_history=0x7f09012d;
    @IdRes
    public static final int flow_reference=0x7f09012e;
    @IdRes
    public static final int folder_list=0x7f09012f;
    @IdRes
    public static final int forecast_city_picker=0x7f090130;
    @IdRes
    public static final int forever=0x7f090131;
    @IdRes
    public static final int forgetGestureBtn=0x7f090132;
    @IdRes
    public static final int fullscreen=0x7f090133;
    /**
     * The getui_ ids start here at 0x7f090134 and continue past the change of indentation to
     * 0x7f090167, which is 0x33 + 1 = 52 ids. getui_notification__style2_title, with its doubled
     * underscore, sorts ahead of getui_notification_bg because '_' is lower than 'b'.
     */
    @IdRes
    public static final int getui_big_bigtext_defaultView=0x7f090134;
    @IdRes
    public static final int getui_big_bigview_defaultView=0x7f090135;
    @IdRes
    public static final int getui_big_defaultView=0x7f090136;
    @IdRes
    public static final int getui_big_default_Content=0x7f090137;
    @IdRes
    public static final int getui_big_imageView_headsup=0x7f090138;
    @IdRes
    public static final int getui_big_imageView_headsup2=0x7f090139;
    @IdRes
    public static final int getui_big_notification=0x7f09013a;
    @IdRes
    public static final int getui_big_notification_content=0x7f09013b;
    @IdRes
    public static final int getui_big_notification_date=0x7f09013c;
    @IdRes
    public static final int getui_big_notification_icon=0x7f09013d;
    @IdRes
    public static final int getui_big_notification_icon2=0x7f09013e;
    @IdRes
    public static final int getui_big_notification_title=0x7f09013f;
    @IdRes
    public static final int getui_big_notification_title_center=0x7f090140;
    @IdRes
    public static final int getui_big_text_headsup=0x7f090141;
    @IdRes
    public static final int getui_bigview_banner=0x7f090142;
    @IdRes
    public static final int getui_bigview_expanded=0x7f090143;
    @IdRes
    public static final int getui_headsup_banner=0x7f090144;
    @IdRes
    public static final int getui_icon_headsup=0x7f090145;
    @IdRes
    public static final int getui_message_headsup=0x7f090146;
    @IdRes
    public static final int getui_notification_L=0x7f090147;
    @IdRes
    public static final int getui_notification_L_context=0x7f090148;
    @IdRes
    public static final int getui_notification_L_icon=0x7f090149;
    @IdRes
    public static final int getui_notification_L_line1=0x7f09014a;
    @IdRes
    public static final int getui_notification_L_line2=0x7f09014b;
    @IdRes
    public static final int getui_notification_L_line3=0x7f09014c;
    @IdRes
    public static final int getui_notification_L_right_icon=0x7f09014d;
    @IdRes
    public static final int getui_notification_L_time=0x7f09014e;
    @IdRes
    public static final int getui_notification__style2_title=0x7f09014f;
    @IdRes
    public static final int getui_notification_bg=0x7f090150;
    @IdRes
    public static final int getui_notification_date=0x7f090151;
    @IdRes
    public static final int getui_notification_download_L=0x7f090152;
    @IdRes
    public static final int getui_notification_download_content=0x7f090153;
    @IdRes
    public static final int getui_notification_download_content_L=0x7f090154;




        /**
         * Only the indentation changes here. This field takes 0x7f090155, the value right after
         * getui_notification_download_content_L at 0x7f090154, so it is still part of the id class
         * and the numbering has no gap.
         */
        @IdRes
        public static final int getui_notification_download_info_L = 0x7f090155;
        @IdRes
        public static final int getui_notification_download_progressBar_L = 0x7f090156;
        @IdRes
        public static final int getui_notification_download_progressbar = 0x7f090157;
        @IdRes
        public static final int getui_notification_download_title_L = 0x7f090158;
        @IdRes
        public static final int getui_notification_headsup = 0x7f090159;
        @IdRes
        public static final int getui_notification_icon = 0x7f09015a;
        @IdRes
        public static final int getui_notification_icon2 = 0x7f09015b;
        @IdRes
        public static final int getui_notification_l_layout = 0x7f09015c;
        @IdRes
        public static final int getui_notification_style1 = 0x7f09015d;
        @IdRes
        public static final int getui_notification_style1_content = 0x7f09015e;
        @IdRes
        public static final int getui_notification_style1_title = 0x7f09015f;
        @IdRes
        public static final int getui_notification_style2 = 0x7f090160;
        @IdRes
        public static final int getui_notification_style3 = 0x7f090161;
        @IdRes
        public static final int getui_notification_style3_content = 0x7f090162;
        @IdRes
        public static final int getui_notification_style4 = 0x7f090163;
        @IdRes
        public static final int getui_notification_title_L = 0x7f090164;
        @IdRes
        public static final int getui_root_view = 0x7f090165;
        @IdRes
        public static final int getui_time_headsup = 0x7f090166;
        @IdRes
        public static final int getui_title_headsup = 0x7f090167;
        @IdRes
        public static final int ghost_view = 0x7f090168;
        @IdRes
        public static final int gridview = 0x7f090169;
        @IdRes
        public static final int group_layouttransition_backup = 0x7f09016a;
        @IdRes
        public static final int gv_keybord = 0x7f09016b;
        @IdRes
        public static final int head_back = 0x7f09016c;
        /**
         * The five head_icon_ ids, 0x7f09016d to 0x7f090171, are in name order: camera, cancel,
         * gallery, then main_ll before main_rl.
         */
        @IdRes
        public static final int head_icon_camera_ll = 0x7f09016d;
        @IdRes
        public static final int head_icon_cancel_ll = 0x7f09016e;
        @IdRes
        public static final int head_icon_gallery_ll = 0x7f09016f;
        @IdRes
        public static final int head_icon_main_ll = 0x7f090170;
        @IdRes
        public static final int head_icon_main_rl = 0x7f090171;
        @IdRes
        public static final int helper = 0x7f090172;
        @IdRes
        public static final int hierarchy = 0x7f090173;
        @IdRes
        public static final int home = 0x7f090174;
        @IdRes
        public static final int homeAsUp = 0x7f090175;
        @IdRes
        public static final int horizontal = 0x7f090176;
        @IdRes
        public static final int hotalk_menu_view_layout = 0x7f090177;
        @IdRes
        public static final int ibtn_clear_history = 0x7f090178;
        @IdRes
        public static final int icon = 0x7f090179;
        @IdRes
        public static final int icon_group = 0x7f09017a;
        /**
         * The id_ ids (names that begin with the word id and an underscore) fill 0x7f09017b to
         * 0x7f090189, fifteen entries. They are ordinary view ids and carry no special meaning
         * because of the prefix.
         */
        @IdRes
        public static final int id_iv_cancel = 0x7f09017b;
        @IdRes
        public static final int id_iv_change = 0x7f09017c;
        @IdRes
        public static final int id_iv_config_line = 0x7f09017d;
        @IdRes
        public static final int id_iv_flash_switch = 0x7f09017e;
        @IdRes
        public static final int id_iv_ok = 0x7f09017f;
        @IdRes
        public static final int id_iv_preview_photo = 0x7f090180;
        @IdRes
        public static final int id_iv_shutter = 0x7f090181;
        @IdRes
        public static final int id_ll_ok = 0x7f090182;
        @IdRes
        public static final int id_ll_root = 0x7f090183;
        @IdRes
        public static final int id_preview_iv = 0x7f090184;
        @IdRes
        public static final int id_receiver_recorder_anim = 0x7f090185;
        @IdRes
        public static final int id_recorder_anim = 0x7f090186;
        @IdRes
        public static final int id_rl_cp_view = 0x7f090187;
        @IdRes
        public static final int id_titleBar = 0x7f090188;
        @IdRes
        public static final int id_tv_loadingmsg = 0x7f090189;
        @IdRes
        public static final int ifRoom = 0x7f09018a;
        @IdRes
        public static final int il_bar = 0x7f09018b;
        @IdRes
        public static final int image = 0x7f09018c;
        /**
         * The imageView ids run 0x7f09018d to 0x7f090198, twelve entries. imageView13 sorts before
         * imageView2 because the comparison is by character, and '1' is lower than '2' whatever
         * digits follow.
         */
        @IdRes
        public static final int imageView = 0x7f09018d;
        @IdRes
        public static final int imageView13 = 0x7f09018e;
        @IdRes
        public static final int imageView2 = 0x7f09018f;
        @IdRes
        public static final int imageView3 = 0x7f090190;
        @IdRes
        public static final int imageView4 = 0x7f090191;
        @IdRes
        public static final int imageViewPic1 = 0x7f090192;
        @IdRes
        public static final int imageViewPic2 = 0x7f090193;
        @IdRes
        public static final int imageView_current_tv = 0x7f090194;
        @IdRes
        public static final int imageView_item_giv = 0x7f090195;
        @IdRes
        public static final int imageView_loading_pb = 0x7f090196;
        @IdRes
        public static final int imageView_title_ll = 0x7f090197;
        @IdRes
        public static final int imageView_total_tv = 0x7f090198;
        @IdRes
        public static final int image_bottom_group = 0x7f090199;
        @IdRes
        public static final int image_group = 0x7f09019a;
        @IdRes
        public static final int image_message = 0x7f09019b;
        @IdRes
        public static final int image_num = 0x7f09019c;
        @IdRes
        public static final int image_view_crop = 0x7f09019d;
        @IdRes
        public static final int image_view_rl = 0x7f09019e;
        @IdRes
        public static final int image_view_state_aspect_ratio = 0x7f09019f;
        @IdRes
        public static final int image_view_state_rotate = 0x7f0901a0;
        @IdRes
        public static final int image_view_state_scale = 0x7f0901a1;
        @IdRes
        public static final int images_vp = 0x7f0901a2;
        @IdRes
        public static final int img = 0x7f0901a3;
        @IdRes
        public static final int imgDelete = 0x7f0901a4;
        @IdRes
        public static final int img_cancel = 0x7f0901a5;
        /**
         * img_pass1 to img_pass6 are six consecutive ids, 0x7f0901a6 to 0x7f0901ab. The numbers
         * only line up because the names sort that way, so code should refer to each constant by
         * name.
         */
        @IdRes
        public static final int img_pass1 = 0x7f0901a6;
        @IdRes
        public static final int img_pass2 = 0x7f0901a7;
        @IdRes
        public static final int img_pass3 = 0x7f0901a8;
        @IdRes
        public static final int img_pass4 = 0x7f0901a9;
        @IdRes
        public static final int img_pass5 = 0x7f0901aa;
        @IdRes
        public static final int img_pass6 = 0x7f0901ab;
        @IdRes
        public static final int img_tab = 0x7f0901ac;
        @IdRes
        public static final int img_zhangdan_txt = 0x7f0901ad;
        @IdRes
        public static final int indicatorInside = 0x7f0901ae;
        @IdRes
        public static final int indicator_view = 0x7f0901af;
        @IdRes
        public static final int info = 0x7f0901b0;
        @IdRes
        public static final int info_text = 0x7f0901b1;
        @IdRes
        public static final int input_pwd_view = 0x7f0901b2;
        @IdRes
        public static final int isexpand = 0x7f0901b3;
        @IdRes
        public static final int italic = 0x7f0901b4;
        @IdRes
        public static final int item_live_layout = 0x7f0901b5;
        /**
         * A plain entry in the id class. Like any id here it can key View.setTag(int, Object), and
         * it sorts after item_live_layout because 't' follows 'l'.
         */
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0901b6;
        @IdRes
        public static final int iv = 0x7f0901b7;
        /**
         * The iv_ ids span 0x7f0901b8 to 0x7f090215, which is 0x5d + 1 = 94 ids. iv_QRCode comes
         * first and iv_qrcode much later (0x7f0901fd) because 'Q' sorts before every lowercase
         * letter. They are two different views as far as lookups go.
         */
        @IdRes
        public static final int iv_QRCode = 0x7f0901b8;
        @IdRes
        public static final int iv_actionbar_left = 0x7f0901b9;
        @IdRes
        public static final int iv_address = 0x7f0901ba;
        @IdRes
        public static final int iv_ali = 0x7f0901bb;
        @IdRes
        public static final int iv_alipay = 0x7f0901bc;
        @IdRes
        public static final int iv_arrow = 0x7f0901bd;
        @IdRes
        public static final int iv_back = 0x7f0901be;
        @IdRes
        public static final int iv_background = 0x7f0901bf;
        @IdRes
        public static final int iv_barcode = 0x7f0901c0;
        @IdRes
        public static final int iv_bg = 0x7f0901c1;
        @IdRes
        public static final int iv_camera = 0x7f0901c2;
        @IdRes
        public static final int iv_card = 0x7f0901c3;
        @IdRes
        public static final int iv_charge = 0x7f0901c4;
        @IdRes
        public static final int iv_classicon = 0x7f0901c5;
        @IdRes
        public static final int iv_close = 0x7f0901c6;
        @IdRes
        public static final int iv_code = 0x7f0901c7;
        @IdRes
        public static final int iv_colour_icon = 0x7f0901c8;
        @IdRes
        public static final int iv_damaged_equipment = 0x7f0901c9;
        @IdRes
        public static final int iv_del = 0x7f0901ca;
        @IdRes
        public static final int iv_delete = 0x7f0901cb;
        @IdRes
        public static final int iv_detail = 0x7f0901cc;
        @IdRes
        public static final int iv_discount1 = 0x7f0901cd;
        @IdRes
        public static final int iv_discount2 = 0x7f0901ce;
        @IdRes
        public static final int iv_dot = 0x7f0901cf;
        @IdRes
        public static final int iv_expand = 0x7f0901d0;
        @IdRes
        public static final int iv_expression = 0x7f0901d1;
        @IdRes
        public static final int iv_eye = 0x7f0901d2;
        @IdRes
        public static final int iv_face = 0x7f0901d3;
        @IdRes
        public static final int iv_fail = 0x7f0901d4;
        @IdRes
        public static final int iv_flash_icon = 0x7f0901d5;
        @IdRes
        public static final int iv_gotask = 0x7f0901d6;
        @IdRes
        public static final int iv_gps = 0x7f0901d7;
        @IdRes
        public static final int iv_happy_newyer = 0x7f0901d8;
        @IdRes
        public static final int iv_head = 0x7f0901d9;
        @IdRes
        public static final int iv_head_small = 0x7f0901da;
        @IdRes
        public static final int iv_headimage = 0x7f0901db;
        @IdRes
        public static final int iv_hongzuan = 0x7f0901dc;
        @IdRes
        public static final int iv_hot = 0x7f0901dd;
        @IdRes
        public static final int iv_huangzuan = 0x7f0901de;
        @IdRes
        public static final int iv_icon = 0x7f0901df;
        @IdRes
        public static final int iv_id = 0x7f0901e0;
        @IdRes
        public static final int iv_image = 0x7f0901e1;
        @IdRes
        public static final int iv_isnewupdate = 0x7f0901e2;
        @IdRes
        public static final int iv_isup = 0x7f0901e3;
        @IdRes
        public static final int iv_lgo = 0x7f0901e4;
        @IdRes
        public static final int iv_loading = 0x7f0901e5;
        @IdRes
        public static final int iv_lock_icon = 0x7f0901e6;
        @IdRes
        public static final int iv_logo = 0x7f0901e7;
        @IdRes
        public static final int iv_love = 0x7f0901e8;
        @IdRes
        public static final int iv_main_head = 0x7f0901e9;
        @IdRes
        public static final int iv_more = 0x7f0901ea;
        @IdRes
        public static final int iv_msg = 0x7f0901eb;
        @IdRes
        public static final int iv_name = 0x7f0901ec;
        @IdRes
        public static final int iv_new = 0x7f0901ed;
        @IdRes
        public static final int iv_next = 0x7f0901ee;
        @IdRes
        public static final int iv_no_open = 0x7f0901ef;
        @IdRes
        public static final int iv_not_intimacy_card = 0x7f0901f0;
        @IdRes
        public static final int iv_nots_close = 0x7f0901f1;
        @IdRes
        public static final int iv_order_over = 0x7f0901f2;
        @IdRes
        public static final int iv_pay = 0x7f0901f3;
        @IdRes
        public static final int iv_photo = 0x7f0901f4;
        @IdRes
        public static final int iv_pic = 0x7f0901f5;
        @IdRes
        public static final int iv_picture = 0x7f0901f6;
        @IdRes
        public static final int iv_play = 0x7f0901f7;
        @IdRes
        public static final int iv_plus = 0x7f0901f8;
        @IdRes
        public static final int iv_prefer = 0x7f0901f9;
        @IdRes
        public static final int iv_presell = 0x7f0901fa;
        @IdRes
        public static final int iv_privillege = 0x7f0901fb;
        @IdRes
        public static final int iv_qq = 0x7f0901fc;
        @IdRes
        public static final int iv_qrcode = 0x7f0901fd;
        @IdRes
        public static final int iv_question = 0x7f0901fe;
        @IdRes
        public static final int iv_rank = 0x7f0901ff;
        @IdRes
        public static final int iv_recommend = 0x7f090200;
        @IdRes
        public static final int iv_red_small_package = 0x7f090201;
        @IdRes
        public static final int iv_refersh = 0x7f090202;
        @IdRes
        public static final int iv_released = 0x7f090203;
        @IdRes
        public static final int iv_relocated = 0x7f090204;
        @IdRes
        public static final int iv_relocating = 0x7f090205;
        @IdRes
        public static final int iv_scan = 0x7f090206;
        @IdRes
        public static final int iv_search = 0x7f090207;
        @IdRes
        public static final int iv_select = 0x7f090208;
        @IdRes
        public static final int iv_site_icon = 0x7f090209;
        @IdRes
        public static final int iv_site_marker = 0x7f09020a;
        @IdRes
        public static final int iv_site_shadow = 0x7f09020b;
        @IdRes
        public static final int iv_stills = 0x7f09020c;
        @IdRes
        public static final int iv_tab_icon = 0x7f09020d;
        @IdRes
        public static final int iv_ticket_discount_icon = 0x7f09020e;
        @IdRes
        public static final int iv_ticket_taking_code = 0x7f09020f;
        @IdRes
        public static final int iv_type_icon = 0x7f090210;
        @IdRes
        public static final int iv_verification = 0x7f090211;
        @IdRes
        public static final int iv_view = 0x7f090212;
        @IdRes
        public static final int iv_vip = 0x7f090213;
        @IdRes
        public static final int iv_weichat = 0x7f090214;
        @IdRes
        public static final int iv_ziying = 0x7f090215;
        @IdRes
        public static final int jump_btn = 0x7f090216;
        @IdRes
        public static final int keyboard = 0x7f090217;
        @IdRes
        public static final int large = 0x7f090218;
        @IdRes
        public static final int largeLabel = 0x7f090219;
        @IdRes
        public static final int last_refresh_time = 0x7f09021a;
        /**
         * The lay_ ids run 0x7f09021b to 0x7f090225, eleven entries. They are distinct from the
         * layout_ ids that start at 0x7f090227, with layoutContent between them at 0x7f090226.
         */
        @IdRes
        public static final int lay_actionbar_left = 0x7f09021b;
        @IdRes
        public static final int lay_actionbar_right = 0x7f09021c;
        @IdRes
        public static final int lay_address = 0x7f09021d;
        @IdRes
        public static final int lay_agent = 0x7f09021e;
        @IdRes
        public static final int lay_header = 0x7f09021f;
        @IdRes
        public static final int lay_invite = 0x7f090220;
        @IdRes
        public static final int lay_luck = 0x7f090221;
        @IdRes
        public static final int lay_set = 0x7f090222;
        @IdRes
        public static final int lay_teacher = 0x7f090223;
        @IdRes
        public static final int lay_transroot = 0x7f090224;
        @IdRes
        public static final int lay_update = 0x7f090225;
        @IdRes
        public static final int layoutContent = 0x7f090226;
        /**
         * The layout_ ids hold nine entries, 0x7f090227 to 0x7f09022f. This is separate from the
         * attr class, where layout_ names are attribute ids.
         */
        @IdRes
        public static final int layout_aspect_ratio = 0x7f090227;
        @IdRes
        public static final int layout_banner_points_group = 0x7f090228;
        @IdRes
        public static final int layout_banner_viewpager = 0x7f090229;
        @IdRes
        public static final int layout_bottom = 0x7f09022a;
        @IdRes
        public static final int layout_rotate_wheel = 0x7f09022b;
        @IdRes
        public static final int layout_scale_wheel = 0x7f09022c;
        @IdRes
        public static final int layout_title = 0x7f09022d;
        @IdRes
        public static final int layout_tongbao_rl = 0x7f09022e;
        @IdRes
        public static final int layout_top = 0x7f09022f;
        @IdRes
        public static final int lb_ticketview = 0x7f090230;
        @IdRes
        public static final int left = 0x7f090231;
        @IdRes
        public static final int left_back = 0x7f090232;
        @IdRes
        public static final int left_mask = 0x7f090233;
        @IdRes
        public static final int light_button = 0x7f090234;
        @IdRes
        public static final int light_classicon = 0x7f090235;
        @IdRes
        public static final int line = 0x7f090236;
        @IdRes
        public static final int line1 = 0x7f090237;
        @IdRes
        public static final int line3 = 0x7f090238;
        @IdRes
        public static final int linea_back = 0x7f090239;
        @IdRes
        public static final int linearLayout = 0x7f09023a;
        @IdRes
        public static final int linearLayout2 = 0x7f09023b;
        @IdRes
        public static final int linearLayout3 = 0x7f09023c;
        @IdRes
        public static final int linearLayoutPhoto = 0x7f09023d;
        @IdRes
        public static final int linear_pass = 0x7f09023e;
        @IdRes
        public static final int list = 0x7f09023f;
        @IdRes
        public static final int listMode = 0x7f090240;
        @IdRes
        public static final int listView = 0x7f090241;
        @IdRes
        public static final int list_item = 0x7f090242;
        @IdRes
        public static final int listview_header_arrow = 0x7f090243;
        @IdRes
        public static final int listview_header_content = 0x7f090244;
        @IdRes
        public static final int listview_header_progressbar = 0x7f090245;
        @IdRes
        public static final int listview_header_text = 0x7f090246;
        @IdRes
        public static final int listview_popwind_tv = 0x7f090247;
        /**
         * The ll_ ids start here at 0x7f090248 and run through the indentation change to
         * ll_yl_root at 0x7f0902d7, which is 0x8f + 1 = 144 ids. ll__deduction_sw, with a doubled
         * underscore, comes first because '_' sorts before every lowercase letter.
         */
        @IdRes
        public static final int ll__deduction_sw = 0x7f090248;
        @IdRes
        public static final int ll_activitys = 0x7f090249;
        @IdRes
        public static final int ll_address = 0x7f09024a;
        @IdRes
        public static final int ll_agreement = 0x7f09024b;
        @IdRes
        public static final int ll_ali_map = 0x7f09024c;
        @IdRes
        public static final int ll_alipay = 0x7f09024d;
        @IdRes
        public static final int ll_all_activitys = 0x7f09024e;
        @IdRes
        public static final int ll_amountnotjoin = 0x7f09024f;
        @IdRes
        public static final int ll_apply = 0x7f090250;
        @IdRes
        public static final int ll_authentication = 0x7f090251;
        @IdRes
        public static final int ll_back = 0x7f090252;
        @IdRes
        public static final int ll_baidu_map = 0x7f090253;
        @IdRes
        public static final int ll_bank = 0x7f090254;
        @IdRes
        public static final int ll_barcode = 0x7f090255;
        @IdRes
        public static final int ll_bg = 0x7f090256;
        @IdRes
        public static final int ll_binding = 0x7f090257;
        @IdRes
        public static final int ll_calltel = 0x7f090258;
        @IdRes
        public static final int ll_certification = 0x7f090259;
        @IdRes
        public static final int ll_changelogin = 0x7f09025a;
        @IdRes
        public static final int ll_check = 0x7f09025b;
        @IdRes
        public static final int ll_checkbox = 0x7f09025c;
        @IdRes
        public static final int ll_checkbox_sports = 0x7f09025d;
        @IdRes
        public static final int ll_choose_address = 0x7f09025e;
        @IdRes
        public static final int ll_circle = 0x7f09025f;
        @IdRes
        public static final int ll_circle_of_friends = 0x7f090260;
        @IdRes
        public static final int ll_confim = 0x7f090261;
        @IdRes
        public static final int ll_content = 0x7f090262;
        @IdRes
        public static final int ll_count = 0x7f090263;
        @IdRes
        public static final int ll_credits = 0x7f090264;
        @IdRes
        public static final int ll_date = 0x7f090265;
        @IdRes
        public static final int ll_deduction_info = 0x7f090266;
        @IdRes
        public static final int ll_del = 0x7f090267;
        @IdRes
        public static final int ll_detail_fragment = 0x7f090268;
        @IdRes
        public static final int ll_detail_showTypes = 0x7f090269;
        @IdRes
        public static final int ll_discount = 0x7f09026a;
        @IdRes
        public static final int ll_discount_two = 0x7f09026b;
        @IdRes
        public static final int ll_discounts = 0x7f09026c;
        @IdRes
        public static final int ll_discounts_info = 0x7f09026d;
        @IdRes
        public static final int ll_discountwo = 0x7f09026e;
        @IdRes
        public static final int ll_empty = 0x7f09026f;
        @IdRes
        public static final int ll_expand = 0x7f090270;
        @IdRes
        public static final int ll_face = 0x7f090271;
        @IdRes
        public static final int ll_fail = 0x7f090272;
        @IdRes
        public static final int ll_family = 0x7f090273;
        @IdRes
        public static final int ll_favorite = 0x7f090274;
        @IdRes
        public static final int ll_freight = 0x7f090275;
        @IdRes
        public static final int ll_friend = 0x7f090276;
        @IdRes
        public static final int ll_gesturepwd = 0x7f090277;
        @IdRes
        public static final int ll_gift = 0x7f090278;
        @IdRes
        public static final int ll_giftcard_info = 0x7f090279;
        @IdRes
        public static final int ll_goclient = 0x7f09027a;
        @IdRes
        public static final int ll_gps = 0x7f09027b;
        @IdRes
        public static final int ll_hb = 0x7f09027c;
        @IdRes
        public static final int ll_hb_root = 0x7f09027d;
        @IdRes
        public static final int ll_help = 0x7f09027e;
        @IdRes
        public static final int ll_history = 0x7f09027f;
        @IdRes
        public static final int ll_hong = 0x7f090280;
        @IdRes
        public static final int ll_huang = 0x7f090281;
        @IdRes
        public static final int ll_id = 0x7f090282;
        @IdRes
        public static final int ll_import_card_number = 0x7f090283;
        @IdRes
        public static final int ll_info = 0x7f090284;
        @IdRes
        public static final int ll_integral = 0x7f090285;
        @IdRes
        public static final int ll_integral_add = 0x7f090286;
        @IdRes
        public static final int ll_integral_deduction = 0x7f090287;
        @IdRes
        public static final int ll_integral_info = 0x7f090288;
        @IdRes
        public static final int ll_integralnew = 0x7f090289;
        @IdRes
        public static final int ll_invite = 0x7f09028a;
        @IdRes
        public static final int ll_lan = 0x7f09028b;
        @IdRes
        public static final int ll_layout = 0x7f09028c;
        @IdRes
        public static final int ll_list = 0x7f09028d;
        @IdRes
        public static final int ll_listrebate = 0x7f09028e;
        @IdRes
        public static final int ll_login = 0x7f09028f;
        @IdRes
        public static final int ll_loginpwd = 0x7f090290;
        @IdRes
        public static final int ll_menu = 0x7f090291;
        @IdRes
        public static final int ll_money = 0x7f090292;
        @IdRes
        public static final int ll_money_info = 0x7f090293;
        @IdRes
        public static final int ll_more = 0x7f090294;
        @IdRes
        public static final int ll_more_card = 0x7f090295;
        @IdRes
        public static final int ll_movie = 0x7f090296;
        @IdRes
        public static final int ll_msg = 0x7f090297;
        @IdRes
        public static final int ll_near = 0x7f090298;
        @IdRes
        public static final int ll_next = 0x7f090299;
        @IdRes
        public static final int ll_notpwdpay = 0x7f09029a;
        @IdRes
        public static final int ll_null = 0x7f09029b;
        @IdRes
        public static final int ll_open = 0x7f09029c;
        @IdRes
        public static final int ll_open_flash = 0x7f09029d;
        @IdRes
        public static final int ll_opinion_feedback = 0x7f09029e;
        @IdRes
        public static final int ll_order = 0x7f09029f;
        @IdRes
        public static final int ll_pay = 0x7f0902a0;
        @IdRes
        public static final int ll_pay_type = 0x7f0902a1;
        @IdRes
        public static final int ll_paypwd = 0x7f0902a2;
        @IdRes
        public static final int ll_phone = 0x7f0902a3;
        @IdRes
        public static final int ll_point_group = 0x7f0902a4;
        @IdRes
        public static final int ll_privilege_icon = 0x7f0902a5;
        @IdRes
        public static final int ll_qq = 0x7f0902a6;
        @IdRes
        public static final int ll_qrcode = 0x7f0902a7;
        @IdRes
        public static final int ll_rank = 0x7f0902a8;
        @IdRes
        public static final int ll_rebate = 0x7f0902a9;
        @IdRes
        public static final int ll_rebate_info = 0x7f0902aa;
        @IdRes
        public static final int ll_recommend = 0x7f0902ab;
        @IdRes
        public static final int ll_recommend_code = 0x7f0902ac;
        @IdRes
        public static final int ll_remain = 0x7f0902ad;
        @IdRes
        public static final int ll_root = 0x7f0902ae;
        @IdRes
        public static final int ll_root_filtrate = 0x7f0902af;
        @IdRes
        public static final int ll_root_gatherpay = 0x7f0902b0;
        @IdRes
        public static final int ll_root_hb = 0x7f0902b1;
        @IdRes
        public static final int ll_root_nots = 0x7f0902b2;
        @IdRes
        public static final int ll_root_tb = 0x7f0902b3;
        @IdRes
        public static final int ll_root_title = 0x7f0902b4;
        @IdRes
        public static final int ll_root_yl = 0x7f0902b5;
        @IdRes
        public static final int ll_safe = 0x7f0902b6;



    /**
     * Only the layout of the declarations changes. The value 0x7f0902b7 follows ll_safe at
     * 0x7f0902b6 directly, so these fields stay in the id class and continue the ll_ run.
     */
    @IdRes
    public static final int ll_scan_card=0x7f0902b7;
    @IdRes
    public static final int ll_search=0x7f0902b8;
    @IdRes
    public static final int ll_select_seats=0x7f0902b9;
    @IdRes
    public static final int ll_select_tip=0x7f0902ba;
    @IdRes
    public static final int ll_serve_msg=0x7f0902bb;
    @IdRes
    public static final int ll_sex=0x7f0902bc;
    @IdRes
    public static final int ll_shop=0x7f0902bd;
    @IdRes
    public static final int ll_shoplist=0x7f0902be;
    @IdRes
    public static final int ll_shopping=0x7f0902bf;
    @IdRes
    public static final int ll_show=0x7f0902c0;
    @IdRes
    public static final int ll_sign_menu=0x7f0902c1;
    @IdRes
    public static final int ll_site_choose=0x7f0902c2;
    @IdRes
    public static final int ll_soft=0x7f0902c3;
    @IdRes
    public static final int ll_sports=0x7f0902c4;
    @IdRes
    public static final int ll_stills=0x7f0902c5;
    @IdRes
    public static final int ll_tap=0x7f0902c6;
    @IdRes
    public static final int ll_task=0x7f0902c7;
    @IdRes
    public static final int ll_tb=0x7f0902c8;
    @IdRes
    public static final int ll_tb_root=0x7f0902c9;
    @IdRes
    public static final int ll_ten_map=0x7f0902ca;
    @IdRes
    public static final int ll_ticket=0x7f0902cb;
    @IdRes
    public static final int ll_ticket_discount=0x7f0902cc;
    @IdRes
    public static final int ll_ticket_list=0x7f0902cd;
    @IdRes
    public static final int ll_tips=0x7f0902ce;
    @IdRes
    public static final int ll_tp=0x7f0902cf;
    @IdRes
    public static final int ll_type=0x7f0902d0;
    @IdRes
    public static final int ll_type_class=0x7f0902d1;
    @IdRes
    public static final int ll_vip_explain=0x7f0902d2;
    @IdRes
    public static final int ll_weichact=0x7f0902d3;
    @IdRes
    public static final int ll_window=0x7f0902d4;
    @IdRes
    public static final int ll_xffl=0x7f0902d5;
    @IdRes
    public static final int ll_yl=0x7f0902d6;
    @IdRes
    public static final int ll_yl_root=0x7f0902d7;
    /**
     * The three load_more_ ids, 0x7f0902d8 to 0x7f0902da, sort before loading because '_' is lower
     * than 'i'.
     */
    @IdRes
    public static final int load_more_load_end_view=0x7f0902d8;
    @IdRes
    public static final int load_more_load_fail_view=0x7f0902d9;
    @IdRes
    public static final int load_more_loading_view=0x7f0902da;
    /**
     * string.loading (0x7f0f0083) has the same name. Only the nested class separates this view id
     * from that text id, and both are plain ints at compile time.
     */
    @IdRes
    public static final int loading=0x7f0902db;
    @IdRes
    public static final int loadingImageView=0x7f0902dc;
    @IdRes
    public static final int loading_end_text=0x7f0902dd;
    @IdRes
    public static final int loading_progress=0x7f0902de;
    @IdRes
    public static final int loading_progressbar=0x7f0902df;
    @IdRes
    public static final int loading_text=0x7f0902e0;
    @IdRes
    public static final int loading_tv_message=0x7f0902e1;
    @IdRes
    public static final int loading_view=0x7f0902e2;
    @IdRes
    public static final int loading_viewstub=0x7f0902e3;
    @IdRes
    public static final int loadmore_default_footer_progressbar=0x7f0902e4;
    @IdRes
    public static final int loadmore_default_footer_tv=0x7f0902e5;
    @IdRes
    public static final int loca_show_btncancle=0x7f0902e6;
    /**
     * lockPatterIndicator and lockPatternView sort by their eighth character, 'I' before 'n', so
     * they sit at 0x7f0902e7 and 0x7f0902e8.
     */
    @IdRes
    public static final int lockPatterIndicator=0x7f0902e7;
    @IdRes
    public static final int lockPatternView=0x7f0902e8;
    @IdRes
    public static final int lock_screen=0x7f0902e9;
    @IdRes
    public static final int login_pwd_modify_btn=0x7f0902ea;
    /**
     * attr.logo (0x7f040186) shares this name. An attribute id passed to findViewById, or this id
     * passed to a theme lookup, compiles and then finds nothing.
     */
    @IdRes
    public static final int logo=0x7f0902eb;
    @IdRes
    public static final int longImg=0x7f0902ec;
    @IdRes
    public static final int lv_list=0x7f0902ed;
    @IdRes
    public static final int lv_rebate=0x7f0902ee;
    @IdRes
    public static final int m_main_viewpager=0x7f0902ef;
    @IdRes
    public static final int masked=0x7f0902f0;
    @IdRes
    public static final int matrix=0x7f0902f1;
    @IdRes
    public static final int media_actions=0x7f0902f2;
    @IdRes
    public static final int menu_crop=0x7f0902f3;
    @IdRes
    public static final int menu_listview=0x7f0902f4;
    @IdRes
    public static final int menu_loader=0x7f0902f5;
    @IdRes
    public static final int mess_et=0x7f0902f6;
    @IdRes
    public static final int mess_iv=0x7f0902f7;
    @IdRes
    public static final int mess_lv=0x7f0902f8;
    @IdRes
    public static final int message=0x7f0902f9;
    @IdRes
    public static final int messageTv=0x7f0902fa;
    @IdRes
    public static final int middle=0x7f0902fb;
    @IdRes
    public static final int mini=0x7f0902fc;
    @IdRes
    public static final int ml_award=0x7f0902fd;
    @IdRes
    public static final int mode_in=0x7f0902fe;
    @IdRes
    public static final int mode_out=0x7f0902ff;
    @IdRes
    public static final int moreScale=0x7f090300;
    @IdRes
    public static final int multiply=0x7f090301;
    @IdRes
    public static final int musicSeekBar=0x7f090302;
    @IdRes
    public static final int mv_name=0x7f090303;
    @IdRes
    public static final int mv_score=0x7f090304;
    @IdRes
    public static final int mv_var=0x7f090305;
    @IdRes
    public static final int my_gridview=0x7f090306;
    @IdRes
    public static final int mychat_time=0x7f090307;
    @IdRes
    public static final int mycontent=0x7f090308;
    @IdRes
    public static final int mygridview=0x7f090309;
    @IdRes
    public static final int mysend_fail_img=0x7f09030a;
    @IdRes
    public static final int navigation_header_container=0x7f09030b;
    @IdRes
    public static final int nested_scrollview=0x7f09030c;
    @IdRes
    public static final int network_error_text=0x7f09030d;
    @IdRes
    public static final int network_error_viewstub=0x7f09030e;
    @IdRes
    public static final int never=0x7f09030f;
    @IdRes
    public static final int none=0x7f090310;
    /**
     * string.normal (0x7f0f00a7) is a different resource with the same name. This one is only a
     * view id.
     */
    @IdRes
    public static final int normal=0x7f090311;
    @IdRes
    public static final int notification_background=0x7f090312;
    @IdRes
    public static final int notification_main_column=0x7f090313;
    @IdRes
    public static final int notification_main_column_container=0x7f090314;
    @IdRes
    public static final int numIndicator=0x7f090315;
    @IdRes
    public static final int numIndicatorInside=0x7f090316;
    @IdRes
    public static final int number=0x7f090317;
    @IdRes
    public static final int observablescrollview=0x7f090318;
    @IdRes
    public static final int one_code=0x7f090319;
    @IdRes
    public static final int other_lv=0x7f09031a;
    @IdRes
    public static final int overlay_layout_params_backup=0x7f09031b;
    @IdRes
    public static final int overlay_view=0x7f09031c;
    @IdRes
    public static final int packed=0x7f09031d;
    @IdRes
    public static final int parallax=0x7f09031e;
    @IdRes
    public static final int parent=0x7f09031f;
    @IdRes
    public static final int parentMatrix=0x7f090320;
    @IdRes
    public static final int parentPanel=0x7f090321;
    @IdRes
    public static final int parent_matrix=0x7f090322;
    @IdRes
    public static final int pb=0x7f090323;
    @IdRes
    public static final int phrase_group=0x7f090324;
    /**
     * The picture_ ids cover 0x7f090325 to 0x7f09032e, ten entries. picture_tv_cancel to
     * picture_tv_video sit at the end because 't' sorts after 'r'.
     */
    @IdRes
    public static final int picture_id_preview=0x7f090325;
    @IdRes
    public static final int picture_left_back=0x7f090326;
    @IdRes
    public static final int picture_recycler=0x7f090327;
    @IdRes
    public static final int picture_right=0x7f090328;
    @IdRes
    public static final int picture_title=0x7f090329;
    @IdRes
    public static final int picture_tv_cancel=0x7f09032a;
    @IdRes
    public static final int picture_tv_img_num=0x7f09032b;
    @IdRes
    public static final int picture_tv_ok=0x7f09032c;
    @IdRes
    public static final int picture_tv_photo=0x7f09032d;
    @IdRes
    public static final int picture_tv_video=0x7f09032e;
    @IdRes
    public static final int piechart=0x7f09032f;
    @IdRes
    public static final int pin=0x7f090330;
    @IdRes
    public static final int poi_indicator=0x7f090331;
    @IdRes
    public static final int point=0x7f090332;
    @IdRes
    public static final int popwin_supplier_list_bottom=0x7f090333;
    @IdRes
    public static final int popwin_supplier_list_lv=0x7f090334;
    @IdRes
    public static final int preview_image=0x7f090335;
    @IdRes
    public static final int preview_layout=0x7f090336;
    @IdRes
    public static final int preview_pager=0x7f090337;
    @IdRes
    public static final int preview_view=0x7f090338;
    @IdRes
    public static final int progress=0x7f090339;
    @IdRes
    public static final int progressBar=0x7f09033a;
    @IdRes
    public static final int progressBar1=0x7f09033b;
    @IdRes
    public static final int progressBar2=0x7f09033c;
    @IdRes
    public static final int progress_circular=0x7f09033d;
    @IdRes
    public static final int progress_horizontal=0x7f09033e;
    @IdRes
    public static final int progressbar_internal=0x7f09033f;
    /**
     * The five ptr_classic_header_rotate_view ids, 0x7f090340 to 0x7f090344, start with the bare
     * name. Its longer variants follow because the bare name is a prefix of each.
     */
    @IdRes
    public static final int ptr_classic_header_rotate_view=0x7f090340;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_last_update=0x7f090341;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_text=0x7f090342;
    @IdRes
    public static final int ptr_classic_header_rotate_view_header_title=0x7f090343;
    @IdRes
    public static final int ptr_classic_header_rotate_view_progressbar=0x7f090344;
    @IdRes
    public static final int pull_list=0x7f090345;
    @IdRes
    public static final int pull_text=0x7f090346;
    @IdRes
    public static final int pullzoom_scrollview=0x7f090347;
    @IdRes
    public static final int pwd_view=0x7f090348;
    @IdRes
    public static final int radio=0x7f090349;
    @IdRes
    public static final int radioButton=0x7f09034a;
    /**
     * ratingBar (0x7f09034b) and ratingbar (0x7f09034c) differ only in case and are separate ids.
     * The same holds for rb_ratingbar and the rest, so each layout must match its own spelling.
     */
    @IdRes
    public static final int ratingBar=0x7f09034b;
    @IdRes
    public static final int ratingbar=0x7f09034c;
    @IdRes
    public static final int rb_count=0x7f09034d;
    @IdRes
    public static final int rb_ratingbar=0x7f09034e;
    @IdRes
    public static final int rc_recyc=0x7f09034f;
    @IdRes
    public static final int receiver_voice_unread=0x7f090350;
    @IdRes
    public static final int recorder_dialogtext=0x7f090351;
    @IdRes
    public static final int rect=0x7f090352;
    @IdRes
    public static final int rectangle=0x7f090353;
    /**
     * recyclerView, recycler_view and recyclerview are three ids, 0x7f090354, 0x7f090355 and
     * 0x7f09035b. The order comes from 'V' (0x56) < '_' (0x5F) < 'v' (0x76), with the
     * recycler_view_ variants between the last two.
     */
    @IdRes
    public static final int recyclerView=0x7f090354;
    @IdRes
    public static final int recycler_view=0x7f090355;
    @IdRes
    public static final int recycler_view_creator=0x7f090356;
    @IdRes
    public static final int recycler_view_frame=0x7f090357;
    @IdRes
    public static final int recycler_view_horizontal=0x7f090358;
    @IdRes
    public static final int recycler_view_stills=0x7f090359;
    @IdRes
    public static final int recycler_view_vertical=0x7f09035a;
    @IdRes
    public static final int recyclerview=0x7f09035b;
    @IdRes
    public static final int recyclerview1=0x7f09035c;
    @IdRes
    public static final int recyclerview_deduction=0x7f09035d;
    @IdRes
    public static final int refreshLayout=0x7f09035e;
    @IdRes
    public static final int refresh_status_textview=0x7f09035f;
    @IdRes
    public static final int relativeLayout=0x7f090360;
    @IdRes
    public static final int resetBtn=0x7f090361;
    @IdRes
    public static final int right=0x7f090362;
    @IdRes
    public static final int right_icon=0x7f090363;
    @IdRes
    public static final int right_mask=0x7f090364;
    @IdRes
    public static final int right_side=0x7f090365;
    @IdRes
    public static final int ripple=0x7f090366;
    /**
     * The rl_ ids run 0x7f090367 to 0x7f09038c, which is 0x25 + 1 = 38 ids. rl_change and
     * rl_changebt are separate, as are rl_recommend and rl_recommend_pay.
     */
    @IdRes
    public static final int rl_address=0x7f090367;
    @IdRes
    public static final int rl_bar=0x7f090368;
    @IdRes
    public static final int rl_bottom=0x7f090369;
    @IdRes
    public static final int rl_bottom_gift=0x7f09036a;
    @IdRes
    public static final int rl_bottom_integral=0x7f09036b;
    @IdRes
    public static final int rl_bottom_rebeta=0x7f09036c;
    @IdRes
    public static final int rl_change=0x7f09036d;
    @IdRes
    public static final int rl_changebt=0x7f09036e;
    @IdRes
    public static final int rl_changepwd=0x7f09036f;
    @IdRes
    public static final int rl_content_wrapper=0x7f090370;
    @IdRes
    public static final int rl_describe=0x7f090371;
    @IdRes
    public static final int rl_evaluate=0x7f090372;
    @IdRes
    public static final int rl_first_image=0x7f090373;
    @IdRes
    public static final int rl_header=0x7f090374;
    @IdRes
    public static final int rl_integral_deduction=0x7f090375;
    @IdRes
    public static final int rl_msg=0x7f090376;
    @IdRes
    public static final int rl_name=0x7f090377;
    @IdRes
    public static final int rl_open=0x7f090378;
    @IdRes
    public static final int rl_other_pay=0x7f090379;
    @IdRes
    public static final int rl_package=0x7f09037a;
    @IdRes
    public static final int rl_picture_title=0x7f09037b;
    @IdRes
    public static final int rl_progressbar=0x7f09037c;
    @IdRes
    public static final int rl_pwd=0x7f09037d;
    @IdRes
    public static final int rl_qr=0x7f09037e;
    @IdRes
    public static final int rl_rebate=0x7f09037f;
    @IdRes
    public static final int rl_recommend=0x7f090380;
    @IdRes
    public static final int rl_recommend_pay=0x7f090381;
    @IdRes
    public static final int rl_relocate=0x7f090382;
    @IdRes
    public static final int rl_root=0x7f090383;
    @IdRes
    public static final int rl_san=0x7f090384;
    @IdRes
    public static final int rl_save_code=0x7f090385;
    @IdRes
    public static final int rl_scan=0x7f090386;
    @IdRes
    public static final int rl_show_info=0x7f090387;
    @IdRes
    public static final int rl_task=0x7f090388;
    @IdRes
    public static final int rl_ticke_money=0x7f090389;
    @IdRes
    public static final int rl_title=0x7f09038a;
    @IdRes
    public static final int rl_unopen=0x7f09038b;
    @IdRes
    public static final int rl_viewPager=0x7f09038c;
    /**
     * The three rm_switch_view_ ids take 0x7f09038d to 0x7f09038f, in name order bkg, container,
     * toggle.
     */
    @IdRes
    public static final int rm_switch_view_bkg=0x7f09038d;
    @IdRes
    public static final int rm_switch_view_container=0x7f09038e;
    @IdRes
    public static final int rm_switch_view_toggle=0x7f09038f;
    @IdRes
    public static final int root_view=0x7f090390;
    @IdRes
    public static final int rotate_button=0x7f090391;
    @IdRes
    public static final int rotate_scroll_wheel=0x7f090392;
    /**
     * attr.round (0x7f04021a) shares this name. round1 and round2 here are separate ids at
     * 0x7f090394 and 0x7f090395, placed after round because it is a prefix of them.
     */
    @IdRes
    public static final int round=0x7f090393;
    @IdRes
    public static final int round1=0x7f090394;
    @IdRes
    public static final int round2=0x7f090395;
    @IdRes
    public static final int round_rect=0x7f090396;
    @IdRes
    public static final int rs_integral=0x7f090397;
    @IdRes
    public static final int rtv_msg_tip=0x7f090398;
    @IdRes
    public static final int runningTransitions=0x7f090399;
    @IdRes
    public static final int rv=0x7f09039a;
    /**
     * The rv_ entries with longer names run 0x7f09039b to 0x7f0903a1, seven ids in name order.
     */
    @IdRes
    public static final int rv_gatherpay=0x7f09039b;
    @IdRes
    public static final int rv_intimacy_card=0x7f09039c;
    @IdRes
    public static final int rv_more_vip_card=0x7f09039d;
    @IdRes
    public static final int rv_other_pay=0x7f09039e;
    @IdRes
    public static final int rv_recommend=0x7f09039f;
    @IdRes
    public static final int rv_recycler=0x7f0903a0;
    @IdRes
    public static final int rv_sports_card=0x7f0903a1;
    @IdRes
    public static final int rw_giftcard=0x7f0903a2;
    @IdRes
    public static final int s_pwd=0x7f0903a3;
    @IdRes
    public static final int save_image_matrix=0x7f0903a4;
    @IdRes
    public static final int save_non_transition_alpha=0x7f0903a5;
    @IdRes
    public static final int save_scale_type=0x7f0903a6;
    @IdRes
    public static final int sb_add_children=0x7f0903a7;
    @IdRes
    public static final int sb_info=0x7f0903a8;
    @IdRes
    public static final int sc_hb=0x7f0903a9;
    @IdRes
    public static final int sc_tb=0x7f0903aa;
    @IdRes
    public static final int sc_yl=0x7f0903ab;
    @IdRes
    public static final int scale_scroll_wheel=0x7f0903ac;
    @IdRes
    public static final int scene_layoutid_cache=0x7f0903ad;
    @IdRes
    public static final int screen=0x7f0903ae;
    @IdRes
    public static final int scroll=0x7f0903af;
    @IdRes
    public static final int scrollIndicatorDown=0x7f0903b0;
    @IdRes
    public static final int scrollIndicatorUp=0x7f0903b1;
    @IdRes
    public static final int scrollView=0x7f0903b2;
    @IdRes
    public static final int scrollable=0x7f0903b3;
    @IdRes
    public static final int scrollview_search=0x7f0903b4;
    /**
     * The search_ ids fill 0x7f0903b5 to 0x7f0903be, ten entries. They are view ids, so a search
     * widget's views are found by these values and not by the search_menu_title string.
     */
    @IdRes
    public static final int search_badge=0x7f0903b5;
    @IdRes
    public static final int search_bar=0x7f0903b6;
    @IdRes
    public static final int search_button=0x7f0903b7;
    @IdRes
    public static final int search_close_btn=0x7f0903b8;
    @IdRes
    public static final int search_edit_frame=0x7f0903b9;
    @IdRes
    public static final int search_go_btn=0x7f0903ba;
    @IdRes
    public static final int search_mag_icon=0x7f0903bb;
    @IdRes
    public static final int search_plate=0x7f0903bc;
    @IdRes
    public static final int search_src_text=0x7f0903bd;
    @IdRes
    public static final int search_voice_btn=0x7f0903be;
    @IdRes
    public static final int seat_view=0x7f0903bf;
    @IdRes
    public static final int select_bar_layout=0x7f0903c0;
    @IdRes
    public static final int select_dialog_listview=0x7f0903c1;
    @IdRes
    public static final int send_emoji_icon=0x7f0903c2;
    @IdRes
    public static final int sequential=0x7f0903c3;
    @IdRes
    public static final int shortcut=0x7f0903c4;
    @IdRes
    public static final int showCustom=0x7f0903c5;
    @IdRes
    public static final int showHome=0x7f0903c6;
    /**
     * attr.showTitle (0x7f04024a) has the same name. This one marks a view and is not an
     * attribute.
     */
    @IdRes
    public static final int showTitle=0x7f0903c7;
    @IdRes
    public static final int sliding_tabs=0x7f0903c8;
    @IdRes
    public static final int slim=0x7f0903c9;
    @IdRes
    public static final int smallLabel=0x7f0903ca;
    @IdRes
    public static final int small_close=0x7f0903cb;
    @IdRes
    public static final int snackbar_action=0x7f0903cc;
    @IdRes
    public static final int snackbar_text=0x7f0903cd;
    @IdRes
    public static final int snap=0x7f0903ce;
    @IdRes
    public static final int spacer=0x7f0903cf;
    @IdRes
    public static final int split_action_bar=0x7f0903d0;
    /**
     * sports_index_menu1 and sports_index_menu2 are consecutive ids, 0x7f0903d1 and 0x7f0903d2,
     * only because their names sort that way.
     */
    @IdRes
    public static final int sports_index_menu1=0x7f0903d1;
    @IdRes
    public static final int sports_index_menu2=0x7f0903d2;
    @IdRes
    public static final int spread=0x7f0903d3;
    @IdRes
    public static final int spread_inside=0x7f0903d4;
    @IdRes
    public static final int src_atop=0x7f0903d5;
    @IdRes
    public static final int src_in=0x7f0903d6;
    @IdRes
    public static final int src_over=0x7f0903d7;
    @IdRes
    public static final int stackview_main=0x7f0903d8;
    @IdRes
    public static final int start=0x7f0903d9;
    @IdRes
    public static final int state_aspect_ratio=0x7f0903da;
    @IdRes
    public static final int state_rotate=0x7f0903db;
    @IdRes
    public static final int state_scale=0x7f0903dc;
    @IdRes
    public static final int status=0x7f0903dd;
    @IdRes
    public static final int status_bar_latest_event_content=0x7f0903de;
    @IdRes
    public static final int statusbar=0x7f0903df;
    @IdRes
    public static final int statusbarutil_fake_status_bar_view=0x7f0903e0;
    @IdRes
    public static final int statusbarutil_translucent_view=0x7f0903e1;
    @IdRes
    public static final int stroke_background_test=0x7f0903e2;
    @IdRes
    public static final int submenuarrow=0x7f0903e3;
    @IdRes
    public static final int submit_area=0x7f0903e4;
    @IdRes
    public static final int sure=0x7f0903e5;
    @IdRes
    public static final int surface_container=0x7f0903e6;
    @IdRes
    public static final int sv_success=0x7f0903e7;
    @IdRes
    public static final int sw_integral=0x7f0903e8;
    @IdRes
    public static final int sw_isdefault=0x7f0903e9;
    @IdRes
    public static final int sw_rebate=0x7f0903ea;
    @IdRes
    public static final int swipe_content=0x7f0903eb;
    @IdRes
    public static final int swipe_left=0x7f0903ec;
    @IdRes
    public static final int swipe_right=0x7f0903ed;
    @IdRes
    public static final int swiperefrshlayout=0x7f0903ee;
    @IdRes
    public static final int switchSize=0x7f0903ef;
    /**
     * attr.tabMode (0x7f0402ce) has the same name with a different value. Code reading the tab
     * mode attribute from a theme must use the attr one.
     */
    @IdRes
    public static final int tabMode=0x7f0903f0;
    @IdRes
    public static final int tablayout=0x7f0903f1;
    @IdRes
    public static final int take_photo_button=0x7f0903f2;
    @IdRes
    public static final int take_picture_container=0x7f0903f3;
    @IdRes
    public static final int task_finish=0x7f0903f4;
    @IdRes
    public static final int tb_my_user_icon=0x7f0903f5;
    @IdRes
    public static final int tb_other_user_icon=0x7f0903f6;
    @IdRes
    public static final int text=0x7f0903f7;
    @IdRes
    public static final int text2=0x7f0903f8;
    @IdRes
    public static final int textSpacerNoButtons=0x7f0903f9;
    @IdRes
    public static final int textSpacerNoTitle=0x7f0903fa;
    /**
     * textView, textView9, textViewName and textViewStatus take 0x7f0903fb to 0x7f0903fe.
     * textview, in lowercase, is a separate id at 0x7f090405, after the text_view_ and texture_
     * names.
     */
    @IdRes
    public static final int textView=0x7f0903fb;
    @IdRes
    public static final int textView9=0x7f0903fc;
    @IdRes
    public static final int textViewName=0x7f0903fd;
    @IdRes
    public static final int textViewStatus=0x7f0903fe;
    @IdRes
    public static final int text_input_password_toggle=0x7f0903ff;
    @IdRes
    public static final int text_view_rotate=0x7f090400;
    @IdRes
    public static final int text_view_scale=0x7f090401;
    @IdRes
    public static final int textinput_counter=0x7f090402;
    @IdRes
    public static final int textinput_error=0x7f090403;
    @IdRes
    public static final int texture_view=0x7f090404;
    @IdRes
    public static final int textview=0x7f090405;
    @IdRes
    public static final int thumb=0x7f090406;
    @IdRes
    public static final int thumbnail_view=0x7f090407;
    @IdRes
    public static final int time=0x7f090408;
    @IdRes
    public static final int tipTextView=0x7f090409;
    @IdRes
    public static final int tips_view=0x7f09040a;
    /**
     * attr.title (0x7f0402f4) shares this name. findViewById(R2.attr.title) would compile and
     * return null, so check the qualifier.
     */
    @IdRes
    public static final int title=0x7f09040b;
    @IdRes
    public static final int titleDividerNoCustom=0x7f09040c;
    @IdRes
    public static final int titleView=0x7f09040d;
    @IdRes
    public static final int title_back=0x7f09040e;
    @IdRes
    public static final int title_template=0x7f09040f;
    @IdRes
    public static final int title_value=0x7f090410;
    /**
     * The tl_ ids here are four view ids, 0x7f090411 to 0x7f090414. They are unrelated to the tl_
     * attributes in the attr class, which have their own values.
     */
    @IdRes
    public static final int tl_1=0x7f090411;
    @IdRes
    public static final int tl_collapse=0x7f090412;
    @IdRes
    public static final int tl_detail=0x7f090413;
    @IdRes
    public static final int tl_expand=0x7f090414;
    @IdRes
    public static final int together=0x7f090415;
    @IdRes
    public static final int tongbao_utils=0x7f090416;
    @IdRes
    public static final int toolbar=0x7f090417;
    @IdRes
    public static final int toolbar2=0x7f090418;
    @IdRes
    public static final int toolbar_title=0x7f090419;
    @IdRes
    public static final int top=0x7f09041a;
    @IdRes
    public static final int topPanel=0x7f09041b;
    @IdRes
    public static final int top_mask=0x7f09041c;
    @IdRes
    public static final int total=0x7f09041d;
    /**
     * The last id, 0x7f09041e. With the first at 0x7f090000, that makes 1055 view ids in all.
     */
    @IdRes
    public static final int touch_outside=0x7f09041e;
  }


    /**
     * Drawable资源类型
     */
  public static final class drawable {
        /**
         * Drawable resource ids under 0x7f08. They run without a break from 0x000a (not zero) to
         * 0x01f0, which is 0x1e6 + 1 = 487 ids, and continue through the change to fully qualified
         * annotations. ContextCompat.getDrawable, ImageView.setImageResource and
         * View.setBackgroundResource accept them. The abc_ entries take the first 80 slots,
         * 0x7f08000a to 0x7f080059.
         */
        @DrawableRes
        public static final int abc_btn_check_material = 0x7f08000a;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000b;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000c;
        @DrawableRes
        public static final int abc_btn_colored_material = 0x7f08000d;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 0x7f08000e;
        @DrawableRes
        public static final int abc_btn_radio_material = 0x7f08000f;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080010;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080011;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080012;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080013;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 0x7f080014;
        @DrawableRes
        public static final int abc_cab_background_top_material = 0x7f080015;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 0x7f080016;
        @DrawableRes
        public static final int abc_control_background_material = 0x7f080017;
        @DrawableRes
        public static final int abc_dialog_material_background = 0x7f080018;
        @DrawableRes
        public static final int abc_edit_text_material = 0x7f080019;
        @DrawableRes
        public static final int abc_ic_ab_back_material = 0x7f08001a;
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001b;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f08001c;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001d;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f08001e;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08001f;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080020;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f080021;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080022;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080023;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080024;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f080025;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f080026;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f080027;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f080028;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f080029;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f08002a;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f08002b;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f08002c;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f08002d;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f08002e;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f08002f;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f080030;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f080031;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f080032;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f080033;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080034;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080035;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080036;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f080037;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f080038;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f080039;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003a;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f08003b;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f08003c;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f08003d;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f08003e;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003f;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080040;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080041;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080042;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080043;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f080044;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f080045;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f080046;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080047;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f080048;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f080049;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f08004b;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f08004d;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08004e;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08004f;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080050;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080051;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080052;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080053;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080054;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080055;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080056;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080057;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f080058;
        @DrawableRes
        public static final int abc_vector_test = 0x7f080059;
        /**
         * anim_loading_view directly follows the abc_ block at 0x7f08005a, since 'an' sorts after
         * 'ab'.
         */
        @DrawableRes
        public static final int anim_loading_view = 0x7f08005a;
        @DrawableRes
        public static final int arrow_down = 0x7f08005b;
        @DrawableRes
        public static final int arrow_up = 0x7f08005c;
        @DrawableRes
        public static final int audio_placeholder = 0x7f08005d;
        @DrawableRes
        public static final int author_icon_transparent = 0x7f08005e;
        @DrawableRes
        public static final int author_loading = 0x7f08005f;
        @DrawableRes
        public static final int author_loading_bg = 0x7f080060;
        @DrawableRes
        public static final int avd_hide_password = 0x7f080061;
        @DrawableRes
        public static final int avd_show_password = 0x7f080062;
        @DrawableRes
        public static final int back_red_30dp = 0x7f080063;
        @DrawableRes
        public static final int backwhite_bgblack_30dp = 0x7f080064;
        /**
         * The bd_ocr_ drawables span 0x7f080065 to 0x7f080076, which is 0x11 + 1 = 18 ids. The
         * three take_photo entries close the group, with highlight before normal before selector.
         */
        @DrawableRes
        public static final int bd_ocr_cancel = 0x7f080065;
        @DrawableRes
        public static final int bd_ocr_close = 0x7f080066;
        @DrawableRes
        public static final int bd_ocr_confirm = 0x7f080067;
        @DrawableRes
        public static final int bd_ocr_gallery = 0x7f080068;
        @DrawableRes
        public static final int bd_ocr_hint_align_bank_card = 0x7f080069;
        @DrawableRes
        public static final int bd_ocr_hint_align_id_card = 0x7f08006a;
        @DrawableRes
        public static final int bd_ocr_hint_align_id_card_back = 0x7f08006b;
        @DrawableRes
        public static final int bd_ocr_id_card_locator_back = 0x7f08006c;
        @DrawableRes
        public static final int bd_ocr_id_card_locator_front = 0x7f08006d;
        @DrawableRes
        public static final int bd_ocr_light_off = 0x7f08006e;
        @DrawableRes
        public static final int bd_ocr_light_on = 0x7f08006f;
        @DrawableRes
        public static final int bd_ocr_passport_locator = 0x7f080070;
        @DrawableRes
        public static final int bd_ocr_reset = 0x7f080071;
        @DrawableRes
        public static final int bd_ocr_rotate = 0x7f080072;
        @DrawableRes
        public static final int bd_ocr_round_corner = 0x7f080073;
        @DrawableRes
        public static final int bd_ocr_take_photo_highlight = 0x7f080074;
        @DrawableRes
        public static final int bd_ocr_take_photo_normal = 0x7f080075;
        @DrawableRes
        public static final int bd_ocr_take_photo_selector = 0x7f080076;
        @DrawableRes
        public static final int bg_item = 0x7f080077;
        @DrawableRes
        public static final int bg_item_bottom = 0x7f080078;
        @DrawableRes
        public static final int bg_regset_shape = 0x7f080079;
        @DrawableRes
        public static final int bg_search_shape = 0x7f08007a;
        @DrawableRes
        public static final int bg_search_shape_flow = 0x7f08007b;
        @DrawableRes
        public static final int bg_search_shape_gray = 0x7f08007c;
        @DrawableRes
        public static final int bg_tab_border_selecter = 0x7f08007d;
        @DrawableRes
        public static final int bg_text_history = 0x7f08007e;
        @DrawableRes
        public static final int black_background = 0x7f08007f;
        /**
         * The btn_ drawables cover 0x7f080080 to 0x7f0800a7, which is 0x27 + 1 = 40 ids.
         * btn_default_red, btn_default_red2 and btn_default_red_black are three separate images,
         * in that order because '2' (0x32) sorts before '_' (0x5F).
         */
        @DrawableRes
        public static final int btn_border_gray = 0x7f080080;
        @DrawableRes
        public static final int btn_common_disable = 0x7f080081;
        @DrawableRes
        public static final int btn_common_normal = 0x7f080082;
        @DrawableRes
        public static final int btn_common_pressed = 0x7f080083;
        @DrawableRes
        public static final int btn_common_red = 0x7f080084;
        @DrawableRes
        public static final int btn_common_sel = 0x7f080085;
        @DrawableRes
        public static final int btn_common_yellow = 0x7f080086;
        @DrawableRes
        public static final int btn_contour_blank = 0x7f080087;
        @DrawableRes
        public static final int btn_contour_blue_pressed = 0x7f080088;
        @DrawableRes
        public static final int btn_contour_disable = 0x7f080089;
        @DrawableRes
        public static final int btn_contour_filter = 0x7f08008a;
        @DrawableRes
        public static final int btn_contour_filter_dis = 0x7f08008b;
        @DrawableRes
        public static final int btn_contour_normal = 0x7f08008c;
        @DrawableRes
        public static final int btn_contour_pressed = 0x7f08008d;
        @DrawableRes
        public static final int btn_contour_red = 0x7f08008e;
        @DrawableRes
        public static final int btn_default_gray = 0x7f08008f;
        @DrawableRes
        public static final int btn_default_red = 0x7f080090;
        @DrawableRes
        public static final int btn_default_red2 = 0x7f080091;
        @DrawableRes
        public static final int btn_default_red_black = 0x7f080092;
        @DrawableRes
        public static final int btn_filter_item = 0x7f080093;
        @DrawableRes
        public static final int btn_findpwd_bg = 0x7f080094;
        @DrawableRes
        public static final int btn_findpwd_text_color = 0x7f080095;
        @DrawableRes
        public static final int btn_key_sel = 0x7f080096;
        @DrawableRes
        public static final int btn_left_bottom_selector = 0x7f080097;
        @DrawableRes
        public static final int btn_left_false = 0x7f080098;
        @DrawableRes
        public static final int btn_left_true = 0x7f080099;
        @DrawableRes
        public static final int btn_orange = 0x7f08009a;
        @DrawableRes
        public static final int btn_privilege = 0x7f08009b;
        @DrawableRes
        public static final int btn_right_bottom_selector = 0x7f08009c;
        @DrawableRes
        public static final int btn_right_false = 0x7f08009d;
        @DrawableRes
        public static final int btn_right_true = 0x7f08009e;
        @DrawableRes
        public static final int btn_send_disable = 0x7f08009f;
        @DrawableRes
        public static final int btn_send_normal = 0x7f0800a0;
        @DrawableRes
        public static final int btn_send_pressed = 0x7f0800a1;
        @DrawableRes
        public static final int btn_take_photo = 0x7f0800a2;
        @DrawableRes
        public static final int btn_task_gray = 0x7f0800a3;
        @DrawableRes
        public static final int btn_task_red = 0x7f0800a4;
        @DrawableRes
        public static final int btn_tran_gray_shape = 0x7f0800a5;
        @DrawableRes
        public static final int btn_tran_white_shape = 0x7f0800a6;
        @DrawableRes
        public static final int btn_vip_transparency = 0x7f0800a7;
        @DrawableRes
        public static final int bubble_icon = 0x7f0800a8;
        @DrawableRes
        public static final int button_recording = 0x7f0800a9;
        @DrawableRes
        public static final int button_recordnormal = 0x7f0800aa;
        /**
         * button_ drawables sort after every btn_ name because 'u' follows 't'. This one sits at
         * 0x7f0800ab, after button_recordnormal.
         */
        @DrawableRes
        public static final int button_reg_succeed = 0x7f0800ab;
        @DrawableRes
        public static final int buybuybuy = 0x7f0800ac;
        @DrawableRes
        public static final int cam_focus = 0x7f0800ad;
        @DrawableRes
        public static final int camera_selector = 0x7f0800ae;
        @DrawableRes
        public static final int capture_select_bg_toast = 0x7f0800af;
        /**
         * The three changepwd_button drawables are consecutive, 0x7f0800b0 to 0x7f0800b2. The bare
         * name comes first, then its _blue and _yellow variants.
         */
        @DrawableRes
        public static final int changepwd_button = 0x7f0800b0;
        @DrawableRes
        public static final int changepwd_button_blue = 0x7f0800b1;
        @DrawableRes
        public static final int changepwd_button_yellow = 0x7f0800b2;
        @DrawableRes
        public static final int chat_bg_red = 0x7f0800b3;
        @DrawableRes
        public static final int chat_bg_white = 0x7f0800b4;
        @DrawableRes
        public static final int chatfrom_bg_focused = 0x7f0800b5;
        @DrawableRes
        public static final int chatto_bg_focused = 0x7f0800b6;
        @DrawableRes
        public static final int choose_item_right = 0x7f0800b7;
        @DrawableRes
        public static final int circle_blue = 0x7f0800b8;
        @DrawableRes
        public static final int circle_dot = 0x7f0800b9;
        @DrawableRes
        public static final int circle_orange = 0x7f0800ba;
        @DrawableRes
        public static final int circle_shape = 0x7f0800bb;
        @DrawableRes
        public static final int click_bg = 0x7f0800bc;
        @DrawableRes
        public static final int color_cursor = 0x7f0800bd;
        @DrawableRes
        public static final int dashed_line = 0x7f0800be;
        @DrawableRes
        public static final int def = 0x7f0800bf;
        /**
         * The four def_contour_ drawables take 0x7f0800c0 to 0x7f0800c3.
         * def_contour_full_button_gray follows def_contour_full_button because the latter is its
         * prefix.
         */
        @DrawableRes
        public static final int def_contour_blue_button = 0x7f0800c0;
        @DrawableRes
        public static final int def_contour_button = 0x7f0800c1;
        @DrawableRes
        public static final int def_contour_full_button = 0x7f0800c2;
        @DrawableRes
        public static final int def_contour_full_button_gray = 0x7f0800c3;
        @DrawableRes
        public static final int def_qq = 0x7f0800c4;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0800c5;
        @DrawableRes
        public static final int design_fab_background = 0x7f0800c6;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0800c7;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0800c8;
        @DrawableRes
        public static final int design_password_eye = 0x7f0800c9;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0800ca;
        @DrawableRes
        public static final int dialog_custom_bg = 0x7f0800cb;
        @DrawableRes
        public static final int dialog_loading = 0x7f0800cc;
        @DrawableRes
        public static final int dialog_shadow = 0x7f0800cd;
        @DrawableRes
        public static final int divider = 0x7f0800ce;
        @DrawableRes
        public static final int dotted_line_shape = 0x7f0800cf;
        @DrawableRes
        public static final int edittext_border_da = 0x7f0800d0;
        @DrawableRes
        public static final int edittext_border_soild = 0x7f0800d1;
        @DrawableRes
        public static final int empty_drawable = 0x7f0800d2;
        @DrawableRes
        public static final int food_rating_bar_full = 0x7f0800d3;
        @DrawableRes
        public static final int food_rating_bar_full_small = 0x7f0800d4;
        @DrawableRes
        public static final int fragmentation_help = 0x7f0800d5;
        @DrawableRes
        public static final int fragmentation_ic_expandable = 0x7f0800d6;
        @DrawableRes
        public static final int fragmentation_ic_right = 0x7f0800d7;
        @DrawableRes
        public static final int fragmentation_ic_stack = 0x7f0800d8;
        @DrawableRes
        public static final int frame_bg = 0x7f0800d9;
        @DrawableRes
        public static final int frame_blue_to_thin_bg = 0x7f0800da;
        /**
         * string.gif_tag (0x7f0f005f) uses the same name. Only R2.drawable.gif_tag resolves to an
         * image; the other resolves to text.
         */
        @DrawableRes
        public static final int gif_tag = 0x7f0800db;
        @DrawableRes
        public static final int gray_radius = 0x7f0800dc;
        @DrawableRes
        public static final int gray_stroke_rectangle = 0x7f0800dd;
        @DrawableRes
        public static final int i_checkbox = 0x7f0800de;
        /**
         * The ic_ drawables run 0x7f0800df to 0x7f08010d, which is 0x2e + 1 = 47 ids. Size
         * suffixes such as _24dp or _30dp are part of the name and say nothing about how the image
         * scales.
         */
        @DrawableRes
        public static final int ic_arrow = 0x7f0800df;
        @DrawableRes
        public static final int ic_big_order_45dp = 0x7f0800e0;
        @DrawableRes
        public static final int ic_big_privilege_45dp = 0x7f0800e1;
        @DrawableRes
        public static final int ic_bill_icon = 0x7f0800e2;
        @DrawableRes
        public static final int ic_camera = 0x7f0800e3;
        @DrawableRes
        public static final int ic_check = 0x7f0800e4;
        @DrawableRes
        public static final int ic_checked = 0x7f0800e5;
        @DrawableRes
        public static final int ic_close_black_24dp = 0x7f0800e6;
        @DrawableRes
        public static final int ic_close_fill = 0x7f0800e7;
        @DrawableRes
        public static final int ic_collection_my_live = 0x7f0800e8;
        @DrawableRes
        public static final int ic_delete_photo = 0x7f0800e9;
        @DrawableRes
        public static final int ic_exchange_icon = 0x7f0800ea;
        @DrawableRes
        public static final int ic_filtrate_black = 0x7f0800eb;
        @DrawableRes
        public static final int ic_filtrate_red = 0x7f0800ec;
        @DrawableRes
        public static final int ic_history = 0x7f0800ed;
        @DrawableRes
        public static final int ic_icon_ic_my_mianmi = 0x7f0800ee;
        @DrawableRes
        public static final int ic_icon_ic_my_safe = 0x7f0800ef;
        @DrawableRes
        public static final int ic_icon_ic_sale_chkpwd = 0x7f0800f0;
        @DrawableRes
        public static final int ic_icon_merchant = 0x7f0800f1;
        @DrawableRes
        public static final int ic_icon_oder = 0x7f0800f2;
        @DrawableRes
        public static final int ic_icon_rebate = 0x7f0800f3;
        @DrawableRes
        public static final int ic_integral_shop_40dp_icon = 0x7f0800f4;
        @DrawableRes
        public static final int ic_loading_rotate = 0x7f0800f5;
        @DrawableRes
        public static final int ic_loyalty_black_24dp = 0x7f0800f6;
        @DrawableRes
        public static final int ic_loyalty_white_24dp = 0x7f0800f7;
        @DrawableRes
        public static final int ic_main_sign_menu = 0x7f0800f8;
        @DrawableRes
        public static final int ic_moive_24dp = 0x7f0800f9;
        @DrawableRes
        public static final int ic_movie_ticket_40dp_icon = 0x7f0800fa;
        @DrawableRes
        public static final int ic_my_vip_card_icon = 0x7f0800fb;
        @DrawableRes
        public static final int ic_myoder_40dp_icon = 0x7f0800fc;
        @DrawableRes
        public static final int ic_pay_svg = 0x7f0800fd;
        @DrawableRes
        public static final int ic_pay_svg_30dp = 0x7f0800fe;
        @DrawableRes
        public static final int ic_placeholder = 0x7f0800ff;
        @DrawableRes
        public static final int ic_pulltorefresh_arrow = 0x7f080100;
        @DrawableRes
        public static final int ic_safe_set = 0x7f080101;
        @DrawableRes
        public static final int ic_scan_big_30dp = 0x7f080102;
        @DrawableRes
        public static final int ic_scan_big_45dp = 0x7f080103;
        @DrawableRes
        public static final int ic_search_30dp = 0x7f080104;
        @DrawableRes
        public static final int ic_search_black_24dp = 0x7f080105;
        @DrawableRes
        public static final int ic_search_white_24dp = 0x7f080106;
        @DrawableRes
        public static final int ic_shop_icon = 0x7f080107;
        @DrawableRes
        public static final int ic_sports_40dp_icon = 0x7f080108;
        @DrawableRes
        public static final int ic_star_empty = 0x7f080109;
        @DrawableRes
        public static final int ic_star_filled = 0x7f08010a;
        @DrawableRes
        public static final int ic_star_half = 0x7f08010b;
        @DrawableRes
        public static final int ic_tip = 0x7f08010c;
        @DrawableRes
        public static final int ic_video_play = 0x7f08010d;
        /**
         * The icon_ drawables fill 0x7f08010e to 0x7f080119, twelve entries. Each of the three
         * icon_tab_ names is followed by its _select variant.
         */
        @DrawableRes
        public static final int icon_audio = 0x7f08010e;
        @DrawableRes
        public static final int icon_gift_card = 0x7f08010f;
        @DrawableRes
        public static final int icon_integral = 0x7f080110;
        @DrawableRes
        public static final int icon_mark = 0x7f080111;
        @DrawableRes
        public static final int icon_money = 0x7f080112;
        @DrawableRes
        public static final int icon_relocate = 0x7f080113;
        /**
         * icon_tab_home and icon_tab_home_select are two separate ids, 0x7f080114 and 0x7f080115.
         * Code that switches a tab's image has to name both; it cannot derive one from the other.
         */
        @DrawableRes
        public static final int icon_tab_home = 0x7f080114;
        @DrawableRes
        public static final int icon_tab_home_select = 0x7f080115;
        @DrawableRes
        public static final int icon_tab_my = 0x7f080116;
        @DrawableRes
        public static final int icon_tab_my_select = 0x7f080117;
        @DrawableRes
        public static final int icon_tab_near = 0x7f080118;
        @DrawableRes
        public static final int icon_tab_near_select = 0x7f080119;
        @DrawableRes
        public static final int image_placeholder = 0x7f08011a;
        @DrawableRes
        public static final int imaginary_line = 0x7f08011b;
        @DrawableRes
        public static final int img_psw_bg = 0x7f08011c;
        @DrawableRes
        public static final int item_divider = 0x7f08011d;
        @DrawableRes
        public static final int item_divider_line = 0x7f08011e;
        @DrawableRes
        public static final int item_filter = 0x7f08011f;
        @DrawableRes
        public static final int item_order_message_bg = 0x7f080120;
        @DrawableRes
        public static final int item_select_bg = 0x7f080121;
        @DrawableRes
        public static final int jdpay_icon_back = 0x7f080122;
        @DrawableRes
        public static final int jdpay_webview_progress_bg = 0x7f080123;
        @DrawableRes
        public static final int kprogresshud_spinner = 0x7f080124;
        @DrawableRes
        public static final int layout_grey_bg = 0x7f080125;
        @DrawableRes
        public static final int layout_grey_sel_bg = 0x7f080126;
        @DrawableRes
        public static final int leaf = 0x7f080127;
        @DrawableRes
        public static final int light_animation = 0x7f080128;




        /**
         * From here the annotation is written as android.support.annotation.DrawableRes. That is
         * the same type as the imported DrawableRes, so lint treats these fields exactly like the
         * ones above. This field, 0x7f080129, shares its name with id.line (0x7f090236).
         */
        @android.support.annotation.DrawableRes
        public static final int line = 0x7f080129;
        @android.support.annotation.DrawableRes
        public static final int linearlayout_gray = 0x7f08012a;
        /**
         * loading_01 to loading_12 are twelve consecutive ids, 0x7f08012b to 0x7f080136. The
         * zero-padded names keep them in numeric order, since loading_10 would otherwise sort
         * before loading_2.
         */
        @android.support.annotation.DrawableRes
        public static final int loading_01 = 0x7f08012b;
        @android.support.annotation.DrawableRes
        public static final int loading_02 = 0x7f08012c;
        @android.support.annotation.DrawableRes
        public static final int loading_03 = 0x7f08012d;
        @android.support.annotation.DrawableRes
        public static final int loading_04 = 0x7f08012e;
        @android.support.annotation.DrawableRes
        public static final int loading_05 = 0x7f08012f;
        @android.support.annotation.DrawableRes
        public static final int loading_06 = 0x7f080130;
        @android.support.annotation.DrawableRes
        public static final int loading_07 = 0x7f080131;
        @android.support.annotation.DrawableRes
        public static final int loading_08 = 0x7f080132;
        @android.support.annotation.DrawableRes
        public static final int loading_09 = 0x7f080133;
        @android.support.annotation.DrawableRes
        public static final int loading_10 = 0x7f080134;
        @android.support.annotation.DrawableRes
        public static final int loading_11 = 0x7f080135;
        @android.support.annotation.DrawableRes
        public static final int loading_12 = 0x7f080136;
        @android.support.annotation.DrawableRes
        public static final int loading_bg = 0x7f080137;
        @android.support.annotation.DrawableRes
        public static final int loading_progress = 0x7f080138;
        @android.support.annotation.DrawableRes
        public static final int lock = 0x7f080139;
        @android.support.annotation.DrawableRes
        public static final int main_bg_menu = 0x7f08013a;
        @android.support.annotation.DrawableRes
        public static final int message_item_bg = 0x7f08013b;
        @android.support.annotation.DrawableRes
        public static final int message_tip_bg = 0x7f08013c;
        @android.support.annotation.DrawableRes
        public static final int more_1x = 0x7f08013d;
        /**
         * The movietickets_ drawables hold eight ids, 0x7f08013e to 0x7f080145. They are images,
         * unlike the movietickets_ strings and attributes of the same prefix.
         */
        @android.support.annotation.DrawableRes
        public static final int movietickets_button_red = 0x7f08013e;
        @android.support.annotation.DrawableRes
        public static final int movietickets_circular_bead = 0x7f08013f;
        @android.support.annotation.DrawableRes
        public static final int movietickets_radiobutton_select = 0x7f080140;
        @android.support.annotation.DrawableRes
        public static final int movietickets_rectangle_blue = 0x7f080141;
        @android.support.annotation.DrawableRes
        public static final int movietickets_ticket_code = 0x7f080142;
        @android.support.annotation.DrawableRes
        public static final int movietickets_ticket_fail_green = 0x7f080143;
        @android.support.annotation.DrawableRes
        public static final int movietickets_ticket_fail_red = 0x7f080144;
        @android.support.annotation.DrawableRes
        public static final int movietickets_tickets = 0x7f080145;
        @android.support.annotation.DrawableRes
        public static final int navigation_empty_icon = 0x7f080146;
        /**
         * The notification_ drawables run 0x7f080147 to 0x7f080151, eleven entries.
         * notification_bg is followed by its _low and _normal variants, each with its own pressed
         * form.
         */
        @android.support.annotation.DrawableRes
        public static final int notification_action_background = 0x7f080147;
        @android.support.annotation.DrawableRes
        public static final int notification_bg = 0x7f080148;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low = 0x7f080149;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_normal = 0x7f08014a;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_low_pressed = 0x7f08014b;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal = 0x7f08014c;
        @android.support.annotation.DrawableRes
        public static final int notification_bg_normal_pressed = 0x7f08014d;
        @android.support.annotation.DrawableRes
        public static final int notification_icon_background = 0x7f08014e;
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_bg = 0x7f08014f;
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_low_bg = 0x7f080150;
        @android.support.annotation.DrawableRes
        public static final int notification_tile_bg = 0x7f080151;
        @android.support.annotation.DrawableRes
        public static final int notify_panel_notification_icon_bg = 0x7f080152;
        @android.support.annotation.DrawableRes
        public static final int num_oval = 0x7f080153;
        @android.support.annotation.DrawableRes
        public static final int orange_oval = 0x7f080154;
        @android.support.annotation.DrawableRes
        public static final int p_seekbar_thumb_normal = 0x7f080155;
        @android.support.annotation.DrawableRes
        public static final int p_seekbar_thumb_pressed = 0x7f080156;
        @android.support.annotation.DrawableRes
        public static final int pay_bg_actionbar_normal = 0x7f080157;
        @android.support.annotation.DrawableRes
        public static final int pay_bg_actionbar_pressed = 0x7f080158;
        @android.support.annotation.DrawableRes
        public static final int pay_list_shape_corner = 0x7f080159;
        @android.support.annotation.DrawableRes
        public static final int pay_list_shape_corner_background = 0x7f08015a;
        @android.support.annotation.DrawableRes
        public static final int percentage_activitys_progress = 0x7f08015b;
        /**
         * The photo_ drawables take 0x7f08015c to 0x7f080165, ten ids. camera, cancel and gallery
         * each have normal, pressed and selector entries in that order.
         */
        @android.support.annotation.DrawableRes
        public static final int photo_camera_normal = 0x7f08015c;
        @android.support.annotation.DrawableRes
        public static final int photo_camera_pressed = 0x7f08015d;
        @android.support.annotation.DrawableRes
        public static final int photo_camera_selector = 0x7f08015e;
        @android.support.annotation.DrawableRes
        public static final int photo_cancel_normal = 0x7f08015f;
        @android.support.annotation.DrawableRes
        public static final int photo_cancel_pressed = 0x7f080160;
        @android.support.annotation.DrawableRes
        public static final int photo_cancel_selector = 0x7f080161;
        @android.support.annotation.DrawableRes
        public static final int photo_choose_bg = 0x7f080162;
        @android.support.annotation.DrawableRes
        public static final int photo_gallery_normal = 0x7f080163;
        @android.support.annotation.DrawableRes
        public static final int photo_gallery_pressed = 0x7f080164;
        @android.support.annotation.DrawableRes
        public static final int photo_gallery_selector = 0x7f080165;
        /**
         * The picture_ drawables span 0x7f080166 to 0x7f08016c, seven ids. picture_audio and
         * picture_warning share names with string resources at 0x7f0f00b7 and 0x7f0f00da.
         */
        @android.support.annotation.DrawableRes
        public static final int picture_audio = 0x7f080166;
        @android.support.annotation.DrawableRes
        public static final int picture_back = 0x7f080167;
        @android.support.annotation.DrawableRes
        public static final int picture_btn_music_shape = 0x7f080168;
        @android.support.annotation.DrawableRes
        public static final int picture_checkbox_selector = 0x7f080169;
        @android.support.annotation.DrawableRes
        public static final int picture_layer_progress = 0x7f08016a;
        @android.support.annotation.DrawableRes
        public static final int picture_sb_thumb = 0x7f08016b;
        @android.support.annotation.DrawableRes
        public static final int picture_warning = 0x7f08016c;
        @android.support.annotation.DrawableRes
        public static final int popup = 0x7f08016d;
        @android.support.annotation.DrawableRes
        public static final int popup_map = 0x7f08016e;
        @android.support.annotation.DrawableRes
        public static final int progress_bar_background_garther = 0x7f08016f;
        @android.support.annotation.DrawableRes
        public static final int progress_bar_drawable_color_gatherpay = 0x7f080170;
        @android.support.annotation.DrawableRes
        public static final int progress_bar_states = 0x7f080171;
        @android.support.annotation.DrawableRes
        public static final int progressbar = 0x7f080172;
        @android.support.annotation.DrawableRes
        public static final int progressloading = 0x7f080173;
        @android.support.annotation.DrawableRes
        public static final int psw_input_area_bg = 0x7f080174;
        @android.support.annotation.DrawableRes
        public static final int ptr_rotate_arrow = 0x7f080175;
        @android.support.annotation.DrawableRes
        public static final int push = 0x7f080176;
        @android.support.annotation.DrawableRes
        public static final int push_small = 0x7f080177;
        /**
         * attr.rating (0x7f04020e) uses the same name. This id is an image, while the attr one
         * names a view attribute.
         */
        @android.support.annotation.DrawableRes
        public static final int rating = 0x7f080178;
        @android.support.annotation.DrawableRes
        public static final int ratingbar_selector = 0x7f080179;
        @android.support.annotation.DrawableRes
        public static final int red_dot = 0x7f08017a;
        @android.support.annotation.DrawableRes
        public static final int red_stroke_rectangle = 0x7f08017b;
        @android.support.annotation.DrawableRes
        public static final int reg_checkbox = 0x7f08017c;
        @android.support.annotation.DrawableRes
        public static final int reg_checkbox2 = 0x7f08017d;
        @android.support.annotation.DrawableRes
        public static final int rescan_shape_button = 0x7f08017e;
        @android.support.annotation.DrawableRes
        public static final int rounded_border_bkg = 0x7f08017f;
        @android.support.annotation.DrawableRes
        public static final int rounded_rectangle_white = 0x7f080180;
        @android.support.annotation.DrawableRes
        public static final int sample_footer_loading = 0x7f080181;
        @android.support.annotation.DrawableRes
        public static final int sample_footer_loading_progress = 0x7f080182;
        @android.support.annotation.DrawableRes
        public static final int search_black = 0x7f080183;
        @android.support.annotation.DrawableRes
        public static final int search_black_18dp = 0x7f080184;
        @android.support.annotation.DrawableRes
        public static final int search_white = 0x7f080185;
        @android.support.annotation.DrawableRes
        public static final int search_white_18dp = 0x7f080186;
        @android.support.annotation.DrawableRes
        public static final int sel = 0x7f080187;
        @android.support.annotation.DrawableRes
        public static final int sel_qq = 0x7f080188;
        @android.support.annotation.DrawableRes
        public static final int selector_gird_item = 0x7f080189;
        @android.support.annotation.DrawableRes
        public static final int selector_red = 0x7f08018a;
        @android.support.annotation.DrawableRes
        public static final int send_button = 0x7f08018b;
        @android.support.annotation.DrawableRes
        public static final int shadow = 0x7f08018c;
        @android.support.annotation.DrawableRes
        public static final int shap_red_bg = 0x7f08018d;
        /**
         * The shape_ drawables cover 0x7f08018e to 0x7f08019d, sixteen ids. shape_dots_default and
         * shape_dots_default_black are separate images, at 0x7f080191 and 0x7f080192.
         */
        @android.support.annotation.DrawableRes
        public static final int shape_bg_dialog = 0x7f08018e;
        @android.support.annotation.DrawableRes
        public static final int shape_bg_gray = 0x7f08018f;
        @android.support.annotation.DrawableRes
        public static final int shape_corner_small = 0x7f080190;
        @android.support.annotation.DrawableRes
        public static final int shape_dots_default = 0x7f080191;
        @android.support.annotation.DrawableRes
        public static final int shape_dots_default_black = 0x7f080192;
        @android.support.annotation.DrawableRes
        public static final int shape_dots_gray = 0x7f080193;
        @android.support.annotation.DrawableRes
        public static final int shape_dots_select = 0x7f080194;
        @android.support.annotation.DrawableRes
        public static final int shape_dots_yellow_select = 0x7f080195;
        @android.support.annotation.DrawableRes
        public static final int shape_integralnew_bg = 0x7f080196;
        @android.support.annotation.DrawableRes
        public static final int shape_point_gray = 0x7f080197;
        @android.support.annotation.DrawableRes
        public static final int shape_point_red = 0x7f080198;
        @android.support.annotation.DrawableRes
        public static final int shape_progressbar_progress_garther = 0x7f080199;
        @android.support.annotation.DrawableRes
        public static final int shape_rectangle_gray = 0x7f08019a;
        @android.support.annotation.DrawableRes
        public static final int shape_search = 0x7f08019b;
        @android.support.annotation.DrawableRes
        public static final int shape_sports_ticet_gray = 0x7f08019c;
        @android.support.annotation.DrawableRes
        public static final int shape_sports_ticet_orange = 0x7f08019d;
        @android.support.annotation.DrawableRes
        public static final int share_normal = 0x7f08019e;
        @android.support.annotation.DrawableRes
        public static final int share_pressed = 0x7f08019f;
        @android.support.annotation.DrawableRes
        public static final int shouquan_qrcode_ic_back = 0x7f0801a0;
        /**
         * The skin_btn_ drawables run 0x7f0801a1 to 0x7f0801a6, six ids. skin_btn_check,
         * skin_btn_check_box and skin_btn_check_box_outline_blank are distinct images in prefix
         * order.
         */
        @android.support.annotation.DrawableRes
        public static final int skin_btn_check = 0x7f0801a1;
        @android.support.annotation.DrawableRes
        public static final int skin_btn_check_box = 0x7f0801a2;
        @android.support.annotation.DrawableRes
        public static final int skin_btn_check_box_outline_blank = 0x7f0801a3;
        @android.support.annotation.DrawableRes
        public static final int skin_btn_radio = 0x7f0801a4;
        @android.support.annotation.DrawableRes
        public static final int skin_btn_radio_checked = 0x7f0801a5;
        @android.support.annotation.DrawableRes
        public static final int skin_btn_radio_unchecked = 0x7f0801a6;
        /**
         * The three tab_ selector drawables, 0x7f0801a7 to 0x7f0801a9, are separate resources from
         * the icon_tab_ images at 0x7f080114 to 0x7f080119.
         */
        @android.support.annotation.DrawableRes
        public static final int tab_main_selector = 0x7f0801a7;
        @android.support.annotation.DrawableRes
        public static final int tab_merchant_selector = 0x7f0801a8;
        @android.support.annotation.DrawableRes
        public static final int tab_myself_selector = 0x7f0801a9;
        @android.support.annotation.DrawableRes
        public static final int task_bg = 0x7f0801aa;
        @android.support.annotation.DrawableRes
        public static final int text_filter_item = 0x7f0801ab;
        @android.support.annotation.DrawableRes
        public static final int ticket_bg = 0x7f0801ac;
        @android.support.annotation.DrawableRes
        public static final int ticket_bg_image = 0x7f0801ad;
        @android.support.annotation.DrawableRes
        public static final int tooltip_frame_dark = 0x7f0801ae;
        @android.support.annotation.DrawableRes
        public static final int tooltip_frame_light = 0x7f0801af;
        @android.support.annotation.DrawableRes
        public static final int touch_bg = 0x7f0801b0;
        @android.support.annotation.DrawableRes
        public static final int trans_pwd_icon = 0x7f0801b1;
        @android.support.annotation.DrawableRes
        public static final int tui_icon = 0x7f0801b2;
        @android.support.annotation.DrawableRes
        public static final int tv_tab_selector = 0x7f0801b3;
        @android.support.annotation.DrawableRes
        public static final int u_normal = 0x7f0801b4;
        @android.support.annotation.DrawableRes
        public static final int u_select = 0x7f0801b5;
        /**
         * The ucrop_ drawables take 0x7f0801b6 to 0x7f0801c3, which is 0xd + 1 = 14 ids.
         * ucrop_vector_loader and ucrop_vector_loader_animated are two separate entries.
         */
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_angle = 0x7f0801b6;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_crop = 0x7f0801b7;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_cross = 0x7f0801b8;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_delete_photo = 0x7f0801b9;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_done = 0x7f0801ba;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_next = 0x7f0801bb;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_reset = 0x7f0801bc;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_rotate = 0x7f0801bd;
        @android.support.annotation.DrawableRes
        public static final int ucrop_ic_scale = 0x7f0801be;
        @android.support.annotation.DrawableRes
        public static final int ucrop_oval_true = 0x7f0801bf;
        @android.support.annotation.DrawableRes
        public static final int ucrop_shadow_upside = 0x7f0801c0;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_ic_crop = 0x7f0801c1;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_loader = 0x7f0801c2;
        @android.support.annotation.DrawableRes
        public static final int ucrop_vector_loader_animated = 0x7f0801c3;
        @android.support.annotation.DrawableRes
        public static final int unlock = 0x7f0801c4;
        @android.support.annotation.DrawableRes
        public static final int userinfo_progress_bar_states = 0x7f0801c5;
        @android.support.annotation.DrawableRes
        public static final int verification_code_et_bg_focus = 0x7f0801c6;
        @android.support.annotation.DrawableRes
        public static final int verification_code_et_bg_normal = 0x7f0801c7;
        @android.support.annotation.DrawableRes
        public static final int verification_code_et_bg_normal2 = 0x7f0801c8;
        /**
         * The video_ drawables span 0x7f0801c9 to 0x7f0801e5, which is 0x1c + 1 = 29 ids. The
         * normal and pressed pairs for error, pause and play each sit next to one another.
         */
        @android.support.annotation.DrawableRes
        public static final int video_back = 0x7f0801c9;
        @android.support.annotation.DrawableRes
        public static final int video_backward_icon = 0x7f0801ca;
        @android.support.annotation.DrawableRes
        public static final int video_brightness_6_white_36dp = 0x7f0801cb;
        @android.support.annotation.DrawableRes
        public static final int video_click_error_selector = 0x7f0801cc;
        @android.support.annotation.DrawableRes
        public static final int video_click_pause_selector = 0x7f0801cd;
        @android.support.annotation.DrawableRes
        public static final int video_click_play_selector = 0x7f0801ce;
        @android.support.annotation.DrawableRes
        public static final int video_dialog_progress = 0x7f0801cf;
        @android.support.annotation.DrawableRes
        public static final int video_dialog_progress_bg = 0x7f0801d0;
        @android.support.annotation.DrawableRes
        public static final int video_enlarge = 0x7f0801d1;
        @android.support.annotation.DrawableRes
        public static final int video_error_normal = 0x7f0801d2;
        @android.support.annotation.DrawableRes
        public static final int video_error_pressed = 0x7f0801d3;
        @android.support.annotation.DrawableRes
        public static final int video_forward_icon = 0x7f0801d4;
        @android.support.annotation.DrawableRes
        public static final int video_icon = 0x7f0801d5;
        @android.support.annotation.DrawableRes
        public static final int video_loading = 0x7f0801d6;
        @android.support.annotation.DrawableRes
        public static final int video_loading_bg = 0x7f0801d7;
        @android.support.annotation.DrawableRes
        public static final int video_pause_normal = 0x7f0801d8;
        @android.support.annotation.DrawableRes
        public static final int video_pause_pressed = 0x7f0801d9;
        @android.support.annotation.DrawableRes
        public static final int video_play_normal = 0x7f0801da;
        @android.support.annotation.DrawableRes
        public static final int video_play_pressed = 0x7f0801db;
        @android.support.annotation.DrawableRes
        public static final int video_progress = 0x7f0801dc;
        @android.support.annotation.DrawableRes
        public static final int video_seek_progress = 0x7f0801dd;
        @android.support.annotation.DrawableRes
        public static final int video_seek_thumb = 0x7f0801de;
        @android.support.annotation.DrawableRes
        public static final int video_seek_thumb_normal = 0x7f0801df;
        @android.support.annotation.DrawableRes
        public static final int video_seek_thumb_pressed = 0x7f0801e0;
        @android.support.annotation.DrawableRes
        public static final int video_shrink = 0x7f0801e1;
        @android.support.annotation.DrawableRes
        public static final int video_small_close = 0x7f0801e2;
        @android.support.annotation.DrawableRes
        public static final int video_title_bg = 0x7f0801e3;
        @android.support.annotation.DrawableRes
        public static final int video_volume_icon = 0x7f0801e4;
        @android.support.annotation.DrawableRes
        public static final int video_volume_progress_bg = 0x7f0801e5;
        @android.support.annotation.DrawableRes
        public static final int voice_play_receiver = 0x7f0801e6;
        @android.support.annotation.DrawableRes
        public static final int voice_play_send = 0x7f0801e7;
        @android.support.annotation.DrawableRes
        public static final int webview_progressbar_drawable = 0x7f0801e8;
        @android.support.annotation.DrawableRes
        public static final int welcome_jump_font_style = 0x7f0801e9;
        @android.support.annotation.DrawableRes
        public static final int white_dot = 0x7f0801ea;
        @android.support.annotation.DrawableRes
        public static final int white_radius = 0x7f0801eb;
        @android.support.annotation.DrawableRes
        public static final int xinblack_30dp = 0x7f0801ec;
        @android.support.annotation.DrawableRes
        public static final int xinblack_like_30dp = 0x7f0801ed;
        @android.support.annotation.DrawableRes
        public static final int xinpress = 0x7f0801ee;
        @android.support.annotation.DrawableRes
        public static final int xinwhite_30dp = 0x7f0801ef;
        /**
         * The last drawable, 0x7f0801f0. Counting from 0x7f08000a, that is 487 drawables.
         */
        @android.support.annotation.DrawableRes
        public static final int xmxq_tc_bj = 0x7f0801f0;
  }


  /**
   * Dimension resource ids under 0x7f07. They run 0x0000 to 0x0062, which is 0x62 + 1 = 99 ids,
   * each annotated with the fully qualified DimenRes. Resources.getDimensionPixelSize turns one
   * into pixels for the current screen. If a resource held 10dp, a density of 2.0 would give 20
   * pixels, so the constant itself is never a size.
   */
  public static final class dimen {
        /**
         * Java names cannot start with a digit, hence the leading underscore on these fifteen
         * entries, 0x7f070000 to 0x7f07000e. They sort by character, not by value: _100dp
         * (0x7f070001) comes before _10dp (0x7f070002) because '0' (0x30) is lower than 'd'
         * (0x64). Which size each one holds is set by the resource, whatever the name suggests.
         */
        @android.support.annotation.DimenRes
        public static final int _0dp = 0x7f070000;
        @android.support.annotation.DimenRes
        public static final int _100dp = 0x7f070001;
        @android.support.annotation.DimenRes
        public static final int _10dp = 0x7f070002;
        @android.support.annotation.DimenRes
        public static final int _14sp = 0x7f070003;
        @android.support.annotation.DimenRes
        public static final int _150dp = 0x7f070004;
        @android.support.annotation.DimenRes
        public static final int _16sp = 0x7f070005;
        @android.support.annotation.DimenRes
        public static final int _1dp = 0x7f070006;
        @android.support.annotation.DimenRes
        public static final int _20dp = 0x7f070007;
        @android.support.annotation.DimenRes
        public static final int _270dp = 0x7f070008;
        @android.support.annotation.DimenRes
        public static final int _2dp = 0x7f070009;
        @android.support.annotation.DimenRes
        public static final int _30dp = 0x7f07000a;
        @android.support.annotation.DimenRes
        public static final int _40dp = 0x7f07000b;
        @android.support.annotation.DimenRes
        public static final int _50dp = 0x7f07000c;
        @android.support.annotation.DimenRes
        public static final int _5dp = 0x7f07000d;
        @android.support.annotation.DimenRes
        public static final int _70dp = 0x7f07000e;
        /**
         * The abc_ dimensions run 0x7f07000f to 0x7f070058, which is 0x49 + 1 = 74 ids. The
         * underscore names come first because '_' (0x5F) is lower than 'a' (0x61).
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 0x7f07000f;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 0x7f070010;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 0x7f070011;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 0x7f070012;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 0x7f070013;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 0x7f070014;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f070015;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 0x7f070016;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070017;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 0x7f070018;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 0x7f070019;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 0x7f07001a;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07001b;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f07001c;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 0x7f07001d;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 0x7f07001e;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 0x7f07001f;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 0x7f070020;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 0x7f070021;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 0x7f070022;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 0x7f070023;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 0x7f070024;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 0x7f070025;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 0x7f070026;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 0x7f070027;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 0x7f070028;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 0x7f070029;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 0x7f07002a;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 0x7f07002b;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 0x7f07002c;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 0x7f07002d;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f07002e;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_top_no_title = 0x7f07002f;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 0x7f070030;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 0x7f070031;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 0x7f070032;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 0x7f070033;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_title_divider_material = 0x7f070034;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 0x7f070035;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 0x7f070036;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 0x7f070037;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 0x7f070038;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 0x7f070039;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 0x7f07003a;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 0x7f07003b;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 0x7f07003c;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 0x7f07003d;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 0x7f07003e;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 0x7f07003f;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 0x7f070040;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 0x7f070041;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 0x7f070042;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 0x7f070043;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 0x7f070044;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 0x7f070045;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 0x7f070046;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 0x7f070047;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 0x7f070048;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 0x7f070049;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 0x7f07004a;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 0x7f07004b;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 0x7f07004c;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 0x7f07004d;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 0x7f07004e;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 0x7f07004f;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 0x7f070050;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 0x7f070051;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 0x7f070052;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 0x7f070053;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 0x7f070054;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 0x7f070055;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070056;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 0x7f070057;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 0x7f070058;
        /**
         * activity_horizontal_margin, activity_margin and activity_vertical_margin are three
         * separate ids, 0x7f070059 to 0x7f07005b. Changing one leaves the others as they are.
         */
        @android.support.annotation.DimenRes
        public static final int activity_horizontal_margin = 0x7f070059;
        @android.support.annotation.DimenRes
        public static final int activity_margin = 0x7f07005a;
        @android.support.annotation.DimenRes
        public static final int activity_vertical_margin = 0x7f07005b;
        /**
         * The six amount_ dimensions take 0x7f07005c to 0x7f070061. Each of dot, int and
         * pad_bottom has a middle entry before its small one.
         */
        @android.support.annotation.DimenRes
        public static final int amount_dot_middle = 0x7f07005c;
        @android.support.annotation.DimenRes
        public static final int amount_dot_small = 0x7f07005d;
        @android.support.annotation.DimenRes
        public static final int amount_int_middle = 0x7f07005e;
        @android.support.annotation.DimenRes
        public static final int amount_int_small = 0x7f07005f;
        @android.support.annotation.DimenRes
        public static final int amount_pad_bottom_middle = 0x7f070060;
        @android.support.annotation.DimenRes
        public static final int amount_pad_bottom_small = 0x7f070061;
        @android.support.annotation.DimenRes
        public static final int bar_heigth = 0x7f070062;
  }


  /**
   * Attribute ids under 0x7f04. They start at 0x0120 rather than zero and run without a break to
   * 0x0382, which is 0x262 + 1 = 611 ids, through the change of declaration style. An attr id
   * names an attribute, not its value. Theme.resolveAttribute(R2.attr.x, typedValue, true) fills
   * the TypedValue from the current theme and returns false when the theme does not set it.
   */
  public static final class attr {
        /**
         * The first attr value here is 0x7f040120. Counting on from it, each later field adds one,
         * so zpb_show_zero_point at the end is 0x120 + 610 = 0x382.
         */
        @AttrRes
        public static final int imageButtonStyle=            0x7f040120;
        @AttrRes
        public static final int image_scale_type=            0x7f040121;
        @AttrRes
        public static final int indeterminateProgressStyle=            0x7f040122;
        @AttrRes
        public static final int indicatorColor=            0x7f040123;
        @AttrRes
        public static final int indicatorName=            0x7f040124;
        @AttrRes
        public static final int indicator_drawable_selected=            0x7f040125;
        @AttrRes
        public static final int indicator_drawable_unselected=            0x7f040126;
        @AttrRes
        public static final int indicator_height=            0x7f040127;
        @AttrRes
        public static final int indicator_margin=            0x7f040128;
        @AttrRes
        public static final int indicator_width=            0x7f040129;
        @AttrRes
        public static final int initialActivityCount=            0x7f04012a;
        @AttrRes
        public static final int insetForeground=            0x7f04012b;
        @AttrRes
        public static final int interpolator=            0x7f04012c;
        @AttrRes
        public static final int intervalTime=            0x7f04012d;
        @AttrRes
        public static final int isLightTheme=            0x7f04012e;
        @AttrRes
        public static final int is_auto_play=            0x7f04012f;
        @AttrRes
        public static final int is_indicator=            0x7f040130;
        @AttrRes
        public static final int itemBackground=            0x7f040131;
        @AttrRes
        public static final int itemIconTint=            0x7f040132;
        @AttrRes
        public static final int itemPadding=            0x7f040133;
        @AttrRes
        public static final int itemTextAppearance=            0x7f040134;
        @AttrRes
        public static final int itemTextColor=            0x7f040135;
        @AttrRes
        public static final int keylines=            0x7f040136;
        @AttrRes
        public static final int laserColor=            0x7f040137;
        @AttrRes
        public static final int laserEnabled=            0x7f040138;
        /**
         * layout (0x7f040139) and layoutManager (0x7f04013a) sort before the layout_ attributes
         * because '_' (0x5F) is higher than 'M' (0x4D), and the shorter name comes first.
         */
        @AttrRes
        public static final int layout=            0x7f040139;
        @AttrRes
        public static final int layoutManager=            0x7f04013a;
        /**
         * The layout_ attributes span 0x7f04013b to 0x7f040171, which is 0x36 + 1 = 55 ids. Apart
         * from a shared prefix they are unrelated to the layout_ view ids, which have values under
         * 0x7f09.
         */
        @AttrRes
        public static final int layout_anchor=            0x7f04013b;
        @AttrRes
        public static final int layout_anchorGravity=            0x7f04013c;
        @AttrRes
        public static final int layout_behavior=            0x7f04013d;
        @AttrRes
        public static final int layout_collapseMode=            0x7f04013e;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier=            0x7f04013f;
        /**
         * The layout_constraint attributes take 34 consecutive ids, 0x7f040140 to 0x7f040161.
         * Baseline, Bottom, Dimension, End, Guide, Height, Horizontal, Left, Right, Start, Top,
         * Vertical and Width follow in name order.
         */
        @AttrRes
        public static final int layout_constraintBaseline_creator=            0x7f040140;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf=            0x7f040141;
        @AttrRes
        public static final int layout_constraintBottom_creator=            0x7f040142;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf=            0x7f040143;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf=            0x7f040144;
        @AttrRes
        public static final int layout_constraintDimensionRatio=            0x7f040145;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf=            0x7f040146;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf=            0x7f040147;
        @AttrRes
        public static final int layout_constraintGuide_begin=            0x7f040148;
        @AttrRes
        public static final int layout_constraintGuide_end=            0x7f040149;
        @AttrRes
        public static final int layout_constraintGuide_percent=            0x7f04014a;
        @AttrRes
        public static final int layout_constraintHeight_default=            0x7f04014b;
        @AttrRes
        public static final int layout_constraintHeight_max=            0x7f04014c;
        @AttrRes
        public static final int layout_constraintHeight_min=            0x7f04014d;
        @AttrRes
        public static final int layout_constraintHorizontal_bias=            0x7f04014e;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle=            0x7f04014f;
        @AttrRes
        public static final int layout_constraintHorizontal_weight=            0x7f040150;
        @AttrRes
        public static final int layout_constraintLeft_creator=            0x7f040151;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf=            0x7f040152;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf=            0x7f040153;
        @AttrRes
        public static final int layout_constraintRight_creator=            0x7f040154;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf=            0x7f040155;
        @AttrRes
        public static final int layout_constraintRight_toRightOf=            0x7f040156;
        @AttrRes
        public static final int layout_constraintStart_toEndOf=            0x7f040157;
        @AttrRes
        public static final int layout_constraintStart_toStartOf=            0x7f040158;
        @AttrRes
        public static final int layout_constraintTop_creator=            0x7f040159;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf=            0x7f04015a;
        @AttrRes
        public static final int layout_constraintTop_toTopOf=            0x7f04015b;
        @AttrRes
        public static final int layout_constraintVertical_bias=            0x7f04015c;
        @AttrRes
        public static final int layout_constraintVertical_chainStyle=            0x7f04015d;
        @AttrRes
        public static final int layout_constraintVertical_weight=            0x7f04015e;
        @AttrRes
        public static final int layout_constraintWidth_default=            0x7f04015f;
        @AttrRes
        public static final int layout_constraintWidth_max=            0x7f040160;
        @AttrRes
        public static final int layout_constraintWidth_min=            0x7f040161;
        @AttrRes
        public static final int layout_dodgeInsetEdges=            0x7f040162;
        @AttrRes
        public static final int layout_editor_absoluteX=            0x7f040163;
        @AttrRes
        public static final int layout_editor_absoluteY=            0x7f040164;
        @AttrRes
        public static final int layout_goneMarginBottom=            0x7f040165;
        @AttrRes
        public static final int layout_goneMarginEnd=            0x7f040166;
        @AttrRes
        public static final int layout_goneMarginLeft=            0x7f040167;
        @AttrRes
        public static final int layout_goneMarginRight=            0x7f040168;
        @AttrRes
        public static final int layout_goneMarginStart=            0x7f040169;
        @AttrRes
        public static final int layout_goneMarginTop=            0x7f04016a;
        @AttrRes
        public static final int layout_insetEdge=            0x7f04016b;
        @AttrRes
        public static final int layout_keyline=            0x7f04016c;
        @AttrRes
        public static final int layout_optimizationLevel=            0x7f04016d;
        @AttrRes
        public static final int layout_scrollFlags=            0x7f04016e;
        @AttrRes
        public static final int layout_scrollInterpolator=            0x7f04016f;
        /**
         * The two layout_srl attributes come after layout_scroll ones because 'sr' sorts after
         * 'sc'. They take 0x7f040170 and 0x7f040171.
         */
        @AttrRes
        public static final int layout_srlBackgroundColor=            0x7f040170;
        @AttrRes
        public static final int layout_srlSpinnerStyle=            0x7f040171;
        @AttrRes
        public static final int leftDownView=            0x7f040172;
        @AttrRes
        public static final int leftViewId=            0x7f040173;
        /**
         * The line attributes, from lineColor to lineWidth, are seven consecutive ids, 0x7f040174
         * to 0x7f04017a. The lineCross ones sort before lineIsShow because 'C' is lower than 'I'.
         */
        @AttrRes
        public static final int lineColor=            0x7f040174;
        @AttrRes
        public static final int lineCrossColor=            0x7f040175;
        @AttrRes
        public static final int lineCrossLength=            0x7f040176;
        @AttrRes
        public static final int lineCrossWidth=            0x7f040177;
        @AttrRes
        public static final int lineIsShow=            0x7f040178;
        @AttrRes
        public static final int lineIsWide=            0x7f040179;
        @AttrRes
        public static final int lineWidth=            0x7f04017a;
        @AttrRes
        public static final int listChoiceBackgroundIndicator=            0x7f04017b;
        @AttrRes
        public static final int listDividerAlertDialog=            0x7f04017c;
        @AttrRes
        public static final int listItemLayout=            0x7f04017d;
        @AttrRes
        public static final int listLayout=            0x7f04017e;
        @AttrRes
        public static final int listMenuViewStyle=            0x7f04017f;
        @AttrRes
        public static final int listPopupWindowStyle=            0x7f040180;
        @AttrRes
        public static final int listPreferredItemHeight=            0x7f040181;
        @AttrRes
        public static final int listPreferredItemHeightLarge=            0x7f040182;
        @AttrRes
        public static final int listPreferredItemHeightSmall=            0x7f040183;
        @AttrRes
        public static final int listPreferredItemPaddingLeft=            0x7f040184;
        @AttrRes
        public static final int listPreferredItemPaddingRight=            0x7f040185;
        /**
         * id.logo (0x7f0902eb) has the same name. A theme lookup with the id value, or
         * findViewById with this one, compiles but resolves nothing useful.
         */
        @AttrRes
        public static final int logo=            0x7f040186;
        @AttrRes
        public static final int logoDescription=            0x7f040187;
        @AttrRes
        public static final int maskColor=            0x7f040188;
        /**
         * The matProg_ attributes span 0x7f040189 to 0x7f040192, ten ids, in name order from
         * barColor to spinSpeed.
         */
        @AttrRes
        public static final int matProg_barColor=            0x7f040189;
        @AttrRes
        public static final int matProg_barSpinCycleTime=            0x7f04018a;
        @AttrRes
        public static final int matProg_barWidth=            0x7f04018b;
        @AttrRes
        public static final int matProg_circleRadius=            0x7f04018c;
        @AttrRes
        public static final int matProg_fillRadius=            0x7f04018d;
        @AttrRes
        public static final int matProg_linearProgress=            0x7f04018e;
        @AttrRes
        public static final int matProg_progressIndeterminate=            0x7f04018f;
        @AttrRes
        public static final int matProg_rimColor=            0x7f040190;
        @AttrRes
        public static final int matProg_rimWidth=            0x7f040191;
        @AttrRes
        public static final int matProg_spinSpeed=            0x7f040192;
        @AttrRes
        public static final int matchOrder=            0x7f040193;
        @AttrRes
        public static final int maxActionInlineWidth=            0x7f040194;
        @AttrRes
        public static final int maxButtonHeight=            0x7f040195;
        @AttrRes
        public static final int maxHeight=            0x7f040196;
        @AttrRes
        public static final int maxWidth=            0x7f040197;
        @AttrRes
        public static final int max_count=            0x7f040198;
        @AttrRes
        public static final int maximumAngle=            0x7f040199;
        @AttrRes
        public static final int measureWithLargestChild=            0x7f04019a;
        @AttrRes
        public static final int menu=            0x7f04019b;
        @AttrRes
        public static final int mhPrimaryColor=            0x7f04019c;
        @AttrRes
        public static final int mhShadowColor=            0x7f04019d;
        @AttrRes
        public static final int mhShadowRadius=            0x7f04019e;
        @AttrRes
        public static final int mhShowBezierWave=            0x7f04019f;
        @AttrRes
        public static final int minHeight=            0x7f0401a0;
        @AttrRes
        public static final int minTextSize=            0x7f0401a1;
        @AttrRes
        public static final int minWidth=            0x7f0401a2;
        @AttrRes
        public static final int minimumHorizontalAngle=            0x7f0401a3;
        @AttrRes
        public static final int minimumVerticalAngle=            0x7f0401a4;
        /**
         * The ml_ attributes hold six ids, 0x7f0401a5 to 0x7f0401aa.
         */
        @AttrRes
        public static final int ml_border_color=            0x7f0401a5;
        @AttrRes
        public static final int ml_border_width=            0x7f0401a6;
        @AttrRes
        public static final int ml_press_alpha=            0x7f0401a7;
        @AttrRes
        public static final int ml_press_color=            0x7f0401a8;
        @AttrRes
        public static final int ml_radius=            0x7f0401a9;
        @AttrRes
        public static final int ml_shape_type=            0x7f0401aa;
        /**
         * The movietickets_ attributes run 0x7f0401ab to 0x7f0401b5, eleven ids. These are
         * attribute ids and cannot be swapped for the movietickets_ strings or drawables of
         * similar names.
         */
        @AttrRes
        public static final int movietickets_overview_checked=            0x7f0401ab;
        @AttrRes
        public static final int movietickets_overview_sold=            0x7f0401ac;
        @AttrRes
        public static final int movietickets_seat_available=            0x7f0401ad;
        @AttrRes
        public static final int movietickets_seat_checked=            0x7f0401ae;
        @AttrRes
        public static final int movietickets_seat_sold=            0x7f0401af;
        @AttrRes
        public static final int movietickets_starCount=            0x7f0401b0;
        @AttrRes
        public static final int movietickets_starDistance=            0x7f0401b1;
        @AttrRes
        public static final int movietickets_starEmpty=            0x7f0401b2;
        @AttrRes
        public static final int movietickets_starFill=            0x7f0401b3;
        @AttrRes
        public static final int movietickets_starSize=            0x7f0401b4;
        @AttrRes
        public static final int movietickets_txt_color=            0x7f0401b5;
        @AttrRes
        public static final int msvPrimaryColor=            0x7f0401b6;
        @AttrRes
        public static final int msvViewportHeight=            0x7f0401b7;
        @AttrRes
        public static final int multiChoiceItemLayout=            0x7f0401b8;
        /**
         * The mv_ attributes fill 0x7f0401b9 to 0x7f0401be, six ids.
         */
        @AttrRes
        public static final int mv_backgroundColor=            0x7f0401b9;
        @AttrRes
        public static final int mv_cornerRadius=            0x7f0401ba;
        @AttrRes
        public static final int mv_isRadiusHalfHeight=            0x7f0401bb;
        @AttrRes
        public static final int mv_isWidthHeightEqual=            0x7f0401bc;
        @AttrRes
        public static final int mv_strokeColor=            0x7f0401bd;
        @AttrRes
        public static final int mv_strokeWidth=            0x7f0401be;
        @AttrRes
        public static final int navigationContentDescription=            0x7f0401bf;
        @AttrRes
        public static final int navigationIcon=            0x7f0401c0;
        @AttrRes
        public static final int navigationMode=            0x7f0401c1;
        /**
         * The normal attributes (background, stroke color, stroke width, text color) are four ids,
         * 0x7f0401c2 to 0x7f0401c5. pressed, selected and unable entries with matching endings
         * appear further down under their own prefixes.
         */
        @AttrRes
        public static final int normalBackgroundColor=            0x7f0401c2;
        @AttrRes
        public static final int normalStrokeColor=            0x7f0401c3;
        @AttrRes
        public static final int normalStrokeWidth=            0x7f0401c4;
        @AttrRes
        public static final int normalTextColor=            0x7f0401c5;
        @AttrRes
        public static final int numericModifiers=            0x7f0401c6;
        @AttrRes
        public static final int overlapAnchor=            0x7f0401c7;
        @AttrRes
        public static final int paddingBottomNoButtons=            0x7f0401c8;
        @AttrRes
        public static final int paddingEnd=            0x7f0401c9;
        @AttrRes
        public static final int paddingStart=            0x7f0401ca;
        @AttrRes
        public static final int paddingTopNoTitle=            0x7f0401cb;
        @AttrRes
        public static final int panEnabled=            0x7f0401cc;
        @AttrRes
        public static final int panelBackground=            0x7f0401cd;
        @AttrRes
        public static final int panelMenuListTheme=            0x7f0401ce;
        @AttrRes
        public static final int panelMenuListWidth=            0x7f0401cf;
        /**
         * The five passwordToggle attributes are consecutive, 0x7f0401d0 to 0x7f0401d4.
         * passwordToggleTint comes before passwordToggleTintMode because it is a prefix of it.
         */
        @AttrRes
        public static final int passwordToggleContentDescription=            0x7f0401d0;
        @AttrRes
        public static final int passwordToggleDrawable=            0x7f0401d1;
        @AttrRes
        public static final int passwordToggleEnabled=            0x7f0401d2;
        @AttrRes
        public static final int passwordToggleTint=            0x7f0401d3;
        @AttrRes
        public static final int passwordToggleTintMode=            0x7f0401d4;
        @AttrRes
        public static final int patternPathData=            0x7f0401d5;
        @AttrRes
        public static final int phAccentColor=            0x7f0401d6;
        @AttrRes
        public static final int phPrimaryColor=            0x7f0401d7;
        /**
         * The picture_ attributes run 0x7f0401d8 to 0x7f0401ef, which is 0x17 + 1 = 24 ids.
         * picture_statusFontColor sorts after picture_status_color because 'F' (0x46) is lower
         * than '_' (0x5F), yet both follow picture_right_textColor.
         */
        @AttrRes
        public static final int picture_ac_preview_bottom_bg=            0x7f0401d8;
        @AttrRes
        public static final int picture_ac_preview_complete_textColor=            0x7f0401d9;
        @AttrRes
        public static final int picture_ac_preview_title_bg=            0x7f0401da;
        @AttrRes
        public static final int picture_ac_preview_title_textColor=            0x7f0401db;
        @AttrRes
        public static final int picture_arrow_down_icon=            0x7f0401dc;
        @AttrRes
        public static final int picture_arrow_up_icon=            0x7f0401dd;
        @AttrRes
        public static final int picture_bottom_bg=            0x7f0401de;
        @AttrRes
        public static final int picture_checked_style=            0x7f0401df;
        @AttrRes
        public static final int picture_complete_textColor=            0x7f0401e0;
        @AttrRes
        public static final int picture_crop_status_color=            0x7f0401e1;
        @AttrRes
        public static final int picture_crop_title_color=            0x7f0401e2;
        @AttrRes
        public static final int picture_crop_toolbar_bg=            0x7f0401e3;
        @AttrRes
        public static final int picture_folder_checked_dot=            0x7f0401e4;
        @AttrRes
        public static final int picture_leftBack_icon=            0x7f0401e5;
        @AttrRes
        public static final int picture_num_style=            0x7f0401e6;
        @AttrRes
        public static final int picture_preview_leftBack_icon=            0x7f0401e7;
        @AttrRes
        public static final int picture_preview_statusFontColor=            0x7f0401e8;
        @AttrRes
        public static final int picture_preview_textColor=            0x7f0401e9;
        @AttrRes
        public static final int picture_right_textColor=            0x7f0401ea;
        @AttrRes
        public static final int picture_status_color=            0x7f0401eb;
        @AttrRes
        public static final int picture_statusFontColor=            0x7f0401ec;
        @AttrRes
        public static final int picture_style_checkNumMode=            0x7f0401ed;
        @AttrRes
        public static final int picture_style_numComplete=            0x7f0401ee;
        @AttrRes
        public static final int picture_title_textColor=            0x7f0401ef;
        @AttrRes
        public static final int play_bg_line_color=            0x7f0401f0;
        @AttrRes
        public static final int play_bg_line_width=            0x7f0401f1;
        @AttrRes
        public static final int play_line_color=            0x7f0401f2;
        @AttrRes
        public static final int play_line_width=            0x7f0401f3;
        @AttrRes
        public static final int popupMenuStyle=            0x7f0401f4;
        @AttrRes
        public static final int popupTheme=            0x7f0401f5;
        @AttrRes
        public static final int popupWindowStyle=            0x7f0401f6;
        @AttrRes
        public static final int precision=            0x7f0401f7;
        @AttrRes
        public static final int preserveIconSpacing=            0x7f0401f8;
        /**
         * The pressed attributes, from pressedBackgroundColor to pressedTranslationZ, are five
         * consecutive ids, 0x7f0401f9 to 0x7f0401fd.
         */
        @AttrRes
        public static final int pressedBackgroundColor=            0x7f0401f9;
        @AttrRes
        public static final int pressedStrokeColor=            0x7f0401fa;
        @AttrRes
        public static final int pressedStrokeWidth=            0x7f0401fb;
        @AttrRes
        public static final int pressedTextColor=            0x7f0401fc;
        @AttrRes
        public static final int pressedTranslationZ=            0x7f0401fd;
        @AttrRes
        public static final int progressBarPadding=            0x7f0401fe;
        @AttrRes
        public static final int progressBarStyle=            0x7f0401ff;
        /**
         * The ptr_ attributes take nine ids, 0x7f040200 to 0x7f040208. ptr_duration_to_close comes
         * before ptr_duration_to_close_header because it is a prefix of it.
         */
        @AttrRes
        public static final int ptr_content=            0x7f040200;
        @AttrRes
        public static final int ptr_duration_to_close=            0x7f040201;
        @AttrRes
        public static final int ptr_duration_to_close_header=            0x7f040202;
        @AttrRes
        public static final int ptr_header=            0x7f040203;
        @AttrRes
        public static final int ptr_keep_header_when_refresh=            0x7f040204;
        @AttrRes
        public static final int ptr_pull_to_fresh=            0x7f040205;
        @AttrRes
        public static final int ptr_ratio_of_header_height_to_refresh=            0x7f040206;
        @AttrRes
        public static final int ptr_resistance=            0x7f040207;
        @AttrRes
        public static final int ptr_rotate_ani_time=            0x7f040208;
        @AttrRes
        public static final int queryBackground=            0x7f040209;
        @AttrRes
        public static final int queryHint=            0x7f04020a;
        @AttrRes
        public static final int quickScaleEnabled=            0x7f04020b;
        @AttrRes
        public static final int radioButtonStyle=            0x7f04020c;
        @AttrRes
        public static final int radius=            0x7f04020d;
        /**
         * drawable.rating (0x7f080178) shares this name. Only the attr value works with theme and
         * styled-attribute lookups.
         */
        @AttrRes
        public static final int rating=            0x7f04020e;
        @AttrRes
        public static final int ratingBarStyle=            0x7f04020f;
        @AttrRes
        public static final int ratingBarStyleIndicator=            0x7f040210;
        @AttrRes
        public static final int ratingBarStyleSmall=            0x7f040211;
        @AttrRes
        public static final int reparent=            0x7f040212;
        @AttrRes
        public static final int reparentWithOverlay=            0x7f040213;
        @AttrRes
        public static final int resizeClip=            0x7f040214;
        @AttrRes
        public static final int reverseLayout=            0x7f040215;
        @AttrRes
        public static final int rightUpView=            0x7f040216;
        @AttrRes
        public static final int rightViewId=            0x7f040217;
        @AttrRes
        public static final int right_to_left=            0x7f040218;
        @AttrRes
        public static final int rippleColor=            0x7f040219;
        /**
         * id.round (0x7f090393) has the same name. This constant is the attribute; the id one
         * marks a view.
         */
        @AttrRes
        public static final int round=            0x7f04021a;
        @AttrRes
        public static final int roundedCorner=            0x7f04021b;
        @AttrRes
        public static final int scrimAnimationDuration=            0x7f04021c;
        @AttrRes
        public static final int scrimVisibleHeightTrigger=            0x7f04021d;
        @AttrRes
        public static final int scroll_time=            0x7f04021e;
        @AttrRes
        public static final int searchHintIcon=            0x7f04021f;
        @AttrRes
        public static final int searchIcon=            0x7f040220;
        @AttrRes
        public static final int searchViewStyle=            0x7f040221;
        /**
         * The seat_ attributes span 0x7f040222 to 0x7f04023d, which is 0x1b + 1 = 28 ids.
         * seat_drawableLover left and right entries, each with Normal, Selected and Sold variants,
         * come before the plain seat_drawableNormal because 'L' is lower than 'N'.
         */
        @AttrRes
        public static final int seat_centerLineColor=            0x7f040222;
        @AttrRes
        public static final int seat_centerLineWidth=            0x7f040223;
        @AttrRes
        public static final int seat_checkRegularWhilePickSeat=            0x7f040224;
        @AttrRes
        public static final int seat_checkRegularWhileRecommend=            0x7f040225;
        @AttrRes
        public static final int seat_drawableLoverLeftNormal=            0x7f040226;
        @AttrRes
        public static final int seat_drawableLoverLeftSelected=            0x7f040227;
        @AttrRes
        public static final int seat_drawableLoverLeftSold=            0x7f040228;
        @AttrRes
        public static final int seat_drawableLoverRightNormal=            0x7f040229;
        @AttrRes
        public static final int seat_drawableLoverRightSelected=            0x7f04022a;
        @AttrRes
        public static final int seat_drawableLoverRightSold=            0x7f04022b;
        @AttrRes
        public static final int seat_drawableNormal=            0x7f04022c;
        @AttrRes
        public static final int seat_drawableSelected=            0x7f04022d;
        @AttrRes
        public static final int seat_drawableSold=            0x7f04022e;
        @AttrRes
        public static final int seat_maxSelectedCount=            0x7f04022f;
        @AttrRes
        public static final int seat_seatNoBackgroundColor=            0x7f040230;
        @AttrRes
        public static final int seat_seatNoLeftMargin=            0x7f040231;
        @AttrRes
        public static final int seat_seatNoTextColor=            0x7f040232;
        @AttrRes
        public static final int seat_seatNoTextSize=            0x7f040233;
        @AttrRes
        public static final int seat_seatNoTopMargin=            0x7f040234;
        @AttrRes
        public static final int seat_seatNoWidth=            0x7f040235;
        @AttrRes
        public static final int seat_showCenterLine=            0x7f040236;
        @AttrRes
        public static final int seat_showSeatNo=            0x7f040237;
        @AttrRes
        public static final int seat_thumbnailAutoHide=            0x7f040238;
        @AttrRes
        public static final int seat_thumbnailBackground=            0x7f040239;
        @AttrRes
        public static final int seat_thumbnailCenterLineColor=            0x7f04023a;
        @AttrRes
        public static final int seat_thumbnailRangeLineColor=            0x7f04023b;
        @AttrRes
        public static final int seat_thumbnailRangeLineWidth=            0x7f04023c;
        @AttrRes
        public static final int seat_thumbnailShowCenterLine=            0x7f04023d;
        @AttrRes
        public static final int seekBarStyle=            0x7f04023e;
        @AttrRes
        public static final int selectableItemBackground=            0x7f04023f;
        @AttrRes
        public static final int selectableItemBackgroundBorderless=            0x7f040240;
        @AttrRes
        public static final int selectedBackgroundColor=            0x7f040241;
        /**
         * The four shh attributes take 0x7f040242 to 0x7f040245, in name order DropHeight,
         * EnableFadeAnimation, LineWidth, Text.
         */
        @AttrRes
        public static final int shhDropHeight=            0x7f040242;
        @AttrRes
        public static final int shhEnableFadeAnimation=            0x7f040243;
        @AttrRes
        public static final int shhLineWidth=            0x7f040244;
        @AttrRes
        public static final int shhText=            0x7f040245;
        @AttrRes
        public static final int shouldScaleToFill=            0x7f040246;
        @AttrRes
        public static final int showAsAction=            0x7f040247;
        @AttrRes
        public static final int showDividers=            0x7f040248;
        @AttrRes
        public static final int showText=            0x7f040249;
        /**
         * id.showTitle (0x7f0903c7) has the same name. showText sorts before this one because 'e'
         * is lower than 'i'.
         */
        @AttrRes
        public static final int showTitle=            0x7f04024a;
        @AttrRes
        public static final int singleChoiceItemLayout=            0x7f04024b;
        @AttrRes
        public static final int sizeToFit=            0x7f04024c;
        /**
         * The skinAlertDialog attributes run from here, 0x7f04024d, through the style change to
         * skinAlertDialogTitleTextColor at 0x7f040255, nine ids in all.
         * skinListChoiceIndicatorMultiple and skinListChoiceIndicatorSingle follow at 0x7f040256
         * and 0x7f040257.
         */
        @AttrRes
        public static final int skinAlertDialogBackground=            0x7f04024d;
        @AttrRes
        public static final int skinAlertDialogControlHighlightColor=            0x7f04024e;
        @AttrRes
        public static final int skinAlertDialogListDivider=            0x7f04024f;
        @AttrRes
        public static final int skinAlertDialogListItemTextColor=            0x7f040250;
        @AttrRes
        public static final int skinAlertDialogMessageTextColor=            0x7f040251;
        @AttrRes
        public static final int skinAlertDialogNegativeButtonTextColor=            0x7f040252;



    /**
     * The field layout changes here: each value sits right after the equals sign and a blank line
     * separates the fields. The numbering goes straight from 0x7f040252 to 0x7f040253, so these
     * are still attr fields.
     */
    @AttrRes
    public static final int skinAlertDialogNeutralButtonTextColor=0x7f040253;

    @AttrRes
    public static final int skinAlertDialogPositiveButtonTextColor=0x7f040254;

    @AttrRes
    public static final int skinAlertDialogTitleTextColor=0x7f040255;

    @AttrRes
    public static final int skinListChoiceIndicatorMultiple=0x7f040256;

    @AttrRes
    public static final int skinListChoiceIndicatorSingle=0x7f040257;

    @AttrRes
    public static final int slideEdge=0x7f040258;

    @AttrRes
    public static final int spanCount=0x7f040259;

    @AttrRes
    public static final int spinBars=0x7f04025a;

    @AttrRes
    public static final int spinnerDropDownItemStyle=0x7f04025b;

    @AttrRes
    public static final int spinnerStyle=0x7f04025c;

    @AttrRes
    public static final int splitTrack=0x7f04025d;

    @AttrRes
    public static final int squaredFinder=0x7f04025e;

    @AttrRes
    public static final int src=0x7f04025f;

    @AttrRes
    public static final int srcCompat=0x7f040260;

    /**
     * The srl attributes span 0x7f040261 to 0x7f0402a1, which is 0x40 + 1 = 65 ids. Every
     * srlEnable attribute sits together, from srlEnableAutoLoadMore at 0x7f04026d to
     * srlEnableTwoLevel at 0x7f040281.
     */
    @AttrRes
    public static final int srlAccentColor=0x7f040261;

    @AttrRes
    public static final int srlAnimatingColor=0x7f040262;

    @AttrRes
    public static final int srlClassicsSpinnerStyle=0x7f040263;

    @AttrRes
    public static final int srlDisableContentWhenLoading=0x7f040264;

    @AttrRes
    public static final int srlDisableContentWhenRefresh=0x7f040265;

    @AttrRes
    public static final int srlDragRate=0x7f040266;

    @AttrRes
    public static final int srlDrawableArrow=0x7f040267;

    @AttrRes
    public static final int srlDrawableArrowSize=0x7f040268;

    @AttrRes
    public static final int srlDrawableMarginRight=0x7f040269;

    @AttrRes
    public static final int srlDrawableProgress=0x7f04026a;

    @AttrRes
    public static final int srlDrawableProgressSize=0x7f04026b;

    @AttrRes
    public static final int srlDrawableSize=0x7f04026c;

    @AttrRes
    public static final int srlEnableAutoLoadMore=0x7f04026d;

    @AttrRes
    public static final int srlEnableClipFooterWhenFixedBehind=0x7f04026e;

    @AttrRes
    public static final int srlEnableClipHeaderWhenFixedBehind=0x7f04026f;

    @AttrRes
    public static final int srlEnableFooterFollowWhenLoadFinished=0x7f040270;

    @AttrRes
    public static final int srlEnableFooterFollowWhenNoMoreData=0x7f040271;

    @AttrRes
    public static final int srlEnableFooterTranslationContent=0x7f040272;

    @AttrRes
    public static final int srlEnableHeaderTranslationContent=0x7f040273;

    @AttrRes
    public static final int srlEnableHorizontalDrag=0x7f040274;

    @AttrRes
    public static final int srlEnableLastTime=0x7f040275;

    @AttrRes
    public static final int srlEnableLoadMore=0x7f040276;

    @AttrRes
    public static final int srlEnableLoadMoreWhenContentNotFull=0x7f040277;

    @AttrRes
    public static final int srlEnableNestedScrolling=0x7f040278;

    @AttrRes
    public static final int srlEnableOverScrollBounce=0x7f040279;

    @AttrRes
    public static final int srlEnableOverScrollDrag=0x7f04027a;

    @AttrRes
    public static final int srlEnablePreviewInEditMode=0x7f04027b;

    @AttrRes
    public static final int srlEnablePullToCloseTwoLevel=0x7f04027c;

    @AttrRes
    public static final int srlEnablePureScrollMode=0x7f04027d;

    @AttrRes
    public static final int srlEnableRefresh=0x7f04027e;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded=0x7f04027f;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed=0x7f040280;

    @AttrRes
    public static final int srlEnableTwoLevel=0x7f040281;

    /**
     * srlFinishDuration to srlFooterTriggerRate sort before srlHeader by the letter after 'srl':
     * 'Fi', 'Fl' and 'Fo' all come before 'H'.
     */
    @AttrRes
    public static final int srlFinishDuration=0x7f040282;

    @AttrRes
    public static final int srlFixedFooterViewId=0x7f040283;

    @AttrRes
    public static final int srlFixedHeaderViewId=0x7f040284;

    @AttrRes
    public static final int srlFloorDuration=0x7f040285;

    @AttrRes
    public static final int srlFloorRage=0x7f040286;

    @AttrRes
    public static final int srlFooterHeight=0x7f040287;

    @AttrRes
    public static final int srlFooterInsetStart=0x7f040288;

    @AttrRes
    public static final int srlFooterMaxDragRate=0x7f040289;

    @AttrRes
    public static final int srlFooterTranslationViewId=0x7f04028a;

    @AttrRes
    public static final int srlFooterTriggerRate=0x7f04028b;

    @AttrRes
    public static final int srlHeaderHeight=0x7f04028c;

    @AttrRes
    public static final int srlHeaderInsetStart=0x7f04028d;

    @AttrRes
    public static final int srlHeaderMaxDragRate=0x7f04028e;

    @AttrRes
    public static final int srlHeaderTranslationViewId=0x7f04028f;

    @AttrRes
    public static final int srlHeaderTriggerRate=0x7f040290;

    @AttrRes
    public static final int srlMaxRage=0x7f040291;

    @AttrRes
    public static final int srlNormalColor=0x7f040292;

    @AttrRes
    public static final int srlPrimaryColor=0x7f040293;

    @AttrRes
    public static final int srlReboundDuration=0x7f040294;

    @AttrRes
    public static final int srlRefreshRage=0x7f040295;

    /**
     * The srlText attributes take 0x7f040296 to 0x7f0402a1. srlTextSizeTime and srlTextSizeTitle
     * sort between srlTextSecondary and srlTextTimeMarginTop by their fifth letter and on.
     */
    @AttrRes
    public static final int srlTextFailed=0x7f040296;

    @AttrRes
    public static final int srlTextFinish=0x7f040297;

    @AttrRes
    public static final int srlTextLoading=0x7f040298;

    @AttrRes
    public static final int srlTextNothing=0x7f040299;

    @AttrRes
    public static final int srlTextPulling=0x7f04029a;

    @AttrRes
    public static final int srlTextRefreshing=0x7f04029b;

    @AttrRes
    public static final int srlTextRelease=0x7f04029c;

    @AttrRes
    public static final int srlTextSecondary=0x7f04029d;

    @AttrRes
    public static final int srlTextSizeTime=0x7f04029e;

    @AttrRes
    public static final int srlTextSizeTitle=0x7f04029f;

    @AttrRes
    public static final int srlTextTimeMarginTop=0x7f0402a0;

    @AttrRes
    public static final int srlTextUpdate=0x7f0402a1;

    @AttrRes
    public static final int stackFromEnd=0x7f0402a2;

    @AttrRes
    public static final int startDelay=0x7f0402a3;

    /**
     * state and the three state_ attributes run 0x7f0402a4 to 0x7f0402a7. The bare name comes
     * first because it is a prefix of the others.
     */
    @AttrRes
    public static final int state=0x7f0402a4;

    @AttrRes
    public static final int state_above_anchor=0x7f0402a5;

    @AttrRes
    public static final int state_collapsed=0x7f0402a6;

    @AttrRes
    public static final int state_collapsible=0x7f0402a7;

    @AttrRes
    public static final int statusBarBackground=0x7f0402a8;

    @AttrRes
    public static final int statusBarScrim=0x7f0402a9;

    @AttrRes
    public static final int strokeDashGap=0x7f0402aa;

    @AttrRes
    public static final int strokeDashWidth=0x7f0402ab;

    @AttrRes
    public static final int subMenuArrow=0x7f0402ac;

    @AttrRes
    public static final int submitBackground=0x7f0402ad;

    @AttrRes
    public static final int subtitle=0x7f0402ae;

    @AttrRes
    public static final int subtitleTextAppearance=0x7f0402af;

    @AttrRes
    public static final int subtitleTextColor=0x7f0402b0;

    @AttrRes
    public static final int subtitleTextStyle=0x7f0402b1;

    @AttrRes
    public static final int suggestionRowLayout=0x7f0402b2;

    /**
     * The attributes whose names begin with switch span 0x7f0402b3 to 0x7f0402c6, which is 0x13 +
     * 1 = 20 ids. switchBkg and switchToggle each list Checked, Left, Middle, NotChecked and Right
     * entries, and switchDesign to switchTextAppearance sit between the two groups.
     */
    @AttrRes
    public static final int switchBkgCheckedColor=0x7f0402b3;

    @AttrRes
    public static final int switchBkgLeftColor=0x7f0402b4;

    @AttrRes
    public static final int switchBkgMiddleColor=0x7f0402b5;

    @AttrRes
    public static final int switchBkgNotCheckedColor=0x7f0402b6;

    @AttrRes
    public static final int switchBkgRightColor=0x7f0402b7;

    @AttrRes
    public static final int switchDesign=0x7f0402b8;

    @AttrRes
    public static final int switchMinWidth=0x7f0402b9;

    @AttrRes
    public static final int switchPadding=0x7f0402ba;

    @AttrRes
    public static final int switchStyle=0x7f0402bb;

    @AttrRes
    public static final int switchTextAppearance=0x7f0402bc;

    @AttrRes
    public static final int switchToggleCheckedColor=0x7f0402bd;

    @AttrRes
    public static final int switchToggleCheckedImage=0x7f0402be;

    @AttrRes
    public static final int switchToggleLeftColor=0x7f0402bf;

    @AttrRes
    public static final int switchToggleLeftImage=0x7f0402c0;

    @AttrRes
    public static final int switchToggleMiddleColor=0x7f0402c1;

    @AttrRes
    public static final int switchToggleMiddleImage=0x7f0402c2;

    @AttrRes
    public static final int switchToggleNotCheckedColor=0x7f0402c3;

    @AttrRes
    public static final int switchToggleNotCheckedImage=0x7f0402c4;

    @AttrRes
    public static final int switchToggleRightColor=0x7f0402c5;

    @AttrRes
    public static final int switchToggleRightImage=0x7f0402c6;

    /**
     * The tab attributes run 0x7f0402c7 to 0x7f0402d6, sixteen ids. tabPadding precedes
     * tabPaddingBottom, tabPaddingEnd, tabPaddingStart and tabPaddingTop, which are separate
     * attributes.
     */
    @AttrRes
    public static final int tabBackground=0x7f0402c7;

    @AttrRes
    public static final int tabContentStart=0x7f0402c8;

    @AttrRes
    public static final int tabGravity=0x7f0402c9;

    @AttrRes
    public static final int tabIndicatorColor=0x7f0402ca;

    @AttrRes
    public static final int tabIndicatorHeight=0x7f0402cb;

    @AttrRes
    public static final int tabMaxWidth=0x7f0402cc;

    @AttrRes
    public static final int tabMinWidth=0x7f0402cd;

    /**
     * id.tabMode (0x7f0903f0) shares this name. Reading the mode from a theme needs this value,
     * not the view id.
     */
    @AttrRes
    public static final int tabMode=0x7f0402ce;

    @AttrRes
    public static final int tabPadding=0x7f0402cf;

    @AttrRes
    public static final int tabPaddingBottom=0x7f0402d0;

    @AttrRes
    public static final int tabPaddingEnd=0x7f0402d1;

    @AttrRes
    public static final int tabPaddingStart=0x7f0402d2;

    @AttrRes
    public static final int tabPaddingTop=0x7f0402d3;

    @AttrRes
    public static final int tabSelectedTextColor=0x7f0402d4;

    @AttrRes
    public static final int tabTextAppearance=0x7f0402d5;

    @AttrRes
    public static final int tabTextColor=0x7f0402d6;

    @AttrRes
    public static final int targetClass=0x7f0402d7;

    @AttrRes
    public static final int targetId=0x7f0402d8;

    @AttrRes
    public static final int targetName=0x7f0402d9;

    /**
     * The text attributes from textAllCaps to textColorSearchUrl take 0x7f0402da to 0x7f0402e6,
     * thirteen ids. textColor comes before textColorAlertDialogListItem because it is a prefix of
     * it.
     */
    @AttrRes
    public static final int textAllCaps=0x7f0402da;

    @AttrRes
    public static final int textAppearanceLargePopupMenu=0x7f0402db;

    @AttrRes
    public static final int textAppearanceListItem=0x7f0402dc;

    @AttrRes
    public static final int textAppearanceListItemSecondary=0x7f0402dd;

    @AttrRes
    public static final int textAppearanceListItemSmall=0x7f0402de;

    @AttrRes
    public static final int textAppearancePopupMenuHeader=0x7f0402df;

    @AttrRes
    public static final int textAppearanceSearchResultSubtitle=0x7f0402e0;

    @AttrRes
    public static final int textAppearanceSearchResultTitle=0x7f0402e1;

    @AttrRes
    public static final int textAppearanceSmallPopupMenu=0x7f0402e2;

    @AttrRes
    public static final int textColor=0x7f0402e3;

    @AttrRes
    public static final int textColorAlertDialogListItem=0x7f0402e4;

    @AttrRes
    public static final int textColorError=0x7f0402e5;

    @AttrRes
    public static final int textColorSearchUrl=0x7f0402e6;

    @AttrRes
    public static final int thPrimaryColor=0x7f0402e7;

    @AttrRes
    public static final int theme=0x7f0402e8;

    @AttrRes
    public static final int thickness=0x7f0402e9;

    @AttrRes
    public static final int thumbTextPadding=0x7f0402ea;

    @AttrRes
    public static final int thumbTint=0x7f0402eb;

    @AttrRes
    public static final int thumbTintMode=0x7f0402ec;

    @AttrRes
    public static final int tickMark=0x7f0402ed;

    @AttrRes
    public static final int tickMarkTint=0x7f0402ee;

    @AttrRes
    public static final int tickMarkTintMode=0x7f0402ef;

    @AttrRes
    public static final int tickTextColor=0x7f0402f0;

    @AttrRes
    public static final int tileBackgroundColor=0x7f0402f1;

    @AttrRes
    public static final int tint=0x7f0402f2;

    @AttrRes
    public static final int tintMode=0x7f0402f3;

    /**
     * id.title (0x7f09040b) has the same name. The title attributes here continue to
     * title_textsize at 0x7f040302, with titleTextStyle ahead of title_background because 'T'
     * (0x54) is lower than '_' (0x5F).
     */
    @AttrRes
    public static final int title=0x7f0402f4;

    @AttrRes
    public static final int titleEnabled=0x7f0402f5;

    @AttrRes
    public static final int titleMargin=0x7f0402f6;

    @AttrRes
    public static final int titleMarginBottom=0x7f0402f7;

    @AttrRes
    public static final int titleMarginEnd=0x7f0402f8;

    @AttrRes
    public static final int titleMarginStart=0x7f0402f9;

    @AttrRes
    public static final int titleMarginTop=0x7f0402fa;

    @AttrRes
    public static final int titleMargins=0x7f0402fb;

    @AttrRes
    public static final int titleTextAppearance=0x7f0402fc;

    @AttrRes
    public static final int titleTextColor=0x7f0402fd;

    @AttrRes
    public static final int titleTextStyle=0x7f0402fe;

    @AttrRes
    public static final int title_background=0x7f0402ff;

    @AttrRes
    public static final int title_height=0x7f040300;

    @AttrRes
    public static final int title_textcolor=0x7f040301;

    @AttrRes
    public static final int title_textsize=0x7f040302;

    /**
     * The tl_ attributes span 0x7f040303 to 0x7f040326, which is 0x23 + 1 = 36 ids. tl_iconGravity
     * and the other camelCase tl_ names sort before tl_indicator_ because uppercase 'G' is lower
     * than any lowercase letter.
     */
    @AttrRes
    public static final int tl_bar_color=0x7f040303;

    @AttrRes
    public static final int tl_bar_stroke_color=0x7f040304;

    @AttrRes
    public static final int tl_bar_stroke_width=0x7f040305;

    @AttrRes
    public static final int tl_divider_color=0x7f040306;

    @AttrRes
    public static final int tl_divider_padding=0x7f040307;

    @AttrRes
    public static final int tl_divider_width=0x7f040308;

    @AttrRes
    public static final int tl_iconGravity=0x7f040309;

    @AttrRes
    public static final int tl_iconHeight=0x7f04030a;

    @AttrRes
    public static final int tl_iconMargin=0x7f04030b;

    @AttrRes
    public static final int tl_iconVisible=0x7f04030c;

    @AttrRes
    public static final int tl_iconWidth=0x7f04030d;

    @AttrRes
    public static final int tl_indicator_anim_duration=0x7f04030e;

    @AttrRes
    public static final int tl_indicator_anim_enable=0x7f04030f;

    @AttrRes
    public static final int tl_indicator_bounce_enable=0x7f040310;

    @AttrRes
    public static final int tl_indicator_color=0x7f040311;

    @AttrRes
    public static final int tl_indicator_corner_radius=0x7f040312;

    @AttrRes
    public static final int tl_indicator_gravity=0x7f040313;

    @AttrRes
    public static final int tl_indicator_height=0x7f040314;

    @AttrRes
    public static final int tl_indicator_margin_bottom=0x7f040315;

    @AttrRes
    public static final int tl_indicator_margin_left=0x7f040316;

    @AttrRes
    public static final int tl_indicator_margin_right=0x7f040317;

    @AttrRes
    public static final int tl_indicator_margin_top=0x7f040318;

    @AttrRes
    public static final int tl_indicator_style=0x7f040319;

    @AttrRes
    public static final int tl_indicator_width=0x7f04031a;

    @AttrRes
    public static final int tl_indicator_width_equal_title=0x7f04031b;

    @AttrRes
    public static final int tl_tab_padding=0x7f04031c;

    @AttrRes
    public static final int tl_tab_space_equal=0x7f04031d;

    @AttrRes
    public static final int tl_tab_width=0x7f04031e;

    @AttrRes
    public static final int tl_textAllCaps=0x7f04031f;

    @AttrRes
    public static final int tl_textBold=0x7f040320;

    @AttrRes
    public static final int tl_textSelectColor=0x7f040321;

    @AttrRes
    public static final int tl_textUnselectColor=0x7f040322;

    @AttrRes
    public static final int tl_textsize=0x7f040323;

    @AttrRes
    public static final int tl_underline_color=0x7f040324;

    @AttrRes
    public static final int tl_underline_gravity=0x7f040325;

    @AttrRes
    public static final int tl_underline_height=0x7f040326;

    @AttrRes
    public static final int toScene=0x7f040327;

    @AttrRes
    public static final int toolbarId=0x7f040328;

    @AttrRes
    public static final int toolbarNavigationButtonStyle=0x7f040329;

    @AttrRes
    public static final int toolbarStyle=0x7f04032a;

    @AttrRes
    public static final int tooltipForegroundColor=0x7f04032b;

    @AttrRes
    public static final int tooltipFrameBackground=0x7f04032c;

    @AttrRes
    public static final int tooltipText=0x7f04032d;

    @AttrRes
    public static final int totalTime=0x7f04032e;

    /**
     * The tr_ attributes run 0x7f04032f to 0x7f040340, which is 0x11 + 1 = 18 ids.
     * tr_autoLoadMore, tr_bottomView and tr_bottom_height come first, with bottomView ahead of
     * bottom_height because 'V' is lower than '_'.
     */
    @AttrRes
    public static final int tr_autoLoadMore=0x7f04032f;

    @AttrRes
    public static final int tr_bottomView=0x7f040330;

    @AttrRes
    public static final int tr_bottom_height=0x7f040331;

    @AttrRes
    public static final int tr_enable_keepIView=0x7f040332;

    @AttrRes
    public static final int tr_enable_loadmore=0x7f040333;

    @AttrRes
    public static final int tr_enable_overscroll=0x7f040334;

    @AttrRes
    public static final int tr_enable_refresh=0x7f040335;

    @AttrRes
    public static final int tr_floatRefresh=0x7f040336;

    @AttrRes
    public static final int tr_head_height=0x7f040337;

    @AttrRes
    public static final int tr_headerView=0x7f040338;

    @AttrRes
    public static final int tr_max_bottom_height=0x7f040339;

    @AttrRes
    public static final int tr_max_head_height=0x7f04033a;

    @AttrRes
    public static final int tr_overscroll_bottom_show=0x7f04033b;

    @AttrRes
    public static final int tr_overscroll_height=0x7f04033c;

    @AttrRes
    public static final int tr_overscroll_top_show=0x7f04033d;

    @AttrRes
    public static final int tr_pureScrollMode_on=0x7f04033e;

    @AttrRes
    public static final int tr_showLoadingWhenOverScroll=0x7f04033f;

    @AttrRes
    public static final int tr_showRefreshingWhenOverScroll=0x7f040340;

    @AttrRes
    public static final int track=0x7f040341;

    @AttrRes
    public static final int trackTint=0x7f040342;

    @AttrRes
    public static final int trackTintMode=0x7f040343;

    @AttrRes
    public static final int transition=0x7f040344;

    @AttrRes
    public static final int transitionOrdering=0x7f040345;

    @AttrRes
    public static final int transitionVisibilityMode=0x7f040346;

    @AttrRes
    public static final int tryTimes=0x7f040347;

    /**
     * The ucrop_ attributes take 0x7f040348 to 0x7f040357, sixteen ids. ucrop_artv_ratio_ entries
     * precede ucrop_aspect_ratio_ because 'r' is lower than 's' at the sixth character.
     */
    @AttrRes
    public static final int ucrop_artv_ratio_title=0x7f040348;

    @AttrRes
    public static final int ucrop_artv_ratio_x=0x7f040349;

    @AttrRes
    public static final int ucrop_artv_ratio_y=0x7f04034a;

    @AttrRes
    public static final int ucrop_aspect_ratio_x=0x7f04034b;

    @AttrRes
    public static final int ucrop_aspect_ratio_y=0x7f04034c;

    @AttrRes
    public static final int ucrop_circle_dimmed_layer=0x7f04034d;

    @AttrRes
    public static final int ucrop_dimmed_color=0x7f04034e;

    @AttrRes
    public static final int ucrop_frame_color=0x7f04034f;

    @AttrRes
    public static final int ucrop_frame_stroke_size=0x7f040350;

    @AttrRes
    public static final int ucrop_grid_color=0x7f040351;

    @AttrRes
    public static final int ucrop_grid_column_count=0x7f040352;

    @AttrRes
    public static final int ucrop_grid_row_count=0x7f040353;

    @AttrRes
    public static final int ucrop_grid_stroke_size=0x7f040354;

    @AttrRes
    public static final int ucrop_show_frame=0x7f040355;

    @AttrRes
    public static final int ucrop_show_grid=0x7f040356;

    @AttrRes
    public static final int ucrop_show_oval_crop_frame=0x7f040357;

    /**
     * The unable attributes are four ids, 0x7f040358 to 0x7f04035b. They match the normal and
     * pressed groups earlier in their endings, but each has its own value.
     */
    @AttrRes
    public static final int unableBackgroundColor=0x7f040358;

    @AttrRes
    public static final int unableStrokeColor=0x7f040359;

    @AttrRes
    public static final int unableStrokeWidth=0x7f04035a;

    @AttrRes
    public static final int unableTextColor=0x7f04035b;

    @AttrRes
    public static final int useCompatPadding=0x7f04035c;

    @AttrRes
    public static final int verCodeMargin=0x7f04035d;

    @AttrRes
    public static final int voiceIcon=0x7f04035e;

    /**
     * The window attributes run 0x7f04035f to 0x7f040368, ten ids. windowFixedHeightMajor through
     * windowMinWidthMinor come in pairs, Major before Minor.
     */
    @AttrRes
    public static final int windowActionBar=0x7f04035f;

    @AttrRes
    public static final int windowActionBarOverlay=0x7f040360;

    @AttrRes
    public static final int windowActionModeOverlay=0x7f040361;

    @AttrRes
    public static final int windowFixedHeightMajor=0x7f040362;

    @AttrRes
    public static final int windowFixedHeightMinor=0x7f040363;

    @AttrRes
    public static final int windowFixedWidthMajor=0x7f040364;

    @AttrRes
    public static final int windowFixedWidthMinor=0x7f040365;

    @AttrRes
    public static final int windowMinWidthMajor=0x7f040366;

    @AttrRes
    public static final int windowMinWidthMinor=0x7f040367;

    @AttrRes
    public static final int windowNoTitle=0x7f040368;

    /**
     * The four wsh attributes sit at 0x7f040369 to 0x7f04036c, after windowNoTitle because 's'
     * follows 'i' at the second letter.
     */
    @AttrRes
    public static final int wshAccentColor=0x7f040369;

    @AttrRes
    public static final int wshPrimaryColor=0x7f04036a;

    @AttrRes
    public static final int wshShadowColor=0x7f04036b;

    @AttrRes
    public static final int wshShadowRadius=0x7f04036c;

    @AttrRes
    public static final int zoomEnabled=0x7f04036d;

    /**
     * The zpb_ attributes span 0x7f04036e to 0x7f040382, which is 0x14 + 1 = 21 ids. zpb_second_
     * entries fall between zpb_round_rect_radius and zpb_show_mode in name order.
     */
    @AttrRes
    public static final int zpb_bg_color=0x7f04036e;

    @AttrRes
    public static final int zpb_border_color=0x7f04036f;

    @AttrRes
    public static final int zpb_border_width=0x7f040370;

    @AttrRes
    public static final int zpb_draw_border=0x7f040371;

    @AttrRes
    public static final int zpb_gradient_from=0x7f040372;

    @AttrRes
    public static final int zpb_gradient_to=0x7f040373;

    @AttrRes
    public static final int zpb_max=0x7f040374;

    @AttrRes
    public static final int zpb_open_gradient=0x7f040375;

    @AttrRes
    public static final int zpb_open_second_gradient=0x7f040376;

    @AttrRes
    public static final int zpb_padding=0x7f040377;

    @AttrRes
    public static final int zpb_pb_color=0x7f040378;

    @AttrRes
    public static final int zpb_progress=0x7f040379;

    @AttrRes
    public static final int zpb_round_rect_radius=0x7f04037a;

    @AttrRes
    public static final int zpb_second_gradient_from=0x7f04037b;

    @AttrRes
    public static final int zpb_second_gradient_to=0x7f04037c;

    @AttrRes
    public static final int zpb_second_pb_color=0x7f04037d;

    @AttrRes
    public static final int zpb_second_progress=0x7f04037e;

    @AttrRes
    public static final int zpb_show_mode=0x7f04037f;

    @AttrRes
    public static final int zpb_show_second_point_shape=0x7f040380;

    @AttrRes
    public static final int zpb_show_second_progress=0x7f040381;

    /**
     * The last attribute, 0x7f040382. Counted from 0x7f040120, that makes 611 attr ids.
     */
    @AttrRes
    public static final int zpb_show_zero_point=0x7f040382;
  }

  /**
   * Array resource ids under 0x7f03, with a single entry at 0x0000. Resources.getStringArray,
   * getIntArray or obtainTypedArray reads it, depending on what the array holds.
   */
  public static final class array {
    @ArrayRes
    public static final int permissions=0x7f030000;
  }
}
