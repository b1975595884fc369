/*
 * Defines fixed report codes and a catalogue of label texts. WritePoint_Server hands one report,
 * made of a type, label, state and resv, to the MessageManager instance. The five event codes and
 * two state codes are final. Every label is a mutable public static String, and each one except
 * li_level holds its own field name as its value. Callers choose a code and a label and pass them
 * through WritePoint_Server; nothing in this class ties a label to a type.
 */
package com.jallatro.moto3d2;

import com.jallatro.client.MessageManager;

public class WritePoint {
    /**
     * The codes are the digit strings "1" to "5", declared out of numeric order. Each one matches
     * an entry in the type table inside WritePoint_Server.
     */
    public static final String BUY_LISTENER_EVENT = "3";
    public static final String BUTTON_CLICK_EVENT = "2";
    public static final String LEVEL_INFO_EVENT = "5";
    public static final String GOTO_PAGE_EVENT = "1";
    public static final String SHOW_TIME_EVENT = "4";

    /**
     * Passed as the state argument of WritePoint_Server. Like the type codes, they are strings:
     * "0" for success and "1" for failure.
     */
    public static final String STATE_SUCCESSED = "0";
    public static final String STATE_FAILED = "1";

    /**
     * The labels from here on are not final, so any class can reassign one at run time. Every
     * later report that uses that field then sends the new text.
     */
    public static String Page_community = "Page_community";//广场
    public static String Page_activity = "Page_activity";//活动
    public static String Page_checkin = "Page_checkin";//签到
    public static String Page_lottery = "Page_lottery";//幸运抽奖
    public static String Page_shop = "Page_shop";//商城
    public static String Page_exchange = "Page_exchange";//兑换码
    public static String Page_maintask = "Page_maintask";//主线任务
    public static String Page_pvpmode = "Page_pvpmode";//多人竞技模式
    public static String Page_pvpleitai = "Page_pvpleitai";//多人竞技擂台
    public static String Page_pvpfeiche = "Page_pvpfeiche";//多人竞技飞车
    public static String Page_pvpleiitem = "Page_pvpleiitem";//多人竞技擂台道具
    public static String Page_pvpfeiitem = "Page_pvpfeiitem";//多人竞技飞车道具
    public static String Page_pveSelectlevel = "Page_pveSelectlevel";//pve关卡选择界面
    public static String Page_pveBuyShangjinling = "Page_pveBuyShangjinling";//pve购买赏金令界面
    public static String Page_help = "Page_help";//帮助界面
    /**
     * Page_start is the one page label without a description; its text is still its field name.
     */
    public static String Page_start = "Page_start";


