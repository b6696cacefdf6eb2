package com.telririo.explore;

/**
 * Wrapper class for accessing resources.
 */
public final class R {
    private R() {
    }

    public static final class array {
        private array() {}

        public static int family_brosister=2130903046;

        public static int family_friends=2130903047;

        public static int research_login_array=2130903057;

        public static int research_login_short_array=2130903058;

        public static int research_not_login_array=2130903059;

        public static int research_not_login_short_array=2130903060;

    }
    public static final class color {
        private color() {}

        public static int color_gene_tree_bg=2131099774;

        public static int color_research_count=2131099800;

        public static int color_tree_loading=2131099805;

        public static int select_white_grey=2131100634;

    }
    public static final class drawable {
        private drawable() {}

        public static int bg_face_home=2131230818;

        public static int bg_show_face=2131230843;

        public static int face_locate_progress_bg=2131230903;

        public static int face_progress_bg=2131230904;

        public static int ic_bind_relation=2131230940;

        public static int ic_discern_suc=2131231002;

        public static int ic_drop_down_blue=2131231005;

        public static int ic_face=2131231033;

        public static int ic_face_result_empty=2131231034;

        public static int ic_gene_add=2131231038;

        public static int ic_gene_close_red=2131231045;

        public static int ic_gene_request=2131231050;

        public static int ic_ignore_request=2131231078;

        public static int ic_relation_2=2131231220;

        public static int ic_relation_3=2131231221;

        public static int ic_relation_4=2131231222;

        public static int ic_relation_5=2131231223;

        public static int ic_relation_6=2131231224;

        public static int ic_relation_7=2131231225;

        public static int ic_relation_8=2131231226;

        public static int ic_relation_9=2131231227;

        public static int ic_relation_connect=2131231228;

        public static int ic_relation_question=2131231229;

        public static int ic_relation_success=2131231230;

        public static int ic_reset=2131231240;

        public static int ic_select_arrow_down_white=2131231248;

        public static int ic_share_face=2131231268;

        public static int ic_stop=2131231283;

        public static int select_arrow_up_down=2131231569;

        public static int select_reckoning_item_bg=2131231606;

        public static int select_sex=2131231608;

        public static int select_shape_color_blue_grey_bg=2131231621;

        public static int select_tgrey2_tgrey_corner4_bg=2131231633;

        public static int shape_circle_view=2131231652;

        public static int shape_gene_compare_bg=2131231673;

        public static int shape_half_angle_blue=2131231679;

        public static int shape_half_angle_grey=2131231680;

        public static int shape_research_report=2131231711;

        public static int shape_reward_participation=2131231712;

        public static int shape_white_border_corner=2131231744;

    }
    public static final class id {
        private id() {}

        public static int app_bar_layout=2131296358;

        public static int appbar_layout=2131296359;

        public static int bing_t=2131296431;

        public static int btn_sure=2131296482;

        public static int buy_t=2131296489;

        public static int card_view=2131296501;

        public static int cl_title=2131296541;

        public static int collapsing_toolbar_layout=2131296552;

        public static int coordinator_layout=2131296580;

        public static int divide_find_top=2131296685;

        public static int divide_loading=2131296688;

        public static int divide_request_top=2131296692;

        public static int divide_tree_top=2131296694;

        public static int divider=2131296695;

        public static int empty_layout=2131296728;

        public static int et_message=2131296767;

        public static int et_note=2131296772;

        public static int et_search=2131296782;

        public static int filter_view=2131296822;

        public static int fl_layout=2131296841;

        public static int ggv_children=2131296872;

        public static int ggv_generation=2131296873;

        public static int ggv_grandparent=2131296874;

        public static int ggv_parent=2131296875;

        public static int group_ancestry_result=2131296890;

        public static int group_filter_result=2131296909;

        public static int group_find=2131296910;

        public static int group_opne=2131296928;

        public static int group_request=2131296937;

        public static int group_result_empty=2131296938;

        public static int group_tree=2131296950;

        public static int guideline_left=2131296961;

        public static int guideline_right=2131296962;

        public static int include=2131297009;

        public static int item_layout=2131297047;

        public static int iv_arrow=2131297065;

        public static int iv_arrow_right=2131297067;

        public static int iv_avatar=2131297071;

        public static int iv_back=2131297073;

        public static int iv_cancel=2131297085;

        public static int iv_close=2131297093;

