package com.telririo.future.shop;

public final class R {
  private R() {}

  public static final class attr {
    public static int animAlphaStart = 2130968631;

    public static int animDuration = 2130968632;

    public static int borderRadius = 2130968699;

    public static int collapseIndicator = 2130968826;

    public static int desc = 2130968980;

    public static int drawableBottomHeight = 2130969007;

    public static int drawableBottomWidth = 2130969008;

    public static int drawableLeftHeight = 2130969011;

    public static int drawableLeftWidth = 2130969012;

    public static int drawableRightHeight = 2130969014;

    public static int drawableRightWidth = 2130969015;

    public static int drawableTopHeight = 2130969021;

    public static int drawableTopWidth = 2130969022;

    public static int expandCollapseToggleId = 2130969066;

    public static int expandIndicator = 2130969067;

    public static int expandToggleOnTextClick = 2130969068;

    public static int expandToggleType = 2130969069;

    public static int expandableTextId = 2130969070;

    public static int iconResId = 2130969190;

    public static int isAlignCenter = 2130969228;

    public static int isLast = 2130969230;

    public static int maxCollapsedLines = 2130969443;

    public static int title = 2130969941;

    public static int type = 2130969990;

    private attr() {}
  }

  public static final class drawable {
    public static int ic_alipay = 2131230919;

    public static int ic_data_update_ancestry = 2131230978;

    public static int ic_data_update_assistant = 2131230979;

    public static int ic_data_update_drug = 2131230980;

    public static int ic_data_update_gene = 2131230981;

    public static int ic_data_update_health = 2131230982;

    public static int ic_data_update_other = 2131230983;

    public static int ic_data_update_top = 2131230984;

    public static int ic_data_update_warn = 2131230985;

    public static int ic_diamond_fillet = 2131231001;

    public static int ic_import_genome_bg = 2131231086;

    public static int ic_route = 2131231242;

    public static int ic_service_flow_standard = 2131231255;

    public static int ic_service_flow_wgs1 = 2131231256;

    public static int ic_service_flow_wgs2 = 2131231257;

    public static int ic_to_telririo = 2131231312;

    public static int ic_visit_telririo = 2131231341;

    public static int ic_wechat = 2131231346;

    public static int red_circle_bg = 2131231522;

    public static int select_rb_check_state = 2131231605;

    public static int shape_service_popup_window = 2131231717;

    private drawable() {}
  }

  public static final class id {
    public static int ImageButton = 2131296261;

    public static int TextView = 2131296271;

    public static int balance_btn_v = 2131296377;

    public static int balance_h = 2131296378;

    public static int balance_t = 2131296379;

    public static int balance_v = 2131296380;

    public static int bn_carousel = 2131296435;

    public static int circle = 2131296525;

    public static int code_line = 2131296549;

    public static int container = 2131296565;

    public static int div_barcode = 2131296652;

    public static int div_invoice = 2131296660;

    public static int divide1 = 2131296680;

    public static int divider = 2131296695;

    public static int et_barcode = 2131296744;

    public static int et_buy_num = 2131296745;

    public static int et_consignee = 2131296750;

    public static int et_detail_add = 2131296752;

    public static int et_discount_code = 2131296754;

    public static int et_email = 2131296756;

    public static int et_invoice_taxpayer = 2131296763;

    public static int et_invoice_title = 2131296764;

    public static int et_leave_word = 2131296765;

    public static int et_phone = 2131296776;

    public static int et_phone_num = 2131296777;

    public static int expansion_activity = 2131296801;

    public static int expansion_bei = 2131296802;

    public static int expansion_btn = 2131296803;

    public static int expansion_btn_v = 2131296804;

    public static int expansion_head_view = 2131296805;

    public static int expansion_t = 2131296806;

    public static int expansion_time = 2131296807;

    public static int expansion_tips = 2131296808;

    public static int fl_invoice = 2131296840;

    public static int group_company_invoice = 2131296896;

    public static int group_discount = 2131296900;

    public static int group_invoice = 2131296916;

    public static int group_loading = 2131296922;

    public static int head_item1 = 2131296965;

    public static int head_item2 = 2131296966;

    public static int head_item3 = 2131296967;

    public static int head_item4 = 2131296968;

    public static int head_item5 = 2131296969;

    public static int head_item6 = 2131296970;

    public static int ibtn_product_desc = 2131296984;

    public static int import_progress_status_view = 2131297008;

    public static int ipiv_data = 2131297032;

    public static int ipiv_file = 2131297033;

    public static int ipiv_pay = 2131297034;

    public static int ipiv_report = 2131297035;

    public static int ipiv_upload = 2131297036;

    public static int iv_back = 2131297073;

    public static int iv_back_white = 2131297074;

    public static int iv_bg = 2131297080;

    public static int iv_close = 2131297093;

