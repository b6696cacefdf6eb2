package com.telririo.commonlibrary;

public final class R {
  private R() {}

  public static final class anim {
    public static int bottom_up = 2130771980;

    public static int dialog_bottom_in = 2130771997;

    public static int dialog_bottom_out = 2130771998;

    public static int pickerview_slide_in_bottom = 2130772005;

    public static int pickerview_slide_out_bottom = 2130772006;

    public static int slide_in_from_bottom = 2130772019;

    public static int slide_in_from_top = 2130772020;

    public static int slide_out_to_bottom = 2130772021;

    public static int slide_out_to_top = 2130772022;

    public static int top_down = 2130772023;

    private anim() {}
  }

  public static final class array {
    public static int complain_user_reason = 2130903042;

    public static int report_reason = 2130903056;

    public static int unscramble_report_reason = 2130903065;

    private array() {}
  }

  public static final class attr {
    public static int amplitudeRatio = 2130968630;

    public static int assetName = 2130968645;

    public static int back_waveColor = 2130968655;

    public static int behindWaveColor = 2130968690;

    public static int bottomSheet = 2130968707;

    public static int colorResId = 2130968867;

    public static int containerBgColor = 2130968885;

    public static int containerCornerRadius = 2130968886;

    public static int containerDeltaHeight = 2130968887;

    public static int containerDeltaLength = 2130968888;

    public static int containerDeltaWidth = 2130968889;

    public static int containerShadowColor = 2130968890;

    public static int containerShadowRadius = 2130968891;

    public static int contentViewId = 2130968908;

    public static int cornerColor = 2130968912;

    public static int cornerRectHeight = 2130968919;

    public static int cornerRectWidth = 2130968920;

    public static int custom_attr_app_bg = 2130968947;

    public static int custom_attr_app_content_bg = 2130968948;

    public static int custom_attr_app_content_div = 2130968949;

    public static int custom_attr_app_title_bg = 2130968950;

    public static int custom_attr_btn_bg = 2130968951;

    public static int custom_attr_btn_text = 2130968952;

    public static int custom_attr_cb_bg = 2130968953;

    public static int custom_attr_cb_thumb_bg = 2130968954;

    public static int custom_attr_place_holder = 2130968955;

    public static int custom_attr_sb_bg = 2130968956;

    public static int custom_attr_sb_progress = 2130968957;

    public static int custom_attr_sb_second_progress = 2130968958;

    public static int custom_attr_sb_thumb_bg = 2130968959;

    public static int custom_attr_text_main = 2130968960;

    public static int custom_attr_text_sub = 2130968961;

    public static int custom_attr_title_main_normal = 2130968962;

    public static int custom_attr_title_main_selected = 2130968963;

    public static int defaultDrawableRes = 2130968968;

    public static int deltaX = 2130968976;

    public static int deltaY = 2130968977;

    public static int empty_bg_color = 2130969041;

    public static int frameColor = 2130969147;

    public static int frameHeight = 2130969148;

    public static int frameHeightWidthRatio = 2130969149;

    public static int frameLineWidth = 2130969150;

    public static int framePaddingTop = 2130969151;

    public static int frameRatio = 2130969153;

    public static int frameWidth = 2130969154;

    public static int frontWaveColor = 2130969156;

    public static int front_waveColor = 2130969157;

    public static int gridColumn = 2130969162;

    public static int gridHeight = 2130969163;

    public static int innerHeight = 2130969225;

    public static int innerTextSize = 2130969226;

    public static int labelText = 2130969278;

    public static int labelTextColor = 2130969279;

    public static int labelTextLocation = 2130969280;

    public static int labelTextPadding = 2130969281;

    public static int labelTextSize = 2130969282;

    public static int laserColor = 2130969284;

    public static int laserStyle = 2130969285;

    public static int leftBottomRound = 2130969370;

    public static int leftTopRound = 2130969371;

    public static int leftViewId = 2130969372;

    public static int loadMoreEnabled = 2130969394;

    public static int loadMoreFooterLayout = 2130969395;

    public static int maskColor = 2130969401;

    public static int maxHeight = 2130969444;

    public static int needBottom = 2130969503;

    public static int orientation = 2130969521;

    public static int outHeight = 2130969522;

    public static int outTextSize = 2130969523;

    public static int outWidth = 2130969524;

    public static int panEnabled = 2130969535;

    public static int ptrAdapterViewBackground = 2130969609;

    public static int ptrAnimationStyle = 2130969610;

    public static int ptrDrawable = 2130969611;

    public static int ptrDrawableBottom = 2130969612;

    public static int ptrDrawableEnd = 2130969613;

    public static int ptrDrawableStart = 2130969614;

    public static int ptrDrawableTop = 2130969615;

    public static int ptrFooterRefreshViewShow = 2130969616;

    public static int ptrHeaderBackground = 2130969617;

    public static int ptrHeaderRefreshViewShow = 2130969618;

    public static int ptrHeaderSubTextColor = 2130969619;

    public static int ptrHeaderTextAppearance = 2130969620;

    public static int ptrHeaderTextColor = 2130969621;

    public static int ptrListViewExtrasEnabled = 2130969622;

    public static int ptrMode = 2130969623;

    public static int ptrOverScroll = 2130969624;

    public static int ptrRefreshableViewBackground = 2130969625;

    public static int ptrRotateDrawableClockStyle = 2130969626;

    public static int ptrRotateDrawableWhilePulling = 2130969627;

    public static int ptrScrollingWhileRefreshingEnabled = 2130969628;

    public static int ptrShowIndicator = 2130969629;

    public static int ptrSubHeaderTextAppearance = 2130969630;

    public static int pv_alignment = 2130969631;

    public static int pv_center_item_position = 2130969632;

    public static int pv_center_text_size = 2130969633;

    public static int pv_disallow_intercept_touch = 2130969634;

    public static int pv_end_color = 2130969635;

    public static int pv_is_circulation = 2130969636;

    public static int pv_item_size = 2130969637;

    public static int pv_orientation = 2130969638;

    public static int pv_out_text_size = 2130969639;

    public static int pv_start_color = 2130969640;

    public static int pv_visible_item_count = 2130969641;

    public static int quickScaleEnabled = 2130969648;

    public static int refreshEnabled = 2130969659;

    public static int refreshFinalMoveOffset = 2130969660;

    public static int refreshHeaderLayout = 2130969661;

    public static int resultPointColor = 2130969668;

    public static int rightBottomRound = 2130969670;

    public static int rightTopRound = 2130969671;

    public static int rightViewId = 2130969672;

    public static int roundHeight = 2130969676;

    public static int roundWidth = 2130969678;

    public static int scannerAnimationDelay = 2130969701;

    public static int scannerLineHeight = 2130969702;

    public static int scannerLineMoveDistance = 2130969703;

    public static int showResultPoint = 2130969736;

    public static int showWave = 2130969740;

    public static int spaceColorInt = 2130969762;

    public static int src = 2130969773;

    public static int sv_maxHeight = 2130969812;

    public static int tileBackgroundColor = 2130969938;

    public static int visibleTabCount = 2130970029;

    public static int waveLengthRatio = 2130970033;

    public static int waveShiftRatio = 2130970038;

    public static int waveWaterLevel = 2130970040;

    public static int wave_shape = 2130970041;

    public static int zoomEnabled = 2130970070;

    private attr() {}
  }

  public static final class color {
    public static int amber_100 = 2131099675;

    public static int amber_200 = 2131099676;

    public static int amber_300 = 2131099677;

    public static int amber_400 = 2131099678;

    public static int amber_50 = 2131099679;

    public static int amber_500 = 2131099680;

    public static int amber_600 = 2131099681;

    public static int amber_700 = 2131099682;

    public static int amber_800 = 2131099683;

    public static int amber_900 = 2131099684;

    public static int base_color_text_black = 2131099691;

    public static int base_color_text_white = 2131099692;

    public static int black = 2131099693;

    public static int black_transparency_0 = 2131099694;

    public static int black_transparency_100 = 2131099695;

    public static int black_transparency_150 = 2131099696;

    public static int black_transparency_200 = 2131099697;

    public static int black_transparency_250 = 2131099698;

    public static int black_transparency_300 = 2131099699;

    public static int black_transparency_350 = 2131099700;

    public static int black_transparency_400 = 2131099701;

    public static int black_transparency_450 = 2131099702;

    public static int black_transparency_50 = 2131099703;

    public static int black_transparency_500 = 2131099704;

    public static int black_transparency_550 = 2131099705;

    public static int black_transparency_600 = 2131099706;

    public static int black_transparency_650 = 2131099707;

    public static int black_transparency_700 = 2131099708;

    public static int black_transparency_750 = 2131099709;

    public static int black_transparency_800 = 2131099710;

    public static int black_transparency_850 = 2131099711;

    public static int black_transparency_900 = 2131099712;

    public static int black_transparency_950 = 2131099713;

    public static int blue_100 = 2131099714;

    public static int blue_200 = 2131099715;

    public static int blue_300 = 2131099716;

    public static int blue_400 = 2131099717;

    public static int blue_50 = 2131099718;

    public static int blue_500 = 2131099719;

    public static int blue_600 = 2131099720;

    public static int blue_700 = 2131099721;

    public static int blue_800 = 2131099722;

    public static int blue_900 = 2131099723;

    public static int brown_100 = 2131099730;

    public static int brown_200 = 2131099731;

    public static int brown_300 = 2131099732;

    public static int brown_400 = 2131099733;

    public static int brown_50 = 2131099734;

    public static int brown_500 = 2131099735;

    public static int brown_600 = 2131099736;

    public static int brown_700 = 2131099737;

    public static int brown_800 = 2131099738;

    public static int brown_900 = 2131099739;

    public static int btm_menu_dialog_title_color = 2131099740;

    public static int btn_bg_blank = 2131099741;

    public static int bule_grey_100 = 2131099742;

    public static int bule_grey_200 = 2131099743;

    public static int bule_grey_300 = 2131099744;

    public static int bule_grey_400 = 2131099745;

    public static int bule_grey_50 = 2131099746;

    public static int bule_grey_500 = 2131099747;

    public static int bule_grey_600 = 2131099748;

    public static int bule_grey_700 = 2131099749;

    public static int bule_grey_800 = 2131099750;

    public static int bule_grey_900 = 2131099751;

    public static int colorAccent = 2131099759;

    public static int color_0058B3 = 2131099760;

    public static int color_4FB1F7 = 2131099761;

    public static int color_4FB1F7_15 = 2131099762;

    public static int color_78BAFF = 2131099763;

    public static int color_999999 = 2131099764;

    public static int color_FB8D56 = 2131099765;

    public static int color_black_008 = 2131099767;

    public static int color_black_subtransparent = 2131099768;

    public static int color_bottom_line = 2131099769;

    public static int color_buy_num_et = 2131099770;

    public static int color_clear = 2131099771;

    public static int color_default_img = 2131099772;

    public static int color_div_line = 2131099773;

    public static int color_gnc_red = 2131099775;