        public static int iv_content=2131297097;

        public static int iv_empty_icon=2131297113;

        public static int iv_face=2131297120;

        public static int iv_face_empty=2131297121;

        public static int iv_gender=2131297129;

        public static int iv_head=2131297135;

        public static int iv_head_bg=2131297137;

        public static int iv_head_big=2131297138;

        public static int iv_head_small=2131297143;

        public static int iv_header_back=2131297144;

        public static int iv_icon=2131297152;

        public static int iv_ignore=2131297154;

        public static int iv_initiator_icon=2131297164;

        public static int iv_more=2131297183;

        public static int iv_project_icon=2131297202;

        public static int iv_recent_news_img=2131297204;

        public static int iv_relation=2131297206;

        public static int iv_relation_success=2131297207;

        public static int iv_reward_icon=2131297213;

        public static int iv_sex=2131297229;

        public static int iv_title_left=2131297250;

        public static int iv_vip=2131297267;

        public static int layout_content=2131297290;

        public static int layout_expand=2131297293;

        public static int layout_face=2131297295;

        public static int layout_item_third_tool=2131297313;

        public static int layout_item_user=2131297315;

        public static int layout_title=2131297331;

        public static int line_div=2131297385;

        public static int line_request_bottom=2131297435;

        public static int line_title=2131297455;

        public static int line_toolbar=2131297456;

        public static int line_top=2131297457;

        public static int line_tree=2131297462;

        public static int line_tree_bottom=2131297463;

        public static int line_v=2131297471;

        public static int list_view=2131297484;

        public static int ll_bottom=2131297488;

        public static int ll_children1=2131297493;

        public static int ll_children2=2131297494;

        public static int ll_component=2131297496;

        public static int ll_content=2131297497;

        public static int ll_data=2131297498;

        public static int ll_friends=2131297506;

        public static int ll_layout=2131297511;

        public static int ll_loading=2131297515;

        public static int ll_reward=2131297530;

        public static int ll_reward_content=2131297531;

        public static int nscroll_view=2131297707;

        public static int pb_calculation=2131297742;

        public static int pb_locate=2131297744;

        public static int preview_view=2131297813;

        public static int pull_scrollview=2131297838;

        public static int rb_all=2131297855;

        public static int rb_man=2131297861;

        public static int rb_woman=2131297871;

        public static int recycler_view=2131297880;

        public static int refresh_layout=2131297883;

        public static int rg_sex=2131297900;

        public static int rv_find=2131297953;

        public static int rv_genome=2131297957;

        public static int rv_list=2131297964;

        public static int rv_request=2131297974;

        public static int scroll_view=2131298034;

        public static int show_bing=2131298082;

        public static int tab_collapse=2131298197;

        public static int tab_expand=2131298198;

        public static int title_line=2131298279;

        public static int toolbar=2131298292;

        public static int toolbar_title=2131298296;

        public static int tree_loading=2131298312;

        public static int tv_agree=2131298346;

        public static int tv_back=2131298379;

        public static int tv_buy=2131298402;

        public static int tv_buy_tip=2131298410;

        public static int tv_calculate=2131298411;

        public static int tv_calculate_face=2131298412;

        public static int tv_calculating=2131298414;

        public static int tv_camera_init=2131298416;

        public static int tv_change_data=2131298432;

        public static int tv_change_item=2131298435;

        public static int tv_change_project=2131298438;

        public static int tv_children=2131298449;

        public static int tv_collapse_title=2131298464;

        public static int tv_communicate_by_letter=2131298472;

        public static int tv_community_card=2131298474;

        public static int tv_compare=2131298478;

        public static int tv_concerned=2131298480;

        public static int tv_concerned_count=2131298481;

        public static int tv_contrast_name=2131298495;

        public static int tv_count=2131298505;

        public static int tv_desc=2131298523;

        public static int tv_determine=2131298533;

        public static int tv_developer=2131298534;

        public static int tv_discern_tip=2131298537;

        public static int tv_empty_text=2131298572;

        public static int tv_expand_title=2131298587;

        public static int tv_face_desc=2131298594;

        public static int tv_face_sex=2131298595;

        public static int tv_find_disable=2131298604;

        public static int tv_find_reddot=2131298606;

        public static int tv_find_tip=2131298607;

        public static int tv_find_title=2131298608;

        public static int tv_find_total=2131298609;

