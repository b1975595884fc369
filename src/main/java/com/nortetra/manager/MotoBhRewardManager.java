/*
 * Pays out one reward tier for a KO count. addMotoReward walks the tier list from CarConstants and
 * picks the first tier whose KO range holds the count and whose claimed flag in UserDB is unset.
 * It credits that tier's gifts through addRewardGift and then sets the flag so the same tier is
 * not paid again. addRewardGift credits each gift by its id.
 */
package com.nortetra.manager;

import com.nortetra.GameClient;
import com.nortetra.pojo.MotoBhReward;
import com.nortetra.pojo.User;
import com.nortetra.pojo.box.Gift;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.CarDB;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;
import com.jallatro.preference.UserInfo;

import java.util.List;

/* 摩托车爆破模式奖励处理
 * 
 */
public class MotoBhRewardManager {
	private static MotoBhRewardManager instance = null;
	
	public static MotoBhRewardManager getInstance(){
		if(instance==null)
			instance = new MotoBhRewardManager();
		return instance;
	}
	
	public MotoBhReward addMotoReward(int ko){
		List motobhReward = CarConstants.getMotoBhRewrad();
		int size = motobhReward.size();
		MotoBhReward reward = null;
		boolean isAdd = false;
		for(int i=0;i<size;i++){
			MotoBhReward mbhr = (MotoBhReward) motobhReward.get(i);
			int koTemp = mbhr.getKoNum();
			// With tiers in ascending KO order, tier i covers its own KO number up to the next
			// tier's, inclusive at both ends. A boundary count therefore matches the lower tier
			// first. With tiers 5 and 10 and ko 10, tier 5 is paid if unclaimed, otherwise tier
			// 10.
			if(i+1<size){
				MotoBhReward mbhr2 = (MotoBhReward) motobhReward.get(i+1);
				int koTemp2 = mbhr2.getKoNum();
				isAdd = UserDB.getInstance().getMotoBhIsReward(koTemp);
				if(ko>=koTemp&&ko<=koTemp2&&!isAdd){
					reward = (MotoBhReward) motobhReward.get(i);
					break;
				}
			}else{
				isAdd = UserDB.getInstance().getMotoBhIsReward(koTemp);
				if(ko>=koTemp&&!isAdd){
					reward = (MotoBhReward) motobhReward.get(i);
					break;
				}
			}
		}
		// At most one tier is paid per call. A null result means no tier matched or every matching
		// tier was already claimed.
		if(reward!=null){
			addRewardGift(reward.getGiftList());
			UserDB.getInstance().updateMotoBhIsReward(reward.getKoNum(), true);
		}
		return reward;
	}
	
	/**摩托车闯关爆破车获得礼物**/
	public void addRewardGift(List mbRewardGifts){
		User user = GameClient.getInstance().getUser();
		for (Object motobhreward : mbRewardGifts) {
			Gift gift = (Gift) motobhreward;
			int giftId = gift.getId();
			// Each id is checked by its own if, so an id other than these six is ignored. Props
			// and tickets go to the database only, while gold, diamonds and components also update
			// the in-memory user.
			if (giftId == 9) {// 道具
				PropsDB.getInstance().addProps(gift.getTypeId(), gift.getValue());
			}
			if (giftId == 3) {// 金币
				user.addGold(Integer.valueOf(gift.getValue()));
				UserDB.getInstance().addGold(Integer.valueOf(gift.getValue()));
			}
			if (giftId == 4) {// 咻币
				user.addDiamond(Integer.valueOf(gift.getValue()));
				UserDB.getInstance().addDiamond(Integer.valueOf(gift.getValue()));
				LogDB.getInstance().logAction("1", gift.getValue());
			}
			if (giftId == 6) {// 零件
				user.addComponent(Integer.valueOf(gift.getValue()));
				UserDB.getInstance().addComponent(Integer.valueOf(gift.getValue()));
			}
			if (giftId == 8) {// 抽奖券
				UserDB.getInstance().addTickets(Integer.valueOf(gift.getValue()));
			}
			if (giftId == 5) {// 免费车
				int carId = Integer.valueOf(gift.getValue());
				CarDB.getInstance().getFreeCar(carId);
				// After the car is granted, UserInfo's stored car list is rewritten from
				// UserCarManager's current list.
				UserInfo.getInstance().SetUserCarInfo(UserCarManager.getInstance().getUserCarList());
			}
		}
	}
	
}
