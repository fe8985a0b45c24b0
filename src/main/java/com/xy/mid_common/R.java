package com.xy.mid_common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static int xyyou_fade_in = 0x7f01000d;
        public static int xyyou_fade_out = 0x7f01000e;

        private anim() {
        }
    }

    public static final class color {
        public static int xyyou_account_fontcolor = 0x7f0500f4;
        public static int xyyou_black = 0x7f0500f5;
        public static int xyyou_black5 = 0x7f0500f6;
        public static int xyyou_boundary_shape = 0x7f0500f7;
        public static int xyyou_button_blue = 0x7f0500f8;
        public static int xyyou_button_green = 0x7f0500f9;
        public static int xyyou_button_orange = 0x7f0500fa;
        public static int xyyou_color_line = 0x7f0500fb;
        public static int xyyou_deep_orange = 0x7f0500fc;
        public static int xyyou_dialog_black = 0x7f0500fd;
        public static int xyyou_divider_gray = 0x7f0500fe;
        public static int xyyou_float_text_orange = 0x7f0500ff;
        public static int xyyou_float_text_yellow = 0x7f050100;
        public static int xyyou_gray_white = 0x7f050101;
        public static int xyyou_head_bg = 0x7f050102;
        public static int xyyou_identity_bg = 0x7f050103;
        public static int xyyou_line_gray = 0x7f050104;
        public static int xyyou_main_color = 0x7f050105;
        public static int xyyou_newhead_bg = 0x7f050106;
        public static int xyyou_orange = 0x7f050107;
        public static int xyyou_orangebg = 0x7f050108;
        public static int xyyou_pop_bg = 0x7f050109;
        public static int xyyou_primary_color = 0x7f05010a;
        public static int xyyou_setloginaccount = 0x7f05010b;
        public static int xyyou_supportColor = 0x7f05010c;
        public static int xyyou_text_account = 0x7f05010d;
        public static int xyyou_text_black = 0x7f05010e;
        public static int xyyou_text_black_gray = 0x7f05010f;
        public static int xyyou_text_blue = 0x7f050110;
        public static int xyyou_text_gray = 0x7f050111;
        public static int xyyou_text_orange = 0x7f050112;
        public static int xyyou_text_test = 0x7f050113;
        public static int xyyou_transparent_black = 0x7f050114;
        public static int xyyou_view_bg = 0x7f050115;
        public static int xyyou_viewbg = 0x7f050116;
        public static int xyyou_white_new = 0x7f050117;
        public static int xyyou_xml_bg = 0x7f050118;
        public static int xyyou_yellow = 0x7f050119;

        private color() {
        }
    }

    public static final class dimen {
        public static int dp_1 = 0x7f060054;
        public static int dp_10 = 0x7f060055;
        public static int dp_11 = 0x7f060056;
        public static int dp_12 = 0x7f060057;
        public static int dp_13 = 0x7f060058;
        public static int dp_14 = 0x7f060059;
        public static int dp_15 = 0x7f06005a;
        public static int dp_16 = 0x7f06005b;
        public static int dp_17 = 0x7f06005c;
        public static int dp_18 = 0x7f06005d;
        public static int dp_19 = 0x7f06005e;
        public static int dp_195 = 0x7f06005f;
        public static int dp_2 = 0x7f060060;
        public static int dp_20 = 0x7f060061;
        public static int dp_21 = 0x7f060062;
        public static int dp_22 = 0x7f060063;
        public static int dp_225 = 0x7f060064;
        public static int dp_23 = 0x7f060065;
        public static int dp_24 = 0x7f060066;
        public static int dp_25 = 0x7f060067;
        public static int dp_26 = 0x7f060068;
        public static int dp_260 = 0x7f060069;
        public static int dp_27 = 0x7f06006a;
        public static int dp_28 = 0x7f06006b;
        public static int dp_29 = 0x7f06006c;
        public static int dp_3 = 0x7f06006d;
        public static int dp_30 = 0x7f06006e;
        public static int dp_300 = 0x7f06006f;
        public static int dp_320 = 0x7f060070;
        public static int dp_34 = 0x7f060071;
        public static int dp_35 = 0x7f060072;
        public static int dp_38 = 0x7f060073;
        public static int dp_4 = 0x7f060074;
        public static int dp_40 = 0x7f060075;
        public static int dp_42 = 0x7f060076;
        public static int dp_45 = 0x7f060077;
        public static int dp_5 = 0x7f060078;
        public static int dp_50 = 0x7f060079;
        public static int dp_56 = 0x7f06007a;
        public static int dp_6 = 0x7f06007b;
        public static int dp_60 = 0x7f06007c;
        public static int dp_7 = 0x7f06007d;
        public static int dp_72 = 0x7f06007e;
        public static int dp_8 = 0x7f06007f;
        public static int dp_9 = 0x7f060080;
        public static int sp_10 = 0x7f06025e;
        public static int sp_11 = 0x7f06025f;
        public static int sp_12 = 0x7f060260;
        public static int sp_13 = 0x7f060261;
        public static int sp_14 = 0x7f060262;
        public static int sp_15 = 0x7f060263;
        public static int sp_16 = 0x7f060264;
        public static int sp_17 = 0x7f060265;
        public static int sp_18 = 0x7f060266;
        public static int sp_20 = 0x7f060267;
        public static int sp_30 = 0x7f060268;
        public static int sp_40 = 0x7f060269;
        public static int sp_8 = 0x7f06026a;
        public static int sp_9 = 0x7f06026b;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int bt_frame_balck = 0x7f070055;
        public static int bt_frame_balck_two = 0x7f070056;
        public static int bt_useragreement_back = 0x7f070057;
        public static int xyyou2_gamebigdialogbackground = 0x7f070143;
        public static int xyyou2_gameclickbutton = 0x7f070144;
        public static int xyyou2_gameinputbox_bg = 0x7f070145;
        public static int xyyou2_gray_back = 0x7f070146;
        public static int xyyou2_gray_back_new = 0x7f070147;
        public static int xyyou2_new_cloes2 = 0x7f070148;
        public static int xyyou3_gamenew_cloes = 0x7f070149;
        public static int xyyou_gray_input_shape = 0x7f07014a;
        public static int xyyou_orange2_content_shape = 0x7f07014b;
        public static int xyyou_orange_content_shape = 0x7f07014c;
        public static int xyyou_white_content_shape = 0x7f07014d;

        private drawable() {
        }
    }

    public static final class id {
        public static int bt_ok = 0x7f080021;
        public static int bt_xyyou_agree = 0x7f080022;
        public static int et_card = 0x7f080035;
        public static int et_name = 0x7f080036;
        public static int iv_query_back = 0x7f080046;
        public static int iv_query_back_invitationcode = 0x7f080047;
        public static int iv_serverquery_back = 0x7f080048;
        public static int line_one = 0x7f08004c;
        public static int line_two = 0x7f08004d;
        public static int ll = 0x7f080050;
        public static int ll_rootview = 0x7f080051;
        public static int rl_button = 0x7f080232;
        public static int rl_card = 0x7f080233;
        public static int rl_dialog_back = 0x7f080234;
        public static int rl_name = 0x7f080235;
        public static int tv_title_prompt = 0x7f08025f;
        public static int tv_xyyou_agree = 0x7f080260;
        public static int tv_xyyou_agree_invitationcode = 0x7f080261;
        public static int tv_xyyou_disagree = 0x7f080262;
        public static int tv_xyyou_disagree_invitationcode = 0x7f080263;
        public static int xy_lefttitle_head = 0x7f08026a;
        public static int xy_lly_lefttitle_head = 0x7f08026b;
        public static int xy_righttitle_head = 0x7f08026c;
        public static int xyyou2_web_Activity = 0x7f08026d;
        public static int xyyou_edit_input_invitationcode = 0x7f08026e;
        public static int xyyou_invitationcode_bg = 0x7f08026f;
        public static int xyyou_iv_close = 0x7f080270;
        public static int xyyou_iv_closecard = 0x7f080271;
        public static int xyyou_iv_closename = 0x7f080272;
        public static int xyyou_iv_dialogclose = 0x7f080273;
        public static int xyyou_iv_useragreementprivacy_back = 0x7f080274;
        public static int xyyou_lly_content_dialog = 0x7f080275;
        public static int xyyou_privacy_prompt = 0x7f080276;
        public static int xyyou_realname_bg = 0x7f080277;
        public static int xyyou_realname_title = 0x7f080278;
        public static int xyyou_rl_invitationcode = 0x7f080279;
        public static int xyyou_rl_payquery_title = 0x7f08027a;
        public static int xyyou_rl_real_bg = 0x7f08027b;
        public static int xyyou_rl_user_bg = 0x7f08027c;
        public static int xyyou_rl_xygift_bg = 0x7f08027d;
        public static int xyyou_tv_cancel_account = 0x7f08027e;
        public static int xyyou_tv_cancel_account_one = 0x7f08027f;
        public static int xyyou_tv_cancel_account_privacy = 0x7f080280;
        public static int xyyou_tv_cancel_account_two = 0x7f080281;
        public static int xyyou_tv_cancel_dialog = 0x7f080282;
        public static int xyyou_tv_content_dialog = 0x7f080283;
        public static int xyyou_tv_ok_dialog = 0x7f080284;
        public static int xyyou_tv_servertitle = 0x7f080285;
        public static int xyyou_tv_title = 0x7f080286;
        public static int xyyou_tv_useragreement_privacy = 0x7f080287;
        public static int xyyou_tv_useragreementprivacytitle = 0x7f080288;
        public static int xyyou_useragreement_bg = 0x7f080289;
        public static int xyyou_useragreementprivacy_webview = 0x7f08028a;
        public static int xyyou_view = 0x7f08028b;
        public static int xyyou_wv_webview = 0x7f08028c;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_cancel_account = 0x7f0a001c;
        public static int activity_gamereal_name = 0x7f0a001d;
        public static int activity_invitationcode = 0x7f0a001e;
        public static int activity_new_cancel_account = 0x7f0a001f;
        public static int activity_user_agreement_new = 0x7f0a0020;
        public static int xyyou_activity_new_server = 0x7f0a009d;
        public static int xyyou_activity_useragreementprivacy_new = 0x7f0a009e;
        public static int xyyou_dialog_exit = 0x7f0a009f;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 0x7f0c002f;
        public static int first_fragment_label = 0x7f0c0030;
        public static int hello_first_fragment = 0x7f0c0032;
        public static int hello_second_fragment = 0x7f0c0033;
        public static int next = 0x7f0c01b1;
        public static int previous = 0x7f0c01b2;
        public static int second_fragment_label = 0x7f0c01b4;
        public static int title_activity_anti_addiction = 0x7f0c01b6;
        public static int xyyou_agree_new = 0x7f0c01b7;
        public static int xyyou_disagree_new = 0x7f0c01b8;
        public static int xyyou_realname_promptfour = 0x7f0c01b9;
        public static int xyyou_realname_promptone_new = 0x7f0c01ba;
        public static int xyyou_realnamefour = 0x7f0c01bb;
        public static int xyyou_realnameone_new = 0x7f0c01bc;
        public static int xyyou_user_agreement_new = 0x7f0c01bd;
        public static int xyyou_useragreement_privacy_new = 0x7f0c01be;

        private string() {
        }
    }

    public static final class xml {
        public static int xyyou_network_config = 0x7f0f0001;
        public static int xyyou_xygame_file_paths = 0x7f0f0002;

        private xml() {
        }
    }
}
