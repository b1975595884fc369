/*
 * Draws lottery prizes from two pools, a gold pool and an activity pool, and credits won prizes to
 * the current user. Each pool keeps a gift list, an id map and a parallel list of weights, and it
 * is filled from static data the first time a draw finds it empty. lotteryUtil turns a weight list
 * into a random index. The draw methods return the pooled gift objects themselves.
 * addLotteryReward then credits each gift by its type and swaps a car the user already owns for a
 * substitute prize.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.pojo.LotteryGift;
import com.nortetra.pojo.User;
import com.nortetra.server.common.Car4StaticData;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/* 抽奖管理
 * 转转：普通转转，活动转转
 * 
 */
public class LotteryManager {
	
	private static LotteryManager instance = null;
	private List gifts = new ArrayList();
	private Map giftsById = new HashMap();
	/**
	 * Parallel to gifts: entry i is the weight of gifts.get(i), and negative weights are stored as
	 * zero.
	 */
	private List giftProbabilities = new ArrayList();
	
	private List activityGifts = new ArrayList();
	private Map activityGiftsById = new HashMap();
	private List activityProbabilities = new ArrayList();
	
	public static LotteryManager getInstance(){
		if(instance==null)
			instance = new LotteryManager();
		return instance;
	}
	
	
	/**初始化活动转大奖通道**/
	public void initActivityGiftList(List list){
		activityGifts.clear();
		activityGifts.addAll(list);
		for (Object gift : activityGifts) {
			LotteryGift lotteryGift = (LotteryGift) gift;
			int id = lotteryGift.getId();
			activityGiftsById.put(id, lotteryGift);
			double probability = lotteryGift.getProbability();
			// A zero weight adds nothing to the running sum, so that gift's bound equals the
			// previous one and a draw almost never lands on it.
			if(probability<0)
				probability =0;
			activityProbabilities.add(probability);
		}
	}
	
	/**活动转立刻获得大奖**/
	public List activityLottery(int count){
		// The pool is loaded from static data on first use, which keeps activityGifts and
		// activityProbabilities filled in the same loop and index-aligned.
		if(activityGifts.size() == 0){
			initActivityGiftList(Car4StaticData.getActivityGiftListByArray());
		}
		List resultGifts = new ArrayList();
		for(int i=0;i<count;i++){
			int index = lotteryUtil(activityProbabilities);
			LotteryGift lotteryGift = (LotteryGift) activityGifts.get(index);
			// The same gift objects are returned on every draw, so initGridId sets the shared
			// pool entry; addLotteryReward rewrites only a copy.
			lotteryGift.initGridId();
			resultGifts.add(lotteryGift);
		}
		
		return resultGifts;
	}
	
	/**转大奖功能**/
	public void addLotteryReward(List lotteryGiftList,int kind){
		// Each type is matched by its own if, so a type that matches none of them is skipped.
		// Gold, diamonds and components go to both the in-memory user and UserDB, while props and
		// tickets go to the database only.
		User user = GameClient.getInstance().getUser();
		for (int i = 0; i < lotteryGiftList.size(); i++) {
			LotteryGift lotteryGift = (LotteryGift) lotteryGiftList.get(i);
			int type = lotteryGift.getGiftType();
			if (type == CarConstants.SKILL_PROPS_REWARD) {// 道具
				PropsDB.getInstance().addProps(lotteryGift.getGiftTypeId(), lotteryGift.getGiftValue());
			}
			if (type == CarConstants.GOLD_REWARD) {// 金币
				user.addGold(lotteryGift.getGiftValue());
				UserDB.getInstance().addGold(lotteryGift.getGiftValue());
			}
			if (type == CarConstants.DIAMOND_REWARD) {// 咻币
				user.addDiamond(lotteryGift.getGiftValue());
				UserDB.getInstance().addDiamond(lotteryGift.getGiftValue());
				LogDB.getInstance().logAction("16", lotteryGift.getGiftValue());
			}
			if (type == CarConstants.LINGJIAN_REWARD) {// 零件
				user.addComponent(lotteryGift.getGiftValue());
				UserDB.getInstance().addComponent(lotteryGift.getGiftValue());
			}
			if (type == CarConstants.SHANGJINLING_REWARD) {// 抽奖券
				UserDB.getInstance().addTickets(lotteryGift.getGiftValue());
			}
			if (type == CarConstants.CAR_REWARD) {// 免费车
				int carId = lotteryGift.getGiftValue();
				// An owned car is not granted again. The pooled entry is replaced in the caller's
				// list by a fresh copy, so the substitute details written below leave the shared
				// pool untouched.
				if(UserCarManager.getInstance().getUserCar(carId)!=null){
					//已经存在该车处理
					lotteryGift = new LotteryGift(lotteryGift.getId(), lotteryGift.getGiftName(), type, lotteryGift.getGiftTypeId(), carId, lotteryGift.getProbability());
					lotteryGift.initGridId();
					lotteryGiftList.set(i, lotteryGift);
					// kind 1 credits the diamond value of gift 10, read from the gold pool map,
					// which must already be loaded or getGiftById returns null. kind 2 credits a
					// fixed 120000 gold. Any other kind only keeps the copy and credits nothing.
					if(kind==1){ //普通转转处理
						LotteryGift dmond500 = getGiftById(10);
						dmond500.initGridId();
						int num = dmond500.getGiftValue();
						// Rewrites the drawn copy so the caller shows the substitute prize
						// instead of the car.
						lotteryGift.setId(10);
						lotteryGift.setGiftName(dmond500.getGiftName());
						lotteryGift.setGridId(dmond500.getGridId());
						user.addDiamond(num);
						UserDB.getInstance().addDiamond(num);
					}else if(kind==2){	//活动转转处理
						lotteryGift.setId(15);
						lotteryGift.setGiftName("金币*120000");
						lotteryGift.setGridId(11);
						user.addGold(120000);
						UserDB.getInstance().addGold(120000);
					}
				}else{
					CarDB.getInstance().getFreeCar(carId);
				}
			}
		}
	}
	
