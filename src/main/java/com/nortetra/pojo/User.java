/*
 * Holds one player's profile, currencies, level, experience and ladder standing, filled from an
 * IoBuffer and changed by gameplay methods. initBasic and initialize read fields in a fixed wire
 * order, and initialize then passes the same buffer to UserTrackManager and UserPropsManager, so
 * their data must follow in that order. After a level rise, addUserExp and addMoreUserExp call
 * initNextLevelExp to set the next threshold, and the level is capped at 150. addMoreUserExp also
 * grants diamonds, gold and a prop for the level reached, writes them through UserDB and PropsDB,
 * and records the text in upLvDes.
 */
package com.nortetra.pojo;

import com.nortetra.io.IoBuffer;
import com.nortetra.manager.UserCarManager;
import com.nortetra.manager.UserPropsManager;
import com.nortetra.manager.UserTrackManager;
import com.nortetra.manager.game.PropsManager;
import com.nortetra.pojo.car.UserCar;
import com.nortetra.pojo.props.GameProps;
import com.nortetra.server.common.CarConstants;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

/**
 * 用户类
 * 
 */
public class User {
	/** 用户的ID **/
	private int id;
	/** mac地址 **/
	private String mac;
	/** 密码 **/
	private String password;
	/** 手机 **/
	private String phone;
	/** 昵称 **/
	private String nickname;
	/** 用户头像图片编号 **/
	private int avatarImg;
	/** 手机类别 **/
	private String phoneType = "";
	/** 登录类别 **/
	private byte loginType = 0;
	/** 在线状态 **/
	private int isOnline = 0;
	/** 金币 **/
	private long gold;
	/** 钻石 **/
	private int diamond;
	/** 体力 **/
	private int strength;
	/** 体力上限 **/
	private int maxStrength = 5;
	/** 等级 **/
	private int level;
	
	/** 本次升级的级数，0为没有升级 **/
	private int upLv;
	/** 经验 **/
	private int experience;
	/** 下一级经验 **/
	private int nextExperience;
	/** 天梯等级 **/
	private int ladderLevel;
	/** 天梯积分 **/
	private int ladderScore;
	/** 下一级所需天梯积分 **/
	private int ladderNextLevelScore;
	
	/** 玩家渠道 **/
	private int channel;
	/** 玩家教学标志 **/
	private int teachState;
	
	/** PVP连续胜利次数 **/
	private int pvpWin;
	/** 历史天梯最高等级 **/
	private int bestLadderLevel;
	/** 冠军数 **/
	private int championNum;
	public int getUpLv() {
		return upLv;
	}
	public void setUpLv(int upLv) {
		this.upLv = upLv;
	}
	/**
	 * Reward text appended by addMoreUserExp; it keeps growing across calls until it is replaced
	 * through setUpLvDes.
	 */
	private String upLvDes="";
	
	
	public String getUpLvDes() {
		return upLvDes;
	}
	public void setUpLvDes(String upLvDes) {
		this.upLvDes = upLvDes;
	}
	/** 个人信息是否开启轨道全开 **/
	private boolean openAllTrack = false;
	
	/**月卡**/
	private int  isHavePeck;
	/**月卡类型 **/
	private int peckType;
	
	/**月卡时间**/
	private int peckDay;
	/**充值次数**/
	private int chargeTimes;
	


	/** 配件 **/
	private int component;

	/**状态**/
	private int state;
	
	/**
	 * 从缓冲区读取基本信息
	 */
	public void initBasic(IoBuffer io) {
		// Reads the short form: id, nickname, avatar, gold as a long, diamond, strength, then
		// level as a short; the sender must write exactly this order.
		id = io.getInt();
		nickname = io.getString();
		avatarImg = io.getInt();
		gold = io.getLong();
		diamond = io.getInt();
		strength = io.getInt();
		level = io.getShort();
	}
	
