/*
 * Shows the current user's profile (avatar, id, nickname, signature, level and popularity) and
 * opens an edit screen from a button. Layout and view ids are looked up by name at runtime. Views
 * are bound once the activity exists. Every resume re-reads the user record from the local
 * database, or falls back to the logged-in user object, before filling the views, so changes made
 * on the edit screen show on return.
 */
package com.LorvoVia.sdk.fragment.uerinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.Auto_UserEditActivity;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_user_info;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class Auto_UserInfoFragment extends Auto_BaseMenuFragment {
	private static final String TAG = Auto_UserInfoFragment.class
			.getSimpleName();
	private ImageView userHeadImg;
	private TextView userName;
	private TextView userId;
	private TextView userSign;
	private TextView userLevel;
	private TextView userPop;
	private Context mContext;
	private ImageView editBtn;

	/**
	 * Shared by getLocalDatas, loadServerData, setData and the edit click handler; it is replaced
	 * on every resume, so the edit screen always gets the record shown last.
	 */
	private Auto_BeanUserInfoOneItem userInfo;

	// 异步获取图片
	private ImageLoader m_iamge_loader;
	private DisplayImageOptions options_head; // 头像显示参数

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Kept because the resource lookups by name in initView and onActivityCreated all resolve
		// against the hosting activity.
		mContext = this.getActivity();
		View view = inflater.inflate(Auto_ResourceUtils.getLayoutResId(
				mContext,
				"auto_userinfo_fragment"), container,
				false);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView needs getView(), which is set only after onCreateView has returned the layout;
		// the loader and options are set here so they already exist when the first onResume calls
		// setData.
		initView();
		m_iamge_loader = ImageLoader.getInstance();
		options_head = Auto_ImageLoaderHelper.getInstance().getOptions(
				Auto_ImageLoaderHelper.TYPE_ROUNDRECT); // 获取头像显示参数
	}

	@Override
	public void onResume() {
		// Order matters: getLocalDatas leaves userInfo non-null, and setData dereferences it
		// without a check.
		getLocalDatas();
		setData();
		super.onResume();
	}


	/**
	 * 从本地数据库读取用户信息后加载服务器数据
	 */
	@Override
	protected void loadServerData(ILoadServerDataListener listener) {
		// Unlike getLocalDatas this has no fallback, so userInfo can be null here until the next
		// onResume replaces it.
		userInfo = Auto_c_db_help_user_info.user_get_info(mContext,
				Auto_UserHelper.getUserid(mContext));
		super.loadServerData(listener);
	}

	private void getLocalDatas() {
		userInfo = Auto_c_db_help_user_info.user_get_info(mContext,
				Auto_UserHelper.getUserid(mContext));
		// The database has no row for the current user id, so the in-memory logged-in user is
		// converted to the same item type.
		if (userInfo == null) {
			userInfo = Auto_UserHelper.getUser(mContext).toUserInfoOneItem();
		}
	}

	private void initView() {
		userHeadImg = (ImageView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_img"));
		userName = (TextView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_name"));
		userId= (TextView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_id"));
		userSign= (TextView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_sign"));
		userLevel= (TextView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_level"));
		userPop= (TextView) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_pop"));
		editBtn = (ImageButton) getView().findViewById(
				Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_edit_btn"));
		// The listener reads userInfo when clicked, not when registered, so it passes whatever
		// record the last resume loaded.
		editBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(mContext, Auto_UserEditActivity.class);
				intent.putExtra("userinfo", userInfo);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}
		});
	}

	private void setData() {
		// 头像链接的获取
		String avatar_url = Auto_CharHelper.AvatarUrl(mContext,
				userInfo.getPicforuseravatar());
		// 显示用户头像
		m_iamge_loader.displayImage(avatar_url, userHeadImg, options_head);
		userId.setText(userInfo.getUserid());
		// isEmpty treats both null and "" as no signature, and a fixed placeholder sentence is
		// shown instead.
		if (TextUtils.isEmpty(userInfo.getSignature())) {
			userSign.setText("这个人很懒，什么也没留下！");
		} else {
			userSign.setText(userInfo.getSignature());
		}
		userName.setText(userInfo.getNickname());
		userLevel.setText(userInfo.getGamelevel());
		userLevel.setText(userInfo.getGamelevel());
		userPop.setText(userInfo.getPopularity());
	}
}
