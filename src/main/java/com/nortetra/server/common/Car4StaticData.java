package com.nortetra.server.common;

import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.RandomCardReward;
import com.nortetra.pojo.car.Car;
import com.nortetra.pojo.props.GameProps;
import com.nortetra.pojo.task.Task;
import com.nortetra.pojo.track.Track;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * 单机版的静态配置：赛车、赛道、道具、任务、转盘、翻牌奖励、提示
 */
public final class Car4StaticData {

	private Car4StaticData() {
	}

	private static final String[] CAR_NAME = { "传奇", "雅马哈", "道奇", "杜卡迪", "法拉利", "骷髅", "兰博基尼", "倍耐利", "雷霆",
			"烈焰", "王者" };
	/**
	 * 每辆车：最高速度, 档次, 竞技力, 钻石价格, 金币价格, 等级, 武装, 进化装配秒数, 图纸, 进化零件
	 */
	private static final int[][] CAR = { { 150, 1, 1000, 0, 0, 1, 100, 0, 0, 0 },
			{ 160, 1, 2200, 300, 20000, 3, 120, 600, 1, 50 }, { 170, 2, 3600, 600, 40000, 6, 140, 1200, 1, 80 },
			{ 180, 2, 5200, 900, 60000, 9, 160, 1800, 1, 110 }, { 190, 3, 7000, 1200, 90000, 12, 190, 2400, 1, 150 },
			{ 200, 3, 9000, 1500, 120000, 15, 220, 3600, 1, 190 }, { 212, 4, 11200, 1900, 160000, 20, 250, 4800, 1, 240 },
			{ 224, 4, 13600, 2900, 200000, 25, 290, 6000, 1, 300 },
			{ 236, 5, 16200, 3900, 250000, 30, 330, 7200, 1, 360 },
			{ 248, 5, 19000, 5800, 300000, 35, 380, 9000, 1, 430 },
			{ 260, 5, 22000, 7600, 360000, 40, 430, 10800, 1, 500 } };

	/** 额外挑战：类型, 限定秒数, 目标；说明在下一行 **/
	private static final int[][] TRACK_TASK = { { 1, 40, 3 }, { 2, 90, 0 }, { 11, 0, 2 }, { 10, 0, 3 } };
	private static final String[] TRACK_TASK_NAME = { "40秒内达到第3名", "90秒内完成比赛", "击败2名对手", "遭遇3次冲刺" };

	/** 赛车，下标即车ID **/
	public static List getCarListByArray() {
		List list = new ArrayList();
		for (int id = 0; id < CAR.length; id++) {
			int[] c = CAR[id];
			Car car = new Car();
			car.setCarId(id);
			car.setCarName(CAR_NAME[id]);
			car.setShortName(CAR_NAME[id]);
			car.setCarDesc(CAR_NAME[id]);
			car.setMaxSpeed(c[0]);
			car.setQuality(c[1]);
			car.setCompetitiveForce(c[2]);
			car.setMasonry(c[3]);
			car.setGold(c[4]);
			car.setLevel(c[5]);
			car.setEarthquake(c[6]);
			car.setEqTime(c[7]);
			car.setBluePrint(c[8]);
			car.setComponent(c[9]);
			car.setAcceleration(22 - 0.4 * id);
			car.setManipulation(5 + 0.5 * id);
			list.add(car);
		}
		return list;
	}

	/**
	 * 赛道0~501，下标即赛道ID（菜单按ID从赛道列表取地图），最后是练习/主线默认的 -1。
	 * 1~98 为7个赛季各14站，其余ID沿用对应站的配置；401 为赏金赛
	 */
	public static List getTrackListByArray() {
		List list = new ArrayList();
		for (int id = 0; id <= 501; id++) {
			list.add(getTrack(id));
		}
		list.add(getTrack(-1));
		return list;
	}

