/*
 * Supplies the car game server's fixed tuning values and stateless static formulas that turn
 * levels, ranks, types, player counts and scores into experience, gold, speed, attribute and
 * ladder reward numbers. Most lookups are switch statements or array reads keyed by small ints.
 * Unknown keys mostly fall through to 0, {0,0,0}, null or an empty gift list, though a few array
 * reads throw instead. getPVPScore feeds both king score variants. initGiftList and
 * initGiftDescription share the same track numbers and reward constants, so their texts stay in
 * step. No method changes any field.
 */
package com.nortetra.server.common;

import com.nortetra.pojo.box.BoxGift;
import com.nortetra.pojo.box.Gift;
import com.nortetra.util.MathExtend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * CarServerConstants
 * 本工程内的值配置处理与常量配置.
 */
public abstract class CarServerConstants {

	// 最大段位
	public static final int MAX_RANK_LEVEL = 5;

	/**
	 * Result codes for a rival race: 0 not yet raced, 1 won, 2 lost.
	 */
	public static final int RIVAL_STATE_NOCONTEST = 0;
	public static final int RIVAL_STATE_WIN = 1;
	public static final int RIVAL_STATE_LOST = 2;

	public static final int RIVAL_TYPE_NORMAL = 0;
	public static final int RIVAL_TYPE_KING = 1;

	public static final int RIVAL_MAX_NUM = 3;

	// 初始化玩家金币
	public static final int USER_GOLD = 20000;
	
	// 初始化玩家钻石
	public static final int USER_DIAMOND = 20000;

	// 普通金宝箱
	public static final int JIN_BOX = 0;

	// 普通银宝箱
	public static final int YIN_BOX = 1;

	/**
	 * Continues the box codes after JIN_BOX 0 and YIN_BOX 1.
	 */
	public static final int TONG_BOX = 2;

	// 骠骑将军积分倍率
	public static final double KING_REWARD = 1.5d;

	// 骠骑将军自己的积分倍率
	public static final double KING_SELF_REWARD = 0.3d;

	// D级赛手段位等级系数
	public static final int RACER_RANKLV_D = 2;

	// C级赛手段位等级系数
	public static final int RACER_RANKLV_C = 4;

	// B级赛手段位等级系数
	public static final int RACER_RANKLV_B = 10;

	// A级赛手段位等级系数
	public static final int RACER_RANKLV_A = 20;

	// D级赛手类型
	public static final int RACER_TYPE_D = 1;

	// D级赛手等级上限
	public static final int RACER_MAXLV_D = 30;

	// C级赛手等级上限
	public static final int RACER_MAXLV_C = 50;

	// B级赛手等级上限
	public static final int RACER_MAXLV_B = 70;

	// A级赛手等级上限
	public static final int RACER_MAXLV_A = 100;

	// 大BOSS赛道
	public static final int TRACK_TYPE_BIGBOSS = 1;

	// 小BOSS赛道
	public static final int TRACK_TYPE_SMALLBOSS = 2;

	// 普通赛道
	public static final int TRACK_TYPE_NORMAL = 3;

	public static final int TRACK_RACER_WEATHER = 5;


	public static final int TRACK_FAIL_SCALE = 50;

	// 金币奖励
	public static final int TRACK_REWARD_GOLD40 = 10000;

	/**
	 * Gold amounts named by the track number whose case in initGiftList and initGiftDescription
	 * reads them; for example, 60 pays 30000.
	 */
	public static final int TRACK_REWARD_GOLD60 = 30000;

	public static final int TRACK_REWARD_GOLD80 = 50000;

	public static final int TRACK_REWARD_GOLD90 = 100000;

	// 钻石奖励
	public static final int TRACK_REWARD_DIAMOND50 = 50;

	/**
	 * Diamond amounts keyed the same way; case 60 pairs TRACK_REWARD_GOLD60 with this 100.
	 */
	public static final int TRACK_REWARD_DIAMOND60 = 100;

	public static final int TRACK_REWARD_DIAMOND70 = 200;

	public static final int TRACK_REWARD_DIAMOND90 = 300;

	public static final int TRACK_REWARD_DIAMOND100 = 500;

	// 冲刺奖励

	public static final int TRACK_REWARD_CHONGCI40 = 5;

	// 加值奖励

	public static final int TRACK_REWARD_ADDVALUE50 = 50;

	/**
	 * Add-value amounts read by cases 70, 80 and 100 of the gift methods.
	 */
	public static final int TRACK_REWARD_ADDVALUE70 = 100;

	public static final int TRACK_REWARD_ADDVALUE80 = 200;

	public static final int TRACK_REWARD_ADDVALUE100 = 500;

	/**
	 * Prefix for initGiftDescription texts. The box text built by initGiftList uses
	 * TRACK_BOXGIFT_DESCRIPTION instead.
	 */
	public static final String TRACK_REWARD_DESCRIPTION ="首次完成本赛道可获得";