    public static int color_grey = 2131099776;

    public static int color_grey_1 = 2131099777;

    public static int color_grey_2 = 2131099778;

    public static int color_grey_3 = 2131099779;

    public static int color_grey_not_click = 2131099780;

    public static int color_head_outside_circle_blue = 2131099781;

    public static int color_head_outside_circle_red = 2131099782;

    public static int color_joined = 2131099784;

    public static int color_line = 2131099786;

    public static int color_post_item_title_img = 2131099787;

    public static int color_post_topic_title = 2131099788;

    public static int color_purple = 2131099791;

    public static int color_purple_1 = 2131099792;

    public static int color_purple_2 = 2131099793;

    public static int color_report_result_green = 2131099796;

    public static int color_report_result_red = 2131099797;

    public static int color_report_result_yellow = 2131099798;

    public static int color_switch_grey = 2131099803;

    public static int color_title_tab_line = 2131099804;

    public static int color_white_subtransparent = 2131099807;

    public static int color_yellow = 2131099808;

    public static int custom_color_text_main_night = 2131099809;

    public static int cyan_100 = 2131099810;

    public static int cyan_200 = 2131099811;

    public static int cyan_300 = 2131099812;

    public static int cyan_400 = 2131099813;

    public static int cyan_50 = 2131099814;

    public static int cyan_500 = 2131099815;

    public static int cyan_600 = 2131099816;

    public static int cyan_700 = 2131099817;

    public static int cyan_800 = 2131099818;

    public static int cyan_900 = 2131099819;

    public static int cyan_transparency_0 = 2131099820;

    public static int cyan_transparency_100 = 2131099821;

    public static int cyan_transparency_150 = 2131099822;

    public static int cyan_transparency_200 = 2131099823;

    public static int cyan_transparency_250 = 2131099824;

    public static int cyan_transparency_300 = 2131099825;

    public static int cyan_transparency_350 = 2131099826;

    public static int cyan_transparency_400 = 2131099827;

    public static int cyan_transparency_450 = 2131099828;

    public static int cyan_transparency_50 = 2131099829;

    public static int cyan_transparency_500 = 2131099830;

    public static int cyan_transparency_550 = 2131099831;

    public static int cyan_transparency_600 = 2131099832;

    public static int cyan_transparency_650 = 2131099833;

    public static int cyan_transparency_700 = 2131099834;

    public static int cyan_transparency_750 = 2131099835;

    public static int cyan_transparency_800 = 2131099836;

    public static int cyan_transparency_850 = 2131099837;

    public static int cyan_transparency_900 = 2131099838;

    public static int cyan_transparency_950 = 2131099839;

    public static int deep_orange_100 = 2131099840;

    public static int deep_orange_200 = 2131099841;

    public static int deep_orange_300 = 2131099842;

    public static int deep_orange_400 = 2131099843;

    public static int deep_orange_50 = 2131099844;

    public static int deep_orange_500 = 2131099845;

    public static int deep_orange_600 = 2131099846;

    public static int deep_orange_700 = 2131099847;

    public static int deep_orange_800 = 2131099848;

    public static int deep_orange_900 = 2131099849;

    public static int deep_purple_100 = 2131099850;

    public static int deep_purple_200 = 2131099851;

    public static int deep_purple_300 = 2131099852;

    public static int deep_purple_400 = 2131099853;

    public static int deep_purple_50 = 2131099854;

    public static int deep_purple_500 = 2131099855;

    public static int deep_purple_600 = 2131099856;

    public static int deep_purple_700 = 2131099857;

    public static int deep_purple_800 = 2131099858;

    public static int deep_purple_900 = 2131099859;

    public static int dialog_btn_color = 2131099898;

    public static int dna_gray = 2131099903;

    public static int green_100 = 2131099911;

    public static int green_200 = 2131099912;

    public static int green_300 = 2131099913;

    public static int green_400 = 2131099914;

    public static int green_50 = 2131099915;

    public static int green_500 = 2131099916;

    public static int green_600 = 2131099917;

    public static int green_700 = 2131099918;

    public static int green_800 = 2131099919;

    public static int green_900 = 2131099920;

    public static int green_transparency_0 = 2131099921;

    public static int green_transparency_100 = 2131099922;

    public static int green_transparency_150 = 2131099923;

    public static int green_transparency_200 = 2131099924;

    public static int green_transparency_250 = 2131099925;

    public static int green_transparency_300 = 2131099926;

    public static int green_transparency_350 = 2131099927;

    public static int green_transparency_400 = 2131099928;

    public static int green_transparency_450 = 2131099929;

    public static int green_transparency_50 = 2131099930;

    public static int green_transparency_500 = 2131099931;

    public static int green_transparency_550 = 2131099932;

    public static int green_transparency_600 = 2131099933;

    public static int green_transparency_650 = 2131099934;

    public static int green_transparency_700 = 2131099935;

    public static int green_transparency_750 = 2131099936;

    public static int green_transparency_800 = 2131099937;

    public static int green_transparency_850 = 2131099938;

    public static int green_transparency_900 = 2131099939;

    public static int green_transparency_950 = 2131099940;

    public static int grey_100 = 2131099941;

    public static int grey_150 = 2131099942;

    public static int grey_200 = 2131099943;

    public static int grey_250 = 2131099944;

    public static int grey_300 = 2131099945;

    public static int grey_350 = 2131099946;

    public static int grey_400 = 2131099947;

    public static int grey_450 = 2131099948;

    public static int grey_50 = 2131099949;

    public static int grey_500 = 2131099950;

    public static int grey_550 = 2131099951;

    public static int grey_600 = 2131099952;

    public static int grey_650 = 2131099953;

    public static int grey_700 = 2131099954;

    public static int grey_750 = 2131099955;

    public static int grey_800 = 2131099956;

    public static int grey_850 = 2131099957;

    public static int grey_900 = 2131099958;

    public static int indigo_100 = 2131099961;

    public static int indigo_200 = 2131099962;

    public static int indigo_300 = 2131099963;

    public static int indigo_400 = 2131099964;

    public static int indigo_50 = 2131099965;

    public static int indigo_500 = 2131099966;

    public static int indigo_600 = 2131099967;

    public static int indigo_700 = 2131099968;

    public static int indigo_800 = 2131099969;

    public static int indigo_900 = 2131099970;

    public static int insurance_grey = 2131099973;

    public static int light_blue_100 = 2131099974;

    public static int light_blue_200 = 2131099975;

    public static int light_blue_300 = 2131099976;

    public static int light_blue_400 = 2131099977;

    public static int light_blue_50 = 2131099978;

    public static int light_blue_500 = 2131099979;

    public static int light_blue_600 = 2131099980;

    public static int light_blue_700 = 2131099981;

    public static int light_blue_800 = 2131099982;

    public static int light_blue_900 = 2131099983;

    public static int light_blue_transparency_100 = 2131099984;

    public static int light_blue_transparency_150 = 2131099985;

    public static int light_blue_transparency_200 = 2131099986;

    public static int light_blue_transparency_250 = 2131099987;

    public static int light_blue_transparency_300 = 2131099988;

    public static int light_blue_transparency_350 = 2131099989;

    public static int light_blue_transparency_400 = 2131099990;

    public static int light_blue_transparency_450 = 2131099991;

    public static int light_blue_transparency_50 = 2131099992;

    public static int light_blue_transparency_500 = 2131099993;

    public static int light_blue_transparency_550 = 2131099994;

    public static int light_blue_transparency_600 = 2131099995;

    public static int light_blue_transparency_650 = 2131099996;

    public static int light_blue_transparency_700 = 2131099997;

    public static int light_blue_transparency_750 = 2131099998;

    public static int light_blue_transparency_800 = 2131099999;

    public static int light_blue_transparency_850 = 2131100000;

    public static int light_blue_transparency_900 = 2131100001;

    public static int light_blue_transparency_950 = 2131100002;

    public static int light_green_100 = 2131100003;

    public static int light_green_200 = 2131100004;

    public static int light_green_300 = 2131100005;

    public static int light_green_400 = 2131100006;

    public static int light_green_50 = 2131100007;

    public static int light_green_500 = 2131100008;

    public static int light_green_600 = 2131100009;

    public static int light_green_700 = 2131100010;

    public static int light_green_800 = 2131100011;

    public static int light_green_900 = 2131100012;

    public static int lime_100 = 2131100013;

    public static int lime_200 = 2131100014;

    public static int lime_300 = 2131100015;

    public static int lime_400 = 2131100016;

    public static int lime_50 = 2131100017;

    public static int lime_500 = 2131100018;

    public static int lime_600 = 2131100019;

    public static int lime_700 = 2131100020;

    public static int lime_800 = 2131100021;

    public static int lime_900 = 2131100022;

    public static int mask_color = 2131100338;

    public static int orange_100 = 2131100493;

    public static int orange_200 = 2131100494;

    public static int orange_300 = 2131100495;

    public static int orange_400 = 2131100496;

    public static int orange_50 = 2131100497;

    public static int orange_500 = 2131100498;

    public static int orange_600 = 2131100499;

    public static int orange_700 = 2131100500;

    public static int orange_800 = 2131100501;

    public static int orange_900 = 2131100502;

    public static int orange_a100 = 2131100503;

    public static int orange_a200 = 2131100504;

    public static int orange_a400 = 2131100505;

    public static int orange_a700 = 2131100506;

    public static int orange_red_100 = 2131100507;

    public static int orange_red_200 = 2131100508;

    public static int orange_red_300 = 2131100509;

    public static int orange_red_400 = 2131100510;

    public static int orange_red_50 = 2131100511;

    public static int orange_red_500 = 2131100512;

    public static int orange_red_600 = 2131100513;

    public static int orange_red_700 = 2131100514;

    public static int orange_red_800 = 2131100515;

    public static int orange_red_900 = 2131100516;

    public static int pink_100 = 2131100560;

    public static int pink_200 = 2131100561;

    public static int pink_300 = 2131100562;

    public static int pink_400 = 2131100563;

    public static int pink_50 = 2131100564;

    public static int pink_500 = 2131100565;

    public static int pink_600 = 2131100566;

    public static int pink_700 = 2131100567;

    public static int pink_800 = 2131100568;

    public static int pink_900 = 2131100569;

    public static int purple_100 = 2131100579;

    public static int purple_200 = 2131100580;

    public static int purple_300 = 2131100581;

    public static int purple_400 = 2131100582;

    public static int purple_50 = 2131100583;

    public static int purple_500 = 2131100584;

    public static int purple_600 = 2131100585;

    public static int purple_700 = 2131100586;

    public static int purple_800 = 2131100587;

    public static int purple_900 = 2131100588;

    public static int red_100 = 2131100590;

    public static int red_200 = 2131100591;

    public static int red_300 = 2131100592;

    public static int red_400 = 2131100593;

    public static int red_50 = 2131100594;

    public static int red_500 = 2131100595;

    public static int red_600 = 2131100596;

    public static int red_700 = 2131100597;

