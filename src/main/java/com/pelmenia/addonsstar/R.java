package com.pelmenia.addonsstar;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int btn_trial_scale = 2130771992;
        public static final int fade_in = 2130771997;
        public static final int fade_in_dialog = 2130771998;
        public static final int fade_in_splash = 2130771999;
        public static final int fade_out = 2130772000;
        public static final int slide_from_bottom = 2130772023;
        public static final int slide_from_top = 2130772024;
        public static final int slide_in_left = 2130772025;
        public static final int slide_in_right = 2130772026;
        public static final int slide_in_right_trial = 2130772027;
        public static final int slide_out_left = 2130772028;
        public static final int slide_out_right = 2130772029;
        public static final int slide_to_bottom = 2130772030;
        public static final int slide_to_top = 2130772031;

        private anim() {
        }
    }

    public static final class animator {
        public static final int press_action = 2130837542;

        private animator() {
        }
    }

    public static final class color {
        public static final int bg_app = 2131034145;
        public static final int bg_item_title = 2131034146;
        public static final int bg_menu = 2131034147;
        public static final int bg_splash = 2131034148;
        public static final int bg_status_bar = 2131034149;
        public static final int bg_trial = 2131034150;
        public static final int black = 2131034151;
        public static final int blue_700 = 2131034152;
        public static final int grey_alpha = 2131034238;
        public static final int item_black = 2131034241;
        public static final int item_ripple = 2131034242;
        public static final int line = 2131034243;
        public static final int menu_text = 2131034840;
        public static final int purple_200 = 2131034935;
        public static final int purple_500 = 2131034936;
        public static final int purple_700 = 2131034937;
        public static final int teal_200 = 2131034951;
        public static final int teal_700 = 2131034952;
        public static final int title_text = 2131034953;
        public static final int trial_sub_text = 2131034956;
        public static final int trial_text = 2131034957;
        public static final int white = 2131034960;

        private color() {
        }
    }

    public static final class drawable {
        public static final int bg_alert = 2131165309;
        public static final int bg_info = 2131165310;
        public static final int bg_intro = 2131165311;
        public static final int bg_search_bar = 2131165312;
        public static final int bg_subscription = 2131165313;
        public static final int bg_title = 2131165314;
        public static final int bg_toolbar = 2131165315;
        public static final int btn_back = 2131165316;
        public static final int btn_cancel = 2131165317;
        public static final int btn_download = 2131165322;
        public static final int btn_menu = 2131165323;
        public static final int btn_next = 2131165324;
        public static final int btn_options = 2131165325;
        public static final int btn_premium = 2131165326;
        public static final int btn_search = 2131165331;
        public static final int btn_share = 2131165332;
        public static final int btn_subscription = 2131165333;
        public static final int fg_intro = 2131165363;
        public static final int fg_subscription = 2131165364;
        public static final int ic_ad = 2131165367;
        public static final int ic_crown = 2131165377;
        public static final int ic_download = 2131165378;
        public static final int ic_item_ripple = 2131165379;
        public static final int ic_launcher_background = 2131165381;
        public static final int ic_launcher_foreground = 2131165382;
        public static final int ic_privacy = 2131165391;
        public static final int ic_search = 2131165392;
        public static final int ic_search_delete = 2131165394;
        public static final int ic_setting = 2131165395;
        public static final int ic_share = 2131165396;
        public static final int ic_subscription = 2131165397;
        public static final int ic_terms = 2131165398;
        public static final int icon_next = 2131165399;
        public static final int intro_splash = 2131165400;

        private drawable() {
        }
    }

    public static final class font {
        public static final int geogrotesque_regular = 2131230720;
        public static final int pixelsplitter_bold = 2131230730;

        private font() {
        }
    }

    public static final class id {
        public static final int action_details_to_main = 2131296331;
        public static final int action_main_to_details = 2131296334;
        public static final int action_main_to_trial = 2131296335;
        public static final int action_splash_to_mods = 2131296341;
        public static final int action_splash_to_trial = 2131296342;
        public static final int action_trial_to_details = 2131296344;
        public static final int action_trial_to_main = 2131296345;
        public static final int app_description = 2131296369;
        public static final int app_ic = 2131296370;
        public static final int app_title = 2131296371;
        public static final int appbar = 2131296372;
        public static final int appbar_layout = 2131296373;
        public static final int banner_view = 2131296381;
        public static final int btn_back = 2131296402;
        public static final int btn_close = 2131296403;
        public static final int btn_description = 2131296404;
        public static final int btn_done = 2131296405;
        public static final int btn_download = 2131296406;
        public static final int btn_premium = 2131296407;
        public static final int btn_search = 2131296408;
        public static final int btn_setting_privacy = 2131296409;
        public static final int btn_setting_subscription = 2131296410;
        public static final int btn_setting_terms = 2131296411;
        public static final int btn_share = 2131296412;
        public static final int btn_subscription = 2131296413;
        public static final int constraint = 2131296442;
        public static final int crown = 2131296453;
        public static final int description = 2131296467;
        public static final int details = 2131296473;
        public static final int dialog = 2131296474;
        public static final int google_banner = 2131296551;
        public static final int ic_crown = 2131296565;
        public static final int ic_gif = 2131296566;
        public static final int ic_reward_download = 2131296567;
        public static final int icon = 2131296568;
        public static final int imageViewScreen = 2131296578;
        public static final int image_view = 2131296580;
        public static final int item_entity = 2131296595;
        public static final int item_image = 2131296596;
        public static final int item_layout = 2131296597;
        public static final int item_next = 2131296598;
        public static final int item_progress = 2131296599;
        public static final int item_title = 2131296600;
        public static final int line = 2131296611;
        public static final int linear_progress = 2131296615;
        public static final int main = 2131296622;
        public static final int menu = 2131296650;
        public static final int menu_linear = 2131296651;
        public static final int mod_title = 2131296655;
        public static final int nav_graph = 2131296689;
        public static final int nav_host_fragment = 2131296690;
        public static final int page_dots = 2131296738;
        public static final int path = 2131296745;
        public static final int percent_layout = 2131296749;
        public static final int percentage = 2131296750;
        public static final int premium = 2131296755;
        public static final int preview_top = 2131296757;
        public static final int privacy = 2131296759;
        public static final int progress = 2131296760;
        public static final int progress_bar = 2131296761;
        public static final int progress_circular = 2131296762;
        public static final int progress_circular_item = 2131296763;
        public static final int recycler_mods = 2131296771;
        public static final int scroll_view = 2131296793;
        public static final int search_menu = 2131296802;
        public static final int search_view = 2131296805;
        public static final int setting_text = 2131296810;
        public static final int splash = 2131296830;
        public static final int sub_title = 2131296854;
        public static final int subscription = 2131296857;
        public static final int terms = 2131296875;
        public static final int text_description = 2131296884;
        public static final int text_price = 2131296888;
        public static final int text_sub = 2131296889;
        public static final int title = 2131296899;
        public static final int toolbar = 2131296903;
        public static final int toolbar_title = 2131296904;
        public static final int trial = 2131296917;
        public static final int trial_pager = 2131296918;
        public static final int txt_premium = 2131296920;
        public static final int view_pager = 2131296935;
        public static final int yandex_banner = 2131296956;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int categories_menu = 2131492896;
        public static final int download_dialog = 2131492914;
        public static final int fragment_details = 2131492915;
        public static final int fragment_mods = 2131492916;
        public static final int fragment_settings = 2131492917;
        public static final int fragment_splash = 2131492918;
        public static final int fragment_trial = 2131492919;
        public static final int item_details = 2131492922;
        public static final int item_mod = 2131492923;
        public static final int item_progress = 2131492924;
        public static final int progress_dialog = 2131493002;
        public static final int search_menu = 2131493003;
        public static final int trial_pager_item = 2131493009;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_background = 2131623937;
        public static final int ic_launcher_foreground = 2131623938;
        public static final int ic_launcher_round = 2131623939;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int pobejali = 2131820547;
        public static final int poleteli = 2131820548;
        public static final int privacy_policy = 2131820549;
        public static final int subscription_form = 2131820551;
        public static final int terms_of_use = 2131820552;

        private raw() {
        }
    }

    public static final class string {
        public static final int app_name = 2131886108;
        public static final int btn_trial_next = 2131886116;
        public static final int done = 2131886152;
        public static final int download = 2131886153;
        public static final int downloaded = 2131886154;
        public static final int downloaded_text = 2131886155;
        public static final int downloading = 2131886156;
        public static final int enjoy_premium = 2131886158;
        public static final int install = 2131886171;
        public static final int key_ad_mob_app_id = 2131886173;
        public static final int key_ad_mob_app_open = 2131886174;
        public static final int key_ad_mob_banner = 2131886175;
        public static final int key_ad_mob_interstitial = 2131886176;
        public static final int key_ad_mob_native = 2131886177;
        public static final int key_ad_mob_rewarded_interstitial = 2131886178;
        public static final int key_ad_mob_rewarded_video = 2131886179;
        public static final int percent = 2131886332;
        public static final int position_1 = 2131886333;
        public static final int position_1_title = 2131886334;
        public static final int position_2 = 2131886335;
        public static final int position_2_title = 2131886336;
        public static final int premium = 2131886337;
        public static final int price = 2131886338;
        public static final int privacy = 2131886339;
        public static final int search = 2131886349;
        public static final int share = 2131886355;
        public static final int start_premium = 2131886358;
        public static final int sub_premium = 2131886360;
        public static final int subscription = 2131886361;
        public static final int terms = 2131886365;
        public static final int test_text = 2131886366;
        public static final int title_name = 2131886367;
        public static final int watch_ads_download = 2131886368;
        public static final int watch_video = 2131886369;
        public static final int yan_banner = 2131886371;
        public static final int yan_interstitial = 2131886372;
        public static final int yan_rewarded = 2131886373;

        private string() {
        }
    }

    public static final class style {
        public static final int FullScreenDialogTheme = 2131951916;
        public static final int Theme_Valley = 2131952317;
        public static final int regular = 2131952810;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082690;
        public static final int file_paths = 2132082691;

        private xml() {
        }
    }
}