	private static Track getTrack(int id) {
		Track track = new Track();
		track.setTrackId(id);
		track.setTrackName("赛道" + id);
		track.setSign(1);
		if (id == 401) {
			// 赏金赛：无NPC的碰撞收集赛（没有NPC可撞，撞击数要求为0，时间到即结算收集的金币）
			track.setTrackType(CarConstants.TRACK_TYPE_NORMAL);
			track.setGameType(CarConstants.GAME_TYPE_CRASH);
			track.setRankCond(0);
			track.setInitTime(CarConstants.BREAKING_INITTIME);
			track.setCompetitiveForce(1000);
			track.setExperience(30);
			track.setCarerHp(100);
			track.setCircleNum(1);
			track.setRewardName("赏金奖励");
			return track;
		}
		int n = id < 1 ? 1 : (id - 1) % 98 + 1;
		int station = (n - 1) % 14 + 1;
		int season = (n - 1) / 14;
		int mapId = (n - 1) % 5;
		int gameType = station == 14 ? 2 : station == 7 ? 3 : (station == 4 || station == 11) ? 1 : 0;
		track.setGameType(gameType);
		track.setTrackType(station == 14 ? CarConstants.TRACK_TYPE_BIGBOSS
				: station == 7 ? CarConstants.TRACK_TYPE_SMALLBOSS : CarConstants.TRACK_TYPE_NORMAL);
		// 竞速：名次；计时：圈数；追击Boss：击中次数；碰撞：击飞数
		track.setRankCond(gameType == 0 ? (station < 4 ? 3 : 1) : gameType == 1 ? 2 : gameType == 2 ? 3 : 10 + season * 2);
		// 竞技力随站数平方增长，与赛车改装、进化后的竞技力相当
		track.setCompetitiveForce(1000 + 4 * (n - 1) * (n - 1));
		track.setExperience(20 + n * 3);
		track.setMapId(mapId);
		track.setStartPoint(CarConstants.getPvpStartPoint(mapId));
		track.setSpeedNum(CarConstants.getPvpChongCiNum(mapId));
		track.setCircleNum(CarConstants.getPvpCircleNum(mapId));
		track.setCarerHp(100 + n * 5);
		track.setInitTime(CarConstants.getInitTimeOut(n));
		track.setAddTime_1(10);
		track.setRegistration(season < 2 ? CarConstants.GIFT_19_LIBAO_1
				: season < 4 ? CarConstants.GIFT_29A_LIBAO_2 : CarConstants.GIFT_29B_LIBAO_3);
		if (gameType == 0) {
			int[] task = TRACK_TASK[n % TRACK_TASK.length];
			track.setTaskCommon(task[0]);
			track.setSeconds(task[1]);
			track.setTaskGoal(task[2]);
			track.setRewardName(TRACK_TASK_NAME[n % TRACK_TASK.length]);
		} else {
			track.setRewardName("完成比赛");
		}
		return track;
	}

	/** 道具：0 导弹 1 闪电 2 冲刺 **/
	public static List getPropsListByArray() {
		String[] names = { "导弹", "闪电", "冲刺" };
		String[] describes = { "攻击型道具，锁定前方的对手", "攻击型道具，必定命中", "瞬间加速超越对手" };
		List list = new ArrayList();
		for (int id = 0; id < names.length; id++) {
			GameProps props = new GameProps();
			props.setId(id);
			props.setSkillType(id);
			props.setPrice(CarConstants.getGrandPropPrice(id));
			props.setName(names[id]);
			props.setDescribe(describes[id]);
			list.add(props);
		}
		return list;
	}

	/**
	 * 任务：ID即客户端上报进度用的任务号；1 每日任务，2 重复任务（领奖后换一个）
	 */
	public static List getTaskListByArray() {
		int[][] tasks = { { 101, 1, 3 }, { 102, 1, 2 }, { 106, 1, 10 }, { 100, 2, 5000 }, { 103, 2, 3 },
				{ 104, 2, 10 }, { 107, 2, 3 }, { 109, 2, 3 }, { 110, 2, 20000 }, { 114, 2, 100 } };
		String[] names = { "完成3场比赛", "赢得2场比赛", "撞倒10名对手", "累计获得5000金币", "完成3次额外挑战", "使用10次道具", "完美驾驶3次",
				"改装赛车3次", "累计消费20000金币", "累计消费100钻石" };
		List list = new ArrayList();
		for (int i = 0; i < tasks.length; i++) {
			Task task = new Task();
			task.setId(tasks[i][0]);
			task.setTaskType(tasks[i][1]);
			task.setNum(tasks[i][2]);
			task.setTaskName(names[i]);
			task.setGiftList(CarConstants.getPveTaskReward(tasks[i][1] == CarConstants.EVERYDAY_TASK ? 3 : 2));
			list.add(task);
		}
		return list;
	}