    public static int red_800 = 2131100598;

    public static int red_900 = 2131100599;

    public static int search_bg_color = 2131100611;

    public static int select_color_black_grey3_enable = 2131100618;

    public static int select_color_blue_black = 2131100619;

    public static int select_color_blue_black_enable = 2131100620;

    public static int select_color_blue_grey1 = 2131100621;

    public static int select_color_blue_grey1_enable = 2131100622;

    public static int select_color_blue_grey3_enable = 2131100623;

    public static int select_color_blue_title = 2131100624;

    public static int select_color_blue_white = 2131100625;

    public static int select_color_orange_white = 2131100627;

    public static int select_color_red2_grey1 = 2131100628;

    public static int select_color_title_grey1 = 2131100631;

    public static int sv_bg = 2131100635;

    public static int task_grey = 2131100642;

    public static int teal_100 = 2131100643;

    public static int teal_200 = 2131100644;

    public static int teal_300 = 2131100645;

    public static int teal_400 = 2131100646;

    public static int teal_50 = 2131100647;

    public static int teal_500 = 2131100648;

    public static int teal_600 = 2131100649;

    public static int teal_700 = 2131100650;

    public static int teal_800 = 2131100651;

    public static int teal_900 = 2131100652;

    public static int text_black = 2131100656;

    public static int theme_black_1 = 2131100657;

    public static int theme_blue = 2131100658;

    public static int theme_blue_1 = 2131100659;

    public static int theme_blue_2 = 2131100660;

    public static int theme_blue_3 = 2131100661;

    public static int theme_blue_4 = 2131100662;

    public static int theme_green = 2131100663;

    public static int theme_grey = 2131100664;

    public static int theme_grey_1 = 2131100665;

    public static int theme_grey_2 = 2131100666;

    public static int theme_grey_3 = 2131100667;

    public static int theme_grey_stroke = 2131100668;

    public static int theme_hint_text_color = 2131100669;

    public static int theme_orange = 2131100670;

    public static int theme_pink = 2131100671;

    public static int theme_pink_1 = 2131100672;

    public static int theme_red = 2131100673;

    public static int theme_red_1 = 2131100674;

    public static int theme_red_2 = 2131100675;

    public static int theme_subtitle_black = 2131100676;

    public static int theme_text_black = 2131100677;

    public static int theme_text_title = 2131100678;

    public static int theme_wgs = 2131100679;

    public static int theme_wgs2 = 2131100680;

    public static int theme_wgs3 = 2131100681;

    public static int transparent = 2131100684;

    public static int white = 2131100722;

    public static int white_transparency_0 = 2131100723;

    public static int white_transparency_100 = 2131100724;

    public static int white_transparency_150 = 2131100725;

    public static int white_transparency_200 = 2131100726;

    public static int white_transparency_250 = 2131100727;

    public static int white_transparency_300 = 2131100728;

    public static int white_transparency_350 = 2131100729;

    public static int white_transparency_400 = 2131100730;

    public static int white_transparency_450 = 2131100731;

    public static int white_transparency_50 = 2131100732;

    public static int white_transparency_500 = 2131100733;

    public static int white_transparency_550 = 2131100734;

    public static int white_transparency_600 = 2131100735;

    public static int white_transparency_650 = 2131100736;

    public static int white_transparency_700 = 2131100737;

    public static int white_transparency_750 = 2131100738;

    public static int white_transparency_800 = 2131100739;

    public static int white_transparency_850 = 2131100740;

    public static int white_transparency_900 = 2131100741;

    public static int white_transparency_950 = 2131100742;

    public static int yellow_100 = 2131100743;

    public static int yellow_200 = 2131100744;

    public static int yellow_300 = 2131100745;

    public static int yellow_400 = 2131100746;

    public static int yellow_50 = 2131100747;

    public static int yellow_500 = 2131100748;

    public static int yellow_600 = 2131100749;

    public static int yellow_700 = 2131100750;

    public static int yellow_800 = 2131100751;

    public static int yellow_900 = 2131100752;

    private color() {}
  }

  public static final class dimen {
    public static int actionBarSize = 2131165265;

    public static int dialog_top = 2131165329;

    public static int divide_dis = 2131165332;

    public static int dp_1 = 2131165333;

    public static int dp_10 = 2131165334;

    public static int dp_100 = 2131165335;

    public static int dp_105 = 2131165336;

    public static int dp_11 = 2131165337;

    public static int dp_112 = 2131165338;

    public static int dp_12 = 2131165339;

    public static int dp_13 = 2131165340;

    public static int dp_138 = 2131165341;

    public static int dp_14 = 2131165342;

    public static int dp_15 = 2131165343;

    public static int dp_150 = 2131165344;

    public static int dp_16 = 2131165345;

    public static int dp_164 = 2131165346;

    public static int dp_170 = 2131165347;

    public static int dp_18 = 2131165348;

    public static int dp_180 = 2131165349;

    public static int dp_19 = 2131165350;

    public static int dp_2 = 2131165351;

    public static int dp_20 = 2131165352;

    public static int dp_200 = 2131165353;

    public static int dp_21 = 2131165354;

    public static int dp_22 = 2131165355;

    public static int dp_234 = 2131165356;

    public static int dp_24 = 2131165357;

    public static int dp_25 = 2131165358;

    public static int dp_255 = 2131165359;

    public static int dp_28 = 2131165360;

    public static int dp_29 = 2131165361;

    public static int dp_3 = 2131165362;

    public static int dp_30 = 2131165363;

    public static int dp_32 = 2131165364;

    public static int dp_35 = 2131165365;

    public static int dp_36 = 2131165366;

    public static int dp_4 = 2131165367;

    public static int dp_40 = 2131165368;

    public static int dp_42 = 2131165369;

    public static int dp_43 = 2131165370;

    public static int dp_44 = 2131165371;

    public static int dp_47 = 2131165372;

    public static int dp_5 = 2131165373;

    public static int dp_50 = 2131165374;

    public static int dp_56 = 2131165375;

    public static int dp_6 = 2131165376;

    public static int dp_60 = 2131165377;

    public static int dp_62 = 2131165378;

    public static int dp_64 = 2131165379;

    public static int dp_68 = 2131165380;

    public static int dp_7 = 2131165381;

    public static int dp_70 = 2131165382;

    public static int dp_72 = 2131165383;

    public static int dp_75 = 2131165384;

    public static int dp_76 = 2131165385;

    public static int dp_79 = 2131165386;

    public static int dp_8 = 2131165387;

    public static int dp_80 = 2131165388;

    public static int dp_85 = 2131165389;

    public static int dp_86 = 2131165390;

    public static int dp_88 = 2131165391;

    public static int dp_90 = 2131165392;

    public static int dp_drug_id_height = 2131165393;

    public static int header_footer_left_right_padding = 2131165397;

    public static int header_footer_top_bottom_padding = 2131165398;

    public static int indicator_corner_radius = 2131165406;

    public static int indicator_internal_padding = 2131165407;

    public static int indicator_right_padding = 2131165408;

    public static int item_left_dis = 2131165409;

    public static int item_right_dis = 2131165410;

    public static int px_1 = 2131165822;

    public static int sp_10 = 2131165828;

    public static int sp_12 = 2131165829;

    public static int sp_13 = 2131165830;

    public static int sp_14 = 2131165831;

    public static int sp_15 = 2131165832;

    public static int sp_16 = 2131165833;

    public static int sp_17 = 2131165834;

    public static int sp_18 = 2131165835;

    public static int sp_20 = 2131165836;

    public static int sp_22 = 2131165837;

    public static int sp_24 = 2131165838;

    public static int sp_28 = 2131165839;

    private dimen() {}
  }

  public static final class drawable {
    public static int balance_pay_bg = 2131230815;

    public static int bg_circle_white_20 = 2131230816;

    public static int bg_insert_report_shadow = 2131230823;

    public static int bg_outside_circle_man = 2131230832;

    public static int bg_outside_circle_woman = 2131230833;

    public static int bg_report_item_shadow = 2131230834;

    public static int bg_scan_black = 2131230841;

    public static int bg_shape_top_left_corner_32 = 2131230842;

    public static int bg_user_lv = 2131230845;

    public static int checkbox_style_bg = 2131230862;

    public static int checkbox_style_circle_bg = 2131230863;

    public static int correctcircle3x = 2131230864;

    public static int dialog_bg_corner_4dp = 2131230872;

    public static int f00_3x = 2131230879;

    public static int f01_3x = 2131230880;

    public static int f02_3x = 2131230881;

    public static int f03_3x = 2131230882;

    public static int f04_3x = 2131230883;

    public static int f05_3x = 2131230884;

    public static int f06_3x = 2131230885;

    public static int f07_3x = 2131230886;

    public static int f08_3x = 2131230887;

    public static int f09_3x = 2131230888;

    public static int f10_3x = 2131230889;

    public static int f11_3x = 2131230890;

    public static int f12_3x = 2131230891;

    public static int f13_3x = 2131230892;

    public static int f14_3x = 2131230893;

    public static int f15_3x = 2131230894;

    public static int f16_3x = 2131230895;

    public static int f17_3x = 2131230896;

    public static int f18_3x = 2131230897;

    public static int f19_3x = 2131230898;

    public static int f20_3x = 2131230899;

    public static int f21_3x = 2131230900;

    public static int f22_3x = 2131230901;

    public static int ic_anonymous_50 = 2131230923;

    public static int ic_arrow_down_grey = 2131230927;

    public static int ic_arrow_down_white = 2131230928;

    public static int ic_arrow_left_blue_big = 2131230929;

    public static int ic_arrow_right_blue = 2131230930;

    public static int ic_arrow_right_grey = 2131230931;

    public static int ic_arrow_right_white = 2131230933;

    public static int ic_arrow_up_grey = 2131230934;

    public static int ic_back = 2131230935;

    public static int ic_back_white = 2131230936;

    public static int ic_checked_small = 2131230952;

    public static int ic_close_18 = 2131230958;

    public static int ic_close_white_12 = 2131230959;

    public static int ic_close_white_18 = 2131230961;

    public static int ic_comment = 2131230966;

    public static int ic_comment_count = 2131230967;

    public static int ic_correct = 2131230974;

    public static int ic_correct_big = 2131230976;

    public static int ic_default_head_24 = 2131230986;

    public static int ic_default_head_28 = 2131230987;

    public static int ic_default_head_32 = 2131230988;

    public static int ic_default_head_360 = 2131230989;

    public static int ic_default_head_50 = 2131230990;

    public static int ic_delete_grey_10 = 2131230991;

    public static int ic_dialog_close = 2131231000;

    public static int ic_download_white = 2131231004;

    public static int ic_empty = 2131231007;

    public static int ic_empty_small = 2131231008;

    public static int ic_essence = 2131231009;

    public static int ic_explore_lock = 2131231027;

    public static int ic_flashlight_white = 2131231036;

    public static int ic_full_screen = 2131231037;

    public static int ic_gene_chip = 2131231041;

    public static int ic_head_man_50 = 2131231056;

