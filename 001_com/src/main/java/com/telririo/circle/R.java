package com.telririo.circle;

public final class R {
  private R() {}

  public static final class array {
    private array() {}

    public static int intestine_count_tab_array = 0x7f03000c;
  }

  public static final class attr {
    private attr() {}

    public static int bga_npl_itemCornerRadius = 0x7f040073;
    public static int bga_npl_itemSpanCount = 0x7f040074;
    public static int bga_npl_itemWhiteSpacing = 0x7f040075;
    public static int bga_npl_itemWidth = 0x7f040076;
    public static int bga_npl_maxCount = 0x7f040077;
    public static int bga_npl_placeholderDrawable = 0x7f040078;
    public static int bga_npl_showAsLargeWhenOnlyOne = 0x7f040079;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_add = 0x7f0800c2;

    public static int ic_address = 0x7f0800c6;

    public static int ic_circle_notice = 0x7f0800ea;

    public static int ic_circle_share_default = 0x7f0800eb;

    public static int ic_down_triangle = 0x7f08011b;

    public static int ic_img_add = 0x7f080167;

    public static int ic_intestine_duration12 = 0x7f08018c;

    public static int ic_intestine_duration3 = 0x7f08018d;

    public static int ic_intestine_duration8 = 0x7f08018e;

    public static int ic_intestine_time12 = 0x7f08018f;

    public static int ic_intestine_time18 = 0x7f080190;

    public static int ic_intestine_time24 = 0x7f080191;

    public static int ic_intestine_time6 = 0x7f080192;

    public static int ic_intestine_toilet = 0x7f080193;

    public static int ic_intestine_type1 = 0x7f080194;

    public static int ic_intestine_type2 = 0x7f080195;

    public static int ic_intestine_type3 = 0x7f080196;

    public static int ic_intestine_type4 = 0x7f080197;

    public static int ic_intestine_type5 = 0x7f080198;

    public static int ic_intestine_type6 = 0x7f080199;

    public static int ic_intestine_type7 = 0x7f08019a;

    public static int ic_select_circle = 0x7f080211;

    public static int ic_signature_modify = 0x7f08022d;

    public static int ic_start_circle = 0x7f080231;

    public static int ic_tick_blue = 0x7f080246;

    public static int intestine_duration_select = 0x7f080283;

    public static int intestine_kind_select = 0x7f080284;

    public static int select_flag_bg = 0x7f080359;

    public static int shape_home_circle_item_bg = 0x7f0803c1;

    public static int shape_theme_blue_connor_16 = 0x7f0803f0;

    public static int shape_theme_grey_connor_4 = 0x7f0803f2;

    public static int shape_white_connor_13 = 0x7f080401;

    public static int shape_white_connor_16 = 0x7f080402;
  }

  public static final class id {
    private id() {}

    public static int barrier = 0x7f090087;

    public static int circle_card_view = 0x7f09010f;

    public static int div1 = 0x7f090184;

    public static int div2 = 0x7f090185;

    public static int div3 = 0x7f090186;

    public static int div4 = 0x7f090187;

    public static int div5 = 0x7f090188;

    public static int div_line = 0x7f090196;

    public static int div_top = 0x7f0901a4;

    public static int divider = 0x7f0901b7;

    public static int empty_layout = 0x7f0901d8;

    public static int et_content = 0x7f0901ef;

    public static int et_remark = 0x7f09020c;

    public static int et_signature = 0x7f090211;

    public static int fl_image = 0x7f090246;

    public static int group_uploading = 0x7f0902b9;

    public static int iv_add = 0x7f090324;

    public static int iv_category_arrow = 0x7f09033e;

    public static int iv_circle_arrow = 0x7f090342;

    public static int iv_circle_name = 0x7f090344;

    public static int iv_close = 0x7f090345;

    public static int iv_color = 0x7f090346;

    public static int iv_color_bg = 0x7f090347;

    public static int iv_delete = 0x7f09034f;

    public static int iv_essence = 0x7f09035d;

    public static int iv_head = 0x7f09036f;

    public static int iv_head_bg = 0x7f090371;

    public static int iv_icon = 0x7f090380;

    public static int iv_icon_bg = 0x7f090381;

    public static int iv_image = 0x7f090383;

    public static int iv_img = 0x7f090384;

    public static int iv_img_delete = 0x7f090386;