	public static final String TRACK_BOXGIFT_DESCRIPTION = "恭喜您!获得";

	public static final String DESCRI_CAR3 = "赛车3";

	public static final String DESCRI_RACER_D = "D级赛车手";

	public static final String DESCRI_RACER_C = "C级赛车手";

	public static final String DESCRI_GOLD_REWARD = "金币奖励";

	public static final String DESCRI_CHONGCI_REWARD = "冲刺奖励";

	public static final String DESCRI_ADDVALUE_REWARD = "加值奖励";

	public static final String DESCRI_DIAMOND_REWARD = "钻石奖励";

	/**
	 * Reward kind ids stored as the Gift id in initGiftList, from 0 to 6.
	 */
	public static final int EXP_REWARD = 0;

	public static final int GOLD_REWARD = 1;

	public static final int ADDVALUE_REWARD = 2;

	public static final int CHONGCI_REWARD = 3;

	public static final int DIAMOND_REWARD = 4;

	public static final int CAR_REWARD = 5;

	public static final int RACER_REWARD = 6;

	public static final int CAR_SCALING = 5;

	

	public static final double CHALLENGER_TRANS = 0.03d;

	/************** 天梯值配置 *****************/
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

	public static final int LADDER_LEVEL_KING = 14;

	/**
	 * Score thresholds checked with a strict greater-than in getLowLevel, so a score equal to a
	 * threshold stays one level lower. LADDER_Challenger_6 is not read there.
	 */
	public static final int LADDER_Challenger_1 = 0;

	public static final int LADDER_Challenger_2 = 100;

	public static final int LADDER_Challenger_3 = 300;

	public static final int LADDER_Challenger_4 = 500;

	public static final int LADDER_Challenger_5 = 1000;

	public static final int LADDER_Challenger_6 = 2000;

	/**
	 * Multiplier applied to the score of a lost race in getPVPScore; it halves the score.
	 */
	public static final double LADDER_FAIL = 0.5d;

	/**
	 * getPVPGold and getPVPExp raise the player count to this power and then to LADDER_GOLD_TRANS
	 * or LADDER_EXP_TRANS. The combined exponents are 0.595 for gold and 0.63 for experience.
	 */
	public static final double LADDER_SCORE_TRANS = 0.7d;

	public static final double LADDER_EXP_TRANS = 0.9d;

	public static final double LADDER_GOLD_TRANS = 0.85d;

	/************** PVP金币 **********************/

	// 第一位金币奖励
	public static final double GOLD_SWJL = 1;

	// 第二位金币奖励
	public static final double GOLD_EWJL = 0.5;

	// 第三位金币奖励
	public static final double GOLD_TWJL = 0.2;

	public static final double GOLD_BZSD = 30;

	// 金币战力倍率
	public static final double GOLD_ZLBL = 5;

	// 金币战力系数
	public static final double GOLD_ZLXS = 1.45;

	public static final double GOLD_JBBZ = 0.1;

	public static final double GOLD_JBJL = 1500;

	/************** PVP经验 *******************/

	// 经验基准值
	public static final double EXP_JIZHUN = 10;

	// 经验倍率
	public static final double EXP_BEILV = 0.25;

	public static final double EXP_NDXS = 0.115;

	// 经验基础值
	public static final double EXP_BASE = 95;

	public static final double EXP_BLXS = 1.12;

	/************** PVP战力 **********************/
	
	public static final double FORCE_JIZHUN = 10;

	public static final double FORCE_BASE = 1000;

	public static final double FORCE_JISHU = 0.00;

	public static final double FORCE_ZLBL = 0.38;

	public static final double FORCE_ZLXS = 2.5;

	/************************** 加值  ****************************/
	private static final int[] typeOneBaseValues = { 30, 210, 1200, 2757 };
	/**
	 * Base add-values indexed by level-1 in getValue. The typeOne arrays serve num 0 and 1, and
	 * the typeTwo arrays serve num 2.
	 */
	private static final int[] typeTwoBaseValues = { 40, 280, 1600, 3677 };

	// 加值成长因子
	private static final int[] typeOneGrowthFactors = { 32, 39, 48, 67 };
	/**
	 * Per-point growth, multiplied by rad in getValue and added to the base of the same level.
	 */
	private static final int[] typeTwoGrowthFactors = { 42, 52, 64, 90 };