    public static int ic_img_delete = 2131231080;

    public static int ic_indicator_grey = 2131231089;

    public static int ic_indicator_select = 2131231090;

    public static int ic_indicator_transparent = 2131231091;

    public static int ic_indicator_white = 2131231092;

    public static int ic_insert_img = 2131231096;

    public static int ic_insert_report = 2131231097;

    public static int ic_loading = 2131231137;

    public static int ic_lock = 2131231138;

    public static int ic_lock_big_grey = 2131231139;

    public static int ic_lock_small_black = 2131231140;

    public static int ic_lock_small_grey = 2131231141;

    public static int ic_lock_small_white = 2131231142;

    public static int ic_man = 2131231149;

    public static int ic_more = 2131231160;

    public static int ic_more_white = 2131231161;

    public static int ic_net_error = 2131231170;

    public static int ic_notify_logo = 2131231173;

    public static int ic_refresh_data = 2131231217;

    public static int ic_refresh_grey = 2131231218;

    public static int ic_relate_comment = 2131231219;

    public static int ic_report_open_notice = 2131231235;

    public static int ic_search = 2131231246;

    public static int ic_select_forum = 2131231250;

    public static int ic_select_group = 2131231251;

    public static int ic_service_top = 2131231258;

    public static int ic_sex_female = 2131231260;

    public static int ic_sex_male = 2131231261;

    public static int ic_share = 2131231262;

    public static int ic_share_circle = 2131231264;

    public static int ic_share_copy = 2131231265;

    public static int ic_share_create_card = 2131231266;

    public static int ic_share_delete = 2131231267;

    public static int ic_share_friends = 2131231269;

    public static int ic_share_post = 2131231270;

    public static int ic_share_save = 2131231272;

    public static int ic_share_wechat = 2131231273;

    public static int ic_share_weibo = 2131231274;

    public static int ic_share_white = 2131231275;

    public static int ic_single_selected = 2131231278;

    public static int ic_single_unselected = 2131231279;

    public static int ic_splash = 2131231280;

    public static int ic_sure_blue = 2131231284;

    public static int ic_switch_arrow = 2131231286;

    public static int ic_tab_arrow_up = 2131231288;

    public static int ic_thumbs_up_14 = 2131231298;

    public static int ic_thumbs_up_20 = 2131231299;

    public static int ic_thumbs_up_selected_14 = 2131231300;

    public static int ic_thumbs_up_selected_20 = 2131231301;

    public static int ic_title_search = 2131231309;

    public static int ic_title_search_white = 2131231311;

    public static int ic_top = 2131231313;

    public static int ic_uncheck_small = 2131231322;

    public static int ic_unlock_alipay = 2131231323;

    public static int ic_unlock_wechat = 2131231324;

    public static int ic_unscramble_more = 2131231325;

    public static int ic_unscramble_open_notice = 2131231327;

    public static int ic_verify_12 = 2131231337;

    public static int ic_verify_15 = 2131231338;

    public static int ic_verify_18 = 2131231339;

    public static int ic_white_star = 2131231352;

    public static int ic_woman = 2131231353;

    public static int icon_chip = 2131231356;

    public static int icon_inprogress = 2131231357;

    public static int icon_methy = 2131231358;

    public static int icon_wgs = 2131231359;

    public static int launch_background = 2131231365;

    public static int layer_progress_style = 2131231367;

    public static int mutil_selected_3x = 2131231403;

    public static int mutil_unselect_3x = 2131231404;

    public static int permission_dlalog_banner = 2131231419;

    public static int placeholder_img = 2131231509;

    public static int pop_tip_dialog_bg = 2131231511;

    public static int pulltorefresh_default_ptr_flip = 2131231515;

    public static int pulltorefresh_default_ptr_rotate = 2131231516;

    public static int pulltorefresh_indicator_arrow = 2131231517;

    public static int pulltorefresh_indicator_bg_bottom = 2131231518;

    public static int pulltorefresh_indicator_bg_top = 2131231519;

    public static int pulltorefresh_progress_circle = 2131231520;

    public static int pulltorefresh_pull_down_loading = 2131231521;

    public static int sample_done_3x = 2131231538;

    public static int sample_fail_3x = 2131231539;

    public static int sample_forbidon = 2131231540;

    public static int sample_process_3x = 2131231541;

    public static int sample_recheck_3x = 2131231542;

    public static int sample_report_3x = 2131231543;

    public static int sample_waiting_3x = 2131231544;

    public static int search_usr_bg = 2131231566;

    public static int select_check = 2131231570;

    public static int select_color_blue_grey_order = 2131231571;

    public static int select_color_themeblue_themegrey_bg = 2131231572;

    public static int select_ic_single_select = 2131231584;

    public static int select_ios_switch_thumb = 2131231586;

    public static int select_ios_switch_track = 2131231587;

    public static int select_item_ripple = 2131231588;

    public static int select_minus_sign_bg = 2131231591;

    public static int select_plus_sign_bg = 2131231593;

    public static int select_rb_check_bg = 2131231604;

    public static int select_shape_blue_grey_pay_style = 2131231612;

    public static int select_shape_blue_white_order = 2131231613;

    public static int select_shape_btn_bg_32 = 2131231614;

    public static int select_shape_btn_bg_less_important_style = 2131231615;

    public static int select_shape_btn_bg_main_style = 2131231616;

    public static int select_shape_btn_bg_red_style = 2131231617;

    public static int select_shape_btn_bg_secondary_style = 2131231618;

    public static int select_shape_btn_blue_grey_bg = 2131231619;

    public static int select_shape_circle_blue_grey = 2131231620;

    public static int select_shape_discount_code_style = 2131231622;

    public static int select_thumbs_up_14 = 2131231635;

    public static int select_thumbs_up_20 = 2131231636;

    public static int selector_blue_border = 2131231639;

    public static int shape_bg_grey = 2131231645;

    public static int shape_bg_grey_cc = 2131231646;

    public static int shape_btn_4_white = 2131231647;

    public static int shape_btn_purple = 2131231648;

    public static int shape_btn_white = 2131231649;

    public static int shape_disable_click_style = 2131231655;

    public static int shape_divider_color = 2131231657;

    public static int shape_divider_color_white = 2131231658;

    public static int shape_dot_black = 2131231659;

    public static int shape_edit_border_bg = 2131231662;

    public static int shape_event_flag = 2131231663;

    public static int shape_flexbox_divider_10 = 2131231669;

    public static int shape_flexbox_divider_5 = 2131231670;

    public static int shape_flexbox_divider_6 = 2131231671;

    public static int shape_item_dot_white = 2131231686;

    public static int shape_item_home_dot = 2131231687;

    public static int shape_joined_bg = 2131231689;

    public static int shape_reddots_circle = 2131231702;

    public static int shape_reddots_rectround = 2131231703;

    public static int shape_report_category_upgrade_bg = 2131231704;

    public static int shape_report_result_green = 2131231707;

    public static int shape_report_result_red = 2131231708;

    public static int shape_report_result_yellow = 2131231709;

    public static int shape_report_switch_blue = 2131231710;

    public static int shape_round_red_bg = 2131231713;

    public static int shape_search_bg = 2131231715;

    public static int shape_share_gradient_bg = 2131231718;

    public static int shape_standard_dialog_bg = 2131231721;

    public static int shape_standard_dialog_bottombg = 2131231722;

    public static int shape_standard_dialog_topbg = 2131231723;

    public static int shape_theme_orange_corner_25 = 2131231731;

    public static int shape_theme_red_corner_25 = 2131231732;

    public static int shape_top_corner_bg = 2131231734;

    public static int shape_tv_indicator_bg = 2131231735;

    public static int shape_white_bg = 2131231740;

    public static int shape_white_bg_6 = 2131231741;

    public static int shape_white_corner_4 = 2131231748;

    public static int shop_bg_corner_red = 2131231750;

    public static int switch_checked_thumb = 2131231758;

    public static int switch_checked_track = 2131231759;

    public static int switch_unchecked_thumb = 2131231760;

    public static int switch_unchecked_track = 2131231761;

    public static int toast_bg = 2131231765;

    public static int toast_normal_bg = 2131231766;

    public static int warn3x = 2131231792;

    public static int white = 2131231815;

    private drawable() {}
  }

  public static final class id {
    public static int app_bar_layout = 2131296358;

    public static int bannerImage = 2131296384;

    public static int bg_search = 2131296417;

    public static int bottom = 2131296437;

    public static int btn_cancel = 2131296457;

    public static int btn_confirm = 2131296462;

    public static int btn_goto_buy = 2131296468;

    public static int btn_letter = 2131296470;

    public static int btn_page = 2131296474;

    public static int cancel_btn = 2131296496;

    public static int cancel_dialog_tv = 2131296498;

    public static int center = 2131296507;

    public static int circle = 2131296525;

    public static int company_invoice_et = 2131296556;

    public static int company_invoice_tip_tv = 2131296557;

    public static int confirm_dialog_tv = 2131296561;

    public static int container = 2131296565;

    public static int content_dialog_tv = 2131296569;

    public static int coordinator = 2131296579;

    public static int design_bottom_sheet = 2131296622;

    public static int div_bottom = 2131296653;

    public static int divider = 2131296695;

    public static int el_empty = 2131296717;

    public static int empty_layout = 2131296728;

    public static int errorView = 2131296738;

    public static int et_reply = 2131296781;

    public static int et_username = 2131296792;

    public static int fl_empty_layout = 2131296834;

    public static int fl_empty_layout_container = 2131296835;

    public static int fl_inner = 2131296839;

    public static int fl_layout = 2131296841;

    public static int grid = 2131296887;

    public static int group_drug = 2131296903;

    public static int group_empty = 2131296905;

    public static int header_layout_id = 2131296971;

    public static int horizontal = 2131296978;

    public static int hsv_bottom = 2131296981;

    public static int imageContainer = 2131296993;

    public static int image_url_tag = 2131296999;

    public static int invoice_tax_et = 2131297030;

    public static int item_bg = 2131297044;

    public static int item_layout = 2131297047;

    public static int item_tv = 2131297050;

    public static int iv_arrow_down = 2131297066;

    public static int iv_arrow_right = 2131297067;

    public static int iv_back = 2131297073;

    public static int iv_cancel = 2131297085;

    public static int iv_close = 2131297093;

    public static int iv_content = 2131297097;

    public static int iv_delete = 2131297103;

    public static int iv_empty_empty_image = 2131297111;

    public static int iv_empty_error_image = 2131297112;

    public static int iv_empty_img = 2131297114;

    public static int iv_empty_layout_back = 2131297115;

    public static int iv_footer_loading = 2131297127;

    public static int iv_head = 2131297135;

    public static int iv_head_outside = 2131297141;

    public static int iv_header_layout_back = 2131297145;

    public static int iv_header_layout_right = 2131297146;

    public static int iv_icon = 2131297152;

    public static int iv_img = 2131297156;

    public static int iv_medal = 2131297181;

    public static int iv_more = 2131297183;