	/**
	 * 从缓冲区读取完整信息
	 */
	public void initialize(IoBuffer io) {
		
		// Reads in the sender's order; teachState, ladderLevel and bestLadderLevel are single
		// bytes and level is a short, so swapping or skipping any read shifts every later field.
		id = io.getInt();
		
		nickname = io.getString();
		
		mac = io.getString();
		
		avatarImg = io.getInt();
		
		gold = io.getLong();
		
		diamond = io.getInt();
		
		strength = io.getInt();
		
		teachState = io.getByte();
		
		level = io.getShort();
		
		experience = io.getInt();
		
		nextExperience = io.getInt();
		
		maxStrength = io.getInt();
		
		ladderLevel = io.getByte();
		
		ladderScore = io.getInt();
		
		ladderNextLevelScore = io.getInt();
		
		pvpWin = io.getInt();
		
		bestLadderLevel = io.getByte();

		// Track and prop data follow the user fields in the same buffer, so these two calls must
		// stay last and in this order.
		UserTrackManager.getInstance().initUserTrack(io);
		
		UserPropsManager.getInstance().initUserProps(io);
		
	}
	
	/**更新新的升级经验
	 */
	public void initNextLevelExp(){
		// Level 0 is raised to 1, so the lookup below targets level 2 at least.
		if (level == 0) {
			level =1;
		}
		int lv = level+1;
		int nextLevelExpTmp = CarConstants.getUserExp(lv);
		// Up to level 150 the threshold is that of the next level; at level 150, lv is 151, so the
		// threshold is held at the level 150 value and experience is set equal to it, leaving the
		// bar full.
		if (lv<=150) {
			nextExperience = nextLevelExpTmp ;
		}else{
			nextExperience = CarConstants.getUserExp(150);
			experience = nextExperience;
		}
	}
	
	public boolean isLegal() {
		// A user counts as legal only when the id is above 20000000.
		return getId() > 20000000;
	}

	/**
	 * 更新数据库对应字段
	 * 
	 * @param io
	 */
	public void updateInfo(IoBuffer io) {
		// Only pvpWin is read from the buffer; the ladder values sent to UserDB are whatever this
		// object already holds.
		pvpWin = io.getInt();
		UserDB.getInstance().updatePvpInfo(ladderLevel, ladderScore,
				ladderNextLevelScore, bestLadderLevel, pvpWin);
	}