    public static int iv_kind = 0x7f090391;

    public static int iv_medal = 0x7f09039d;

    public static int iv_more = 0x7f09039f;

    public static int iv_more_operate = 0x7f0903a0;

    public static int iv_select = 0x7f0903c7;

    public static int iv_signature_modify = 0x7f0903d3;

    public static int iv_start_circle = 0x7f0903d4;

    public static int iv_status = 0x7f0903d5;

    public static int iv_tick = 0x7f0903dd;

    public static int iv_title_bg = 0x7f0903e1;

    public static int iv_title_left = 0x7f0903e2;

    public static int iv_topic = 0x7f0903e8;

    public static int iv_unscramble = 0x7f0903ea;

    public static int iv_verify = 0x7f0903f0;

    public static int layout_content = 0x7f09040a;

    public static int layout_img = 0x7f090413;

    public static int layout_refresh = 0x7f090427;

    public static int layout_report_case = 0x7f090429;

    public static int line_1 = 0x7f09044b;

    public static int line_2 = 0x7f09044c;

    public static int line_3 = 0x7f09044d;

    public static int line_bottom = 0x7f09045a;

    public static int line_tablayout = 0x7f0904ab;

    public static int line_title = 0x7f0904af;

    public static int ll_category = 0x7f0904d3;

    public static int ll_circle = 0x7f0904d7;

    public static int ll_record = 0x7f0904f5;

    public static int ll_report = 0x7f0904f7;

    public static int ll_unscramble = 0x7f090504;

    public static int pb_uploading = 0x7f0905d1;

    public static int pic_layout = 0x7f0905dd;

    public static int progress_bar = 0x7f090622;

    public static int rb1 = 0x7f09063b;

    public static int rb2 = 0x7f09063c;

    public static int rb3 = 0x7f09063d;

    public static int recycler_view = 0x7f090658;

    public static int refresh_layout = 0x7f09065b;

    public static int rv_color = 0x7f090699;

    public static int rv_count = 0x7f09069c;

    public static int rv_intestine = 0x7f0906a9;

    public static int rv_kind = 0x7f0906aa;

    public static int rv_relate_report = 0x7f0906b3;

    public static int rv_report = 0x7f0906b4;

    public static int space_duration = 0x7f09073a;

    public static int space_right = 0x7f09073e;

    public static int srl_refresh = 0x7f090753;

    public static int tab_layout = 0x7f090798;

    public static int title_appbar_layout = 0x7f0907e1;

    public static int toolbar = 0x7f0907f4;

    public static int tv_add = 0x7f090820;

    public static int tv_address = 0x7f090826;

    public static int tv_answer_count = 0x7f09083e;

    public static int tv_bottom_operate = 0x7f09085f;

    public static int tv_category_value = 0x7f09087c;

    public static int tv_circle_friends = 0x7f090897;

    public static int tv_circle_name = 0x7f090898;

    public static int tv_circle_value = 0x7f09089d;

    public static int tv_collapse_title = 0x7f0908a0;

    public static int tv_color = 0x7f0908a1;

    public static int tv_color_title = 0x7f0908a2;

    public static int tv_comment = 0x7f0908a3;

    public static int tv_comment_count = 0x7f0908a4;

    public static int tv_confirm = 0x7f0908b3;

    public static int tv_consult = 0x7f0908b7;

    public static int tv_count = 0x7f0908c9;

    public static int tv_date = 0x7f0908d8;

    public static int tv_desc = 0x7f0908db;

    public static int tv_dis = 0x7f0908e7;

    public static int tv_dis_text = 0x7f0908e8;

    public static int tv_duration = 0x7f0908f9;

    public static int tv_duration_12m = 0x7f0908fa;

    public static int tv_duration_3m = 0x7f0908fb;

    public static int tv_duration_8m = 0x7f0908fc;

    public static int tv_duration_title = 0x7f0908fe;

    public static int tv_expand = 0x7f090917;

    public static int tv_insert = 0x7f090995;

    public static int tv_invalid = 0x7f0909a0;

    public static int tv_join = 0x7f0909ae;

    public static int tv_kind = 0x7f0909b3;

    public static int tv_kind_title = 0x7f0909b4;

    public static int tv_left = 0x7f0909bf;

    public static int tv_member = 0x7f0909ec;

    public static int tv_message = 0x7f0909ef;