    public static int iv_discount_code = 2131297106;

    public static int iv_dot = 2131297107;

    public static int iv_head = 2131297135;

    public static int iv_icon = 2131297152;

    public static int iv_play = 2131297194;

    public static int iv_plus_buy_type = 2131297196;

    public static int iv_product_desc = 2131297199;

    public static int iv_product_img = 2131297200;

    public static int iv_route = 2131297217;

    public static int iv_service_flow = 2131297227;

    public static int iv_suc = 2131297239;

    public static int iv_title_service = 2131297253;

    public static int iv_verification_code = 2131297263;

    public static int iv_visit = 2131297268;

    public static int layout_content = 2131297290;

    public static int layout_shadow = 2131297329;

    public static int line1 = 2131297349;

    public static int line_bottom = 2131297370;

    public static int line_discount = 2131297384;

    public static int line_email = 2131297387;

    public static int line_invoice_taxpayer = 2131297408;

    public static int line_invoice_title = 2131297409;

    public static int line_phone = 2131297430;

    public static int line_v = 2131297471;

    public static int ll_barcode = 2131297486;

    public static int ll_content = 2131297497;

    public static int ll_plus_buy_type = 2131297524;

    public static int ll_warn = 2131297543;

    public static int noUse_btn_t = 2131297696;

    public static int noUse_btn_v = 2131297697;

    public static int purchase_rl = 2131297846;

    public static int rb_alipay = 2131297854;

    public static int rb_company_invoice = 2131297858;

    public static int rb_not_invoice = 2131297863;

    public static int rb_not_use = 2131297864;

    public static int rb_person_invoice = 2131297866;

    public static int rb_use = 2131297869;

    public static int rb_wechat = 2131297870;

    public static int rcv_plus_buy = 2131297874;

    public static int recycler_view = 2131297880;

    public static int refresh_layout = 2131297883;

    public static int relative_ll = 2131297886;

    public static int rg_discount = 2131297895;

    public static int rg_invoice = 2131297896;

    public static int rg_payment = 2131297898;

    public static int rl_discount_code = 2131297915;

    public static int rl_invoice = 2131297919;

    public static int rl_plus_buy = 2131297920;

    public static int rl_title = 2131297922;

    public static int rl_version = 2131297923;

    public static int root_view = 2131297937;

    public static int round = 2131297940;

    public static int rv_update_list = 2131297983;

    public static int sav_area_add = 2131297998;

    public static int scroll_view = 2131298034;

    public static int shop_line = 2131298077;

    public static int show_service_v = 2131298085;

    public static int srcv_discount_list = 2131298128;

    public static int srcv_purchase_version = 2131298129;

    public static int stub_warn = 2131298164;

    public static int sv_product_info = 2131298177;

    public static int title_bg = 2131298275;

    public static int title_line = 2131298279;

    public static int title_view = 2131298287;

    public static int ttv_time_count = 2131298314;

    public static int tv_add_wechat = 2131298341;

    public static int tv_address = 2131298342;

    public static int tv_back = 2131298379;

    public static int tv_balance_money = 2131298381;

    public static int tv_balance_v = 2131298383;

    public static int tv_bg = 2131298388;

    public static int tv_brief_introduction = 2131298401;

    public static int tv_buy_now_product = 2131298408;

    public static int tv_company_invoice = 2131298475;

    public static int tv_consignee = 2131298486;

    public static int tv_contact_service = 2131298489;

    public static int tv_copy_telririo_site = 2131298499;

    public static int tv_desc = 2131298523;

    public static int tv_detail_add = 2131298530;

    public static int tv_discount = 2131298538;

    public static int tv_discount_confirm = 2131298539;

    public static int tv_discount_money = 2131298544;

    public static int tv_discount_text = 2131298545;

    public static int tv_discount_tip = 2131298546;

    public static int tv_down = 2131298549;

    public static int tv_e_invoice = 2131298559;

    public static int tv_email = 2131298564;

    public static int tv_expansion_money = 2131298588;

    public static int tv_expansion_v = 2131298589;

    public static int tv_invoice = 2131298724;

    public static int tv_leave_time = 2131298749;

    public static int tv_leave_word = 2131298750;

    public static int tv_limit_discount = 2131298761;

    public static int tv_list_title = 2131298766;

    public static int tv_minus_sign = 2131298806;

    public static int tv_more_purchase = 2131298810;

    public static int tv_name = 2131298826;

    public static int tv_order_id = 2131298876;

    public static int tv_original_price = 2131298878;

    public static int tv_pay_alipay = 2131298883;

    public static int tv_pay_operate = 2131298884;

    public static int tv_pay_wechat = 2131298886;

    public static int tv_payable = 2131298887;

    public static int tv_payment = 2131298888;

    public static int tv_payment_method = 2131298889;

    public static int tv_person_invoice = 2131298891;

