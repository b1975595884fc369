/*
 * Singleton key-value store for the player profile, built on AbstractShare's typed get and
 * putValue accessors under the store name moto2_user. Most methods read a key, adjust it and write
 * it back. Spending methods check balances first and mirror the new totals onto the in-memory User
 * from GameClient. getUser is the login entry point: it builds a User from defaults or saved keys
 * and settles the daily diamond pack. It then initialises cars, tracks, tasks and props in the
 * other stores. Currency and ticket reads turn a stored negative into 0 and write that 0 back.
 */
package com.nortetra.server.db;

import com.nortetra.GameClient;
import com.nortetra.client.ThreadPoolUtils;
import com.nortetra.manager.LotteryManager;
import com.nortetra.manager.TaskManager;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.User;
import com.nortetra.server.action.ReloadGameInfoAction;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.common.CarConstants;
import com.nortetra.util.Utils;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Random;

/**
 * 用户信息数据库
 */
public class UserDB extends AbstractShare {

	/**
	 * Eagerly created sole instance; the private constructor binds it to the moto2_user store.
	 */
	private static UserDB instance = new UserDB();
	
	private UserDB() {
		super("moto2_user");
	}
	
	/**
	 * 获取UserDB实例对象
	 * @return UserDB
	 */
	public static UserDB getInstance() {
		return instance;
	}
	
	/**
	 * 判断用户钻石是否足够进行购买操作
	 * @return boolean
	 */
	public boolean IsEnoughBuyDia(int amount){
		int userDia = getUserDiamond();
		return userDia >= amount;
	}
	
	/**
	 * 判断用户金币是否足够进行购买操作
	 * @return 0，金币足够；1，金币不够，但金币乘以100后大于所需数量；2，其他情况
	 */
	public int IsEnoughGold(int amount){
		// Returns 0 when gold covers the amount, 1 when it falls short but 100 times the gold
		// exceeds the amount, else 2. With an amount of 3000, gold of 50 gives 1 since 5000 >
		// 3000, while gold of 20 gives 2. The 100L keeps the multiply in long arithmetic.
		long userGold = getUserGold();
		if(userGold >= amount){
			return 0;
		}
		if(userGold * 100L > amount){
			return 1;
		}
		return 2;
	}
	
	/**
	 * 周年庆抽奖
	 * @param lotteryType
	 * @return List<LotteryGift>
	 */
	public List activityLottery(int lotteryType) {
		// Logs action code 22 once per call, then draws and applies rewards with mode 0 before
		// returning the drawn list.
		LogDB.getInstance().logAction("22", 1);
		
		List list = LotteryManager.getInstance().activityLottery(lotteryType);  
		LotteryManager.getInstance().addLotteryReward(list,0);
		return list;
	}
	
	/**
	 * 增加所有赛道
	 */
	public void addAllTrack(final int diamond) {
		// Runs asynchronously, and the balance check and deduction happen inside the task, so this
		// returns before diamonds change.
		ThreadPoolUtils.execute(new OpenAllTracksTask(this, diamond));
	}
	
	/**
	 * 添加图纸
	 * @param carId
	 * @param num
	 */
	public void addBluePrint(int carId,int num){
		// Per-car counter key; num is added without a floor, so negative values reduce it.
		int value = getIntValue("bluePrint_car"+carId,0);
		putValue("bluePrint_car"+carId, (value+num));
	}
	
	/**
	 * 添加用户充值次数
	 */
	public void addChargeTimes(){
		// Stores 1 rather than incrementing, so the key acts as a has-charged flag; the in-memory
		// user is set to match.
		putValue("chargeTimes", 1);
		User user=GameClient.getInstance().getUser();
		System.out.println("xidi_aa="+user.toString());
		user.setChargeTimes(1);;
	}
	
	/**
	 * 添加用户部件
	 * @param compenent
	 */
	public void addComponent(int compenent) {
		int personComponent = getUserComponent();
		// A negative change that would take parts below zero is ignored entirely, while positive
		// changes are always added. With 5 parts, -8 leaves 5 and -3 leaves 2.
		if (compenent < 0) {
			if ((personComponent) < (0 - compenent)) {
				return;
			}
		}
		putValue("component", (personComponent + compenent));
	}
	