	/**
	 * 翻牌奖励：编号, 卡组, 奖励类型, 道具ID, 数量（赛车为车ID）
	 */
	public static List getCardRewardListByArray() {
		return Arrays.asList(new RandomCardReward(1, "0", 3, 0, 1000), new RandomCardReward(2, "0", 3, 0, 2000),
				new RandomCardReward(3, "1", 3, 0, 3000), new RandomCardReward(4, "1", 4, 0, 10),
				new RandomCardReward(5, "1", 6, 0, 5), new RandomCardReward(6, "1", 9, 2, 1),
				new RandomCardReward(7, "2", 9, 0, 2), new RandomCardReward(8, "2", 9, 1, 2),
				new RandomCardReward(9, "1", 3, 0, 5000), new RandomCardReward(10, "2", 6, 0, 10),
				new RandomCardReward(11, "3", 4, 0, 50), new RandomCardReward(12, "3", 8, 0, 2),
				new RandomCardReward(13, "4A", 5, 0, 2), new RandomCardReward(14, "4B", 5, 0, 6),
				new RandomCardReward(15, "2", 4, 0, 20), new RandomCardReward(16, "4C", 5, 0, 8),
				new RandomCardReward(17, "4D", 5, 0, 10), new RandomCardReward(18, "3", 3, 0, 20000),
				new RandomCardReward(19, "4E", 4, 0, 500), new RandomCardReward(20, "1", 9, 2, 2),
				new RandomCardReward(21, "2", 3, 0, 10000), new RandomCardReward(22, "2", 6, 0, 20));
	}

	/** 金币转盘：4 闪电、5 冲刺为固定奖，10 为重复赛车的替代奖 **/
	public static List getGoldGiftListByArray() {
		return Arrays.asList(new LotteryGift(1, "金币*1000", 3, 0, 1000, 30),
				new LotteryGift(2, "金币*1200", 3, 0, 1200, 20), new LotteryGift(3, "金币*1600", 3, 0, 1600, 15),
				new LotteryGift(4, "闪电*3", 9, 1, 3, 10), new LotteryGift(5, "冲刺*3", 9, 2, 3, 10),
				new LotteryGift(6, "导弹*3", 9, 0, 3, 10), new LotteryGift(7, "零件*5", 6, 0, 5, 10),
				new LotteryGift(8, "钻石*5", 4, 0, 5, 5), new LotteryGift(9, "赏金令*1", 8, 0, 1, 5),
				new LotteryGift(10, "钻石*50", 4, 0, 50, 2), new LotteryGift(11, "雅马哈", 5, 0, 1, 1),
				new LotteryGift(12, "金币*10000", 3, 0, 10000, 2));
	}

	/** 周年庆转盘 **/
	public static List getActivityGiftListByArray() {
		return Arrays.asList(new LotteryGift(1, "金币*10000", 3, 0, 10000, 30),
				new LotteryGift(2, "钻石*300", 4, 0, 300, 10), new LotteryGift(3, "零件*50", 6, 0, 50, 20),
				new LotteryGift(4, "闪电*5", 9, 1, 5, 12), new LotteryGift(5, "冲刺*5", 9, 2, 5, 12),
				new LotteryGift(6, "导弹*5", 9, 0, 5, 12), new LotteryGift(7, "法拉利", 5, 0, 4, 2),
				new LotteryGift(8, "倍耐利", 5, 0, 7, 1), new LotteryGift(9, "钻石*1000", 4, 0, 1000, 1));
	}

	/** 随机昵称（不超过5个字） **/
	public static String getRandomNickName() {
		return "车手" + (100 + new Random().nextInt(900));
	}

	/** 提示，按等级分组 **/
	public static Map getTipsListByArray() {
		Map map = new HashMap();
		map.put(2, Arrays.asList("改装赛车可以提升竞技力", "完成额外挑战可以多获得2颗星", "每日任务每天都会刷新", "比赛中使用冲刺可以快速超越对手",
				"赛季星数达到要求即可解锁新的赛季", "进化赛车需要图纸和零件"));
		return map;
	}
}
