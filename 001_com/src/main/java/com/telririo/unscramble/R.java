package com.telririo.unscramble;

public final class R {
  private R() {
  }

  public static final class color {
    public static int select_color_site_desc = 0x7f0603d5;

    public static int select_color_site_detect = 0x7f0603d6;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_alipay_small = 0x7f0800c9;

    public static int ic_all = 0x7f0800ca;

    public static int ic_appreciate = 0x7f0800cc;

    public static int ic_appreciated = 0x7f0800cd;

    public static int ic_banner_cause = 0x7f0800da;

    public static int ic_blue_star = 0x7f0800de;

    public static int ic_integral_small = 0x7f08018a;

    public static int ic_orange_star = 0x7f0801c7;

    public static int ic_tab_arrow_down = 0x7f080237;

    public static int ic_thumbs_down = 0x7f080240;

    public static int ic_thumbs_down_selected = 0x7f080241;

    public static int ic_unscramble_more_new = 0x7f08025e;

    public static int ic_unscramble_sort = 0x7f080260;

    public static int ic_wallet = 0x7f08026e;

    public static int ic_wallet_small = 0x7f080271;

    public static int ic_weixin_small = 0x7f080274;

    public static int popup_window_bg = 0x7f080318;

    public static int select_appreciate = 0x7f080350;

    public static int select_popupwindow_item_bg = 0x7f08036a;

    public static int select_site_detection_result = 0x7f080388;

    public static int select_site_detection_result_pro = 0x7f080389;

    public static int select_thumbs_down = 0x7f080392;

    public static int shape_circular_blue = 0x7f0803a5;

    public static int shape_flag_ordinary = 0x7f0803b2;

    public static int shape_flag_pay = 0x7f0803b3;

    public static int shape_flag_pro = 0x7f0803b4;

    public static int shape_item_category = 0x7f0803c5;

    public static int shape_site_detection_result_pro = 0x7f0803e7;

    public static int shape_unscramble_tab_div = 0x7f0803f8;

    public static int shape_unscramble_topic = 0x7f0803f9;

    private drawable() {
    }
  }

  public static final class id {
    public static int app_bar_layout = 0x7f090066;

    public static int barrier = 0x7f090087;

    public static int bottom_item = 0x7f0900ba;

    public static int btn_see_my_result = 0x7f0900dc;

    public static int collapsing_toolbar_layout = 0x7f090128;

    public static int div_banner_bottom = 0x7f09018a;

    public static int div_banner_top = 0x7f09018b;

    public static int div_reward = 0x7f09019b;

    public static int empty_layout = 0x7f0901d8;

    public static int flexbox_layout = 0x7f090253;

    public static int group_reward = 0x7f0902ab;

    public static int group_tab = 0x7f0902b1;

    public static int group_tab_collapse = 0x7f0902b2;

    public static int guideline = 0x7f0902bf;

    public static int gv_head = 0x7f0902c3;

    public static int item_card_view = 0x7f090315;

    public static int iv_banner = 0x7f090335;

    public static int iv_cancel = 0x7f09033d;

    public static int iv_close = 0x7f090345;

    public static int iv_head = 0x7f09036f;

    public static int iv_head_50 = 0x7f090370;

    public static int iv_icon = 0x7f090380;

    public static int iv_medal = 0x7f09039d;

    public static int iv_more = 0x7f09039f;

    public static int iv_show = 0x7f0903d1;

    public static int iv_tab_other_arrow = 0x7f0903db;

    public static int iv_title_left = 0x7f0903e2;

    public static int iv_title_search = 0x7f0903e4;

    public static int iv_verify = 0x7f0903f0;

    public static int iv_wallet = 0x7f0903f7;

    public static int iv_wallet_line = 0x7f0903f8;

    public static int layout_expand = 0x7f09040d;

    public static int layout_see_my_result = 0x7f09042f;

    public static int layout_title_bottom = 0x7f090434;

    public static int line_alipay = 0x7f09044f;

    public static int line_bottom = 0x7f09045a;

    public static int line_bottom_comment = 0x7f09045c;

    public static int line_center = 0x7f09045e;

    public static int line_empty = 0x7f09046d;

    public static int line_tab1 = 0x7f0904a8;

    public static int line_tab2 = 0x7f0904a9;

    public static int line_tab_other = 0x7f0904aa;

    public static int line_top = 0x7f0904b1;

    public static int line_v = 0x7f0904bf;

    public static int line_wallet = 0x7f0904c3;

    public static int line_weixin = 0x7f0904c6;

    public static int ll_content = 0x7f0904d9;

    public static int ll_reward_cost = 0x7f0904fc;

    public static int rb_earliest = 0x7f090643;

    public static int rb_newest = 0x7f090646;

    public static int rb_popular = 0x7f09064b;

    public static int recycler_view = 0x7f090658;

    public static int refresh_layout = 0x7f09065b;

    public static int rg_post_state = 0x7f09066b;

