package com.telririo.skin;

public final class R {

    public static final class color {
        public static final int selectRbMainBlue = 2130771968;
        public static final int selectRbMainGrey = 2130771969;

        private color() {
        }
    }

    public static final class drawable {
        public static final int ic_cart_normal = 2130837504;
        public static final int ic_cart_selected = 2130837505;
        public static final int ic_community_normal = 2130837506;
        public static final int ic_community_selected = 2130837507;
        public static final int ic_explore_normal = 2130837508;
        public static final int ic_explore_selected = 2130837509;
        public static final int ic_home_normal = 2130837510;
        public static final int ic_home_selected = 2130837511;
        public static final int ic_report_normal = 2130837512;
        public static final int ic_report_selected = 2130837513;
        public static final int ic_user_normal = 2130837514;
        public static final int ic_user_selected = 2130837515;
        public static final int main_tab_bg = 2130837516;
        public static final int select_tb_ic_cart_main = 2130837517;
        public static final int select_tb_ic_community_main = 2130837518;
        public static final int select_tb_ic_explore_main = 2130837519;
        public static final int select_tb_ic_home_main = 2130837520;
        public static final int select_tb_ic_report_main = 2130837521;
        public static final int select_tb_ic_user_main = 2130837522;
        public static final int select_tb_text_color_main = 2130837523;

        private drawable() {
        }
    }

    private R() {
    }
}
