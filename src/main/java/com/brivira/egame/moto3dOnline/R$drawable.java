/*
 * Holds a flat table of named int constants that other code reads by name. The class has no
 * methods, no mutable state and no required call order. Each field is a public static final int
 * set from a literal, so it is a compile-time constant: javac copies the number into every class
 * that reads it, and a changed value only reaches a reader once that reader is recompiled. The 439
 * values run without gaps from 2130837504 to 2130837942, and no two are equal. Value order follows
 * source order except for two entries placed among the l_ names.
 */
package com.brivira.egame.moto3dOnline;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold nothing because every field is static. The '$'
 * belongs to this top-level class's own simple name, so source code writes it as R$drawable.
 * Reading any of these fields does not start class initialization, because the Java language
 * treats a read of a constant variable as its value and not as a use of the class.
 */
public final class R$drawable {
	/**
	 * This is the lowest value in the table, and each later entry in this run adds one. The
	 * achieve_icon01 to achieve_icon04 entries hold 2130837504 to 2130837507, so for k from 1 to 4
	 * the value is achieve_icon01 + (k - 1). The zero-padded suffix keeps text order and number
	 * order in step here, which is not true of the loading_donghuan_ run further down.
	 */
	public static final int achieve_icon01 = 2130837504;
	public static final int achieve_icon02 = 2130837505;
	public static final int achieve_icon03 = 2130837506;
	public static final int achieve_icon04 = 2130837507;
	/**
	 * The activity_ entries carry on the count directly from achieve_icon04, holding 2130837508 to
	 * 2130837514. Every integer from the lowest to the highest value is already taken. A new
	 * constant therefore cannot get an in-between value without renumbering its neighbours, and
	 * any reader compiled against the old numbers would keep them.
	 */
	public static final int activity_add1 = 2130837508;
	public static final int activity_bg = 2130837509;
	public static final int activity_close = 2130837510;
	public static final int activity_input = 2130837511;
	public static final int activity_jiang = 2130837512;
	public static final int activity_prize1 = 2130837513;
	public static final int activity_shijian = 2130837514;
	/**
	 * This run holds 2130837515 to 2130837577. Each value is one more than the entry above it,
	 * because the names are listed in text order and numbered in that order.
	 */
	public static final int aipay_account = 2130837515;
	/**
	 * aipay_account_registe_normal (2130837516) and aipay_account_registe_pressed (2130837517)
	 * come before aipay_account_register_selector (2130837518). When the names are compared as
	 * text, '_' (code 95) is lower than 'r' (code 114), so the "registe_" names sort first.
	 */
	public static final int aipay_account_registe_normal = 2130837516;
	public static final int aipay_account_registe_pressed = 2130837517;
	public static final int aipay_account_register_selector = 2130837518;
	public static final int aipay_aibei = 2130837519;
	public static final int aipay_aibei_bg_normal = 2130837520;
	public static final int aipay_aibei_bg_pressed = 2130837521;
	public static final int aipay_aibei_hub = 2130837522;
	public static final int aipay_aibei_item_bg_selector = 2130837523;
	public static final int aipay_ali_fast = 2130837524;
	public static final int aipay_alipay = 2130837525;
	public static final int aipay_arrow = 2130837526;
	public static final int aipay_arrow_collapse_order = 2130837527;
	/**
	 * Here the _normal, _pressed and _selector variants of one name sit next to each other only
	 * because they sort that way as text: aipay_back_normal is 2130837529, aipay_back_pressed is
	 * 2130837530 and aipay_back_selector is 2130837531. An offset of +1 or +2 from _normal happens
	 * to reach the others here. No field in the class requires that to hold for other names.
	 */
	public static final int aipay_arrow_expand_order = 2130837528;
	public static final int aipay_back_normal = 2130837529;
	public static final int aipay_back_pressed = 2130837530;
	public static final int aipay_back_selector = 2130837531;
	public static final int aipay_bank = 2130837532;
	public static final int aipay_bank_fast = 2130837533;
	public static final int aipay_bank_item_bg_selector = 2130837534;
	public static final int aipay_bank_special_normal = 2130837535;
	public static final int aipay_bank_special_pressed = 2130837536;
	public static final int aipay_bg = 2130837537;
	public static final int aipay_bg_confrim_selector = 2130837538;
	public static final int aipay_broken_line = 2130837539;
	public static final int aipay_bt_confirm_bg_normal = 2130837540;
	public static final int aipay_bt_confirm_bg_pressed = 2130837541;
	public static final int aipay_bt_disable = 2130837542;
	public static final int aipay_btn_close_normal = 2130837543;
	public static final int aipay_btn_close_pressed = 2130837544;
	public static final int aipay_btn_pay = 2130837545;
	public static final int aipay_cellphone = 2130837546;
	public static final int aipay_charge_value_selector = 2130837547;
	public static final int aipay_check = 2130837548;
	public static final int aipay_checkbox_selector = 2130837549;
	public static final int aipay_checked = 2130837550;
	public static final int aipay_del_normal = 2130837551;
	public static final int aipay_del_pressed = 2130837552;
	public static final int aipay_del_selector = 2130837553;
	public static final int aipay_dianka = 2130837554;
	public static final int aipay_discount_bg = 2130837555;
	/**
	 * aipay_fastpay_spcial (2130837556) and aipay_fastpay_special (2130837557) are two separate
	 * constants with different values. A comparison against one of them never matches the other,
	 * so a reader has to use the exact spelling that was stored.
	 */
	public static final int aipay_fastpay_spcial = 2130837556;
	public static final int aipay_fastpay_special = 2130837557;
	public static final int aipay_ic_logo = 2130837558;
	public static final int aipay_ic_logo_about = 2130837559;
	public static final int aipay_input = 2130837560;
	public static final int aipay_list_item_selector = 2130837561;
	public static final int aipay_loading = 2130837562;
	public static final int aipay_loading_img = 2130837563;
	public static final int aipay_more = 2130837564;
	public static final int aipay_more_arrow = 2130837565;
	public static final int aipay_more_feeinfo = 2130837566;
	public static final int aipay_onclicpay_rec = 2130837567;
	public static final int aipay_one_key_close = 2130837568;
	public static final int aipay_oneclickpay_input = 2130837569;
	public static final int aipay_scrollbar = 2130837570;
	/**
	 * aipay_spcial_aibei (2130837571) and aipay_special_bank (2130837572) are also distinct
	 * fields. Text order puts "spcial" before "special" because 'c' is lower than 'e'.
	 */
	public static final int aipay_spcial_aibei = 2130837571;
	public static final int aipay_special_bank = 2130837572;
	public static final int aipay_tenxun = 2130837573;
	public static final int aipay_titlebar = 2130837574;
	public static final int aipay_zhaoshang_bg_normal = 2130837575;
	public static final int aipay_zhaoshang_bg_pressed = 2130837576;
	public static final int aipay_zhifubao = 2130837577;
	/**
	 * These three alert_dialog_ entries hold 2130837578 to 2130837580. They are unrelated in value
	 * to the l_alert_dialog_ entries, which sort under 'l' and appear much later.
	 */
	public static final int alert_dialog_negative_button_bg = 2130837578;
	public static final int alert_dialog_neutral_button_bg = 2130837579;
	public static final int alert_dialog_positive_button_bg = 2130837580;
	/**
	 * appicon (2130837581), ic_launcher (2130837873) and icon (2130837874) are three separate
	 * constants. Code that tests a value against one of them gets false for the other two.
	 */
	public static final int appicon = 2130837581;
	/**
	 * The auto_ run covers 2130837582 to 2130837663, 82 entries, with no other name mixed in.
	 */
	public static final int auto_arrow = 2130837582;
	public static final int auto_back = 2130837583;
	public static final int auto_chat_message_status_failure = 2130837584;
	public static final int auto_close = 2130837585;
	public static final int auto_comm_background = 2130837586;
	public static final int auto_comm_basic_background = 2130837587;
	public static final int auto_comm_click_bg_selector = 2130837588;
	public static final int auto_comm_content_background = 2130837589;
	public static final int auto_comm_item_select_bg = 2130837590;
	public static final int auto_comm_titlebar_back_icon = 2130837591;
	/**
	 * auto_common_img_pagedot_disable (2130837592) and auto_common_img_pagedot_normal (2130837593)
	 * are adjacent. The "_disable" name has the lower value because 'd' sorts before 'n'.
	 */
	public static final int auto_common_img_pagedot_disable = 2130837592;
	public static final int auto_common_img_pagedot_normal = 2130837593;
	public static final int auto_contact_disable_bg = 2130837594;
	public static final int auto_contact_enable_bg = 2130837595;
	public static final int auto_contact_right_bar_bg = 2130837596;
	public static final int auto_contact_select_listdivider = 2130837597;
	public static final int auto_contact_show_dialog_shape = 2130837598;
	public static final int auto_contact_tab_menu_item_bg = 2130837599;
	public static final int auto_custom_dialog_button_background = 2130837600;
	public static final int auto_default_avatar_ridius = 2130837601;
	public static final int auto_default_avatar_roundrect = 2130837602;
	public static final int auto_discussion_report_bg = 2130837603;
	public static final int auto_discussion_select_listdivider = 2130837604;
	public static final int auto_discussion_send = 2130837605;
	/**
	 * auto_discussion_send (2130837605) comes before auto_discussion_send_active (2130837606),
	 * auto_discussion_send_background and auto_discussion_send_drawable. A name always sorts ahead
	 * of any longer name that starts with it, so the bare name takes the lowest value of its
	 * family.
	 */
	public static final int auto_discussion_send_active = 2130837606;
	public static final int auto_discussion_send_background = 2130837607;
	public static final int auto_discussion_send_drawable = 2130837608;
	public static final int auto_discussion_zan_bg = 2130837609;
	public static final int auto_discussion_zan_bg_selector = 2130837610;
	public static final int auto_discussion_zan_disable = 2130837611;
	/**
	 * The four auto_email_ entries run from 2130837612 to 2130837615 in the text order img, new,
	 * read, system, not in any order of meaning.
	 */
	public static final int auto_email_img = 2130837612;
	public static final int auto_email_new = 2130837613;
	public static final int auto_email_read = 2130837614;
	public static final int auto_email_system = 2130837615;
	public static final int auto_emotion_btn_icon = 2130837616;
	public static final int auto_emotion_icon_disabled = 2130837617;
	public static final int auto_emotion_icon_enabled = 2130837618;
	public static final int auto_exit_sdk = 2130837619;
	public static final int auto_firends_list_divider = 2130837620;
	public static final int auto_focus_on_each_other = 2130837621;
	public static final int auto_follwers = 2130837622;
	public static final int auto_friend_attent_status = 2130837623;
	public static final int auto_game_default = 2130837624;
	public static final int auto_home_comm_background = 2130837625;
	public static final int auto_home_email_click_bg_selector = 2130837626;
	public static final int auto_inner_comm_background = 2130837627;
	public static final int auto_item_click_selector = 2130837628;
	public static final int auto_listview_drop_down_arrow = 2130837629;
	public static final int auto_listview_drop_down_loading = 2130837630;
	public static final int auto_listview_dropdown_progressbar_bg = 2130837631;
	public static final int auto_listview_footer_more_end_icon = 2130837632;
	public static final int auto_listview_no_data_tips_bg = 2130837633;
	public static final int auto_loading_progress_bar = 2130837634;
	public static final int auto_notice_default = 2130837635;
	public static final int auto_notice_focus = 2130837636;
	public static final int auto_notice_nofocus = 2130837637;
	public static final int auto_pg_down_bg = 2130837638;
	public static final int auto_popwindow_background = 2130837639;
	public static final int auto_rect_orange = 2130837640;
	public static final int auto_scroll_bar_drawable = 2130837641;
	public static final int auto_select_img_default_icon = 2130837642;
	public static final int auto_small_close = 2130837643;
	public static final int auto_tab_menu_background = 2130837644;
	public static final int auto_tab_menu_iitem_bottom_disable = 2130837645;
	public static final int auto_tab_menu_item_enable = 2130837646;
	public static final int auto_tab_menu_item_top_disable = 2130837647;
	public static final int auto_tab_menu_layout_bg = 2130837648;
	public static final int auto_tab_menu_list_divider = 2130837649;
	public static final int auto_tab_menu_mid_disable = 2130837650;
	/**
	 * auto_tabmenu_item_bg_seletor (2130837651) precedes its _bottom (2130837652) and _top
	 * (2130837653) variants, for the same prefix rule: the shorter name sorts first.
	 */
	public static final int auto_tabmenu_item_bg_seletor = 2130837651;
	public static final int auto_tabmenu_item_bg_seletor_bottom = 2130837652;
	public static final int auto_tabmenu_item_bg_seletor_top = 2130837653;
	public static final int auto_update = 2130837654;
	/**
	 * auto_user_edit (2130837655) and auto_user_ok (2130837656) come before the auto_userinfo_
	 * entries (2130837657 to 2130837660), because '_' (code 95) sorts below 'i' (code 105). The
	 * two pairs auto_user_edit / auto_userinfo_edit and auto_user_ok / auto_userinfo_ok hold
	 * different values and cannot stand in for each other.
	 */
	public static final int auto_user_edit = 2130837655;
	public static final int auto_user_ok = 2130837656;
	public static final int auto_userinfo_edit = 2130837657;
	public static final int auto_userinfo_female = 2130837658;
	public static final int auto_userinfo_male = 2130837659;
	public static final int auto_userinfo_ok = 2130837660;
	public static final int auto_window_comm_btn_shape = 2130837661;
	public static final int auto_window_title_layout_bg = 2130837662;
	public static final int auto_window_viewpager_layout_bg = 2130837663;
	/**
	 * The car_ run holds 2130837664 to 2130837682.
	 */
	public static final int car_0_1yousheng_xiangou = 2130837664;
	public static final int car_duihuan_ziti_1 = 2130837665;
	public static final int car_ercitanchuang_button_goumai1 = 2130837666;
	public static final int car_genghuannicheng_tiao = 2130837667;
	public static final int car_genghuannicheng_ziti_nicheng = 2130837668;
	public static final int car_genghuantouxiang_button_cha_normal = 2130837669;
	public static final int car_genghuantouxiang_button_cha_press = 2130837670;
	public static final int car_huodong_button_queding = 2130837671;
	public static final int car_huodong_kuang1 = 2130837672;
	public static final int car_huodong_kuang2 = 2130837673;
	public static final int car_huodong_ziti1 = 2130837674;
	public static final int car_libao_kuang = 2130837675;
	public static final int car_libao_yimao = 2130837676;
	public static final int car_libao_ziti = 2130837677;
	public static final int car_loading_tiao1 = 2130837678;
	public static final int car_loading_tiao2 = 2130837679;
	public static final int car_loading_tubiao = 2130837680;
	public static final int car_tongyongtanchuang_button_quxiao = 2130837681;
	public static final int car_tongyongtanchuang_kuang1 = 2130837682;
	/**
	 * data is an ordinary entry in the count. Its value, 2130837683, places it by spelling between
	 * the car_ names and the duihuan_ names.
	 */
	public static final int data = 2130837683;
	public static final int duihuan_dialog_duihuan_color_selector = 2130837684;
	public static final int duihuan_dialog_quxiao_color_selector = 2130837685;
	/**
	 * The gc_ run covers 2130837686 to 2130837763, 78 entries.
	 */
	public static final int gc_alipay_icon = 2130837686;
	public static final int gc_and_icon = 2130837687;
	public static final int gc_anim_title = 2130837688;
	public static final int gc_animation_and = 2130837689;
	public static final int gc_animation_cmcc = 2130837690;
	public static final int gc_animation_game = 2130837691;
	public static final int gc_arrow_big = 2130837692;
	public static final int gc_arrow_little = 2130837693;
	public static final int gc_arrow_text = 2130837694;
	public static final int gc_bank_icon = 2130837695;
	public static final int gc_center_about = 2130837696;
	public static final int gc_center_edit = 2130837697;
	public static final int gc_center_gameshare = 2130837698;
	public static final int gc_center_help = 2130837699;
	public static final int gc_center_look = 2130837700;
	public static final int gc_center_online_service = 2130837701;
	public static final int gc_center_recharge = 2130837702;
	public static final int gc_center_safely = 2130837703;
	public static final int gc_center_save = 2130837704;
	public static final int gc_center_transaction_details = 2130837705;
	public static final int gc_common_problem_search = 2130837706;
	public static final int gc_compact_close = 2130837707;
	public static final int gc_compact_logo = 2130837708;
	public static final int gc_contract_press = 2130837709;
	public static final int gc_default_icon = 2130837710;
	public static final int gc_drag_hide = 2130837711;
	public static final int gc_edit_del = 2130837712;
	public static final int gc_exit_share = 2130837713;
	public static final int gc_game_service_tel = 2130837714;
	public static final int gc_gamehall = 2130837715;
	public static final int gc_icon = 2130837716;
	public static final int gc_icon_extend = 2130837717;
	public static final int gc_icon_rightextend = 2130837718;
	public static final int gc_icon_shrink = 2130837719;
	public static final int gc_logo_cmcc = 2130837720;
	public static final int gc_member_green = 2130837721;
	public static final int gc_member_yellow = 2130837722;
	public static final int gc_mo9_icon = 2130837723;
	public static final int gc_more_game = 2130837724;
	public static final int gc_notification_icon = 2130837725;
	public static final int gc_online_service_logo = 2130837726;
	public static final int gc_padview_cmss_migu_logo = 2130837727;
	public static final int gc_padview_one_icon = 2130837728;
	public static final int gc_padview_pad_ic = 2130837729;
	public static final int gc_padview_two_icon = 2130837730;
	public static final int gc_pay_checked = 2130837731;
	public static final int gc_pay_unchecked = 2130837732;
	public static final int gc_payment_icon = 2130837733;
	public static final int gc_phonenumber_icon = 2130837734;
	public static final int gc_piccode = 2130837735;
	public static final int gc_piccode_refresh = 2130837736;
	public static final int gc_recharge_sale = 2130837737;
	public static final int gc_recommend_flow_one = 2130837738;
	public static final int gc_recommend_flow_third = 2130837739;
	public static final int gc_recommend_flow_two = 2130837740;
	public static final int gc_recommend_hall = 2130837741;
	public static final int gc_share_qq = 2130837742;
	public static final int gc_share_sina = 2130837743;
	public static final int gc_share_sms = 2130837744;
	public static final int gc_share_weixin_timeline = 2130837745;
	public static final int gc_share_weixinfriend = 2130837746;
	/**
	 * gc_sound_off (2130837747) sorts before gc_sound_on (2130837748) because 'f' is lower than
	 * 'n'. Code that flips between the two by adding or subtracting one relies on that adjacency,
	 * which holds only while no name sorting between them exists.
	 */
	public static final int gc_sound_off = 2130837747;
	public static final int gc_sound_on = 2130837748;
	public static final int gc_start_cmcc = 2130837749;
	public static final int gc_start_game = 2130837750;
	public static final int gc_start_login = 2130837751;
	public static final int gc_start_logo = 2130837752;
	/**
	 * gc_startview_bg_land (2130837753) and gc_startview_bg_port (2130837754) are distinct values.
	 * A choice between them has to name the field it wants.
	 */
	public static final int gc_startview_bg_land = 2130837753;
	public static final int gc_startview_bg_port = 2130837754;
	public static final int gc_step_focused = 2130837755;
	public static final int gc_step_unfocus = 2130837756;
	public static final int gc_title_arrow = 2130837757;
	public static final int gc_title_exit = 2130837758;
	public static final int gc_title_logo = 2130837759;
	public static final int gc_toast_tip_horizontal = 2130837760;
	public static final int gc_toast_tip_vertical = 2130837761;
	public static final int gc_user_center = 2130837762;
	public static final int gc_window = 2130837763;
	/**
	 * The iapppay_ run holds 2130837764 to 2130837872. Most bank entries come in logo/watermark
	 * pairs, and for iapppay_bj_bank_logo (2130837764) the watermark is logo + 1 (2130837765).
	 */
	public static final int iapppay_bj_bank_logo = 2130837764;
	public static final int iapppay_bj_bank_water_mark = 2130837765;
	public static final int iapppay_blue_bg = 2130837766;
	public static final int iapppay_default_bank_logo = 2130837767;
	public static final int iapppay_default_bank_watermark = 2130837768;
	public static final int iapppay_gd_bank_logo = 2130837769;
	public static final int iapppay_gd_bank_watermark = 2130837770;
	public static final int iapppay_gf_bank_logo = 2130837771;
	public static final int iapppay_gf_bank_watermark = 2130837772;
	public static final int iapppay_green_bg = 2130837773;
	/**
	 * Here the pair is reversed: iapppay_gs_bank_watermark is 2130837774 and iapppay_gs_bnak_logo
	 * is 2130837775, because "gs_bank_" sorts before "gs_bnak_". The rule "watermark = logo + 1"
	 * gives the wrong entry for this pair.
	 */
	public static final int iapppay_gs_bank_watermark = 2130837774;
	public static final int iapppay_gs_bnak_logo = 2130837775;
	public static final int iapppay_gzsy_bank_logo = 2130837776;
	public static final int iapppay_gzsy_bank_watermark = 2130837777;
	public static final int iapppay_hf_bank_logo = 2130837778;
	public static final int iapppay_hf_bank_watermark = 2130837779;
	public static final int iapppay_hx_bank_logo = 2130837780;
	public static final int iapppay_hx_bank_watermark = 2130837781;
	public static final int iapppay_js_bank_logo = 2130837782;
	public static final int iapppay_js_bank_watermark = 2130837783;
	public static final int iapppay_jt_bank_logo = 2130837784;
	public static final int iapppay_jt_bank_watermark = 2130837785;
	public static final int iapppay_ms_bank_logo = 2130837786;
	public static final int iapppay_ms_bank_watermark = 2130837787;
	public static final int iapppay_ny_bank_logo = 2130837788;
	public static final int iapppay_ny_bank_watermark = 2130837789;
	public static final int iapppay_oneclick_frame_body_bg = 2130837790;
	public static final int iapppay_oneclick_frame_head_bg = 2130837791;
	/**
	 * The iapppay_oneclickpay_ entries fill 2130837792 to 2130837846 without a break, 55 values.
	 */
	public static final int iapppay_oneclickpay_bg_bond_card_normal = 2130837792;
	public static final int iapppay_oneclickpay_bg_bond_card_selected = 2130837793;
	public static final int iapppay_oneclickpay_bg_check_box = 2130837794;
	public static final int iapppay_oneclickpay_bg_check_box_new = 2130837795;
	/**
	 * iapppay_oneclickpay_bg_check_box_seletor (2130837796) and its _new variant (2130837797) come
	 * before iapppay_oneclickpay_bg_checkbox_seletor (2130837798), since '_' (95) is lower than
	 * 'b' (98). These are three independent constants.
	 */
	public static final int iapppay_oneclickpay_bg_check_box_seletor = 2130837796;
	public static final int iapppay_oneclickpay_bg_check_box_seletor_new = 2130837797;
	public static final int iapppay_oneclickpay_bg_checkbox_seletor = 2130837798;
	public static final int iapppay_oneclickpay_bg_clear_selector = 2130837799;
	public static final int iapppay_oneclickpay_bg_close_button = 2130837800;
	public static final int iapppay_oneclickpay_bg_confrim_selector = 2130837801;
	public static final int iapppay_oneclickpay_bg_dialog_btn = 2130837802;
	public static final int iapppay_oneclickpay_bg_edit_seletor = 2130837803;
	public static final int iapppay_oneclickpay_bg_id_card = 2130837804;
	public static final int iapppay_oneclickpay_bg_send_sms = 2130837805;
	public static final int iapppay_oneclickpay_bg_send_sms_disabled = 2130837806;
	public static final int iapppay_oneclickpay_bg_send_sms_normal = 2130837807;
	public static final int iapppay_oneclickpay_bg_send_sms_pressed = 2130837808;
	public static final int iapppay_oneclickpay_bt_confirm_bg_normal = 2130837809;
	public static final int iapppay_oneclickpay_bt_confirm_bg_pressed = 2130837810;
	public static final int iapppay_oneclickpay_bt_disable = 2130837811;
	public static final int iapppay_oneclickpay_bt_wt_disable = 2130837812;
	public static final int iapppay_oneclickpay_bt_wt_normal = 2130837813;
	public static final int iapppay_oneclickpay_bt_wt_pressed = 2130837814;
	public static final int iapppay_oneclickpay_bt_wt_selector = 2130837815;
	public static final int iapppay_oneclickpay_clear_normal = 2130837816;
	public static final int iapppay_oneclickpay_clear_pressed = 2130837817;
	public static final int iapppay_oneclickpay_close = 2130837818;
	public static final int iapppay_oneclickpay_close_normal = 2130837819;
	public static final int iapppay_oneclickpay_date_btn_bg = 2130837820;
	public static final int iapppay_oneclickpay_date_btn_nomal = 2130837821;
	public static final int iapppay_oneclickpay_date_btn_press = 2130837822;
	/**
	 * The date_ entries run dialog_bg 2130837823, view_middle 2130837824, view_tail 2130837825 and
	 * view_top 2130837826. Their value order is alphabetical, not top-to-bottom.
	 */
	public static final int iapppay_oneclickpay_date_dialog_bg = 2130837823;
	public static final int iapppay_oneclickpay_date_view_middle = 2130837824;
	public static final int iapppay_oneclickpay_date_view_tail = 2130837825;
	public static final int iapppay_oneclickpay_date_view_top = 2130837826;
	public static final int iapppay_oneclickpay_dot_normal = 2130837827;
	public static final int iapppay_oneclickpay_dot_selected = 2130837828;
	public static final int iapppay_oneclickpay_ic_airplane = 2130837829;
	public static final int iapppay_oneclickpay_ic_airplane_gray = 2130837830;
	public static final int iapppay_oneclickpay_ic_airplane_white = 2130837831;
	public static final int iapppay_oneclickpay_ic_bank = 2130837832;
	public static final int iapppay_oneclickpay_ic_call = 2130837833;
	public static final int iapppay_oneclickpay_ic_cvv2 = 2130837834;
	public static final int iapppay_oneclickpay_ic_identity = 2130837835;
	public static final int iapppay_oneclickpay_ic_logo = 2130837836;
	public static final int iapppay_oneclickpay_ic_mobile = 2130837837;
	public static final int iapppay_oneclickpay_ic_passpord = 2130837838;
	public static final int iapppay_oneclickpay_ic_people = 2130837839;
	public static final int iapppay_oneclickpay_ic_valid_date = 2130837840;
	public static final int iapppay_oneclickpay_round_title_bottom = 2130837841;
	public static final int iapppay_oneclickpay_round_title_top = 2130837842;
	public static final int iapppay_oneclickpay_shape_line_gray = 2130837843;
	public static final int iapppay_oneclickpay_shape_rect_blue = 2130837844;
	public static final int iapppay_oneclickpay_wheel_bg = 2130837845;
	public static final int iapppay_oneclickpay_wheel_val = 2130837846;
	public static final int iapppay_orange_bg = 2130837847;
	public static final int iapppay_pay_logo = 2130837848;
	public static final int iapppay_pay_watermark = 2130837849;
	public static final int iapppay_pf_bank_logo = 2130837850;
	public static final int iapppay_pf_bank_watermark = 2130837851;
	public static final int iapppay_purple_bg = 2130837852;
	public static final int iapppay_red_bg = 2130837853;
	public static final int iapppay_service_phone = 2130837854;
	public static final int iapppay_service_qq = 2130837855;
	public static final int iapppay_service_wx = 2130837856;
	public static final int iapppay_sf_bank_logo = 2130837857;
	public static final int iapppay_sf_bank_watermark = 2130837858;
	public static final int iapppay_sh_bank_logo = 2130837859;
	public static final int iapppay_sh_bank_watermark = 2130837860;
	public static final int iapppay_xy_bank_logo = 2130837861;
	public static final int iapppay_xy_bank_watermark = 2130837862;
	public static final int iapppay_zg_bank_logo = 2130837863;
	public static final int iapppay_zg_bank_watermark = 2130837864;
	public static final int iapppay_zgrm_bank_logo = 2130837865;
	public static final int iapppay_zgrm_bank_watermark = 2130837866;
	public static final int iapppay_zgyz_bank_logo = 2130837867;
	public static final int iapppay_zgyz_bank_watermark = 2130837868;
	public static final int iapppay_zs_bank_logo = 2130837869;
	public static final int iapppay_zs_bank_watermark = 2130837870;
	/**
	 * As with the gs pair, iapppay_zx_bank_watermark (2130837871) has the lower value and
	 * iapppay_zx_bnak_logo (2130837872) the higher. That logo entry is the last of the iapppay_
	 * run.
	 */
	public static final int iapppay_zx_bank_watermark = 2130837871;
	public static final int iapppay_zx_bnak_logo = 2130837872;
	public static final int ic_launcher = 2130837873;
	public static final int icon = 2130837874;
	/**
	 * l_alert_dialog_line holds 2130837875, and the count continues with loading_donghuan_1 at
	 * 2130837876. The two entries listed between them are not part of this step.
	 */
	public static final int l_alert_dialog_line = 2130837875;
	/**
	 * l_alert_dialog_drawable0 and l_alert_dialog_drawable1 hold 2130837941 and 2130837942, the
	 * two highest values in the table, even though they appear here. Code that walks the values in
	 * ascending order meets them last, after version_upgrade_ok at 2130837940. Code that reads
	 * fields in source order meets them between l_alert_dialog_line and loading_donghuan_1.
	 */
	public static final int l_alert_dialog_drawable0 = 2130837941;
	public static final int l_alert_dialog_drawable1 = 2130837942;
	/**
	 * The twelve loading_donghuan_ values follow text order, not suffix number: _1 is 2130837876,
	 * _10 to _12 are 2130837877 to 2130837879, and _2 is 2130837880. Stepping from
	 * loading_donghuan_1 by +1 therefore visits 1, 10, 11, 12, 2, 3, ..., 9. Turning a frame
	 * number into its constant needs an explicit array of these fields, not an offset.
	 */
	public static final int loading_donghuan_1 = 2130837876;
	public static final int loading_donghuan_10 = 2130837877;
	public static final int loading_donghuan_11 = 2130837878;
	public static final int loading_donghuan_12 = 2130837879;
	/**
	 * From here the suffixes 2 to 9 hold 2130837880 to 2130837887, so an offset works only inside
	 * this part: for k from 2 to 9 the value is loading_donghuan_2 + (k - 2).
	 */
	public static final int loading_donghuan_2 = 2130837880;
	public static final int loading_donghuan_3 = 2130837881;
	public static final int loading_donghuan_4 = 2130837882;
	public static final int loading_donghuan_5 = 2130837883;
	public static final int loading_donghuan_6 = 2130837884;
	public static final int loading_donghuan_7 = 2130837885;
	public static final int loading_donghuan_8 = 2130837886;
	public static final int loading_donghuan_9 = 2130837887;
	/**
	 * mylogo (2130837888) and mylogo_ct (2130837889) are separate entries. The longer name takes
	 * the next value because it starts with the shorter one.
	 */
	public static final int mylogo = 2130837888;
	public static final int mylogo_ct = 2130837889;
	public static final int opening_sound = 2130837890;
	/**
	 * The pay_choose_ run covers 2130837891 to 2130837909. It is followed by the pay_mm_ entries
	 * at 2130837910 to 2130837912, which sort after it because 'm' is higher than 'c'.
	 */
	public static final int pay_choose_bg_layout_shape = 2130837891;
	public static final int pay_choose_bottom_layout_selector = 2130837892;
	public static final int pay_choose_bottom_unselect = 2130837893;
	public static final int pay_choose_center_layout_selector = 2130837894;
	public static final int pay_choose_center_select = 2130837895;
	public static final int pay_choose_center_unselect = 2130837896;
	public static final int pay_choose_dialog_bg = 2130837897;
	public static final int pay_choose_dialog_bg_line = 2130837898;
	public static final int pay_choose_dlg_close = 2130837899;
	public static final int pay_choose_mid_layout_selector = 2130837900;
	public static final int pay_choose_pay_ali_icon = 2130837901;
	public static final int pay_choose_pay_sms_icon = 2130837902;
	public static final int pay_choose_pay_wx_icon = 2130837903;
	public static final int pay_choose_setting_arrow = 2130837904;
	public static final int pay_choose_single_layout_selector = 2130837905;
	public static final int pay_choose_single_select = 2130837906;
	public static final int pay_choose_single_unselect = 2130837907;
	public static final int pay_choose_top_layout_selector = 2130837908;
	public static final int pay_choose_top_unselect = 2130837909;
	public static final int pay_mm_car_tanchuang_bg = 2130837910;
	public static final int pay_mm_car_tanchuang_button_queding = 2130837911;
	public static final int pay_mm_car_tanchuang_cha = 2130837912;
	public static final int progress_color_horizontal = 2130837913;
	/**
	 * The safekeyboard_ run covers 2130837914 to 2130837930.
	 */
	public static final int safekeyboard_bg_bottom = 2130837914;
	public static final int safekeyboard_bg_top = 2130837915;
	public static final int safekeyboard_close_btn_selector = 2130837916;
	public static final int safekeyboard_close_normal = 2130837917;
	public static final int safekeyboard_close_pressed = 2130837918;
	public static final int safekeyboard_lock = 2130837919;
	public static final int safekeyboard_num_key_btn_normal = 2130837920;
	public static final int safekeyboard_num_key_btn_pressed = 2130837921;
	public static final int safekeyboard_num_key_btn_selector = 2130837922;
	public static final int safekeyboard_num_key_btn_textcolor_selector = 2130837923;
	/**
	 * The ok_key_btn_ family runs disable 2130837924, normal 2130837925, pressed 2130837926,
	 * selector 2130837927 and textcolor_selector 2130837928, again in text order.
	 */
	public static final int safekeyboard_ok_key_btn_disable = 2130837924;
	public static final int safekeyboard_ok_key_btn_normal = 2130837925;
	public static final int safekeyboard_ok_key_btn_pressed = 2130837926;
	public static final int safekeyboard_ok_key_btn_selector = 2130837927;
	public static final int safekeyboard_ok_key_btn_textcolor_selector = 2130837928;
	public static final int safekeyboard_pwd = 2130837929;
	public static final int safekeyboard_pwd_empty = 2130837930;
	public static final int sapi_input_middle = 2130837931;
	public static final int sapi_input_under = 2130837932;
	public static final int search_userinfo_img = 2130837933;
	/**
	 * The five sym_keyboard_ entries hold 2130837934 to 2130837938.
	 */
	public static final int sym_keyboard_delete = 2130837934;
	public static final int sym_keyboard_done = 2130837935;
	public static final int sym_keyboard_return = 2130837936;
	public static final int sym_keyboard_shift = 2130837937;
	public static final int sym_keyboard_space = 2130837938;
	/**
	 * version_upgrade_bg (2130837939) and version_upgrade_ok (2130837940) are the last two values
	 * of the main count.
	 */
	public static final int version_upgrade_bg = 2130837939;
	/**
	 * This is the last field in source but not the highest value. The top value, 2130837942,
	 * leaves 2147483647 - 2130837942 = 16645705 more int values before Integer.MAX_VALUE. Because
	 * every field is a constant expression, these fields can serve as case labels. Two labels with
	 * the same value in one switch fail to compile, so the values must stay distinct.
	 */
	public static final int version_upgrade_ok = 2130837940;
}
