/*
 * Serializable user profile whose string fields are set through setters and can be turned into an
 * Auto_BeanUserInfoOneItem. toUserInfoOneItem copies twelve fields across and sends the sort key
 * through the target's normalizing setter. getHeadUrl replaces a blank avatar with a default file
 * name.
 */
package com.LorvoVia.sdk.bean.userinfo;

import java.io.Serializable;

/**
 * 用户详细信息实体类
 */
public class Auto_BeanSimpleUser implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**用户id**/
	private String userId;			
	/**用户性别 **/
	private String gender;			
	/**用户昵称**/
	private String nickname;		
	/**用户头像**/
	private String headUrl;			
	/**用户的游戏id**/
	private String gameid;			
	/**用来排序的字段**/
	private String sortKey;			
	/**是否是管理员或者是owner**/
	private String userIsManage	= "0";	
	/**用户的拓展字段**/
	private String expandInfo;		
	
	private String lastOnlineTime;
	/** 用户签名 **/
	private String signature;
	/** 用户人气 **/
	private String popularity;
	/** 用户所在的等级 **/
	private String gamelevel;
	/** 是否是推荐的人气游戏 **/
	private String isRecommentGame;

	/**
	 * Always returns the constant "unknown". No field backs it.
	 */
	public String getCpId() {
		return "unknown";
	}

	public String getExpandInfo() {
		return expandInfo;
	}

	public String getGameid() {
		return gameid;
	}

	public String getGamelevel() {
		return gamelevel;
	}

	/**
	 * 获取用户性别
	 */
	public String getGender() {
		return gender;
	}

	/** 获取头像的地址 */
	public String getHeadUrl() {
		// A null, empty or whitespace-only url is replaced by "head_default.png" and stored in the
		// field. The getter therefore changes state, and later reads, toString and
		// toUserInfoOneItem all see the default.
		if (headUrl == null || headUrl.trim().length() == 0) {
			headUrl = "head_default.png";
		}
		return headUrl;
	}

	public String getIsRecommentGame() {
		return isRecommentGame;
	}

	public String getLastOnlineTime() {
		return lastOnlineTime;
	}

	public String getNickname() {
		return nickname;
	}

	public String getPopularity() {
		return popularity;
	}

	public String getSignature() {
		return signature;
	}

	/**
	 * 获取排序字段
	 */
	public String getSortKey() {
		return sortKey;
	}

	/** 获取用户ID **/
	public String getUserId() {
		return userId;
	}

	public String getUserIsManage() {
		return userIsManage;
	}

	public void setExpandInfo(String expandInfo) {
		this.expandInfo = expandInfo;
	}

	public void setGameid(String gameid) {
		this.gameid = gameid;
	}

	public void setGamelevel(String gamelevel) {
		this.gamelevel = gamelevel;
	}

	/**
	 * 设置用户性别
	 */
	public void setGender(String s) {
		this.gender = s;
	}

	/** 设置用户头像url */
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public void setIsRecommentGame(String isRecommentGame) {
		this.isRecommentGame = isRecommentGame;
	}

	public void setLastOnlineTime(String lastOnlineTime) {
		this.lastOnlineTime = lastOnlineTime;
	}

	/**
	 * 设置用户昵称
	 * 
	 * @param nickname
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPopularity(String popularity) {
		this.popularity = popularity;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * 设置排序字段
	 */
	public void setSortKey(String sortKey) {
		this.sortKey = sortKey;
	}

	/** 设置用户ID **/
	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setUserIsManage(String userIsManage) {
		this.userIsManage = userIsManage;
	}

	/**
	 * Lists twelve fields, leaving out isRecommentGame. headUrl is read raw, so it may print as
	 * null.
	 */
	@Override
	public String toString() {
		return "Auto_BeanSimpleUser [userId=" + userId + ", gender=" + gender + ", nickname=" + nickname + ", headUrl=" + headUrl + ", gameid=" + gameid + ", sortKey=" + sortKey + ", userIsManage=" + userIsManage + ", expandInfo=" + expandInfo + ", lastOnlineTime=" + lastOnlineTime + ", signature=" + signature + ", popularity=" + popularity + ", gamelevel=" + gamelevel + "]";
	}

	/**
	 * Builds a new item from these fields. isRecommentGame is not carried over.
	 */
	public Auto_BeanUserInfoOneItem toUserInfoOneItem() {
		Auto_BeanUserInfoOneItem userInfoOneItem = new Auto_BeanUserInfoOneItem();
		userInfoOneItem.setUserid(this.userId);
		userInfoOneItem.setNickname(this.nickname);
		// Reads the field, not getHeadUrl, so a null here stays null in the copy until that item's
		// getPicforuseravatar applies its own default.
		userInfoOneItem.setPicforuseravatar(this.headUrl);
		userInfoOneItem.setGender(this.gender);
		userInfoOneItem.setGameId(this.gameid);
		userInfoOneItem.setExpandInfo(this.expandInfo);
		// Goes through the target's setSortKey, which upper-cases the key or turns it into "#", so
		// the copy may differ. For example, "a" becomes "A" when accepted.
		userInfoOneItem.setSortKey(this.sortKey);
		userInfoOneItem.setUserIsManage(this.userIsManage);
		userInfoOneItem.setSignature(this.signature);
		userInfoOneItem.setPopularity(this.popularity);
		userInfoOneItem.setLastOnlineTime(this.lastOnlineTime);
		userInfoOneItem.setGamelevel(this.gamelevel);
		return userInfoOneItem;
	}

}
