package com.example.sjt.user;
import android.support.annotation.DrawableRes;

/**
 * Holds resource identifiers as static final int constants. Because each value is a compile-time
 * constant expression, javac copies it into every class that reads it. Changing a value here has
 * no effect on already compiled callers until they are rebuilt. The same property lets these
 * fields appear where Java requires constants, such as annotation arguments and switch case
 * labels.
 */
public final class R2 {

    /**
     * Drawable资源类型
     */
    public static final class drawable {
        /**
         * Each identifier follows the usual Android 0xPPTTEEEE packing: the top byte is the
         * package, the next byte is the resource type, and the low 16 bits are the entry index.
         * For this value, 0x7f is the package, 0x08 is the type shared by every field in this
         * class, and 0x000a is entry 10.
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
         * The ids continue without a break where the name prefix changes. 0x7f080059 precedes this
         * entry and 0x7f08005a is assigned here, so the numbering depends only on alphabetical
         * position, not on the prefix.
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
         * These ids fall in the middle of the contiguous block, from 0x7f080065 to 0x7f080076,
         * which is 18 entries. Inserting a name that sorts before them would shift every value
         * from that point onward by one.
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
        /**
         * Single-word names sort by plain character order, like every other name here. This one
         * sits between "dashed_line" at 0x7f0800be and "def_contour_blue_button" at 0x7f0800c0, so
         * it receives 0x7f0800bf.
         */
        @DrawableRes
        public static final int def = 0x7f0800bf;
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
        @DrawableRes
        public static final int gif_tag = 0x7f0800db;
        @DrawableRes
        public static final int gray_radius = 0x7f0800dc;
        @DrawableRes
        public static final int gray_stroke_rectangle = 0x7f0800dd;
        @DrawableRes
        public static final int i_checkbox = 0x7f0800de;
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
        /**
         * This is the highest id in the class. The range 0x7f08000a to 0x7f080128 is 0x11f, or 287
         * entries, which matches the number of fields declared. Any new drawable must extend or
         * renumber this range consistently with the rest of the list.
         */
        @DrawableRes
        public static final int light_animation = 0x7f080128;

    }
}
