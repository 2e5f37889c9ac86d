package com.example.sjt.user;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;

/**
 * Holds resource identifiers as plain static final int fields with literal initializers, so every
 * field is a compile-time constant. Callers may use these in annotation arguments and switch case
 * labels, and the values are inlined into each caller's class file. Changing a value here has no
 * effect on code already compiled against the old one until that code is rebuilt.
 */
public final class R2 {

  /**
   * Integer resource identifiers. Each value follows the Android packed resource ID layout
   * 0xPPTTEEEE: package byte, type byte, then a 16-bit entry index. Here the package is 0x7f and
   * the type is 0x0a, so 0x7f0a000c is entry 12 of type 0x0a. The entries run consecutively from
   * 0x0000 to 0x000c, in name order.
   */
  public static final class integer {
    @IntegerRes
    public static final int abc_config_activityDefaultDur=0x7f0a0000;
    @IntegerRes
    public static final int abc_config_activityShortDur=0x7f0a0001;
    @IntegerRes
    public static final int app_bar_elevation_anim_duration=0x7f0a0002;
    @IntegerRes
    public static final int bottom_sheet_slide_duration=0x7f0a0003;
    @IntegerRes
    public static final int cancel_button_image_alpha=0x7f0a0004;
    @IntegerRes
    public static final int config_tooltipAnimTime=0x7f0a0005;
    @IntegerRes
    public static final int design_snackbar_text_max_lines=0x7f0a0006;
    @IntegerRes
    public static final int hide_password_duration=0x7f0a0007;
    @IntegerRes
    public static final int show_password_duration=0x7f0a0008;
    @IntegerRes
    public static final int status_bar_notification_info_maxnum=0x7f0a0009;
    @IntegerRes
    public static final int ucrop_progress_loading_anim_time=0x7f0a000a;
    @IntegerRes
    public static final int viewfinder_border_length=0x7f0a000b;
    @IntegerRes
    public static final int viewfinder_border_width=0x7f0a000c;
  }
  /**
   * View identifiers of type 0x09, packed the same way as the integer identifiers. For example,
   * 0x7f090031 is entry 0x31, decimal 49. Entries run consecutively from 0x0000 upward, ordered by
   * name in plain character-code order. This is why all-capital names such as ALT through
   * TRIANGLE, and the capitalised Translate, sort before the first lower-case name, aa.
   */
  public static final class id {
    @IdRes
    public static final int ALT=0x7f090000;
    @IdRes
    public static final int BLOCK=0x7f090001;
    @IdRes
    public static final int BOTH=0x7f090002;
    @IdRes
    public static final int BOTTOM=0x7f090003;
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
     * This is the first lower-case name, at entry 0x19, decimal 25. Every upper-case-initial name
     * comes before it.
     */
    @IdRes
    public static final int aa=0x7f090019;
    @IdRes
    public static final int abl_bar=0x7f09001a;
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
    /**
     * This is a different constant from BOTTOM (0x7f090003), despite the shared spelling.
     */
    @IdRes
    public static final int bottom=0x7f09004f;
    @IdRes
    public static final int bottom_container_ll=0x7f090050;
    @IdRes
    public static final int bottom_mask=0x7f090051;
    @IdRes
    public static final int bottom_progressbar=0x7f090052;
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
    /**
     * bt_del, bt_delet and bt_delete are three distinct identifiers with consecutive values 0x5c,
     * 0x5d and 0x5e. Each refers only to its own ID.
     */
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
     * cancel (0x8c) and cancle (0x8f) are separate identifiers. Code looking up one will not find
     * a view tagged with the other.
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
     * capture_container and capture_containter are adjacent but distinct, at 0x90 and 0x91.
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
    /**
     * At 0x100 the entry index passes the single-byte range. The value is still 0x7f090100 because
     * the entry field is 16 bits wide, leaving room for up to 65536 entries before the type byte
     * would be affected.
     */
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
     * The getui_ identifiers form one contiguous block from 0x134 to 0x154, ordered by name.
     * getui_notification__style2_title, with its double underscore, sorts before
     * getui_notification_bg because '_' has a lower character code than 'b'.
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
    /**
     * This is the highest entry in this class at 0x154, decimal 340. The next view identifier in
     * sequence would take 0x7f090155.
     */
    @IdRes
    public static final int getui_notification_download_content_L=0x7f090154;
  }
}
