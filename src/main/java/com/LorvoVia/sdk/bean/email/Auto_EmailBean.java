/*
 * Holds one mail message, filled either from a server JSON object or from an Android Parcel, and
 * written back to a Parcel so it can be passed between components. The JSON constructor reads only
 * some of the fields, under keys that differ from the field names, while the Parcel pair carries
 * every field. writeToParcel and CREATOR must list the fields in the same order and with the same
 * types, because Parcel data has no keys.
 */
package com.LorvoVia.sdk.bean.email;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * 邮件对象
 */
public class Auto_EmailBean implements Parcelable {
	
	private String  email_content;//邮件内容
	/**
	 * The "0" ids and the type of 1 stay in place when the JSON lacks the key or holds null for
	 * it.
	 */
	private String  email_index = "0";//邮件ID
	private String  reply_index = "0";//回复邮件ID
	private int email_type  = 1;//邮件类型：	0为系统邮件 1为用户邮件 2为红包邮件
	/**
	 * parse_data never reads the receiver id or name, so they are set only through setters or from
	 * a Parcel.
	 */
	private String receiver_id;//邮件接受者
	private String receiver_name;//邮件接受者名称
	private String sender_id;//发送者ID
	private String sender_name;//发送者名称
	private long send_time;//邮件发送时间
	private String end_time;//邮件失效时间
	private String game_id;//游戏ID
	/**
	 * is_del and is_revier are not read from JSON either, so a parsed mail keeps 0 for both until
	 * a setter or a Parcel changes them.
	 */
	private int is_del = EMAIL_NO_DELED;//是否已删	0为未删除 1为已删除
	private int is_read = EMAIL_NO_READ;// 是否已读	0为未读   1为已读
	private int is_revier = EMAIL_NO_REVIER;//是否已领取	0为未领取  1为已领取
	private String avatarImg;//发送者图片
	private String redbg_str;//红包信息
	
	/**系统邮件**/
	public static final int EMAIL_TYPE_SYSTEM = 0;
	/**用户邮件**/
	public static final int EMAIL_TYPE_USER = 1;
	/**红包邮件**/
	public static final int EMAIL_TYPE_RED = 2;
	public static final int EMAIL_READ = 1;
	public static final int EMAIL_NO_READ = 0;
	public static final int EMAIL_DELED = 1;
	public static final int EMAIL_NO_DELED = 0;
	public static final int EMAIL_REVIER = 1;
	public static final int EMAIL_NO_REVIER = 0;
	
	@Override
	public int describeContents() {
		// Returns 0 because the fields are only strings and numbers, with no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(game_id);
		dest.writeString(email_content);
		dest.writeString(email_index);
		dest.writeString(reply_index);
		dest.writeInt(email_type);
		dest.writeString(receiver_id);
		dest.writeString(receiver_name);
		dest.writeString(sender_id);
		dest.writeString(sender_name);
		dest.writeLong(send_time);
		dest.writeString(end_time);
		dest.writeInt(is_del);
		dest.writeInt(is_read);
		dest.writeString(avatarImg);
		dest.writeString(redbg_str);
		dest.writeInt(is_revier);
	}

	public static final Parcelable.Creator<Auto_EmailBean> CREATOR = new Creator<Auto_EmailBean>() {
		@Override
		public Auto_EmailBean[] newArray(int size) {
			return new Auto_EmailBean[size];
		}
		@Override
		public Auto_EmailBean createFromParcel(Parcel source) {
			Auto_EmailBean emailBean = new Auto_EmailBean();
			emailBean.setGameId(source.readString());
			emailBean.setEmailContent(source.readString());
			emailBean.setEmailIndex(source.readString());
			emailBean.setReplyIndex(source.readString());
			emailBean.setEmailType(source.readInt());
			emailBean.setReceiverId(source.readString());
			emailBean.setReceivername(source.readString());
			emailBean.setSenderId(source.readString());
			emailBean.setSenderName(source.readString());
			emailBean.setSendTime(source.readLong());
			emailBean.setEndTime(source.readString());
			emailBean.setIsdel(source.readInt());
			emailBean.setIsread(source.readInt());
			emailBean.setAvatarImg(source.readString());
			emailBean.setRedbg_str(source.readString());
			emailBean.setIs_revier(source.readInt());
			return emailBean;
		}
	};

