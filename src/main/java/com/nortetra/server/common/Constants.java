/*
 * Holds the server's message texts, which may contain numbered placeholders such as {1}. getMsg
 * fills those placeholders from its arguments in order of position. The digit inside the braces is
 * never read.
 */
package com.nortetra.server.common;

/**
 * 常量
 * 
 */
public enum Constants {

	/** 这里存放的消息有可能返回给客户端，也有可能不返回 **/
	
	/** 好友圈相关信息 **/
	INVITE_GROUP("玩家{1}邀请你加入{2}好友圈,是否同意？"),
	REQUEST_GROUP("玩家{1}请求加入{2}好友圈,是否同意？"),
	USER_NOT_ONLINE("玩家{1}不在线！"),
	IS_GROUP_MEMBER("{1}已经是{2}好友圈成员"),
	GROUP_IS_NULL("好友圈不存在！"),
	IS_SUCCESS("邀请成功"),

	/** 好友相关信息 **/
	REQUEST_ADD_FRINED("玩家{1}请求添加你为好友，是否同意?"),
	AGREE_BE_FRIEND("玩家{1}同意了添加你为好友"),
	REFUSE_BE_FRIEND("很遗憾,玩家{1}拒绝了你为好友请求"),
	DELETE_FRIEND("玩家{1}解除了与你的好友关系"),
	USER_INGAME("{2}正在进行游戏{2} "),

    /** 用户信息 **/
	USER_ERROR_NETWORK("网络异常,请重新登录!"),
	
	/**王者排位相关信息**/
	LADDER_KING_NOT_LIMIT("亲,达到大师组才能挑战王者组呀!"),
	KING_ISMATCHING("王者组{1}正在对决,请等待对决结束后再来申请!"),
	I_KING_ISMATCHING("您正在与人对决中,稍后重试!"),
	START_SHOWDOWN("对决开始！"),
	
	/** 玩家数据相关 **/
	USERRACER_NOT_FIND("当前车手信息异常,请重新登录！"),
	
	/** 玩家没体力 **/
	USER_NOT_POWER("亲,没有体力值啦,补充点能量再来吧!"),
	// 赛道信息
	NOT_TRACK("选择赛道不存在,请重试！"),
	// 赛道限定
	TRACK_MAXTIMES("今日次数已经用完！"),
	
	/**钻石不足**/
	DIAMONDS_NOT_ENOUGH("钻石不足！"),
	
	/** 购买赛车 **/
	BUYCAR_NOT_SUCCESS("购买的赛车不存在,请重试！"),
	USER_ISHAVE_THECAR("已经拥有此辆车了!"),

	/** 招募赛车手 */
	LOTTERY_RACER_NOT_SUCCESS("招募赛车手异常"),
	// 加值限额
	LOTTERY_RACER_ADDVALUE("加值超过上限"),
	/**金额**/
    GOLD_NOT_ENOUGH("金币不足！"),
    UPSKILL_NOT_SUCCESS("升级技能异常!"),
    REFRESH_NOT_GOLD("金币不足{1}金币,不能刷新"),

    /**对手信息**/
	RAIVAL_FINISH_ERROR("结束时对手信息和开始时不匹配!"),
	RAIVAL_NOTIN_MYDAY("对手信息不在随机列表只内"),
	RAIVAL_MATCHING("此玩家您已经挑战过了,换一个吧"),

	/** 选车信息相关 **/
	CHANGE_CARSTAT_SUCCESS("选车成功!"),
	CHANGE_CARSTAT_FAIL("选车失败,请重试!"),
	CHANGE_RACERSTAT_SUCCESS("选赛车手成功!"),
	CHANGE_RACERSTAT_FAIL("选赛车手失败,请重试!"),
	
	/** 信息修改 **/
	CHANGE_USER_NICKNAME_FAIL("昵称不能为空且长度不能超过5个字符"), 
	CHANGE_USER_SUCCESS("修改成功"),
	
	BOXGIFT_NOT_SUCCESS("异常,请重试"),
	
	/**钻石购买**/
	DIAMOND_NOT_WORTH("购买所需钻石不足!"),
	PROPS_NOT_FIND("购买道具不存在"),
	
	DIAMON_GOLD_SUC("金币兑换成功");

	/**
	 * Raw text that may contain {n} markers. getMsg returns a filled copy and leaves this value
	 * unchanged.
	 */
	private String msg;

	/**
	 * @param msg
	 */
	private Constants(String msg) {
		this.msg = msg;
	}

	/**
	 * 用参数依次替换消息中的 {n} 占位符
	 * 
	 * @return the msg
	 */
	public final String getMsg(String... params) {
		// The text is split on any single digit in braces. For example, INVITE_GROUP becomes three
		// pieces, and getMsg("A","B") yields 玩家A邀请你加入B好友圈,是否同意？. A leading placeholder, as in
		// IS_GROUP_MEMBER, produces an empty first piece, so params[0] still lands before the
		// rest. A placeholder at the very end would be lost, because split drops trailing empty
		// strings.
		String[] as = this.msg.split("\\{[0-9]{1}\\}");
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < as.length; i++) {
			sb.append(as[i]);
			// A value is inserted only between two pieces, so a text without placeholders ignores
			// all params. Extra params are unused.
			if (i != as.length - 1) {
				// params[i] fills the gap after piece i. Passing fewer params than there are gaps
				// throws ArrayIndexOutOfBoundsException.
				sb.append(params[i]);
			}
		}
		return sb.toString();
	}
}