        public static int tv_focus=2131298616;

        public static int tv_focus_count=2131298617;

        public static int tv_friends=2131298625;

        public static int tv_gender=2131298629;

        public static int tv_img_title=2131298683;

        public static int tv_informed_consent=2131298703;

        public static int tv_initiator_name=2131298704;

        public static int tv_item_name=2131298729;

        public static int tv_loadmore=2131298776;

        public static int tv_lv=2131298784;

        public static int tv_maybe=2131298792;

        public static int tv_message=2131298799;

        public static int tv_multiple=2131298814;

        public static int tv_my_name=2131298822;

        public static int tv_name=2131298826;

        public static int tv_nation_child=2131298831;

        public static int tv_nation_group=2131298832;

        public static int tv_no_data=2131298849;

        public static int tv_note=2131298852;

        public static int tv_open_relation=2131298865;

        public static int tv_open_tip=2131298867;

        public static int tv_other_face=2131298880;

        public static int tv_other_name=2131298881;

        public static int tv_posted=2131298906;

        public static int tv_project_name=2131298925;

        public static int tv_range=2131298939;

        public static int tv_recent_news_desc=2131298952;

        public static int tv_recent_news_label=2131298953;

        public static int tv_recent_news_time=2131298954;

        public static int tv_recent_news_title=2131298955;

        public static int tv_reckoning_item=2131298956;

        public static int tv_related_report=2131298969;

        public static int tv_relation=2131298970;

        public static int tv_relation_bind=2131298971;

        public static int tv_relation_status=2131298973;

        public static int tv_remark=2131298974;

        public static int tv_report_select=2131298981;

        public static int tv_request=2131298987;

        public static int tv_request_reddot=2131298988;

        public static int tv_request_title=2131298989;

        public static int tv_result=2131298995;

        public static int tv_reward=2131299001;

        public static int tv_reward_desc=2131299003;

        public static int tv_save=2131299027;

        public static int tv_send=2131299056;

        public static int tv_send_request=2131299057;

        public static int tv_share=2131299065;

        public static int tv_show_more=2131299080;

        public static int tv_show_result=2131299083;

        public static int tv_status=2131299099;

        public static int tv_stop=2131299106;

        public static int tv_switch=2131299119;

        public static int tv_take_upload=2131299129;

        public static int tv_thump_up=2131299147;

        public static int tv_thump_up_count=2131299148;

        public static int tv_tip=2131299151;

        public static int tv_tips=2131299156;

        public static int tv_title=2131299157;

        public static int tv_title_right=2131299163;

        public static int tv_tree_disable=2131299175;

        public static int tv_tree_tip=2131299176;

        public static int tv_tree_title=2131299177;

        public static int tv_user_name=2131299205;

        public static int tv_username=2131299206;

        public static int tv_wechat=2131299223;

        public static int tv_weibo=2131299226;

        public static int v_base=2131299296;

        public static int v_blue=2131299299;

        public static int v_flag=2131299306;

        public static int v_grey=2131299308;

        public static int v_head=2131299309;

        public static int v_line=2131299319;

        public static int v_person_head=2131299344;

        public static int v_recent_news_dot=2131299346;

        public static int view_family_tree=2131299385;

        public static int view_init=2131299392;

        public static int view_loading_1=2131299397;

        public static int view_loading_2=2131299398;

        public static int view_pager=2131299413;

        public static int viewfinderView=2131299455;

        public static int viewpager=2131299456;

        public static int webview=2131299471;

    }
    public static final class layout {
        private layout() {}

        public static int activity_addfamilymbr=2131492897;

        public static int activity_contrast_detail=2131492918;

        public static int activity_disern=2131492923;

        public static int activity_face_filter=2131492934;

        public static int activity_face_home=2131492935;

        public static int activity_face_locate=2131492936;

        public static int activity_face_result=2131492937;

        public static int activity_find_relation=2131492940;

        public static int activity_gene_relation=2131492945;

        public static int activity_project_compare=2131492995;

        public static int activity_questionnaire=2131492997;

        public static int activity_reckoning=2131492999;

        public static int activity_research_list=2131493003;

        public static int activity_third_tool=2131493021;

        public static int dialog_dna_segment_sample=2131493076;

        public static int dialog_relation_icon=2131493090;

        public static int dialog_research_report=2131493091;

        public static int dialog_select_genome=2131493093;