	/**
	 * 添加钻石操作
	 * @param dia
	 */
	public void addDiamond(int dia) {
		// Gains also raise totalDiamond, and a stored total that lags the balance is first lifted
		// to it. Total 50, balance 80, gain 20 stores 100; total 120 with the same gain stores
		// 140.
		int userDiamond = getUserDiamond();
		if (dia > 0) {
			if(getIntValue("totalDiamond")<userDiamond) {
				putValue("totalDiamond", (userDiamond + dia));
			} else {
				int value = getIntValue("totalDiamond");
				putValue("totalDiamond", (value + dia));
			}
		} else {
			// Spends larger than the balance return without change; accepted spends count toward
			// task 114. Zero also takes this branch and rewrites the same balance.
			if (userDiamond < (0 - dia)) {
				return;
			} 
			// 添加任务玩家消费钻石数
			TaskDB.getInstance().updateTimesUserTask(114, -dia);
		}
		putValue("diamond", (userDiamond + dia));
	}
	
	/**
	 * 领取每日钻石大礼包
	 * @param user
	 */
	public void addGiftPeck(User user) {
		// Goes through addDiamond so the lifetime total updates, logs action code 4 and copies the
		// new balance to the given user.
		this.addDiamond(200);	
		//记录领取日志
		LogDB.getInstance().logAction("4",200);
		user.setDiamond(getUserDiamond());
	}
	
	/**
	 * 添加用户金币
	 * @param gold
	 */
	public void addGold(int gold) {
		long userGold = getUserGold();
		// No balance check here: a spend larger than the balance stores a negative value, which
		// getUserGold later turns into 0. Spends count toward task 110.
		putValue("gold", (userGold + gold));
		if(gold < 0)
			// 添加任务玩家消费金币
			TaskDB.getInstance().updateTimesUserTask(110, -gold);
	}
	
	/**
	 * 添加天梯积分
	 * @param score
	 */
	public void addLadderScore(int score){
		int value = getIntValue("ladderScore");//天梯积分
		putValue("ladderScore", (value+score));
	}
	
	/**
	 * 用户体力奖励
	 * @param value
	 */
	public void addStrength(int value){  
		if(value>0){
			int strength = getIntValue("strength");
			int addStrength = strength + value;
			// Only positive values act, and the sum is capped at the maximum for the VIP state.
			// Strength 95 plus 10 with a cap of 100 stores 100. Unlike rewardStrength, it also
			// updates the in-memory user.
			int maxStrength =  CarConstants.getUserMaxStrength(getIsVipUser());
			if(addStrength>maxStrength){
				addStrength = maxStrength;
			}
			putValue("strength", addStrength);
			GameClient.getInstance().getUser().setStrength(addStrength);
		}
	}
	
	/**
	 * 添加用户赏金卡
	 * @param tickets
	 */
	public void addTickets(int tickets) {
		int userTickets = getUserBountyTickets();
		if (tickets < 0) {
			// Same rule as components: an overdraw is ignored without change.
			if ((userTickets) < (0 - tickets)) {
				return;
			}
		}
		putValue("userTickets", (userTickets + tickets));
	}
	
	/**
	 * 增加用户经验
	 * @param exp
	 */
	public void addUserExp(int exp) {
		User user = GameClient.getInstance().getUser();
		// The User applies the experience and any resulting level change itself; both are then
		// stored from it.
		user.addUserExp(exp);
		putValue("experience", user.getExperience());
		putValue("level", user.getLevel());
	}
	
	/**
	 * 增加用户等级
	 * @param level
	 */
	public void addUserLv(int level) {
		User user = GameClient.getInstance().getUser();
		user.setLevel(level);
		putValue("level", user.getLevel());
	}
	
	/** 
	 * 购买冲刺道具
	 * @param num
	 */
	public void buyChongCiProps(int num){
		PropsDB.getInstance().addProps(2, num);
	}
	
	/**
	 * 购买倒弹道具
	 * @param num
	 */
	public void buyDaoDanProps(int num){
		PropsDB.getInstance().addProps(0, num);
	}
	
	/**
	 * 购买钻石大礼包
	 */
	public void buyGiftPeck(){
		// The start date is written only when none is stored.
		String start = getStringValue("peckStartDate","");		
		if(Utils.isEmpty(start)){
			putValue("peckStartDate", Utils.dateToString(new Date()));
		}
		String end = getStringValue("peckEndDate","");
		// An existing end date is pushed 30 days further, so a purchase before expiry adds time;
		// otherwise the end is 30 days from today.
		if(Utils.isNotEmpty(end)){
			end = Utils.dateToString(Utils.getDateAfter(Utils.getDate(end), 30));
		} else {
			end = Utils.dateToString(Utils.getDateAfter(new Date(), 30));
		}
		putValue("peckEndDate", end);
		
		int oldType = getIntValue("isHavePeck");
		// Buying while already in state 3 gives 2000 diamonds, and any other prior state gives
		// 2200. State 3 is what getPeckByDay treats as bought.
		int dia = oldType==3?2000:2200;
		
		// 标记已购买钻石大礼包
		putValue("isHavePeck", 3);
		addDiamond(dia);
		int newDiamond = getInstance().getUserDiamond();
		GameClient.getInstance().getUser().setDiamond(newDiamond);
		GameClient.getInstance().getUser().setPeckType(3);
	}
	
