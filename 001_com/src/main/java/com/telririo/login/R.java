package com.telririo.login;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static int vcv_et_bg = 2130970013;
    public static int vcv_et_cursor = 2130970014;
    public static int vcv_et_height = 2130970015;
    public static int vcv_et_inputType = 2130970016;
    public static int vcv_et_number = 2130970017;
    public static int vcv_et_text_color = 2130970018;
    public static int vcv_et_text_size = 2130970019;
    public static int vcv_et_width = 2130970020;
  }

  public static final class color {
    private color() {}

    public static int color_alpha_white = 2131099766;
  }

  public static final class dimen {
    private dimen() {}

    public static int verify_height = 2131165887;
    public static int verify_text_size = 2131165888;
    public static int verify_width = 2131165889;
  }

  public static final class drawable {
    private drawable() {}

    public static int ic_login = 2131231143;
    public static int ic_telririo = 2131231347;
  }

  public static final class id {
    private id() {}

    public static int account_line = 2131296306;
    public static int agree_cb = 2131296343;
    public static int agree_tv = 2131296345;
    public static int btn_send_verify_code = 2131296477;
    public static int cancel_iv = 2131296499;
    public static int country_code_tag_iv = 2131296584;
    public static int country_code_tv = 2131296585;
    public static int data_type_tv = 2131296610;
    public static int edit_text_view = 2131296716;
    public static int email_or_username_et = 2131296720;
    public static int email_or_username_tv = 2131296721;
    public static int et_num_mobile = 2131296773;
    public static int forget_password_tv = 2131296861;
    public static int group_jiyin = 2131296918;
    public static int input_code_tip_tv = 2131297019;
    public static int iv_back = 2131297073;
    public static int iv_cancel = 2131297085;
    public static int iv_country_code = 2131297099;
    public static int login_by_account_tip = 2131297556;
    public static int login_by_account_tv = 2131297557;
    public static int login_by_jiyin_tv = 2131297558;
    public static int login_by_phone_tv = 2131297559;
    public static int login_by_wechat_tv = 2131297560;
    public static int login_tv = 2131297561;
    public static int logo_iv = 2131297562;
    public static int mobile_num_et = 2131297637;
    public static int number = 2131297713;
    public static int numberPassword = 2131297714;
    public static int password_et = 2131297736;
    public static int password_line = 2131297737;
    public static int password_tip_tv = 2131297738;
    public static int recycler_view = 2131297880;
    public static int send_verification_code_tv = 2131298067;
    public static int show_num_tv = 2131298083;
    public static int tag = 2131298210;
    public static int tag1 = 2131298211;
    public static int text = 2131298232;
    public static int textPassword = 2131298237;
    public static int time_down_count_tv = 2131298267;
    public static int title_tv = 2131298286;
    public static int tv_0 = 2131298325;
    public static int tv_1 = 2131298326;
    public static int tv_2 = 2131298327;
    public static int tv_3 = 2131298328;
    public static int tv_4 = 2131298329;
    public static int tv_5 = 2131298330;
    public static int tv_area = 2131298370;
    public static int tv_area_code = 2131298372;
    public static int tv_country_code = 2131298513;
    public static int tv_input_number = 2131298708;
    public static int tv_no_use_the_number = 2131298851;
    public static int tv_use_the_number = 2131299202;
    public static int v_line_bottom = 2131299334;
    public static int v_line_top = 2131299339;
    public static int verify_code_view = 2131299355;
  }

  public static final class layout {
    private layout() {}

    public static int activity_area_code = 2131492905;
    public static int activity_forget_password_tip = 2131492942;
    public static int activity_input_validate_code = 2131492963;
    public static int activity_login_by_account = 2131492972;
    public static int activity_login_by_mobile = 2131492973;
    public static int activity_wxentry = 2131493034;
    public static int dialog_use_number = 2131493099;
    public static int item_area_code = 2131493181;
    public static int view_verify_code = 2131493610;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131820733;
    public static int auto_get_number = 2131820770;
    public static int cancelled = 2131820853;
    public static int china = 2131820896;
    public static int click_too_frequently = 2131820921;
    public static int country_code = 2131820992;
    public static int email_or_username = 2131821114;
    public static int email_tip = 2131821115;
    public static int enter_again = 2131821119;
    public static int errcode_deny = 2131821124;
    public static int errcode_success = 2131821125;
    public static int errcode_unknown = 2131821126;
    public static int errcode_unsupported = 2131821127;
    public static int fill_phone_number = 2131821215;
    public static int find_the_password = 2131821224;
    public static int finish_phone_number = 2131821226;
    public static int forget_password = 2131821244;
    public static int get_again = 2131821285;
    public static int had_send_email = 2131821325;
    public static int input_phone_number_by_hand = 2131821466;
    public static int login_by_account = 2131821615;
    public static int login_by_jiyin = 2131821616;
    public static int login_by_phone = 2131821617;
    public static int login_by_wechat = 2131821618;
    public static int login_success = 2131821620;
    public static int min_password = 2131821709;
    public static int need_to_agree_tip = 2131821796;
    public static int no_use_the_number = 2131821827;
    public static int obtaining_permission_failed = 2131821893;
    public static int password = 2131821946;
    public static int password_reset_link_email = 2131821949;
    public static int phone_num = 2131822031;
    public static int phone_number_exist = 2131822032;
    public static int privacy_clause_tip = 2131822145;
    public static int pwd_empty_tip = 2131822181;
    public static int refused = 2131822251;
    public static int select_country_or_area = 2131822473;
    public static int send_verification_code = 2131822503;
    public static int sign_in_telririo = 2131822576;
    public static int tip_of_privacy_clause = 2131822689;
    public static int tip_of_service_privacy = 2131822690;
    public static int tip_privacy = 2131822691;
    public static int tip_service = 2131822692;
    public static int use_number = 2131822788;
    public static int use_this_number = 2131822790;
    public static int username_empty_tip = 2131822819;
    public static int validate_sended = 2131822826;
  }

  public static final class style {
    private style() {}

    public static int verify_textview_style = 2131887238;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] verificationCodeView = { 2130970013, 2130970014, 2130970015, 2130970016, 2130970017, 2130970018, 2130970019, 2130970020 };
    public static int verificationCodeView_vcv_et_bg = 0;
    public static int verificationCodeView_vcv_et_cursor = 1;
    public static int verificationCodeView_vcv_et_height = 2;
    public static int verificationCodeView_vcv_et_inputType = 3;
    public static int verificationCodeView_vcv_et_number = 4;
    public static int verificationCodeView_vcv_et_text_color = 5;
    public static int verificationCodeView_vcv_et_text_size = 6;
    public static int verificationCodeView_vcv_et_width = 7;
  }
}
