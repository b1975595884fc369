/*
 * Holds the integer IDs of the app's layout resources, one public static final int per layout, so
 * code can hand the Android resource system a number and get back an inflated screen, dialog or
 * list row. Nothing here runs: callers read a constant and pass it to platform calls such as
 * setContentView or LayoutInflater.inflate. Every value shares the upper bits 0x7f03. The low
 * 16-bit entry index runs from 0x0000 to 0x0067 in the same order as the field names.
 */
package com.brivira.egame.moto3dOnline;

/** 布局资源文件 */
public final class R$layout {
    /**
     * Entry index 0x0000, the first layout ID. Its decimal form is 2130903040, and that number is
     * what shows if the constant is printed or concatenated into a string instead of passed to a
     * resource call.
     */
    public static final int activities=0x7f030000;
    /**
     * Because the field is static final and set from a constant, javac copies 0x7f030001 (decimal
     * 2130903041) straight into every class that reads it. A caller compiled against an older
     * value keeps that old number until it is recompiled, so this class and its callers must be
     * built together.
     */
    public static final int activity_main=0x7f030001;
    public static final int aipay_about_layout=0x7f030002;
    public static final int aipay_account_layout=0x7f030003;
    public static final int aipay_action_list=0x7f030004;
    public static final int aipay_alert_dialog=0x7f030005;
    /**
     * Two names that differ only by a suffix, like this field and the next, are unrelated
     * resources with separate IDs (entries 0x06 and 0x07). The resource system does not switch
     * between them by name, so the caller decides which ID to inflate.
     */
    public static final int aipay_charge_face_h=0x7f030006;
    public static final int aipay_charge_face_v=0x7f030007;
    public static final int aipay_loading_dialog=0x7f030008;
    public static final int aipay_login_loading_dialog=0x7f030009;
    public static final int aipay_login_register_layout=0x7f03000a;
    public static final int aipay_no_card_pay_h=0x7f03000b;
    public static final int aipay_no_card_pay_v=0x7f03000c;
    public static final int aipay_pay_hub_h=0x7f03000d;
    public static final int aipay_pay_hub_v=0x7f03000e;
    public static final int aipay_pay_type_normal_item_v=0x7f03000f;
    public static final int aipay_pay_type_special_item_v=0x7f030010;
    public static final int aipay_popupwindow_list_divider=0x7f030011;
    public static final int aipay_service_center_layout_h=0x7f030012;
    public static final int aipay_service_center_layout_item=0x7f030013;
    public static final int aipay_service_center_layout_v=0x7f030014;
    public static final int aipay_title_bar=0x7f030015;
    public static final int aipay_web_load_view=0x7f030016;
    public static final int auto_chips_edittext=0x7f030017;
    public static final int auto_clearable_edit_text=0x7f030018;
    public static final int auto_comm_dialog_layout_material=0x7f030019;
    public static final int auto_comm_progress_dialog=0x7f03001a;
    public static final int auto_comm_title_bar_new=0x7f03001b;
    public static final int auto_contact_overlay=0x7f03001c;
    public static final int auto_contact_tab_menu_fragment=0x7f03001d;
    public static final int auto_dialog_waiting_progress_layout=0x7f03001e;
    public static final int auto_discussion_group_detail_fragment=0x7f03001f;
    public static final int auto_discussion_input_layout=0x7f030020;
    public static final int auto_discussion_send_activity_title_layout=0x7f030021;
    public static final int auto_discussion_topic_detail_title_layout=0x7f030022;
    public static final int auto_email_activity=0x7f030023;
    public static final int auto_email_list_activity=0x7f030024;
    public static final int auto_email_list_item=0x7f030025;
    public static final int auto_email_list_title=0x7f030026;
    public static final int auto_email_send_activity=0x7f030027;
    public static final int auto_firends_list_divider=0x7f030028;
    public static final int auto_friend_activity=0x7f030029;
    public static final int auto_game_activity=0x7f03002a;
    /**
     * The double underscore is part of the resource name, and code must reference the field
     * exactly as spelled or it will not compile.
     */
    public static final int auto_home__title_bar_layout=0x7f03002b;
    public static final int auto_home_activity_layout_new=0x7f03002c;
    public static final int auto_home_activity_title_layout_new=0x7f03002d;
    public static final int auto_home_fragment=0x7f03002e;
    public static final int auto_home_game_item=0x7f03002f;
    public static final int auto_home_notice_item=0x7f030030;
    public static final int auto_input_small_emotion_item=0x7f030031;
    public static final int auto_layout_contact_right_view=0x7f030032;
    public static final int auto_listview_drop_down_head=0x7f030033;
    public static final int auto_listview_footer_more=0x7f030034;
    public static final int auto_more_data=0x7f030035;
    public static final int auto_notice_activity=0x7f030036;
    public static final int auto_popupwindow_layout=0x7f030037;
    public static final int auto_popupwindow_text_view=0x7f030038;
    public static final int auto_recommend_footer=0x7f030039;
    public static final int auto_recommend_fragment=0x7f03003a;
    public static final int auto_selectedavatar=0x7f03003b;
    public static final int auto_send_main_topic_activity=0x7f03003c;
    public static final int auto_slidingmenu_contact_fragment=0x7f03003d;
    public static final int auto_tab_menu_fragment=0x7f03003e;
    public static final int auto_topic_detail_activity=0x7f03003f;
    public static final int auto_topic_detail_bottom_input_layout=0x7f030040;
    public static final int auto_topic_detail_listview_main_topic_item=0x7f030041;
    public static final int auto_topic_detail_listview_reply_msg_item=0x7f030042;
    public static final int auto_topic_detail_no_reply_msg_item=0x7f030043;
    public static final int auto_topic_listview_center_show_msg_item=0x7f030044;
    public static final int auto_topic_listview_msg_error_item=0x7f030045;
    public static final int auto_topic_listview_top_msg_item=0x7f030046;
    public static final int auto_topic_one_group_list_tips_head=0x7f030047;
    public static final int auto_user_edit_activity=0x7f030048;
    public static final int auto_user_edit_title=0x7f030049;
    public static final int auto_user_item=0x7f03004a;
    public static final int auto_user_search_result=0x7f03004b;
    public static final int auto_userinfo_fragment=0x7f03004c;
    /**
     * IDs are assigned when resources are packaged and shift when layouts are added or removed. A
     * value like 0x7f03004d is therefore only meaningful inside the build that produced it and
     * should not be saved or sent elsewhere.
     */
    public static final int customprogressdialog=0x7f03004d;
    public static final int discussion_fragment_layout=0x7f03004e;
    public static final int down_notification=0x7f03004f;
    public static final int duihuan=0x7f030050;
    public static final int friend_fragment_layout=0x7f030051;
    public static final int iapppay_oneclickpay_bank_info=0x7f030052;
    public static final int iapppay_oneclickpay_layout_call_waiting=0x7f030053;
    public static final int iapppay_oneclickpay_layout_date_view=0x7f030054;
    public static final int iapppay_oneclickpay_layout_input_cardno=0x7f030055;
    public static final int iapppay_oneclickpay_layout_orderinfo=0x7f030056;
    public static final int iapppay_oneclickpay_layout_pay_agreement=0x7f030057;
    public static final int iapppay_oneclickpay_layout_pay_bind_card=0x7f030058;
    public static final int iapppay_oneclickpay_layout_pay_dialog=0x7f030059;
    public static final int iapppay_oneclickpay_layout_smscode_dialog=0x7f03005a;
    public static final int iapppay_oneclickpay_layout_smsverify=0x7f03005b;
    public static final int iapppay_oneclickpay_layout_title=0x7f03005c;
    public static final int iapppay_oneclickpay_layout_welcome=0x7f03005d;
    public static final int l_activity_dialog_inertphone=0x7f03005e;
    public static final int l_alert_dialog_button_color_selector=0x7f03005f;
    public static final int l_alert_dialog_party=0x7f030060;
    /**
     * Every ID is a plain int, so the compiler accepts this layout ID wherever any resource ID is
     * expected. Passing it to a string or style call is not caught at compile time.
     */
    public static final int loading=0x7f030061;
    public static final int log=0x7f030062;
    public static final int name=0x7f030063;
    public static final int notification_message_pic=0x7f030064;
    public static final int pay_mm_dialog=0x7f030065;
    public static final int pvp_start_buy=0x7f030066;
    /**
     * This is the last entry, index 0x67 (103), so indices 0 through 103 give the 104 fields of
     * this class in alphabetical order.
     */
    public static final int version_upgrade_dialog=0x7f030067;
}
