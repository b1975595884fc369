/*
 * Central table of game-balance numbers for the racing server, plus static helpers that turn those
 * numbers into prices, timeouts, physics values, ladder scores and reward lists. Most helpers are
 * pure lookups or formulas over their arguments. The reward builders return raw Lists of Gift
 * objects whose id matches the reward-type constants: 3 GOLD_REWARD, 4 DIAMOND_REWARD, 5
 * CAR_REWARD, 6 LINGJIAN_REWARD, 8 SHANGJINLING_REWARD, and 9 SKILL_PROPS_REWARD, which names the
 * prop kind in typeId. A few helpers draw from a new Random on each call or ask the PropsManager
 * singleton for a prop, so their output varies between calls. Several helpers compose others
 * (getUserReward, the king score methods, getSpeedValue, getDengLuReward), and no field is written
 * after class initialisation, so calls need no particular order.
 */
package com.nortetra.server.common;

import com.nortetra.manager.game.PropsManager;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.box.Gift;
import com.nortetra.pojo.props.GameProps;
import com.nortetra.util.MathExtend;
import com.nortetra.util.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Abstract and made only of static members, so it is used as a namespace rather than instantiated;
 * every method builds a new result on each call.
 */
public abstract class CarConstants {

	/************************** 任务类型 ****************************/
	public static final int EVERYDAY_TASK = 1;

	// 系统消息类型
	public static final int SYSTEM_INIT_INFO = 1;
	public static final int SYSTEM_SIGNUP_INFO = 2;

	/************************** 玩家信息及背包相关 *********************/
	// 玩家最大体力
	public static final int USER_MAX_STRENGTH = 5;
	// VIP玩家最大体力
	public static final int VIPUSER_MAX_STRENGTH = 10;
	// PVP消耗体力
	public static final int PVP_CONSUME_STRENGE = 100;

	// 玩家经验相关常量
	public static final double EXP_JIZHUN = 10; // 经验值基准
	public static final double EXP_BEILV = 0.25; // 经验倍率系数
	public static final double EXP_BASE = 95; // 经验公式基数
	public static final double EXP_BLXS = 1.12; // 经验公式幂次系数
	public static final double EXP_NDXS = 0.115; // 经验公式整体系数

	// 赛道类型
	public static final int TRACK_TYPE_BIGBOSS = 1; // 大Boss关卡
	public static final int TRACK_TYPE_SMALLBOSS = 2; // 小Boss关卡
	public static final int TRACK_TYPE_NORMAL = 3; // 普通关卡

	// 赛道最高星级
	public static final int MAX_TRACK_STAR = 5;

	// 比赛模式
	public static final int THE_MAIN_PLOT_MODE = 1;
	public static final int THE_PRACTICE_MATCH_MODE = 2;
	public static final int THE_BLUE_MATCH_MODE = 3;
	public static final int THE_BOUNTY_MATCH_MODE = 4;

	// 结束方式
	public static final int SPEED_FINISH_MODE = 1;
	public static final int SPEED_LINGJIANGLIKAI_MODE = 2;
	/**
	 * These reuse the values 1 and 2 of the SPEED finish codes, so a stored finish mode does not
	 * by itself say which of the two sets it came from.
	 */
	public static final int GALLANT_FINISH_MODE = 1;
	public static final int GALLANT_LINGJIANGLIKAI_MODE = 2;

	// PVE赛事星级时间阈值
	public static final int TIMEOUT_TWOSTAR = 10;
	public static final int TIMEOUT_THREESTAR = 20;
	public static final int TIMEOUT_DAOJUSL = 2;
	public static final int TIMEOUT_DAOJUJF = 3;
	public static final int TIMEOUT_ONESTAR = 0;

	// 检查点超时时间
	public static final int CHECKPOINT_TIMEOUT = 20;
	// 突破初始时间
	public static final int BREAKING_INITTIME = 60;

	// 道具说明
	public static final int GRAND_DAODAN = 0; // 导弹
	public static final int GRAND_SHANDIAN = 1; // 闪电
	public static final int GRAND_CHONGCI = 2; // 冲刺
	// 道具价格说明
	public static final int DAODN_PRICE = 20; // 导弹
	public static final int SHANDIAN_PRICE = 35; // 闪电
	public static final int CHONGCI_PRICE = 20; // 冲刺
	/**
	 * The GRAND_ prices equal the plain prices above and the literals in getGrandPropPrice, which
	 * returns 20, 35 and 20 for prop ids 0, 1 and 2 (GRAND_DAODAN, GRAND_SHANDIAN, GRAND_CHONGCI).
	 */
	public static final int GRAND_DAODN_PRICE = 20; // 导弹
	public static final int GRAND_SHANDIAN_PRICE = 35; // 闪电
	public static final int GRAND_CHONGCI_PRICE = 20; // 冲刺

	/************************** NPC相关 *******************************/

	// NPC速度的倍率系数
	public static final double NPC_SPEED = 0.5;
	// 领先的距离范围(最小值)
	public static final int NPC_DISTANCE_MIN = 40;
	// 领先的距离范围(最大值)
	public static final int NPC_DISTANCE_MAX = 80;

	/************************** 数值系统及概率参数 *********************/

	// 基准赛车参数属性值
	public static final double MOTO_JICHU_AIACCEL = 0.024;
	// 成长系数修饰值
	public static final double MOTO_CHENGFA_XIUSHI = 1.45;

	// 赛车初始参数
	public static final int CAR_SCALING = 5;// 赛车级别
	public static final double CAR_SHIJI_CAOKONG = 1.0;// 最初实际操控力
	public static final double GOLD_BZSD = 30.0;

	// 金币相关系数
	public static final double GOLD_JBJL = 1_500.0;
	public static final double GOLD_JBBZ = 0.100;
	public static final double GOLD_EWJL = 0.500;
	public static final double GOLD_SWJL = 1.000;
	public static final double GOLD_TWJL = 0.200;

	/******************** 力量value的基准值 **********/
	// 力量值基准
	public static final double FORCE_BASE = 3_000.0;
	// 力量公式基数
	public static final double FORCE_JISHU = 10.0;
	// 力量增长公式系数
	public static final double FORCE_ZLXS = 1.95;
	// 力量增长幂系数
	public static final double FORCE_ZLBL = 1.7;
	// 力量value计算的基准
	public static final double FORCE_JIZHUN = 5.0;
	// 调节系数
	public static final double FORCE_TJZ = 10.0;

	public static final double GOLD_ZLBL = 5.0;
	public static final double GOLD_ZLXS = 1.45;

	/************************* 天梯系统相关常量 ************************/
	// 刷新天梯的价格
	public static final int REFRESH_LADDER_GOLD = 1_000;
	// 天梯失败倍率
	public static final double LADDER_FAIL = 0.5;
	// 天梯转换成经验倍率
	public static final double LADDER_EXP_TRANS = 0.9;
	// 天梯转换成金币倍率
	public static final double LADDER_GOLD_TRANS = 0.85;
	// 天梯转换成积分倍率
	public static final double LADDER_SCORE_TRANS = 0.7;
	
	/************************* 玩家金币钻石相关信息 ************************/
	public static final int USER_GOLD = 20_000;
	public static final int USER_DIAMOND = 20_000;
	// **************** 转换比例************************//
	// 钻石兑换金币比例
	public static final int DIAMOND_EXCHANGE_GOLD = 1_000;

	/************************* 天梯挑战相关常量 ************************/
	// 对手分数变动系数
	public static final double CHALLENGER_TRANS = 0.03;
	// 玩家分数变动直接配置的常量
	public final static int[] LADDER_CHALLENGER_SCORE = { 0, 100, 300, 500, 1000, 2000 };

	// 挑战者
	public final static int LADDER_Challenger_1 = 0;
	/**
	 * The six LADDER_Challenger values repeat LADDER_CHALLENGER_SCORE entry by entry, index 0 to
	 * 5; getLowLevel also uses 100, 300, 500 and 1000 as its thresholds, so keep all three in step
	 * if one changes.
	 */
	public final static int LADDER_Challenger_2 = 100;
	public final static int LADDER_Challenger_3 = 300;
	public final static int LADDER_Challenger_4 = 500;
	public final static int LADDER_Challenger_5 = 1_000;
	public final static int LADDER_Challenger_6 = 2_000;

	// 天梯排名档次
	public static final int LADDER_LEVEL_1 = 1;
	public static final int LADDER_LEVEL_2 = 2;
	public static final int LADDER_LEVEL_3 = 3;
	public static final int LADDER_LEVEL_4 = 4;
	public static final int LADDER_LEVEL_5 = 5;
	public static final int LADDER_LEVEL_6 = 6;
	public static final int LADDER_LEVEL_7 = 7;
	public static final int LADDER_LEVEL_8 = 8;
	public static final int LADDER_LEVEL_9 = 9;
	public static final int LADDER_LEVEL_10 = 10;
	public static final int LADDER_LEVEL_11 = 11;
	public static final int LADDER_LEVEL_12 = 12;
	public static final int LADDER_LEVEL_13 = 13;
	/**
	 * LADDER_LEVEL_KING, 14, is the last index of the 15-entry LADDER_LEVEL_SCORE table that
	 * getPVPScore reads by scoreLevel. The reward tables below differ in size: GP has 12 entries,
	 * EC and CP 13, and the king tables 10, which is why their getters check different bounds.
	 */
	public static final int LADDER_LEVEL_KING = 14;
	