	public boolean infoIsSame(String nickname, int avatarImg, String phone) {
		// Each check applies only when just one field is supplied and the other two are "" or -1,
		// and it returns false when that one field differs from the stored value. For example
		// nickname "", avatarImg 3 and phone "" against a stored avatar of 7 gives false, while
		// any call supplying two or more fields returns true. The nickname and phone arguments
		// must not be null.
		if (avatarImg == -1 && phone.equals("")
				&& !nickname.equals(this.nickname))
			return false;
		if (nickname.equals("") && phone.equals("")
				&& avatarImg != this.avatarImg)
			return false;
		if (nickname.equals("") && avatarImg == -1 && !phone.equals(this.phone))
			return false;
		return true;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getMac() {
		return mac;
	}

	public void setMac(String mac) {
		this.mac = mac;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getAvatarImg() {
		return avatarImg;
	}

	public void setAvatarImg(int avatarImg) {
		this.avatarImg = avatarImg;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public byte getLoginType() {
		return loginType;
	}

	public void setLoginType(byte loginType) {
		this.loginType = loginType;
	}

	public int getIsOnline() {
		return isOnline;
	}

	public void setIsOnline(int isOnline) {
		this.isOnline = isOnline;
	}

	public long getGold() {
		return gold;
	}

	public void setGold(long gold) {
		this.gold = gold;
	}

	public int getDiamond() {
		return diamond;
	}

	public void setDiamond(int diamond) {
		this.diamond = diamond;
	}

	public int getStrength() {
		return strength;
	}

	public void setStrength(int strength) {
		this.strength = strength;
	}

	public int getMaxStrength() {
		return maxStrength;
	}

	public void setMaxStrength(int maxStrength) {
		this.maxStrength = maxStrength;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getExperience() {
		return experience;
	}

	public void setExperience(int experience) {
		this.experience = experience;
	}

	public int getNextExperience() {
		return nextExperience;
	}

	public void setNextExperience(int nextExperience) {
		this.nextExperience = nextExperience;
	}

	public int getLadderLevel() {
		return ladderLevel;
	}

	public void setLadderLevel(int ladderLevel) {
		this.ladderLevel = ladderLevel;
	}

	public int getLadderScore() {
		return ladderScore;
	}

	public void setLadderScore(int ladderScore) {
		this.ladderScore = ladderScore;
	}

	public int getLadderNextLevelScore() {
		return ladderNextLevelScore;
	}

	public void setLadderNextLevelScore(int ladderNextLevelScore) {
		this.ladderNextLevelScore = ladderNextLevelScore;
	}

	public int getPvpWin() {
		return pvpWin;
	}

	public void setPvpWin(int pvpWin) {
		this.pvpWin = pvpWin;
	}

	public int getChannel() {
		return channel;
	}

	public int getBestLadderLevel() {
		return bestLadderLevel;
	}

	public void setBestLadderLevel(int bestLadderLevel) {
		this.bestLadderLevel = bestLadderLevel;
	}

	public void setChannel(int channel) {
		this.channel = channel;
	}

	public int getComponent() {
		return component;
	}

	public void setComponent(int component) {
		this.component = component;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	@Override
	public String toString() {
		return "User [id=" + id + ", mac=" + mac + ", password=" + password
				+ ", nickname=" + nickname + ", avatarImg=" + avatarImg
				+ ", phone=" + phone + ", loginType=" + loginType
				+ ", isOnline=" + isOnline + ", gold=" + gold + ", diamond="
				+ diamond + ", strength=" + strength + ", maxStrength="
				+ maxStrength + ", level=" + level + ", experience="
				+ experience + ", nextExperience=" + nextExperience
				+ ", ladderLevel=" + ladderLevel + ", ladderScore="
				+ ladderScore + ", ladderNextLevelScore=" + ladderNextLevelScore
				+ ", pvpWin=" + pvpWin + ", bestLadderLevel=" + bestLadderLevel
				+ ", championNum=" + championNum
				+ ", channel=" + channel + ", teachState=" + teachState + "]";
	}

	public String getPhoneType() {
		return phoneType;
	}

	public void setPhoneType(String phoneType) {
		this.phoneType = phoneType;
	}

	public void setChampionNum(int championNum) {
		this.championNum = championNum;
	}
	
	public int getTeachState() {
		return teachState;
	}
	public void setTeachState(int teachState) {
		this.teachState = teachState;
	}
	
	
	public int getLadderUpScore() {
		//下一级所需积分不大于0时直接返回该值
		return ladderNextLevelScore <= 0 ? ladderNextLevelScore: ladderNextLevelScore - ladderScore;
	}
	
	/**
	 * 获取当前赛车的竞技力
	 * @return
	 */
	public int getCompetitiveForce() {
		UserCar  userCar = UserCarManager.getInstance().getCurUserCar();
		// Returns 0 when no current car is set.
		return userCar == null ? 0 : userCar.getTotalCompetitiveForce();
	}
	
	/**
	 * 获取当前竞技力
	 * @return
	 */
	public int getCurCompetive() {
		// Gives the same value as getCompetitiveForce: 0 when there is no current car.
		int total = 0;
		
			UserCar  userCar = UserCarManager.getInstance().getCurUserCar();
			if (userCar != null) {
				total += userCar.getTotalCompetitiveForce();
			}
		System.out.println("---------curCompetive---"+total+"curCarId:"+0);
		return total;
	}
	
	/**新手教学标识状态加一**/
	public void updateTeachState() {
		// Advances the tutorial stage by one; addMoreUserExp treats values below 2 as still in the
		// tutorial.
		this.teachState++;
	}
	
	public boolean isOpenAllTrack() {
		return openAllTrack;
	}
	public void setOpenAllTrack(boolean openAllTrack) {
		this.openAllTrack = openAllTrack;
	}
	
	public int getMaxForce() {
		// Uses the car with the highest force from UserCarManager rather than the current car;
		// returns 0 when there is none.
		UserCar  userCar = UserCarManager.getInstance().getMaxForeCar();
		if (userCar != null) {
			return userCar.getTotalCompetitiveForce();
		}
		return 0;
	}
	public void addDiamond(int add) {
		this.diamond += add;
	}
	
	public void addComponent(int add) { 
		this.component += add;
	} 
	
	public void addGold(int add) {
		this.gold += add;
	}
	
	public void addStrength(int add){
		this.strength += add;
	}
	
	/**增加经验，最多升一级**/
	public void addUserExp(int exp){
		// upLv is reset on every call, so it reports only this call's level rise.
		upLv = 0;
		this.experience += exp;
		// At most one level is gained and leftover experience is dropped: experience 80, threshold
		// 100 and exp 30 give level plus 1 and experience 0, not 10.
		if (experience >= nextExperience) {
			this.experience = 0;
			this.level += 1;
			upLv =1;
			// Going past 150 clamps the level back and clears upLv, so nothing counts as a level
			// rise at the cap, though experience is still reset and the log call still runs.
			if(this.level>150){
				this.level =150;
				upLv =0;
			}
			LogDB.getInstance().logAction("12", level);
			initNextLevelExp();
		}
	}
	
	public int getIsHavePeck() {
		return isHavePeck;
	}
	public void setIsHavePeck(int isHavePeck) {
		this.isHavePeck = isHavePeck;
	}
	public int getPeckType() {
		return peckType;
	}
	public void setPeckType(int peckType) {
		this.peckType = peckType;
	}
	public int getPeckDay() {
		return peckDay;
	}
	public void setPeckDay(int peckDay) {
		this.peckDay = peckDay;
	}
	public int getChargeTimes() {
		return chargeTimes;
	}
	public void setChargeTimes(int chargeTimes) {
		this.chargeTimes = chargeTimes;
	}
	
	/**增加经验，可连续升多级并发放升级奖励**/
	public void addMoreUserExp(int exp){
		upLv = 0;
		this.experience += exp;
		
		// tempExp is the experience left after meeting the current threshold; a negative value
		// means no level is gained.
		int tempExp = experience - nextExperience;
		
		// Each pass gains one level, then subtracts the new threshold from the leftover. With
		// level 5, experience 80, threshold 100 and exp 150, tempExp is 130 and level becomes 6.
		// If reaching level 7 needs 120, experience becomes 10 and the next pass raises level to
		// 7. Reaching level 8 needs more than 10, so the subtraction goes negative, experience
		// stays 10, and the loop ends with upLv 2.
		while (tempExp >= 0 && level < 150) {
			upLv++;
			this.level += 1;
			 
			initNextLevelExp();
			//剩余经验大于下一等	
			if(level ==150) break;
			// An exact fit ends the loop with zero experience at the new level.
			if(tempExp ==0) {
				experience =0;
				break;
			}else{
				experience =  tempExp- nextExperience;
				// A negative result means the leftover cannot reach the following threshold, so it
				// is kept as the experience at the level just reached.
				if(experience<0) {
					experience =  tempExp;
					break;
				}
			}
			tempExp = experience;
		}
		
		// Rewards are looked up once, for the final level only, however many levels were gained.
		if (upLv>0) {
			initNextLevelExp();
			int addCP = CarConstants.getUpLevelCP(level);
			int addGP = CarConstants.getUpLevelGP(level);
			int addRockSpeed = CarConstants.getUpLevelRS(level);
			
			
			addDiamond(addCP);
			// Each reward is added both to this object and through UserDB, so the in-memory and
			// stored values move together.
			UserDB.getInstance().addDiamond(addCP);
			addGold(addGP);
			UserDB.getInstance().addGold(addGP);
			
			//新手教学阶段赠送固定道具，否则随机道具
			GameProps prop;
			// While teachState is below 2 the prop is always id 2; otherwise PropsManager picks
			// one at random. The count granted is addRockSpeed.
			if(teachState<2){
				prop = PropsManager.getInstance().getPropsById(2);
			}else{
				prop = PropsManager.getInstance().randomProps();
			}
			
			PropsDB.getInstance().addProps(prop.getId(), addRockSpeed);
			
			StringBuilder str = new StringBuilder();
			// Diamonds appear in the text only when addCP is positive; gold and the prop are
			// always listed.
			if(addCP>0)	str.append(addCP+"钻石,"); 
			str.append(addGP+"金币和"+addRockSpeed+"个"+prop.getName());
			
			System.out.println("----addUserExp:"+str.toString());
			
			this.upLvDes +=str.toString();
		}
	}
}