        public static int dialog_send_request=2131493095;

        public static int fragment_compare=2131493108;

        public static int item_addfamily_footer=2131493165;

        public static int item_addfamily_header=2131493166;

        public static int item_addfamily_more=2131493167;

        public static int item_addfamily_search=2131493168;

        public static int item_addfamily_usr=2131493169;

        public static int item_all_third_tool=2131493173;

        public static int item_ancestry_component=2131493174;

        public static int item_contrast_ancestry=2131493192;

        public static int item_contrast_name=2131493193;

        public static int item_contrast_report=2131493194;

        public static int item_contrast_unconfirm=2131493195;

        public static int item_face_filter_child=2131493208;

        public static int item_face_filter_group=2131493209;

        public static int item_gene_compare=2131493213;

        public static int item_gene_loading=2131493214;

        public static int item_gene_relation=2131493215;

        public static int item_gene_relation_roh=2131493216;

        public static int item_load_more=2131493257;

        public static int item_recent_news=2131493280;

        public static int item_relation_find=2131493282;

        public static int item_relation_find_home=2131493283;

        public static int item_relation_request=2131493284;

        public static int item_report_select=2131493292;

        public static int item_research=2131493295;

        public static int item_reward_participation=2131493296;

        public static int item_search_user=2131493305;

        public static int item_select_genome=2131493307;

        public static int layout_share_face=2131493352;

        public static int view_community_card=2131493537;

        public static int view_contrast_person_info=2131493539;

        public static int view_family_tree=2131493553;

        public static int view_filter_sex=2131493554;

        public static int view_reckoning_item=2131493582;

        public static int view_reckoning_item_head=2131493583;

    }
    public static final class string {
        private string() {}

        public static int accepted=2131820579;

        public static int add_family_add_hint=2131820596;

        public static int add_family_buy=2131820597;

        public static int add_family_msg_hint=2131820598;

        public static int add_family_note=2131820599;

        public static int add_family_relation=2131820600;

        public static int add_family_relation_tips=2131820601;

        public static int add_family_relation_title=2131820602;

        public static int add_family_tips1=2131820603;

        public static int add_family_tips2=2131820604;

        public static int add_family_title=2131820605;

        public static int agree_other_gene_relation=2131820668;

        public static int already_involved=2131820705;

        public static int ancestry=2131820712;

        public static int ancestry_composition_contrast=2131820715;

        public static int ancestry_face_result=2131820718;

        public static int ancestry_result_empty=2131820719;

        public static int average_face_desc=2131820771;

        public static int average_face_note=2131820772;

        public static int back_my_result=2131820776;

        public static int be_praised=2131820790;

        public static int brother_sister=2131820805;

        public static int buy_tip_1=2131820822;

        public static int buy_tip_key=2131820823;

        public static int calculate_face=2131820825;

        public static int calculate_fail=2131820826;

        public static int calculation_result=2131820827;

        public static int cancel_family_request=2131820839;

        public static int cancel_match_request=2131820845;

        public static int canceled_request=2131820852;

        public static int carry_multiple_mutated_gene=2131820859;

        public static int carry_one_mutated_gene=2131820861;

        public static int chage_data=2131820867;

        public static int change_item=2131820873;

        public static int children_reckoning_result=2131820894;

        public static int childrens=2131820895;

        public static int common_ancestor_degree=2131820939;

        public static int common_ancestor_dna=2131820940;

        public static int communicate_by_private_letter=2131820941;

        public static int community_card=2131820943;

        public static int confirm_visible=2131820959;

        public static int contrast_name=2131820981;

        public static int degree_of_relationship=2131821030;

        public static int delete_gene_relation_tip=2131821037;

        public static int delete_relation=2131821038;

        public static int deleted_relation_suc=2131821042;

        public static int detect_fail=2131821051;

        public static int detect_fail_tip=2131821052;

        public static int detect_reset_tip=2131821053;

        public static int detect_success_tip=2131821054;

        public static int developer=2131821057;

        public static int dna_segment_bule=2131821084;

        public static int dna_segment_darkgray=2131821085;

        public static int dna_segment_gray=2131821086;

        public static int dna_segment_sample=2131821087;

        public static int face_calculating=2131821182;

        public static int face_cancel_upload=2131821183;

        public static int face_data_error=2131821184;

        public static int face_filter=2131821185;

        public static int face_get_data_error=2131821186;