    public static int iv_notice_img = 2131297188;

    public static int iv_search = 2131297221;

    public static int iv_search_delete = 2131297222;

    public static int iv_service = 2131297226;

    public static int iv_sex = 2131297229;

    public static int iv_shot_pic = 2131297232;

    public static int iv_status = 2131297237;

    public static int iv_verify = 2131297264;

    public static int layout_bottom_menu = 2131297288;

    public static int layout_content = 2131297290;

    public static int layout_item_user = 2131297315;

    public static int layout_shadow = 2131297329;

    public static int left = 2131297341;

    public static int left_line = 2131297346;

    public static int line = 2131297348;

    public static int line_bottom = 2131297370;

    public static int line_dialog = 2131297383;

    public static int line_empty = 2131297389;

    public static int line_status = 2131297443;

    public static int line_title = 2131297455;

    public static int line_top = 2131297457;

    public static int line_username = 2131297470;

    public static int line_v = 2131297471;

    public static int line_vertical = 2131297473;

    public static int line_vertical_dialog = 2131297474;

    public static int ll_bottom = 2131297488;

    public static int ll_bottom_replace = 2131297489;

    public static int ll_content = 2131297497;

    public static int ll_dot = 2131297499;

    public static int ll_menu = 2131297518;

    public static int loadingView = 2131297547;

    public static int loading_iv = 2131297549;

    public static int loading_view_empty_layout = 2131297555;

    public static int luck_draw_view = 2131297564;

    public static int message_tv = 2131297628;

    public static int none = 2131297698;

    public static int person_invoice_tip_tv = 2131297754;

    public static int person_name_invoice_et = 2131297755;

    public static int prize_icon = 2131297814;

    public static int prize_item = 2131297815;

    public static int prize_item_1 = 2131297816;

    public static int prize_item_2 = 2131297817;

    public static int prize_item_3 = 2131297818;

    public static int prize_item_4 = 2131297819;

    public static int prize_item_5 = 2131297820;

    public static int prize_item_6 = 2131297821;

    public static int prize_item_7 = 2131297822;

    public static int prize_item_8 = 2131297823;

    public static int prize_item_9 = 2131297824;

    public static int prize_name = 2131297825;

    public static int ptr_gridview = 2131297831;

    public static int ptr_scrollview = 2131297832;

    public static int ptr_webview = 2131297833;

    public static int pull_to_refresh_bgImage = 2131297839;

    public static int pull_to_refresh_image = 2131297840;

    public static int pull_to_refresh_image2 = 2131297841;

    public static int pull_to_refresh_progress = 2131297842;

    public static int pull_to_refresh_sub_text = 2131297843;

    public static int pull_to_refresh_text = 2131297844;

    public static int rb_earliest = 2131297859;

    public static int rb_newest = 2131297862;

    public static int rb_popular = 2131297867;

    public static int recycler_view = 2131297880;

    public static int refresh_layout = 2131297883;

    public static int rg_post_state = 2131297899;

    public static int right = 2131297904;

    public static int right_line = 2131297909;

    public static int rl_empty_layout_empty = 2131297916;

    public static int rl_empty_layout_error = 2131297917;

    public static int root_view = 2131297937;

    public static int rv_user = 2131297985;

    public static int scroll_view = 2131298034;

    public static int selected_view = 2131298062;

    public static int square = 2131298124;

    public static int statusbarutil_fake_status_bar_view = 2131298156;

    public static int statusbarutil_translucent_view = 2131298157;

    public static int sv_layout = 2131298174;

    public static int sv_menu = 2131298175;

    public static int swipe_content = 2131298180;

    public static int swipe_left = 2131298181;

    public static int swipe_right = 2131298182;

    public static int text = 2131298232;

    public static int textContainer = 2131298234;

    public static int theEndView = 2131298263;

    public static int title_dialog_tv = 2131298277;

    public static int title_tv = 2131298286;

    public static int title_view = 2131298287;

    public static int top = 2131298297;

    public static int touch_outside = 2131298302;

    public static int tv_add_or_replace = 2131298339;

    public static int tv_anonymous = 2131298364;

    public static int tv_calling_code = 2131298415;

    public static int tv_cancel = 2131298417;

    public static int tv_card = 2131298421;

    public static int tv_check_netword = 2131298443;

    public static int tv_circle = 2131298454;

    public static int tv_circle_name = 2131298456;

    public static int tv_comment = 2131298467;

    public static int tv_content = 2131298491;

    public static int tv_content_tip = 2131298494;

    public static int tv_copy = 2131298497;

    public static int tv_delete = 2131298522;

    public static int tv_desc = 2131298523;

    public static int tv_drug_id = 2131298551;

    public static int tv_drug_name = 2131298552;

    public static int tv_empty_click = 2131298568;

    public static int tv_empty_content = 2131298569;

    public static int tv_empty_empty_retry = 2131298570;

    public static int tv_empty_error_retry = 2131298571;

    public static int tv_error_view_content = 2131298574;

    public static int tv_explain = 2131298591;

    public static int tv_father_mt = 2131298600;

    public static int tv_focus = 2131298616;

    public static int tv_friends = 2131298625;

    public static int tv_friends_replace = 2131298626;

    public static int tv_header_layout_left = 2131298653;

    public static int tv_header_layout_right = 2131298654;

    public static int tv_header_layout_title = 2131298655;

    public static int tv_index = 2131298690;

    public static int tv_insert_img = 2131298711;

    public static int tv_insert_report = 2131298712;

    public static int tv_last_name = 2131298747;

    public static int tv_left = 2131298751;

    public static int tv_link = 2131298765;

    public static int tv_list_title = 2131298766;

    public static int tv_message = 2131298799;

    public static int tv_mother_mt = 2131298811;

    public static int tv_name = 2131298826;

    public static int tv_ok = 2131298858;

    public static int tv_open_notice = 2131298864;

    public static int tv_operate = 2131298868;

    public static int tv_place = 2131298898;

    public static int tv_posted = 2131298906;

    public static int tv_product_price = 2131298921;

    public static int tv_refuse = 2131298966;

    public static int tv_reply = 2131298976;

    public static int tv_result = 2131298995;

    public static int tv_retry = 2131298997;

    public static int tv_right = 2131299004;

    public static int tv_rob_sofa = 2131299007;

    public static int tv_save = 2131299027;

    public static int tv_save_replace = 2131299028;

    public static int tv_see_all = 2131299037;

    public static int tv_status_content = 2131299100;

    public static int tv_status_title = 2131299101;

    public static int tv_text = 2131299136;

    public static int tv_thumbs_count = 2131299143;

    public static int tv_title = 2131299157;

    public static int tv_tvitle = 2131299178;

    public static int tv_update_time = 2131299194;

    public static int tv_user_forbidden = 2131299204;

    public static int tv_username = 2131299206;

    public static int tv_wechat = 2131299223;

    public static int tv_wechat_replace = 2131299225;

    public static int tv_weibo = 2131299226;

    public static int tv_weibo_replace = 2131299227;

    public static int tv_wgs = 2131299233;

    public static int unwanted_invoice_tip_tv = 2131299270;

    public static int v_ancestry_case = 2131299295;

    public static int v_line_1 = 2131299326;

    public static int v_line_2 = 2131299328;

    public static int v_line_top = 2131299339;

    public static int v_report_case = 2131299349;

    public static int vertical = 2131299356;

    public static int view_comment = 2131299375;

    public static int viewpager = 2131299456;

    public static int webview = 2131299471;

    public static int wv_notice = 2131299490;

    private id() {}
  }

  public static final class layout {
    public static int activity_base_list = 2131492907;

    public static int activity_base_list_2 = 2131492908;

    public static int base_bottom_menu = 2131493039;

    public static int common_divide = 2131493040;

    public static int common_divide_10dp = 2131493041;

    public static int design_bottom_sheet_dialog = 2131493053;

    public static int dialog_announcement_notice = 2131493067;

    public static int dialog_at_user = 2131493068;

    public static int dialog_bottom_share = 2131493070;

    public static int dialog_bottom_share_1 = 2131493071;

    public static int dialog_comment = 2131493074;

    public static int dialog_drug = 2131493077;

    public static int dialog_gnc_product_detail = 2131493078;

    public static int dialog_open_notice_tip = 2131493083;

    public static int dialog_permission_explain = 2131493086;

    public static int dialog_permissiondesc = 2131493087;

    public static int dialog_pic_seeker = 2131493088;

    public static int dialog_shot_share = 2131493096;

    public static int dialog_usergeneinfo = 2131493100;

    public static int empty_layout = 2131493102;

    public static int fragment_base_list = 2131493104;

    public static int fragment_captcha = 2131493105;

    public static int fragment_company_invoice = 2131493107;

    public static int fragment_noneed_invoice = 2131493128;

    public static int fragment_person_invoice = 2131493132;

    public static int header_layout = 2131493149;

    public static int include_devide_line = 2131493154;

    public static int item_answer = 2131493176;

    public static int item_answer_end = 2131493177;

    public static int item_answer_head = 2131493178;

    public static int item_answer_whole = 2131493179;

    public static int item_drug = 2131493198;

    public static int item_import_progress = 2131493238;

    public static int item_inner_answer = 2131493239;

    public static int item_insert_circle = 2131493240;

    public static int item_insert_report = 2131493241;

    public static int item_no_data = 2131493261;

    public static int item_see_more = 2131493306;

    public static int item_switch_data = 2131493320;

    public static int item_user = 2131493331;

    public static int layout_bottom_sheet_dialog_list = 2131493339;

    public static int layout_dialog_bottom_text = 2131493343;

    public static int layout_dialog_list = 2131493344;

    public static int layout_share = 2131493351;

    public static int layout_superrecyclerview_load_more_footer_error_view = 2131493354;

    public static int layout_superrecyclerview_load_more_footer_loading_view = 2131493355;

    public static int layout_superrecyclerview_load_more_footer_the_end_view = 2131493356;

    public static int layout_superrecyclerview_load_more_footer_view = 2131493357;

    public static int loading_view = 2131493361;

    public static int pickerview_topbar_default = 2131493431;

    public static int pop_tip_dialog = 2131493458;

    public static int pull_to_refresh_header_horizontal = 2131493475;

    public static int pull_to_refresh_header_vertical = 2131493476;

    public static int standard_dialog = 2131493499;

    public static int swipe_item_layout = 2131493501;

    public static int toast_custum_layout = 2131493517;

    public static int view_custom_service = 2131493540;

    public static int view_discuss_bottom = 2131493542;

    public static int view_input_box = 2131493565;

    public static int view_phone_countrycodes = 2131493579;

    public static int view_report_case = 2131493584;

    public static int view_report_category_icon = 2131493586;

    public static int view_text = 2131493607;

    public static int webview_activity = 2131493620;

    private layout() {}
  }

  public static final class mipmap {
    public static int ic_logo = 2131623936;

    public static int round_logo = 2131623937;

    private mipmap() {}
  }

  public static final class string {
    public static int add_circle_no_report = 2131820591;