	public Auto_EmailBean() {  
	}
	/**
	 * Keys missing from json leave the initial values. A null json makes parse_data throw a
	 * NullPointerException, which its catch swallows, so the result is a bean with only defaults.
	 */
	public Auto_EmailBean(JSONObject json) {
		this.parse_data(json);
	}
	private void parse_data(JSONObject json) {
		// has plus isNull treats a missing key and an explicit JSON null alike. One try covers the
		// whole sequence, so if a value can't be converted, parsing stops there. For example, if
		// email_type holds "abc", getInt throws, fields read earlier stay set, and every later
		// field keeps its default.
		try {
			if (json.has("email_type") && !json.isNull("email_type"))
				this.email_type = json.getInt("email_type");
			if (json.has("send_time") && !json.isNull("send_time"))
				this.send_time = json.getLong("send_time");
			if (json.has("end_time") && !json.isNull("end_time"))
				this.end_time = json.getString("end_time");
			// Server keys map to fields with other names: indexid to email_index, qindex to
			// reply_index, send_user to sender_id, gameid to game_id and redbag to redbg_str.
			if (json.has("indexid") && !json.isNull("indexid"))
				this.email_index = json.getString("indexid");
			if (json.has("qindex") && !json.isNull("qindex"))
				this.reply_index = json.getString("qindex");
			if (json.has("send_user") && !json.isNull("send_user"))
				this.sender_id = json.getString("send_user");
			if (json.has("send_username") && !json.isNull("send_username"))
				this.sender_name = json.getString("send_username");
			if (json.has("email_content") && !json.isNull("email_content"))
				this.email_content = json.getString("email_content");
			if (json.has("is_read") && !json.isNull("is_read"))
				this.is_read = json.getInt("is_read");
			if (json.has("gameid") && !json.isNull("gameid"))
				this.game_id = json.getString("gameid");
			if (json.has("avatarImg") && !json.isNull("avatarImg"))
				this.avatarImg = json.getString("avatarImg");
			if (json.has("redbag") && !json.isNull("redbag"))
				this.redbg_str = json.getString("redbag");
		} catch (Exception e) {
			e.printStackTrace(); 
		}
	}
	
	public String getAvatarImg() {
		return avatarImg;
	}

	public void setAvatarImg(String avatarImg) {
		this.avatarImg = avatarImg;
	}

	public String getReplyIndex() {
		return reply_index;
	}
	
	public void setReplyIndex(String reply_index) {
		this.reply_index = reply_index;
	}
	
	public int getEmailType() {
		return email_type;
	}

	public void setEmailType(int email_type) {
		this.email_type = email_type;
	}

	public String getGameId() {
		return game_id;
	}

	public void setGameId(String game_id) {
		this.game_id = game_id;
	}

	public int getIsdel() {
		return is_del;
	}

	public void setIsdel(int isDel) {
		this.is_del = isDel;
	}

	public int getIsread() {
		return is_read;
	}

	public void setIsread(int isread) {
		this.is_read = isread;
	}

	public String getEmailContent() {
		return email_content;
	}
	public void setEmailContent(String emailContent) {
		this.email_content = emailContent;
	}
	public String getEmailIndex() {
		return email_index;
	}
	public void setEmailIndex(String emailIndex) {
		this.email_index = emailIndex;
	}
	public String getReceiverId() {
		return receiver_id;
	}
	public void setReceiverId(String receiverId) {
		this.receiver_id = receiverId;
	}
	public String getReceiverName() {
		return receiver_name;
	}
	public void setReceivername(String receivername) {
		this.receiver_name = receivername;
	}
	public String getSenderId() {
		return sender_id;
	}
	public void setSenderId(String senderId) {
		this.sender_id = senderId;
	}
	public String getSenderName() {
		return sender_name;
	}
	public void setSenderName(String senderName) {
		this.sender_name = senderName;
	}
	public long getSendTime() {
		return send_time;
	}
	public void setSendTime(long sendTime) {
		this.send_time = sendTime;
	}
	public String getEndTime() {
		return end_time;
	}
	public void setEndTime(String endTime) {
		this.end_time = endTime;
	}

	public int getIs_revier() {
		return is_revier;
	}

	public void setIs_revier(int is_revier) {
		this.is_revier = is_revier;
	}

	public String getRedbg_str() {
		return redbg_str;
	}

	public void setRedbg_str(String redbg_str) {
		this.redbg_str = redbg_str;
	}
}