	/**
	 * 购买黄金
	 * @param dia
	 * @param user
	 */
	public void buyGoldByDiamond(int dia,User user){
		int userDiamond = getUserDiamond();
		
		// Non-positive or unaffordable amounts return before any change.
		if (dia <= 0 || dia > userDiamond) {
			return;
		}
		
		// 用户花费金钱
		addDiamond(-dia);
		LogDB.getInstance().logAction("7", dia);
		user.setDiamond(getUserDiamond());
		
		// 用户得到金币
		addGold(dia * 100);
		user.setGold(getUserGold());
	}
	
	/**
	 * 购买道具
	 * @param num
	 */
	public void buyProps(int num){
		int dia1 = 20*num;
		int dia2 = 35*num;
		// Cost is 20 + 35 + 20 = 75 diamonds per unit of num, e.g. num 2 costs 150. The check
		// reads the in-memory user's diamonds, and addDiamond then compares against the stored
		// balance.
		int dia = dia1 + dia2 + dia1;
		User user = GameClient.getInstance().getUser();
		
		if(user.getDiamond()>=dia){
			addDiamond(-dia);
			LogDB.getInstance().logAction("9", dia);
			user.setDiamond(getUserDiamond());
			
			PropsDB.getInstance().addProps(0, num);
			PropsDB.getInstance().addProps(1, num);
			PropsDB.getInstance().addProps(2, num);
		}
	}
	
	/**
	 * 购买闪电道具
	 * @param num
	 */
	public void buyShanDianProps(int num){
		PropsDB.getInstance().addProps(1, num);
	}
	
	/**
	 * 修改用户头像
	 * @param i
	 */
	public void changeImg(int i){
		int img = getIntValue("avatarImg");
		// Writes only when the avatar actually changes.
		if(i!=img){
			putValue("avatarImg",i);
		}
	}
	
	/**
	 * 修改用户昵称
	 * @param nickName
	 */
	public void changeNickName(String nickName){
		String name = getStringValue("nickname","高手A");
		// The default name 高手A is used only for this comparison and is not stored.
		if(!nickName.equals(name)){
			putValue("nickname",nickName);
		} 
	}
	
	/**
	 * 扣除体力(出战)
	 * @param value
	 */
	public void consumeStrength(int value){
		int oldValue = getIntValue("strength");
		int cut = oldValue - value;
		// Insufficient strength leaves the value untouched and reports nothing to the caller.
		if(cut>=0){
			putValue("strength",cut);
		}
	}
	
	/**
	 * 获取用户推荐的最好赛车
	 * @return recommendCar 0为没有推荐的赛车
	 */
	public int getBestCarRecom() {
		return getIntValue("bestCarRecomm",0);
	}
	
	/**
	 * 获取擂座挑战时间
	 */
	public long getBhunterTime(){
		return getLongValue("bhtime",0L);
	}

	/**
	 * 获得指定车的图纸
	 * @param carId
	 */
	public int getBluePrint(int carId) {
		return getIntValue("bluePrint_car"+carId,0);
	}
	
	/**
	 * 返回用户第一次充值大礼包日期
	 */
	public long getChargeActi(){
		return getLongValue("chargeActivity", 0L);
	}
	
	/**
	 * 获得用户是否获取疯狂折扣
	 * @param id
	 */
	public boolean getCrazyDiscount(int id){
		// Any nonzero stored value counts as obtained.
		return getIntValue("crazyDiscount"+id,0) != 0;
	}
	
	/**
	 * 得到用户当前经验
	 * @return int
	 */
	public int getCurExp() {
		return getIntValue("experience");
	}
	
	/**
	 * 获得保存的当前日期
	 */
	public String getDayDate() {
		String date = getStringValue("todayDate", null);
		// Falls back to today's formatted date when none is saved, without storing it.
		if(Utils.isEmpty(date)) {
			date = Utils.dateToString(new Date());
			return date;
		}
		return date;
	}
	
