package com.lordalor.lcb.cn;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int bottomLeftRadius = 2130903177;
        public static int bottomRightRadius = 2130903179;
        public static int cornerRadius = 2130903375;
        public static int cursor_color = 2130903391;
        public static int cursor_height = 2130903392;
        public static int cursor_width = 2130903393;
        public static int isCircular = 2130903607;
        public static int riv_border_color = 2130903942;
        public static int riv_border_width = 2130903943;
        public static int show_cursor = 2130903981;
        public static int topLeftRadius = 2130904217;
        public static int topRightRadius = 2130904218;
        public static int verify_background_normal = 2130904247;
        public static int verify_background_selected = 2130904248;
        public static int verify_count = 2130904249;
        public static int verify_height = 2130904250;
        public static int verify_inputType = 2130904251;
        public static int verify_margin = 2130904252;
        public static int verify_password = 2130904253;
        public static int verify_password_visible_time = 2130904254;
        public static int verify_textColor = 2130904255;
        public static int verify_textSize = 2130904256;
        public static int verify_width = 2130904257;

        private attr() {
        }
    }

    public static final class color {
        public static int bgColor = 2131034145;
        public static int black = 2131034146;
        public static int purple_200 = 2131034844;
        public static int purple_500 = 2131034845;
        public static int purple_700 = 2131034846;
        public static int teal_200 = 2131034859;
        public static int teal_700 = 2131034860;
        public static int white = 2131034863;

        private color() {
        }
    }

    public static final class drawable {
        public static int activity_b_report_unscramble = 2131165304;
        public static int back_dialog_push_report = 2131165307;
        public static int brvah_sample_footer_loading_progress = 2131165308;
        public static int ic_launcher_background = 2131165332;
        public static int ic_launcher_foreground = 2131165333;
        public static int progress_bar_easy_photos = 2131165415;
        public static int selecor_history_color = 2131165416;
        public static int selecor_login_color = 2131165417;
        public static int selector_chick = 2131165418;
        public static int selector_history = 2131165419;
        public static int selector_home = 2131165420;
        public static int selector_login = 2131165421;
        public static int selector_my = 2131165422;
        public static int selector_report = 2131165423;
        public static int shape_00ca0aa_8 = 2131165424;
        public static int shape_00ffffff = 2131165425;
        public static int shape_03cbb5 = 2131165426;
        public static int shape_03cbb5_16 = 2131165427;
        public static int shape_20_000000 = 2131165428;
        public static int shape_21dwc8_00c0aa_21 = 2131165429;
        public static int shape_50b674_6 = 2131165430;
        public static int shape_5121dwc8_5100c0aa_21 = 2131165431;
        public static int shape_bottom_line_normal = 2131165432;
        public static int shape_bottom_line_selected = 2131165433;
        public static int shape_c1f2ed_5 = 2131165434;
        public static int shape_d0d3d9_8 = 2131165435;
        public static int shape_d8dadf_16 = 2131165436;
        public static int shape_d9d9d9_8 = 2131165437;
        public static int shape_da853d_circle = 2131165438;
        public static int shape_dialog_bg = 2131165439;
        public static int shape_dialog_bottom = 2131165440;
        public static int shape_ebfffd_12 = 2131165441;
        public static int shape_ecfaf9_8 = 2131165442;
        public static int shape_eff2f3_21 = 2131165443;
        public static int shape_f3f8ff_12 = 2131165444;
        public static int shape_ff4d4f_16 = 2131165445;
        public static int shape_ff4d4f_3dp = 2131165446;
        public static int shape_history_check = 2131165447;
        public static int shape_history_un_check = 2131165448;
        public static int shape_home_text = 2131165449;
        public static int shape_qiye_no = 2131165450;
        public static int shape_report_tag = 2131165451;
        public static int shape_tagbg = 2131165452;
        public static int shape_wire_bfbfbf = 2131165453;

        private drawable() {
        }
    }

    public static final class id {
        public static int addLayout = 2131230804;
        public static int agreeBtn = 2131230805;
        public static int agreeText = 2131230806;
        public static int agreement_section = 2131230807;
        public static int authorization = 2131230817;
        public static int banner = 2131230822;
        public static int baogaobianhao = 2131230825;
        public static int bbgxBtn = 2131230828;
        public static int bg = 2131230831;
        public static int bgjd = 2131230832;
        public static int btnLayout = 2131230836;
        public static int btn_get_verification_code = 2131230837;
        public static int btn_login = 2131230838;
        public static int cancelBtn = 2131230840;
        public static int cb_agreement = 2131230843;
        public static int chick = 2131230853;
        public static int chickBtn = 2131230854;
        public static int chileName = 2131230855;
        public static int cl_title = 2131230858;
        public static int closeBtn = 2131230863;
        public static int closeConfirm = 2131230864;
        public static int closeNoBtn = 2131230865;
        public static int closeOffBtn = 2131230866;
        public static int companyLayout = 2131230868;
        public static int confirmBtn = 2131230870;
        public static int consultMore = 2131230872;
        public static int contextText = 2131230876;
        public static int cxfwLayout = 2131230885;
        public static int delBtn = 2131230894;
        public static int dialogClose = 2131230901;
        public static int dialogConfirm = 2131230902;
        public static int dialogContext = 2131230903;
        public static int dialogTitle = 2131230904;
        public static int edit_code = 2131230923;
        public static int edit_id = 2131230924;
        public static int edit_invite = 2131230925;
        public static int edit_name = 2131230926;
        public static int edit_password_1 = 2131230927;
        public static int edit_password_2 = 2131230928;
        public static int edit_phone = 2131230929;
        public static int edit_search = 2131230931;
        public static int edit_uscc = 2131230933;
        public static int edit_vin = 2131230934;
        public static int et_phone = 2131230942;
        public static int et_verification_code = 2131230943;
        public static int examples1 = 2131230944;
        public static int examples2 = 2131230945;
        public static int fragment_container = 2131230963;
        public static int frameLayout = 2131230965;
        public static int greeting_section = 2131230973;
        public static int historyGroup = 2131230980;
        public static int hotNewsLayout = 2131230985;
        public static int hotNewsList = 2131230986;
        public static int image = 2131230992;
        public static int image1 = 2131230993;
        public static int image2_1 = 2131230994;
        public static int image2_2 = 2131230995;
        public static int image3_1 = 2131230996;
        public static int image3_2 = 2131230997;
        public static int image3_3 = 2131230998;
        public static int image4_1 = 2131230999;
        public static int image4_2 = 2131231000;
        public static int image4_3 = 2131231001;
        public static int image4_4 = 2131231002;
        public static int image5_1 = 2131231003;
        public static int image5_2 = 2131231004;
        public static int image5_3 = 2131231005;
        public static int image5_4 = 2131231006;
        public static int image5_5 = 2131231007;
        public static int image6_1 = 2131231008;
        public static int image6_2 = 2131231009;
        public static int image6_3 = 2131231010;
        public static int image6_4 = 2131231011;
        public static int image6_5 = 2131231012;
        public static int image6_6 = 2131231013;
        public static int image7_1 = 2131231014;
        public static int image7_2 = 2131231015;
        public static int image7_3 = 2131231016;
        public static int ivLunch = 2131231024;
        public static int iv_arrow = 2131231025;
        public static int iv_back = 2131231026;
        public static int iv_check = 2131231027;
        public static int iv_close = 2131231028;
        public static int iv_closes = 2131231029;
        public static int iv_icon = 2131231030;
        public static int iv_password_show_1 = 2131231031;
        public static int iv_password_show_2 = 2131231032;
        public static int iv_search = 2131231033;
        public static int iv_service = 2131231034;
        public static int iv_status = 2131231035;
        public static int kefuBtn = 2131231039;
        public static int layout = 2131231041;
        public static int layout2 = 2131231042;
        public static int layout3 = 2131231043;
        public static int layout4 = 2131231044;
        public static int layout5 = 2131231045;
        public static int layout6 = 2131231046;
        public static int layout7 = 2131231047;
        public static int layoutInclude = 2131231048;
        public static int layoutTag = 2131231049;
        public static int layouts = 2131231050;
        public static int listLayout = 2131231057;
        public static int listView = 2131231059;
        public static int llChangePhone = 2131231061;
        public static int llPrivacyProtocol = 2131231062;
        public static int llUserProtocol = 2131231063;
        public static int ll_1 = 2131231064;
        public static int ll_2 = 2131231065;
        public static int ll_empty = 2131231066;
        public static int ll_fail = 2131231067;
        public static int ll_instruction = 2131231068;
        public static int ll_item = 2131231069;
        public static int ll_log_off = 2131231070;
        public static int ll_password = 2131231071;
        public static int ll_protocol = 2131231072;
        public static int ll_query = 2131231073;
        public static int ll_result = 2131231074;
        public static int ll_search = 2131231075;
        public static int load_more_load_complete_view = 2131231077;
        public static int load_more_load_end_view = 2131231078;
        public static int load_more_load_fail_view = 2131231079;
        public static int load_more_loading_view = 2131231080;
        public static int loading_progress = 2131231081;
        public static int loading_text = 2131231082;
        public static int login_card = 2131231083;
        public static int login_tabs = 2131231084;
        public static int logo = 2131231085;
        public static int logo1 = 2131231086;
        public static int mmBtn = 2131231116;
        public static int money = 2131231117;
        public static int moneyText = 2131231118;
        public static int msg = 2131231126;
        public static int name = 2131231151;
        public static int noticeLayout = 2131231163;
        public static int nsvReport = 2131231167;
        public static int number = 2131231168;
        public static int password = 2131231196;
        public static int passwordEga = 2131231197;
        public static int payBtn = 2131231201;
        public static int payRecycler = 2131231202;
        public static int personTemplateName = 2131231205;
        public static int phone = 2131231206;
        public static int priceLayout = 2131231212;
        public static int privacyText = 2131231213;
        public static int progressBar = 2131231214;
        public static int qchcBtn = 2131231217;
        public static int qiyeLayout = 2131231218;
        public static int qiyeName = 2131231219;
        public static int qiyelayout = 2131231220;
        public static int qsxyBtn = 2131231221;
        public static int quit_login_btn = 2131231222;
        public static int radio1 = 2131231224;
        public static int radio2 = 2131231225;
        public static int radio_group = 2131231226;
        public static int rb_home = 2131231228;
        public static int rb_my = 2131231229;
        public static int rb_report = 2131231230;
        public static int recycler = 2131231232;
        public static int recyclerCX = 2131231233;
        public static int recyclerList = 2131231234;
        public static int recyclerView = 2131231235;
        public static int refresh = 2131231236;
        public static int relativeLayout = 2131231237;
        public static int reportMoreBtn = 2131231238;
        public static int rl_code = 2131231245;
        public static int rl_id = 2131231246;
        public static int rl_invite = 2131231247;
        public static int rl_name = 2131231248;
        public static int rl_phone = 2131231249;
        public static int rl_query = 2131231250;
        public static int rl_title = 2131231251;
        public static int rl_uscc = 2131231252;
        public static int rl_vin = 2131231253;
        public static int rv_chan = 2131231257;
        public static int rv_instruction = 2131231258;
        public static int rv_report = 2131231259;
        public static int scrollView = 2131231268;
        public static int smartRefresh = 2131231290;
        public static int stl_report = 2131231313;
        public static int stv_notice = 2131231316;
        public static int text = 2131231333;
        public static int text1 = 2131231334;
        public static int text1Layout = 2131231335;
        public static int text2 = 2131231336;
        public static int text2Layout = 2131231337;
        public static int text3Layout = 2131231338;
        public static int textClick = 2131231344;
        public static int textView = 2131231363;
        public static int time = 2131231377;
        public static int title = 2131231378;
        public static int titleLayout = 2131231380;
        public static int tixian = 2131231382;
        public static int tixianError = 2131231383;
        public static int tixianMoney = 2131231384;
        public static int top = 2131231386;
        public static int topBanner = 2131231387;
        public static int topImage = 2131231388;
        public static int toplayout = 2131231390;
        public static int toushuBtn = 2131231392;
        public static int tvSkip = 2131231401;
        public static int tv_1 = 2131231402;
        public static int tv_agree = 2131231403;
        public static int tv_banner1 = 2131231404;
        public static int tv_banner2 = 2131231405;
        public static int tv_cancel = 2131231406;
        public static int tv_chan = 2131231407;
        public static int tv_code = 2131231408;
        public static int tv_confirm = 2131231409;
        public static int tv_content = 2131231410;
        public static int tv_delete = 2131231411;
        public static int tv_detail = 2131231412;
        public static int tv_event_price = 2131231413;
        public static int tv_forgot_password = 2131231414;
        public static int tv_friend = 2131231415;
        public static int tv_get_code = 2131231416;
        public static int tv_id = 2131231417;
        public static int tv_invite = 2131231418;
        public static int tv_left = 2131231419;
        public static int tv_link = 2131231420;
        public static int tv_login_type = 2131231421;
        public static int tv_name = 2131231422;
        public static int tv_next = 2131231423;
        public static int tv_notice = 2131231424;
        public static int tv_old_phone = 2131231425;
        public static int tv_original_price = 2131231426;
        public static int tv_password_status = 2131231427;
        public static int tv_phone = 2131231428;
        public static int tv_price = 2131231429;
        public static int tv_privacy_policy = 2131231430;
        public static int tv_prompt = 2131231431;
        public static int tv_protocol = 2131231432;
        public static int tv_protocol_add = 2131231433;
        public static int tv_qq = 2131231434;
        public static int tv_query = 2131231435;
        public static int tv_report = 2131231436;
        public static int tv_report_name = 2131231437;
        public static int tv_right = 2131231438;
        public static int tv_sample_data = 2131231439;
        public static int tv_status = 2131231440;
        public static int tv_submit = 2131231441;
        public static int tv_switch_account = 2131231442;
        public static int tv_time = 2131231444;
        public static int tv_title = 2131231445;
        public static int tv_try = 2131231446;
        public static int tv_try_again = 2131231447;
        public static int tv_uscc = 2131231448;
        public static int tv_user_agreement = 2131231449;
        public static int tv_vin = 2131231450;
        public static int tv_warning = 2131231451;
        public static int tv_wechat = 2131231452;
        public static int v_version_red_point = 2131231462;
        public static int versionText = 2131231463;
        public static int verstion = 2131231464;
        public static int vet_code = 2131231466;
        public static int vp_report = 2131231475;
        public static int web = 2131231476;
        public static int webview = 2131231477;
        public static int xiaoweiqiyeName = 2131231483;
        public static int xtszBtn = 2131231484;
        public static int yzmBtn = 2131231485;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_account = 2131427356;
        public static int activity_agreement = 2131427357;
        public static int activity_b_report_unscramble = 2131427358;
        public static int activity_change_phone = 2131427359;
        public static int activity_consult_more = 2131427360;
        public static int activity_fadada = 2131427361;
        public static int activity_forgot_password = 2131427362;
        public static int activity_log_off = 2131427363;
        public static int activity_log_off_protocol = 2131427364;
        public static int activity_log_off_result = 2131427365;
        public static int activity_login = 2131427366;
        public static int activity_lunch = 2131427367;
        public static int activity_main = 2131427368;
        public static int activity_pay_cashier = 2131427369;
        public static int activity_pay_result = 2131427370;
        public static int activity_report = 2131427371;
        public static int activity_report_preview = 2131427372;
        public static int activity_report_query = 2131427373;
        public static int activity_report_query_result = 2131427374;
        public static int activity_setting = 2131427375;
        public static int activity_switch_account = 2131427376;
        public static int activity_web = 2131427377;
        public static int activity_wxentry = 2131427378;
        public static int dialog_agreement = 2131427397;
        public static int dialog_chan = 2131427398;
        public static int dialog_common = 2131427399;
        public static int dialog_del = 2131427400;
        public static int dialog_del_account = 2131427401;
        public static int dialog_general = 2131427402;
        public static int dialog_loading = 2131427403;
        public static int dialog_privacy = 2131427404;
        public static int dialog_qiye_tishi = 2131427405;
        public static int dialog_quit_login = 2131427406;
        public static int dialog_report_preview = 2131427407;
        public static int dialog_share_report = 2131427408;
        public static int dialog_switch_account = 2131427409;
        public static int dialog_version = 2131427410;
        public static int dialog_wx = 2131427411;
        public static int fragment_complete_report = 2131427412;
        public static int fragment_history = 2131427413;
        public static int fragment_home = 2131427414;
        public static int fragment_mm = 2131427415;
        public static int fragment_my = 2131427416;
        public static int fragment_my_history = 2131427417;
        public static int fragment_yzm = 2131427418;
        public static int include_add_user = 2131427421;
        public static int item_b_report_unscramble = 2131427422;
        public static int item_chan = 2131427423;
        public static int item_consult_more = 2131427424;
        public static int item_home_entrance_vp = 2131427425;
        public static int item_home_grid = 2131427426;
        public static int item_home_service = 2131427427;
        public static int item_hot_news = 2131427428;
        public static int item_my_report = 2131427429;
        public static int item_pay_cashier = 2131427430;
        public static int item_report = 2131427431;
        public static int item_report_instruction = 2131427432;
        public static int item_report_preview = 2131427433;
        public static int item_report_previews = 2131427434;
        public static int item_switch_account = 2131427435;
        public static int layout_adapter_null = 2131427436;
        public static int layout_home_report = 2131427437;
        public static int view_load_more = 2131427515;
        public static int view_scroll_text_layout = 2131427516;
        public static int view_title = 2131427517;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_common = 2131558400;
        public static int brvah_sample_footer_loading = 2131558401;
        public static int ic_launcher = 2131558402;
        public static int ic_phone = 2131558403;
        public static int ic_verification = 2131558404;
        public static int icon_add_user = 2131558405;
        public static int icon_alipay_logo = 2131558406;
        public static int icon_b_bgjd = 2131558407;
        public static int icon_b_bgjd_down = 2131558408;
        public static int icon_b_bgjd_up = 2131558409;
        public static int icon_back_black = 2131558410;
        public static int icon_back_white_dw = 2131558411;
        public static int icon_back_white_up = 2131558412;
        public static int icon_bbgx = 2131558413;
        public static int icon_checked = 2131558414;
        public static int icon_close = 2131558415;
        public static int icon_close_mini = 2131558416;
        public static int icon_fail = 2131558417;
        public static int icon_friend_1 = 2131558418;
        public static int icon_home = 2131558419;
        public static int icon_home_bgjd = 2131558420;
        public static int icon_home_chick = 2131558421;
        public static int icon_home_lb = 2131558422;
        public static int icon_home_tag = 2131558423;
        public static int icon_home_tcfw = 2131558424;
        public static int icon_home_title = 2131558425;
        public static int icon_jianbian = 2131558426;
        public static int icon_link = 2131558427;
        public static int icon_login = 2131558428;
        public static int icon_login_bg = 2131558429;
        public static int icon_logo = 2131558430;
        public static int icon_lunch_bg = 2131558431;
        public static int icon_my = 2131558432;
        public static int icon_my_chick = 2131558433;
        public static int icon_my_top = 2131558434;
        public static int icon_password_check = 2131558435;
        public static int icon_pay_btn = 2131558436;
        public static int icon_pay_no_checked = 2131558437;
        public static int icon_preview_1 = 2131558438;
        public static int icon_preview_2 = 2131558439;
        public static int icon_qchc = 2131558440;
        public static int icon_qiyecha = 2131558441;
        public static int icon_qq = 2131558442;
        public static int icon_qsxy = 2131558443;
        public static int icon_qybg = 2131558444;
        public static int icon_qyjcb = 2131558445;
        public static int icon_report = 2131558446;
        public static int icon_report_chick = 2131558447;
        public static int icon_report_type_1 = 2131558448;
        public static int icon_report_type_2 = 2131558449;
        public static int icon_right = 2131558450;
        public static int icon_right_black = 2131558451;
        public static int icon_right_blue = 2131558452;
        public static int icon_search = 2131558453;
        public static int icon_success = 2131558454;
        public static int icon_tip = 2131558455;
        public static int icon_toushu = 2131558456;
        public static int icon_tx = 2131558457;
        public static int icon_unchecked = 2131558458;
        public static int icon_uneye = 2131558459;
        public static int icon_version = 2131558460;
        public static int icon_wechat_1 = 2131558461;
        public static int icon_weixin_mini = 2131558462;
        public static int icon_xtsz = 2131558463;
        public static int icon_zxkf = 2131558464;
        public static int pic_empty = 2131558465;
        public static int pic_fail = 2131558466;
        public static int pic_sandglass = 2131558467;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131689500;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755020;
        public static int Base_Theme_BeiRongAssistant = 2131755100;
        public static int SplashTheme = 2131755415;
        public static int Theme_BeiRongAssistant = 2131755563;
        public static int Theme_Beirong_C = 2131755564;
        public static int TranslucentTheme = 2131755759;
        public static int dialog_style = 2131756136;
        public static int report_example_img = 2131756137;
        public static int report_example_text = 2131756138;
        public static int report_example_type = 2131756139;

        private style() {
        }
    }

    public static final class styleable {
        public static int RoundedImageView_bottomLeftRadius = 0;
        public static int RoundedImageView_bottomRightRadius = 1;
        public static int RoundedImageView_cornerRadius = 2;
        public static int RoundedImageView_isCircular = 3;
        public static int RoundedImageView_riv_border_color = 4;
        public static int RoundedImageView_riv_border_width = 5;
        public static int RoundedImageView_topLeftRadius = 6;
        public static int RoundedImageView_topRightRadius = 7;
        public static int verify_EditText_cursor_color = 0;
        public static int verify_EditText_cursor_height = 1;
        public static int verify_EditText_cursor_width = 2;
        public static int verify_EditText_show_cursor = 3;
        public static int verify_EditText_verify_background_normal = 4;
        public static int verify_EditText_verify_background_selected = 5;
        public static int verify_EditText_verify_count = 6;
        public static int verify_EditText_verify_height = 7;
        public static int verify_EditText_verify_inputType = 8;
        public static int verify_EditText_verify_margin = 9;
        public static int verify_EditText_verify_password = 10;
        public static int verify_EditText_verify_password_visible_time = 11;
        public static int verify_EditText_verify_textColor = 12;
        public static int verify_EditText_verify_textSize = 13;
        public static int verify_EditText_verify_width = 14;
        public static int[] RoundedImageView = {R.attr.bottomLeftRadius, R.attr.bottomRightRadius, R.attr.cornerRadius, R.attr.isCircular, R.attr.riv_border_color, R.attr.riv_border_width, R.attr.topLeftRadius, R.attr.topRightRadius};
        public static int[] verify_EditText = {R.attr.cursor_color, R.attr.cursor_height, R.attr.cursor_width, R.attr.show_cursor, R.attr.verify_background_normal, R.attr.verify_background_selected, R.attr.verify_count, R.attr.verify_height, R.attr.verify_inputType, R.attr.verify_margin, R.attr.verify_password, R.attr.verify_password_visible_time, R.attr.verify_textColor, R.attr.verify_textSize, R.attr.verify_width};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131886080;
        public static int data_extraction_rules = 2131886081;
        public static int network_security_config = 2131886082;

        private xml() {
        }
    }
}
