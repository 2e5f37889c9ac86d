package com.example.sjt.user;
import android.support.annotation.IdRes;

/**
 * Holds view ID values as compile-time constants, so they can be used where Java requires a
 * constant expression, such as annotation arguments and switch case labels.
 */
public final class R2 {

    /**
     * Each field is a resource ID for a view. Android packs three parts into the int in the form
     * 0xPPTTEEEE: package, type and entry.
     */
    public static final class id {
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
        @IdRes
        public static final int item_touch_helper_previous_elevation = 0x7f0901b6;
        @IdRes
        public static final int iv = 0x7f0901b7;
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
    }
}
