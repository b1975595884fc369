/*
 * Models a fan or follow entry by adding a friend flag, timestamps and sort data to the user-info
 * item. Static helpers turn a JSON array string into entries and pick out the friends. Both JSON
 * constructors hand the input to the parent and then read only the relation key themselves.
 */
package com.LorvoVia.sdk.bean.friend;

import android.text.TextUtils;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * 粉丝关注信息
 */
public class Auto_BeanFriend extends Auto_BeanUserInfoOneItem {

	private static final long serialVersionUID = 6213591184839415437L;

	/** 朋友关系标志属性 */
	private int relationFlag = RELATION_NO;
	/** 不是朋友 */
	public static final int RELATION_NO = 0;
	/** 是朋友 */
	public static final int RELATION_FRIEND = 1;

	/** 粉丝关注获取时间 */
	private String time;
	/** 粉丝关注时间描述 */
	private String fansTime;

	/** 搜索首字母 */
	private String sortLetter;

	/** 上次请求好友状态 */
	private int fromStatue = 0;

	public Auto_BeanFriend() {
		super();
	}

	/**
	 * 粉丝关注的Json解析
	 * 
	 * @param jsonString
	 */
	public Auto_BeanFriend(String jsonString) {
		// The parent receives the same text, which is parsed again here only to read relation.
		// Text that is not a JSON object leaves relationFlag at RELATION_NO, because the exception
		// is caught.
		super(jsonString);
		try {
			JSONObject j = new JSONObject(jsonString);
			if (j.has("relation") && !j.isNull("relation"))
				this.setRelationFlag(j.getInt("relation"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public Auto_BeanFriend(JSONObject jsonObject) {
		super(jsonObject);
		try {
			if (jsonObject.has("relation")
					&& !jsonObject.isNull("relation"))
				this.setRelationFlag(jsonObject.getInt("relation"));
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * 从列表中过滤出朋友关系为好友的项，列表为null时返回null。
	 * 
	 * @param friendList
	 * @return
	 */
	public static List<Auto_BeanFriend> friendFilter(
			List<Auto_BeanFriend> friendList) {

		// 我的朋友：其中朋友关系标志relationFlag = RELATION_FRIEND 为朋友 。。
		ArrayList<Auto_BeanFriend> retFriendList = null;
		// A null list gives null, not an empty list, while an empty list gives an empty list.
		// Input order is kept, e.g. flags 1, 0, 1 keep the first and third entries.
		if (friendList == null) {
			return retFriendList;
		} else {
			retFriendList = new ArrayList<Auto_BeanFriend>();
		}

		for (Auto_BeanFriend f : friendList) {
			if (f.getRelationFlag() == Auto_BeanFriend.RELATION_FRIEND) {
				retFriendList.add(f);
			}
		}
		return retFriendList;
	}

	/**
	 * json 格式解析为对象
	 * 
	 * @param jsonArrayString
	 * @return
	 * @throws JSONException
	 */
	public static List<Auto_BeanFriend> parseJsonArray(String jsonArrayString)
			throws JSONException {
		ArrayList<Auto_BeanFriend> list = new ArrayList<Auto_BeanFriend>();
		// Null, empty or blank text gives an empty list, and non-array text throws JSONException
		// to the caller. getString turns each element, a nested object included, into JSON text
		// for the String constructor, and empty elements are skipped.
		if (!TextUtils.isEmpty(jsonArrayString)
				&& !TextUtils.isEmpty(jsonArrayString.trim())) {
			JSONArray array = new JSONArray(jsonArrayString);
			int length = array.length();
			String jsonotherstring;
			for (int i = 0; i < length; i++) {
				jsonotherstring = array.getString(i);
				if (!TextUtils.isEmpty(jsonotherstring))
					list.add(new Auto_BeanFriend(jsonotherstring));
			}
		}
		return list;
	}

	@Override
	public String toString() {
		return super.toString() + getUserid() + "," + getSortKey();
	}

	public void updateBeanFriendByUserInfo(Auto_BeanUserInfoOneItem beanuserinfo) {
		// Copies only gender, nickname and avatar; a null argument changes nothing.
		if (beanuserinfo != null) {
			this.setGender(beanuserinfo.getGender());
			this.setNickname(beanuserinfo.getNickname());
			this.setPicforuseravatar(beanuserinfo.getPicforuseravatar());
		}
	}

	public int getFromStatue() {
		return fromStatue;
	}

	public void setFromStatue(int fromStatue) {
		this.fromStatue = fromStatue;
	}

	public int getRelationFlag() {
		return relationFlag;
	}

	public void setRelationFlag(int relationFlag) {
		this.relationFlag = relationFlag;
	}

	public String getSortLetter() {
		return sortLetter;
	}

	public void setSortLetter(String sortLetter) {
		this.sortLetter = sortLetter;
	}

	public String getAlpha() {
		// First character of the sort key, e.g. "zhang" gives "z", or "" when the key is null or
		// empty.
		return TextUtils.isEmpty(getSortKey()) ? "" : getSortKey()
				.substring(0, 1);
	}

	public String getFansTime() {
		return fansTime;
	}

	public void setFansTime(String fansTime) {
		this.fansTime = fansTime;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}
}