    public static int rv_tab = 0x7f0906b9;

    public static int scrollview = 0x7f0906f4;

    public static int space = 0x7f090734;

    public static int star_view = 0x7f09075e;

    public static int sv_on_authorized = 0x7f090780;

    public static int tab_category = 0x7f090794;

    public static int tab_expand = 0x7f090796;

    public static int title_line = 0x7f0907e7;

    public static int toolbar = 0x7f0907f4;

    public static int tv_alipay = 0x7f09082c;

    public static int tv_appreciate = 0x7f090840;

    public static int tv_appreciation = 0x7f090841;

    public static int tv_author_vote = 0x7f090849;

    public static int tv_authorize_tip = 0x7f09084a;

    public static int tv_category = 0x7f090879;

    public static int tv_cause = 0x7f09087d;

    public static int tv_collapse_title = 0x7f0908a0;

    public static int tv_comment = 0x7f0908a3;

    public static int tv_content = 0x7f0908bb;

    public static int tv_cost_count = 0x7f0908c5;

    public static int tv_count = 0x7f0908c9;

    public static int tv_create = 0x7f0908d3;

    public static int tv_create_time = 0x7f0908d5;

    public static int tv_desc = 0x7f0908db;

    public static int tv_detect_result = 0x7f0908e4;

    public static int tv_expand_more = 0x7f090919;

    public static int tv_flag_pay = 0x7f090934;

    public static int tv_flag_type = 0x7f090935;

    public static int tv_gene_detection_title = 0x7f090949;

    public static int tv_gene_name = 0x7f09094b;

    public static int tv_get_integral = 0x7f09094e;

    public static int tv_integral = 0x7f09099b;

    public static int tv_joined = 0x7f0909b0;

    public static int tv_limit_free_tip = 0x7f0909cb;

    public static int tv_money = 0x7f0909f7;

    public static int tv_name = 0x7f090a0a;

    public static int tv_no_authorized = 0x7f090a1f;

    public static int tv_no_data_tip = 0x7f090a22;

    public static int tv_pay_price = 0x7f090a45;

    public static int tv_rating = 0x7f090a7f;

    public static int tv_reply = 0x7f090aa0;

    public static int tv_reward_content = 0x7f090aba;

    public static int tv_safe_tip = 0x7f090aca;

    public static int tv_see_my_result = 0x7f090ae0;

    public static int tv_see_reference_document = 0x7f090ae1;

    public static int tv_share = 0x7f090af9;

    public static int tv_sort = 0x7f090b15;

    public static int tv_tab1 = 0x7f090b30;

    public static int tv_tab2 = 0x7f090b31;

    public static int tv_tab_name = 0x7f090b32;

    public static int tv_tab_other = 0x7f090b33;

    public static int tv_text = 0x7f090b40;

    public static int tv_thumbs_count = 0x7f090b47;

    public static int tv_thumbs_down = 0x7f090b49;

    public static int tv_thumbs_up = 0x7f090b4a;

    public static int tv_time = 0x7f090b4d;

    public static int tv_title = 0x7f090b55;

    public static int tv_title_right = 0x7f090b5b;

    public static int tv_username = 0x7f090b86;

    public static int tv_username_pro = 0x7f090b88;

    public static int tv_wallet = 0x7f090b94;

    public static int tv_weixin = 0x7f090b9e;

    public static int tv_withdraw_cash_tip = 0x7f090ba4;

    public static int v_bg_webview = 0x7f090be1;

    public static int v_dot = 0x7f090be9;

    public static int v_line = 0x7f090bf7;

    public static int v_line_1 = 0x7f090bfe;

    public static int v_line_bottom = 0x7f090c06;

    public static int v_line_margin = 0x7f090c07;

    public static int v_line_status = 0x7f090c0a;

    public static int v_line_top = 0x7f090c0b;

    public static int view_comment = 0x7f090c2f;

    public static int view_desc = 0x7f090c34;

    public static int view_div = 0x7f090c36;

    public static int view_pager = 0x7f090c55;

    public static int view_pager2 = 0x7f090c56;

    public static int viewpager = 0x7f090c80;

    public static int webview = 0x7f090c8f;

    private id() {
    }
  }

  public static final class layout {
    public static int activity_unscramble_detail = 0x7f0c00a0;

    public static int activity_unscramble_list = 0x7f0c00a1;

    public static int fragment_unscramble_detail = 0x7f0c0117;

    public static int fragment_unscramble_list = 0x7f0c0118;

    public static int item_apprecite_person = 0x7f0c013c;

    public static int item_popupwindow_tab = 0x7f0c0196;

    public static int item_reference = 0x7f0c01a1;

    public static int item_reply = 0x7f0c01a5;

    public static int item_show_more = 0x7f0c01c1;

    public static int item_unscramble = 0x7f0c01ce;

    public static int item_unscramble_banner = 0x7f0c01cf;

