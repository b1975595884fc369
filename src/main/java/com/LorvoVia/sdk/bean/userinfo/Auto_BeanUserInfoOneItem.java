/*
 * Serializable user record parsed from a JSON object or string, with merging, sort-key
 * normalization and a hand-built JSON export. parse_data copies present, non-null keys and passes
 * most text through Auto_CharHelper.convertSymbol. setSortKey upper-cases the key or falls back to
 * "#". update merges a newer record and keeps old values where the new ones are empty.
 * userOneBeanToJsonStr writes selected fields back out.
 */
package com.LorvoVia.sdk.bean.userinfo;

import android.text.TextUtils;

import com.LorvoVia.sdk.helper.Auto_CharHelper;

import java.io.Serializable;
import java.util.Locale;

import org.json.JSONObject;

public class Auto_BeanUserInfoOneItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/** 用户的id */
	private String useridId;
	/** 用户的通用头像 **/
	private String picForUserAvatar;
	/** 用户的性别 */
	private String gender;
	/** 用户昵称 */
	private String nickname;
	/** 用户个性签名 */
	private String signature;
	/** 用来排序的字段 **/
	private String sortKey = "";
	/** 是否是管理员或者是owner **/
	private String userIsManage = "0";
	/** 拓展信息 **/
	private String expandInfo;
	/** 用户在哪个游戏里面 **/
	private String gameId;
	/** 最后一次在线时间 **/
	private String lastOnlineTime;
	/** 用户所在的等级 **/
	private String gamelevel = "0";
	/** 用户人气 **/
	private String popularity = "0";

	public Auto_BeanUserInfoOneItem() {
		super();
	}

	/**
	 * Parses the string at once. Malformed text leaves every field at its default, because
	 * parse_data catches the exception.
	 */
	public Auto_BeanUserInfoOneItem(String json_data) {
		super();
		parse_data(json_data);
	}

	/**
	 * Turns the object into text and parses it again through the same string path.
	 */
	public Auto_BeanUserInfoOneItem(JSONObject json_data) {
		super();
		parse_data(json_data.toString());
	}

	public String getExpandInfo() {
		return expandInfo;
	}

	public String getGameId() {
		return gameId;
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

	public String getLastOnlineTime() {
		return lastOnlineTime;
	}

	/** 获取用户的昵称 */
	public String getNickname() {
		return nickname;
	}

	/** 获取用户的通用图片地址 */
	public String getPicforuseravatar() {
		// Replaces a null or blank avatar with "head_default.png" and keeps it in the field. This
		// getter never returns an empty value and changes state on its first call.
		if (picForUserAvatar == null || picForUserAvatar.trim().length() == 0) {
			picForUserAvatar = "head_default.png";
		}
		return picForUserAvatar;
	}

	public String getPopularity() {
		return popularity;
	}

	/**
	 * 获取个性签名
	 */
	public String getSignature() {
		return signature;
	}

	/**
	 * 获取排序字段
	 */
	public String getSortKey() {
		return sortKey;
	}

	public String getUserIsManage() {
		return userIsManage;
	}

	/** 获取用户的id */
	public String getUserid() {
		return useridId;
	}

	/**
	 * Runs convertSymbol on the stored nickname, which parse_data has already converted once.
	 */
	public String get_nickname_convert_symbol() {
		return Auto_CharHelper.convertSymbol(nickname);
	}

	/**
	 * Each key is read only when it is present and not JSON null, so absent keys keep the current
	 * values, and a failure keeps the fields set before it. Keys differ from field names; for
	 * example, "usercode" fills the id and "pop" fills popularity.
	 */
	public void parse_data(String json_data) {
		try {
			JSONObject item = new JSONObject(json_data);
			if (item.has("usercode") && item.isNull("usercode") == false) {
				useridId = item.getString("usercode");
			}
			if (item.has("gender") && item.isNull("gender") == false) {
				gender = item.getString("gender");
			}
			if (item.has("nickname") && item.isNull("nickname") == false) {
				nickname = item.getString("nickname");
				nickname = Auto_CharHelper.convertSymbol(nickname);
			}
			if (item.has("signature") && item.isNull("signature") == false) {
				signature = item.getString("signature");
				signature = Auto_CharHelper.convertSymbol(signature);
			}
			if (item.has("avatarImg") && item.isNull("avatarImg") == false) {
				picForUserAvatar = item.getString("avatarImg");
				picForUserAvatar = Auto_CharHelper.convertSymbol(picForUserAvatar);
			}
			// 设置sort key
			if (item.has("sort_key") && item.isNull("sort_key") == false) {
				// The field is assigned here, then setSortKey stores the normalized form. For
				// example, "abc" is stored as "ABC" when Auto_CharHelper.isLetter accepts it, and
				// as "#" otherwise.
				sortKey = item.getString("sort_key");
				sortKey = Auto_CharHelper.convertSymbol(sortKey);
				setSortKey(sortKey);
			}
			// 设置expand info
			if (item.has("expandInfo") && item.isNull("expandInfo") == false) {
				expandInfo = item.optString("expandInfo", "");
				expandInfo = Auto_CharHelper.convertSymbol(expandInfo);
			}
			// 设置用户的游戏级别
			if (item.has("game_level") && item.isNull("game_level") == false) {
				gamelevel = item.optString("game_level");
			}
			// 设置用户是否是管理员
			if (item.has("user_is_manage") && item.isNull("user_is_manage") == false) {
				userIsManage = item.optString("user_is_manage", "0");
			}
			// 设置用户的gameId
			if (item.has("gameId") && item.isNull("gameId") == false) {
				gameId = item.optString("gameId");
				gameId = Auto_CharHelper.convertSymbol(gameId);
			}
			if (item.has("last_online_time") && item.isNull("last_online_time") == false) {
				lastOnlineTime = item.optString("last_online_time");
			}
			if (item.has("pop") && item.isNull("pop") == false) {
				popularity = item.optString("pop");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	public void setExpandInfo(String expandInfo) {
		this.expandInfo = expandInfo;
	}

	public void setGameId(String gameId) {
		this.gameId = gameId;
	}

	public void setGamelevel(String gamelevel) {
		this.gamelevel = gamelevel;
	}

	/** 设置用户的性别 */
	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setLastOnlineTime(String lastOnlineTime) {
		this.lastOnlineTime = lastOnlineTime;
	}

	/** 设置用户昵称 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/** 设置用户的通用头像图片地址 */
	public void setPicforuseravatar(String picforuseravatar) {
		this.picForUserAvatar = picforuseravatar;
	}

	public void setPopularity(String popularity) {
		this.popularity = popularity;
	}

	public void setSignature(String signature) {
		this.signature = signature;
	}

	/**
	 * 设置排序字段，非字母时设为 "#"
	 */
	public void setSortKey(String sortKey) {
		// A null key leaves the field unchanged. isLetter is then checked on the argument as
		// passed, not on the upper-cased value, and its result alone decides the "#" fallback.
		if (sortKey != null) {
			this.sortKey = sortKey.toUpperCase(Locale.getDefault());
		}
		if (!Auto_CharHelper.isLetter(sortKey)) {
			this.sortKey = "#";
		}
	}

	public void setUserIsManage(String userIsManage) {
		this.userIsManage = userIsManage;
	}

	/** 设置用户的id */
	public void setUserid(String userid) {
		this.useridId = userid;
	}

	@Override
	public String toString() {
		return "Auto_BeanUserInfoOneItem [useridId=" + useridId + ", gender=" + gender + ", nickname=" + nickname + ", signature=" + signature + ", picForUserAvatar=" + picForUserAvatar + ", expandInfo=" + expandInfo + ", sortKey=" + sortKey + ", userIsManage=" + userIsManage + ", gameId=" + gameId + ", gamelevel=" + gamelevel + ", lastOnlineTime=" + lastOnlineTime + ", popularity=" + popularity + "]";
	}

	/**
	 * Field by field, a non-empty value from newUser replaces the current one; otherwise the
	 * current value goes back through the setter. newUser.getPicforuseravatar never returns empty,
	 * so the avatar always comes from newUser, possibly as "head_default.png", and that call also
	 * writes the default into newUser.
	 */
	public void update(Auto_BeanUserInfoOneItem newUser) {

		//更新逻辑：只更新非空数据，如果是新数据为空则仍然显示老数据
		this.setUserid(!TextUtils.isEmpty(newUser.getUserid()) ? newUser.getUserid() : useridId);
		this.setNickname(!TextUtils.isEmpty(newUser.getNickname()) ? newUser.getNickname() : nickname);
		this.setGender(!TextUtils.isEmpty(newUser.getGender()) ? newUser.getGender() : gender);
		this.setPicforuseravatar(!TextUtils.isEmpty(newUser.getPicforuseravatar()) ? newUser.getPicforuseravatar() : picForUserAvatar);
		this.setSignature(!TextUtils.isEmpty(newUser.getSignature()) ? newUser.getSignature() : signature);
		this.setExpandInfo(!TextUtils.isEmpty(newUser.getExpandInfo()) ? newUser.getExpandInfo() : expandInfo);
		this.setGamelevel(!TextUtils.isEmpty(newUser.getGamelevel()) ? newUser.getGamelevel() : gamelevel);
		this.setGameId(!TextUtils.isEmpty(newUser.getGameId()) ? newUser.getGameId() : gameId);
		this.setSortKey(!TextUtils.isEmpty(newUser.getSortKey()) ? newUser.getSortKey() : sortKey);
		this.setUserIsManage(!TextUtils.isEmpty(newUser.getUserIsManage()) ? newUser.getUserIsManage() : userIsManage);
		this.setLastOnlineTime(!TextUtils.isEmpty(newUser.getLastOnlineTime()) ? newUser.getLastOnlineTime() : lastOnlineTime);
		this.setPopularity(!TextUtils.isEmpty(newUser.getPopularity()) ? newUser.getPopularity() : popularity);
	}

	/**
	 * Values are inserted as they are, so null fields appear as the quoted text "null". The keys
	 * "userid", "picForUserAvatar" and "popularity" differ from the "usercode", "avatarImg" and
	 * "pop" that parse_data reads. The sort key, manager flag, game id and last online time are
	 * not written.
	 */
	public String userOneBeanToJsonStr() {
		StringBuffer jsonBuffer = new StringBuffer();
		jsonBuffer.append("{");
		jsonBuffer.append("\"userid\":").append("\"" + getUserid() + "\",");
		// Only the nickname goes through reConvertSymbol. The other converted fields are written
		// in their converted form.
		String nickName = Auto_CharHelper.reConvertSymbol(getNickname());
		jsonBuffer.append("\"nickname\":").append("\"" + nickName + "\",");
		jsonBuffer.append("\"picForUserAvatar\":").append("\"" + getPicforuseravatar() + "\",");
		jsonBuffer.append("\"signature\":").append("\"" + getSignature() + "\",");
		jsonBuffer.append("\"game_level\":").append("\"" + getGamelevel() + "\",");
		jsonBuffer.append("\"popularity\":").append("\"" + getPopularity() + "\",");
		jsonBuffer.append("\"expandInfo\":").append("\"" + getExpandInfo() + "\",");
		jsonBuffer.append("\"gender\":").append("\"" + getGender() + "\"");
		jsonBuffer.append("}");
		return jsonBuffer.toString();
	}

}
