package com.example.sjt.user;

import android.support.annotation.IdRes;

/**
 * Holds view ids as static final ints. That makes them compile-time constants, so they can be used
 * as annotation arguments and as switch case labels. The Java compiler copies such constants into
 * every class that reads them. If a value here changes, every class that uses it must be
 * recompiled, or it will keep the old number.
 */
public final class R2 {
  /**
   * Groups the view ids, which are read as R2.id.name. Every field is public, static and final and
   * holds a plain int, so none of them can be changed at run time.
   */
  public static final class id {
    /**
     * Marks the int as a view id so lint can flag code that passes it where another resource type
     * or an arbitrary int is expected. It has no effect at run time.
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
    @IdRes
    public static final int load_more_load_end_view=0x7f0902d8;
    @IdRes
    public static final int load_more_load_fail_view=0x7f0902d9;
    @IdRes
    public static final int load_more_loading_view=0x7f0902da;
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
    @IdRes
    public static final int lockPatterIndicator=0x7f0902e7;
    @IdRes
    public static final int lockPatternView=0x7f0902e8;
    @IdRes
    public static final int lock_screen=0x7f0902e9;
    @IdRes
    public static final int login_pwd_modify_btn=0x7f0902ea;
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
    @IdRes
    public static final int touch_outside=0x7f09041e;
  }
}