    public static int item_unscramble_comment = 0x7f0c01d0;

    public static int item_unscramble_topic = 0x7f0c01d1;

    public static int layout_detail_desc = 0x7f0c01dc;

    public static int layout_detection_result_original = 0x7f0c01dd;

    public static int layout_detection_result_professional = 0x7f0c01de;

    public static int layout_dialog_reference = 0x7f0c01e1;

    public static int layout_dialog_reply = 0x7f0c01e2;

    public static int layout_dialog_topic = 0x7f0c01e3;

    public static int layout_genotype = 0x7f0c01e4;

    public static int layout_tab_other_select = 0x7f0c01ee;

    public static int layout_unscramble_bottom_item = 0x7f0c01f0;

    public static int view_reward_cost = 0x7f0c02d9;

    private layout() {
    }
  }

  public static final class string {
    public static int about_unscramble = 0x7f110020;

    public static int about_unscramble_content = 0x7f110021;

    public static int apply_delete = 0x7f1100c8;

    public static int apply_delete_unscramble = 0x7f1100c9;

    public static int apply_suc = 0x7f1100ce;

    public static int appreciate = 0x7f1100d0;

    public static int appreciate_count = 0x7f1100d1;

    public static int appreciate_persons = 0x7f1100d2;

    public static int appreciate_tip = 0x7f1100d3;

    public static int appreciation = 0x7f1100d4;

    public static int article_comment_count = 0x7f1100d7;

    public static int audit_fail = 0x7f1100da;

    public static int auditing = 0x7f1100db;

    public static int author_status = 0x7f1100dd;

    public static int author_vote = 0x7f1100de;

    public static int authorize = 0x7f1100df;

    public static int authorize_suc = 0x7f1100e0;

    public static int authorize_tip = 0x7f1100e1;

    public static int beta = 0x7f1100f7;

    public static int build_fail = 0x7f110109;

    public static int build_success = 0x7f11010a;

    public static int building = 0x7f11010b;

    public static int buy = 0x7f11010c;

    public static int content_updated = 0x7f1101b2;

    public static int create = 0x7f1101c2;

    public static int create_time = 0x7f1101c8;

    public static int create_unscramble_tip = 0x7f1101c9;

    public static int delete_unscramble_tip = 0x7f1101f1;

    public static int editor_rating = 0x7f110235;

    public static int first_appreciate = 0x7f1102ab;

    public static int gene_detection_result = 0x7f1102d5;

    public static int get_integral_tip = 0x7f1102ea;

    public static int integral_balance_integral = 0x7f1103d2;

    public static int license_tip = 0x7f110418;

    public static int licensing = 0x7f110419;

    public static int limit_free = 0x7f11041e;

    public static int limit_free_tip = 0x7f11041f;

    public static int myself = 0x7f1104d5;

    public static int no_gene_report = 0x7f1104ef;

    public static int no_reference = 0x7f1104fb;

    public static int no_way_see = 0x7f110504;

    public static int offline = 0x7f110549;

    public static int operate_unscramble_tip = 0x7f110561;

    public static int parse_data_error_unscramble = 0x7f110575;

    public static int pay = 0x7f110588;

    public static int please_see_result_before = 0x7f11062d;

    public static int pro = 0x7f110648;

    public static int reference_document = 0x7f1106a6;

    public static int reply_count = 0x7f1106c3;

    public static int reward_cost_content = 0x7f110713;

    public static int reward_cost_count = 0x7f110714;

    public static int reward_success = 0x7f110716;

    public static int see_by_free = 0x7f11077b;

    public static int see_by_pay = 0x7f11077c;

    public static int see_limit_free = 0x7f11077e;

    public static int see_my_result = 0x7f11077f;

    public static int see_pay_author = 0x7f110780;

    public static int see_reference_document = 0x7f110782;

    public static int site_and_gene_name = 0x7f1107ff;

    public static int thumbs_down = 0x7f110859;

    public static int thumbs_down_count = 0x7f11085a;

    public static int thumbs_up = 0x7f11085b;

    public static int thumbs_up_count = 0x7f11085c;

    public static int topic_case_count = 0x7f11086a;

    public static int unlock_see_my_result = 0x7f110899;

    public static int unscramble_desc = 0x7f11089e;

    public static int unscramble_normal_result = 0x7f11089f;

    public static int unscramble_professional_result = 0x7f1108a0;

    public static int unscramble_safe_tip = 0x7f1108a1;

    public static int unscramble_status = 0x7f1108a2;

    public static int unscramble_vote = 0x7f1108a3;

    public static int wallet_balance = 0x7f110909;

    public static int withdraw_cash_tip = 0x7f110945;

    public static int withdraw_cash_tip_1 = 0x7f110946;

    public static int withdraw_rule = 0x7f11094b;

    private string() {
    }
  }

  public static final class style {
    public static int reward_type_style = 0x7f120478;

    private style() {
    }
  }
}
