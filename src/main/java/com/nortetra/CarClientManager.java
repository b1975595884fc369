/*
 * Lazily built singleton in front of the game client. It registers one handler per server response
 * with GameClient, forwards requests such as logins, races, purchases, lotteries and sign-ups to
 * that client, and reads or writes local progress through the UserDB, CarDB, TrackDB, TaskDB,
 * PropsDB, LotteryLogDB, RechargeDB and LogDB singletons. getInstance must run first because it
 * starts the client; the forwarding methods use the static gameClient field it fills. Several
 * grant methods come in pairs: one writes the database and copies the re-read total into the
 * cached User, while the Noinit variant adds the same amount to the cached User only if one
 * exists.
 */
package com.nortetra;

import com.nortetra.manager.UserTaskManager;
import com.nortetra.pojo.User;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.LotteryLogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.RechargeDB;
import com.nortetra.server.db.TaskDB;
import com.nortetra.server.db.TrackDB;
import com.nortetra.server.db.UserDB;
import com.nortetra.timertask.GameTaskManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.jallatro.core.PubUtil;
import com.jallatro.glsurface.Render_Menu;
import com.jallatro.log.MyLog;
import com.jallatro.moto3d2.PaySdk;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class CarClientManager {

	/**
	 * Stays null until the first getInstance call builds the manager; afterwards it holds that
	 * single object.
	 */
	private static CarClientManager instance = null;
	/**
	 * The started client that all forwarding methods and LoginMacHandler use; it is set once in
	 * getInstance, so it is null until that call.
	 */
	static GameClient gameClient;
	public static final boolean isFinalIp = false;// 是否是正式服务器
	/**
	 * Game identifier sent with sign-up and score-submission requests.
	 */
	public static final int GAME_ID = 1033;
	public static String URL = "http://203.0.113.10:1286/GameServer/client/index.jsp";

	/**
	 * Version read once in getInstance, handed to the client and returned by getCODE.
	 */
	private static int versionCode = 0;
	/** 渠道号 Flag **/
	public static int CHANNEL_CODE = 0;
	/** 链接次数 Flag **/
	public static int DROP_CONNECT_COUNT = 0;

	/**
	 * 用单例模式获实例对象
	 * 
	 * @return
	 */
	public static CarClientManager getInstance() {

		// Setup runs only on the first call. The channel code and version are read before the
		// client starts, because setVersion is applied right after run.
		if (instance == null) {
			// The payment SDK's app id string is parsed as the channel number. A non-numeric id
			// throws NumberFormatException here, before instance is assigned, so a later call
			// repeats the whole setup.
			CHANNEL_CODE = Integer.parseInt(PaySdk.getAppid(MainActivity.mcontext));
			versionCode = PubUtil.getVserionCode(MainActivity.getInstance());
			System.out.println("CODE" + versionCode);
			instance = new CarClientManager();
			// run() returns the started client, which is kept in the static field that every
			// forwarding method reads.
			gameClient = GameClient.getInstance().run();
			gameClient.setVersion(versionCode);
			// Registers the response handlers, each built with this manager. Replies arriving
			// before this call would have no handler.
			instance.initAction();
		}
		return instance;

	}

	/**
	 * 争夺王是否钻石足够
	 * 
	 * @return
	 */
	public boolean IsEnoughBuyDia(int lev) {
		return UserDB.getInstance().IsEnoughBuyDia(lev);
	}

	/**
	 * 是否金币足够争夺王
	 * 
	 * @param lev
	 * @return
	 */
	public int IsEnoughGold(int lev) {
		return UserDB.getInstance().IsEnoughGold(lev);
	}

	/**
	 * 添加抽奖
	 * 
	 * @param type
	 * @return
	 */
	public List activityLottery(int type) {
		return UserDB.getInstance().activityLottery(type);
	}

	public void addAllTrack(int trackId) {
		UserDB.getInstance().addAllTrack(trackId);
	}

	/***
	 * 增加蓝图
	 * 
	 * @param bluePrintId
	 * @param propsNum
	 */
	public void addBluePrint(int bluePrintId, int propsNum) {
		System.out.println("addBluePrint" + bluePrintId);
		UserDB.getInstance().addBluePrint(bluePrintId, propsNum);
	}

	/**
	 * 增加重赐的
	 * 
	 * @param count
	 */
	public void addChongCiProps(int count) {
		UserDB.getInstance().buyChongCiProps(count);
	}

	/***
	 * 虚拟购买增加组件
	 * 
	 * @param componet
	 */
	public void addComponent(int componet) {
		UserDB.getInstance().addComponent(componet);
		// Re-reads the stored total rather than adding to the cached count, so the User matches
		// the database. If getUser() is null, setComponent throws after the database write has
		// already happened.
		int num = UserDB.getInstance().getUserComponent();
		gameClient.getUser().setComponent(num);
	}

	/***
	 * 虚拟购买增加组件
	 * 
	 * @param componet
	 */
	public void addComponentNoinit(int componet) {
		// Writes the database first, then increments the cached count only when a User exists, so
		// this also works before login.
		User user = GameClient.getInstance().getUser();
		UserDB.getInstance().addComponent(componet);
		if (user != null) {
			user.addComponent(componet);
		}
	}

	public void addDaoDanProps(int count) {
		UserDB.getInstance().buyDaoDanProps(count);
	}

	/***
	 * 虚拟购买增加钻石
	 * 
	 * @param diamond
	 */
	public void addDiamond(int diamond) {
		MyLog.LogW("addDiamond", "" + diamond);
		UserDB.getInstance().addDiamond(diamond);
		// Every diamond grant also counts one charge in the database. Only here, not in
		// addDiamondNoinit, is a charge counted or a log entry written.
		UserDB.getInstance().addChargeTimes();
		int num = UserDB.getInstance().getUserDiamond();
		gameClient.getUser().setDiamond(num);
		// Logs the grant under action code "4" together with the amount.
		LogDB.getInstance().logAction("4", diamond);
	}

	/***
	 * 虚拟购买增加钻石
	 * 
	 * @param diamond
	 */
	public void addDiamondNoinit(int diamond) {
		// Same database write as addDiamond, without counting a charge or logging. The cached User
		// is incremented only when present.
		User user = GameClient.getInstance().getUser();
		UserDB.getInstance().addDiamond(diamond);
		if (user != null) {
			user.addDiamond(diamond);
		}
	}

	/***
	 * 虚拟购买增加金币
	 * 
	 * @param gold
	 */
	public void addGold(int gold) {
		UserDB.getInstance().addGold(gold);
		// The gold total is read back as a long and copied into the cached User. This throws if no
		// User is cached.
		long num = UserDB.getInstance().getUserGold();
		gameClient.getUser().setGold(num);
	}

	/***
	 * 虚拟购买增加金币
	 * 
	 * @param gold
	 */
	public void addGoldNoinit(int gold) {
		// Adds to the database, then to the cached User only when one exists.
		User user = GameClient.getInstance().getUser();
		UserDB.getInstance().addGold(gold);
		if (user != null) {
			user.addGold(gold);
		}
	}

	public void addRewardTask(int taskId) {
		TaskDB.getInstance().addRewardTask(taskId);
	}

	public void addShanDianProps(int count) {
		UserDB.getInstance().buyShanDianProps(count);
	}

	/***
	 * 增加体力
	 * 
	 * @param strength
	 */
	public void addStrength(int strength) {
		// Only the database changes here; the cached User's strength is not touched.
		UserDB.getInstance().addStrength(strength);
	}

	public void addTickets(int tickets) {
		UserDB.getInstance().addTickets(tickets);
	}

	/***
	 * 购买赛车
	 * 
	 * @param carId
	 */
	public void buyCar(int carId) {
		gameClient.buyCar(carId);
	}

	/**
	 * 购买金币
	 * 
	 * @param productId
	 */
	public void buyGold(int productId) {
		// Reuses the diamond-props request with only the product id set; the other three arguments
		// are 0.
		gameClient.diamondProps(0, productId, 0, 0);
	}

	/***
	 * 更换头像
	 * 
	 * @param img
	 */
	public void changeAvatarImg(int img) {
		// Sends completeInfo with empty strings for the first and third arguments and the image id
		// in the middle.
		gameClient.completeInfo("", img, "");
	}

	/**
	 * 改变车的状态
	 */
	public void changeCarStat() {
		gameClient.changeCarStat();
	}

	/***
	 * 更改游戏名
	 * 
	 * @param name
	 */
	public void changeNickName(String name) {
		// Sends the new name with -1 in the image slot and an empty third string.
		gameClient.completeInfo(name, -1, "");
	}

	/***
	 * 领取周卡
	 */
	public void changePeckType() {
		// Sets peck type 3 on the cached User only; nothing is stored locally or sent to the
		// server.
		gameClient.getUser().setPeckType(3);
	}

	/***
	 * 一键全部升级到最高
	 */
	public void changeToMaxCar() {
		CarDB.getInstance().changeToMaxCar();
	}

	/**
	 * 切换日期
	 * 
	 * @param date
	 * @return
	 */
	public boolean compareDate(String date) {
		return CarConstants.compareDate(date);
	}

	/**
	 * 用钻石抽奖
	 * 
	 * @param lotteryNum
	 *            抽奖次数
	 */
	public void diamondLottery(String productId, int lotteryNum) {
		// The balance check uses the local database. One draw needs at least 100 diamonds and
		// eleven draws need at least 1000. With 999 diamonds, lotteryNum 1 is sent but 11 returns
		// silently, and any other lotteryNum sends nothing.
		int diamondCount = UserDB.getInstance().getUserDiamond();
		if (lotteryNum == 1) {
			if (diamondCount < 100) {
				return;
			}
			gameClient.lottery(productId, lotteryNum);
		} else if (lotteryNum == 11) {
			if (diamondCount < 1000) {
				return;
			}
			gameClient.lottery(productId, lotteryNum);
		}
	}

	/***
	 * 兑换金币
	 * 
	 * @param diamondNum
	 */
	public void exchangeGold(int diamondNum) {
		// The cached User is passed along with the amount, so the conversion can update both.
		UserDB.getInstance().buyGoldByDiamond(diamondNum, getUser());
	}

	public int getBestCarRecom() {
		return UserDB.getInstance().getBestCarRecom();
	}

	public long getBhunterTime() {
		return UserDB.getInstance().getBhunterTime();
	}

	public int getBluePrint(int bluePrint) {
		return UserDB.getInstance().getBluePrint(bluePrint);
	}

	/***
	 * 获取赏金赛id
	 * 
	 * @return
	 */
	public int getBountyMatchId() {
		return TrackDB.getInstance().getBountyMatchId();
	}

	public int getCODE() {
		return versionCode;
	}

	/**
	 * 超值大礼包
	 * 
	 * @return
	 */
	public long getChargeActi() {
		return UserDB.getInstance().getChargeActi();
	}

	public boolean getCrazyDiscount(int carId) {
		return UserDB.getInstance().getCrazyDiscount(carId);
	}

	public int getDiscountCar(int carId) {
		// Reads the discounted car through CarDB's getFreeCar.
		int discountCar = CarDB.getInstance().getFreeCar(carId);
		return discountCar;
	}

	/***
	 * 获取激活码
	 */
	public void getExchangeCode(String exchangeCode) {
		gameClient.getExchangeCode(CHANNEL_CODE, exchangeCode);
	}

	/**
	 * 节日登录奖励
	 * 
	 * @param day
	 */
	public void getFestivalReward(int day) {
		Map data = CarConstants.getDengLuReward();
		// Only days 0 to size-1 pass. With 7 entries, day 6 continues and day 7 or -1 returns.
		if (data.size() <= day || day < 0) {
			return;
		}

		List giftList = new ArrayList();

		// A day in range but missing as a key keeps the empty list, and that empty list is still
		// handed to addRewardGift.
		if (data.containsKey(day)) {
			giftList = (List) data.get(day);
		}

		UserTaskManager.getInstance().addRewardGift(giftList);

	}

	public void getGameActivity() {
		gameClient.getCyberGame(CHANNEL_CODE, "");
	}

	public boolean getIsFirstGift() {
		return UserDB.getInstance().getGiftPeck();
	}

	public boolean getIsFirstHand() {
		return UserDB.getInstance().getIsFirstHand();
	}

	public boolean getIsLockAllTrack() {
		return TrackDB.getInstance().getIsLockAllTrack();
	}

	/**
	 * 是否是新赛道
	 * 
	 * @return
	 */
	public int getIsNewTrack() {
		return TrackDB.getInstance().getIsNewTrack();
	}

	public boolean getIsVipUser() {
		return UserDB.getInstance().getIsVipUser();
	}

	/**
	 * 获取抽奖历史
	 * 
	 * @return
	 */
	public List getLotteryLogList() {
		return LotteryLogDB.getInstance().getLotteryLog();
	}

	public int getLotteryType() {
		return UserDB.getInstance().getLotteryType();
	}

	public int getMaxValue() {
		return RechargeDB.getInstance().getMaxValue();
	}

	public int getMinValue() {
		return RechargeDB.getInstance().getMinValue();
	}

	public int getPeckDay() {
		return gameClient.getUser().getPeckDay();
	}

	public int getPeckType() {
		return gameClient.getUser().getPeckType();
	}

	public boolean getReinforceYD() {
		return UserDB.getInstance().getReinforceYD();
	}

	public boolean getShJinJq() {
		return UserDB.getInstance().getShJinJq();
	}

	public int getSkipDiscount() {
		return UserDB.getInstance().getSkipDiscount();
	}

	/***
	 * 获取系统消息
	 */
	public void getSystemInfoMsg(int lastTime) {
		gameClient.getSystemInfoMsg(CHANNEL_CODE, CarConstants.SYSTEM_INIT_INFO, lastTime);
	}

	public String getTips() {
		return gameClient.getTips();
	}

	/**
	 * 获取 32位之十六进制 随机字符串
	 * 
	 * @return
	 */
	public String getUUIDString() {
		UUID uuid = UUID.randomUUID();
		// A random UUID string has 36 characters; removing its 4 hyphens leaves 32 hex digits.
		String guid = uuid.toString().replace("-", "");
		return guid;
	}

	public int getUseCarIdValue() {
		return UserDB.getInstance().getUseCarIdValue();
	}

	/**
	 * 获取角色信息
	 * 
	 * @return
	 */
	public User getUser() {
		// Returns the client's cached User, which loginOut treats as possibly null.
		return gameClient.getUser();
	}

	public int getUserBountyTickets() {
		return UserDB.getInstance().getUserBountyTickets();
	}

	public int getUserDiamond() {
		return UserDB.getInstance().getUserDiamond();
	}

	public boolean getUserGuide(int key) {
		return UserDB.getInstance().getUserGuide(key);
	}

	public int getUserRecharge() {
		return UserDB.getInstance().getUserRecharge();
	}

	public boolean getYueKaYD() {
		return UserDB.getInstance().getYueKaYD();
	}

	/***
	 * 出击赛排行榜
	 */
	public void grandPrixRanking() {
		gameClient.grandPrixRanking();
	}

	/**
	 * 执行各种请求之后的回调
	 */
	public void initAction() {

		// ---------------登录(未登录)-------------------------------------
		// 设备登录时回调
		gameClient.doLoginMac(new LoginMacHandler(this));
		// 第三方登录回调
		gameClient.doLogin(new LoginCallback(this));
		// 出街赛开始后回调
		gameClient.doPveStart(new TrackStartCallback(this));
		// 出街赛结束后回调
		gameClient.doPveFinish(new TrackFinishCallback(this));

		// ---------------游戏内操作(登录后)-----------------------------------
		// 新手信息完善后回调
		gameClient.doCompleteInfo(new CompleteInfoCallback(this));
		// 网络错误回调
		gameClient.doNetWorkError(new NetworkErrorCallback(this));
		// 网络中断回调
		gameClient.doDropped(new DroppedCallback(this));
		// 活动开关回调
		gameClient.doCheckActivitySwitch(new ActivitySwitchCallback(this));
		// 重新加载游戏信息回调
		gameClient.doReloadGameInfo(new ReloadGameInfoHandler(this));
		// 购买成功失败
		gameClient.doBuyCar(new BuyCarHandler(this));
		// 加体力回调
		gameClient.doAddStrength(new AddStrengthHandler(this));
		// 改变车的状态回调
		gameClient.doChangeCarStat(new ChangeCarStatHandler(this));
		// 玩家充值回调
		gameClient.doRechargeBack(new RechargeHandler(this));
		// 重复登录
		gameClient.doRepeatLogin(new RepeatLoginHandler(this));
		// 错误提示
		gameClient.doAlert(new AlertHandler(this));
		// 游戏激活码回调
		gameClient.doExchangeCode(new ExchangeCodeCallback(this));
		// 获取系统消息
		gameClient.doSystemInfoMsg(new SystemMessageCallback(this));
		// 游戏签到获取信息回调
		gameClient.doSystemSignUp(new SystemSignUpCallback(this));
		// 游戏签到领取回调
		gameClient.doSignUp(new SignUpCallback(this));
		// 抽奖回调
		gameClient.doLottery(new LotteryCallback(this));
		// 登录hot pvp游戏回调
		gameClient.doMotoPvpLogin(new MotoPvpLoginCallback(this));
		// 惊天魔盗 开始任务回调
		gameClient.doGallantStart(new GallantStartCallback(this));
		// 惊天魔盗 结算回调
		gameClient.doGallantFinish(new GallantFinishCallback(this));
		// 极速挑战 开始任务回调
		gameClient.doSpeedChallengeStart(new SpeedChallengeCallback(this));
		// 极速挑战 结算回调
		gameClient.doSpeedChallengeFinish(new SpeedChallengeFinishCallback(this));
		// 提交手机号码回调
		gameClient.doSubmitPhoneInfo(new GameActivityPhoneCallback(this));
		// 活动开始回调
		gameClient.doMotoBhActivityStart(new MotoBhActivityCallback(this));
	}

	/**
	 * 安装组件结束
	 * 
	 * @param carId
	 */
	public void installFinish(int carId) {
		CarDB.getInstance().installFinish(carId);
	}

	/**
	 * 安装组件开始
	 * 
	 * @param startTime
	 */
	public void installStart(int carId, long startTime) {
		CarDB.getInstance().installStart(carId, startTime);
	}

	/**
	 * 是否能免费抽奖
	 * 
	 * @return
	 */
	public boolean isCanFreeLottery() {
		return LotteryLogDB.getInstance().isCanFreeLottery();
	}

	public boolean isFirstPunch() {
		return UserDB.getInstance().isFirstPunch();
	}

	/***
	 * 布点点
	 * 
	 * @param action
	 * @param msgInfo
	 */
	public void logAction(String action, String model, String msgInfo) {
		LogDB.getInstance().addLog(action, model, msgInfo);
	}

	/**
	 * 登录
	 * 
	 * @param macAddress
	 */
	public void loginGame(String macAddress, String phoneImei) {
		// Records a loading-time marker before the device login is sent; the reply reaches
		// LoginMacHandler.
		Render_Menu.ShowLoadingTime("login_before_");
		gameClient.loginMac(macAddress, CHANNEL_CODE, phoneImei);
	}

	/**
	 * 登录
	 * 
	 * @param userName
	 * @param userPwd
	 * @param macAddress
	 */
	public void loginGame(String userName, String userPwd, String macAddress) {
		// The reply to this name-and-password login reaches the LoginCallback registered in
		// initAction.
		gameClient.loginByNamePwd(userName, userPwd, CHANNEL_CODE, macAddress);
	}

	/**
	 * 登录out
	 */
	public void loginOut() {
		// Nothing is sent when no User is cached, so calling this before login or twice does
		// nothing extra.
		if (gameClient.getUser() != null) {
			System.out.println("退出---");
			gameClient.loginOut();
		}
	}

	/**
	 * 添加抽奖
	 * 
	 * @param lotteryNum
	 * @return
	 */
	public List lottery(int lotteryNum) {
		return UserDB.getInstance().lottery(lotteryNum);
	}

	public void motoBhActivityStart() {
		gameClient.motoBhActivityStart();
	}

	public void motoBhSubmitPoint(int rank, int phoneNum) {
		gameClient.motoBhSubmitPoint(rank, phoneNum);
	}

	/***
	 * 登录摩托pvp
	 */
	public void motoPvpLogin() {
		gameClient.motoPvpLogin();
	}

	/***
	 * 一键升满
	 * 
	 * @param carId
	 */
	public void oneKeyToMax(int carId) {
		CarDB.getInstance().oneKeyToMax(carId);
	}

	public void putBhunterTime(long curTime) {
		UserDB.getInstance().putBhunterTime(curTime);
	}

	public void putChargeActi(long BagvTime) {
		UserDB.getInstance().putChargeActi(BagvTime);
	}

	public void putIsFirstHand(boolean isFirst) {
		UserDB.getInstance().putIsFirstHand(isFirst);
	}

	public void putUseCarIDValue(int value) {
		UserDB.getInstance().putUseCarIDValue(value);
	}

	/**
	 * 赏金赛结束
	 * 
	 * @param trackId
	 */
	public void pveBountyMatchFinish(int trackId, boolean isWin, int point) {
		// Uses pveMainPlotFinish's argument order: the second slot is always false, isWin goes
		// fourth, point fifth and the last slot is fixed at 401, the value pveBountyMatchStart
		// also sends.
		gameClient.pveFinish(trackId, false, CarConstants.THE_BOUNTY_MATCH_MODE, isWin, point, 401);
	}

	/**
	 * 赏金赛开始
	 */
	public void pveBountyMatchStart() {
		// starType 4
		gameClient.pveStart(CarConstants.THE_BOUNTY_MATCH_MODE, 401);
	}

	/**
	 * 出街赛结束
	 * 
	 * @param order
	 */
	public void pveMainPlotFinish(int order, boolean win, boolean first, int time) {
		// Story races send 0 in the point slot, and the real time goes last.
		gameClient.pveFinish(order, win, CarConstants.THE_MAIN_PLOT_MODE, first, 0, time);
	}

	/**
	 * 出街赛开始(lessTime)
	 * 
	 * @param lessTimes
	 */
	public void pveMainPlotStart(int lessTimes) {
		gameClient.pveStart(CarConstants.THE_MAIN_PLOT_MODE, lessTimes);
	}

	/**
	 * 出街赛开始(starType)
	 * 
	 * @param lessTimes
	 */
	public void pveMainPlotStart(int starType, int lessTimes) {
		// With a start type, the three-argument pveStart is used; otherwise the two-argument form
		// is used.
		gameClient.pveStart(starType, CarConstants.THE_MAIN_PLOT_MODE, lessTimes);
	}

	/*
	 * pvp惊魂狩猎
	 */
	public void pvpGallantFinish(int status) {
		// The race status is stored first so that the count sent next already includes this race.
		UserDB.getInstance().updatePvpWinCount(status);
		int totalCount = UserDB.getInstance().getPvpWinCount();
		gameClient.pvpGallantFinish(totalCount, CarConstants.GALLANT_FINISH_MODE);
	}

	/*
	 * pvp开始领取惊魂狩猎的奖励
	 */
	public void pvpGallantRevenge() {
		gameClient.pvpGallantRevenge();
	}

	/*
	 * pvp惊魂狩猎
	 */
	public void pvpGallantStart() {
		// Sends the stored win count without changing it.
		int totalCount = UserDB.getInstance().getPvpWinCount();
		gameClient.pvpGallantStart(totalCount);
	}

	/*
	 * pvp开始领取惊魂狩猎的奖励
	 */
	public void pvpRewardLeave() {
		// Reuses the finish request with count 0 and the reward-leave mode.
		gameClient.pvpGallantFinish(0, CarConstants.GALLANT_LINGJIANGLIKAI_MODE);
	}

	/*
	 * pvp极速挑战
	 */
	public void pvpSpeedChallengeFinish(int acquire, int status) {
		gameClient.pvpSpeedChallengeFinish(acquire, status, CarConstants.SPEED_FINISH_MODE);
	}

	/*
	 * pvp开始领取极速挑战的奖励
	 */
	public void pvpSpeedChallengeReward() {
		// Reuses the finish request with zeros for acquire and status and the reward-leave mode.
		gameClient.pvpSpeedChallengeFinish(0, 0, CarConstants.SPEED_LINGJIANGLIKAI_MODE);
	}

	/*
	 * pvp极速挑战
	 */
	public void pvpSpeedChallengeStart() {
		gameClient.pvpSpeedChallengeStart();
	}

	/***
	 * 是否是首次赠送摩托
	 */
	public void rechargeGiftPeck() {
		UserDB.getInstance().rechargeGiftPeck();
	}

	/***
	 * 领取摩托 首充
	 */
	public void rechargePeck() {
		// Records the purchase, then copies the stored peck days into the cached User. This throws
		// if no User is cached.
		UserDB.getInstance().buyGiftPeck();
		int peckDays = UserDB.getInstance().peckDays();
		gameClient.getUser().setPeckDay(peckDays);
	}

	/**
	 * 游戏刷新
	 */
	public void reloadGameinfo() {
		gameClient.reloadGameInfo();
	}

	public void sendRealTime() {
		GameTaskManager.getInstance().startTimeTask();
	}

	public void setUserRecharge(int recharge) {
		UserDB.getInstance().setUserRecharge(recharge);
	}

	public void setUserVip() {
		UserDB.getInstance().setUserVip();
	}

	/***
	 * 游戏签到
	 */
	public void signUp() {
		gameClient.signUp(GAME_ID);
	}

	/***
	 * 获取签到信息
	 * 
	 * @param doubleNum
	 */
	public void signUpInfoMsg(int doubleNum) {
		// Reuses the system-message request with the sign-up info type, putting doubleNum where
		// getSystemInfoMsg puts lastTime.
		gameClient.getSystemInfoMsg(CHANNEL_CODE, CarConstants.SYSTEM_SIGNUP_INFO, doubleNum);
	}

	/***
	 * 提交手机号
	 * 
	 * @param phoneNo
	 */
	public void submitPhoneInfo(String phoneNo) {
		// The channel code is sent as a string here, while other requests send it as an int.
		gameClient.submitPhoneInfo(phoneNo, String.valueOf(CHANNEL_CODE));

	}

	/***
	 * 上传积分
	 * 
	 * @param gamePoint
	 * @param rank
	 * @param killNum
	 * @param lapNum
	 * @param playTime
	 */
	public void sumitGamePoint(int gamePoint, int rank, int killNum, int lapNum, int playTime) {
		System.out.println("----上传积分---" + gamePoint);
		// Sends the game id and channel code ahead of the point, rank, kill, lap and time values.
		gameClient.sumitGamePoint(GAME_ID, CHANNEL_CODE, gamePoint, rank, killNum, lapNum, playTime);
	}

	public void unlockAllTrack() {
		TrackDB.getInstance().unlockAllTrack();
	}

	/***
	 * 升级加速
	 * 
	 * @param carId
	 * @return
	 */
	public int upAcceLevel(int carId) {
		// The CarDB upgrade result is returned unchanged, and the other three up methods do the
		// same.
		return CarDB.getInstance().upAcceLevel(carId);
	}

	/***
	 * 升级防震
	 * 
	 * @param carId
	 * @return
	 */
	public int upEarthqLevel(int carId) {
		return CarDB.getInstance().upEarthqLevel(carId);
	}

	/***
	 * 升级漂移
	 * 
	 * @param carId
	 * @return
	 */
	public int upManipLevel(int carId) {
		return CarDB.getInstance().upManipLevel(carId);
	}

	/***
	 * 升级最高车速
	 * 
	 * @param carId
	 * @return
	 */
	public int upMaxSpeedLevel(int carId) {
		return CarDB.getInstance().upMaxSpeedLevel(carId);
	}

	/***
	 * 升级最佳推荐
	 */
	public void updateBestCarRecomm(int isOpen) {
		UserDB.getInstance().updateBestCarRecomm(isOpen);
	}

	/**
	 * 疯狂购买打折
	 */
	public void updateCrazyDiscount(int carId) {
		UserDB.getInstance().updateCrazyDiscount(carId);
	}

	public void updateFirstPunch() {
		UserDB.getInstance().updateFirstPunch();
	}

	/**
	 * 更新免费抽奖(抽奖后)
	 */
	public void updateFreeLottery() {
		LotteryLogDB.getInstance().updateFreeLottery();
	}

	public void updateLotteryType() {
		UserDB.getInstance().updateLotteryType();
	}

	public void updateMoreCharge() {
		UserDB.getInstance().updateMoreCharge();
	}

	/**
	 * 更新用户的原地起飞
	 */
	public void updateReinforceYD() {
		UserDB.getInstance().updateReinforceYD();
	}

	public void updateShangJin(boolean isRecv) {
		UserDB.getInstance().updateShangJin(isRecv);
	}

	/**
	 * 携带battle折扣值
	 * 
	 * @param discount
	 */
	public void updateSkipDiscount(int discount) {
		UserDB.getInstance().updateSkipDiscount(discount);
	}

	/**
	 * 更新抽奖成功 (抽到什么就直接打勾)
	 */
	public void updateSuccessLottery() {
		// Always passes 0 to the database update.
		UserDB.getInstance().updateSuccessLottery(0);
	}

	/**
	 * 更新新手引导
	 */
	public void updateTeachState() {
		System.out.println("update_teach");
		// Sends the tutorial state to the server, whereas updateUserGuide only writes the local
		// database.
		gameClient.updateTeachState();
	}

	public void updateTimesUserTask(int tId, int value) {
		TaskDB.getInstance().updateTimesUserTask(tId, value);
	}

	/**
	 * 更新新手引导
	 * 
	 * @param key
	 */
	public void updateUserGuide(int key) {
		UserDB.getInstance().updateUserGuide(key);
	}

	public void updateYueKaYD() {
		UserDB.getInstance().updateYueKaYD();
	}

	/***
	 * 使用道具
	 * 
	 * @param id
	 */
	public void useProps(int id) {
		// Only the local props table changes; no request is sent.
		PropsDB.getInstance().useProps(id);
	}
}