    /**
     * The ls_ labels follow. Several end in the same numeric suffixes as the b_shopd_ labels
     * further down, but the prefix keeps each text distinct.
     */
    public static String ls_buyonekey = "ls_buyonekey";//一键购买并装备
    public static String ls_jinhua_jiasu = "ls_jinhua_jiasu";//二级科技购买
    public static String ls_shopd_2 = "ls_shopd_2";//全拖购买
    public static String ls_shopd_6 = "ls_shopd_6";//傻傻拖车
    public static String ls_shopd_10 = "ls_shopd_10";//帅帅拖车
    public static String ls_shopd_15 = "ls_shopd_15";//酷酷拖车
    public static String ls_shopd_19 = "ls_shopd_19";//拖车组合
    public static String ls_shopd_29 = "ls_shopd_29";//拖车必赢包
    public static String ls_shopd_50 = "ls_shopd_50";//拖车超快包
    public static String ls_shopd_100 = "ls_shopd_100";//拖车星际包
    public static String ls_shopd_200 = "ls_shopd_200";//拖车大神包
    /**
     * ls_pve_boost, ls_pvp_boost and ls_game_boost are three separate texts, so reports keep the
     * places where a boost is bought apart.
     */
    public static String ls_pve_boost = "ls_pve_boost";//主游戏购买加速道具
    public static String ls_pvp_boost = "ls_pvp_boost";//多人游戏购买加速道具
    public static String ls_game_boost = "ls_game_boost";//PVE游戏中购买加速道具
    public static String ls_gameover_2gift = "ls_gameover_2gift";//PVE游戏结束弹窗礼包购买
    public static String ls_gameover_29agift = "ls_gameover_29agift";//PVE游戏结束弹窗礼包购买2
    public static String ls_gameover_29bgift = "ls_gameover_29bgift";//PVE游戏结束弹窗礼包购买3
    /**
     * ls_gameover_2gift and ls_gameover_19agift share a description but send different texts, so
     * reports still tell them apart.
     */
    public static String ls_gameover_19agift = "ls_gameover_19agift";//PVE游戏结束弹窗礼包购买
    public static String ls_pvpgame_fuchou = "ls_pvpgame_fuchou";//PVP游戏结束弹窗礼包复仇金额购买
    public static String ls_hair = "ls_hair";//毛坯礼包售卖
    /**
     * The five ls_common_ labels have no descriptions; only the suffixes 6, 10, 15, 19 and 29
     * distinguish them.
     */
    public static String ls_common_6 = "ls_common_6";
    public static String ls_common_10 = "ls_common_10";
    public static String ls_common_15 = "ls_common_15";
    public static String ls_common_19 = "ls_common_19";
    public static String ls_common_29 = "ls_common_29";
    /**
     * A label ending in _first is a separate text from its base label, for example
     * ls_gameover_29agift_first versus ls_gameover_29agift.
     */
    public static String ls_gameover_29agift_first = "ls_gameover_29agift_first";//PVE首次通关弹窗礼包购买
    public static String ls_main_29agift = "ls_main_29agift";
    public static String ls_main_29bgift = "ls_main_29bgift";
    public static String ls_shopd_vip = "ls_shopd_vip";
    public static String ls_gameover_19gift_first = "ls_gameover_19gift_first";//首次加油包
    public static String ls_begin_package = "ls_begin_package";//新手武装礼包
    public static String ls_gameover_second_package = "ls_gameover_second_package";
    /**
     * new_year_15gift is the only label in this group without the ls_ prefix.
     */
    public static String new_year_15gift = "new_year_15gift";//新年15元礼包