    public static int tv_name = 0x7f090a0a;

    public static int tv_record = 0x7f090a90;

    public static int tv_relate_report = 0x7f090a98;

    public static int tv_remark_title = 0x7f090a9f;

    public static int tv_result = 0x7f090ab3;

    public static int tv_right = 0x7f090abc;

    public static int tv_select_category = 0x7f090ae5;

    public static int tv_select_circle = 0x7f090ae6;

    public static int tv_select_flag = 0x7f090ae7;

    public static int tv_select_sort_hot = 0x7f090aed;

    public static int tv_select_sort_new = 0x7f090aee;

    public static int tv_size = 0x7f090b12;

    public static int tv_size_text = 0x7f090b13;

    public static int tv_start_circle = 0x7f090b17;

    public static int tv_status = 0x7f090b1b;

    public static int tv_text = 0x7f090b40;

    public static int tv_thumbs_count = 0x7f090b47;

    public static int tv_time = 0x7f090b4d;

    public static int tv_title = 0x7f090b55;

    public static int tv_topic = 0x7f090b5f;

    public static int tv_unscramble = 0x7f090b75;

    public static int tv_update_time = 0x7f090b7a;

    public static int tv_upload_fail = 0x7f090b7e;

    public static int tv_uploading = 0x7f090b7f;

    public static int tv_user_forbidden = 0x7f090b84;

    public static int tv_user_name = 0x7f090b85;

    public static int v_detail_bottom = 0x7f090be7;

    public static int view_discuss_bottom = 0x7f090c35;

    public static int view_loading = 0x7f090c44;

    public static int view_select = 0x7f090c5b;
  }

  public static final class layout {
    private layout() {}

    public static int activity_circle_detail = 0x7f0c0033;

    public static int activity_item_circle = 0x7f0c0069;

    public static int activity_signature = 0x7f0c009a;

    public static int activity_start_circle = 0x7f0c009b;

    public static int dialog_circle_report = 0x7f0c00d1;

    public static int intestine_color_item = 0x7f0c0123;

    public static int intestine_count_activity = 0x7f0c0124;

    public static int intestine_count_head = 0x7f0c0125;

    public static int intestine_count_item = 0x7f0c0126;

    public static int intestine_count_item_title = 0x7f0c0127;

    public static int intestine_kind_item = 0x7f0c0128;

    public static int intestine_list_activity = 0x7f0c0129;

    public static int intestine_list_item = 0x7f0c012a;

    public static int intestine_list_item_title = 0x7f0c012b;

    public static int intestine_record_activity = 0x7f0c012c;

    public static int item_address = 0x7f0c0132;

    public static int item_ancestry_report = 0x7f0c0137;

    public static int item_circle = 0x7f0c0140;

    public static int item_circle_notice = 0x7f0c0142;

    public static int item_circle_reply = 0x7f0c0143;

    public static int item_circle_report = 0x7f0c0144;

    public static int item_circle_select = 0x7f0c0145;

    public static int item_start_select = 0x7f0c01c4;

    public static int item_topic = 0x7f0c01cc;

    public static int view_circle_card = 0x7f0c029b;

    public static int view_circle_detail_head = 0x7f0c029c;

    public static int view_circle_image = 0x7f0c029d;

    public static int view_circle_report_case = 0x7f0c029e;

    public static int view_select_flag_popup_window = 0x7f0c02dd;
  }

  public static final class string {
    private string() {}

    public static int add_record_success = 0x7f110046;

    public static int all_dynamic = 0x7f110097;

    public static int brown = 0x7f110106;

    public static int category_empty_tip = 0x7f110141;

    public static int category_prefix = 0x7f110142;

    public static int circle_detail_default_desc = 0x7f110165;

    public static int circle_detail_share_title = 0x7f110166;

    public static int circle_empty_tip = 0x7f110167;

    public static int circle_friend_count = 0x7f110168;

    public static int circle_invite_desc = 0x7f110169;

    public static int circle_invite_title = 0x7f11016a;

    public static int circle_join = 0x7f11016b;

    public static int circle_join_success = 0x7f11016c;

    public static int circle_joined = 0x7f11016d;

    public static int circle_member = 0x7f11016e;

    public static int circle_parse_link = 0x7f11016f;

    public static int circle_prefix = 0x7f110170;

    public static int circle_quit_success = 0x7f110171;