    public static int add_data = 2131820592;

    public static int add_focus = 2131820606;

    public static int add_no_empty = 2131820610;

    public static int add_or_replace = 2131820612;

    public static int add_to = 2131820615;

    public static int address_data_parsing_exception = 2131820618;

    public static int agree = 2131820665;

    public static int album = 2131820669;

    public static int alipay = 2131820671;

    public static int alipay_uninstall = 2131820673;

    public static int all = 2131820692;

    public static int ancestry_composition = 2131820714;

    public static int ancestry_story = 2131820722;

    public static int anonymous = 2131820726;

    public static int anonymous_click_tip = 2131820727;

    public static int anonymous_tip = 2131820728;

    public static int answer_count = 2131820729;

    public static int answer_count_text = 2131820730;

    public static int answer_hide_guest = 2131820731;

    public static int answer_hide_main = 2131820732;

    public static int app_name = 2131820733;

    public static int app_version_too_low = 2131820734;

    public static int app_version_too_low_view = 2131820738;

    public static int appeal = 2131820740;

    public static int appeal_suc = 2131820741;

    public static int area = 2131820757;

    public static int author = 2131820764;

    public static int average_face_title = 2131820773;

    public static int bind_test_suite = 2131820795;

    public static int birth_address = 2131820800;

    public static int bottom_sheet_behavior2 = 2131820803;

    public static int buy_limit_shop = 2131820815;

    public static int buy_now_shop = 2131820817;

    public static int buy_test_suite = 2131820821;

    public static int calendar_reminder_desc = 2131820828;

    public static int calendar_reminder_name = 2131820829;

    public static int can_not_publish_comment = 2131820830;

    public static int can_not_publish_question = 2131820831;

    public static int cancel = 2131820833;

    public static int cancel_authorization = 2131820836;

    public static int cancel_fail = 2131820838;

    public static int cancel_focus = 2131820843;

    public static int cancel_share = 2131820848;

    public static int cancel_suc = 2131820850;

    public static int cancel_upload = 2131820851;

    public static int cannot_upgrade_without_report = 2131820855;

    public static int cannot_use_function_without_report = 2131820856;

    public static int carry_multiple_risk = 2131820860;

    public static int carry_risk = 2131820862;

    public static int carry_single_risk = 2131820863;

    public static int category = 2131820864;

    public static int check_network = 2131820888;

    public static int click_to_view = 2131820920;

    public static int clip_result = 2131820922;

    public static int comment = 2131820927;

    public static int comment_article = 2131820928;

    public static int comment_count = 2131820929;

    public static int comment_count_text = 2131820930;

    public static int comment_hide_guest = 2131820931;

    public static int comment_hide_main = 2131820932;

    public static int comment_insurance = 2131820933;

    public static int comment_no_data = 2131820934;

    public static int comment_something = 2131820935;

    public static int comment_suc = 2131820936;

    public static int comment_video = 2131820937;

    public static int company = 2131820946;

    public static int company_invoice_tip = 2131820947;

    public static int company_invoice_tip_1 = 2131820948;

    public static int complain_user = 2131820949;

    public static int confirm = 2131820953;

    public static int confirm_ok = 2131820957;

    public static int consignee = 2131820967;

    public static int consignee_no_empty = 2131820968;

    public static int contact_service = 2131820969;

    public static int contains_emoji = 2131820972;

    public static int content_empty = 2131820973;

    public static int content_hide_guest = 2131820974;

    public static int content_hide_main = 2131820975;

    public static int count_person = 2131820991;

    public static int create_card = 2131820995;

    public static int create_report = 2131820998;

    public static int data_error_retry = 2131821014;

    public static int day_show_unit = 2131821024;

    public static int day_unit = 2131821025;

    public static int default_ = 2131821028;

    public static int delete_answer_tip = 2131821033;

    public static int delete_comment_tip = 2131821036;

    public static int delete_suc = 2131821039;

    public static int demo_standard = 2131821044;

    public static int demo_wgs = 2131821045;

    public static int detail_add = 2131821048;

    public static int detail_add_no_empty = 2131821049;

    public static int detection_progress_with_name = 2131821056;

    public static int digits_amount = 2131821061;

    public static int digits_phone = 2131821062;

    public static int discount = 2131821069;

    public static int discount_code_invalid = 2131821071;

    public static int discount_code_no_empty = 2131821072;

    public static int discount_tip = 2131821074;

    public static int discuss_anonymous = 2131821075;

    public static int discussion_locked = 2131821077;

    public static int download_fail = 2131821088;

    public static int download_pdf_no_wifi_tip = 2131821089;

    public static int download_pdf_wifi_tip = 2131821090;

    public static int drop_down_to_view = 2131821092;

    public static int drug_search_results = 2131821096;

    public static int earliest = 2131821100;

    public static int email = 2131821111;

    public static int email_box = 2131821112;

    public static int err_tip_1 = 2131821123;

    public static int essence = 2131821129;

    public static int expand = 2131821145;

    public static int expand_more = 2131821147;

    public static int explain = 2131821152;

    public static int fail = 2131821191;

    public static int family_name = 2131821196;

    public static int fill_in_the_order = 2131821212;

    public static int focus = 2131821229;

    public static int follow_recommend_empty = 2131821231;

    public static int follow_recommend_empty_title = 2131821232;

    public static int forbidden = 2131821235;

    public static int format_error = 2131821246;

    public static int friends_circle = 2131821253;

    public static int gene_relation = 2131821274;

    public static int get_auth_token_fail = 2131821286;

    public static int get_bitmap_fail = 2131821287;

    public static int get_phone_verification_code = 2131821293;

    public static int get_share_img_fail = 2131821295;

    public static int get_verifycode_again = 2131821297;

    public static int global = 2131821298;

    public static int go_back_main = 2131821307;

    public static int goto_buy = 2131821309;

    public static int goto_buy2 = 2131821310;

    public static int goto_community = 2131821311;

    public static int goto_login = 2131821312;

    public static int goto_setting = 2131821315;

    public static int haplogroup_mt = 2131821329;

    public static int haplogroup_y = 2131821340;

    public static int health_risk = 2131821344;

    public static int hereditary_disease = 2131821350;

    public static int hometown = 2131821373;

    public static int hour_unit = 2131821378;

    public static int i_known = 2131821395;

    public static int identify = 2131821402;

    public static int image = 2131821404;

    public static int image_save_album_fail = 2131821406;

    public static int image_save_album_success = 2131821407;

    public static int init_weibo_fail = 2131821439;

    public static int input_23_data = 2131821440;

    public static int input_23andMe_data_tip = 2131821441;

    public static int input_AncestryDNA_data_tip = 2131821442;

    public static int input_appeal_reason = 2131821444;

    public static int input_comment_content = 2131821445;

    public static int input_dna_data = 2131821449;

    public static int input_invoice_title = 2131821456;

    public static int input_other = 2131821460;

    public static int input_other_genome_data_tip = 2131821462;

    public static int input_other_nation = 2131821463;

    public static int input_person_name = 2131821465;

    public static int input_reply_content = 2131821469;

    public static int input_report_reason = 2131821470;

    public static int input_right_email = 2131821471;

    public static int input_right_mobile = 2131821472;

    public static int input_taxpayer_identification_num = 2131821477;

    public static int input_validate_code = 2131821479;

    public static int input_whole_genome_data = 2131821481;

    public static int input_whole_genome_data_tip = 2131821482;

    public static int input_whole_genome_data_window = 2131821483;

    public static int insert_report = 2131821487;

    public static int invoice_company_tip = 2131821557;

    public static int invoice_person_name_tip = 2131821560;

    public static int invoice_title_tips = 2131821569;

    public static int jd_express = 2131821573;

    public static int joined = 2131821579;

    public static int joined_count = 2131821580;

    public static int last_login_ip = 2131821586;

    public static int leave_time = 2131821587;

    public static int limit_discount = 2131821597;

    public static int link_address = 2131821600;

    public static int link_copy_suc = 2131821601;

    public static int link_copy_success = 2131821602;

    public static int live_address = 2131821603;

    public static int load_empty = 2131821604;

    public static int load_empty_retry = 2131821605;

    public static int load_error = 2131821606;

    public static int load_error_retry = 2131821607;

    public static int load_img_fail = 2131821608;

    public static int load_retry = 2131821609;

    public static int loading = 2131821610;

    public static int loading_with_progress = 2131821611;

    public static int login = 2131821614;

    public static int login_date = 2131821619;

    public static int loose_to_enter = 2131821622;

    public static int man = 2131821663;

    public static int manual_input = 2131821664;

    public static int me = 2131821695;

    public static int medal_title = 2131821700;

    public static int message_send_fail = 2131821705;

    public static int message_send_success = 2131821706;

    public static int minute_unit = 2131821710;

    public static int month_unit = 2131821711;

    public static int more = 2131821712;

    public static int nation = 2131821785;

    public static int need_granted_read_permission = 2131821794;

    public static int need_invoice = 2131821795;

    public static int newest = 2131821798;

    public static int next_item = 2131821799;

    public static int no_data = 2131821803;

    public static int no_drug_program = 2131821804;

    public static int no_login_alert_msg = 2131821811;

    public static int no_login_alert_msg_1 = 2131821812;

    public static int no_login_tip = 2131821813;

    public static int no_more = 2131821815;

    public static int no_next_item = 2131821816;

    public static int no_previous_item = 2131821817;

    public static int no_product_info = 2131821818;

    public static int no_report_alert_msg = 2131821820;

    public static int no_report_data = 2131821821;

    public static int no_report_tip = 2131821823;

    public static int noneed_invoice_tip = 2131821829;

    public static int not_carry = 2131821831;

    public static int not_detected = 2131821832;

    public static int not_fill = 2131821834;

    public static int not_got = 2131821836;

    public static int note_no_empty = 2131821845;

    public static int notice_board = 2131821888;

    public static int number_and_alphabet = 2131821889;

    public static int open_calendar_remind = 2131821903;

    public static int open_calendar_remind_fail = 2131821904;

    public static int open_camera_permission_to_face = 2131821905;

    public static int open_gene_relation = 2131821908;

    public static int open_notice_content = 2131821914;

    public static int open_notice_content_tip = 2131821915;

    public static int open_service_fail = 2131821918;

    public static int open_service_fail_with_code = 2131821919;

    public static int optional = 2131821922;

    public static int order_email_no_empty = 2131821926;

    public static int order_mobile_no_empty = 2131821929;

    public static int original_price_with_symbol = 2131821934;

    public static int pack_up = 2131821939;

    public static int parse_json_error = 2131821942;

    public static int pay_fail = 2131821961;

    public static int pay_success = 2131821963;

    public static int payment_cancelled = 2131821968;

    public static int payment_failed = 2131821969;

    public static int payment_method = 2131821970;

    public static int permission_calendar_content = 2131821976;

    public static int permission_calendar_deny = 2131821977;

    public static int permission_calendar_title = 2131821978;

    public static int permission_camera_avatar = 2131821979;