	/**
	 * 判断用户是否可领取每日钻石大礼包
	 * @return boolean false 已领取每日钻石大礼包  true 未领取
	 */	
	public boolean getGiftPeck(){
		int num = getIntValue("c01mnum", 1);
		int haveNum = getIntValue("c01num");
		// Claimable while today's count c01num is below the daily maximum c01mnum, which defaults
		// to 1.
		return haveNum<num;
	}

	/**
	 * 获取黄金抽奖次数
	 * @return int
	 */
	public int getGoldLottery() {
		return getIntValue("goldLottery_num", 0);
	}
	
	public boolean getIsFirstHand() {
		return getBooleanValue("isFirstHand", false);
	}
	
	/**
	 * 获取是否有旧用户数据的标记
	 * @return 保存的标记值，未保存过为0
	 */
	public int getIsHaveUserDb() {
		return getIntValue("isHaveUserDb", 0);
	}
	
	/**
	 * 判断用户是否已经是Vip用户
	 */
	public boolean getIsVipUser(){
		int vipNum = getIntValue("userVip",0);
		if(vipNum!=0){
			return true;
		}
		return false;
	}
	
	/**
	 * 获得天梯段位
	 */
	public int getLadderLevel() {
		return getIntValue("ladderLevel");
	}
	
	/**
	 * 获取天梯积分
	 */
	public int getLadderScore(){
		return getIntValue("ladderScore");
	}
	
	/**
	 * 获取当前用户等级
	 * @return int
	 */
	public int getLevel() {
		return getIntValue("level");
	}
	
	/**
	 * 抽奖类型
	 * @return 0为普通抽奖，否则为保存的抽奖收费类型（默认29）
	 */
	public int getLotteryType(){
		// Nonzero lotteryType selects the saved charge type (default 29); otherwise 0.
		return getIntValue("lotteryType", 0)!=0?getIntValue("lotteryChargeType", 29):0;
	}

	/**
	 * 判断是否未标记多次充值
	 * @return false 为已标记
	 */
	public boolean getMoreCharge(){
		int moreType = getIntValue("morecharge", 0);
		if(moreType == 0)
			return true;
		return false;
	}
	
	/**
	 * 判断是否领取摩托擂座每日奖励
	 * @param koNum
	 * @return boolean false 未领取  true 已领取
	 */
	public boolean getMotoBhIsReward(int koNum){
		return getBooleanValue("IsMotoBhReward"+koNum,false);
	}

	/**
	 * 计算当前车总竞技力
	 */
	public int getMyCompetitive() {
		return CarDB.getInstance().getCarCompetitive();
	}
	
	/**
	 * 获得用户总拥有钻石
	 * @return int
	 */
	public int getMyTotalDiamond() {
		return getIntValue("totalDiamond");
	}
	
	/**
	 * 获取上次登陆用户客户端版本
	 */
	public int getNewVersion() {
		return getIntValue("newversion", 0);	
	}
	
	/**
	 * 检查钻石大礼包状态，未过期时领取当天奖励
	 * @param user
	 * @return 1 已领取当天奖励，2 已过期，3 今日无需领取，4 未购买
	 */
	public int getPeckByDay(User user) {
		int val = user.getIsHavePeck();

		// Only state 3 is evaluated, and every other state returns 4.
		if (val == 3) {
			String day = Utils.dateToString(new Date());
			String start = getStringValue("peckStartDate", "0000-00-00");
			String end = getStringValue("peckEndDate", "0000-00-00");
			
			// The compareDate check against the stored start date decides whether anything
			// happens; if false, the method falls through to 3 with no change. The second check,
			// against the end date, chooses between expiry and claiming.
			boolean updateDate = Utils.compareDate(day, start);// 判断上次领取的时间
			if (updateDate) {
				boolean dayOut = Utils.compareDate(day, end);
				// Expiry clears both dates and the state and returns 2. Otherwise today becomes
				// the new start and 200 diamonds are granted, returning 1.
				if (dayOut) {
					// 已超过结束日期
					putValue("peckStartDate", "");
					putValue("peckEndDate", "");
					putValue("isHavePeck", 0);
					return 2;
				} else {
					// 未过期，领取当天奖励
					putValue("peckStartDate", day);
					addGiftPeck(user);
					return 1;
				}
			}
		} else {
			return 4;// 未购买
		}
		return 3;
	}
	
	/**
	 * PVP连胜次数
	*/
	public int getPvpWinCount() {
		return getIntValue("pvpWinCount",0);
	}
	
	/**
	 * 判断是否为免费加固抽奖
	 * @return true 免费 false 不是
	 */
	public boolean getReinforceYD() {
		boolean reinforce = getIntValue("reinforceYd", 0) != 0;
		return reinforce;
	}

