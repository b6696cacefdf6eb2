package com.telririo.videolibrary;

public final class R {

  private R() { }

  public static final class drawable {

    public static int alivc_brightness = 2131230805;

    public static int alivc_dialog_gesture_bg = 2131230806;

    public static int alivc_guide_center = 2131230807;

    public static int alivc_guide_left = 2131230808;

    public static int alivc_guide_right = 2131230809;

    public static int alivc_volume_img = 2131230810;

    public static int alivc_volume_mute = 2131230811;

    public static int alivc_volume_unmute = 2131230812;

    public static int ic_list_play = 2131231136;

    public static int ic_play_continue = 2131231182;

    public static int ic_player_control_bg = 2131231183;

    public static int ic_player_screen = 2131231184;

    public static int ic_player_start = 2131231185;

    public static int ic_player_stop = 2131231186;

    public static int ic_player_thumb = 2131231187;

    public static int ic_video_share_white = 2131231340;

    public static int player_progress = 2131231510;

    public static int popup_window_bg_black = 2131231513;

    private drawable() { }
  }

  public static final class id {

    public static int bright_text = 2131296449;

    public static int cl_control = 2131296531;

    public static int cl_title = 2131296541;

    public static int control_view = 2131296576;

    public static int gesture_image = 2131296869;

    public static int gesture_text = 2131296870;

    public static int gesture_view = 2131296871;

    public static int iv_back = 2131297073;

    public static int iv_control_bg = 2131297098;

    public static int iv_play = 2131297194;

    public static int iv_player_state = 2131297195;

    public static int iv_screen_mode = 2131297220;

    public static int iv_share = 2131297231;

    public static int iv_video_img = 2131297266;

    public static int mask_layout = 2131297570;

    public static int player_view = 2131297806;

    public static int progress_text = 2131297829;

    public static int render_view = 2131297887;

    public static int seek_bar = 2131298050;

    public static int space_control_left = 2131298104;

    public static int space_control_right = 2131298105;

    public static int space_status_bar = 2131298111;

    public static int space_title_left = 2131298113;

    public static int tv_copy = 2131298497;

    public static int tv_cost_tip = 2131298504;

    public static int tv_current_time = 2131298519;

    public static int tv_definition = 2131298521;

    public static int tv_duration = 2131298553;

    public static int tv_friends = 2131298625;

    public static int tv_loading = 2131298775;

    public static int tv_play_continue = 2131298901;

    public static int tv_title = 2131299157;

    public static int tv_wechat = 2131299223;

    public static int tv_weibo = 2131299226;

    public static int video_guide_view = 2131299360;

    public static int volume_text = 2131299463;

    private id() { }
  }

  public static final class layout {

    public static int activity_video = 2131493028;

    public static int alivc_dialog_gesture = 2131493035;

    public static int dialog_video_full_share = 2131493101;

    public static int item_video_definition = 2131493332;

    public static int view_aliplayer = 2131493526;

    public static int view_video_control = 2131493612;

    public static int view_video_guide = 2131493613;

    private layout() { }
  }

  public static final class string {

    public static int alivc_brightness = 2131820674;

    public static int alivc_center = 2131820675;

    public static int alivc_control = 2131820676;

    public static int alivc_fd_definition = 2131820677;

    public static int alivc_hd_definition = 2131820678;

    public static int alivc_hq_definition = 2131820679;

    public static int alivc_k2_definition = 2131820680;

    public static int alivc_k4_definition = 2131820681;

    public static int alivc_ld_definition = 2131820682;

    public static int alivc_left_side = 2131820683;

    public static int alivc_od_definition = 2131820684;

    public static int alivc_player_track_change_error = 2131820685;

    public static int alivc_player_track_definition_change_success = 2131820686;

    public static int alivc_progress = 2131820687;

    public static int alivc_right_side = 2131820688;

    public static int alivc_sd_definition = 2131820689;

    public static int alivc_sq_definition = 2131820690;

    public static int alivc_volume = 2131820691;

    public static int start_continue = 2131822603;

    public static int url_cannot_be_empty = 2131822785;

    public static int video_cost = 2131822836;

    public static int video_cost_with_size = 2131822837;

    public static int video_loading = 2131822839;

    public static int video_loading_with_kbps = 2131822840;

    private string() { }
  }
}