    public static int permission_camera_content = 2131821980;

    public static int permission_camera_report = 2131821981;

    public static int permission_camera_title = 2131821982;

    public static int permission_location_content = 2131821995;

    public static int permission_location_title = 2131821996;

    public static int permission_notification_content = 2131821997;

    public static int permission_notification_deny = 2131821998;

    public static int permission_notification_title = 2131821999;

    public static int permission_recognition_content = 2131822000;

    public static int permission_recognition_deny = 2131822001;

    public static int permission_recognition_title = 2131822002;

    public static int permission_record_content = 2131822003;

    public static int permission_record_deny = 2131822004;

    public static int permission_record_title = 2131822005;

    public static int permission_storage_avatar = 2131822006;

    public static int permission_storage_content = 2131822007;

    public static int permission_storage_customer = 2131822008;

    public static int permission_storage_post = 2131822009;

    public static int permission_storage_report = 2131822010;

    public static int permission_storage_save = 2131822011;

    public static int permission_storage_title = 2131822012;

    public static int person = 2131822018;

    public static int person_fans = 2131822020;

    public static int person_invoice_tip = 2131822024;

    public static int please_fill_infomation = 2131822113;

    public static int please_get_data = 2131822116;

    public static int please_input = 2131822117;

    public static int please_select = 2131822126;

    public static int pls_set_quantity = 2131822133;

    public static int popular = 2131822134;

    public static int post_locked_tip = 2131822136;

    public static int post_locked_tip_1 = 2131822137;

    public static int posted = 2131822139;

    public static int previous_item = 2131822143;

    public static int price_empty = 2131822144;

    public static int privacy_policy = 2131822146;

    public static int product_detail = 2131822153;

    public static int product_price = 2131822155;

    public static int pull_to_refresh_from_bottom_pull_label = 2131822166;

    public static int pull_to_refresh_from_bottom_refreshing_label = 2131822167;

    public static int pull_to_refresh_from_bottom_release_label = 2131822168;

    public static int pull_to_refresh_pull_label = 2131822169;

    public static int pull_to_refresh_refreshing_label = 2131822170;

    public static int pull_to_refresh_release_label = 2131822171;

    public static int pull_up_to_view = 2131822172;

    public static int quit_questionnaire = 2131822195;

    public static int read_and_agree = 2131822202;

    public static int reason_1 = 2131822204;

    public static int reason_10 = 2131822205;

    public static int reason_11 = 2131822206;

    public static int reason_12 = 2131822207;

    public static int reason_2 = 2131822208;

    public static int reason_3 = 2131822209;

    public static int reason_4 = 2131822210;

    public static int reason_5 = 2131822211;

    public static int reason_6 = 2131822212;

    public static int reason_7 = 2131822213;

    public static int reason_8 = 2131822214;

    public static int reason_9 = 2131822215;

    public static int recipient_title = 2131822234;

    public static int refresh_data = 2131822248;

    public static int refunded = 2131822249;

    public static int refuse = 2131822250;

    public static int relative_tip = 2131822264;

    public static int relevant_drug_dosage = 2131822266;

    public static int remark = 2131822268;

    public static int remove_suc = 2131822271;

    public static int reply = 2131822273;

    public static int reply_suc = 2131822278;

    public static int report_disable_tip = 2131822285;

    public static int report_father_mt = 2131822290;

    public static int report_involved = 2131822300;

    public static int report_last_name = 2131822303;

    public static int report_letter = 2131822304;

    public static int report_mother_mt = 2131822306;

    public static int report_person_page = 2131822317;

    public static int report_place = 2131822318;

    public static int report_project = 2131822319;

    public static int report_sample = 2131822321;

    public static int report_suc = 2131822323;

    public static int request_permission_title = 2131822329;

    public static int retry_after_seconds = 2131822346;

    public static int return_mall = 2131822351;

    public static int review_progress = 2131822354;

    public static int rob_sofa = 2131822359;

    public static int rxbus_msg_delivery_error = 2131822362;

    public static int sample_forbidden = 2131822367;

    public static int sample_quality = 2131822373;

    public static int sample_status_1 = 2131822378;

    public static int sample_status_10 = 2131822379;

    public static int sample_status_1_11 = 2131822380;

    public static int sample_status_2 = 2131822381;

    public static int sample_status_2_1 = 2131822382;

    public static int sample_status_3 = 2131822383;

    public static int sample_status_4 = 2131822384;

    public static int sample_status_5 = 2131822385;

    public static int sample_status_7 = 2131822386;

    public static int sample_status_8 = 2131822387;

    public static int sample_status_9 = 2131822388;

    public static int sample_status_dna = 2131822389;

    public static int sample_status_negative_1 = 2131822390;

    public static int sample_status_test = 2131822391;

    public static int save = 2131822398;

    public static int save_fail = 2131822399;

    public static int save_pic = 2131822402;

    public static int save_success = 2131822403;

    public static int scan_fail = 2131822412;

    public static int search = 2131822438;

    public static int search_no_data = 2131822447;

    public static int search_user = 2131822449;

    public static int search_user_empty = 2131822450;

    public static int second_unit = 2131822451;

    public static int secrecy = 2131822452;

    public static int see_all_answer = 2131822455;

    public static int see_all_comment = 2131822456;

    public static int see_all_comments = 2131822457;

    public static int see_all_relative = 2131822458;

    public static int see_post_detail = 2131822465;

    public static int select_circle = 2131822472;

    public static int select_operate = 2131822481;

    public static int seletc_report_reason = 2131822490;

    public static int send = 2131822493;

    public static int sender_phone_hint = 2131822509;

    public static int service_center = 2131822512;

    public static int sex = 2131822523;

    public static int sex_man = 2131822524;

    public static int sex_woman = 2131822525;

    public static int sf_express = 2131822526;

    public static int share = 2131822527;

    public static int share_card = 2131822529;

    public static int share_check_result = 2131822530;

    public static int share_copy = 2131822531;

    public static int share_delete = 2131822532;

    public static int share_fail = 2131822536;

    public static int share_image = 2131822538;

    public static int share_report = 2131822545;

    public static int share_success = 2131822547;

    public static int share_to = 2131822549;

    public static int share_to_circle = 2131822550;

    public static int shielding_success = 2131822551;

    public static int shielding_users = 2131822553;

    public static int shop_phone_num = 2131822558;

    public static int show = 2131822561;

    public static int show_my_haplogroup_info = 2131822573;

    public static int skip = 2131822592;

    public static int sms_verify_code_send = 2131822593;

    public static int snap_up_immediately = 2131822594;

    public static int special_price_start_from = 2131822598;

    public static int start = 2131822599;

    public static int start_camera_permission_to_scan = 2131822600;

    public static int start_circle = 2131822601;

    public static int start_discuss = 2131822604;

    public static int stop_upload = 2131822619;

    public static int submit = 2131822628;

    public static int submit_fail = 2131822629;

    public static int submit_order = 2131822630;

    public static int submit_success = 2131822631;

    public static int surname = 2131822640;

    public static int switch_data = 2131822654;

    public static int switch_demo_type = 2131822655;

    public static int switch_fail = 2131822656;

    public static int switch_sex = 2131822657;

    public static int taxpayer_id = 2131822671;

    public static int thanks_count_text = 2131822672;

    public static int thumbs_count = 2131822680;

    public static int time = 2131822685;

    public static int time_unit = 2131822686;

    public static int tip = 2131822688;

    public static int title_explain = 2131822693;

    public static int to_open = 2131822696;

    public static int total_consume_integral = 2131822703;

    public static int total_consume_integral2 = 2131822704;

    public static int un_shielding_success = 2131822724;

    public static int unable_find_album = 2131822725;

    public static int unable_open_browser = 2131822726;

    public static int uninstall_weibo = 2131822739;

    public static int uninstall_weixin = 2131822740;

    public static int unknown = 2131822742;

    public static int unknown_error = 2131822744;

    public static int unscramble = 2131822749;

    public static int unwanted = 2131822756;

    public static int update = 2131822759;

    public static int upgrade_immediately = 2131822772;

    public static int upload_fail = 2131822779;

    public static int upload_success = 2131822783;

    public static int upvote_sum_text = 2131822784;

    public static int user_cancel = 2131822791;

    public static int user_forbidden_tip = 2131822797;

    public static int user_not_exit = 2131822808;

    public static int validation_fails = 2131822827;

    public static int validation_fails_with_error = 2131822828;

    public static int verification_code = 2131822831;

    public static int version_outdated = 2131822834;

    public static int view_count_text = 2131822844;

    public static int view_more = 2131822846;

    public static int view_original_image = 2131822847;

    public static int visit_telririo = 2131822851;

    public static int wait_image_finish_load = 2131822854;

    public static int we_chat = 2131822859;

    public static int wechat_uninstall = 2131822862;

    public static int telririo = 2131822863;

    public static int weibo = 2131822870;

    public static int wgs = 2131822876;

    public static int without_address_permission = 2131822926;

    public static int women = 2131822927;

    public static int year_unit = 2131822931;

    public static int zan = 2131823397;

    private string() {}
  }

  public static final class style {
    public static int ALabelTextStyle = 2131886080;

    public static int ActivityBottomTopAnimTheme = 2131886081;

    public static int AppTheme = 2131886093;

    public static int BindingFlowLineStyle = 2131886362;

    public static int BindingFlowTitleStyle = 2131886363;

    public static int BottomDialog = 2131886364;

    public static int BottomSheetEdit = 2131886367;

    public static int BottomTopAnim = 2131886368;

    public static int DialogFragmentStyle = 2131886374;

    public static int DialogFragmentStyle_1 = 2131886375;

    public static int DivLineStyle = 2131886376;

    public static int HomeTabLayoutStyle = 2131886381;

    public static int InitProgressBar = 2131886382;

    public static int InvoiceInfoInputStyleEt = 2131886383;

    public static int InvoiceInfoStyle = 2131886384;

    public static int InvoiceInfoStyleV = 2131886385;

    public static int InvoiceInfoTipStyleTv = 2131886386;

    public static int LaunchTheme = 2131886387;

    public static int LineDiv = 2131886388;

    public static int LineDiv_ColorSpace = 2131886389;

    public static int LineStyle_1 = 2131886390;

    public static int LineStyle_2 = 2131886391;

    public static int LineStyle_3 = 2131886392;

    public static int LineStyle_4 = 2131886393;

    public static int LineStyle_no_padding = 2131886394;

    public static int Line_NoPadding_ColorSpace = 2131886395;

    public static int RelativeLayout_style_1 = 2131886469;

    public static int ShareTextStyle = 2131886520;

    public static int ShareTheme = 2131886521;

    public static int ShareTvStyle = 2131886522;

    public static int ShareTvStyle_Article = 2131886523;

    public static int TextAppearancePullToRefreshSubText = 2131886645;

    public static int TextAppearancePullToRefreshText = 2131886646;

    public static int TextStyle_1 = 2131886647;

    public static int TextStyle_Desc = 2131886648;