	/**
	 * 赏金道具奖励
	 */
	public boolean getShJinJq() {
		boolean flag = getIntValue("shangjinjuqing", 0)!=0;
		return flag;
	}
	
	public int getSkipDiscount() {
		return getIntValue("skipDiscountNum", 0);
	}
	
	/**
	 * 获取当前用户体力值
	 * @return int
	 */
	public int getStrength() {
		return getIntValue("strength");
	}
	
	public int getSuccessLottery() {
		return getIntValue("lotterySuccessTimes",0);
	}
	
	/**
	 * 获得用户的新手引导状态
	 */
	public int getTeachState(){
		return getIntValue("teachState");
	}
	
	public int getUseCarIdValue() {
		return getIntValue("useCarIdValue",0);
	}
	
	/**
	 * 获取用户信息入口，客户端登陆进入自动取用户信息，
	 * 首次登陆用户也保存为老用户
	 * @return User
	 */
	public User getUser() {
		User user = new User();
		boolean isFirst = getBooleanValue("isFirst", true);
		
		// Static car data and the task list are reloaded on every login, before the branch.
		ReloadGameInfoAction.getInstance().reloadCar4Data();
		// 任务配置文件
		TaskManager.getInstance().initTaskList();
		// First login sets a random nickname, avatar 0 to 3, stored gold or 1000, level 1 and zero
		// strength. A background UserInfoSaveThread, not awaited, writes these values and clears
		// isFirst, and the starter reward is granted. Later logins read every field back from
		// storage.
		if (isFirst) {
			// 设置随机用户名
			user.setNickname(Car4StaticData.getRandomNickName());
			user.setGold(getLongValue("gold", 1000L));
			user.setStrength(0);
			user.setLevel(1);
			user.setDiamond(getIntValue("diamond", 0));
			user.setComponent(getIntValue("component", 0));
			Random rand = new Random();// 设置随机头像
			int randImg = rand.nextInt(4);
			user.setAvatarImg(randImg);
			user.setChargeTimes(0);//用户充值标记
			
			user.setIsHavePeck(0);
			user.setTeachState(getIntValue("teachState"));
			
			new UserInfoSaveThread(this, user).start();
			
			// 赠送新手礼包
			PropsDB.getInstance().firstReward();
		} else {
			user.setNickname(getStringValue("nickname", "高手"));
			user.setGold(getLongValue("gold", 0L));
			user.setStrength(getIntValue("strength"));
			user.setLevel(getIntValue("level"));
			user.setDiamond(getIntValue("diamond"));
			user.setComponent(getIntValue("component"));
			user.setExperience(getIntValue("experience"));
			user.setAvatarImg(getIntValue("avatarImg"));
			user.setId(getIntValue("userId"));
			user.setTeachState(getIntValue("teachState"));
			user.setChargeTimes(getIntValue("chargeTimes"));//设置用户充值标记
			user.setIsHavePeck(getIntValue("isHavePeck"));
			user.setPvpWin(getIntValue("pvpWin"));
			user.setOpenAllTrack(getBooleanValue("isOpenAllTrack", false));
			
		}
		// Runs for both branches after the fields are set. getPeckByDay may grant diamonds and
		// update the user before the pack days are computed, and the other stores are initialised
		// last.
		user.initNextLevelExp();
		int isOne = getPeckByDay(user); // 是否可领取每日钻石大礼包
		user.setPeckType(isOne);
		user.setPeckDay(peckDays()); // 钻石大礼包开始与结束日期间的天数
		
		// 初始化车
		CarDB.getInstance().initUserCar();
		// 初始化赛道
		TrackDB.getInstance().initUserTrack();
		// 初始化任务
		TaskDB.getInstance().initUserTask();
		// 初始化道具
		PropsDB.getInstance().initUserProps();
		return user;
	}
	
	/**
	 * 获取用户赏金卡数量，为负数时重置为0
	 * @return int
	 */
	public int getUserBountyTickets() {
		int temp = getIntValue("userTickets");
		// A stored negative is written back as 0, so callers never see a value below zero.
		if (temp < 0) {
			putValue("userTickets", 0);
			return 0;
		}
		return temp;
	}
	
	/**
	 * 得到用户的当前部件
	 * @return int
	 */
	public int getUserComponent(){
		int temp = getIntValue("component");
		// Returns the stored value when non-negative; otherwise it stores 0 and falls through to
		// return 0.
		if(temp < 0)
			putValue("component", 0);
		else
			return temp;
		return 0;
	}
	
