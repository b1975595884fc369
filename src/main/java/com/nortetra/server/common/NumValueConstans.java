/*
 * Holds numeric and text constants for racer level caps and first-completion track rewards.
 * getMaxLevel and getRankLevel map grades 1 to 4 onto the D, C, B and A values, and getSuperLv
 * combines the two into a star-adjusted cap. initGiftDescription builds the reward text for track
 * reward keys 10 through 100 from the same constants.
 */
package com.nortetra.server.common;

/**
 * 数值常量类
 * 
 */
public abstract class NumValueConstans {
	/** 赛车手最大等级 **/
	public static final int RACER_MAXLV_D = 30;
	public static final int RACER_MAXLV_C = 50;
	public static final int RACER_MAXLV_B = 70;
	public static final int RACER_MAXLV_A = 100;
	/** 赛车手最大等级突破 **/
	public static final int RACER_RANKLV_D = 2;
	public static final int RACER_RANKLV_C = 4;
	public static final int RACER_RANKLV_B = 10;
	public static final int RACER_RANKLV_A = 20;
	
	/** 赛车手最大星级 **/
	public static final int RACER_MAX_STAR=5;
	
	/** 赛车手类型 **/
	public static final int RACER_TYPE_D = 1;
	
	//连续签到奖励描述
	public static final String DESCRI_GOLD_REWARD = "金币奖励";
	public static final String DESCRI_CHONGCI_REWARD = "冲刺奖励";
	public static final String DESCRI_DIAMOND_REWARD = "钻石奖励";
	public static final String DESCRI_ADDVALUE_REWARD = "加值奖励";
	public static final String DESCRI_RACER_D = "D级赛车手";
	public static final String DESCRI_RACER_C = "C级赛车手";
	public static final String DESCRI_CAR3 = "赛车3";

	//赛道奖励
	public static final int TRACK_REWARD_DIAMOND50=50;//赠送50
	/**
	 * The number in each reward name is the initGiftDescription key that uses it, not the amount.
	 * DIAMOND60, for example, is worth 100 and is used by key 60.
	 */
	public static final int TRACK_REWARD_DIAMOND60=100;//赠送100
	public static final int TRACK_REWARD_DIAMOND70=200;//赠送200
	public static final int TRACK_REWARD_DIAMOND90=300;//赠送300
	public static final int TRACK_REWARD_DIAMOND100=500;//赠送500
	
	public static final int TRACK_REWARD_ADDVALUE50=50;//赠送50
	public static final int TRACK_REWARD_ADDVALUE70=100;//赠送100
	public static final int TRACK_REWARD_ADDVALUE80=200;//赠送200
	public static final int TRACK_REWARD_ADDVALUE100=500;//赠送500
	
	public static final int TRACK_REWARD_GOLD40=10000;//赠送金币 10000
	public static final int TRACK_REWARD_GOLD60=30000;//赠送金币 30000
	public static final int TRACK_REWARD_GOLD80=50000;//赠送金币 50000
	public static final int TRACK_REWARD_GOLD90=100000;//赠送金币 100000
	
	public static final int TRACK_REWARD_CHONGCI40=5;//赠送冲刺 5
	
	public static final String TRACK_REWARD_DESCRIPTION = "首次完成本赛道可获得";
	
	//获取赛车手最大等级
	public static int getMaxLevel(int rallName) {
		// Grades 1, 2, 3 and 4 map to D, C, B and A. Any other grade returns 0.
		int maxLv = 0;
		switch (rallName) {
		case 1:
			maxLv = RACER_MAXLV_D;
			break;
		case 2:
			maxLv = RACER_MAXLV_C;
			break;
		case 3:
			maxLv = RACER_MAXLV_B;
			break;
		case 4:
			maxLv = RACER_MAXLV_A;
			break;
		}
		return maxLv;
	}
	//获取赛车手突破等级
	public static int getRankLevel(int rallName) {
		// These are the extra levels gained per star. An unknown grade gives 0.
		int rankLv = 0;
		switch (rallName) {
		case 1:
			rankLv = RACER_RANKLV_D;
			break;
		case 2:
			rankLv = RACER_RANKLV_C;
			break;
		case 3:
			rankLv = RACER_RANKLV_B;
			break;
		case 4:
			rankLv = RACER_RANKLV_A;
			break;
		}
		return rankLv;
	}
	
