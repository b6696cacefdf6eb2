package com.telririo.user;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int education_text = 2130903043;

    public static int education_value = 2130903044;

    public static int income_text = 2130903049;

    public static int income_value = 2130903050;

    public static int marriage_text = 2130903053;

    public static int marriage_value = 2130903054;

    public static int select_day_array = 2130903062;

    public static int select_week_day_array = 2130903064;
  }

  public static final class color {
    private color() {}

    public static int color_jdl_red = 2131099783;

    public static int color_letter_detail_time = 2131099785;

    public static int color_sf_black = 2131099802;

    public static int info_text_color = 2131099971;

    public static int info_title_color = 2131099972;

    public static int wallet_head_end_color = 2131100712;

    public static int wallet_head_start_color = 2131100713;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_exchange_integral_txt = 2131230817;

    public static int bg_invite_img_bottom = 2131230831;

    public static int bind_express_check = 2131230848;

    public static int bind_express_uncheck = 2131230849;

    public static int book_time_3x = 2131230851;

    public static int btn_4fb1f7_bg = 2131230853;

    public static int express_container_bg = 2131230875;

    public static int express_order_bg = 2131230876;

    public static int express_recipient_bg = 2131230877;

    public static int express_sf_bg = 2131230878;

    public static int ic_add_img = 2131230916;

    public static int ic_alipay2 = 2131230920;

    public static int ic_bank_card = 2131230937;

    public static int ic_bind_suite = 2131230941;

    public static int ic_collector = 2131230963;

    public static int ic_collector_domestic = 2131230964;

    public static int ic_collector_new = 2131230965;

    public static int ic_copy_link = 2131230973;

    public static int ic_correct_24 = 2131230975;

    public static int ic_daily_luck_draw = 2131230977;

    public static int ic_detail_1 = 2131230993;

    public static int ic_detail_2 = 2131230994;

    public static int ic_detail_3 = 2131230995;

    public static int ic_detail_4 = 2131230996;

    public static int ic_detail_5 = 2131230997;

    public static int ic_express_jdl = 2131231031;

    public static int ic_express_sf = 2131231032;

    public static int ic_gene_chip_half = 2131231042;

    public static int ic_horn = 2131231076;

    public static int ic_import_23 = 2131231083;

    public static int ic_import_ancestry = 2131231084;

    public static int ic_import_genome = 2131231085;

    public static int ic_import_other = 2131231087;

    public static int ic_invite_money = 2131231131;

    public static int ic_invite_money_dialog = 2131231132;

    public static int ic_invite_share = 2131231133;

    public static int ic_inviteask = 2131231134;

    public static int ic_luck_draw = 2131231144;

    public static int ic_luck_draw_bg = 2131231145;

    public static int ic_medal = 2131231150;

    public static int ic_medal_detail_bg = 2131231151;

    public static int ic_medal_draw = 2131231152;

    public static int ic_medal_draw_bg = 2131231153;

    public static int ic_medal_list_top_bg = 2131231154;

    public static int ic_medal_lock = 2131231155;

    public static int ic_medal_more = 2131231156;

    public static int ic_msg_comment = 2131231162;

    public static int ic_msg_focus = 2131231163;

    public static int ic_msg_like = 2131231164;

    public static int ic_msg_mentioned = 2131231165;

    public static int ic_order_detail = 2131231176;

    public static int ic_pipe_domestic = 2131231179;

    public static int ic_pipe_new = 2131231180;

    public static int ic_pipe_old = 2131231181;

    public static int ic_prize_item_9 = 2131231190;

    public static int ic_prize_item_9_p = 2131231191;

    public static int ic_prize_item_9_s = 2131231192;

    public static int ic_prize_item_bg_1 = 2131231193;

    public static int ic_prize_item_bg_2 = 2131231194;

    public static int ic_prize_item_bg_3 = 2131231195;

    public static int ic_prize_item_bg_4 = 2131231196;

    public static int ic_prize_item_bg_5 = 2131231197;

    public static int ic_prize_item_bg_6 = 2131231198;

    public static int ic_prize_item_bg_7 = 2131231199;

    public static int ic_prize_item_bg_8 = 2131231200;

    public static int ic_prize_item_bg_9 = 2131231201;

    public static int ic_prize_item_bg_selected_1 = 2131231202;

    public static int ic_prize_item_bg_selected_2 = 2131231203;

    public static int ic_prize_item_bg_selected_3 = 2131231204;

    public static int ic_prize_item_bg_selected_4 = 2131231205;

    public static int ic_prize_item_bg_selected_5 = 2131231206;

    public static int ic_prize_item_bg_selected_6 = 2131231207;

    public static int ic_prize_item_bg_selected_7 = 2131231208;

    public static int ic_prize_item_bg_selected_8 = 2131231209;

    public static int ic_question_mark = 2131231213;

    public static int ic_reviewing = 2131231241;

    public static int ic_service_48 = 2131231254;

    public static int ic_share_card = 2131231263;

    public static int ic_wallet_detail = 2131231343;

    public static int ic_wallet_head = 2131231344;

    public static int methy_report_head_bg = 2131231389;

    public static int methy_result_bg = 2131231390;

    public static int methy_result_video = 2131231391;

    public static int methy_result_wait = 2131231392;

    public static int red_circle_bg = 2131231522;

    public static int report_rounded_bg = 2131231525;

    public static int round_0058b3_bg = 2131231536;

    public static int scan_code_show = 2131231545;

    public static int select_add_btn_bg = 2131231567;

    public static int select_exchange_bg = 2131231575;

    public static int select_exchange_chip_bg = 2131231576;

    public static int select_forbidden_btn_bg = 2131231579;

    public static int select_medal_community_bg = 2131231589;

    public static int select_medal_person_bg = 2131231590;

    public static int select_prize_item_1 = 2131231595;

    public static int select_prize_item_2 = 2131231596;

    public static int select_prize_item_3 = 2131231597;

    public static int select_prize_item_4 = 2131231598;

    public static int select_prize_item_5 = 2131231599;

    public static int select_prize_item_6 = 2131231600;

    public static int select_prize_item_7 = 2131231601;

    public static int select_prize_item_8 = 2131231602;

    public static int select_prize_item_9 = 2131231603;

    public static int select_sample_3x = 2131231607;

    public static int sender_3x = 2131231640;

    public static int sf_car = 2131231641;

    public static int shape_discount_bind = 2131231656;

    public static int shape_exchange_img_bg = 2131231664;

    public static int shape_grey_bg = 2131231678;

    public static int shape_luck_draw_bg = 2131231690;

    public static int shape_medal_draw_bg = 2131231691;

    public static int shape_purple_1_bg = 2131231700;

    public static int shape_scroll_text_bg = 2131231714;

    public static int shape_white_bg_dp8 = 2131231742;

    public static int tap_lock = 2131231762;
  }

  public static final class id {
    private id() {}

    public static int add_select_tv = 2131296339;

    public static int add_tv = 2131296340;

    public static int addr_edit = 2131296341;

    public static int age_text = 2131296342;

    public static int agree_plan_informed_consent_tv = 2131296344;

    public static int app_bar_layout = 2131296358;

    public static int appbar_layout = 2131296359;

    public static int appbar_layout_toolbar = 2131296360;

    public static int appbar_tips = 2131296361;

    public static int area_layout = 2131296363;

    public static int area_tv = 2131296364;

    public static int back_v = 2131296376;

    public static int balance_btn_v = 2131296377;

    public static int balance_h = 2131296378;

    public static int balance_t = 2131296379;

    public static int balance_v = 2131296380;

    public static int barcode_t = 2131296390;

    public static int barrier = 2131296391;

    public static int barrier2 = 2131296392;

    public static int barrier_body = 2131296394;

    public static int barrier_other = 2131296396;

    public static int bg_content = 2131296407;

    public static int bg_express_bottom = 2131296408;

    public static int bg_express_top = 2131296409;

    public static int bg_invite_count = 2131296413;

    public static int bg_left_content = 2131296414;

    public static int bg_right_content = 2131296416;

    public static int bg_share = 2131296418;

    public static int bg_top = 2131296422;

    public static int bind_info_tv = 2131296424;

    public static int bind_scroll_tv = 2131296425;

    public static int binding_confirm_tv = 2131296426;

    public static int binding_fl = 2131296427;

    public static int binding_success_iv = 2131296428;

    public static int binding_success_tip_tv = 2131296429;

    public static int binding_take_part_tip_tv = 2131296430;

    public static int birthday_select_tv = 2131296432;

    public static int birthday_tv = 2131296433;

    public static int bn_carousel = 2131296435;

    public static int btn_add = 2131296452;

    public static int btn_delete = 2131296465;

    public static int btn_get_verify_code = 2131296467;

    public static int cancel_btn = 2131296496;

    public static int cancel_iv = 2131296499;

    public static int cb_bank_agreement = 2131296505;

    public static int checkbox = 2131296516;

    public static int click_btn = 2131296543;

    public static int collapse_layout = 2131296551;

    public static int collapsing_toolbar_layout = 2131296552;

    public static int contact_service = 2131296564;

    public static int coordinator_layout = 2131296580;

    public static int copy_b = 2131296581;

    public static int csrl_letters = 2131296588;

    public static int demo_report_btn = 2131296620;

    public static int disagree_plan_informed_consent_tv = 2131296641;

    public static int div_bottom = 2131296653;

    public static int div_contact = 2131296655;

    public static int div_head = 2131296657;

    public static int div_password = 2131296666;

    public static int div_setting = 2131296668;

    public static int div_sex = 2131296669;

    public static int div_top = 2131296676;

    public static int div_username = 2131296678;

    public static int divide_body = 2131296681;

    public static int divide_download = 2131296683;

    public static int divide_info = 2131296687;

    public static int divide_other = 2131296689;

    public static int divide_refuse_sf = 2131296690;

    public static int divide_relation = 2131296691;

    public static int divide_top = 2131296693;

    public static int empty_layout = 2131296728;

    public static int empty_tv = 2131296730;

    public static int et_amount = 2131296741;

    public static int et_bank_account = 2131296743;

    public static int et_buy_num = 2131296745;

    public static int et_company_invoice = 2131296747;

    public static int et_company_invoice_tax = 2131296748;

    public static int et_confirm_password = 2131296749;

    public static int et_consignee = 2131296750;

    public static int et_content = 2131296751;

    public static int et_detail_add = 2131296752;

    public static int et_email = 2131296756;

    public static int et_familyname = 2131296759;

    public static int et_height = 2131296761;

    public static int et_input_code = 2131296762;

    public static int et_letter_content = 2131296766;

    public static int et_name = 2131296769;

    public static int et_new_password = 2131296770;

    public static int et_new_phone = 2131296771;

    public static int et_note = 2131296772;

    public static int et_other_nation = 2131296774;

    public static int et_person_invoice = 2131296775;

    public static int et_phone = 2131296776;

    public static int et_phone_num = 2131296777;

    public static int et_signature_value = 2131296786;

    public static int et_username = 2131296792;

    public static int et_verify = 2131296794;

    public static int et_verify_code = 2131296795;

    public static int et_weight = 2131296796;

    public static int expansion_activity = 2131296801;

    public static int expansion_bei = 2131296802;

    public static int expansion_btn = 2131296803;

    public static int expansion_btn_v = 2131296804;

    public static int expansion_head_view = 2131296805;

    public static int expansion_t = 2131296806;

    public static int expansion_time = 2131296807;

    public static int expansion_tips = 2131296808;

    public static int female_tv = 2131296813;

    public static int fl_invoice = 2131296840;

    public static int fl_title = 2131296843;

    public static int flow_line_center_v = 2131296857;

    public static int flow_line_left_v = 2131296858;

    public static int group = 2131296888;

    public static int group_bank_card = 2131296891;

    public static int group_chip = 2131296894;

    public static int group_company = 2131296895;

    public static int group_contact_service = 2131296897;

    public static int group_discount = 2131296900;

    public static int group_download = 2131296902;

    public static int group_email_action = 2131296904;

    public static int group_express = 2131296907;

    public static int group_left = 2131296919;

    public static int group_line = 2131296920;

    public static int group_note = 2131296925;

    public static int group_open_notice = 2131296927;

    public static int group_order_empty = 2131296929;

    public static int group_person = 2131296930;

    public static int group_process = 2131296931;

    public static int group_push_switch = 2131296933;

    public static int group_right = 2131296940;

    public static int group_send = 2131296942;

    public static int group_send_letter = 2131296943;

    public static int group_valid = 2131296955;

    public static int group_verify = 2131296956;

    public static int guideline = 2131296959;

    public static int guideline_center = 2131296960;

    public static int gv_img = 2131296964;

    public static int help_rv = 2131296973;

    public static int index_1_tv = 2131297011;

    public static int index_2_tv = 2131297012;

    public static int index_3_tv = 2131297013;

    public static int input_code_by_hand = 2131297018;

    public static int input_suite_code_et = 2131297020;

    public static int input_suite_code_tv = 2131297021;

    public static int input_suite_code_v = 2131297022;

    public static int input_v_1 = 2131297023;

    public static int input_v_2 = 2131297024;

    public static int inspector_et = 2131297025;

    public static int inspector_et_methy = 2131297026;

    public static int inspector_tv = 2131297027;

    public static int item_line = 2131297048;

    public static int iv_add = 2131297060;

    public static int iv_arrow_down = 2131297066;

    public static int iv_arrow_right = 2131297067;

    public static int iv_award_status = 2131297072;

    public static int iv_back = 2131297073;

    public static int iv_back_white = 2131297074;

    public static int iv_background = 2131297075;

    public static int iv_bank_card = 2131297076;

    public static int iv_bg = 2131297080;

    public static int iv_close = 2131297093;

    public static int iv_community_dot = 2131297096;

    public static int iv_delete = 2131297103;

    public static int iv_download = 2131297108;

    public static int iv_draw = 2131297109;

    public static int iv_express = 2131297119;

    public static int iv_feedback = 2131297124;

    public static int iv_forbidden_person = 2131297128;

    public static int iv_group_arrow = 2131297133;

    public static int iv_head = 2131297135;

    public static int iv_head_img = 2131297139;

    public static int iv_head_left = 2131297140;

    public static int iv_head_right = 2131297142;

    public static int iv_header_back = 2131297144;

    public static int iv_icon = 2131297152;

    public static int iv_img = 2131297156;

    public static int iv_img_bottom = 2131297157;

    public static int iv_left_head = 2131297170;

    public static int iv_letter_head = 2131297171;

    public static int iv_light = 2131297172;

    public static int iv_lock = 2131297178;

    public static int iv_logo = 2131297179;

    public static int iv_medal = 2131297181;

    public static int iv_order_icon = 2131297191;

    public static int iv_person_dot = 2131297192;

    public static int iv_prize = 2131297198;

    public static int iv_product_img = 2131297200;

    public static int iv_right_head = 2131297216;

    public static int iv_search = 2131297221;

    public static int iv_select = 2131297223;

    public static int iv_service = 2131297226;

    public static int iv_signature_lock = 2131297234;

    public static int iv_title_left = 2131297250;

    public static int iv_title_right = 2131297251;

    public static int iv_top_img = 2131297255;

    public static int iv_verify = 2131297264;

    public static int jump_report = 2131297279;

    public static int layout_content = 2131297290;

    public static int layout_integral_chip = 2131297303;

    public static int layout_item_letter = 2131297307;

    public static int layout_item_letter_detail = 2131297308;

    public static int layout_item_order = 2131297309;

    public static int layout_refuse_sf = 2131297320;

    public static int line = 2131297348;

    public static int line_1 = 2131297355;

    public static int line_2 = 2131297356;

    public static int line_3 = 2131297357;

    public static int line_amount = 2131297360;

    public static int line_award = 2131297365;

    public static int line_bank_card = 2131297366;

    public static int line_bind_suite = 2131297367;

    public static int line_birthday = 2131297369;

    public static int line_bottom = 2131297370;

    public static int line_bottom2 = 2131297371;

    public static int line_code_bottom = 2131297375;

    public static int line_code_top = 2131297376;

    public static int line_company_invoice = 2131297377;

    public static int line_company_invoice_tax = 2131297378;

    public static int line_confirm_password = 2131297379;

    public static int line_education = 2131297386;

    public static int line_email = 2131297387;

    public static int line_email_action = 2131297388;

    public static int line_familyname = 2131297391;

    public static int line_forbidden = 2131297393;

    public static int line_function = 2131297394;

    public static int line_head = 2131297397;

    public static int line_head_bottom = 2131297398;

    public static int line_height = 2131297399;

    public static int line_hometown = 2131297404;

    public static int line_import_23 = 2131297405;

    public static int line_import_ancestry = 2131297406;

    public static int line_import_other = 2131297407;

    public static int line_liveaddress = 2131297414;

    public static int line_marriage = 2131297415;

    public static int line_middle = 2131297416;

    public static int line_msg_bottom = 2131297417;

    public static int line_msg_top = 2131297418;

    public static int line_name = 2131297419;

    public static int line_nation = 2131297420;

    public static int line_new_password = 2131297422;

    public static int line_other_bottom = 2131297423;

    public static int line_other_divide1 = 2131297424;

    public static int line_other_divide1_2 = 2131297425;

    public static int line_other_divide1_3 = 2131297426;

    public static int line_other_divide2 = 2131297427;

    public static int line_other_top = 2131297428;

    public static int line_person_invoice = 2131297429;

    public static int line_phone = 2131297430;

    public static int line_push = 2131297431;

    public static int line_rebate_count = 2131297432;

    public static int line_refuse_sf = 2131297433;

    public static int line_send = 2131297436;

    public static int line_send_bottom = 2131297437;

    public static int line_send_top = 2131297438;

    public static int line_sex = 2131297439;

    public static int line_show_haplogroup = 2131297441;

    public static int line_signature = 2131297442;

    public static int line_strikethrough = 2131297444;

    public static int line_tip_bottom = 2131297453;

    public static int line_tip_top = 2131297454;

    public static int line_top = 2131297457;

    public static int line_top2 = 2131297458;

    public static int line_type = 2131297464;

    public static int line_update_bottom = 2131297465;

    public static int line_update_top = 2131297466;

    public static int line_us_bottom = 2131297467;

    public static int line_us_divide = 2131297468;

    public static int line_us_top = 2131297469;

    public static int line_username = 2131297470;

    public static int line_v = 2131297471;

    public static int line_verify = 2131297472;

    public static int line_vertical = 2131297473;

    public static int line_website_bottom = 2131297476;

    public static int line_website_top = 2131297477;

    public static int ll_childe_item = 2131297492;

    public static int ll_content = 2131297497;

    public static int ll_download = 2131297500;

    public static int ll_head = 2131297507;

    public static int ll_invite_award = 2131297509;

    public static int ll_left = 2131297512;

    public static int ll_medal = 2131297517;

    public static int ll_order_detail = 2131297522;

    public static int ll_payment = 2131297523;

    public static int ll_right = 2131297533;

    public static int male_tv = 2131297567;

    public static int medal_list_end = 2131297596;

    public static int medal_list_start = 2131297597;

    public static int methy_name = 2131297629;

    public static int methy_name_list = 2131297630;

    public static int methy_name_sel = 2131297631;

    public static int methy_name_sel_img = 2131297632;

    public static int methy_sel = 2131297633;

    public static int name_tv = 2131297677;

    public static int noUse_btn_t = 2131297696;

    public static int noUse_btn_v = 2131297697;

    public static int notes = 2131297702;

    public static int order_num_layout = 2131297722;

    public static int order_num_tv = 2131297723;

    public static int order_tips_tv = 2131297724;

    public static int person_info_t = 2131297753;

    public static int phone_tv = 2131297756;

    public static int play_video = 2131297805;

    public static int question_rv = 2131297847;

    public static int rb_anonymous = 2131297856;

    public static int rb_company = 2131297857;

    public static int rb_full_name = 2131297860;

    public static int rb_man = 2131297861;

    public static int rb_person = 2131297865;

    public static int rb_secrecy = 2131297868;

    public static int rb_women = 2131297872;

    public static int recyclerView = 2131297879;

    public static int recycler_view = 2131297880;

    public static int refresh_layout = 2131297883;

    public static int review_progress_btn = 2131297893;

    public static int rg_invoice_type = 2131297897;

    public static int rg_sex = 2131297900;

    public static int rg_show_by_name = 2131297901;

    public static int rl_invoice = 2131297919;

    public static int rl_title = 2131297922;

    public static int rv_letter = 2131297963;

    public static int rv_list = 2131297964;

    public static int rv_medal = 2131297965;

    public static int rv_order = 2131297966;

    public static int rv_push_setting = 2131297968;

    public static int sample_bottom_tips = 2131297987;

    public static int sample_code_tv = 2131297988;

    public static int sample_layout = 2131297990;

    public static int sample_name_tv = 2131297991;

    public static int sample_ssv = 2131297994;

    public static int sample_ssv_cover = 2131297995;

    public static int sampler_wv = 2131297997;

    public static int scan_tv = 2131298014;

    public static int scroll_v = 2131298033;

    public static int scroll_view = 2131298034;

    public static int select_time_tv = 2131298059;

    public static int select_time_view = 2131298060;

    public static int send_quest = 2131298065;

    public static int send_quest_over = 2131298066;

    public static int sender_info_sav = 2131298068;

    public static int sex_tv = 2131298070;

    public static int share_mid_line = 2131298074;

    public static int show_result_v = 2131298084;

    public static int show_text = 2131298086;

    public static int show_view_1 = 2131298087;

    public static int show_view_2 = 2131298088;

    public static int show_wait_v = 2131298089;

    public static int space_height = 2131298108;

    public static int srv_data = 2131298136;

    public static int srv_forbidden_setting = 2131298137;

    public static int srv_letters = 2131298138;

    public static int srv_user = 2131298140;

    public static int start_sampling_tv = 2131298147;

    public static int statement_iv = 2131298151;

    public static int sure_btn = 2131298170;

    public static int surfaceView = 2131298171;

    public static int sv_product_info = 2131298177;

    public static int switch_growing_io = 2131298186;

    public static int switch_letter = 2131298187;

    public static int switch_push = 2131298188;

    public static int switch_relation = 2131298189;

    public static int switch_show_haplogroup = 2131298190;

    public static int switch_step_service = 2131298191;

    public static int tabIcon = 2131298192;

    public static int tabLine = 2131298193;

    public static int tabText = 2131298195;

    public static int tab_head = 2131298199;

    public static int text_show_1 = 2131298247;

    public static int text_show_2 = 2131298248;

    public static int text_show_3 = 2131298249;

    public static int text_show_4 = 2131298250;

    public static int text_show_5 = 2131298251;

    public static int text_show_6 = 2131298252;

    public static int time_clock = 2131298266;

    public static int time_t = 2131298268;

    public static int title = 2131298269;

    public static int title_bft = 2131298274;

    public static int title_line = 2131298279;

    public static int title_view = 2131298287;

    public static int tl_title = 2131298289;

    public static int toolbar = 2131298292;

    public static int toolbar_report = 2131298294;

    public static int top_img = 2131298300;

    public static int tv_about_us = 2131298334;

    public static int tv_account_security = 2131298335;

    public static int tv_add = 2131298336;

    public static int tv_add_bank_card = 2131298337;

    public static int tv_after_sale_rule = 2131298345;

    public static int tv_album = 2131298347;

    public static int tv_all_withdrawal = 2131298355;

    public static int tv_amount = 2131298356;

    public static int tv_amount_symbol = 2131298357;

    public static int tv_amount_text = 2131298358;

    public static int tv_area = 2131298370;

    public static int tv_area_add = 2131298371;

    public static int tv_balance = 2131298380;

    public static int tv_balance_money = 2131298381;

    public static int tv_balance_text = 2131298382;

    public static int tv_balance_v = 2131298383;

    public static int tv_bank_account = 2131298384;

    public static int tv_bank_agreement = 2131298385;

    public static int tv_bank_card = 2131298386;

    public static int tv_beian = 2131298387;

    public static int tv_bind_suite = 2131298391;

    public static int tv_birthaddress = 2131298394;

    public static int tv_birthaddress_text = 2131298395;

    public static int tv_birthday = 2131298396;

    public static int tv_birthday_text = 2131298397;

    public static int tv_buy_count = 2131298403;

    public static int tv_buy_suc = 2131298409;

    public static int tv_calling_code = 2131298415;

    public static int tv_cancel_account = 2131298418;

    public static int tv_card_name = 2131298422;

    public static int tv_card_number = 2131298423;

    public static int tv_cases_count = 2131298424;

    public static int tv_change = 2131298431;

    public static int tv_change_email = 2131298433;

    public static int tv_change_email2 = 2131298434;

    public static int tv_change_password = 2131298436;

    public static int tv_change_phone = 2131298437;

    public static int tv_change_username = 2131298440;

    public static int tv_changes = 2131298441;

    public static int tv_check_update = 2131298444;

    public static int tv_checked = 2131298445;

    public static int tv_checked_count = 2131298446;

    public static int tv_checking = 2131298447;

    public static int tv_checking_count = 2131298448;

    public static int tv_chip = 2131298450;

    public static int tv_chip_text = 2131298452;

    public static int tv_collapse_title = 2131298464;

    public static int tv_comment = 2131298467;

    public static int tv_comment_reddot = 2131298469;

    public static int tv_committee = 2131298471;

    public static int tv_community = 2131298473;

    public static int tv_company_invoice = 2131298475;

    public static int tv_company_tax_tip = 2131298476;

    public static int tv_company_tip = 2131298477;

    public static int tv_confirm = 2131298483;

    public static int tv_consignee = 2131298486;

    public static int tv_consumption_integral = 2131298488;

    public static int tv_contact_service = 2131298489;

    public static int tv_contact_tip = 2131298490;

    public static int tv_content = 2131298491;

    public static int tv_content_suggestion = 2131298493;

    public static int tv_copy_link = 2131298498;

    public static int tv_cost_chip_every_time = 2131298500;

    public static int tv_cost_draw = 2131298502;

    public static int tv_cost_every_time = 2131298503;

    public static int tv_count = 2131298505;

    public static int tv_cumulative_money = 2131298518;

    public static int tv_desc = 2131298523;

    public static int tv_discount_import_23 = 2131298540;

    public static int tv_discount_import_ancestry = 2131298541;

    public static int tv_discount_import_genome = 2131298542;

    public static int tv_discount_import_other = 2131298543;

    public static int tv_discount_money = 2131298544;

    public static int tv_discount_text = 2131298545;

    public static int tv_e_invoice = 2131298559;

    public static int tv_edit_tip = 2131298561;

    public static int tv_education = 2131298562;

    public static int tv_education_text = 2131298563;

    public static int tv_email = 2131298564;

    public static int tv_email_text = 2131298565;

    public static int tv_email_value = 2131298566;

    public static int tv_exchange = 2131298579;

    public static int tv_exchange_rule = 2131298582;

    public static int tv_expand_title = 2131298587;

    public static int tv_expansion_money = 2131298588;

    public static int tv_expansion_v = 2131298589;

    public static int tv_expire_in_30_days = 2131298590;

    public static int tv_express_number = 2131298592;

    public static int tv_express_recipient = 2131298593;

    public static int tv_familyname = 2131298598;

    public static int tv_familyname_text = 2131298599;

    public static int tv_flow_record = 2131298615;

    public static int tv_focus = 2131298616;

    public static int tv_focus_reddot = 2131298618;

    public static int tv_forbidden_person = 2131298623;

    public static int tv_forbidden_setting = 2131298624;

    public static int tv_friends = 2131298625;

    public static int tv_function_setting = 2131298627;

    public static int tv_functional_suggestion = 2131298628;

    public static int tv_gene_chip = 2131298632;

    public static int tv_get_desc = 2131298637;

    public static int tv_get_integral = 2131298638;

    public static int tv_get_rebate = 2131298639;

    public static int tv_get_time = 2131298640;

    public static int tv_gotten_count = 2131298645;

    public static int tv_group_name = 2131298647;

    public static int tv_growing_io = 2131298649;

    public static int tv_head_text = 2131298652;

    public static int tv_header_layout_title = 2131298655;

    public static int tv_header_right = 2131298656;

    public static int tv_height = 2131298657;

    public static int tv_height_text = 2131298658;

    public static int tv_hometown = 2131298669;

    public static int tv_hometown_text = 2131298670;

    public static int tv_import_23 = 2131298684;

    public static int tv_import_ancestry = 2131298685;

    public static int tv_import_genome = 2131298686;

    public static int tv_import_other = 2131298687;

    public static int tv_income = 2131298688;

    public static int tv_income_text = 2131298689;

    public static int tv_input_code = 2131298705;

    public static int tv_integral = 2131298715;

    public static int tv_integral_balance = 2131298716;

    public static int tv_integral_chip = 2131298717;

    public static int tv_integral_record = 2131298718;

    public static int tv_integral_text = 2131298719;

    public static int tv_invite_award = 2131298721;

    public static int tv_invite_count = 2131298722;

    public static int tv_invite_text = 2131298723;

    public static int tv_invoice_info = 2131298725;

    public static int tv_invoice_status = 2131298726;

    public static int tv_invoice_type = 2131298728;

    public static int tv_join_us = 2131298735;

    public static int tv_left_content = 2131298752;

    public static int tv_left_time = 2131298753;

    public static int tv_letter_content = 2131298754;

    public static int tv_letter_error_tip = 2131298755;

    public static int tv_letter_name = 2131298756;

    public static int tv_letter_time = 2131298757;

    public static int tv_letter_unread_tip = 2131298758;

    public static int tv_like = 2131298759;

    public static int tv_like_reddot = 2131298760;

    public static int tv_limited_exchange_per_person = 2131298764;

    public static int tv_liveaddress = 2131298770;

    public static int tv_liveaddress_text = 2131298771;

    public static int tv_lock = 2131298777;

    public static int tv_logout = 2131298778;

    public static int tv_luck_draw = 2131298780;

    public static int tv_luck_draw_time = 2131298781;

    public static int tv_luck_draw_times_tip = 2131298782;

    public static int tv_lucky_draw_daily = 2131298783;

    public static int tv_market_price = 2131298788;

    public static int tv_marriage = 2131298789;

    public static int tv_marriage_text = 2131298790;

    public static int tv_medal_level = 2131298793;

    public static int tv_medal_type = 2131298794;

    public static int tv_mentioned = 2131298797;

    public static int tv_mentioned_reddot = 2131298798;

    public static int tv_minus_sign = 2131298806;

    public static int tv_my_integral = 2131298821;

    public static int tv_my_prize = 2131298823;

    public static int tv_name = 2131298826;

    public static int tv_name_text = 2131298828;

    public static int tv_name_title = 2131298829;

    public static int tv_nation = 2131298830;

    public static int tv_nation_text = 2131298833;

    public static int tv_next_step = 2131298843;

    public static int tv_note = 2131298852;

    public static int tv_number = 2131298856;

    public static int tv_old_phone = 2131298859;

    public static int tv_open_notice = 2131298864;

    public static int tv_open_tip = 2131298867;

    public static int tv_order_buy = 2131298873;

    public static int tv_order_contact = 2131298874;

    public static int tv_order_empty = 2131298875;

    public static int tv_order_status = 2131298877;

    public static int tv_other = 2131298879;

    public static int tv_partner_agreement_text = 2131298882;

    public static int tv_pay_alipay = 2131298883;

    public static int tv_pay_wechat = 2131298886;

    public static int tv_payment_method = 2131298889;

    public static int tv_person = 2131298890;

    public static int tv_person_invoice = 2131298891;

    public static int tv_person_tip = 2131298892;

    public static int tv_phone_number = 2131298895;

    public static int tv_phone_text = 2131298896;

    public static int tv_phone_value = 2131298897;

    public static int tv_plus_sign = 2131298903;

    public static int tv_price = 2131298907;

    public static int tv_price_or_stock = 2131298908;

    public static int tv_price_unit = 2131298909;

    public static int tv_privacy_protect = 2131298910;

    public static int tv_privacy_protect_2 = 2131298911;

    public static int tv_privacy_protect_3 = 2131298912;

    public static int tv_privacy_setting = 2131298913;

    public static int tv_prize_info = 2131298914;

    public static int tv_prize_message = 2131298915;

    public static int tv_prize_name = 2131298916;

    public static int tv_prize_tip = 2131298917;

    public static int tv_product_info_title = 2131298919;

    public static int tv_product_integral = 2131298920;

    public static int tv_product_title = 2131298922;

    public static int tv_push = 2131298930;

    public static int tv_push_result = 2131298931;

    public static int tv_push_setting = 2131298932;

    public static int tv_push_text = 2131298933;

    public static int tv_push_tip = 2131298934;

    public static int tv_query = 2131298935;

    public static int tv_query_phone = 2131298936;

    public static int tv_question = 2131298937;

    public static int tv_rebate = 2131298946;

    public static int tv_rebate_money = 2131298947;

    public static int tv_receive_gene_chip = 2131298950;

    public static int tv_relation = 2131298970;

    public static int tv_require_count = 2131298990;

    public static int tv_resend_email = 2131298993;

    public static int tv_residual_times_today = 2131298994;

    public static int tv_return_integral_shop = 2131298999;

    public static int tv_right_content = 2131299005;

    public static int tv_right_time = 2131299006;

    public static int tv_rule_desc_1 = 2131299010;

    public static int tv_rule_desc_2 = 2131299011;

    public static int tv_rule_desc_3 = 2131299012;

    public static int tv_rule_desc_4 = 2131299013;

    public static int tv_rule_title_1 = 2131299014;

    public static int tv_rule_title_2 = 2131299015;

    public static int tv_rule_title_3 = 2131299016;

    public static int tv_rule_title_4 = 2131299017;

    public static int tv_save = 2131299027;

    public static int tv_scan_desc = 2131299030;

    public static int tv_see_my_prize = 2131299039;

    public static int tv_see_wallet = 2131299042;

    public static int tv_send = 2131299056;

    public static int tv_service_contact = 2131299058;

    public static int tv_service_contract = 2131299059;

    public static int tv_set_password = 2131299062;

    public static int tv_sex = 2131299063;

    public static int tv_sex_text = 2131299064;

    public static int tv_share_card = 2131299066;

    public static int tv_share_text = 2131299068;

    public static int tv_shop_desc = 2131299071;

    public static int tv_shop_detail = 2131299072;

    public static int tv_show_detail = 2131299075;

    public static int tv_show_express = 2131299076;

    public static int tv_show_haplogroup = 2131299077;

    public static int tv_sign = 2131299085;

    public static int tv_signature_text = 2131299087;

    public static int tv_start_time = 2131299097;

    public static int tv_status = 2131299099;

    public static int tv_step_service = 2131299102;

    public static int tv_stock = 2131299103;

    public static int tv_submit = 2131299110;

    public static int tv_submit_order = 2131299111;

    public static int tv_time = 2131299149;

    public static int tv_tip = 2131299151;

    public static int tv_tip_title = 2131299155;

    public static int tv_tips = 2131299156;

    public static int tv_title = 2131299157;

    public static int tv_title_right = 2131299163;

    public static int tv_to_detail = 2131299164;

    public static int tv_total_money = 2131299171;

    public static int tv_unread_tag = 2131299188;

    public static int tv_unwanted_invoice = 2131299191;

    public static int tv_upgrade_desc = 2131299196;

    public static int tv_use_question = 2131299201;

    public static int tv_use_tip = 2131299203;

    public static int tv_username_edit = 2131299207;

    public static int tv_username_text = 2131299209;

    public static int tv_username_value = 2131299210;

    public static int tv_value = 2131299211;

    public static int tv_verify_code = 2131299213;

    public static int tv_verify_text = 2131299214;

    public static int tv_version = 2131299216;

    public static int tv_waite_check = 2131299218;

    public static int tv_waite_check_count = 2131299219;

    public static int tv_website = 2131299222;

    public static int tv_wechat_friends = 2131299224;

    public static int tv_weight = 2131299228;

    public static int tv_weight_text = 2131299229;

    public static int tv_weixin_text = 2131299231;

    public static int tv_weixin_value = 2131299232;

    public static int tv_win_iphone = 2131299234;

    public static int tv_withdraw_amount = 2131299235;

    public static int tv_withdraw_tip = 2131299237;

    public static int v_bir_3 = 2131299298;

    public static int v_chip_bg = 2131299302;

    public static int v_divide = 2131299304;

    public static int v_head = 2131299309;

    public static int v_integral_bg = 2131299317;

    public static int v_line = 2131299319;

    public static int v_line_01 = 2131299323;

    public static int v_line_02 = 2131299324;

    public static int v_line_03 = 2131299325;

    public static int v_line_1 = 2131299326;

    public static int v_line_16 = 2131299327;

    public static int v_line_2 = 2131299328;

    public static int v_line_3 = 2131299329;

    public static int v_line_4 = 2131299330;

    public static int v_line_5 = 2131299331;

    public static int v_line_6 = 2131299332;

    public static int v_line_note = 2131299336;

    public static int v_line_pay1 = 2131299337;

    public static int v_luck_draw = 2131299341;

    public static int v_luck_draw_bg = 2131299342;

    public static int v_text_bg = 2131299353;

    public static int viewPager = 2131299370;

    public static int view_country_code = 2131299379;

    public static int view_pager = 2131299413;

    public static int viewfinderView = 2131299455;

    public static int wallet_balance = 2131299468;

    public static int wave_view = 2131299470;

    public static int webview = 2131299471;

    public static int webview_answer = 2131299472;
  }

  public static final class layout {
    private layout() {}

    public static int activity_about = 2131492892;

    public static int activity_account_cancel = 2131492893;

    public static int activity_account_security = 2131492894;

    public static int activity_account_verify = 2131492895;

    public static int activity_add_bank_card = 2131492896;

    public static int activity_addgene = 2131492898;

    public static int activity_binding = 2131492910;

    public static int activity_change_email = 2131492912;

    public static int activity_change_phone = 2131492913;

    public static int activity_change_username = 2131492914;

    public static int activity_collection = 2131492916;

    public static int activity_edit_gene = 2131492924;

    public static int activity_edit_password = 2131492926;

    public static int activity_edit_personal = 2131492927;

    public static int activity_exchange = 2131492929;

    public static int activity_express = 2131492931;

    public static int activity_express_check = 2131492932;

    public static int activity_express_result = 2131492933;

    public static int activity_feedback = 2131492938;

    public static int activity_forbidden_setting = 2131492941;

    public static int activity_function_setting = 2131492943;

    public static int activity_gene_data = 2131492944;

    public static int activity_help = 2131492954;

    public static int activity_help_detail = 2131492955;

    public static int activity_help_question = 2131492956;

    public static int activity_invite_detail = 2131492966;

    public static int activity_invite_home = 2131492967;

    public static int activity_invoice = 2131492968;

    public static int activity_letter_detail = 2131492971;

    public static int activity_luck_draw = 2131492974;

    public static int activity_methy_gene_data = 2131492976;

    public static int activity_name_email = 2131492977;

    public static int activity_order_detail = 2131492981;

    public static int activity_order_integral = 2131492982;

    public static int activity_order_list = 2131492983;

    public static int activity_order_success = 2131492984;

    public static int activity_personal_verify = 2131492987;

    public static int activity_privacy_setting = 2131492990;

    public static int activity_private_letter = 2131492991;

    public static int activity_product_detail = 2131492992;

    public static int activity_product_list = 2131492994;

    public static int activity_push_setting = 2131492996;

    public static int activity_recipient = 2131492998;

    public static int activity_sampler = 2131493007;

    public static int activity_scan = 2131493008;

    public static int activity_scanbinding = 2131493009;

    public static int activity_search_user = 2131493014;

    public static int activity_setting = 2131493015;

    public static int activity_show_image = 2131493017;

    public static int activity_user_feedback = 2131493027;

    public static int activity_wallet = 2131493030;

    public static int activity_withdraw = 2131493033;

    public static int custom_tab = 2131493044;

    public static int dialog_invite_success = 2131493081;

    public static int dialog_prize = 2131493089;

    public static int fragment_exchange = 2131493110;

    public static int fragment_index_1 = 2131493120;

    public static int fragment_index_2 = 2131493121;

    public static int fragment_index_3 = 2131493122;

    public static int fragment_index_4 = 2131493123;

    public static int fragment_methy_report_age = 2131493126;

    public static int fragment_methy_report_show = 2131493127;

    public static int group_view_binding_flow_title = 2131493147;

    public static int item_bank_card = 2131493182;

    public static int item_collection_data = 2131493190;

    public static int item_collection_name = 2131493191;

    public static int item_exchange_chip = 2131493203;

    public static int item_exchange_integral = 2131493204;

    public static int item_feedback_img = 2131493210;

    public static int item_forbidden_person = 2131493211;

    public static int item_genedata_download = 2131493217;

    public static int item_help = 2131493223;

    public static int item_help_question = 2131493224;

    public static int item_integral = 2131493251;

    public static int item_letter = 2131493254;

    public static int item_letter_detail = 2131493255;

    public static int item_letter_error = 2131493256;

    public static int item_notice = 2131493262;

    public static int item_notice_focus = 2131493263;

    public static int item_prize = 2131493272;

    public static int item_product_list = 2131493275;

    public static int item_push_setting = 2131493276;

    public static int item_query_order = 2131493277;

    public static int item_rebate = 2131493278;

    public static int item_rebate_award = 2131493279;

    public static int item_wallet = 2131493336;

    public static int medal_detail_activity = 2131493379;

    public static int medal_draw_dialog = 2131493380;

    public static int medal_item = 2131493381;

    public static int medal_list_activity = 2131493382;

    public static int medal_list_bottom_view = 2131493383;

    public static int methy_name_item = 2131493384;

    public static int sampel_select_view = 2131493479;

    public static int sample_item_view = 2131493480;

    public static int sender_addr_view = 2131493491;

    public static int view_exchange_chip_head = 2131493546;

    public static int view_exchange_integral_head = 2131493547;

    public static int view_forbidden_header = 2131493555;

    public static int view_message_head = 2131493572;

    public static int view_no_data_now = 2131493574;

    public static int view_order_detail = 2131493576;

    public static int view_recipient_shunfeng = 2131493581;

    public static int view_report_title_2 = 2131493591;
  }

  public static final class string {
    private string() {}

    public static int about = 2131820571;

    public static int about_us = 2131820578;

    public static int account_detail = 2131820580;

    public static int account_security = 2131820581;

    public static int activity_desc = 2131820582;

    public static int add = 2131820583;

    public static int add_alipay = 2131820584;

    public static int add_alipay_account = 2131820585;

    public static int add_alipay_account_placeholder = 2131820586;

    public static int add_alipay_phone_placeholder = 2131820587;

    public static int add_bank_card = 2131820589;

    public static int add_bank_card_success = 2131820590;

    public static int add_gene = 2131820607;

    public static int add_to_bankcard = 2131820616;

    public static int address = 2131820617;

    public static int after_sale_rule = 2131820620;

    public static int agree_and_accept = 2131820666;

    public static int agree_and_accept_agreement_tip = 2131820667;

    public static int alipay_phone = 2131820672;

    public static int all_mark_read = 2131820698;

    public static int all_withdrawal = 2131820704;

    public static int alter_name_email = 2131820706;

    public static int alter_password = 2131820707;

    public static int app_name = 2131820733;

    public static int apply_cancel = 2131820742;

    public static int apply_withdrawal = 2131820751;

    public static int arrival_notice_registered = 2131820758;

    public static int back_change_email_tip = 2131820774;

    public static int back_change_phone_tip = 2131820775;

    public static int balance = 2131820782;

    public static int bank_account = 2131820783;

    public static int bank_empty = 2131820784;

    public static int bank_name = 2131820785;

    public static int bank_num_tip = 2131820786;

    public static int bank_tip = 2131820787;

    public static int bankcard_withdrawal_agreement = 2131820788;

    public static int bind = 2131820792;

    public static int bind_bottom_tip = 2131820793;

    public static int bind_failed = 2131820794;

    public static int binding_success_tip = 2131820797;

    public static int binding_suite = 2131820798;

    public static int bindtips = 2131820799;

    public static int birthday = 2131820801;

    public static int buy_count = 2131820814;

    public static int buy_suc = 2131820820;

    public static int cancel_account = 2131820834;

    public static int cancel_account_content = 2131820835;

    public static int cancel_community_show = 2131820837;

    public static int cancel_favorite = 2131820840;

    public static int cancel_order = 2131820846;

    public static int cancel_person_show = 2131820847;

    public static int cannot_jump_yet = 2131820854;

    public static int captcha_validate_empty = 2131820857;

    public static int cardholder = 2131820858;

    public static int change = 2131820868;

    public static int change2 = 2131820869;

    public static int change_email = 2131820871;

    public static int change_email_title = 2131820872;

    public static int change_password = 2131820874;

    public static int change_password_hint = 2131820875;

    public static int change_phone = 2131820876;

    public static int change_username_dialog_tip = 2131820878;

    public static int change_username_tip = 2131820879;

    public static int change_username_title = 2131820880;

    public static int check_out_price = 2131820889;

    public static int check_update = 2131820891;

    public static int checked = 2131820892;

    public static int checking = 2131820893;

    public static int chip_deficiency = 2131820897;

    public static int choose_another_courier = 2131820900;

    public static int close_promotion_tip = 2131820924;

    public static int committee = 2131820938;

    public static int confirm_delete = 2131820954;

    public static int confirm_logout = 2131820956;

    public static int confirm_password = 2131820958;

    public static int congratulation = 2131820960;

    public static int congratulations_get_medal = 2131820961;

    public static int congratulations_on_winning = 2131820962;

    public static int content_suggestion = 2131820977;

    public static int copy_success = 2131820986;

    public static int core_data_download = 2131820987;

    public static int cumulative_obtain = 2131821003;

    public static int current_integral = 2131821004;

    public static int date = 2131821022;

    public static int delete = 2131821031;

    public static int delete_alipay_account_tip = 2131821032;

    public static int dialogue = 2131821060;

    public static int disagree = 2131821063;

    public static int discount_amount = 2131821070;

    public static int download_tip = 2131821091;

    public static int edit = 2131821101;

    public static int edit_gene_data = 2131821103;

    public static int edit_gene_data_use_tip = 2131821104;

    public static int edit_personal_title = 2131821107;

    public static int education = 2131821110;

    public static int email_verification_code_hint = 2131821116;

    public static int every_time_cost = 2131821134;

    public static int exchange = 2131821135;

    public static int exchange_immediately = 2131821137;

    public static int exchange_most_per_person = 2131821138;

    public static int exchange_remarks = 2131821139;

    public static int exchange_rule = 2131821140;

    public static int exchange_suc = 2131821141;

    public static int exchange_suc_physical_tip = 2131821142;

    public static int exchange_suc_virtual_tip = 2131821143;

    public static int expire_in_30_days = 2131821149;

    public static int express_address_no_empty = 2131821164;

    public static int express_area_no_empty = 2131821165;

    public static int express_longpress = 2131821166;

    public static int express_name_no_empty = 2131821167;

    public static int express_order_title = 2131821168;

    public static int express_other = 2131821169;

    public static int express_other_tips = 2131821170;

    public static int express_recipient = 2131821171;

    public static int express_refuse_reason = 2131821172;

    public static int express_suc = 2131821173;

    public static int express_time_no_empty = 2131821174;

    public static int express_tip = 2131821175;

    public static int express_tips = 2131821176;

    public static int express_title = 2131821177;

    public static int extended_data_download = 2131821178;

    public static int feedback_suc_tip = 2131821200;

    public static int fill_bank_card_number = 2131821209;

    public static int fill_number_received_by_the_bank = 2131821213;

    public static int fill_open_account_name = 2131821214;

    public static int flow_record = 2131821228;

    public static int followed_you = 2131821234;

    public static int forbidden_all_letters = 2131821236;

    public static int forbidden_all_tips = 2131821237;

    public static int forbidden_empty = 2131821238;

    public static int forbidden_setting = 2131821239;

    public static int forbidden_user = 2131821240;

    public static int forbidden_user_info = 2131821241;

    public static int forbidden_user_tip = 2131821242;

    public static int forbidden_users = 2131821243;

    public static int function_setting = 2131821256;

    public static int functional_suggestion = 2131821257;

    public static int gene_chip = 2131821263;

    public static int gene_chip_exchange = 2131821265;

    public static int gene_chip_exchange_rule = 2131821266;

    public static int gene_chip_flow_record = 2131821267;

    public static int gene_data = 2131821268;

    public static int get_again = 2131821285;

    public static int get_conditions = 2131821288;

    public static int get_integral = 2131821289;

    public static int get_medal_count = 2131821291;

    public static int get_number = 2131821292;

    public static int get_rebate = 2131821294;

    public static int get_time = 2131821296;

    public static int goods = 2131821308;

    public static int goto_lottery = 2131821313;

    public static int growing_io_setting = 2131821324;

    public static int height_error = 2131821345;

    public static int height_unit = 2131821346;

    public static int help_center = 2131821347;

    public static int how_to_get_integral = 2131821380;

    public static int id_number = 2131821397;

    public static int id_number_length_tip = 2131821398;

    public static int id_number_no_num_tip = 2131821399;

    public static int id_number_rule = 2131821400;

    public static int id_number_tip = 2131821401;

    public static int illegal_suite_code = 2131821403;

    public static int immediate_query = 2131821413;

    public static int info_has_been_copy = 2131821434;

    public static int input_alipay_account_tip = 2131821443;

    public static int input_email_address = 2131821452;

    public static int input_email_hint = 2131821453;

    public static int input_email_verification_code = 2131821455;

    public static int input_letter_hint = 2131821457;

    public static int input_new_email = 2131821458;

    public static int input_new_phone = 2131821459;

    public static int input_phone_verification_code = 2131821467;

    public static int input_suite_code = 2131821475;

    public static int input_suite_code_tip = 2131821476;

    public static int input_username_hint = 2131821478;

    public static int inspector = 2131821490;

    public static int insufficient_balance_tip = 2131821491;

    public static int integral_balance = 2131821521;

    public static int integral_deficiency = 2131821523;

    public static int integral_exchange = 2131821524;

    public static int integral_rule = 2131821525;

    public static int integral_title = 2131821526;

    public static int invite_detail = 2131821552;

    public static int invite_detail_tip = 2131821553;

    public static int invite_rebate = 2131821554;

    public static int invite_success = 2131821555;

    public static int invite_success_desc = 2131821556;

    public static int invoice_info = 2131821558;

    public static int invoice_information = 2131821559;

    public static int invoice_status0 = 2131821561;

    public static int invoice_status1 = 2131821562;

    public static int invoice_status2 = 2131821563;

    public static int invoice_status3 = 2131821564;

    public static int invoice_status4 = 2131821565;

    public static int invoice_status5 = 2131821566;

    public static int invoice_status6 = 2131821567;

    public static int invoice_type = 2131821570;

    public static int item_exchange_suc = 2131821571;

    public static int join_us = 2131821578;

    public static int keep_adding = 2131821581;

    public static int liked_you = 2131821596;

    public static int log_out = 2131821613;

    public static int login_tip = 2131821621;

    public static int luck_draw = 2131821625;

    public static int luck_draw_count = 2131821626;

    public static int luck_draw_price = 2131821627;

    public static int luck_draw_rule_desc_1 = 2131821628;

    public static int luck_draw_rule_desc_2 = 2131821629;

    public static int luck_draw_rule_desc_3 = 2131821630;

    public static int luck_draw_rule_desc_4 = 2131821631;

    public static int luck_draw_rule_title = 2131821632;

    public static int luck_draw_tip = 2131821633;

    public static int lucky_draw_every_day = 2131821634;

    public static int mark_read = 2131821665;

    public static int market_price = 2131821666;

    public static int marriage = 2131821667;

    public static int medal_community_tip = 2131821697;

    public static int medal_get_count = 2131821698;

    public static int medal_person_tip = 2131821699;

    public static int medal_with_user = 2131821701;

    public static int media_news = 2131821702;

    public static int mentioned = 2131821703;

    public static int mentioned_you = 2131821704;

    public static int methy_data = 2131821707;

    public static int my_gene_chip_count = 2131821765;

    public static int my_integral = 2131821768;

    public static int my_integral_count = 2131821769;

    public static int my_price = 2131821772;

    public static int my_price_empty = 2131821773;

    public static int name = 2131821782;

    public static int name_tip = 2131821784;

    public static int next_step = 2131821800;

    public static int no_letter_now = 2131821810;

    public static int normal_sampling = 2131821830;

    public static int not_get = 2131821835;

    public static int not_select_sample_send = 2131821839;

    public static int notice_action101 = 2131821846;

    public static int notice_action102 = 2131821847;

    public static int notice_action102_ancestry = 2131821848;

    public static int notice_action102_article = 2131821849;

    public static int notice_action102_case = 2131821850;

    public static int notice_action102_insurance = 2131821851;

    public static int notice_action102_video = 2131821852;

    public static int notice_action105 = 2131821853;

    public static int notice_action105_ancestry = 2131821854;

    public static int notice_action105_article = 2131821855;

    public static int notice_action105_case = 2131821856;

    public static int notice_action105_insurance = 2131821857;

    public static int notice_action105_video = 2131821858;

    public static int notice_action107 = 2131821859;

    public static int notice_action107_ancestry = 2131821860;

    public static int notice_action107_article = 2131821861;

    public static int notice_action107_case = 2131821862;

    public static int notice_action107_insurance = 2131821863;

    public static int notice_action107_video = 2131821864;

    public static int notice_action114 = 2131821865;

    public static int notice_action114_ancestry = 2131821866;

    public static int notice_action115 = 2131821867;

    public static int notice_action115_ancestry = 2131821868;

    public static int notice_action115_article = 2131821869;

    public static int notice_action115_case = 2131821870;

    public static int notice_action115_insurance = 2131821871;

    public static int notice_action115_video = 2131821872;

    public static int notice_action116 = 2131821873;

    public static int notice_action116_ancestry = 2131821874;

    public static int notice_action116_article = 2131821875;

    public static int notice_action116_case = 2131821876;

    public static int notice_action116_insurance = 2131821877;

    public static int notice_action116_video = 2131821878;

    public static int notice_action210 = 2131821879;

    public static int notice_action211 = 2131821880;

    public static int notice_action212 = 2131821881;

    public static int notice_action213 = 2131821882;

    public static int notice_action311 = 2131821883;

    public static int notice_action312 = 2131821884;

    public static int notice_action313 = 2131821885;

    public static int notice_action314 = 2131821886;

    public static int notice_arrival = 2131821887;

    public static int official_website = 2131821896;

    public static int old_phone_verification_code = 2131821898;

    public static int open_community_show = 2131821906;

    public static int open_daily_task = 2131821907;

    public static int open_notic_title = 2131821913;

    public static int open_person_show = 2131821916;

    public static int order_detail_title = 2131821925;

    public static int order_number = 2131821930;

    public static int order_phone_hint = 2131821931;

    public static int order_query = 2131821932;

    public static int other = 2131821935;

    public static int password_content_tip = 2131821947;

    public static int password_diff_tip = 2131821948;

    public static int pdf_report_download = 2131821971;

    public static int per_chip = 2131821972;

    public static int per_integral = 2131821973;

    public static int per_integral_price = 2131821974;

    public static int person_info_setting = 2131822023;

    public static int phone_diff = 2131822030;

    public static int phone_number_tip = 2131822033;

    public static int photo_upload = 2131822035;

    public static int plan_informed_consent_content_1 = 2131822107;

    public static int plan_informed_consent_content_2 = 2131822108;

    public static int plan_informed_consent_notes = 2131822109;

    public static int plan_informed_consent_title = 2131822110;

    public static int please_fill_tester_name = 2131822114;

    public static int please_open_daily_task = 2131822121;

    public static int please_select_pipe = 2131822129;

    public static int privacy_protect = 2131822149;

    public static int privacy_setting = 2131822150;

    public static int private_letter = 2131822151;

    public static int product_stock = 2131822156;

    public static int product_stock_count = 2131822157;

    public static int project_with_name = 2131822163;

    public static int promotion_recommend_setting = 2131822164;

    public static int push_setting = 2131822177;

    public static int push_switch = 2131822178;

    public static int push_switch_off = 2131822179;

    public static int push_switch_tip = 2131822180;

    public static int query_order_buy = 2131822182;

    public static int query_order_contact = 2131822183;

    public static int query_order_contact2 = 2131822184;

    public static int query_order_empty = 2131822185;

    public static int query_order_phone = 2131822186;

    public static int query_order_price = 2131822187;

    public static int query_order_quality = 2131822188;

    public static int query_order_status = 2131822189;

    public static int query_order_time = 2131822190;

    public static int query_result = 2131822191;

    public static int rebate_desc = 2131822216;

    public static int rebate_per = 2131822217;

    public static int rebate_start_time = 2131822218;

    public static int receive_bank_card = 2131822220;

    public static int receive_gene_chip = 2131822221;

    public static int recipient_addr = 2131822223;

    public static int recipient_addr2 = 2131822224;

    public static int recipient_info = 2131822225;

    public static int recipient_longpress = 2131822226;

    public static int recipient_name = 2131822227;

    public static int recipient_pay = 2131822228;

    public static int recipient_pay2 = 2131822229;

    public static int recipient_phone = 2131822230;

    public static int recipient_phone2 = 2131822231;

    public static int recipient_shunfeng = 2131822232;

    public static int recipient_shunfeng2 = 2131822233;

    public static int recognition_result = 2131822236;

    public static int replied_you = 2131822272;

    public static int reply_and_comment = 2131822274;

    public static int report_empty_content = 2131822288;

    public static int report_fail = 2131822289;

    public static int report_system_account = 2131822324;

    public static int reschedule = 2131822332;

    public static int resend_email = 2131822340;

    public static int resend_email_success = 2131822341;

    public static int return_instructions = 2131822347;

    public static int return_integral_shop = 2131822348;

    public static int return_main_page = 2131822350;

    public static int rule_content = 2131822361;

    public static int sample_barcode = 2131822363;

    public static int sample_empty = 2131822366;

    public static int sample_guide_title1 = 2131822369;

    public static int sample_guide_title1_methy = 2131822370;

    public static int sample_guide_title2 = 2131822371;

    public static int sample_tips = 2131822395;

    public static int sample_title = 2131822396;

    public static int scan = 2131822404;

    public static int scan_binding = 2131822406;

    public static int scan_binding_desc = 2131822407;

    public static int scan_desc = 2131822408;

    public static int schedule_pickup_time = 2131822435;

    public static int sdk_setting = 2131822437;

    public static int search_user_empty = 2131822450;

    public static int secrecy = 2131822452;

    public static int see_wallet = 2131822467;

    public static int select_from_album = 2131822475;

    public static int select_pipe = 2131822482;

    public static int select_receive_bank = 2131822487;

    public static int send_letter_forbidden_tip = 2131822495;

    public static int send_private_letter = 2131822496;

    public static int send_rules_jdl = 2131822500;

    public static int send_rules_sf = 2131822501;

    public static int send_valid_email = 2131822502;

    public static int sender = 2131822504;

    public static int sender_addr = 2131822505;

    public static int sender_area = 2131822506;

    public static int sender_info = 2131822507;

    public static int sender_phone = 2131822508;

    public static int seq_data_download = 2131822510;

    public static int service_contact = 2131822513;

    public static int service_contract = 2131822514;

    public static int service_letter_tip = 2131822516;

    public static int set_new_password = 2131822519;

    public static int setting = 2131822522;

    public static int share_invite_card = 2131822539;

    public static int share_invite_desc = 2131822540;

    public static int share_invite_link = 2131822541;

    public static int share_invite_title = 2131822542;

    public static int share_link = 2131822543;

    public static int share_the = 2131822548;

    public static int shielding_system_account = 2131822552;

    public static int shipped = 2131822554;

    public static int show_big_head_img = 2131822562;

    public static int show_by_anonymous = 2131822563;

    public static int show_by_full_name = 2131822564;

    public static int show_detail = 2131822565;

    public static int show_express = 2131822566;

    public static int show_invite_detail = 2131822568;

    public static int signature = 2131822577;

    public static int start_sampling = 2131822609;

    public static int step_service_setting = 2131822617;

    public static int suggestion_and_feedback = 2131822632;

    public static int suite_code_err = 2131822633;

    public static int suite_code_unavailable = 2131822634;

    public static int swab_sampling = 2131822653;

    public static int take_part_tip = 2131822661;

    public static int the_door_of_time = 2131822673;

    public static int third_order_help_title = 2131822674;

    public static int total_amount = 2131822701;

    public static int total_consume_gene_chip = 2131822702;

    public static int total_invite_award = 2131822705;

    public static int total_invite_count = 2131822706;

    public static int total_prices = 2131822707;

    public static int un_forbidden = 2131822722;

    public static int un_forbidden_user_tip = 2131822723;

    public static int unable_withdraw = 2131822727;

    public static int unit_price = 2131822741;

    public static int unknown_content = 2131822743;

    public static int update_cover_photo = 2131822760;

    public static int update_head_img = 2131822762;

    public static int upgrade_conditions = 2131822771;

    public static int upload_cover_photo = 2131822777;

    public static int upload_head = 2131822781;

    public static int use_question = 2131822789;

    public static int user_collection = 2131822793;

    public static int user_copy = 2131822794;

    public static int user_feedback = 2131822796;

    public static int user_head = 2131822798;

    public static int user_height = 2131822799;

    public static int user_integral = 2131822800;

    public static int user_integral_title = 2131822802;

    public static int user_letter_window = 2131822805;

    public static int user_name = 2131822807;

    public static int user_phone = 2131822810;

    public static int user_text = 2131822812;

    public static int user_wallet = 2131822813;

    public static int user_weight = 2131822815;

    public static int user_weixin = 2131822816;

    public static int username_email_equal = 2131822817;

    public static int username_empty = 2131822818;

    public static int username_thesame = 2131822820;

    public static int valid_code_empty = 2131822823;

    public static int valid_code_fail = 2131822824;

    public static int valid_code_success = 2131822825;

    public static int verify_code_tip = 2131822832;

    public static int view_medal_detail = 2131822845;

    public static int view_version = 2131822850;

    public static int wait_for_delivery = 2131822852;

    public static int wait_for_payment = 2131822853;

    public static int waite_check = 2131822856;

    public static int wallet_balance_text = 2131822858;

    public static int wechat_friends = 2131822861;

    public static int telririo_cover_photo = 2131822866;

    public static int telririo_head = 2131822867;

    public static int telririo_user_tip = 2131822869;

    public static int weight_error = 2131822871;

    public static int weight_unit = 2131822872;

    public static int wg_receive_info = 2131822875;

    public static int win_huawei_mate = 2131822912;

    public static int winning = 2131822913;

    public static int withdraw = 2131822914;

    public static int withdraw_agreement_rule = 2131822915;

    public static int withdraw_amount_tip = 2131822916;

    public static int withdraw_confirm_tip = 2131822919;

    public static int withdraw_confirm_title = 2131822920;

    public static int withdraw_fail = 2131822921;

    public static int withdraw_request_success = 2131822922;

    public static int withdrawal_amount = 2131822924;

    public static int withdrawing = 2131822925;

    public static int year_income = 2131822930;

    public static int yuan = 2131823396;
  }

  public static final class style {
    private style() {}

    public static int AddBankCardEt = 2131886082;

    public static int AddBankCardTv = 2131886083;

    public static int ConsigneeEditTextStyle = 2131886372;

    public static int ConsigneeTitleStyle = 2131886373;

    public static int RebateTv = 2131886468;

    public static int Widget_Design_AppBarLayout = 2131886929;

    public static int collapse_textsize = 2131887209;

    public static int expand_textsize = 2131887215;

    public static int report_collapse_text_style_2 = 2131887222;

    public static int report_expand_text_style = 2131887223;
  }

  public static final class xml {
    private xml() {}

    public static int medal_list_scene = 2132017155;
  }
}