	/**
	 * 获得返回用户钻石
	 * @return int
	 */
	public int getUserDiamond() {
		int dia = getIntValue("diamond");
		if (dia < 0) {
			putValue("diamond", 0);
			return 0;
		}
		return dia;
	}
	
	/**
	 * 获得用户金币数量
	 * @return long
	 */
	public long getUserGold(){
		long gold = getLongValue("gold", 0L);
		if(gold < 0){
			putValue("gold", 0L);
			return 0;
		}
		return gold;
	}
	
	/**
	 * 获得用户的引导状态
	 * @param guideId
	 */
	public boolean getUserGuide(int guideId){
		// True while the guide is unmarked, meaning the key is absent or 0; updateUserGuide sets
		// it to 1.
		return getIntValue("userGuide_"+guideId, 0)==0;
	}
	
	/**
	 * 获得用户充值数量
	 * @return int
	 */
	public int getUserRecharge() {
		return getIntValue("userTotalRecharge",0);
	}
	
	/**
	 * 获取保存的版本号
	 */
	public int getVersion() {
		return getIntValue("version", 0);	
	}
	
	/**
	 * 获得用户是否已在当天领取月卡奖励
	 */
	public boolean getYueKaYD(){
		String date = getStringValue("yueKaYd",null);
		String newDate = Utils.dateToString(new Date());
		
		/* 记录日期为当天则已经领取 */
		if(date != null && date.equals(newDate)){
			return true;
		}
		return false;
	}
	
	/**
	 * 判断是否还未补发
	 * @return boolean true 代表还未补发，false 代表已补发过
	 */
	public boolean isCompensate() {
		int compensateNum = getIntValue("isCompensate");
		return compensateNum==0; 
	}

	/**
	 * 判断用户是否是首次登陆
	 * @return boolean
	 */
	public boolean isFirstLogin() {
		return getBooleanValue("isFirst", true);
	}
	
	/**
	 * 判断用户是否已完成第一次兑换
	 * @return boolean
	 */
	public boolean isFirstPunch(){
		return getBooleanValue("isFirstPunch",false);
	}
 
	/**
	 * 普通抽奖请求
	 * @param lotteryType
	 * @return List<LotteryGift>
	 */
	public List lottery(int lotteryType) {
		List list = LotteryManager.getInstance().goldTenLottery(lotteryType);  
		
		LotteryManager.getInstance().addLotteryReward(list,1);
		LotteryLogDB.getInstance().addLog(list);
		// The debug print reads element 0, so an empty list raises IndexOutOfBoundsException.
		System.out.println("---抽奖&&&&&&&---"+((LotteryGift)list.get(0)).toString());
		return list;
	}
	