    /**
     * The st_ labels start here and run to st_shopcom.
     */
    public static String st_uibuy_dimmod = "st_uibuy_dimmod";//UI继续购买升级
    public static String st_gamebuy_dimmod = "st_gamebuy_dimmod";//游戏内继续购买升级
    public static String st_gameover_2gift = "st_gameover_2gift";//游戏结束礼包购买
    public static String st_gameover_19gift = "st_gameover_19gift";
    /**
     * st_gameover_29agift and st_gameover_29bgift share one description but send different texts.
     */
    public static String st_gameover_29agift = "st_gameover_29agift";//游戏翻倍礼包购买
    public static String st_gameover_29bgift = "st_gameover_29bgift";//游戏翻倍礼包购买
    public static String st_pvpgame_fuchou = "st_pvpgame_fuchou";//游戏结束复仇
    public static String st_hair = "st_hair";//毛坯礼包售卖
    /**
     * The _over labels split results by mode and outcome, for example st_pvpleitai_over_success
     * versus st_pvpleitai_over_fail.
     */
    public static String st_pvegamemain_over = "st_pvegamemain_over";//主线任务通关次数
    public static String st_pvegamepro_over = "st_pvegamepro_over";//高级任务通关次数
    public static String st_pvpleitai_over_success = "st_pvpleitai_over_success";//擂台通关成功次数
    public static String st_pvpleitai_over_fail = "st_pvpleitai_over_fail";//擂台通关失败次数
    public static String st_pvpfeiche_over_success = "st_pvpfeiche_over_success";//飞车竞速通关次数
    public static String st_pvpleitaifuchou_success = "st_pvpleitaifuchou_success";//擂台复仇赛通关次数
    public static String st_pve_wanmeijiashi_coin = "st_pve_wanmeijiashi_coin";//完美驾驶获得金币
    public static String st_pve_knock_coin = "st_pve_knock_coin";//暴力破击获得金币
    public static String st_pve_mill_coin = "st_pve_mill_coin";//铣刀能手获得金币
    public static String st_pve_useboost_coin = "st_pve_useboost_coin";//加速喷射获得金币
    /**
     * These ten labels are numbered 1 to 10, while the b_car update labels below number cars from
     * 0 to 10.
     */
    public static String st_buycarsuccess_1 = "st_buycarsuccess_1";//战车1金币购车
    public static String st_buycarsuccess_2 = "st_buycarsuccess_2";//战车2金币购车
    public static String st_buycarsuccess_3 = "st_buycarsuccess_3";//战车3金币购车
    public static String st_buycarsuccess_4 = "st_buycarsuccess_4";//战车4金币购车
    public static String st_buycarsuccess_5 = "st_buycarsuccess_5";//战车5金币购车
    public static String st_buycarsuccess_6 = "st_buycarsuccess_6";//战车6金币购车
    public static String st_buycarsuccess_7 = "st_buycarsuccess_7";//战车7金币购车
    public static String st_buycarsuccess_8 = "st_buycarsuccess_8";//战车8金币购车
    public static String st_buycarsuccess_9 = "st_buycarsuccess_9";//战车9金币购车
    public static String st_buycarsuccess_10 = "st_buycarsuccess_10";//战车10金币购车
    /**
     * Texts are sent exactly as spelled. Changing the value of st_gameover_29agift_fitst changes
     * the key that every report carries, but renaming only the field does not.
     */
    public static String st_gameover_29agift_fitst = "st_gameover_29agift_fitst";//首次礼包
    public static String st_gameover_19gift_first = "st_gameover_19gift_first";//首次加油包
    /**
     * st_gameover_istrycar and st_game_istrycar share a description and differ only in the
     * gameover part of the text.
     */
    public static String st_gameover_istrycar = "st_gameover_istrycar";//是否同意试用 ,弹窗试用 次数
    public static String st_game_istrycar = "st_game_istrycar";//是否同意试用 ,弹窗试用 次数
    public static String st_buymil_ingame = "st_buymil_ingame";//主游戏暂停铣刀购买
    public static String st_buyattack_ingame = "st_buyattack_ingame";//主游戏暂停攻击购买
    public static String st_extratask = "st_extratask";//额外任务通关
    public static String st_usedimbuylingjian = "st_usedimbuylingjian";//自动购买零件
    public static String st_usedimbuycoin = "st_usedimbuycoin";//自动购买金币
    public static String st_pvp_buytili = "st_pvp_buytili";//竞速游戏内购买体力
    public static String st_pvp_chaojiqidong = "st_pvp_chaojiqidong";//竞速游戏内超级启动
    public static String st_pvp_yinqingtiaoxiao = "st_pvp_yinqingtiaoxiao";//竞速游戏内引擎调校
    public static String st_pvebuyShangjinling = "st_pvebuyShangjinling";//购买赏金令
    public static String st_pve_addtime = "st_pve_addtime";//主游戏补充
    public static String st_shopc = "st_shopc";//金币商城
    public static String st_shopcom = "st_shopcom";//通用商城
    /**
     * The b_ labels start here and run to b_pvpleitai.
     */
    public static String b_checkin_get = "b_checkin_get";//签到领奖
    public static String b_lottery_free = "b_lottery_free";//免费抽奖
    public static String b_lottery_one = "b_lottery_one";//抽奖一次
    public static String b_lottery_six = "b_lottery_six";//抽奖六次
    public static String b_lottery_info = "b_lottery_info";//抽奖说明
    public static String b_maintask_get = "b_maintask_get";//主线任务领奖
    public static String b_updatecar = "b_updatecar";//切换升级界面
    public static String b_onekey = "b_onekey";
    /**
     * Forty-four labels, four levels for each car index from 0 to 10. Because each value equals
     * its name, the text built as "b_car" + 3 + "_update" + 2 equals b_car3_update2, while index
     * 11 or level 5 builds a text that no field holds.
     */
    public static String b_car0_update1 = "b_car0_update1";//战车0一级升级
    public static String b_car0_update2 = "b_car0_update2";//战车0二级升级
    public static String b_car0_update3 = "b_car0_update3";//战车0三级升级
    public static String b_car0_update4 = "b_car0_update4";//战车0四级升级
    public static String b_car1_update1 = "b_car1_update1";//战车1一级升级
    public static String b_car1_update2 = "b_car1_update2";//战车1二级升级
    public static String b_car1_update3 = "b_car1_update3";//战车1三级升级
    public static String b_car1_update4 = "b_car1_update4";//战车1四级升级
    public static String b_car2_update1 = "b_car2_update1";//战车2一级升级
    public static String b_car2_update2 = "b_car2_update2";//战车2二级升级
    public static String b_car2_update3 = "b_car2_update3";//战车2三级升级
    public static String b_car2_update4 = "b_car2_update4";//战车2四级升级
    public static String b_car3_update1 = "b_car3_update1";//战车3一级升级
    public static String b_car3_update2 = "b_car3_update2";//战车3二级升级
    public static String b_car3_update3 = "b_car3_update3";//战车3三级升级
    public static String b_car3_update4 = "b_car3_update4";//战车3四级升级
    public static String b_car4_update1 = "b_car4_update1";//战车4一级升级
    public static String b_car4_update2 = "b_car4_update2";//战车4二级升级
    public static String b_car4_update3 = "b_car4_update3";//战车4三级升级
    public static String b_car4_update4 = "b_car4_update4";//战车4四级升级
    public static String b_car5_update1 = "b_car5_update1";//战车5一级升级
    public static String b_car5_update2 = "b_car5_update2";//战车5二级升级
    public static String b_car5_update3 = "b_car5_update3";//战车5三级升级
    public static String b_car5_update4 = "b_car5_update4";//战车5四级升级
    public static String b_car6_update1 = "b_car6_update1";//战车6一级升级
    public static String b_car6_update2 = "b_car6_update2";//战车6二级升级
    public static String b_car6_update3 = "b_car6_update3";//战车6三级升级
    public static String b_car6_update4 = "b_car6_update4";//战车6四级升级
    public static String b_car7_update1 = "b_car7_update1";//战车7一级升级
    public static String b_car7_update2 = "b_car7_update2";//战车7二级升级
    public static String b_car7_update3 = "b_car7_update3";//战车7三级升级
    public static String b_car7_update4 = "b_car7_update4";//战车7四级升级
    public static String b_car8_update1 = "b_car8_update1";//战车8一级升级
    public static String b_car8_update2 = "b_car8_update2";//战车8二级升级
    public static String b_car8_update3 = "b_car8_update3";//战车8三级升级
    public static String b_car8_update4 = "b_car8_update4";//战车8四级升级
    public static String b_car9_update1 = "b_car9_update1";//战车9一级升级
    public static String b_car9_update2 = "b_car9_update2";//战车9二级升级
    public static String b_car9_update3 = "b_car9_update3";//战车9三级升级
    public static String b_car9_update4 = "b_car9_update4";//战车9四级升级
    public static String b_car10_update1 = "b_car10_update1";//战车10一级升级
    public static String b_car10_update2 = "b_car10_update2";//战车10二级升级
    public static String b_car10_update3 = "b_car10_update3";//战车10三级升级
    public static String b_car10_update4 = "b_car10_update4";//战车10四级升级
    /**
     * These use the same nine suffixes as the ls_shopd_ labels, from 2 to 200, under the b_
     * prefix.
     */
    public static String b_shopd_2 = "b_shopd_2";//购买全拖车
    public static String b_shopd_6 = "b_shopd_6";//购买傻傻拖车
    public static String b_shopd_10 = "b_shopd_10";//购买帅帅拖车
    public static String b_shopd_15 = "b_shopd_15";//购买酷酷拖车
    public static String b_shopd_19 = "b_shopd_19";//购买拖车组合
    public static String b_shopd_29 = "b_shopd_29";//购买拖车必赢包
    public static String b_shopd_50 = "b_shopd_50";//购买拖车超速包
    public static String b_shopd_100 = "b_shopd_100";//购买拖车星际包
    public static String b_shopd_200 = "b_shopd_200";//购买拖车大神包
    /**
     * Eight b_shopc_ labels, one for each suffix from 100 to 20000.
     */
    public static String b_shopc_100 = "b_shopc_100";//购买100金币礼包
    public static String b_shopc_200 = "b_shopc_200";//购买200金币礼包
    public static String b_shopc_500 = "b_shopc_500";//购买500金币礼包
    public static String b_shopc_1000 = "b_shopc_1000";//购买1000金币礼包
    public static String b_shopc_2000 = "b_shopc_2000";//购买2000金币礼包
    public static String b_shopc_5000 = "b_shopc_5000";//购买5000金币礼包
    public static String b_shopc_10000 = "b_shopc_10000";//购买10000金币礼包
    public static String b_shopc_20000 = "b_shopc_20000";//购买20000金币礼包
    public static String b_shop_vip = "b_shop_vip";//购买VIP
    public static String b_pvemain = "b_pvemain";//点击主线任务
    public static String b_pvepro = "b_pvepro";//点击额外任务
    public static String b_pvemoney = "b_pvemoney";//点击赚钱攻略
    public static String b_pvemain_level = "b_pvemain_level";//进入关卡
    public static String b_pvebluemap = "b_pvebluemap";//购买蓝图
    public static String b_pvegomoney = "b_pvegomoney";//点击去赚钱
    public static String b_pvegobluemap = "b_pvegobluemap";
    /**
     * b_pvebuyboost, b_pvebuymill and b_pvebuyattack have the counterparts b_pvp_buyboost,
     * b_pvp_buymill and b_pvp_buyattack, and each is a separate text.
     */
    public static String b_pvebuyboost = "b_pvebuyboost";//购买加速道具 总计
    public static String b_pvebuymill = "b_pvebuymill";//购买铣刀道具
    public static String b_pvebuyattack = "b_pvebuyattack";//购买攻击道具
    public static String b_pvebuyShangjinling = "b_pvebuyShangjinling";//购买赏金令
    public static String b_pvp_buymill = "b_pvp_buymill";//购买磨盘
    public static String b_pvp_buyboost = "b_pvp_buyboost";//购买加速
    public static String b_pvp_fuchou = "b_pvp_fuchou";//点击复仇
    /**
     * b_pve_addtime and b_pvp_buytili reuse the wording of st_pve_addtime and st_pvp_buytili, but
     * the different prefix keeps the two groups' texts distinct.
     */
    public static String b_pve_addtime = "b_pve_addtime";//主游戏补充
    public static String b_pvp_buytili = "b_pvp_buytili";//竞速游戏内购买体力
    public static String b_pvp_buyattack = "b_pvp_buyattack";//购买攻击
    public static String b_pvp_chaojiqidong = "b_pvp_chaojiqidong";//竞速游戏内超级启动
    public static String b_pvp_yinqingtiaoxiao = "b_pvp_yinqingtiaoxiao";//竞速游戏内引擎调校
    public static String b_pvpstartleitai = "b_pvpstartleitai";//擂台 开始游戏
    public static String b_pvpstartfeiche = "b_pvpstartfeiche";//飞车 开始游戏
    public static String b_jinhua = "b_jinhua";
    public static String b_jiahua_getlingjian = "b_jiahua_getlingjian";//获得零件
    public static String b_startjinjie = "b_startjinjie";
    public static String b_getbluemap = "b_getbluemap";
    public static String b_buycar = "b_buycar";//购买战车
    /**
     * The b_pvegame_use labels and the shorter b_use labels below are separate texts for similar
     * actions.
     */
    public static String b_pvegame_useboost = "b_pvegame_useboost";//使用加速道具
    public static String b_pvegame_useattack = "b_pvegame_useattack";//使用攻击道具
    public static String b_pvegame_usemill = "b_pvegame_usemill";//使用磨盘
    public static String b_jinhua_jiasu = "b_jinhua_jiasu";//进化中加速
    public static String b_gameover_2gift = "b_gameover_2gift";//游戏结束礼包点击
    public static String b_gameover_29agift = "b_gameover_29agift";//游戏翻倍礼包点击
    /**
     * b_gameover_29agift and b_gameover_29bgift share one description but send different texts.
     */
    public static String b_gameover_29bgift = "b_gameover_29bgift";//游戏翻倍礼包点击
    public static String b_gameover_19gift = "b_gameover_19gift";//游戏结束礼包点击
    public static String b_hair = "b_hair";//毛坯礼包售卖
    public static String b_buymil_add = "b_buymil_add";//铣刀道具弹窗购买
    public static String b_buyattack_add = "b_buyattack_add";//攻击道具弹窗购买
    public static String b_usemill = "b_usemill";//使用铣刀
    public static String b_useattack = "b_useattack";//使用攻击
    public static String b_useboost = "b_useboost";//使用加速
    public static String b_gameover_29agift_first = "b_gameover_29agift_first";//通关弹窗首次礼包购买
    public static String b_gameover_19gift_first = "b_gameover_19gift_first";//购买加油包
    public static String b_gameover_istrycar = "b_gameover_istrycar";//是否同意试用点击
    public static String b_buymil = "b_buymil";//点击铣刀道具弹窗
    public static String b_buyattack = "b_buyattack";//点击攻击道具弹窗
    public static String b_buyboost = "b_buyboost";//点击加速道具弹窗
    /**
     * The _ingame variants are texts distinct from b_buymil, b_buyattack and b_buyboost.
     */
    public static String b_buymil_ingame = "b_buymil_ingame";//主游戏暂停中点击购买铣刀
    public static String b_buyattack_ingame = "b_buyattack_ingame";//主游戏暂停中点击购买攻击
    public static String b_buyboost_ingame = "b_buyboost_ingame";//主游戏暂停中点击购买加速
    public static String b_pvpleitai = "b_pvpleitai";//底栏擂台
    /**
     * Four ad labels. The _bd labels below repeat the same four descriptions with a _bd suffix, so
     * the two sets are reported separately.
     */
    public static String ad_request = "ad_request";//广告呼出
    public static String ad_ok = "ad_ok";//广告成功
    public static String ad_dismiss = "ad_dismiss";//广告消失
    public static String ad_display = "ad_display";//广告展示
    public static String ad_request_bd = "ad_request_bd";//广告呼出
    public static String ad_ok_bd = "ad_ok_bd";//广告成功
    public static String ad_dismiss_bd = "ad_dismiss_bd";//广告消失
    public static String ad_display_bd = "ad_display_bd";//广告展示
    public static String li_level = "";//通关的关卡
    /**
     * control_bygravity and control_bytouch have no descriptions. They are the last labels and,
     * like the others, carry their field names as text.
     */
    public static String control_bygravity = "control_bygravity";
    public static String control_bytouch = "control_bytouch";

    /**
     * Passes the four strings to MessageManager.getInstance().postMsg in the same order and
     * returns nothing. type and state are not checked against the codes above, so a type outside
     * "1" to "5" reaches postMsg as given.
     */
    public static void WritePoint_Server(final String type, final String label, final String state, final String resv) {
        /**
         * type参数的类型如下：
         * 1 进入页面（page）
         * 2 点击控件（button）
         * 3 购买物品（money）
         * 4 显示（时间）（time）
         * 5 关卡等级（level）
         * */

        MessageManager.getInstance().postMsg(type, label, state, resv);
    }
}
