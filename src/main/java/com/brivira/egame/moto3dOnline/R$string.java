/*
 * Maps each string resource name to the int ID the Android resource system uses to fetch its text.
 * Code passes a field here to getString or setText and gets the String back, and the field never
 * holds the text itself. All values sit in 0x7f06xxxx, with entry indices from 0x00 up to 0xef.
 * Fields are ordered by name with capitals first, while the numbers follow a different order, so
 * an ID cannot be inferred from its neighbours.
 */
package com.brivira.egame.moto3dOnline;

/** 字符串 */
public final class R$string {
    /**
     * Entry 0x09 is decimal 2131099657, and concatenating the field into a message yields that
     * number, not the text. TextView.setText shows the text only through its int overload, which
     * looks the ID up.
     */
    public static final int Cancel=0x7f060009;
    /**
     * This field comes right after Cancel yet is numbered 0x01, lower than Cancel's 0x09, so
     * neighbouring lines here say nothing about neighbouring IDs.
     */
    public static final int EgameApp=0x7f060001;
    public static final int EgameAppCode=0x7f060002;
    public static final int EgameAppMode=0x7f060003;
    public static final int Ensure=0x7f060008;
    public static final int FID=0x7f060004;
    public static final int about_company=0x7f0600c2;
    public static final int aipay_about=0x7f060098;
    public static final int aipay_account=0x7f06008a;
    public static final int aipay_aibei_need_pay=0x7f060083;
    /**
     * This is a separate entry (0x72) from app_name (0xc1), so editing the text behind one leaves
     * the other unchanged.
     */
    public static final int aipay_app_name=0x7f060072;
    public static final int aipay_balance_tip=0x7f060084;
    public static final int aipay_balance_yuan=0x7f060060;
    public static final int aipay_card_invalid=0x7f060066;
    public static final int aipay_card_no=0x7f060050;
    public static final int aipay_card_not_empty=0x7f060064;
    public static final int aipay_card_value_hint=0x7f06007f;
    public static final int aipay_cardno_hint=0x7f06007d;
    public static final int aipay_cardpass_hint=0x7f06007e;
    public static final int aipay_cardpay_charge_tips=0x7f06008e;
    public static final int aipay_cardpay_chargefee_tips=0x7f06008f;
    public static final int aipay_cardpay_payfee_chargefee_tips=0x7f06008d;
    public static final int aipay_cardpay_payfee_tips=0x7f06008c;
    public static final int aipay_cardpay_tips=0x7f06008b;
    /**
     * Field names mirror resource names, so code must use this exact spelling. Renaming the field
     * alone does not rename the resource, and the two would stop matching.
     */
    public static final int aipay_casrdno_pwd_invalid=0x7f060068;
    public static final int aipay_charge=0x7f060085;
    public static final int aipay_charge_submit=0x7f060041;
    public static final int aipay_chargefeee_tips=0x7f060090;
    public static final int aipay_checking_conf=0x7f06003e;
    public static final int aipay_comfirm_submit=0x7f060040;
    public static final int aipay_convert=0x7f060093;
    public static final int aipay_copyright=0x7f060097;
    public static final int aipay_cryption=0x7f060095;
    public static final int aipay_error_exit=0x7f060042;
    public static final int aipay_exchange=0x7f060094;
    public static final int aipay_exit=0x7f060070;
    public static final int aipay_game_card_store_tips=0x7f060057;
    public static final int aipay_gamecard_value_strict=0x7f06006c;
    public static final int aipay_go_stote=0x7f06007c;
    public static final int aipay_goods_name=0x7f060073;
    public static final int aipay_help_phone=0x7f060074;
    public static final int aipay_help_phone_no=0x7f060077;
    public static final int aipay_jifei=0x7f060099;
    public static final int aipay_more_pay_type=0x7f060052;
    /**
     * This field and the next hold consecutive entries 0x4c and 0x4d. Each ID returns only its own
     * string, so fetching both and joining them is up to the caller.
     */
    public static final int aipay_no_card_pay_tip1=0x7f06004c;
    public static final int aipay_no_card_pay_tip2=0x7f06004d;
    public static final int aipay_not_enough=0x7f06003d;
    public static final int aipay_notice=0x7f060076;
    public static final int aipay_op_dianxin=0x7f06005b;
    public static final int aipay_op_liantong=0x7f06005a;
    public static final int aipay_op_yidong=0x7f060059;
    public static final int aipay_operator=0x7f06004e;
    public static final int aipay_operator_value=0x7f06004f;
    public static final int aipay_password=0x7f060051;
    public static final int aipay_pay=0x7f060092;
    public static final int aipay_pay_discount=0x7f060061;
    public static final int aipay_pay_fail=0x7f06003c;
    public static final int aipay_pay_value_error=0x7f060062;
    public static final int aipay_predict_add=0x7f060044;
    public static final int aipay_predict_value=0x7f060043;
    public static final int aipay_price=0x7f060038;
    public static final int aipay_pwd_invalid=0x7f060067;
    public static final int aipay_pwd_not_empty=0x7f060065;
    public static final int aipay_register_for_acconut=0x7f060087;
    public static final int aipay_register_for_balance=0x7f060086;
    public static final int aipay_register_tips=0x7f060088;
    public static final int aipay_register_tips0=0x7f060089;
    public static final int aipay_select_other=0x7f06003f;
    public static final int aipay_select_paytype=0x7f060075;
    public static final int aipay_select_value=0x7f060048;
    public static final int aipay_shop_name=0x7f060071;
    /**
     * 0x7f060037 splits into package byte 0x7f, type byte 0x06 (shared by every string here) and
     * entry 0x0037, which is 55.
     */
    public static final int aipay_signal_yuan=0x7f060037;
    public static final int aipay_sms_tip=0x7f06004b;
    public static final int aipay_sms_value=0x7f060049;
    public static final int aipay_sms_vbi=0x7f06004a;
    public static final int aipay_subimt_pay=0x7f06006f;
    public static final int aipay_subimt_sure=0x7f06006e;
    public static final int aipay_submit_cancle=0x7f06006d;
    /**
     * As compile-time constants, these fields can serve as case labels in a switch over a resource
     * ID, which would not hold if they were non-final.
     */
    public static final int aipay_time_out=0x7f060047;
    public static final int aipay_tip=0x7f060078;
    public static final int aipay_total_charges=0x7f060046;
    public static final int aipay_total_price=0x7f060045;
    public static final int aipay_unit=0x7f060091;
    public static final int aipay_v_about=0x7f060054;
    public static final int aipay_v_balance=0x7f060039;
    public static final int aipay_v_balance_laking=0x7f060079;
    public static final int aipay_v_balance_tip=0x7f06005f;
    public static final int aipay_v_balance_tips=0x7f06007a;
    public static final int aipay_v_bfb_laking=0x7f06007b;
    public static final int aipay_v_store_suc=0x7f060056;
    public static final int aipay_v_store_type=0x7f060053;
    public static final int aipay_v_tips=0x7f060055;
    public static final int aipay_valid_code=0x7f06003a;
    public static final int aipay_valid_code_sent=0x7f06003b;
    public static final int aipay_value_invalid=0x7f06006b;
    public static final int aipay_value_not_empty=0x7f060069;
    public static final int aipay_value_not_enough=0x7f06006a;
    public static final int aipay_vb_desc=0x7f060063;
    public static final int aipay_version=0x7f060096;
    /**
     * This is the lowest string ID, entry 0x0000 (decimal 2131099648). The field is only the
     * lookup key, so any identifier text stored under it must be read with getString, not taken
     * from this int.
     */
    public static final int appID=0x7f060000;
    public static final int app_name=0x7f0600c1;
    public static final int app_title=0x7f060007;
    public static final int auto_discussion_send=0x7f0600d7;
    public static final int auto_email_content_prompt=0x7f0600e2;
    public static final int auto_email_noread=0x7f0600eb;
    public static final int auto_email_reply=0x7f0600ed;
    public static final int auto_email_send_fail=0x7f0600e4;
    public static final int auto_email_send_success=0x7f0600e3;
    public static final int auto_friend_info=0x7f0600e6;
    /**
     * This is the highest entry here, 0x7f0600ef. With entries starting at 0x00, that bounds the
     * string IDs in this class to 240 slots, the same as the number of fields.
     */
    public static final int auto_manager_nickname=0x7f0600ef;
    public static final int auto_my_email=0x7f0600e5;
    /**
     * The refresh-related entries run from 0xc4 to 0xca but not in field order: this one is 0xc9,
     * while doing_head_refresh, listed next, is 0xc8.
     */
    public static final int auto_p2refresh_doing_end_refresh=0x7f0600c9;
    public static final int auto_p2refresh_doing_head_refresh=0x7f0600c8;
    public static final int auto_p2refresh_end_click_load_more=0x7f0600c5;
    public static final int auto_p2refresh_head_load_more=0x7f0600c4;
    public static final int auto_p2refresh_pull_to_refresh=0x7f0600c7;
    public static final int auto_p2refresh_refresh_lasttime=0x7f0600ca;
    public static final int auto_p2refresh_release_refresh=0x7f0600c6;
    public static final int auto_red_receive=0x7f0600ec;
    public static final int auto_reply_none=0x7f0600d3;
    public static final int auto_search_user_no_show=0x7f0600ee;
    public static final int auto_str_main_topic_tips_cancel=0x7f0600cd;
    public static final int auto_str_main_topic_tips_content=0x7f0600cc;
    public static final int auto_str_main_topic_tips_title=0x7f0600cb;
    public static final int auto_str_read_full_txt=0x7f0600d1;
    public static final int auto_str_recover_txt=0x7f0600d2;
    public static final int auto_str_topic_detail_text=0x7f0600d0;
    public static final int auto_str_two_reply_msg_delete=0x7f0600ce;
    public static final int auto_str_two_reply_msg_tips_content=0x7f0600cf;
    public static final int auto_str_user_info_space_add_blacklist_content=0x7f0600db;
    public static final int auto_str_user_info_space_add_blacklist_ok=0x7f0600dc;
    public static final int auto_str_user_info_space_add_blacklist_title=0x7f0600da;
    public static final int auto_str_user_info_space_dialog_title=0x7f0600d8;
    public static final int auto_str_user_info_space_remove_blacklist_content=0x7f0600de;
    public static final int auto_str_user_info_space_remove_blacklist_ok=0x7f0600df;
    public static final int auto_str_user_info_space_remove_blacklist_title=0x7f0600dd;
    public static final int auto_str_user_info_space_tips_content=0x7f0600d9;
    public static final int auto_system_email=0x7f0600e0;
    public static final int auto_system_red=0x7f0600e1;
    /**
     * Read through getString this yields a String, even though the name points at a number. Any
     * numeric use needs the caller to parse it and handle a parse failure.
     */
    public static final int auto_text_max_length=0x7f0600ea;
    public static final int auto_topic_ban_reply=0x7f0600d4;
    public static final int auto_topic_tips_ban_reply=0x7f0600d5;
    public static final int auto_url_click_app_not_found=0x7f0600d6;
    public static final int auto_user_edit=0x7f0600e7;
    public static final int auto_userinfo_update_fail=0x7f0600e9;
    public static final int auto_userinfo_update_success=0x7f0600e8;
    /**
     * Entry 0x15 is 21, so the full ID in decimal is 2131099648 + 21 = 2131099669.
     */
    public static final int bank_bind_phone=0x7f060015;
    public static final int bank_card_psw=0x7f06000c;
    public static final int bank_name=0x7f06000e;
    public static final int bank_or_mobile_no_null=0x7f06000b;
    public static final int card_end_dim=0x7f060017;
    public static final int card_end_dim_slim=0x7f060018;
    public static final int card_info=0x7f06000d;
    public static final int card_no=0x7f06000f;
    public static final int card_password=0x7f060024;
    public static final int card_type=0x7f060010;
    public static final int default_cardno=0x7f060021;
    public static final int ebpay_img=0x7f060081;
    public static final int ebpay_mode_surplus_assis=0x7f060082;
    public static final int ebpay_paying=0x7f060080;
    /**
     * Like every constant here, it is inlined into callers at compile time. If resources are
     * renumbered, classes compiled earlier keep using 0x7f06000a.
     */
    public static final int exit_success=0x7f06000a;
    public static final int g_class_name=0x7f060005;
    public static final int get_sms_code=0x7f06001c;
    /**
     * get_verify_code 0x33, init_verify_code 0x34, geting_verify_code 0x35 and verify_code_success
     * 0x36 are consecutive entries, even though their fields are scattered through the class by
     * name.
     */
    public static final int get_verify_code=0x7f060033;
    public static final int geting_verify_code=0x7f060035;
    public static final int getting_sms_info=0x7f060058;
    public static final int iapppay_cancel=0x7f06002b;
    public static final int iapppay_car_date=0x7f060014;
    public static final int iapppay_confirm=0x7f06002a;
    public static final int iapppay_handling=0x7f060020;
    public static final int iapppay_img=0x7f060029;
    public static final int iapppay_month=0x7f060028;
    public static final int iapppay_pay_amount=0x7f060026;
    public static final int iapppay_sms_tip=0x7f060025;
    public static final int iapppay_starting=0x7f06001f;
    public static final int iapppay_year=0x7f060027;
    public static final int identity_no=0x7f06001a;
    /**
     * img (0x06), iapppay_img (0x29) and ebpay_img (0x81) are three distinct entries, and they
     * share no text unless the resource files give them the same value.
     */
    public static final int img=0x7f060006;
    public static final int init_verify_code=0x7f060034;
    public static final int input_card_no=0x7f060013;
    public static final int input_sms_code=0x7f06001b;
    public static final int ipay_login_lable=0x7f06005e;
    public static final int ipay_logining=0x7f06005c;
    public static final int ipay_switch_account=0x7f06005d;
    public static final int linkpay_back=0x7f06009d;
    public static final int linkpay_callss=0x7f0600b7;
    public static final int linkpay_cancel=0x7f06009e;
    public static final int linkpay_company_title=0x7f0600a7;
    public static final int linkpay_confirm=0x7f0600a4;
    public static final int linkpay_confirm_char=0x7f0600ba;
    public static final int linkpay_confirm_purchase=0x7f0600a0;
    public static final int linkpay_copyright=0x7f0600a2;
    public static final int linkpay_deduction_from_your_phonenum=0x7f0600b6;
    public static final int linkpay_gamename_title=0x7f0600a6;
    public static final int linkpay_mobile_calls_pay=0x7f06009f;
    public static final int linkpay_morethen_300_thismonth=0x7f0600b0;
    public static final int linkpay_no_payment_return=0x7f0600bd;
    public static final int linkpay_out_of_money=0x7f0600bb;
    public static final int linkpay_paidamount_title=0x7f0600a9;
    public static final int linkpay_pay_faild=0x7f0600b2;
    public static final int linkpay_pay_faild_prompt=0x7f0600b5;
    public static final int linkpay_pay_success=0x7f0600b1;
    public static final int linkpay_payagain=0x7f0600a5;
    public static final int linkpay_payment_alert=0x7f0600a1;
    public static final int linkpay_please_enter_verificationcode=0x7f0600ad;
    public static final int linkpay_please_enter_verificationcode_toast=0x7f0600ae;
    public static final int linkpay_product_expired=0x7f06009b;
    public static final int linkpay_product_title=0x7f0600a8;
    public static final int linkpay_prompt=0x7f0600a3;
    public static final int linkpay_service_phonenum=0x7f0600ab;
    public static final int linkpay_sms_timeout_dialog_message=0x7f0600b4;
    public static final int linkpay_sms_timeout_prompt=0x7f0600b3;
    public static final int linkpay_verification_product=0x7f06009a;
    public static final int linkpay_verificationcode=0x7f0600ac;
    public static final int linkpay_verificationcode_wrong=0x7f0600af;
    public static final int linkpay_waiting_SMS_pay=0x7f0600b8;
    public static final int linkpay_waiting_title=0x7f0600b9;
    public static final int linkpay_wrong_channelid=0x7f06009c;
    public static final int linkpay_wrong_getsim=0x7f0600c0;
    public static final int linkpay_wrong_money=0x7f0600bc;
    public static final int linkpay_wrong_payment_number=0x7f0600bf;
    public static final int linkpay_wrong_payment_return=0x7f0600be;
    public static final int linkpay_yuan=0x7f0600aa;
    /**
     * Lookups pick the text for the device's current locale and configuration at call time, so
     * this ID can return different strings on different devices. A String read once and kept, for
     * example in a static field, keeps the old language after a locale change.
     */
    public static final int network_disconnected=0x7f0600c3;
    public static final int nextstep=0x7f060022;
    public static final int pay=0x7f060023;
    public static final int pay_amount=0x7f060012;
    public static final int pay_amount_tip=0x7f060011;
    /**
     * The six please_waiting_bank_call entries span 0x2c to 0x31, but this plain name is 0x2d and
     * the _payed one is 0x2c, so alphabetical position again differs from number.
     */
    public static final int please_waiting_bank_call=0x7f06002d;
    public static final int please_waiting_bank_call_payed=0x7f06002c;
    public static final int please_waiting_bank_call_query=0x7f06002f;
    public static final int please_waiting_bank_call_query_start=0x7f060030;
    public static final int please_waiting_bank_call_service=0x7f060031;
    public static final int please_waiting_bank_call_tip=0x7f06002e;
    public static final int protel=0x7f06001d;
    public static final int sms_verify_tips=0x7f060032;
    public static final int submit_pay=0x7f06001e;
    public static final int true_name=0x7f060019;
    public static final int valid_date=0x7f060016;
    /**
     * IDs like 0x7f060036 change when strings are added or removed before packaging. If a choice
     * must outlive the build, persist the resource name rather than the number.
     */
    public static final int verify_code_success=0x7f060036;
}