    public static int TextTitleStyle = 2131886649;

    public static int UnlockRbStyle = 2131886849;

    public static int UnscrambleBottomItemTvStyle = 2131886850;

    public static int TelriRioFullScreenTheme = 2131886853;

    public static int btn_height_24_style = 2131887201;

    public static int btn_height_32_main_style = 2131887202;

    public static int btn_height_32_style = 2131887203;

    public static int btn_height_50_less_important_style = 2131887204;

    public static int btn_height_50_parent_style = 2131887205;

    public static int btn_height_50_style = 2131887206;

    public static int btn_height_50_width_100_style = 2131887207;

    public static int dialog_default_style = 2131887211;

    public static int dialog_title_style = 2131887212;

    public static int dialog_trans_style = 2131887213;

    public static int expand_title_text_style = 2131887216;

    public static int picker_dialog_anim = 2131887217;

    public static int popTipDialogAnim = 2131887220;

    public static int tab_text_style_14 = 2131887230;

    public static int tab_text_style_16 = 2131887231;

    private style() {}
  }

  public static final class styleable {
    public static int BasePickerView_pv_center_item_position = 0;

    public static int BasePickerView_pv_disallow_intercept_touch = 1;

    public static int BasePickerView_pv_is_circulation = 2;

    public static int BasePickerView_pv_item_size = 3;

    public static int BasePickerView_pv_orientation = 4;

    public static int BasePickerView_pv_visible_item_count = 5;

    public static int ColorSpace_spaceColorInt = 0;

    public static int GeneHeadImgView_defaultDrawableRes = 0;

    public static int GeneHeadImgView_innerHeight = 1;

    public static int GeneHeadImgView_innerTextSize = 2;

    public static int GeneHeadImgView_needBottom = 3;

    public static int GeneHeadImgView_outHeight = 4;

    public static int GeneHeadImgView_outTextSize = 5;

    public static int GeneHeadImgView_outWidth = 6;

    public static int MaxHeightRecyclerView_maxHeight = 0;

    public static int MaxHeightSv_sv_maxHeight = 0;

    public static int PickerView_pv_alignment = 0;

    public static int PickerView_pv_center_text_size = 1;

    public static int PickerView_pv_end_color = 2;

    public static int PickerView_pv_out_text_size = 3;

    public static int PickerView_pv_start_color = 4;

    public static int PullToRefresh_ptrAdapterViewBackground = 0;

    public static int PullToRefresh_ptrAnimationStyle = 1;

    public static int PullToRefresh_ptrDrawable = 2;

    public static int PullToRefresh_ptrDrawableBottom = 3;

    public static int PullToRefresh_ptrDrawableEnd = 4;

    public static int PullToRefresh_ptrDrawableStart = 5;

    public static int PullToRefresh_ptrDrawableTop = 6;

    public static int PullToRefresh_ptrFooterRefreshViewShow = 7;

    public static int PullToRefresh_ptrHeaderBackground = 8;

    public static int PullToRefresh_ptrHeaderRefreshViewShow = 9;

    public static int PullToRefresh_ptrHeaderSubTextColor = 10;

    public static int PullToRefresh_ptrHeaderTextAppearance = 11;

    public static int PullToRefresh_ptrHeaderTextColor = 12;

    public static int PullToRefresh_ptrListViewExtrasEnabled = 13;

    public static int PullToRefresh_ptrMode = 14;

    public static int PullToRefresh_ptrOverScroll = 15;

    public static int PullToRefresh_ptrRefreshableViewBackground = 16;

    public static int PullToRefresh_ptrRotateDrawableClockStyle = 17;

    public static int PullToRefresh_ptrRotateDrawableWhilePulling = 18;

    public static int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 19;

    public static int PullToRefresh_ptrShowIndicator = 20;

    public static int PullToRefresh_ptrSubHeaderTextAppearance = 21;

    public static int RoundAngleImageView_leftBottomRound = 0;

    public static int RoundAngleImageView_leftTopRound = 1;

    public static int RoundAngleImageView_rightBottomRound = 2;

    public static int RoundAngleImageView_rightTopRound = 3;

    public static int RoundAngleImageView_roundHeight = 4;

    public static int RoundAngleImageView_roundWidth = 5;

    public static int ScanViewfinderView_cornerColor = 0;

    public static int ScanViewfinderView_cornerRectHeight = 1;

    public static int ScanViewfinderView_cornerRectWidth = 2;

    public static int ScanViewfinderView_frameColor = 3;

    public static int ScanViewfinderView_frameHeight = 4;

    public static int ScanViewfinderView_frameHeightWidthRatio = 5;

    public static int ScanViewfinderView_frameLineWidth = 6;

    public static int ScanViewfinderView_framePaddingTop = 7;

    public static int ScanViewfinderView_frameRatio = 8;

    public static int ScanViewfinderView_frameWidth = 9;

    public static int ScanViewfinderView_gridColumn = 10;

    public static int ScanViewfinderView_gridHeight = 11;

    public static int ScanViewfinderView_labelText = 12;

    public static int ScanViewfinderView_labelTextColor = 13;

    public static int ScanViewfinderView_labelTextLocation = 14;

    public static int ScanViewfinderView_labelTextPadding = 15;

    public static int ScanViewfinderView_labelTextSize = 16;

    public static int ScanViewfinderView_laserColor = 17;

    public static int ScanViewfinderView_laserStyle = 18;

    public static int ScanViewfinderView_maskColor = 19;

    public static int ScanViewfinderView_resultPointColor = 20;

    public static int ScanViewfinderView_scannerAnimationDelay = 21;

    public static int ScanViewfinderView_scannerLineHeight = 22;

    public static int ScanViewfinderView_scannerLineMoveDistance = 23;

    public static int ScanViewfinderView_showResultPoint = 24;

    public static int ShadowContainer_containerBgColor = 0;

    public static int ShadowContainer_containerCornerRadius = 1;

    public static int ShadowContainer_containerDeltaHeight = 2;

    public static int ShadowContainer_containerDeltaLength = 3;

    public static int ShadowContainer_containerDeltaWidth = 4;

    public static int ShadowContainer_containerShadowColor = 5;

    public static int ShadowContainer_containerShadowRadius = 6;

    public static int ShadowContainer_deltaX = 7;

    public static int ShadowContainer_deltaY = 8;

    public static int SubSamplingScaleImageView_assetName = 0;

    public static int SubSamplingScaleImageView_panEnabled = 1;

    public static int SubSamplingScaleImageView_quickScaleEnabled = 2;

    public static int SubSamplingScaleImageView_src = 3;

    public static int SubSamplingScaleImageView_tileBackgroundColor = 4;

    public static int SubSamplingScaleImageView_zoomEnabled = 5;

    public static int SuperRecyclerView_bottomSheet = 0;

    public static int SuperRecyclerView_loadMoreEnabled = 1;

    public static int SuperRecyclerView_loadMoreFooterLayout = 2;

    public static int SuperRecyclerView_refreshEnabled = 3;

    public static int SuperRecyclerView_refreshFinalMoveOffset = 4;

    public static int SuperRecyclerView_refreshHeaderLayout = 5;

    public static int SwipeMenuLayout_contentViewId = 0;

    public static int SwipeMenuLayout_leftViewId = 1;

    public static int SwipeMenuLayout_rightViewId = 2;

    public static int TriangleView_colorResId = 0;

    public static int TriangleView_orientation = 1;

    public static int ViewPagerIndicator_visibleTabCount = 0;

    public static int WaveViewEx_amplitudeRatio = 0;

    public static int WaveViewEx_behindWaveColor = 1;

    public static int WaveViewEx_frontWaveColor = 2;

    public static int WaveViewEx_showWave = 3;

    public static int WaveViewEx_waveLengthRatio = 4;

    public static int WaveViewEx_waveShiftRatio = 5;

    public static int WaveViewEx_waveWaterLevel = 6;

    public static int WaveViewEx_wave_shape = 7;

    public static int WaveView_back_waveColor = 0;

    public static int WaveView_front_waveColor = 1;

    public static int empty_layout_empty_bg_color = 0;

    public static int[] BasePickerView = new int[] {
      2130969632, 2130969634, 2130969636, 2130969637,
      2130969638, 2130969641
    };

    public static int[] ColorSpace = new int[] {
      2130969762
    };

    public static int[] GeneHeadImgView = new int[] {
      2130968968, 2130969225, 2130969226, 2130969503,
      2130969522, 2130969523, 2130969524
    };

    public static int[] MaxHeightRecyclerView = new int[] {
      2130969444
    };

    public static int[] MaxHeightSv = new int[] {
      2130969812
    };

    public static int[] PickerView = new int[] {
      2130969631, 2130969633, 2130969635, 2130969639,
      2130969640
    };

    public static int[] PullToRefresh = new int[] {
      2130969609, 2130969610, 2130969611, 2130969612,
      2130969613, 2130969614, 2130969615, 2130969616,
      2130969617, 2130969618, 2130969619, 2130969620,
      2130969621, 2130969622, 2130969623, 2130969624,
      2130969625, 2130969626, 2130969627, 2130969628,
      2130969629, 2130969630
    };

    public static int[] RoundAngleImageView = new int[] {
      2130969370, 2130969371, 2130969670, 2130969671,
      2130969676, 2130969678
    };

    public static int[] ScanViewfinderView = new int[] {
      2130968912, 2130968919, 2130968920, 2130969147,
      2130969148, 2130969149, 2130969150, 2130969151,
      2130969153, 2130969154, 2130969162, 2130969163,
      2130969278, 2130969279, 2130969280, 2130969281,
      2130969282, 2130969284, 2130969285, 2130969401,
      2130969668, 2130969701, 2130969702, 2130969703,
      2130969736
    };

    public static int[] ShadowContainer = new int[] {
      2130968885, 2130968886, 2130968887, 2130968888,
      2130968889, 2130968890, 2130968891, 2130968976,
      2130968977
    };

    public static int[] SubSamplingScaleImageView = new int[] {
      2130968645, 2130969535, 2130969648, 2130969773,
      2130969938, 2130970070
    };

    public static int[] SuperRecyclerView = new int[] {
      2130968707, 2130969394, 2130969395, 2130969659,
      2130969660, 2130969661
    };

    public static int[] SwipeMenuLayout = new int[] {
      2130968908, 2130969372, 2130969672
    };

    public static int[] TriangleView = new int[] {
      2130968867, 2130969521
    };

    public static int[] ViewPagerIndicator = new int[] {
      2130970029
    };

    public static int[] WaveView = new int[] {
      2130968655, 2130969157
    };

    public static int[] WaveViewEx = new int[] {
      2130968630, 2130968690, 2130969156, 2130969740,
      2130970033, 2130970038, 2130970040, 2130970041
    };

    public static int[] empty_layout = new int[] {
      2130969041
    };

    private styleable() {}
  }

  public static final class xml {
    public static int network_security_config = 2132017156;

    public static int telririo_file_paths = 2132017162;

    private xml() {}
  }
}