	/**
	 * 获取赛车手按星级突破后的等级上限
	 * @param charid
	 * @param starNum
	 * @return
	 */
	public static int getSuperLv(int charid,int starNum) {
		// The cap is the base cap plus the per-star step times the stars. Grade 2 with 3 stars
		// gives 50 + 4 × 3 = 62, and grade 4 at the 5-star maximum gives 100 + 20 × 5 = 200. An
		// unknown grade gives 0.
		int maxLv = getMaxLevel(charid)	+ getRankLevel(charid) * starNum;
		return maxLv;
	}
	
	/**
	 * 赛道首次完成奖励描述
	 * @param key 奖励编号
	 * @return
	 */
	public static String initGiftDescription(int key){
		// Any key other than 10, 20 and so on up to 100 falls through to the default and returns
		// an empty string. The literal prefix here is the same text as TRACK_REWARD_DESCRIPTION.
		String p="";
		switch (key) {
		case 10:
			p="首次完成本赛道可获得"+DESCRI_CAR3;
			break;
		case 20:
			p="首次完成本赛道可获得"+DESCRI_RACER_D;
			break;
		case 30:
			p="首次完成本赛道可获得"+DESCRI_RACER_C;
			break;
		case 40:
			int gold = TRACK_REWARD_GOLD40;
			// Key 40 yields 首次完成本赛道可获得10000金币奖励,5冲刺奖励.
			p="首次完成本赛道可获得"+gold+DESCRI_GOLD_REWARD+","+TRACK_REWARD_CHONGCI40+DESCRI_CHONGCI_REWARD;
			break;
		case 50:
			int value=TRACK_REWARD_ADDVALUE50;
			int diamond=TRACK_REWARD_DIAMOND50;
			p="首次完成本赛道可获得"+value+DESCRI_ADDVALUE_REWARD+","+diamond+DESCRI_DIAMOND_REWARD;
			break;
		case 60:
			int gold2 = TRACK_REWARD_GOLD60;
			int diamond2=TRACK_REWARD_DIAMOND60;
			p="首次完成本赛道可获得"+gold2+DESCRI_GOLD_REWARD+","+diamond2+DESCRI_DIAMOND_REWARD;
			break;
		case 70:
			int value2=TRACK_REWARD_ADDVALUE70;
			int diamond3=TRACK_REWARD_DIAMOND70;
			p="首次完成本赛道可获得"+value2+DESCRI_ADDVALUE_REWARD+","+diamond3+DESCRI_DIAMOND_REWARD;
			break;
		case 80:
			int value3=TRACK_REWARD_ADDVALUE80;
			int gold3 = TRACK_REWARD_GOLD80;
			// Key 80 lists gold before the add-value amount, which gives 50000金币奖励,200加值奖励.
			p="首次完成本赛道可获得"+gold3+DESCRI_GOLD_REWARD+","+value3+DESCRI_ADDVALUE_REWARD;
			break;
		case 90:
			int diamond4 = TRACK_REWARD_DIAMOND90;
			int gold4 = TRACK_REWARD_GOLD90;
			p="首次完成本赛道可获得"+gold4+DESCRI_GOLD_REWARD+","+diamond4+DESCRI_DIAMOND_REWARD;
			break;
		case 100:
			int value4=TRACK_REWARD_ADDVALUE100;
			int diamond5=TRACK_REWARD_DIAMOND100;
			p="首次完成本赛道可获得"+value4+DESCRI_ADDVALUE_REWARD+","+diamond5+DESCRI_DIAMOND_REWARD;
			break;
		default:
			break;
		}
		
		return p;
	}
}
