/*
 * Holds the IDs of style and theme resources, which are passed to calls that take a style ID, such
 * as Activity.setTheme, a Dialog constructor or PopupWindow.setAnimationStyle. Every value lies in
 * 0x7f09xxxx, with entries running from 0x00 to 0x4b.
 */
package com.brivira.egame.moto3dOnline;

/** 样式 */
public final class R$style {
    /**
     * Capitalised names sort before lowercase ones, so AnimBottom (0x1c) heads the list. Yet
     * Anim_alph on the next line is 0x33, so order by name says nothing about the ID.
     */
    public static final int AnimBottom=0x7f09001c;
    public static final int Anim_alph=0x7f090033;
    public static final int Animation=0x7f09000f;
    public static final int AnimationActivity=0x7f090036;
    public static final int AnimationFloor=0x7f090018;
    /**
     * A dot in a resource's name becomes an underscore in its field, since Java identifiers can't
     * hold dots. This field may therefore stand for a dotted style name, and code must use the
     * underscore form.
     */
    public static final int Animation_PopDown=0x7f090010;
    public static final int Animation_PopDown_Center=0x7f090013;
    public static final int Animation_PopDown_Left=0x7f090011;
    public static final int Animation_PopDown_Right=0x7f090012;
    public static final int Animation_PopUp=0x7f090014;
    public static final int Animation_PopUp_Center=0x7f090017;
    public static final int Animation_PopUp_Left=0x7f090015;
    public static final int Animation_PopUp_Right=0x7f090016;
    public static final int AppBaseTheme=0x7f090002;
    /**
     * A theme ID given to setTheme must be applied before setContentView or any view inflation.
     * Views built earlier keep the attributes of the theme that was active when they were created.
     */
    public static final int AppTheme=0x7f090004;
    public static final int ChartDialog=0x7f09001b;
    public static final int CustomDialog=0x7f09001e;
    public static final int CustomProgressDialog=0x7f09001f;
    public static final int DialogTheme=0x7f090003;
    public static final int FullScreenDialog=0x7f09001a;
    public static final int PopupAnimation=0x7f09001d;
    public static final int SapiTheme=0x7f090001;
    public static final int Theme_UPPay=0x7f09000e;
    /**
     * This is the lowest style entry, 0x0000, which is decimal 2131296256 when printed instead of
     * passed to a style call.
     */
    public static final int Theme_billing_dialog=0x7f090000;
    public static final int ThemedColorIcon=0x7f09003d;
    public static final int TitlebarIconStyle=0x7f09003e;
    public static final int TitlebarTextStyle=0x7f09003f;
    /**
     * This is the highest entry, 0x4b. Indices 0 through 75 give 76 slots, equal to the number of
     * fields in this class.
     */
    public static final int autoBasicActivityTheme=0x7f09004b;
    public static final int autoBasicLayoutStyle=0x7f090037;
    public static final int autoCommBasicLayoutStyle=0x7f090038;
    public static final int autoHomeBasicLayoutStyle=0x7f090039;
    public static final int autoRootActivityTheme=0x7f09004a;
    public static final int auto_Dialog_alph_Style=0x7f090034;
    public static final int auto_comm_loading_progress=0x7f090035;
    public static final int auto_custom_dialog=0x7f090043;
    public static final int auto_dialog_window_button=0x7f090046;
    public static final int auto_dialog_window_message=0x7f090044;
    public static final int auto_dialog_window_title=0x7f090045;
    public static final int auto_game_list_footer=0x7f090048;
    public static final int auto_game_text=0x7f090041;
    public static final int auto_line_main=0x7f090030;
    public static final int auto_line_sub=0x7f09002f;
    public static final int auto_listview_comm_no_divider=0x7f09003a;
    public static final int auto_listview_contact_has_divider=0x7f09003c;
    public static final int auto_listview_discussion_has_divider=0x7f09003b;
    public static final int auto_notice_dot=0x7f090042;
    public static final int auto_search_filter_tex=0x7f090047;
    public static final int auto_topic_list_item_main_msg_img_style=0x7f090031;
    public static final int auto_tow_topic_main_msg_img_style=0x7f090032;
    public static final int auto_userinfo_text=0x7f090040;
    public static final int base_layout=0x7f090021;
    public static final int bg_line=0x7f09002e;
    public static final int bottom_layout=0x7f090026;
    public static final int center_layout=0x7f090024;
    public static final int dialog=0x7f09000d;
    public static final int edit_common_style=0x7f09000a;
    public static final int hintTheme=0x7f090006;
    public static final int iapppay_prompt_dialog=0x7f09000c;
    public static final int icon_common_style=0x7f090009;
    public static final int img_ali_icon=0x7f09002b;
    public static final int img_arrow=0x7f09002a;
    public static final int img_sms_icon=0x7f09002c;
    public static final int img_wx_icon=0x7f09002d;
    public static final int l_alert_dialog_DialogAlert=0x7f090019;
    public static final int line_common_style=0x7f09000b;
    public static final int mid_layout=0x7f090025;
    public static final int order_price_style=0x7f090007;
    public static final int progressBarHorizontal_color=0x7f090049;
    public static final int prompt_dialog=0x7f090008;
    public static final int single_layout=0x7f090027;
    public static final int top_layout=0x7f090023;
    public static final int top_title_layout=0x7f090022;
    public static final int translucent=0x7f090005;
    public static final int usertext=0x7f090028;
    public static final int usertext_sale=0x7f090029;
    /**
     * This is a style, not a layout resource, despite the name. Passing it where a layout ID is
     * expected still compiles, since both are int, and the mismatch is not caught until run time.
     */
    public static final int wrap_layout=0x7f090020;
}
