/*
 * Holds one game's catalogue data, built from a server JSON object or from an Android Parcel, and
 * writes itself back to a Parcel. The JSON path fills only some fields and sets the state to 0,
 * while the Parcel pair carries all twelve fields in one fixed order. Icon path and icon id are
 * stored apart and joined only when the full icon address is requested.
 */
package com.LorvoVia.sdk.bean.game;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 游戏对象
 */
public class Auto_GameBean implements Parcelable {

	/** 游戏ID */
	private String gameID;
	/** 游戏名字 */
	private String gameName;
	/** 游戏信息 */
	private String gameInfo;
	/** 游戏图片id */
	private String gameIconID;
	/** 游戏下载量 */
	private int gameDownNum;
	/** 游戏下载地址 */
	private String gameDownURL;
	/** 游戏大小 */
	private int gameSize;
	/** 游戏图片地址 */
	private String gameIconPath;
	/** 游戏版本号 */
	private String gameVersion;
	/** 游戏包名 */
	private String gamePkg;

	/** 游戏更新时间 */
	private String gameUpdateTime;
	/** 游戏状态 */
	private int gameState;

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * 游戏json的解析
	 */
	public Auto_GameBean(JSONObject json) {
		// The object is turned into text and parsed again by parse_data. json must not be null,
		// because toString runs outside parse_data's try and a null argument throws
		// NullPointerException out of the constructor. gameState is set after parsing, so every
		// JSON-built game has state 0.
		this.parse_data(json.toString());
		this.gameState = 0;
	}

	public Auto_GameBean() {
	}

	private void parse_data(String json) {
		try {
			// A missing or null key leaves its field unset. Parsing stops at the first value that
			// fails to convert: a non-numeric down_num, for example, keeps gameDownNum at 0 and
			// leaves the URL, version, package and update time unset. gameSize and gameIconPath
			// are never read here, and iconUrl, apkInfo and apk_bag fill gameIconID, gameDownURL
			// and gamePkg.
			JSONObject j = new JSONObject(json);
			if (j.has("gameid") && !j.isNull("gameid"))
				this.gameID = j.getString("gameid");
			if (j.has("name") && !j.isNull("name"))
				this.gameName = j.getString("name");
			if (j.has("iconUrl") && !j.isNull("iconUrl"))
				this.gameIconID = j.getString("iconUrl");
			if (j.has("description") && !j.isNull("description"))
				this.gameInfo = j.getString("description");
			if (j.has("down_num") && !j.isNull("down_num"))
				this.gameDownNum = j.getInt("down_num");
			if (j.has("apkInfo") && !j.isNull("apkInfo"))
				this.gameDownURL = j.getString("apkInfo");
			if (j.has("game_version") && !j.isNull("game_version"))
				this.gameVersion = j.getString("game_version");
			if (j.has("apk_bag") && !j.isNull("apk_bag"))
				this.gamePkg = j.getString("apk_bag");
			if (j.has("updateTime") && !j.isNull("updateTime"))
				this.gameUpdateTime = j.getString("updateTime");
				
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getGameName() {
		return gameName;
	}

	public void setGameName(String gameName) {
		this.gameName = gameName;
	}

	public String getGameInfo() {
		return gameInfo;
	}

	public void setGameInfo(String gameInfo) {
		this.gameInfo = gameInfo;
	}

	public String getGameIconID() {
		return gameIconID;
	}

	public void setGameIconID(String gameIconID) {
		this.gameIconID = gameIconID;
	}

	public int getGameDownNum() {
		return gameDownNum;
	}

	public void setGameDownNum(int gameDownNum) {
		this.gameDownNum = gameDownNum;
	}

	public String getGameDownURL() {
		return gameDownURL;
	}

	public void setGameDowURL(String gameDownURL) {
		this.gameDownURL = gameDownURL;
	}

	public int getGameSize() {
		return gameSize;
	}

	public void setGameSize(int gameSize) {
		this.gameSize = gameSize;
	}

	public String getGameIconPath() {
		return gameIconPath;
	}

	public void setGameIconPath(String gameIconPath) {
		this.gameIconPath = gameIconPath;
	}

	public String getGameIconURL() {
		// Plain concatenation with no separator added, e.g. "icons/" and "42.png" give
		// "icons/42.png".
		return this.gameIconPath + this.gameIconID;
	}

	public String getGameId() {
		return gameID;
	}

	public void setGameId(String gameID) {
		this.gameID = gameID;
	}

	public int getGameState() {
		return gameState;
	}

	public void setGameState(int gameState) {
		this.gameState = gameState;
	}

	public static final Parcelable.Creator<Auto_GameBean> CREATOR = new Creator<Auto_GameBean>() {
		@Override
		public Auto_GameBean[] newArray(int size) {
			return new Auto_GameBean[size];
		}

		@Override
		public Auto_GameBean createFromParcel(Parcel source) {
			Auto_GameBean model = new Auto_GameBean();
			model.setGameId(source.readString());
			model.setGameName(source.readString());
			model.setGameInfo(source.readString());
			model.setGameIconID(source.readString());
			model.setGameDownNum(source.readInt());
			model.setGameDowURL(source.readString());
			model.setGameSize(source.readInt());
			model.setGameIconPath(source.readString());
			model.setGameState(source.readInt());
			model.setGamePkg(source.readString());
			model.setGameVersion(source.readString());
			model.setGameUpdateTime(source.readString());
			return model;
		}
	};

	public String getGamePkg() {
		return gamePkg;
	}

	public void setGamePkg(String gamePkg) {
		this.gamePkg = gamePkg;
	}

	public String getGameVersion() {
		return gameVersion;
	}

	public void setGameVersion(String gameVersion) {
		this.gameVersion = gameVersion;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(gameID);
		dest.writeString(gameName);
		dest.writeString(gameInfo);
		dest.writeString(gameIconID);
		dest.writeInt(gameDownNum);
		dest.writeString(gameDownURL);
		dest.writeInt(gameSize);
		dest.writeString(gameIconPath);
		dest.writeInt(gameState);
		dest.writeString(gamePkg);
		dest.writeString(gameVersion);
		dest.writeString(gameUpdateTime);
	}

	public String getGameUpdateTime() {
		return gameUpdateTime;
	}

	public void setGameUpdateTime(String gameUpdateTime) {
		this.gameUpdateTime = gameUpdateTime;
	}

}