    public static int tv_phone = 2131298893;

    public static int tv_phone_num = 2131298894;

    public static int tv_plus_buy_type = 2131298902;

    public static int tv_plus_sign = 2131298903;

    public static int tv_price = 2131298907;

    public static int tv_product_desc = 2131298918;

    public static int tv_product_info_title = 2131298919;

    public static int tv_product_price = 2131298921;

    public static int tv_product_title = 2131298922;

    public static int tv_product_type = 2131298923;

    public static int tv_pull_tip = 2131298928;

    public static int tv_purchase_version = 2131298929;

    public static int tv_return_shopping = 2131299000;

    public static int tv_sample_import_time = 2131299021;

    public static int tv_sample_name = 2131299022;

    public static int tv_sample_num = 2131299023;

    public static int tv_sample_operate = 2131299024;

    public static int tv_sample_status = 2131299026;

    public static int tv_status = 2131299099;

    public static int tv_submit_order = 2131299111;

    public static int tv_text1 = 2131299137;

    public static int tv_text2 = 2131299138;

    public static int tv_text3 = 2131299139;

    public static int tv_time = 2131299149;

    public static int tv_tip1 = 2131299152;

    public static int tv_tip2 = 2131299153;

    public static int tv_title = 2131299157;

    public static int tv_total_money = 2131299171;

    public static int tv_type = 2131299179;

    public static int tv_unlock = 2131299183;

    public static int tv_unwanted_invoice = 2131299191;

    public static int tv_up = 2131299192;

    public static int tv_update = 2131299193;

    public static int tv_upload_data = 2131299197;

    public static int tv_use_discount = 2131299200;

    public static int tv_verification_code = 2131299212;

    public static int tv_warn = 2131299221;

    public static int v_line = 2131299319;

    public static int v_line_1 = 2131299326;

    public static int v_line_2 = 2131299328;

    public static int v_line_3 = 2131299329;

    public static int v_line_4 = 2131299330;

    public static int v_line_5 = 2131299331;

    public static int v_line_6 = 2131299332;

    public static int v_line_7 = 2131299333;

    public static int wallet_balance = 2131299468;

    public static int webview = 2131299471;

    public static int webview_container = 2131299473;

    public static int webview_report = 2131299475;

    private id() {}
  }

  public static final class layout {
    public static int activity_import = 2131492960;

    public static int activity_import_genome = 2131492961;

    public static int activity_import_progress = 2131492962;

    public static int activity_order = 2131492980;

    public static int activity_pay_success = 2131492985;

    public static int activity_product_info = 2131492993;

    public static int activity_unlock = 2131493023;

    public static int data_update_analysis_activity = 2131493045;

    public static int data_update_analysis_warn_layout = 2131493046;

    public static int data_update_head_item = 2131493047;

    public static int data_update_head_view = 2131493048;

    public static int data_update_list_activity = 2131493049;

    public static int data_update_list_item = 2131493050;

    public static int data_update_warn_item = 2131493051;

    public static int dialog_pay_unlock = 2131493084;

    public static int fragment_other_product_info = 2131493129;

    public static int fragment_product_info = 2131493133;

    public static int item_import = 2131493237;

    public static int item_product_discount_list = 2131493273;

    public static int item_product_introduction_item_list = 2131493274;

    public static int item_select_goods_type = 2131493308;

    public static int item_select_plus_buy_type = 2131493309;

    public static int view_import_progress_status = 2131493564;

    public static int view_service_popup_window = 2131493600;

    public static int viewstub_verification_code = 2131493619;

    private layout() {}
  }

  public static final class string {
    public static int add_on = 2131820611;

    public static int analysis_complete = 2131820708;

    public static int analyzing_data = 2131820709;

    public static int app_name = 2131820733;

    public static int attention = 2131820761;

    public static int buy_num_no_empty = 2131820818;

    public static int buy_num_tip = 2131820819;

    public static int click_copy_url = 2131820918;

    public static int contact_service_with_question = 2131820970;

    public static int contact_way = 2131820971;

    public static int continue_to_upgrade = 2131820980;

    public static int data_analysis = 2131821013;

    public static int data_update_list_title = 2131821017;

    public static int data_update_text1 = 2131821018;

    public static int data_update_text2 = 2131821019;

    public static int data_update_text3 = 2131821020;

    public static int data_update_to_telririo = 2131821021;

    public static int discount_strategy_tip = 2131821073;

    public static int e_invoice = 2131821099;

    public static int expired = 2131821150;

    public static int expired_content = 2131821151;

    public static int file_fail_content = 2131821202;

    public static int file_penging = 2131821203;

    public static int file_penging_content = 2131821204;

    public static int file_verification = 2131821205;

    public static int file_verification_fail = 2131821206;

    public static int file_verify_fail = 2131821207;

    public static int file_verify_success = 2131821208;