	public LotteryGift getGiftById(int id){
		return (LotteryGift) giftsById.get(id);
	}
	/**两种礼物各按一半概率随机取一**/
	public LotteryGift getShDOrChCI(){
		if(gifts.size() == 0){
			initGiftList(Car4StaticData.getGoldGiftListByArray());
		}
		// Ids 4 and 5 are looked up in the gold pool map, which the check above loads if it is
		// empty.
		LotteryGift sdmd = getGiftById(4);
		LotteryGift chCheSui = getGiftById(5);
		Random rand = new Random();
		int r = rand.nextInt(2);
		LotteryGift gift = sdmd;
		// Only the gift that is returned gets a new grid id.
		if(r==0){
			sdmd.initGridId();
		}else{
			chCheSui.initGridId();
			gift = chCheSui;
		}
		return gift;
	}
	
	/**
	 * The running draw total chooses the outcome. Totals 1 and 3 give the two-way prize from
	 * getShDOrChCI, and 2 gives one weighted draw. Above 3, every multiple of ten gives the
	 * two-way prize and any other total gives a weighted draw, so 20 gives the two-way prize and
	 * 13 a weighted draw. Zero or a negative total returns an empty list.
	 */
	public List goldOneLottery(int totalLotteryCount){//一次金币转转
		List resultGifts = new ArrayList(); 
		if(totalLotteryCount==1||totalLotteryCount==3){
			 resultGifts.add(this.getShDOrChCI());
		}
		else if(totalLotteryCount==2){
			resultGifts = lottery(1);
		}
		else if(totalLotteryCount>3){
			if(totalLotteryCount%10 == 0){
				resultGifts.add(this.getShDOrChCI());
			}else {
				resultGifts = lottery(1);
			}
		}
		return resultGifts;
	}
	
	public List goldTenLottery(int totalLotteryCount){//金币十次转转
		// The argument goes straight to lottery as the number of draws, so passing 10 returns ten
		// gifts.
		List resultGifts = lottery(totalLotteryCount);
		return resultGifts;
	}
	
	public void initGiftList(List list){
		gifts.clear();
		gifts.addAll(list);
		for (Object gift : gifts) {
			LotteryGift lotteryGift = (LotteryGift) gift;
			int id = lotteryGift.getId();
			giftsById.put(id, lotteryGift);
			double probability = lotteryGift.getProbability();
			if(probability<0)
				probability =0;
			giftProbabilities.add(probability);
		}
	}
	
	/**
	 * Draws are independent and with replacement. The result can hold the same pooled object more
	 * than once, and initGridId runs on it at each draw.
	 */
	public List lottery(int count){
		if(gifts.size() == 0){
			initGiftList(Car4StaticData.getGoldGiftListByArray());
		}
		List resultGifts = new ArrayList();
		for(int i=0;i<count;i++){
			int index = lotteryUtil(giftProbabilities);
			LotteryGift lotteryGift = (LotteryGift) gifts.get(index);
			lotteryGift.initGridId();
			resultGifts.add(lotteryGift);
		}
		
		return resultGifts;
	}
	
	/**
	 * 抽奖方法
	 * 
	 * @param orignalRates
	 *            原始的概率列表，保证顺序和实际物品对应
	 * @return 物品的索引
	 */
	public int lotteryUtil(List orignalRates) {
		// Returns -1 for a null or empty list.
		if (orignalRates == null || orignalRates.isEmpty()) {
			return -1;
		}

		int size = orignalRates.size();
		double curSumProbability = 0; // 每次循环后概率和
		List sumProbabilities = new ArrayList(size); // 概率和列表

		for (Object obj : orignalRates) {
			Double probability = (Double) obj;
			curSumProbability += probability;
		}

		// Each running sum is divided by the total, so the bounds rise to 1.0. For example,
		// weights 1 and 3 give bounds 0.25 and 1.0.
		Double sumProbability = 0d;
		for (Object obj : orignalRates) {
			Double probability = (Double) obj;
			sumProbability = probability + sumProbability;
			sumProbabilities.add(sumProbability / curSumProbability);
		}

		// The random value from [0,1) is inserted among the bounds and the list is sorted. Its
		// position is the count of bounds below it, which is the chosen index. With bounds 0.25
		// and 1.0 and a draw of 0.6, the sorted list is 0.25, 0.6, 1.0 and index 1 is returned.
		double rand = Math.random();
		sumProbabilities.add(rand);
		Collections.sort(sumProbabilities);
		return sumProbabilities.indexOf(rand);

	}
}
