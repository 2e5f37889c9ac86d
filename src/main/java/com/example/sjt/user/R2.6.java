package com.example.sjt.user;

/**
 * Holds resource IDs as compile-time int constants, split into one nested class per resource type.
 * Because the fields are static final primitives with constant initializers, javac copies each
 * value into every class that reads it. Changing a value here does not reach already-compiled
 * callers until they are rebuilt. These values must also match the IDs the packaged resources
 * actually carry, or lookups will resolve to the wrong resource or fail.
 */
public final class R2 {

    /**
     * Drawable IDs. Every value shares the high 16 bits 0x7f08, and the low 16 bits count up by
     * one per field in name order. In the usual Android ID layout, 0x7f08012b splits into package
     * byte 0x7f, type byte 0x08 and entry 0x012b. A new or renamed drawable therefore shifts the
     * entry number of every drawable that sorts after it.
     */
    public static final class drawable {
        /**
         * The annotation lets lint reject this int where a different resource type, or a plain
         * number, is expected. It does not change the value.
         */
        @android.support.annotation.DrawableRes
        public static final int line = 0x7f080129;
        @android.support.annotation.DrawableRes
        public static final int linearlayout_gray = 0x7f08012a;
        /**
         * loading_01 through loading_12 take twelve consecutive IDs, 0x7f08012b to 0x7f080136.
         * Code that steps through the frames by adding an offset to loading_01 relies on this
         * contiguity and on the two-digit names keeping their sort order. A thirteenth frame added
         * by name would land at 0x7f080137 and push loading_bg up by one.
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
        /**
         * loading_bg sorts directly after the numbered frames, so it takes the next ID,
         * 0x7f080137. It is not part of the frame run and should not be reached by offsetting from
         * loading_01.
         */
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
        @android.support.annotation.DrawableRes
        public static final int photo_camera_normal = 0x7f08015c;
        @android.support.annotation.DrawableRes
        public static final int photo_camera_pressed = 0x7f08015d;
        /**
         * The _normal, _pressed and _selector triples take adjacent IDs only because of
         * alphabetical order. Nothing enforces the adjacency, so refer to each by name rather than
         * by offset.
         */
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
         * The ucrop_ entries sit together because they share a prefix, and they run from
         * 0x7f0801b6 to 0x7f0801c3. Any entry that sorts inside this range renumbers the ones
         * after it.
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
         * xmxq_tc_bj is the last drawable, at 0x7f0801f0. Its entry number gives the highest
         * drawable index in this table: 0x01f0 = 496.
         */
        @android.support.annotation.DrawableRes
        public static final int xmxq_tc_bj = 0x7f0801f0;
    }

    /**
     * Dimension IDs use type byte 0x07 and start at entry 0x0000. For example, _0dp is 0x7f070000
     * and _100dp is 0x7f070001. Resolve them through Resources to get a pixel size; the int here
     * is only a key, never a length.
     */
    public static final class dimen {
        /**
         * DimenRes lets lint flag this ID when it is passed where a pixel value or a different
         * resource type is expected.
         */
        @android.support.annotation.DimenRes
        public static final int _0dp = 0x7f070000;
        /**
         * The sort is by string, not by number, so _100dp (0x7f070001) comes before _10dp
         * (0x7f070002) and _150dp comes before _16sp. The number in a name tells nothing about
         * where its ID falls.
         */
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
         * The abc_ dimensions are interleaved by name with the app's own entries in a single
         * numbering. Adding or removing a library dimension shifts the IDs of app dimensions that
         * sort after it, such as activity_margin.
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
        @android.support.annotation.DimenRes
        public static final int activity_horizontal_margin = 0x7f070059;
        @android.support.annotation.DimenRes
        public static final int activity_margin = 0x7f07005a;
        @android.support.annotation.DimenRes
        public static final int activity_vertical_margin = 0x7f07005b;
        /**
         * amount_dot_* and amount_int_* come in middle and small pairs. Keep both sizes of a pair
         * in step when one of them changes.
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
}