	/**
	 * 得到钻石大礼包开始日期与结束日期间的天数减一，小于0时为0
	 * @return int
	 */
	public int peckDays() {
		int days = 0;
		String start = getStringValue("peckStartDate", "0000-00-00");
		String end = getStringValue("peckEndDate", "0000-00-00");
		try {
			// Day count between the start and end dates minus one, e.g. dates 30 days apart give
			// 29. A negative result or a ParseException gives 0.
			days = Utils.daysBetween(start, end) - 1;
			if (days >= 0) {
				return days;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}
	
	/**
	 * 保存擂座挑战时间
	 */
	public void putBhunterTime(long time){
		putValue("bhtime", time);
	}
	
	/**
	 * 保存第一次充值的时间
	 * @param time
	 */
	public void putChargeActi(long time){
		putValue("chargeActivity",time);
	}
 
	/**
	 * 保存是否第一个请求后台首抽
	 * @param isFirstHand
	 */
	public void putIsFirstHand(boolean isFirstHand) {
		putValue("isFirstHand", isFirstHand);
		
	}
	
	/**
	 * 保存是否有旧用户数据的标记
	 * @param flag
	 */
	public void putIsHaveUserDb(int flag) {
		putValue("isHaveUserDb", flag);
	}
	
	/**
	 * 保存PVP连胜次数
	 */
	public void putPvpWinCount(int count) {
		putValue("pvpWinCount",count);
	}
	
	/**
	 * 保存用户竞技好后，下次进入用修改车id
	 * @param carId
	 */
	public void putUseCarIDValue(int carId) {
		putValue("useCarIdValue", carId);
	}
	
	/**
	 * 更新数据库用户钻石
	 * @param dia
	 */
	public void putUserDiamond(int dia){
		putValue("diamond", dia);
	}
	
	/**
	 * 更新数据库用户金币
	 * @param userGold
	 */
	public void putUserGold(long userGold) {
		putValue("gold", userGold);
	}
	
	/**
	 * 保存新手引导状态
	 * @param teachState
	 */
	public void putUserTeachState(int teachState){
		putValue("teachState", teachState);
	}
	
	/**
	 * 记录上次登陆用户客户端版本
	 */
	public void putVersion() {
		int oldVersion = GameClient.getInstance().getVersionCode();
		// Stores the running client version under newversion, which getNewVersion reads back.
		putValue("newversion", oldVersion);
	}

	/**
	 * 充值记录
	 */
	public void rechargeGiftPeck() {
		int competiveNum = getIntValue("c01mnum");
		int num = getIntValue("c01num");
		System.out.println("=====competiveList====0.1计费更新===最大次数--"+competiveNum+"-today---"+num);
		// Grants 100 diamonds, 10000 gold, 10 parts, two of each prop and two tickets while the
		// count is at most the daily maximum, then stores count + 1. With a maximum of 1, calls at
		// counts 0 and 1 both pass.
		if(num <= competiveNum){
			//得到用户信息
			User user= GameClient.getInstance().getUser();;
			addDiamond(100);				
			//记录领取日志
			LogDB.getInstance().logAction("4",100);
			user.setDiamond(getUserDiamond());
			
			addGold(10000);
			user.setGold(getUserGold());
			
			addComponent(10);
			user.setComponent(getUserComponent());
			
			/** 赠送道具 **/
			PropsDB.getInstance().addProps(0, 2);
			PropsDB.getInstance().addProps(1, 2);
			PropsDB.getInstance().addProps(2, 2);
			
			/** 赠送赏金卡 **/
			addTickets(2);
			
			num +=1;
			putValue("c01num", num);
		}
		
	}
	
	/**
	 * 奖励体力
	 * @param value
	 */
	public void rewardStrength(int value) {
		int oldStrength = getIntValue("strength");
		int newStrength = oldStrength + value;
		// Unlike addStrength, any value including a negative is added and only the upper cap
		// applies; the in-memory user is not updated.
		int maxStrength = CarConstants.getUserMaxStrength(getIsVipUser());
		if(newStrength>maxStrength){
			newStrength = maxStrength;
		}
		putValue("strength", newStrength);
	}
	
	/**
	 * 赠送新用户奖励，钻石100个，金币10000，各种道具一个
	 */
	public void rewardToNewUser() {
		User user = GameClient.getInstance().getUser();
		
		addDiamond(100);				
		//记录领取日志
		LogDB.getInstance().logAction("3",100);
		user.setDiamond(getUserDiamond());
		
		addGold(10000);
		user.setGold(getUserGold());
		
		/** 赠送道具 **/
		PropsDB.getInstance().addProps(0, 1);
		PropsDB.getInstance().addProps(1, 1);
		PropsDB.getInstance().addProps(2, 1);
	}

	/**
	 * 保存用户补发系统道具
	 */
	public void saveCompensate() {
		putValue("isCompensate", 1);
	}
	
	/**
	 * 保存用户登陆ID
	 * @param userId
	 */
	public void setUserId(int userId){	
		putValue("userId", userId);
	}
	
	/**
	 * 储存用户现在充值的钱数
	 * @param recharge
	 */
	public void setUserRecharge(int recharge) {
		// 记录用户充值
		int oldRecharge = getIntValue("userTotalRecharge",0);
		// Accumulates a running total rather than storing the latest amount.
		int newRecharge = oldRecharge + recharge;
		putValue("userTotalRecharge", newRecharge);
	}
	
	/**
	 * 记录用户是否为Vip用户
	 */
	public void setUserVip(){
		putValue("userVip",1);
	}
	
	/**
	 * 日期变化时更新0.1计费的每日最大次数
	 */
	public void update01Charge(String date,int prizes) {
		if(!Utils.isEmpty(date)){
			String today = getStringValue("c01date", null);
			// The daily maximum is replaced only when the date changes; the claimed count c01num
			// is not reset here.
			if (today == null || !date.equals(today)) {
				System.out.println("=====competiveList====0.1计费更新===次数--"+prizes+"----"+date);
				putValue("c01date", date);
				/** 每日更新最大次数 **/
				putValue("c01mnum", prizes);
			}
		}
	}

	/**
	 * 用户推荐车
	 */
	public void updateBestCarRecomm(int carId) {
		putValue("bestCarRecomm",carId);
	}
	
	/**
	 * 修改用户获得疯狂折扣
	 * @param id
	 */
	public void updateCrazyDiscount(int id){
		putValue("crazyDiscount"+id,1);
	}
	
	/**
	 * 更新当前日期
	 */
	public void updateDate(String date) {
		if(!Utils.isEmpty(date)){
			String today = getStringValue("todayDate",null);
			
			// 更新今日时间
			if ((today == null)||(!date.equals(today))) {
				putValue("todayDate", date);
			}
		}
	}
	
	/**
	 * 更新用户第一次兑换
	 */
	public void updateFirstPunch() {
		putValue("isFirstPunch", true);
	}	
 
	/**
	 * 更新黄金抽奖次数 每次抽奖完毕后，数量加1
	 */
	public void updateGoldLottery() {
		int num = getGoldLottery();
		// The pre-increment stores the old count plus one.
		putValue("goldLottery_num", ++num);
	}
	
	/**
	 * 标记为收费抽奖
	 */
	public void updateLotteryType(){
		putValue("lotteryType",1);
	}
	
	/**
	 * 标记多次充值
	 */
	public void updateMoreCharge(){
		putValue("morecharge", 1);
	}
	
	/**
	 * 更新摩托擂座每日奖励状态
	 * @param date 当前日期
	 */
	public void updateMotoBhDate(String date){
		if(!Utils.isEmpty(date)){
			String oldDate = getStringValue("motoUpBhType",null);
			if(oldDate == null||(!date.equals(oldDate))){
				putValue("motoUpBhType", date);
				// A date change clears each reward flag only when a previous date existed; the
				// first recorded date just stores the date.
				if(oldDate != null){
				   for(MotoBhReward motoBhReward: (List<MotoBhReward>) CarConstants.getMotoBhRewrad()){
					   updateMotoBhIsReward(motoBhReward.getKoNum(), false);
					   System.out.println("----motoBhReward--shi-");
				   }
				}
			}
		}
	}
	
	/**
	 * 摩托擂座每日奖励状态
	 * @param isReward
	 */
	public void updateMotoBhIsReward(int koNum,boolean isReward){
		putValue("IsMotoBhReward"+koNum,isReward);
	}
	
	/**
	 * 更新历史最多连续不败数
	 */
	public void updatePvpInfo(int preRanking,int curRanking,int ladderScore,int ladderLv,int noDrawTime){
		int maxNoDrawTime = getIntValue("pvpWin");//历史最多连续不败数
		// Only raises the stored record; the other parameters are printed, not stored.
		if(noDrawTime>maxNoDrawTime){
			putValue("pvpWin",noDrawTime);//最多连续不败数
		}
		System.out.println("ladder_--"+preRanking);
		System.out.println("ladder_--"+curRanking);
		System.out.println("ladder_--"+ladderScore);
		System.out.println("ladder_--"+ladderLv);
	}   
	
	public void updatePvpWinCount(int flag) {
		// Flag 1 extends the streak by one, and any other value resets it to 0.
		if(flag==1){
			putValue("pvpWinCount",getPvpWinCount()+1);
		}else{
			putValue("pvpWinCount",0);
		}
	}
	
	/**
	 * 保存是否免费加固抽奖
	 */
	public void updateReinforceYD() {
		putValue("reinforceYd", 1);
	}
	
	/**
	 * 保存是否赏金疾驱
	 * @param shangJin
	 */
	public void updateShangJin(boolean shangJin) {
		if(shangJin) {
			putValue("shangjinjuqing",1);
		} else {
			putValue("shangjinjuqing", 0);
		}
	}
	
	/**
	 * 跳跃折扣类型设置
	 * @param skipDiscountNum
	 */
	public void updateSkipDiscount(int skipDiscountNum) {
		putValue("skipDiscountNum", skipDiscountNum);
	}
	
	/**
	 * 保存累计抽奖成功次数
	 * @param num
	 */
	public void updateSuccessLottery(int num) {
		putValue("lotterySuccessTimes",num);
	}
	
	/**
	 * 新手引导状态加1
	 */
	public void updateTeach(){
		int state = getIntValue("teachState");
		putValue("teachState", state+1);
	}
	
	/**
	 * 更新用户的引导状态
	 * @param guideId
	 */
	public void updateUserGuide(int guideId){
		putValue("userGuide_"+guideId, 1);
	}
	
	/**
	 * 更新用户领取月卡奖励记录
	 */
	public void updateYueKaYD(){
		putValue("yueKaYd",Utils.dateToString(new Date()));
	}
	
	/**
	 * 更新抽奖类型
	 * @param flag 抽奖收费类型
	 */
	public void updatelotteryChargeType(int flag){
		putValue("lotteryChargeType",flag);
	}
}