	// 天梯国王挑战积分倍率
	public static final double KING_REWARD = 1.5;
	// 天梯国王挑战自己获得的积分倍率
	public static final double KING_SELF_REWARD = 0.3;
	// 分数档次对应分数
	public static final int[] LADDER_LEVEL_SCORE = { 0, 100, 125, 150, 175, 200, 500, 600, 700, 800, 1000, 1500, 2000, 3000, 5000 };
	// 天梯排名奖励GP
	public static final int[] LADDER_REWARD_GP = { 0, 0, 0, 0, 1582, 1974, 2366, 2758, 3645, 4533, 4926, 5320 };
	// 天梯排名奖励EC
	public static final int[] LADDER_REWARD_EC = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10, 15 };
	// 天梯排名奖励CP
	public static final int[] LADDER_REWARD_CP = { 0, 0, 0, 0, 0, 2, 3, 4, 5, 6, 7, 8, 9 };
	// 天梯前10王者奖励GP
	public static final int[] LADDER_REWARD_KING_GP = { 50000, 40000, 30000, 26000, 25000, 24000, 23000, 22000, 21000, 20000 };
	// 天梯前10王者奖励EC
	public static final int[] LADDER_REWARD_KING_EC = { 100, 80, 60, 50, 45, 40, 35, 30, 25, 20 };
	// 天梯前10王者奖励CP
	public static final int[] LADDER_REWARD_KING_CP = { 200, 150, 125, 100, 90, 80, 70, 60, 50, 40 };

	/************************* pvp相关常量 ************************/
	// pvp随机地图ID列表
	public final static int[] PVP_MAP_ID = { 0, 1, 2, 3, 4 };
	// 每分钟增加量
	public static final int PER_MINUTE_ADD = 1;
	// 宝箱金币相关常量
	public static final int[] PVP_BOX_GOLD = { 2000, 3000, 4000, 5000 };
	// 宝箱钻石相关常量
	public static final int[] PVP_BOX_DIAMOND = { 5, 5, 10, 10 };
	// 宝箱道具相关提升系数
	public static final double[] PVP_BOX_DAOJU = { 1, 1.25, 1.5, 1.75 };

	/************************* 赛车升级相关信息 ************************/
	// 赛车手描述
	public static final String DESCRI_RACER_D = "C级赛车手";
	public static final String DESCRI_RACER_C = "B级赛车手";

	// 赛车升级次数
	public static final int[] CAR_UP_TIMES = { 2, 3, 3, 3, 3, 4, 4, 4, 4, 5, 5 };
	// 每个赛车升级对应的竞技值
	public static final int[] CAR_UP_COMPETIVE = { 150, 150, 252, 342, 424, 502, 575, 645, 714, 779, 843 };
	// 每个赛车对应的速度提升数值
	public static final int[] CAR_SUDU_TISHENG = { 9, 6, 6, 5, 5, 4, 6, 8, 8, 7, 9 };
	// 每个赛车对应的加速度减少数值
	public static final double[] CAR_JIANSHAO_ACCE = { 1.65, 1.74, 1.85, 1.98, 2.11, 2.24, 2.38, 2.52, 2.64, 2.75, 2.87 };
	// 每个赛车对应的操控力提升数值
	public static final double[] CAR_CAOKONG_TISHENG = { 0.9, 1.0, 1.0, 1.0, 1.1, 1.1, 1.1, 1.2, 1.2, 1.3, 1.3 };
	// 武装提升数值
	public static final int[] CAR_WUZHUANG_TISHENG = { 10, 10, 10, 10, 20, 20, 20, 20, 30, 40, 40 };
	// 实际加速度每级减少的数值
	public static final double[] CAR_SHIJI_JIANSHAO = { 0.01614, 0.01716, 0.01798, 0.01867, 0.01927, 0.01980, 0.02028, 0.02102, 0.02199, 0.02292, 0.02394 };
	// 实际加速度减少值的提升
	public static final double[] CAR_SHIJI_JIANSHAO_TISHENG = { 0.00194, 0.00206, 0.00216, 0.00224, 0.00231, 0.00238, 0.00243, 0.00252, 0.00264, 0.00275, 0.00287 };
	// 实际操控力升级时提升的百分比
	public static final double[]  CAR_SHIJI_CAOKONG_TISHENG = { 0.05, 0.05, 0.06, 0.08, 0.10, 0.12, 0.14, 0.16, 0.18, 0.20, 0.22 };
	// 升级所需金币
	public static final int[] CAR0_UP_GOLD = { 500, 2000 };
	/**
	 * Each CARn_UP_GOLD array has exactly CAR_UP_TIMES[n] entries (2 for car 0, 3 for cars 1 to 4,
	 * 4 for cars 5 to 8, 5 for cars 9 and 10), so the valid up_times for car n in getCarUpGold run
	 * from 0 to CAR_UP_TIMES[n] - 1.
	 */
	public static final int[] CAR1_UP_GOLD = { 2000, 6000, 12000 };
	public static final int[] CAR2_UP_GOLD = { 2500, 7500, 15000 };
	public static final int[] CAR3_UP_GOLD = { 3000, 9000, 18000 };
	public static final int[] CAR4_UP_GOLD = { 3500, 10500, 21000 };
	public static final int[] CAR5_UP_GOLD = { 4000, 12000, 24000, 36000 };
	public static final int[] CAR6_UP_GOLD = { 4500, 13500, 27000, 54000 };
	public static final int[] CAR7_UP_GOLD = { 5000, 15000, 30000, 60000 };
	public static final int[] CAR8_UP_GOLD = { 5500, 16500, 33000, 66000 };
	public static final int[] CAR9_UP_GOLD = { 6000, 18000, 36000, 72000, 144000 };
	/**
	 * The per-car tables above, from CAR_UP_TIMES through CAR_SHIJI_CAOKONG_TISHENG, each hold 11
	 * entries, one per car id 0 to 10, matching the cases of getCarUpGold.
	 */
	public static final int[] CAR10_UP_GOLD = { 6500, 19500, 39000, 78000, 156000 };
	

	
	/************************** 战斗相关 *******************************/
	public static final int RIVAL_STATE_NOCONTEST = 0; // 未竞争
	public static final int RIVAL_STATE_WIN = 1; // 赢
	public static final int RIVAL_STATE_LOST = 2; // 输
	// 对手类型
	public static final int RIVAL_TYPE_NORMAL = 0;
	public static final int RIVAL_TYPE_KING = 1;
	// 对手最大数量
	public static final int RIVAL_MAX_NUM = 3;

	/************************** 冲刺、闪电的购买机制 *****************************/
	public static final int PECK_CHONGCI = 3;
	public static final int PECK_DIAMOND = 200;
	public static final int PECK_SHOUCI_DIAMOND = 2200;
	// 冲刺奖励
	public static final int CHONGCI_REWARD = 2;

	/************************** 奖励类型 *****************************/
	public static final int DAODN_REWARD = 0;
	/**
	 * LANTU_REWARD and SHANDIAN_REWARD share the value 1, and EXP_REWARD below shares 0 with
	 * DAODN_REWARD, so these codes are only distinct within the context that reads them.
	 */
	public static final int LANTU_REWARD = 1;
	public static final int SHANDIAN_REWARD = 1;
	// 钻石
	public static final int DIAMOND_REWARD = 4;
	// 金币
	public static final int GOLD_REWARD = 3;
	// 零件
	public static final int LINGJIAN_REWARD = 6;
	// 赛车
	public static final int CAR_REWARD = 5;
	public static final int MULTI_CAR_REWARD = 10;
	// 经验
	public static final int EXP_REWARD = 0;
	/************************** 赛车碰撞时的补偿 *****************************/
	public static final int COMPENSATE_TYPE_PVP = 1;
	public static final int COMPENSATE_TYPE_RACER = 2;
	public static final int COMPENSATE_TYPE_ALLTRACK = 3;
	public static final int COMPENSATE_TYPE_TRACK = 4;
	// PVP模式补偿
	public static final int COMPENSATE_PVP_LEVL = 5000;
	public static final int COMPENSATE_PVP_KING = 10000;
	// 奖励描述
	public static final String DESCRI_CHONGCI_REWARD = "冲刺奖励";
	public static final String DESCRI_SHANDIAN_REWARD = "闪电奖励";
	public static final String DESCRI_DIAMOND_REWARD = "钻石奖励";
	public static final String DESCRI_GOLD_REWARD = "金币奖励";
	public static final String DESCRI_ADDVALUE_REWARD = "加值奖励";
	public static final int TRACK_FAIL_SCALE = 50;

	/************************** 充值累加金额限制 ******************/
	public static final int CHARGE_COUNT_10 = 1_000;

	/************************** 充值类型 ******************/
	public static final int RECHARGE_VIP = 1;
	public static final int RECHARGE_DOAMOND = 2;
	public static final int RECHARGE_GiftPECK = 3;

	/************************** 礼包 ******************/
	public static final int GIFT_19_LIBAO_1 = 1;
	public static final int GIFT_29A_LIBAO_2 = 2;
	public static final int GIFT_29B_LIBAO_3 = 3;

	/************************** 赏金令奖励 ******************/
	public static final int SHANGJINLING_REWARD = 8;

	/************************** 摇奖次数 ******************/
	public static final int DIAMOND_LOTTERY_NUM_11 = 11;
	public static final int DIAMOND_LOTTERY_NUM_1 = 1;
	public static final int GOLD_LOTTERY_NUM_11 = 11;
	public static final int GOLD_LOTTERY_NUM_1 = 1;
	// 金币摇奖消耗
	public static final int LOTTERY_HAOFEI_GOLD_1 = 10_000;
	/**
	 * An 11-draw costs ten times a single draw, both for gold (10_000 versus 100_000) and for
	 * diamonds below (100 versus 1_000).
	 */
	public static final int LOTTERY_HAOFEI_GOLD_11 = 100_000;

	// 钻石摇奖消耗
	public static final int LOTTERY_HAOFEI_DIAMOND_1 = 100;
	public static final int LOTTERY_HAOFEI_DIAMOND_11 = 1_000;

	/************************** 技能道具奖励 ******************/
	public static final int SKILL_PROPS_REWARD = 9;

	/************************** 普通赛道获胜后奖励 ******************/
	public static final int TRACK_REWARD_GOLD40 = 50000;
	public static final int TRACK_REWARD_GOLD60 = 100000;
	public static final int TRACK_REWARD_GOLD80 = 150000;
	public static final int TRACK_REWARD_GOLD90 = 200000;
	public static final int TRACK_REWARD_CHONGCI40 = 5;
	public static final int TRACK_REWARD_DIAMOND50 = 50;
	public static final int TRACK_REWARD_DIAMOND60 = 100;
	public static final int TRACK_REWARD_DIAMOND70 = 200;
	public static final int TRACK_REWARD_DIAMOND90 = 200;
	public static final int TRACK_REWARD_DIAMOND100 = 500;

	/************************** 首次通关奖励 ******************/
	public static final int TRACK_REWARD_ADDVALUE100 = 500;
	public static final int TRACK_REWARD_ADDVALUE70 = 100;
	public static final int TRACK_REWARD_ADDVALUE80 = 200;
	public static final int TRACK_REWARD_ADDVALUE50 = 50;
	/**
	 * initGiftDescription reads TRACK_NEW_REWARD_20 to TRACK_NEW_REWARD_50 for the numbers 20 to
	 * 50; for the number 10 it reads TRACK_REWARD_ADDVALUE50 instead of TRACK_NEW_REWARD_10.
	 */
	public static final int TRACK_NEW_REWARD_10 = 50; // 首次完成赛事获得的奖励
	public static final int TRACK_NEW_REWARD_20 = 15000; // 首次完成赛事获得的奖励
	public static final int TRACK_NEW_REWARD_30 = 25000; // 首次完成赛事获得的奖励
	public static final int TRACK_NEW_REWARD_40 = 35000; // 首次完成赛事获得的奖励
	public static final int TRACK_NEW_REWARD_50 = 50000; // 首次完成赛事获得的奖励
	public static final int TRACK_RACER_WEATHER = 5;
	/**
	 * Prefix that initGiftDescription puts before each reward amount.
	 */
	public static final String TRACK_REWARD_DESCRIPTION = "首次完成本赛事站可获得"; // 首次完成赛事的奖励说明

	/************************** 日志(Log)所用常量 ******************/
	// 金币日志所用常量
	public static final String LOG_GOLD_COMMONTRACK = "普通赛道奖励";
	public static final String LOG_GOLD_LIMITTRACK = "中大首领赛道奖励";
	public static final String LOG_GOLD_CHALLENGE = "天梯挑战";
	public static final String LOG_GOLD_LOGIN = "每日登陆金币";
	public static final String LOG_GOLD_RECHARGE = "充值金币";
	public static final String LOG_GOLD_BUYDJ = "金币购买道具";
	public static final String LOG_GOLD_RESETGQ = "金币重置关卡";
	public static final String LOG_GOLD_REFRESHLADDER = "金币刷新天梯";
	public static final String LOG_GOLD_LADDER = "天梯金币奖励";
	public static final String LOG_GOLD_TONGBOX = "铜宝箱金币";
	public static final String LOG_GOLD_JINBOX = "金宝箱金币";
	public static final String LOG_GOLD_YINBOX = "银宝箱金币";
	public static final String LOG_GOLD_UPSKILL = "升级技能";

	// 钻石日志所用常量
	public static final String LOG_DIAMOND_RECHARGE = "充值钻石";
	public static final String LOG_DIAMOND_BUYLB = "购买礼包";
	public static final String LOG_DIAMOND_BUYDJ = "钻石购买道具";
	public static final String LOG_DIAMOND_RESETGQ = "钻石重置关卡";
	public static final String LOG_DIAMOND_REFRESHLADDER = "钻石刷新天梯";
	public static final String LOG_DIAMOND_LOGIN = "每日登陆钻石";
	public static final String LOG_DIAMOND_GOLD = "钻石兑换";
	public static final String LOG_DIAMOND_BOX = "宝箱";
	public static final String LOG_DIAMOND_JINBOX = "金宝箱钻石";
	public static final String LOG_DIAMOND_YINBOX = "银宝箱钻石";
	public static final String LOG_DIAMOND_LADDER = "天梯钻石奖励";
	public static final String LOG_DIAMOND_LOTTERY = "摇奖";
	public static final String LOG_DIAMOND_LOTTRYRACER = "抽车手";
	public static final String LOG_DIAMOND_BUYCAR = "买车";
	/** ******************** 兑换码 ***************** */
	public static final String LOG_EXCHANGE_CODE = "兑换码";


	public static final int REPEAT_TASK = 2;

	/** ******************** 卡牌奖励 ***************** */
	public static final String CARD_REWARD_0 = "0";
	public static final String CARD_REWARD_1 = "1";
	public static final String CARD_REWARD_2 = "2";
	public static final String CARD_REWARD_3 = "3";
	public static final String CARD_REWARD_4A = "4A";
	public static final String CARD_REWARD_4B = "4B";
	public static final String CARD_REWARD_4C = "4C";
	public static final String CARD_REWARD_4D = "4D";
	public static final String CARD_REWARD_4E = "4E";

	public static final int GAME_TYPE_NONE = 0; // 无限制类型
	public static final int GAME_TYPE_TIME = 1; // 比赛时间类型
	public static final int GAME_TYPE_CRASH = 3; // 碰撞类型

	/** ********解锁赛道所需星数******* */
	public static final int[] UNLOCK_TRACK_STAR = { 25, 80, 160, 240, 320, 400, 0 };

    // 按地图类型取PVP宝箱档次
    private static int getPvpBoxTier(int mapType) {
        // Maps a map type to an index 0 to 3 into PVP_BOX_GOLD, PVP_BOX_DIAMOND and PVP_BOX_DAOJU,
        // each four entries long, so the result is always a valid index for all three.
        int tier = 0;
        // Types 0 to 4 skip the block and stay at tier 0; so does any negative type, because none
        // of the inner ranges matches it.
        if (mapType < 0 || mapType > 4) {
            if (mapType >= 5 && mapType <= 10) {
                tier += 1;
            } else if (mapType >= 11 && mapType <= 18) {
                tier += 2;
            } else if (mapType >= 19) {
                tier += 3;
            }
        }
        // Examples: 3 gives 0, 7 gives 1, 18 gives 2, 25 gives 3 and -1 gives 0.
        return tier;
    }

    /**
     * 玩家2~5级升级所需经验
     */
    private static final int[] USER_LEVEL_EXP = { 100, 150, 200, 250 };

    /**
     * 击倒数奖励：击倒数、奖励类型、奖励数值
     */
    private static final int[] MOTO_BH_KO_NUM = { 10, 20, 50, 100, 150, 200, 250, 300, 350, 400, 450, 500, 550, 600,
            650, 700, 750, 800, 900, 1000, 1500, 2000, 3000, 4000, 5000, 6000, 7000, 8000, 9000, 10000, 20000, 30000,
            40000, 50000 };
    /**
     * MOTO_BH_KO_NUM, this array and MOTO_BH_REWARD_VALUE are read in parallel by index in
     * getMotoBhRewrad, which loops over the length of MOTO_BH_KO_NUM; all three hold 34 entries
     * and must stay the same length. Index 0, for instance, pairs 10 knockdowns with type 3 and
     * value 3000.
     */
    private static final int[] MOTO_BH_REWARD_TYPE = { 3, 3, 4, 3, 4, 3, 8, 3, 6, 3, 4, 3, 9, 5, 4, 3, 9, 3, 3, 4, 3,
            8, 4, 3, 6, 4, 3, 9, 4, 4, 3, 6, 9, 4 };
    /**
     * Each value is the amount for the reward type at the same index; for type 5 it is stored on
     * the gift but left out of the description text.
     */
    private static final int[] MOTO_BH_REWARD_VALUE = { 3000, 3000, 30, 5000, 50, 10000, 2, 15000, 50, 15000, 100,
            15000, 5, 5, 50, 15000, 5, 15000, 20000, 200, 50000, 5, 200, 50000, 50, 200, 50000, 10, 200, 500, 100000,
            100, 15, 500 };


    /**
     * 判断后传的日期是否大于等于前面的日期
     *
     * @param dateString
     * @return
     */
    public static boolean compareDate(String dateString) {
        // Formats the current time with Utils.dateToString and passes it as the first argument,
        // with dateString second, to Utils.compareDate; the result is whatever that helper returns
        // for this argument order.
        Date now = new Date();
        return Utils.compareDate(Utils.dateToString(now), dateString);
    }

    /**
     * 加速度转换速度
     *
     * @param accelerate
     * @return
     */
    public static double getAccelerateSpeed(double accelerate) {
        // Computes 0.08 + |accelerate - 1000|^0.125 * 0.01 and hands it to
        // MathExtend.getDoubleRoundNum with 6 digits. The absolute value keeps the power defined
        // on both sides of 1000: 744 and 1256 both give 256^0.125 = 2, so both give 0.08 + 0.02 =
        // 0.1, and exactly 1000 gives 0.08.
        return MathExtend.getDoubleRoundNum(0.08D + Math.pow(Math.abs(accelerate - 1000D), 0.12500000000000001D) * 0.01D, 6);
    }

    /**
     * 获取突破所需星级信息
     *
     * @param guid
     * @param breakCount
     * @return
     */
    public static int getBreakStar(int guid, int breakCount) {
        // 51 is the fallback for any guid not listed and for any breakCount a listed guid does not
        // define, including 0 and negatives.
        int result = 51;
        switch (guid) {
            case 5:
                // Each breakCount is tested by its own if rather than else-if; the values are
                // distinct, so at most one matches. Example: guid 8 with breakCount 2 returns 49.
                if (breakCount == 1)
                    result = 25;
                if (breakCount == 2)
                    result = 34;
                if (breakCount == 3)
                    result = 40;
                break;

            // guid 7 defines only counts 1 and 2, so breakCount 3 for it returns the fallback 51.
            case 7:
                if (breakCount == 1)
                    result = 32;
                if (breakCount == 2)
                    result = 44;
                break;

            case 8:
                if (breakCount == 1)
                    result = 36;
                if (breakCount == 2)
                    result = 49;
                if (breakCount == 3)
                    result = 57;
                break;

            case 9:
                if (breakCount == 1)
                    result = 41;
                if (breakCount == 2)
                    result = 55;
                if (breakCount == 3)
                    result = 64;
                break;

            case 24:
                if (breakCount == 1)
                    result = 49;
                if (breakCount == 2)
                    result = 64;
                if (breakCount == 3)
                    result = 75;
                break;

            case 30:
                if (breakCount == 1)
                    result = 54;
                if (breakCount == 2)
                    result = 72;
                if (breakCount == 3)
                    result = 83;
                break;

            case 36:
                if (breakCount == 1)
                    result = 61;
                if (breakCount == 2)
                    result = 80;
                if (breakCount == 3)
                    result = 93;
                break;

            case 42:
                if (breakCount == 1)
                    result = 66;
                if (breakCount == 2)
                    result = 87;
                if (breakCount == 3)
                    result = 101;
                break;

            case 48:
                if (breakCount == 1)
                    result = 70;
                if (breakCount == 2)
                    result = 92;
                if (breakCount == 3)
                    result = 107;
                break;
        }
        return result;
    }

    /**
     * 获取赛车升级所需金币
     *
     * @param car_id
     * @param up_times
     * @return
     */
    public static int getCarUpGold(int car_id, int up_times) {
        // Car ids outside 0 to 10 reach the default branch and keep this 50000.
        int result = 50000; // 默认升级所需为5W
        switch (car_id) {
            case 0:
                // up_times indexes the car's table directly, so it must lie between 0 and that
                // table's length minus one (0 or 1 for car 0); otherwise the array access throws
                // ArrayIndexOutOfBoundsException. Example: car 2 with up_times 1 returns 7500.
                result = CAR0_UP_GOLD[up_times];
                break;

            case 1:
                result = CAR1_UP_GOLD[up_times];
                break;

            case 2:
                result = CAR2_UP_GOLD[up_times];
                break;

            case 3:
                result = CAR3_UP_GOLD[up_times];
                break;

            case 4:
                result = CAR4_UP_GOLD[up_times];
                break;

            case 5:
                result = CAR5_UP_GOLD[up_times];
                break;

            case 6:
                result = CAR6_UP_GOLD[up_times];
                break;

            case 7:
                result = CAR7_UP_GOLD[up_times];
                break;

            case 8:
                result = CAR8_UP_GOLD[up_times];
                break;

            case 9:
                result = CAR9_UP_GOLD[up_times];
                break;

            case 10:
                result = CAR10_UP_GOLD[up_times];
                break;
            default:
                break;
        }
        return result;
    }

    /** ******************** 按等级随机道具ID，非5的倍数返回0 ***************** */
    public static int getDaoJUId(int mapTyle) {
        // Returns 0 when mapTyle is not a multiple of 5, otherwise 1 or 2. Zero and negative
        // multiples of 5 also count, since Java's % gives 0 for them.
        int propsId = 0;
        Random rn = new Random();
        // chance is uniform over 0 to 99; 0 to 49 picks 1 and 50 to 99 picks 2, so each id has a
        // 50 in 100 chance. A new Random is created on every call.
        int chance = rn.nextInt(100);
        if (mapTyle % 5 == 0) {
            if (chance >= 0 && chance <= 49) {
                propsId = 1;
            } else {
                propsId = 2;
            }
            if (mapTyle % 10 == 0) {
                if (chance >= 0 && chance <= 49) {
                    propsId = 1;
                } else {
                    propsId = 2;
                }
            }
        }
        return propsId;
    }

    /**
     * 登陆奖励
     *
     * @return 根据天数
     */
    public static Map getDengLuReward() {
        // Builds the table keyed 0 to 11; the keys cycle through the four list types as first,
        // second, first, second, third three times, fourth three times, first, second.
        Map map = new HashMap();
        List firstList = getFirstTypeReward();
        List secondList = getSecondTypeReward();
        List thirdList = getThirdTypeReward();
        List forthList = getForthTypeReward();
        // The same List object is stored under several keys (0, 2 and 10 all hold firstList), so a
        // change made to the list under one key shows under the others.
        map.put(Integer.valueOf(0), firstList);
        map.put(Integer.valueOf(1), secondList);
        map.put(Integer.valueOf(2), firstList);
        map.put(Integer.valueOf(3), secondList);
        map.put(Integer.valueOf(4), thirdList);
        map.put(Integer.valueOf(5), thirdList);
        map.put(Integer.valueOf(6), thirdList);
        map.put(Integer.valueOf(7), forthList);
        map.put(Integer.valueOf(8), forthList);
        map.put(Integer.valueOf(9), forthList);
        map.put(Integer.valueOf(10), firstList);
        map.put(Integer.valueOf(11), secondList);
        return map;
    }

    /**
     * 额外奖励
     *
     * @return
     */
    public static List getEWAIReward(int status) {
        // One gift of id 3 worth 500, or 150 when status is exactly 2; every other status,
        // including 0 and negatives, gets 500.
        List list = new ArrayList();
        int rewardValue = 500;
        if (status == 2) {
            rewardValue = 150;
        }
        Gift gift = new Gift();
        gift.setId(3);
        gift.setValue(rewardValue);
        list.add(gift);
        return list;
    }

    /**
     * 第一类登陆奖励
     *
     * @return
     */
    public static List getFirstTypeReward() {
        // Builds a new list on each call with three gifts in this order: 5000 gold (id 3), one
        // prop with typeId 2 and one prop with typeId 0, both props under id 9.
        List list = new ArrayList();
        Gift zhBullet = new Gift();
        Gift gift = new Gift();
        Gift tmpGift = new Gift();
        //金币
        gift.setId(3);
        gift.setName("金币*5000");
        gift.setValue(5000);
        list.add(gift);
        //冲刺
        tmpGift.setId(9);
        tmpGift.setTypeId(2);
        tmpGift.setName("冲刺*1");
        tmpGift.setValue(1);
        list.add(tmpGift);
        //火箭弹
        zhBullet.setId(9);
        zhBullet.setTypeId(0);
        zhBullet.setName("火箭弹*1");
        zhBullet.setValue(1);
        list.add(zhBullet);

        return list;
    }

    /**
     * 第四类登陆奖励
     */
    public static List getForthTypeReward() {
        // Same layout as getFirstTypeReward except that the third gift is 20 parts (id 6) instead
        // of a prop; getDengLuReward uses it for keys 7 to 9.
        List list = new ArrayList();
        Gift gift = new Gift();
        Gift lingjian = new Gift();
        Gift tmpGift = new Gift();
        //金币
        gift.setId(3);
        gift.setName("金币*5000");
        gift.setValue(5000);
        list.add(gift);
        //冲刺
        tmpGift.setId(9);
        tmpGift.setTypeId(2);
        tmpGift.setName("冲刺*1");
        tmpGift.setValue(1);
        list.add(tmpGift);
        //零件
        lingjian.setId(6);
        lingjian.setName("零件*20");
        lingjian.setValue(20);
        list.add(lingjian);
        return list;
    }


    /**
     * 技能增加的金币 = (1500 * 技能等级 * 0.4 + 200) * 技能等级 * 0.15
     */
    public static int getGoldByRacerSkill1(int skillLevel) {
        // Follows the formula in the doc comment: skill level 2 gives value1 = 0.8 and value2 =
        // 0.3, so (1500 * 0.8 + 200) * 0.3 = 420. Level 0 gives 0, because value2 is 0. The final
        // (int) cast drops any fraction rather than rounding.
        int sixGold = 1500;
        double value1 = MathExtend.multiply(skillLevel, 0.4D);
        double value2 = MathExtend.multiply(skillLevel, 0.150000000000000002D);
        int realValue = (int) MathExtend.multiply(MathExtend.multiply(sixGold, value1) + 200D, value2);
        return realValue;
    }

    /**
     * Same formula as getGoldByRacerSkill1 with 0.2 in place of 0.15 in the last factor, so level
     * 2 gives (1500 * 0.8 + 200) * 0.4 = 560.
     */
    public static int getGoldByRacerSkill2(int skillLevel) {
        int sixGold = 1500;
        double value1 = MathExtend.multiply(skillLevel, 0.4D);
        double value2 = MathExtend.multiply(skillLevel, 0.20000000000000001D);
        int realValue = (int) MathExtend.multiply(MathExtend.multiply(sixGold, value1) + 200D, value2);
        return realValue;
    }

    /** ******************** 道具的价格 ***************** */
    public static int getGrandPropPrice(int propId) {
        // The prices are literals rather than the GRAND_ constants, so a price change must be made
        // in both places; any prop id other than 0, 1 and 2 costs 20.
        int result = 20;
        switch (propId) {
            case 0:
                result = 20;
                break;

            case 1:
                result = 35;
                break;

            case 2:
                result = 20;
                break;

            default:
                result = 20;
                break;
        }
        return result;
    }

    /**
     * 获取关卡的初始超时时间
     *
     * @param level
     * @return
     */
    public static int getInitTimeOut(int level) {
        // Levels not in the switch get 50. The listed levels have their own timeouts, which do not
        // rise with the level (33 gives 29, 49 gives 17).
        int time = 50;
        switch (level) {
            case 4:
                time = 77;
                break;

            case 6:
                time = 109;
                break;

            case 11:
                time = 117;
                break;

            case 15:
                time = 113;
                break;

            case 21:
                time = 86;
                break;

            case 27:
                time = 96;
                break;

            case 33:
                time = 29;
                break;

            case 39:
                time = 69;
                break;

            case 45:
                time = 80;
                break;

            case 49:
                time = 17;
                break;
            default:
                break;
        }
        return time;
    }

    /** ******************** 获得天梯奖励CP ***************** */
    public static int getLadderRewardCP(int level) {
        // LADDER_REWARD_CP has 13 entries, so levels 1 to 13 map to indexes 0 to 12 and anything
        // else gives 0. Example: level 6 reads index 5, which is 2.
        int ewai = 0;
        if (level > 0 && level <= 13) {
            ewai = LADDER_REWARD_CP[level - 1];
        }
        return ewai;
    }

    /** ******************** 获得天梯奖励EC ***************** */
    public static int getLadderRewardEC(int level) {
        // Same 1 to 13 range over LADDER_REWARD_EC; only levels 11, 12 and 13 give non-zero values
        // (5, 10 and 15).
        int ewai = 0;
        if (level > 0 && level <= 13) {
            ewai = LADDER_REWARD_EC[level - 1];
        }
        return ewai;
    }

    /** ******************** 获得天梯奖励GP ***************** */
    public static int getLadderRewardGP(int level) {
        int ewai = 0;
        // The bound is the array length, 12, because LADDER_REWARD_GP is one entry shorter than
        // the CP and EC tables; level 13 therefore gives 0, and level 5 gives 1582.
        if (level > 0 && level <= LADDER_REWARD_GP.length) {
            ewai = LADDER_REWARD_GP[level - 1];
        }
        return ewai;
    }

    /** ******************** 获得国王挑战奖励CP ***************** */
    public static int getLadderRewardKingCP(int level) {
        int ewai = 0;
        // King rewards use the level directly as an index, 0 to 9, into 10-entry arrays: level 0
        // returns 200, level 9 returns 40, and values outside 0 to 9 return 0.
        if (level >= 0 && level <= 9) {
            ewai = LADDER_REWARD_KING_CP[level];
        }
        return ewai;
    }

    /** ******************** 获得国王挑战奖励EC ***************** */
    public static int getLadderRewardKingEC(int level) {
        int ewai = 0;
        if (level >= 0 && level <= 9) {
            ewai = LADDER_REWARD_KING_EC[level];
        }
        return ewai;
    }

    /** ******************** 获得国王挑战奖励GP ***************** */
    public static int getLadderRewardKingGP(int level) {
        int ewai = 0;
        // Example: level 3 returns 26000; the same bounds apply as in the CP and EC king getters.
        if (level >= 0 && level <= 9) {
            ewai = LADDER_REWARD_KING_GP[level];
        }
        return ewai;
    }

    /** *********** 获取该天梯分数对应的档次
     * @param score **** */
    public static int getLowLevel(int score) {
        // Uses strict comparisons: above 1000 gives 5, above 500 gives 4, above 300 gives 3, above
        // 100 gives 2, and 100 or below, including negatives, stays 1. A score of exactly 500
        // therefore gives 3, not 4.
        int pre = 1;
        pre = score > 1000 ? 5
                :
                score > 500 ? 4
                        :
                        score > 300 ? 3
                                :
                                score > 100 ? 2
                                        : pre;
        return pre;
    }

    /**
     * 获取主线道路的奖励
     *
     * @return
     */
    public static List getMainTrackNotOneReward() {
        // Always one gold gift (id 3) of 150, the same amount getMainTrackReward gives when status
        // is 2.
        List list = new ArrayList();
        int gold = 150;
        Gift goldGift = new Gift();
        goldGift.setId(3);
        goldGift.setValue(gold);
        list.add(goldGift);
        return list;

    }

    /**
     * 获取主线道路的奖励
     *
     * @return
     */
    public static List getMainTrackReward(int trackType, int status) {
        // Gold starts at 500 and parts (id 6) at 5; the trackType check only changes the parts
        // amount.
        List list = new ArrayList();
        int gold = 500;
        int jinshu = 5;
        // trackType 3 or lower, which covers TRACK_TYPE_BIGBOSS, TRACK_TYPE_SMALLBOSS and
        // TRACK_TYPE_NORMAL, keeps 5 parts; higher types get 2.
        if (trackType <= 3) {
            jinshu = 5;
        } else {
            jinshu = 2;
        }
        // status 2 overrides both amounts after the track check: 150 gold and no parts. Example:
        // trackType 4 with status 1 gives 500 gold and 2 parts, while any trackType with status 2
        // gives only 150 gold.
        if (status == 2) {
            gold = 150;
            jinshu = 0;
        }
        Gift goldGift = new Gift();
        goldGift.setId(3);
        goldGift.setValue(gold);
        Gift jinshuGift = new Gift();
        jinshuGift.setId(6);
        jinshuGift.setValue(jinshu);
        list.add(goldGift);
        // The parts gift is added only when its value is positive, so the list has one entry for
        // status 2 and two otherwise.
        if (jinshuGift.getValue() > 0) {
            list.add(jinshuGift);
        }
        return list;
    }

    /**
     * motoAI的速度
     *
     * @return
     */
    public static double getMotoAISpeed() {
        // The initial value is overwritten; the result is (1 + index) * 0.1 with index 0 or 1, so
        // 0.1 or 0.2 with equal odds.
        double temp = 0.10000000000000001D;
        Random rn = new Random();
        int index = rn.nextInt(2);
        temp = (1 + index) * 0.10000000000000001D;
        return temp;
    }

    /**
     * @param level
     * @return
     */
    public static double getMotoAiAccel(int level) {
        // Computes (-0.0012 + level^0.185 * 0.0031) * 1.25 and rounds it with
        // MathExtend.getDoubleRoundNum to 4 digits. At level 1 the power is 1, so the raw value is
        // 0.0019 * 1.25 = 0.002375 before rounding.
        double temp = 0.0D;
        double base = -0.0012000000000000001D;
        double cs = Math.pow(level, 0.185D);
        temp = (base + cs * 0.0031D) * 1.25D;
        temp = MathExtend.getDoubleRoundNum(temp, 4);
        return temp;
    }

    /**
     * 按击倒数获取的奖励列表
     *
     * @return
     */
    public static List getMotoBhRewrad() {
        // Builds one MotoBhReward per index of the three MOTO_BH arrays, each holding the
        // knockdown threshold, a one-gift list and a description.
        List list = new ArrayList();
        int leng = MOTO_BH_KO_NUM.length;

        for (int i = 0; i < leng; i++) {
            MotoBhReward motoBhReward = new MotoBhReward();
            List giftList = new ArrayList();
            Gift gift = new Gift();
            int koNumber = MOTO_BH_KO_NUM[i];
            int rewardType = MOTO_BH_REWARD_TYPE[i];
            int rewardValue = MOTO_BH_REWARD_VALUE[i];
            motoBhReward.setKoNum(koNumber);
            // The type checks are separate ifs; a type matches at most one of them, and its code
            // becomes the gift id. Type 9 also sets typeId 2 on the gift. A type not listed would
            // leave the gift id unset and no description.
            if (rewardType == 9) {
                gift.setId(9);
                gift.setTypeId(2);
                motoBhReward.setRewardDes("冲刺*" + rewardValue);
            }
            if (rewardType == 3) {
                gift.setId(3);
                motoBhReward.setRewardDes("金币*" + rewardValue);
            }
            if (rewardType == 4) {
                gift.setId(4);
                motoBhReward.setRewardDes("钻石*" + rewardValue);
            }
            if (rewardType == 8) {
                gift.setId(8);
                motoBhReward.setRewardDes("赏金令*" + rewardValue);
            }
            if (rewardType == 6) {
                gift.setId(6);
                motoBhReward.setRewardDes("零件*" + rewardValue);
            }
            if (rewardType == 5) {
                // For type 5 the description is a fixed car name that leaves out the value, though
                // the value is still stored on the gift after these checks.
                gift.setId(5);
                motoBhReward.setRewardDes("法拉利V4");
            }

            // Example: index 12 has threshold 550, type 9 and value 5, giving a gift with id 9,
            // typeId 2 and value 5, described as "冲刺*5".
            gift.setValue(rewardValue);
            giftList.add(gift);
            motoBhReward.setGiftList(giftList);
            list.add(motoBhReward);
        }
        return list;
    }

    /**
     * NPC摩托车按等级换算的真实值
     *
     * @param level
     * @return
     */
    public static double getMotoNPCPanelValue(int level) {
        // Computes 80 + (level - 1000)^0.5375 and converts it with getMotoRealValue. Levels below
        // 1000 give a negative base, and Math.pow returns NaN for a negative base with a
        // fractional exponent. Example: level 1100 gives 80 + 100^0.5375, about 80 + 11.89 =
        // 91.89.
        double panelValue = 80D + Math.pow(level - 1000D, 0.5375D);
        return getMotoRealValue(panelValue);
    }

    /**
     * 根据面板值获取摩托车的真实值
     *
     * @param panelValue
     * @return
     */
    public static double getMotoRealValue(double panelValue) {
        // Computes 2.46 * 0.155 * panelValue^0.36, about 0.381 * panelValue^0.36, rounded to 6
        // digits by MathExtend.getDoubleRoundNum; a panel value of 100 gives roughly 0.381 * 5.25
        // = 2.00.
        return MathExtend.getDoubleRoundNum(2.46D * (0.155D * Math.pow(panelValue, 0.360D)), 6);
    }

    /**
     * 每日额外奖励的Gift
     *
     * @return
     */
    public static List getNotOneEWAIReward() {
        // A single 150-gold gift, the same amount getEWAIReward gives for status 2.
        int gold = 150;
        List list = new ArrayList();
        Gift goldGift = new Gift();
        goldGift.setId(3);
        goldGift.setValue(gold);
        list.add(goldGift);
        return list;
    }

    /**
     * 获取PVP宝箱的随机奖励
     *
     * @return
     */
    public static List getPVPBox(int mapType) {
        Random rn = new Random();
        // One roll from 0 to 99 picks exactly one branch: 0 to 74 gives gold (75 in 100), 75 to 94
        // gives a prop (20 in 100) and 95 to 99 gives diamonds (5 in 100). The ranges cover every
        // roll without overlap, so the list always holds one gift.
        int trackType = rn.nextInt(100);
        List list = new ArrayList();
        if (trackType >= 0 && trackType <= 74) {
            Gift gift = new Gift();
            gift.setId(3);
            // 按地图类型取宝箱档次，再根据档次获取金币
            int pvpLevel = getPvpBoxTier(mapType);
            int basicGold = PVP_BOX_GOLD[pvpLevel];
            // The bonus is drawn from 0 up to 20% of the base minus one. Example: tier 1 has base
            // 3000 and bound 600, so the gift is 3000 to 3599 gold. The bound is at least 400, so
            // nextInt always gets a positive argument.
            int sanGold = rn.nextInt((int) (basicGold * 0.2D));
            int realValue = basicGold + sanGold;
            gift.setName((new StringBuilder()).append(realValue).append("金币").toString());
            gift.setValue(realValue);
            list.add(gift);
        }
        if (trackType >= 75 && trackType <= 94) {
            Gift gift = new Gift();
            gift.setId(9);
            // The prop kind comes from PropsManager's random pick, and its id goes into typeId
            // under gift id 9.
            GameProps gameProps = PropsManager.getInstance().randomProps();
            gift.setTypeId(gameProps.getId());
            int pvpLevel = getPvpBoxTier(mapType);
            double basePrice = PVP_BOX_DAOJU[pvpLevel];
            // The bound is the tier factor times 1.5, cut to int: 1 for tiers 0 and 1, where only
            // 0 can be drawn, and 2 for tiers 2 and 3. Adding the factor and casting back to int
            // gives 1 for tiers 0 and 1, and 1 or 2 for tiers 2 and 3.
            int sanValue = rn.nextInt((int) (basePrice * 1.5D));
            int realValue = (int) (basePrice + sanValue);
            gift.setValue(realValue);
            gift.setName((new StringBuilder()).append(realValue).append(gameProps.getName()).toString());
            list.add(gift);
        }
        if (trackType >= 95 && trackType <= 99) {
            Gift gift = new Gift();
            gift.setId(4);
            int pvpLevel = getPvpBoxTier(mapType);
            // Diamonds are fixed per tier with no random bonus: 5 for tiers 0 and 1, 10 for tiers
            // 2 and 3.
            int realValue = PVP_BOX_DIAMOND[pvpLevel];
            gift.setName((new StringBuilder()).append(realValue).append("钻石").toString());
            gift.setValue(realValue);
            list.add(gift);
        }

        return list;
    }

    /**
     * PVP玩家奖励的经验奖励
     *
     * @param level
     * @return
     */
    public static int getPVPExp(int level) {
        // The nested powers equal level^(0.7 * 0.9) = level^0.63, cut to int. Example: level 100
        // gives about 18.2, returned as 18; level 1 gives 1 and level 0 gives 0.
        int ewai = (int) Math.pow(Math.pow(level, 0.7D), LADDER_EXP_TRANS);
        return ewai;
    }

    /**
     * PVP玩家奖励的金币奖励
     *
     * @param level
     * @return
     */
    public static int getPVPGold(int level) {
        // Same shape with LADDER_GOLD_TRANS, so level^0.595; level 100 gives about 15.5, returned
        // as 15.
        int ewai = (int) Math.pow(Math.pow(level, 0.7D), LADDER_GOLD_TRANS);
        return ewai;
    }

    /**
     * 获取PVP国王挑战奖励的积分
     *
     * @param scoreLevel
     * @param score
     * @param isWin
     * @return
     */
    public static int getPVPKingScore(int scoreLevel, int score, boolean isWin) {
        // Scales the already truncated result of getPVPScore by KING_REWARD (1.5) and truncates
        // again. Example: a base score of 501 gives 751.
        int result = (int) (getPVPScore(scoreLevel, score, isWin) * KING_REWARD);
        return result;
    }

    /**
     * 获取PVP国王挑战自己奖励的积分
     *
     * @param scoreLevel
     * @param score
     * @param isWin
     * @return
     */
    public static int getPVPKingSelfScore(int scoreLevel, int score, boolean isWin) {
        // Same as getPVPKingScore with KING_SELF_REWARD (0.3): a base score of 501 gives 150.
        int result = (int) (getPVPScore(scoreLevel, score, isWin) * KING_SELF_REWARD);
        return result;
    }

    /**
     * PVP奖励的积分
     *
     * @param score
     * @return
     */
    public static int getPVPScore(int scoreLevel, int score, boolean isWin) {
        // scoreLevel indexes LADDER_LEVEL_SCORE directly, so it must be 0 to 14 or the access
        // throws. The score term grows very slowly: 1000^0.03 is about 1.23, so scoreLevel 6 (500)
        // with score 1000 gives about 501.23.
        double result = LADDER_LEVEL_SCORE[scoreLevel] + Math.pow(score, 0.029999999999999999D);
        // A loss halves the total before truncation: the example above becomes 250.6, returned as
        // 250, while a win returns 501.
        if (!isWin) {
            result *= 0.5D;
        }
        return (int) result;
    }

    /**
     * 根据服务器的真实加速度获取面板加速度
     *
     * @param realSpeed
     * @return
     */
    public static double getPanelSpeed(double realSpeed) {
        // Same formula as getPanelValue, rounded to 0 digits by MathExtend.getDoubleRoundNum. A
        // real value of 1000 gives 120, and 900 and 1100 both give 120 + 100^0.5165, about 120 +
        // 10.8.
        return MathExtend.getDoubleRoundNum(120D + Math.pow(Math.abs(realSpeed - 1000D), 0.51650000000000001D), 0);
    }

    /**
     * 根据服务器的速度获取面板的速度值
     *
     * @param css
     * @return
     */
    public static double getPanelValue(double css) {
        // Unrounded 120 + |css - 1000|^0.5165; the absolute value makes inputs equally far above
        // and below 1000 give the same panel value.
        return 120D + Math.pow(Math.abs(css - 1000D), 0.51650000000000001D);
    }

    /**
     * 获取pve赛事行驶的速度
     *
     * @param trackType
     * @return
     */
    public static double getPveSpeed(int trackType) {
        // Track types 0 to 6 scale speed from 1.0 down to 0.32; any other type matches no case and
        // returns 0.
        double speedPre = 0;
        switch (trackType) {
            case 0:
                speedPre = 1.0D;
                break;
            case 1:
                speedPre = 0.94D;
                break;
            case 2:
                speedPre = 0.82D;
                break;
            case 3:
                speedPre = 0.71999999999999997D;
                break;
            case 4:
                speedPre = 0.59999999999999998D;
                break;
            case 5:
                speedPre = 0.45999999999999997D;
                break;
            case 6:
                speedPre = 0.32000000000000001D;
                break;
        }

        return speedPre;
    }

    /** ******************** PVE任务的完成奖励 ***************** */
    public static List getPveTaskReward(int taskType) {
        // taskType 2 pays 3000 and 3 pays 1500; any other type still returns one gold gift, with
        // value 0 and the name "0金币".
        int price = 0;
        List list = new ArrayList();
        Gift gift = new Gift();
        if (taskType == 2) {
            price = 3000;
        }
        if (taskType == 3) {
            price = 1500;
        }
        gift.setId(3);
        gift.setValue(price);
        gift.setName((new StringBuilder()).append(price).append("金币").toString());
        list.add(gift);
        return list;
    }

    /**
     * 获取赛车的竞技值
     *
     * @param partsValue
     * @param worldValue
     * @return
     */
    public static double getPvecompetitive(int partsValue, int worldValue) {
        // Computes partsValue + (partsValue - worldValue)^1.35. Example: 100 and 68 give 100 +
        // 32^1.35 = 100 + 2^6.75, about 100 + 107.6 = 207.6. When worldValue exceeds partsValue
        // the base is negative, and Math.pow returns NaN for this fractional exponent.
        double result = (partsValue + Math.pow(partsValue - worldValue, 1.3500000000000001D));
        return result;
    }

    /**
     * PVP赛事球的数量
     *
     * @return
     */
    public static int getPvpBallNum(int mapType) {
        // Only map types 0 to 4 and 10 get one ball; every other type, including 5 to 9, gets 0.
        int count = 1;
        switch (mapType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 10:
                count = 1;
                break;

            default:
                count = 0;
                break;
        }
        return count;
    }

    /**
     * 获取PVP 地图冲刺个数
     *
     * @param mapType 地图编号
     * @return
     */
    public static int getPvpChongCiNum(int mapType) {
        // Types 0, 1 and 3 get 12; types 2, 4 and 10 get 16; others get 0. The starting 12 is
        // always overwritten by the switch.
        int count = 12;
        switch (mapType) {
            case 0:
            case 1:
            case 3:
                count = 12;
                break;
            case 2:
                count = 16;
                break;
            case 4:
                count = 16;
                break;
            case 10:
                count = 16;
                break;
            default:
                count = 0;
                break;
        }
        return count;
    }

    /**
     * PVP圈数
     *
     * @param mapType
     * @return
     */
    public static int getPvpCircleNum(int mapType) {
        // Types up to 2, including negatives, run one lap; 3 and above run two.
        return mapType <= 2 ? 1 : 2;
    }

    /**
     * PVP攻击次数
     *
     * @param mapType
     * @return
     */
    public static int getPvpGongjiNum(int mapType) {
        // Returns 1 for every map type; mapType is not read.
        return 1;
    }


    /**
     * 获取PVP的开始坐标
     *
     * @param mapType
     * @return
     */
    public static int getPvpStartPoint(int mapType) {
        // Start coordinates exist for types 0 to 4 and 10, the same set handled by getPvpBallNum
        // and getPvpChongCiNum; any other type returns 0.
        int dis = 0;
        switch (mapType) {
            case 0:
                dis = 320;
                break;
            case 1:
                dis = 70;
                break;
            case 2:
                dis = 582;
                break;
            case 3:
                dis = 60;
                break;
            case 4:
                dis = 588;
                break;
            case 10:
                dis = 19;
                break;
        }
        return dis;
    }

    /** ******************** PVP任务的完成奖励 ***************** */
    public static List getPvpTaskReward(int taskType) {
        // Same shape as getPveTaskReward with doubled amounts: 6000 for type 2, 3000 for type 3,
        // and a 0-gold gift otherwise.
        int price = 0;
        List list = new ArrayList();
        Gift gift = new Gift();
        if (taskType == 2) {
            price = 6000;
        }
        if (taskType == 3) {
            price = 3000;
        }
        gift.setId(3);
        gift.setValue(price);
        gift.setName((new StringBuilder()).append(price).append("金币").toString());
        list.add(gift);
        return list;
    }

    /**
     * 根据面板值获取服务器的真实值(加速度OR操控力)
     *
     * @param panelValue
     * @return
     */
    public static double getRealValue(double panelValue) {
        // The added 0.0 terms leave the value unchanged, so this is |panelValue|^0.3369 rounded to
        // 6 digits. Example: a panel value of 120 gives about 5.018.
        return MathExtend.getDoubleRoundNum(0.0D + Math.pow(Math.abs(panelValue - 0.0D), 0.33689999999999998D) + 0D, 6);
    }

    /**
     * 根据登陆天数获取奖励配置
     *
     * @param loginDayNum
     * @return
     */
    public static int[] getReward(int loginDayNum) {
        // Returns five numbers per band of login days: 1 to 30, 31 to 50, 51 to 70 and 71 to 100.
        // All five values rise from band to band except the last slot, which stays at 20 in the
        // two middle bands; for example, day 40 gives 2500, 1900, 2, 2 and 20.
        int tempReward[] = new int[5];
        if (loginDayNum > 0 && loginDayNum <= 30) {
            tempReward[0] = 1600;
            tempReward[1] = 1200;
            tempReward[2] = 1;
            tempReward[3] = 1;
            tempReward[4] = 10;
        } else if (loginDayNum >= 31 && loginDayNum <= 50) {
            tempReward[0] = 2500;
            tempReward[1] = 1900;
            tempReward[2] = 2;
            tempReward[3] = 2;
            tempReward[4] = 20;
        } else if (loginDayNum >= 51 && loginDayNum <= 70) {
            tempReward[0] = 3400;
            tempReward[1] = 2600;
            tempReward[2] = 3;
            tempReward[3] = 3;
            tempReward[4] = 20;
        } else if (loginDayNum >= 71 && loginDayNum <= 100) {
            tempReward[0] = 4800;
            tempReward[1] = 3600;
            tempReward[2] = 4;
            tempReward[3] = 4;
            tempReward[4] = 30;
        } else {
            // Day 0, negatives and anything above 100 print a message to standard output and
            // return null, so callers must check for null before reading the array.
            System.out.println("异常");
            tempReward = null;
        }
        return tempReward;
    }

    /**
     * 第二类登陆奖励
     *
     * @return
     */
    public static List getSecondTypeReward() {
        // Same layout as getFirstTypeReward, but the third gift is a prop with typeId 1;
        // getDengLuReward uses it for keys 1, 3 and 11.
        List list = new ArrayList();
        Gift gift = new Gift();
        Gift chongci = new Gift();
        Gift tmpGift = new Gift();
        //金币
        gift.setId(3);
        gift.setName("金币*5000");
        gift.setValue(5000);
        list.add(gift);
        //冲刺
        tmpGift.setId(9);
        tmpGift.setTypeId(2);
        tmpGift.setName("冲刺*1");
        tmpGift.setValue(1);
        list.add(tmpGift);
        //车载武装
        chongci.setId(9);
        chongci.setTypeId(1);
        chongci.setName("车载武装*1");
        chongci.setValue(1);
        list.add(chongci);
        return list;
    }


    /**
     * 获取赏金任务的奖励
     *
     * @return
     */
    public static List getShangJinReward() {
        // Two gifts in fixed order, 5000 gold (id 3) and then 10 parts (id 6); neither has a name
        // set.
        List list = new ArrayList();
        Gift goldGift = new Gift();
        goldGift.setId(3);
        goldGift.setValue(5000);
        Gift linJianGift = new Gift();
        linJianGift.setId(6);
        linJianGift.setValue(10);
        list.add(goldGift);
        list.add(linJianGift);
        return list;
    }

    /**
     * Maps the text "正" to 1 and "反" to 2, and any other text to -1. equals is called on the
     * argument, so a null value throws NullPointerException.
     */
    public static int getSignDirection(String value) {
        int result = -1;
        if (value.equals("正")) {
            result = 1;
        } else if (value.equals("反")) {
            result = 2;
        }
        return result;
    }

    /**
     * 该方法获取该加速度转换成面板值的真实加速度值
     *
     * @param css
     * @return
     */
    public static double getSpeedValue(double css) {
        // Chains the unrounded getPanelValue into getRealValue. Example: css 1000 gives panel 120,
        // and 120^0.3369 is about 5.018.
        return getRealValue(getPanelValue(css));
    }

    /**
     * 第三类登陆奖励
     *
     * @return
     */
    public static List getThirdTypeReward() {
        // One gift of 100 diamonds (id 4); getDengLuReward uses it for keys 4 to 6.
        List list = new ArrayList();
        Gift gift = new Gift();
        gift.setId(4);
        gift.setName("钻石*100");
        gift.setValue(100);
        list.add(gift);
        return list;
    }

    /**
     * 获取随机的奖励
     *
     * @return
     */
    public static List getTrackReward() {
        // Same 75/20/5 split and single-gift result as getPVPBox, but with fixed amounts that do
        // not depend on any map type: 2000 gold, 5 of a random prop, or 20 diamonds.
        Random rn = new Random();
        int trackType = rn.nextInt(100);
        List list = new ArrayList();
        if (trackType >= 0 && trackType <= 74) {
            Gift gift = new Gift();
            gift.setId(3);
            gift.setName("2000金币");
            gift.setValue(2000);
            list.add(gift);
        }
        if (trackType >= 75 && trackType <= 94) {
            Gift gift = new Gift();
            gift.setId(9);
            GameProps gameProps = PropsManager.getInstance().randomProps();
            gift.setTypeId(gameProps.getId());
            gift.setValue(5);
            gift.setName((new StringBuilder()).append("5").append(gameProps.getName()).toString());
            list.add(gift);
        }
        if (trackType >= 95 && trackType <= 99) {
            Gift gift = new Gift();
            gift.setId(4);
            gift.setName("20钻石");
            gift.setValue(20);
            list.add(gift);
        }
        return list;
    }

    /**
     * 计算等级提升后奖励的钻石
     *
     * @param nowLevel
     * @return
     */
    public static int getUpLevelCP(int nowLevel) {
        // Only levels that are multiples of 5 earn diamonds, ten per level: level 15 gives 150 and
        // level 7 gives 0.
        int co = 0;
        if (nowLevel % 5 == 0) {
            co = nowLevel * 10;
        }
        return co;
    }

    /**
     * 计算等级提升后得到的金币
     *
     * @param nowLevel
     * @return
     */
    public static int getUpLevelGP(int nowLevel) {
        // Levels not divisible by 5 earn 1000 gold per level, so level 7 gives 7000. Multiples of
        // 5 earn 0, and the inner check for multiples of 10 also leaves 0, so 15 and 20 both give
        // 0.
        int co = 0;
        int gp = nowLevel * 1000;
        if (nowLevel % 5 == 0) {
            if (nowLevel % 10 == 0) {
                co = 0;
            }
        } else {
            co = gp;
        }
        return co;
    }

    /**
     * 计算等级提升过程中得到的随机道具数
     *
     * @param nowLevel
     * @return
     */
    public static int getUpLevelRS(int nowLevel) {
        // Multiples of 10 get 2 props and every other level gets 1; any multiple of 10 already
        // passes the multiple-of-5 test.
        int co = 1;
        if (nowLevel % 5 == 0 && nowLevel % 10 == 0) {
            co = 2;
        }
        return co;
    }

    /**
     * 玩家升级所需的经验
     *
     * @param nowLevel
     * @return
     */
    public static int getUserExp(int nowLevel) {
        // Level 1 needs 0, levels 2 to 5 read USER_LEVEL_EXP (100, 150, 200, 250), and all other
        // levels, including 0 and negatives, use the formula below.
        int times = 300; // 升级倍率
        if (nowLevel == 1) {
            return 0;
        }
        if (nowLevel >= 2 && nowLevel <= 5) {
            return USER_LEVEL_EXP[nowLevel - 2];
        }
        // The formula is 500 + (300 * level * 0.074)^1.5, passed to MathExtend.getRoundNum with 0
        // digits. Example: level 6 gives up = 133.2, and 133.2^1.5 is about 1537.3, so the raw
        // value is about 2037.3. Level 0 gives exactly 500.
        double up = times * nowLevel * 0.074D;
        double down = 1.5D;
        double cs = 500D;
        double tempExp = cs + Math.pow(up, down);
        int co = MathExtend.getRoundNum(tempExp, 0);
        return co;
    }

    /**
     * 获取玩家最大体力
     *
     * @param type
     * @return
     */
    public static int getUserMaxStrength(boolean type) {
        // true (VIP) gives VIPUSER_MAX_STRENGTH, 10; false gives USER_MAX_STRENGTH, 5.
        int co = USER_MAX_STRENGTH;
        if (type) {
            co = VIPUSER_MAX_STRENGTH;
        }
        return co;
    }

    /**
     * 升级后的奖励
     *
     * @param nowLevel
     * @return
     */
    public static List getUserReward(int nowLevel, int isSecond) {
        // Combines getUpLevelGP, getUpLevelCP and getUpLevelRS: the list always holds the prop
        // gift, preceded by gold when the level is not a multiple of 5 and followed by diamonds
        // when it is. Example: level 7 gives 7000 gold and 1 prop, and level 10 gives 2 props and
        // 100 diamonds.
        List list = new ArrayList();
        int co = getUpLevelGP(nowLevel);
        int cp = getUpLevelCP(nowLevel);
        int rs = getUpLevelRS(nowLevel);
        //金币
        if (co > 0) {
            Gift goldGift = new Gift();
            goldGift.setId(3);
            goldGift.setValue(co);
            goldGift.setName(co + "金币");
            list.add(goldGift);
        }
        Gift tmpGift = new Gift();
        tmpGift.setId(9);
        GameProps gameProps;
        // isSecond below 2 always grants prop id 0. Otherwise getDaoJUId picks the id from the
        // level: id 0 for levels not divisible by 5, and id 1 or 2 at random for the others.
        if (isSecond < 2) {
            gameProps = PropsManager.getInstance().getPropsById(0);
        } else {
            int mapId = getDaoJUId(nowLevel);
            gameProps = PropsManager.getInstance().getPropsById(mapId);
        }
        // The result of getPropsById is dereferenced without a check, so the ids 0, 1 and 2
        // requested above must exist in PropsManager.
        tmpGift.setTypeId(gameProps.getId());
        tmpGift.setValue(rs);
        tmpGift.setName(rs + gameProps.getName());
        list.add(tmpGift);
        //钻石
        if (cp > 0) {
            Gift tmpGift1 = new Gift();
            tmpGift1.setId(4);
            tmpGift1.setValue(cp);
            tmpGift1.setName(cp + "钻石");
            list.add(tmpGift1);
        }
        return list;
    }

    /**
     * Maps "晴" to 0, "劣" to 1 and "夜" to 2, and any other text to -1; a null value throws
     * NullPointerException from equals.
     */
    public static int getWeather(String value) {
        int result = -1;
        if (value.equals("晴")) {
            result = 0;
        } else if (value.equals("劣")) {
            result = 1;
        } else if (value.equals("夜")) {
            result = 2;
        }
        return result;
    }

    /** ****************** 获取礼包对应数字的描述 ***************** */
    public static String initGiftDescription(int number) {
        // Only 10, 20, 30, 40 and 50 produce text; any other number returns null.
        String descri = null;
        switch (number) {
            case 10:
                // Case 10 appends TRACK_REWARD_ADDVALUE50 (50) with diamond wording; cases 20 to
                // 50 append the matching TRACK_NEW_REWARD constant with gold wording, and every
                // case starts with TRACK_REWARD_DESCRIPTION.
                descri = (new StringBuilder()).append(TRACK_REWARD_DESCRIPTION).append(TRACK_REWARD_ADDVALUE50).append("钻石,1个冲刺").toString();
                break;

            case 20:
                descri = (new StringBuilder()).append(TRACK_REWARD_DESCRIPTION).append(TRACK_NEW_REWARD_20).append("金币,1个闪电").toString();
                break;

            case 30:
                descri = (new StringBuilder()).append(TRACK_REWARD_DESCRIPTION).append(TRACK_NEW_REWARD_30).append("金币,1个闪电").toString();
                break;

            case 40:
                descri = (new StringBuilder()).append(TRACK_REWARD_DESCRIPTION).append(TRACK_NEW_REWARD_40).append("金币,1个闪电").toString();
                break;

            case 50:
                descri = (new StringBuilder()).append(TRACK_REWARD_DESCRIPTION).append(TRACK_NEW_REWARD_50).append("金币,1个闪电").toString();
                break;
            default:
                break;
        }
        return descri;
    }

    /** ******************* 初始化任务的奖励 ***************************** */
    public static List initTaskReward(int taskLevel) {
        // The defined task levels are 2, 3, 4, 5 and every multiple of 5 from 10 to 50; any other
        // level returns an empty list.
        List list = new ArrayList();
        Gift gift = new Gift();
        Gift yaoPinGift = new Gift();
        // Each case adds two gifts in order: a currency gift (gold, id 3, or diamonds, id 4, for
        // levels 5 and 10) and one prop under id 9. The prop has typeId 2 for levels 2, 3, 5, 15,
        // 25, 35 and 45, typeId 0 for level 4, and typeId 1 for levels 10, 20, 30, 40 and 50.
        switch (taskLevel) {
            case 2:
            case 3:
                gift.setId(3);
                gift.setValue(5000);
                gift.setName("5000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(2);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1冲刺");
                list.add(yaoPinGift);
                break;

            case 4:
                gift.setId(3);
                gift.setValue(5000);
                gift.setName("5000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(0);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1火箭弹");
                list.add(yaoPinGift);
                break;

            case 5:
                gift.setId(4);
                gift.setValue(50);
                gift.setName("50钻石");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(2);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1冲刺");
                list.add(yaoPinGift);
                break;

            case 10:
                gift.setId(4);
                gift.setValue(50);
                gift.setName("50钻石");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(1);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1闪电");
                list.add(yaoPinGift);
                break;

            case 15:
                gift.setId(3);
                gift.setValue(10000);
                gift.setName("10000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(2);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1冲刺");
                list.add(yaoPinGift);
                break;

            case 20:
                gift.setId(3);
                gift.setValue(15000);
                gift.setName("15000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(1);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1闪电");
                list.add(yaoPinGift);
                break;

            case 25:
                gift.setId(3);
                gift.setValue(20000);
                gift.setName("20000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(2);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1冲刺");
                list.add(yaoPinGift);
                break;

            case 30:
                gift.setId(3);
                gift.setValue(25000);
                gift.setName("25000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(1);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1闪电");
                list.add(yaoPinGift);
                break;

            case 35:
                gift.setId(3);
                gift.setValue(30000);
                gift.setName("30000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(2);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1冲刺");
                list.add(yaoPinGift);
                break;

            case 40:
                gift.setId(3);
                gift.setValue(35000);
                gift.setName("35000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(1);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1闪电");
                list.add(yaoPinGift);
                break;

            case 45:
                gift.setId(3);
                gift.setValue(40000);
                gift.setName("40000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(2);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1冲刺");
                list.add(yaoPinGift);
                break;

            // Gold rises by 5000 per five levels from 15 to 45, then by 10000 to reach 50000 here
            // at level 50.
            case 50:
                gift.setId(3);
                gift.setValue(50000);
                gift.setName("50000金币");
                list.add(gift);
                yaoPinGift.setId(9);
                yaoPinGift.setTypeId(1);
                yaoPinGift.setValue(1);
                yaoPinGift.setName("1闪电");
                list.add(yaoPinGift);
                break;
        }
        return list;
    }
}