        public static int face_locate=2131821187;

        public static int face_location=2131821188;

        public static int face_location_fail=2131821189;

        public static int face_stop_upload=2131821190;

        public static int father=2131821197;

        public static int female_descendant=2131821201;

        public static int filter_face_result=2131821217;

        public static int filter_result_empty=2131821219;

        public static int find_relation_empty=2131821222;

        public static int find_relation_tip=2131821223;

        public static int friends=2131821252;

        public static int function_disable=2131821254;

        public static int gene_relation_desc=2131821275;

        public static int gene_relation_find=2131821276;

        public static int gene_relation_find_count=2131821277;

        public static int gene_relation_request=2131821278;

        public static int genes_compare=2131821281;

        public static int genes_determine=2131821282;

        public static int grand_father=2131821316;

        public static int grand_mother=2131821317;

        public static int haplogroup=2131821327;

        public static int hight_probability=2131821353;

        public static int hominid_ratio=2131821374;

        public static int hominid_ratio_contrast=2131821375;

        public static int informed_consent=2131821435;

        public static int informed_consent_click=2131821436;

        public static int informed_consent_title=2131821437;

        public static int init_camera=2131821438;

        public static int legend_description=2131821590;

        public static int level_relation_icon=2131821591;

        public static int low_probability=2131821624;

        public static int male_descendant=2131821662;

        public static int maternal=2131821693;

        public static int mother=2131821717;

        public static int my_family_tree=2131821761;

        public static int my_family_tree_tip=2131821762;

        public static int neanderthals=2131821792;

        public static int no_current_case=2131821802;

        public static int no_report_join=2131821822;

        public static int no_research_join=2131821824;

        public static int open_relation_tip=2131821917;

        public static int other_face=2131821937;

        public static int participation=2131821943;

        public static int participation_show_result=2131821944;

        public static int partner=2131821945;

        public static int paternal=2131821951;

        public static int paternal_grand_father=2131821952;

        public static int paternal_grand_mother=2131821953;

        public static int paternal_maternal=2131821954;

        public static int paternal_maternal_contrast=2131821955;

        public static int please_find_invite_target=2131822115;

        public static int please_select_invite_target=2131822128;

        public static int please_select_relationship=2131822131;

        public static int project_compare_title=2131822159;

        public static int project_contrast=2131822160;

        public static int project_result_empty=2131822161;

        public static int reckoning_name=2131822235;

        public static int related_reports=2131822257;

        public static int relation_bind=2131822258;

        public static int relation_explain=2131822260;

        public static int relationship_for_two=2131822263;

        public static int remark_photo=2131822269;

        public static int request=2131822328;

        public static int requesting=2131822330;

        public static int research_about=2131822334;

        public static int research_about_title=2131822335;

        public static int research_count1=2131822336;

        public static int research_count3=2131822337;

        public static int research_desc=2131822338;

        public static int research_title=2131822339;

        public static int resetting=2131822344;

        public static int reward_participation=2131822357;

        public static int save_image_fail=2131822400;

        public static int save_image_fail_retry=2131822401;

        public static int scan_face=2131822411;

        public static int select_genome_tip=2131822476;

        public static int select_genome_title=2131822477;

        public static int select_research=2131822488;

        public static int select_sex=2131822489;

        public static int self=2131822491;

        public static int send_gene_relation_request=2131822494;

        public static int send_request_hint=2131822497;

        public static int send_request_suc=2131822498;

        public static int send_request_tip=2131822499;

        public static int share_face=2131822534;

        public static int share_face_desc=2131822535;

        public static int show_last_result=2131822569;

        public static int show_more=2131822570;

        public static int show_result=2131822574;

        public static int stop_calculation=2131822618;

        public static int take_and_upload=2131822660;

        public static int third_tool_desc=2131822675;

        public static int third_tool_name=2131822678;

        public static int times=2131822687;

        public static int toward=2131822708;

        public static int two_level_relation_icon=2131822711;

        public static int two_relation_explain=2131822712;

        public static int under_the_same_account=2131822737;

        public static int value_probability=2131822829;

    }
    public static final class style {
        private style() {}

        public static int styleAncestryComponent=2131887225;

        public static int styleContrastAncestryItem=2131887226;

        public static int styleContrastCommon=2131887227;

        public static int styleContrastItem=2131887228;

        public static int styleContrastReportItem=2131887229;

    }
}