    public static int circle_relate_report = 0x7f110172;

    public static int color_str = 0x7f11017d;

    public static int dark_brown = 0x7f1101d4;

    public static int defecation_time = 0x7f1101e5;

    public static int delete_circle = 0x7f1101ea;

    public static int delete_circle_tip = 0x7f1101eb;

    public static int detail_dynamic = 0x7f1101fa;

    public static int discard = 0x7f110208;

    public static int discard_this_record = 0x7f110209;

    public static int discard_this_update = 0x7f11020a;

    public static int duration_str = 0x7f110229;

    public static int edit_circle_signature = 0x7f11022e;

    public static int edit_success = 0x7f110234;

    public static int enter_info = 0x7f110241;

    public static int form = 0x7f1102bd;

    public static int green = 0x7f110306;

    public static int grey = 0x7f110307;

    public static int image_generation_failed = 0x7f11035d;

    public static int insert = 0x7f1103ad;

    public static int intestine_count_empty = 0x7f1103db;

    public static int intestine_count_title = 0x7f1103dc;

    public static int intestine_duration1 = 0x7f1103dd;

    public static int intestine_duration1_name = 0x7f1103de;

    public static int intestine_duration2 = 0x7f1103df;

    public static int intestine_duration2_name = 0x7f1103e0;

    public static int intestine_duration3 = 0x7f1103e1;

    public static int intestine_duration3_name = 0x7f1103e2;

    public static int intestine_list_count_empty = 0x7f1103e3;

    public static int intestine_list_empty = 0x7f1103e4;

    public static int intestine_list_title = 0x7f1103e5;

    public static int intestine_record_title = 0x7f1103e6;

    public static int intestine_type1 = 0x7f1103e7;

    public static int intestine_type2 = 0x7f1103e8;

    public static int intestine_type3 = 0x7f1103e9;

    public static int intestine_type4 = 0x7f1103ea;

    public static int intestine_type5 = 0x7f1103eb;

    public static int intestine_type6 = 0x7f1103ec;

    public static int intestine_type7 = 0x7f1103ed;

    public static int join_circle_content = 0x7f110408;

    public static int light_brown = 0x7f11041b;

    public static int mean_interval = 0x7f110480;

    public static int my_dynamic = 0x7f1104bd;

    public static int no_introduction_yet = 0x7f1104f1;

    public static int no_show_address = 0x7f110502;

    public static int not_in_circle = 0x7f11050d;

    public static int number_of_times = 0x7f110542;

    public static int one_word_personal_introduction = 0x7f11054d;

    public static int open_location_fail = 0x7f110558;

    public static int personal_introduction_examples = 0x7f1105cc;

    public static int picture_message_max_num = 0x7f1105f4;

    public static int please_login_to_view = 0x7f110628;

    public static int please_see_all_comment = 0x7f11062c;

    public static int quit = 0x7f110671;

    public static int quit_circle = 0x7f110672;

    public static int red = 0x7f1106a5;

    public static int select = 0x7f110784;

    public static int select_category = 0x7f110787;

    public static int select_insert_report = 0x7f11078f;

    public static int sign = 0x7f1107ef;

    public static int start_circle_content_hint = 0x7f11080a;

    public static int sure_delete_reply = 0x7f11082e;

    public static int to_circle = 0x7f110866;

    public static int type_str = 0x7f110879;

    public static int update_record_success = 0x7f1108ad;

    public static int user_circle = 0x7f1108c8;

    public static int where_are_you = 0x7f11093d;

    public static int yellow = 0x7f110954;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] BGANinePhotoLayout = { 0x7f040073, 0x7f040074, 0x7f040075, 0x7f040076, 0x7f040077, 0x7f040078, 0x7f040079 };

    public static int BGANinePhotoLayout_bga_npl_itemCornerRadius = 0;

    public static int BGANinePhotoLayout_bga_npl_itemSpanCount = 1;

    public static int BGANinePhotoLayout_bga_npl_itemWhiteSpacing = 2;

    public static int BGANinePhotoLayout_bga_npl_itemWidth = 3;

    public static int BGANinePhotoLayout_bga_npl_maxCount = 4;

    public static int BGANinePhotoLayout_bga_npl_placeholderDrawable = 5;

    public static int BGANinePhotoLayout_bga_npl_showAsLargeWhenOnlyOne = 6;
  }
}