    public static int goto_pay = 2131821314;

    public static int handle_money = 2131821326;

    public static int how_to_generate_report = 2131821379;

    public static int immediate_payment = 2131821412;

    public static int import_data_title = 2131821416;

    public static int import_genome_desc = 2131821417;

    public static int import_head_desc1 = 2131821418;

    public static int import_head_desc2 = 2131821419;

    public static int import_head_desc3 = 2131821420;

    public static int import_head_desc4 = 2131821421;

    public static int import_head_title1 = 2131821422;

    public static int import_head_title2 = 2131821423;

    public static int import_head_title3 = 2131821424;

    public static int import_head_title4 = 2131821425;

    public static int import_payable_status_text = 2131821426;

    public static int import_time = 2131821427;

    public static int imported_data = 2131821428;

    public static int in_data_analysis = 2131821429;

    public static int in_data_analysis_content = 2131821430;

    public static int input_email_invoice = 2131821454;

    public static int input_person_invoice = 2131821464;

    public static int input_verification_code = 2131821480;

    public static int leave_word = 2131821588;

    public static int more_purchase = 2131821713;

    public static int need = 2131821793;

    public static int not_use = 2131821843;

    public static int note_message = 2131821844;

    public static int oral_swab = 2131821923;

    public static int oral_swab_tip = 2131821924;

    public static int order_has_expired = 2131821927;

    public static int order_id = 2131821928;

    public static int pay_finish = 2131821962;

    public static int pay_success_tip = 2131821964;

    public static int pay_unlock_title = 2131821965;

    public static int payable = 2131821966;

    public static int payable_content = 2131821967;

    public static int please_login_account = 2131822119;

    public static int purchase_num = 2131822173;

    public static int purchase_version = 2131822174;

    public static int remnant_day = 2131822270;

    public static int report_content = 2131822283;

    public static int report_generated = 2131822296;

    public static int report_in_progress = 2131822297;

    public static int report_type = 2131822326;

    public static int return_mail = 2131822349;

    public static int sample_code = 2131822364;

    public static int sample_code_hint = 2131822365;

    public static int sample_num = 2131822372;

    public static int service_flow = 2131822515;

    public static int total = 2131822700;

    public static int ultimate = 2131822721;

    public static int unlock_success = 2131822746;

    public static int unlock_title = 2131822747;

    public static int unlock_value = 2131822748;

    public static int up_pull_read_report_content = 2131822757;

    public static int up_pull_read_report_content2 = 2131822758;

    public static int update_status_precessing_content = 2131822766;

    public static int upgrade_time = 2131822775;

    public static int upload_data_to_pc = 2131822778;

    public static int upload_file = 2131822780;

    public static int use = 2131822786;

    public static int use_discount = 2131822787;

    public static int wechat_add_service = 2131822860;

    public static int what_can_I_do_for_you = 2131822908;

    private string() {}
  }

  public static final class styleable {
    public static int[] DataUpdateHeadItem = new int[] {
       2130968980,  2130969190,  2130969230,  2130969941 };

    public static int DataUpdateHeadItem_desc = 0;

    public static int DataUpdateHeadItem_iconResId = 1;

    public static int DataUpdateHeadItem_isLast = 2;

    public static int DataUpdateHeadItem_title = 3;

    public static int[] DrawableTextView = new int[] {
       2130969007,  2130969008,  2130969011,  2130969012,  2130969014,  2130969015,
       2130969021,  2130969022,  2130969228 };

    public static int DrawableTextView_drawableBottomHeight = 0;

    public static int DrawableTextView_drawableBottomWidth = 1;

    public static int DrawableTextView_drawableLeftHeight = 2;

    public static int DrawableTextView_drawableLeftWidth = 3;

    public static int DrawableTextView_drawableRightHeight = 4;

    public static int DrawableTextView_drawableRightWidth = 5;

    public static int DrawableTextView_drawableTopHeight = 6;

    public static int DrawableTextView_drawableTopWidth = 7;

    public static int DrawableTextView_isAlignCenter = 8;

    public static int[] ExpandableTextView = new int[] {
       2130968631,  2130968632,  2130968826,  2130969066,  2130969067,  2130969068,
       2130969069,  2130969070,  2130969443 };

    public static int ExpandableTextView_animAlphaStart = 0;

    public static int ExpandableTextView_animDuration = 1;

    public static int ExpandableTextView_collapseIndicator = 2;

    public static int ExpandableTextView_expandCollapseToggleId = 3;

    public static int ExpandableTextView_expandIndicator = 4;

    public static int ExpandableTextView_expandToggleOnTextClick = 5;

    public static int ExpandableTextView_expandToggleType = 6;

    public static int ExpandableTextView_expandableTextId = 7;

    public static int ExpandableTextView_maxCollapsedLines = 8;

    private styleable() {}
  }
}