	/** 天梯挑战分数 */
	public static final int[] LADDER_CHALLENGER_SCORE = { 0, 100, 300, 500, 1000, 2000 };
	/**
	 * Indexed directly by getPVPScore's users argument. Its 15 entries allow 0 to 14, and 14
	 * equals LADDER_LEVEL_KING; any other index throws ArrayIndexOutOfBoundsException.
	 */
	public static final int[] LADDER_LEVEL_SCORE = { 0, 100, 125, 150, 175, 200, 500, 600, 700, 800, 1000, 1500,
			2000, 3000, 5000 };
	/**
	 * This table has 12 entries, while the EC and CP tables have 13. getLadderRewardGP reads it
	 * with indices rank-1 for rank 1..12 and returns 0 for rank 13.
	 */
	public static final int[] LADDER_REWARD_GP = { 0, 0, 0, 0, 1582, 1974, 2366, 2758, 3645, 4533, 4926, 5320 };
	/**
	 * Read at rank-1 for ranks 1 to 13, so the first entry belongs to rank 1.
	 */
	public static final int[] LADDER_REWARD_EC = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 10, 15 };
	public static final int[] LADDER_REWARD_CP = { 0, 0, 0, 0, 0, 2, 3, 4, 5, 6, 7, 8, 9 };
	/**
	 * King tables have 10 entries and are indexed by rank 0 to 9 directly, with no offset.
	 */
	public static final int[] LADDER_REWARD_KING_GP = { 50000, 40000, 30000, 26000, 25000, 24000, 23000, 22000,
			21000, 20000 };
	public static final int[] LADDER_REWARD_KING_EC = { 100, 80, 60, 50, 45, 40, 35, 30, 25, 20 };
	public static final int[] LADDER_REWARD_KING_CP = { 200, 150, 125, 100, 90, 80, 70, 60, 50, 40 };

	public static final int PVP_CONSUME_STRENGE = 1;

	public static final int USER_MAX_CONSUME = 1000;

	public static final int REFRESH_LADDER_GOLD = 1000;

	public static final int PER_MINUTE_ADD = 1;

	/********************************************************************
	 * 计算升级所需经验 @param f @param type @return
	 *******************************************************************/
	public static int calExperience(int f, int type) {
		// f == 0 gives 0 before the formula runs.
		int xxxjy = 0; // 升级所需经验
		if (f == 0) {
			xxxjy = 0;
		} else {
			// Computes ((f*120)*12.5)^0.85 - 300, then scales it by getJycf. For f=1, 1500^0.85 is
			// about 500.8, leaving 200.8. Type 4 keeps that, type 1 doubles it to 401.6, and a
			// type outside 1..4 multiplies it by 0. A negative f makes Math.pow return NaN.
			double yx = (Math.pow((Math.pow((f * 120.0), 1) + 0) * 12.5, 0.85)
					+ -300)
					* getJycf(type);
			// Rounds half up to a whole number. new BigDecimal throws NumberFormatException on NaN
			// or infinity, so negative f fails here. The two worked cases become 201 and 402.
			xxxjy = (int) new BigDecimal(yx).setScale(0, BigDecimal.ROUND_HALF_UP)
					.doubleValue();
		}
		return xxxjy;
	}

	/**
	 * 获取三项加值属性
	 * @param index 0,1,2
	 * @param type
	 * @return 长度为3的属性数组
	 *******************************************************************/
	public static int[] getAddAttribute(int index, int type) {
		// Any type outside 1..4, or index outside 0..2, leaves this array as {0,0,0}.
		int arr[] = new int[3];

		// In each type, the largest value sits at the position given by index; type 1, index 2
		// yields {7,8,9}.
		if (type == 1) {
			switch (index) {
			case 0:
				arr[0] = 9;
				arr[1] = 8;
				arr[2] = 7;
				break;
			case 1:
				arr[0] = 8;
				arr[1] = 9;
				arr[2] = 7;
				break;
			case 2:
				arr[0] = 7;
				arr[1] = 8;
				arr[2] = 9;
				break;

			}
		} else if (type == 2) {
			switch (index) {
			case 0:
				arr[0] = 12;
				arr[1] = 10;
				arr[2] = 8;
				break;
			case 1:
				arr[0] = 10;
				arr[1] = 12;
				arr[2] = 7;
				break;
			case 2:
				arr[0] = 8;
				arr[1] = 10;
				arr[2] = 12;
				break;
			}
		} else if (type == 3) {
			switch (index) {
			case 0:
				arr[0] = 21;
				arr[1] = 16;
				arr[2] = 14;
				break;
			case 1:
				arr[0] = 16;
				arr[1] = 21;
				arr[2] = 14;
				break;
			case 2:
				arr[0] = 14;
				arr[1] = 16;
				arr[2] = 21;
				break;
			}
		} else if (type == 4) {
			switch (index) {
			case 0:
				arr[0] = 30;
				arr[1] = 24;
				arr[2] = 21;
				break;
			case 1:
				arr[0] = 24;
				arr[1] = 30;
				arr[2] = 21;
				break;
			case 2:
				arr[0] = 21;
				arr[1] = 24;
				arr[2] = 30;
				break;
			}
		}
		return arr;
	}

	/**
	 * 扩展值
	 * @param type @return
	 */
	public static int getExtendedValue(int type) {
		// Types 1 to 4 map to 50, 500, 1000 and 5000. Anything else returns 0.
		int temp = 0;
		switch (type) {
		case 1:
			temp = 50;
			break;
		case 2:
			temp = 500;
			break;
		case 3:
			temp = 1000;
			break;
		case 4:
			temp = 5000;
			break;
		}
		return temp;
	}

	/**
	 * 经验倍数
	 * @param type
	 * @return
	 */
	public static double getJycf(int type) {
		// Multiplier used by calExperience. A type outside 1..4 returns 0, and that zeroes the
		// experience result.
		double temp = 0;
		switch (type) {
		case 1:
			temp = 2.0;
			break;
		case 2:
			temp = 1.2;
			break;
		case 3:
			temp = 1.1;
			break;
		case 4:
			temp = 1.0;
			break;
		}
		return temp;
	}

	/********************************************************************
	 *计算加速系数 <br>
	 *@param speed
	 *加速value <br>
	 *@return double
	 *******************************************************************/
	public static double getAccelerateSpeed(double speed) {
		// 0.08 + 0.01*|speed-1000|^0.125, passed to MathExtend.getDoubleRoundNum with 6. For 6222,
		// 5222^0.125 is about 2.9156, which gives about 0.109156. Because of the absolute value,
		// 900 and 1100 give the same result.
		return (MathExtend.getDoubleRoundNum(
				(0.08 + 0.01 * (Math.pow(Math.abs(speed - 1000), 0.125))), 6));
	}

	/********************************************************************
	 *计算面板速度(取整) <br>
	 *@param accelerateSpeed
	 *加速value <br>
	 *@return double
	 *******************************************************************/
	public static double getPanelSpeed(double accelerateSpeed) {
		// 120 + |a-1000|^0.5165, passed with 0 digits. Input 1000 gives 120, and 2000 gives about
		// 155.44 before that call.
		return (MathExtend.getDoubleRoundNum(
				(120 + (Math.pow(Math.abs(accelerateSpeed - 1000), 0.5165))),
				0));
	}
	
	/********************************************************************
	 *计算面板显示值 <br>
	 *@return double
	 *******************************************************************/
	public static double getPanelValue(double accelerateSpeed) {
		// Same formula as getPanelSpeed without the MathExtend call, so getSpeedValue works from
		// the unrounded panel value.
		return (120 + (Math.pow(Math.abs(accelerateSpeed - 1000), 0.5165)));
	}
	

	/********************************************************************
	 *计算速度实值 <br>
	 *@param accelerateSpeed <br>
	 *@return double
	 *******************************************************************/
	public static double getSpeedValue(double accelerateSpeed) {
		// Chains the panel formula into getRealValue. Input 1000 gives a panel value of 120, and
		// 120^0.3369 is about 5.017.
		double val = CarServerConstants.getPanelValue(accelerateSpeed);
		return CarServerConstants.getRealValue(val);
	}
	
	
	/********************************************************************
	 *由面板值计算实值 <br>
	 *@param panelSpeedValue <br>
	 *@return double
	 *******************************************************************/
	public static double getRealValue(double panelSpeedValue) {
		// |panel|^0.3369, passed to MathExtend.getDoubleRoundNum with 6.
		return MathExtend.getDoubleRoundNum(
				(Math.pow(Math.abs(panelSpeedValue - 0), 0.3369) + 0), 6);
	}
	
	/**************************************************************************
	 * pveSpeed[running/racer]
	 * 0->1.0, 1->0.88, 2->0.8, 3,4,5,6->0.75
	 * 
	 * @param type
	 * @return
	 *************************************************************************/
	public static double getPveSpeed(int type) {
		// Types 3 to 6 share 0.75. Any type outside 0..6 returns 0.
		double temp = 0;
		switch (type) {
		case 0:
			temp = 1.0;
			break;
		case 1:
			temp = 0.88;
			break;
		case 2:
			temp = 0.80;
			break;
		case 3:
		case 4:
		case 5:
		case 6:
			temp = 0.75;
			break;

		}
		return temp;
	}

	/**
	 * 得到金币
	 * @param buflv
	 * @param num
	 * @return
	 */
	public static int calUpGold(int buflv, int num) {

		int golduser = 0;// 金币
		// buflv 0 short-circuits to 0.
		if (buflv == 0) {
			golduser = 0;
		} else {
			// Builds 1500*buflv, doubles it, subtracts 1000 and applies getSkillRatio(num) as a
			// percent. A num outside 0..2 has ratio 0, which makes the product 0.
			golduser = (int) (MathExtend.pow((MathExtend.pow(
					(1500 * buflv), 1) + 0)
					* 2 - 1000, 1)
					* 1 * getSkillRatio(num) / 100);
		}
		return golduser;
	}
	/**
	 * 获取配置的经验
	 * @param level
	 *            玩家等级
	 * @return
	 */
	public static int getUserExp(int level){
		int uservalue=0;
		// Level 1 needs 0. Other levels use (0.35*(level-1))^2.6 + 3, times 10, plus 100. Level 2
		// gives about 0.0653+3 = 3.0653, then 130.65 before MathExtend.getRoundNum with 0 digits.
		// A level below 1 makes the base negative, so Math.pow returns NaN.
		if(level !=1){
			uservalue=(int) (MathExtend.getRoundNum(
					(Math.pow(Math.pow((0.35 * (level - 1)), 2.6) + 3,
							1) * 10 * 1 + 100), 0));
		}
		return uservalue;
	}
	

	/**
	 * 技能倍率(百分比)
	 * @param num
	 * @return
	 */
	public static int getSkillRatio(int num) {
		int temp = 0;
		// num 0 and 1 both give 30, 2 gives 40, and anything else gives 0.
		switch (num) {
		case 0:
			temp = 30;
			break;
		case 1:
			temp = 30;
			break;
		case 2:
			temp = 40;
			break;
		}
		return temp;
	}

	/**
	 * 得到加值
	 * @param num
	 * @param level
	 * @param rad
	 * @return
	 */
	public static int getValue(int num, int level, int rad) {
		int value = 0;
		// level must be 1 to 4 for num 0 to 2, or the array read throws
		// ArrayIndexOutOfBoundsException. For num=2, level=3, rad=5 the result is 1600+64*5 =
		// 1920. Any other num returns 0 without touching the arrays.
		switch (num) {
		case 0:
			value = typeOneBaseValues[level - 1] + typeOneGrowthFactors[level - 1]
					* rad;
			break;
		case 1:
			value = typeOneBaseValues[level - 1] + typeOneGrowthFactors[level - 1]
					* rad;
			break;
		case 2:
			value = typeTwoBaseValues[level - 1] + typeTwoGrowthFactors[level - 1]
					* rad;
			break;
		}
		return value;
	}

	/**
	 * 段位等级系数
	 * @param rank
	 * @return
	 */
	public static int getRankLevel(int rank) {
		int temp = 0;
		// Ranks 1 to 4 map to the D, C, B and A coefficients 2, 4, 10 and 20. Other ranks return
		// 0.
		switch (rank) {
		case 1:
			temp = RACER_RANKLV_D;
			break;
		case 2:
			temp = RACER_RANKLV_C;
			break;
		case 3:
			temp = RACER_RANKLV_B;
			break;
		case 4:
			temp = RACER_RANKLV_A;
			break;
		}
		return temp;
	}

	/**
	 * 赛车手超级进化等级
	 * @param rank
	 * @param type
	 * @return
	 */
	public static int getSuperLv(int rank, int type) {
		// Rank coefficient times type, plus the rank's level cap. Rank 2, type 3 gives 4*3+50 =
		// 62, and an unknown rank gives 0.
		return getRankLevel(rank) * type + getMaxLevel(rank);
	}

	/**
	 * 等级上限
	 * @param rank
	 * @return
	 */
	public static int getMaxLevel(int rank) {
		int temp = 0;
		// Ranks 1 to 4 give the caps 30, 50, 70 and 100; getReward's level bands use the same
		// boundaries.
		switch (rank) {
		case 1:
			temp = RACER_MAXLV_D;
			break;
		case 2:
			temp = RACER_MAXLV_C;
			break;
		case 3:
			temp = RACER_MAXLV_B;
			break;
		case 4:
			temp = RACER_MAXLV_A;
			break;
		}
		return temp;
	}

	/**
	 * 星级值
	 * @param rank
	 * @return
	 */
	public static int getStarValue(int rank) {
		int temp = 0;
		// Ranks 1 to 4 give 5, 25, 50 and 150. Other ranks return 0.
		switch (rank) {
		case 1:
			temp = 5;
			break;
		case 2:
			temp = 25;
			break;
		case 3:
			temp = 50;
			break;
		case 4:
			temp = 150;
			break;
		}
		return temp;
	}

	/**
	 * 星级值上限
	 * @param rank
	 * @return
	 */
	public static int getMaxStarValue(int rank) {
		int temp = 0;
		// Ranks 1 to 4 give 300, 3000, 6000 and 30000. Other ranks return 0.
		switch (rank) {
		case 1:
			temp = 300;
			break;
		case 2:
			temp = 3000;
			break;
		case 3:
			temp = 6000;
			break;
		case 4:
			temp = 30000;
			break;
		}
		return temp;
	}

	/********************************************************************
	 * 获取赛事竞争系数
	 * @param f1
	 * @param f2
	 * @return
	 *******************************************************************/
	public static double getPvecompetitive(int f1, int f2) {
		// f1 + (f1-f2)^1.28. Equal inputs return f1, and f1=10, f2=9 returns 11. When f1 < f2 the
		// base is negative and the result is NaN.
		return f1 + Math.pow((f1 - f2), 1.28);
	}

	/*************************** 礼包处理 ****************************/

	/**
	 * 赛道礼包配置
	 * @param num
	 * @return
	 */
	public static BoxGift initGiftList(int num) {

		// A fresh list, box and two gifts are built on every call, so callers may change the
		// result freely. gift2 is added only for cases 40 and above.
		List<Gift> list = new ArrayList<Gift>();
		BoxGift box = new BoxGift();
		Gift gift = new Gift();
		Gift gift2 = new Gift();
		// num is a track number from 10 to 100 in steps of 10. Any other value returns a box with
		// an empty list and no description set.
		switch (num) {
		case 10:
			gift.setId(CAR_REWARD);
			gift.setName(DESCRI_CAR3);
			gift.setValue(2);
			list.add(gift);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + DESCRI_CAR3);
			break;
		case 20:
			gift.setId(RACER_REWARD);
			gift.setName(DESCRI_RACER_D);
			gift.setValue(0);
			list.add(gift);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + DESCRI_RACER_D);
			break;
		case 30:
			gift.setId(RACER_REWARD);
			gift.setName(DESCRI_RACER_C);
			list.add(gift);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + DESCRI_RACER_C);
			break;
		case 40:
			gift.setId(GOLD_REWARD);
			gift.setName(DESCRI_GOLD_REWARD);
			gift.setValue(TRACK_REWARD_GOLD40);
			list.add(gift);
			gift2.setId(CHONGCI_REWARD);
			gift2.setName(DESCRI_CHONGCI_REWARD);
			gift2.setValue(TRACK_REWARD_CHONGCI40);
			list.add(gift2);
			// Int constants are joined as decimal text, giving TRACK_BOXGIFT_DESCRIPTION +
			// "10000金币奖励,5冲刺奖励".
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_GOLD40
							+ DESCRI_GOLD_REWARD + ","
							+ TRACK_REWARD_CHONGCI40 + DESCRI_CHONGCI_REWARD);
			break;
		case 50:
			gift.setId(ADDVALUE_REWARD);
			gift.setName(DESCRI_ADDVALUE_REWARD);
			gift.setValue(TRACK_REWARD_ADDVALUE50);
			list.add(gift);
			gift2.setId(DIAMOND_REWARD);
			gift2.setName(DESCRI_DIAMOND_REWARD);
			gift2.setValue(TRACK_REWARD_DIAMOND50);
			list.add(gift2);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_ADDVALUE50
							+ DESCRI_ADDVALUE_REWARD + ","
							+ TRACK_REWARD_DIAMOND50 + DESCRI_DIAMOND_REWARD);
			break;
		case 60:
			gift.setId(GOLD_REWARD);
			gift.setName(DESCRI_GOLD_REWARD);
			gift.setValue(TRACK_REWARD_GOLD60);
			list.add(gift);
			gift2.setId(DIAMOND_REWARD);
			gift2.setName(DESCRI_DIAMOND_REWARD);
			gift2.setValue(TRACK_REWARD_DIAMOND60);
			list.add(gift2);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_GOLD60
							+ DESCRI_GOLD_REWARD + ","
							+ TRACK_REWARD_DIAMOND60 + DESCRI_DIAMOND_REWARD);
			break;
		case 70:
			gift.setId(ADDVALUE_REWARD);
			gift.setName(DESCRI_ADDVALUE_REWARD);
			gift.setValue(TRACK_REWARD_ADDVALUE70);
			list.add(gift);
			gift2.setId(DIAMOND_REWARD);
			gift2.setName(DESCRI_DIAMOND_REWARD);
			gift2.setValue(TRACK_REWARD_DIAMOND70);
			list.add(gift2);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_ADDVALUE70
							+ DESCRI_ADDVALUE_REWARD + ","
							+ TRACK_REWARD_DIAMOND70 + DESCRI_DIAMOND_REWARD);
			break;
		case 80:
			gift.setId(GOLD_REWARD);
			gift.setName(DESCRI_GOLD_REWARD);
			gift.setValue(TRACK_REWARD_GOLD80);
			list.add(gift);
			gift2.setId(ADDVALUE_REWARD);
			gift2.setName(DESCRI_ADDVALUE_REWARD);
			gift2.setValue(TRACK_REWARD_ADDVALUE80);
			list.add(gift2);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_GOLD80
							+ DESCRI_GOLD_REWARD + ","
							+ TRACK_REWARD_ADDVALUE80
							+ DESCRI_ADDVALUE_REWARD);
			break;
		case 90:
			gift.setId(GOLD_REWARD);
			gift.setName(DESCRI_GOLD_REWARD);
			gift.setValue(TRACK_REWARD_GOLD90);
			list.add(gift);
			gift2.setId(DIAMOND_REWARD);
			gift2.setName(DESCRI_DIAMOND_REWARD);
			gift2.setValue(TRACK_REWARD_DIAMOND90);
			list.add(gift2);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_GOLD90
							+ DESCRI_GOLD_REWARD + ","
							+ TRACK_REWARD_DIAMOND90 + DESCRI_DIAMOND_REWARD);
			break;
		case 100:
			gift.setId(ADDVALUE_REWARD);
			gift.setName(DESCRI_ADDVALUE_REWARD);
			gift.setValue(TRACK_REWARD_ADDVALUE100);
			list.add(gift);
			gift2.setId(DIAMOND_REWARD);
			gift2.setName(DESCRI_DIAMOND_REWARD);
			gift2.setValue(TRACK_REWARD_DIAMOND100);
			list.add(gift2);
			box.setDescription(
					TRACK_BOXGIFT_DESCRIPTION + TRACK_REWARD_ADDVALUE100
							+ DESCRI_ADDVALUE_REWARD + ","
							+ TRACK_REWARD_DIAMOND100 + DESCRI_DIAMOND_REWARD);
			break;
		default:
			break;
		}
		// The list is attached after the switch, so every path, including the default, returns a
		// non-null list.
		box.setGiftList(list);
		return box;

	}



	/**
	 * 初始化礼包说明
	 */
	public static String initGiftDescription(int num) {
		// Stays null for any num that is not a multiple of 10 from 10 to 100; callers must handle
		// null.
		String description = null;
		switch (num) {
		case 10:
			description = TRACK_REWARD_DESCRIPTION
					+ DESCRI_CAR3;
			break;
		case 20:
			description = TRACK_REWARD_DESCRIPTION
					+ DESCRI_RACER_D;
			break;
		case 30:
			description = TRACK_REWARD_DESCRIPTION
					+ DESCRI_RACER_C;
			break;
		// Uses the same amounts as case 40 of initGiftList, but with the TRACK_REWARD_DESCRIPTION
		// prefix. Changing an amount constant updates both texts.
		case 40:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_GOLD40 + DESCRI_GOLD_REWARD + ","
					+ TRACK_REWARD_CHONGCI40 + DESCRI_CHONGCI_REWARD;
			break;
		case 50:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_ADDVALUE50 + DESCRI_ADDVALUE_REWARD + ","
					+ TRACK_REWARD_DIAMOND50 + DESCRI_DIAMOND_REWARD;
			break;
		case 60:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_GOLD60 + DESCRI_GOLD_REWARD + ","
					+ TRACK_REWARD_DIAMOND60 + DESCRI_DIAMOND_REWARD;
			break;
		case 70:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_ADDVALUE70 + DESCRI_ADDVALUE_REWARD + ","
					+ TRACK_REWARD_DIAMOND70 + DESCRI_DIAMOND_REWARD;
			break;
		case 80:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_GOLD80 + DESCRI_GOLD_REWARD + ","
					+ TRACK_REWARD_ADDVALUE80 + DESCRI_ADDVALUE_REWARD;
			break;
		case 90:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_GOLD90 + DESCRI_GOLD_REWARD + ","
					+ TRACK_REWARD_DIAMOND90 + DESCRI_DIAMOND_REWARD;
			break;
		case 100:
			description = TRACK_REWARD_DESCRIPTION
					+ TRACK_REWARD_ADDVALUE100 + DESCRI_ADDVALUE_REWARD + ","
					+ TRACK_REWARD_DIAMOND100 + DESCRI_DIAMOND_REWARD;
			break;
		default:
			break;
		}
		return description;
	}

	/**
	 * PVP金币
	 * @param users
	 * @return
	 */
	public static int getPVPGold(int users) {
		// Equals users^0.595 truncated toward zero, so 100 gives 15.49, then 15.
		return (int) (Math.pow(Math.pow(users, LADDER_SCORE_TRANS),
				LADDER_GOLD_TRANS));
	}

	/**
	 * PVP经验
	 * @param users
	 * @return
	 */
	public static int getPVPExp(int users) {
		// Equals users^0.63, so 100 gives 18.197, then 18.
		return (int) (Math.pow(Math.pow(users, LADDER_SCORE_TRANS),
				LADDER_EXP_TRANS));
	}

	/**
	 * PVP积分,失败时减半
	 * @param users
	 * @param power
	 * @param ok
	 * @return
	 */
	public static int getPVPScore(int users, int power, boolean ok) {
		// users must be 0 to 14, or the array read throws. power^0.03 adds little: power 1000 adds
		// about 1.23, and power 0 adds 0. A negative power yields NaN, and the int cast turns that
		// into 0.
		double temp = LADDER_LEVEL_SCORE[users]+Math.pow((power), 0.03);
		// With users=6 and power=1000, a win gives 501, and a loss gives 501.23*0.5, truncated to
		// 250.
		return (int) ((ok ? temp : temp*LADDER_FAIL));
	}

	/**
	 * 骠骑将军PVP积分
	 * @param users
	 * @param power
	 * @param ok
	 * @return
	 */
	public static int getPVPKingScore(int users, int power, boolean ok) {
		// Multiplies the already truncated score, so 501 becomes 751.5, then 751.
		return (int) (KING_REWARD * getPVPScore(users, power, ok));
	}

	public static int getPVPKingSelfScore(int users, int power, boolean ok) {
		// Scales the truncated score by 0.3, so 501 gives 150.
		return (int) (KING_SELF_REWARD * getPVPScore(users, power, ok));
	}

	/** 获取Consume 物品对应的配置值。 */
	public static int[] getReward(int carLevel) {
		// Each band fills all five slots. The bands match the rank level caps of 30, 50, 70 and
		// 100.
		int temp[] = new int[5];
		if (carLevel > 0 && carLevel <= 30) {
			temp[0] = 800;
			temp[1] = 600;
			temp[2] = 1;
			temp[3] = 1;
			temp[4] = 5;
		} else if (carLevel >= 31 && carLevel <= 50) {
			temp[0] = 1200;
			temp[1] = 900;
			temp[2] = 2;
			temp[3] = 1;
			temp[4] = 10;
		} else if (carLevel >= 51 && carLevel <= 70) {
			temp[0] = 1500;
			temp[1] = 1200;
			temp[2] = 3;
			temp[3] = 1;
			temp[4] = 20;
		} else if (carLevel >= 71 && carLevel <= 100) {
			temp[0] = 2000;
			temp[1] = 1500;
			temp[2] = 5;
			temp[3] = 1;
			temp[4] = 25;
		} else {
			// A level of 0 or less, or above 100, prints a message and returns null. Callers must
			// check for null before indexing.
			System.out.println("异常");
			return null;
		}
		return temp;
	}

	public static int getLadderRewardEC(int rank) {
		int temp = 0;
		// Ranks 1 to 13 read index rank-1. Any other rank returns 0 without reading the array.
		if (rank >0&&rank<=13){
			return LADDER_REWARD_EC[rank - 1];
		}
		return temp;
	}
	
	public static int getLadderRewardCP(int rank) {
		int temp = 0;
		// Same bounds and offset as getLadderRewardEC.
		if (rank >0&&rank<=13){
			return LADDER_REWARD_CP[rank - 1];
		}
		return temp;
	}
	
	public static int getLadderRewardGP(int rank) {
		int temp = 0;
		if (rank >0&&rank<=LADDER_REWARD_GP.length){
			return LADDER_REWARD_GP[rank - 1];
		}
		return temp;
	}
	
	/**
	 * 骠骑将军奖励
	 * @param rank ---0,1,2,3,4,5,6,7,8,9
	 * @return
	 */
	public static int getLadderRewardKingGP(int rank) {
		int temp = 0;
		// Rank is used directly as the index here, unlike the non-king methods, which subtract 1.
		if (rank>=0&&rank<=9){
			return LADDER_REWARD_KING_GP[rank];
		}
		return temp;
	}
	
	public static int getLadderRewardKingEC(int rank) {
		int temp = 0;
		if (rank>=0&&rank<=9){
			return LADDER_REWARD_KING_EC[rank];
		}
		return temp;
	}
	
	public static int getLadderRewardKingCP(int rank) {
		int temp = 0;
		if (rank>=0&&rank<=9){
			return LADDER_REWARD_KING_CP[rank];
		}
		return temp;
	}

	
	/**
	 * 根据分数获取挑战等级
	 * @return
	 */
	public static int getLowLevel(int value) {
		// Checks run from the highest threshold down, so the first match wins. Score 1000 returns
		// 4 and score 1001 returns 5. Scores of 100 or below, negatives included, return 1.
		if (value > LADDER_Challenger_5 )
			return 5;
		else if (value > LADDER_Challenger_4)
			return 4;
		else if (value > LADDER_Challenger_3)
			return 3;
		else if (value > LADDER_Challenger_2)
			return 2;
		else
			return 1;
	}

	/**
	 * 方向:正为1,反为2,其它为-1
	 * @return
	 */
	public static int getSignDirection(String param) {
		// param must not be null, because equals is called on it.
		if (param.equals("正"))
			return 1;
		else if (param.equals("反"))
			return 2;
		else
			return -1;
	}

	/**
	 * 天气:晴为0,劣为1,夜为2,其它为-1
	 * @return
	 */
	public static int getWeather(String param) {
		// A null param throws NullPointerException. Any other unmatched text returns -1.
		if (param.equals("晴"))
			return 0;
		else if (param.equals("劣"))
			return 1;
		else if (param.equals("夜"))
			return 2;
		else
			return -1;
	}

	public static void main(String args[]) {
		// Prints the acceleration factor for 6222, about 0.109156.
		double speed = getAccelerateSpeed(6222.0);
		  System.out.println(speed);

	}
}
