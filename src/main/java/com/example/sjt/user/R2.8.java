package com.example.sjt.user;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every value is a compile-time constant, so it can appear where Java requires a constant, such as
 * an annotation argument or a switch case. Each number must equal the identifier of the same name
 * in the resource table built with the app. A value edited by hand here would point a lookup at a
 * different resource, or at none, without any compiler error.
 */
public final class R2 {
  /**
   * Attribute identifiers. They follow the Android resource ID layout 0xPPTTEEEE: package byte,
   * then type byte, then a 16-bit entry index. Every entry here shares 0x7f04, so only the last
   * four hex digits tell them apart.
   */
  public static final class attr {
    /**
     * Entries are in name order, and their indices rise by exactly one per entry. Adding, removing
     * or renaming one attribute shifts every later value, so this class has to be regenerated as a
     * whole rather than patched line by line.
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

    /**
     * Worked example of the layout: 0x7f04027e splits into package 0x7f, type 0x04 and entry
     * 0x027e. The entry is one more than the 0x027d just above it.
     */
    @AttrRes
    public static final int srlEnableRefresh=0x7f04027e;

    @AttrRes
    public static final int srlEnableScrollContentWhenLoaded=0x7f04027f;

    @AttrRes
    public static final int srlEnableScrollContentWhenRefreshed=0x7f040280;

    @AttrRes
    public static final int srlEnableTwoLevel=0x7f040281;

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
     * state, state_above_anchor and the other state_ entries sort one after another because the
     * ordering is by plain character comparison of the names.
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

    /**
     * Underscored names such as title_background come straight after titleTextStyle and keep
     * rising by one. The mix of naming styles has no effect on the numbering.
     */
    @AttrRes
    public static final int title_background=0x7f0402ff;

    @AttrRes
    public static final int title_height=0x7f040300;

    @AttrRes
    public static final int title_textcolor=0x7f040301;

    @AttrRes
    public static final int title_textsize=0x7f040302;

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
     * Last attribute entry. A new attribute whose name sorts after this one would take 0x7f040383.
     */
    @AttrRes
    public static final int zpb_show_zero_point=0x7f040382;
  }
  /**
   * Array identifiers use type byte 0x03, so their values can never collide with the 0x7f04
   * attribute values above, even when the entry indices match.
   */
  public static final class array {
    /**
     * Entry index 0x0000 is the first array entry in this package. Code that reads it has to use
     * this constant and must not assume it equals any attribute value.
     */
    @ArrayRes
    public static final int permissions=0x7f030000;
  }
}
