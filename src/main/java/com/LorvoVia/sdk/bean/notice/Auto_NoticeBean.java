/*
 * Holds one notice record, filled either from a server JSON object or rebuilt from a Parcel so it
 * can pass between Android components. The JSON constructor copies only the keys that are present
 * and not null, and leaves the other fields at their defaults. The Parcel path writes and reads
 * the eight fields in one fixed order.
 */
package com.LorvoVia.sdk.bean.notice;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class Auto_NoticeBean implements Parcelable {
	
	// 是显示还是删除
	public static final int NOTICE_DELETE = 0;
	public static final int NOTICE_SHOW = 1;

	private String game_id;
	private String notice_id;
	private String notice_title;
	private String notice_content;
	private String notice_head_icon;
	private String notice_image_url;
	private String notice_updatetime;
	private int is_delete;//是否删除或者显示

	/**
	 * Empty constructor used by CREATOR, which then fills every field through the setters.
	 */
	public Auto_NoticeBean() {
		super();
	}

	public Auto_NoticeBean(JSONObject item) {
		parse_data(item);
	}

	/**
	 * Each key is copied only when it is present and not JSON null, so a missing key leaves its
	 * field null or 0. Any exception, such as a non-numeric "isDelete" for getInt, is printed and
	 * stops parsing, and the fields already set are kept.
	 */
	private void parse_data(JSONObject item) {
		try {
			if (item.has("gameid") && item.isNull("gameid") == false) {
				game_id = item.getString("gameid");
			}
			if (item.has("id") && item.isNull("id") == false) {
				notice_id = item.getString("id");
			}
			// The key is read with this exact spelling, "backgroud_imgurl".
			if (item.has("backgroud_imgurl") && item.isNull("backgroud_imgurl") == false) {
				notice_image_url = item.getString("backgroud_imgurl");
			}
			if (item.has("name") && item.isNull("name") == false) {
				notice_title = item.getString("name");
			}
			if (item.has("content") && item.isNull("content") == false) {
				notice_content = item.getString("content");
			}
			if (item.has("head_icon") && item.isNull("head_icon") == false) {
				notice_head_icon = item.getString("head_icon");
			}
			if (item.has("updateTime") && item.isNull("updateTime") == false) {
				notice_updatetime = item.getString("updateTime");
			}
			if (item.has("isDelete") && item.isNull("isDelete") == false) {
				is_delete = item.getInt("isDelete");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getGameId() {
		return game_id;
	}

	public String getNoticeID() {
		return notice_id;
	}

	public String getNoticeIamgeUrl() {
		return notice_image_url;
	}

	public String getNoticeTitle() {
		return notice_title;
	}

	public String getNoticeContent() {
		return notice_content;
	}

	public String getNoticeHeadIcon() {
		return notice_head_icon;
	}

	public String getNoticeUpdateTime() {
		return notice_updatetime;
	}

	public int getisDelete() {
		return is_delete;
	}

	public void setGameId(String gameId) {
		this.game_id = gameId;
	}

	public void setNoticeID(String noticeId) {
		this.notice_id = noticeId;
	}

	public void setNoticeImageUrl(String notice_url) {
		this.notice_image_url = notice_url;
	}

	public void setNoticeTitle(String title) {
		this.notice_title = title;
	}

	public void setNoticeContent(String content) {
		this.notice_content = content;
	}

	public void setNoticeHeadIcon(String icon_url) {
		this.notice_head_icon = icon_url;
	}

	public void setNoticeUptateTime(String time) {
		this.notice_updatetime = time;
	}

	public void setisDelete(int is_delete) {
		this.is_delete = is_delete;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Reads the fields in the same order writeToParcel writes them: game id, id, image url, title,
	 * content, head icon, update time, then the int. Changing one order without the other shifts
	 * every later value.
	 */
	public static final Parcelable.Creator<Auto_NoticeBean> CREATOR = new Parcelable.Creator<Auto_NoticeBean>() {
		@Override
		public Auto_NoticeBean createFromParcel(Parcel source) {
			Auto_NoticeBean NoticeBean = new Auto_NoticeBean();
			NoticeBean.setGameId(source.readString());
			NoticeBean.setNoticeID(source.readString());
			NoticeBean.setNoticeImageUrl(source.readString());
			NoticeBean.setNoticeTitle(source.readString());
			NoticeBean.setNoticeContent(source.readString());
			NoticeBean.setNoticeHeadIcon(source.readString());
			NoticeBean.setNoticeUptateTime(source.readString());
			NoticeBean.setisDelete(source.readInt());
			return NoticeBean;
		}

		@Override
		public Auto_NoticeBean[] newArray(int size) {
			return new Auto_NoticeBean[size];
		}

	};

	/**
	 * This write order is the contract with CREATOR.createFromParcel. The flags argument is not
	 * used.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(game_id);
		dest.writeString(notice_id);
		dest.writeString(notice_image_url);
		dest.writeString(notice_title);
		dest.writeString(notice_content);
		dest.writeString(notice_head_icon);
		dest.writeString(notice_updatetime);
		dest.writeInt(is_delete);
	}
}
