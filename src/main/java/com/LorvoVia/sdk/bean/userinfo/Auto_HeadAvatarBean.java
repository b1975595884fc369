/*
 * Holds one avatar picture name with a selected flag and passes it between Android components as a
 * Parcel, writing and reading the name first and then the flag.
 */
package com.LorvoVia.sdk.bean.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 头像图片及其选中状态
 */
public class Auto_HeadAvatarBean implements Parcelable{
	
	/**
	 * Values for mSelect. A new bean starts at 0, which is AVATAR_UNSELECTED.
	 */
	public static final int AVATAR_UNSELECTED = 0;
	public static final int AVATAR_SELECTED = 1;
	
	private String mPicName;	// 图片的名称
	private int mSelect;		// 标识是否为选中的图片

	public String getPicName() {
		return mPicName;
	}

	public int getSelect() {
		return mSelect;
	}

	public void setPicName(String mPicName) {
		this.mPicName = mPicName;
	}

	public void setSelect(int select) {
		this.mSelect = select;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Must read the String before the int, matching writeToParcel.
	 */
	public static final Parcelable.Creator<Auto_HeadAvatarBean> CREATOR = new Parcelable.Creator<Auto_HeadAvatarBean>() {
		@Override
		public Auto_HeadAvatarBean createFromParcel(Parcel source) {
			Auto_HeadAvatarBean headAvatarBean = new Auto_HeadAvatarBean();
			headAvatarBean.setPicName(source.readString());
			headAvatarBean.setSelect(source.readInt());
			return headAvatarBean;
		}

		@Override
		public Auto_HeadAvatarBean[] newArray(int size) {
			return new Auto_HeadAvatarBean[size];
		}

	};

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(mPicName);
		dest.writeInt(mSelect);
	}

}
