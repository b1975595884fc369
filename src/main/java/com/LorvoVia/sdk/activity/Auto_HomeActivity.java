package com.LorvoVia.sdk.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.db.dao.Auto_c_group_data;
import com.LorvoVia.sdk.dialog.Auto_CustomDialog;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.fragment.Auto_ContactTabMenuFragment;
import com.LorvoVia.sdk.fragment.Auto_HomeFragment;
import com.LorvoVia.sdk.fragment.Auto_TabMenuFragment;
import com.LorvoVia.sdk.fragment.contact.Auto_FriendFrgment;
import com.LorvoVia.sdk.fragment.discussion.Auto_DiscussionFragment;
import com.LorvoVia.sdk.fragment.uerinfo.Auto_UserInfoFragment;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SDK 主界面：首页 0、讨论区 1、好友 2、我 3 四个标签页，底部是标签菜单
 */
public class Auto_HomeActivity extends Auto_ActionbarBaseActivity implements Auto_TabMenuFragment.IMenuListener {

	/** 收到 Activity 的原始触摸事件（窗口坐标） */
	public interface MyOnTouchListener {
		boolean onTouch(MotionEvent e);
	}

	private final List<MyOnTouchListener> onTouchListeners = new ArrayList<MyOnTouchListener>();
	private Auto_BaseMenuFragment[] tabs;
	private Auto_TabMenuFragment tabMenu;
	private View contactMenuLayout;
	private int current = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Auto_ResourceUtils.getLayoutResId(this, "auto_home_activity_layout_new"));
		contactMenuLayout = findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_id_home_contact_menu"));

		// 好友页的标签菜单要在好友页建视图之前交给它
		FragmentManager fm = getSupportFragmentManager();
		boolean restored = savedInstanceState != null && fm.findFragmentByTag("auto_home_tab_menu") != null;
		Auto_FriendFrgment friendFragment;
		Auto_ContactTabMenuFragment contactMenu;
		if (restored) {
			tabs = new Auto_BaseMenuFragment[4];
			for (int i = 0; i < tabs.length; i++) {
				tabs[i] = (Auto_BaseMenuFragment) fm.findFragmentByTag("auto_home_tab_" + i);
			}
			friendFragment = (Auto_FriendFrgment) tabs[2];
			contactMenu = (Auto_ContactTabMenuFragment) fm.findFragmentByTag("auto_home_contact_menu");
			tabMenu = (Auto_TabMenuFragment) fm.findFragmentByTag("auto_home_tab_menu");
		} else {
			friendFragment = new Auto_FriendFrgment();
			contactMenu = new Auto_ContactTabMenuFragment();
			tabs = new Auto_BaseMenuFragment[] { new Auto_HomeFragment(), new Auto_DiscussionFragment(), friendFragment,
					new Auto_UserInfoFragment() };
			tabMenu = new Auto_TabMenuFragment();
		}
		contactMenu.setOnContactMenuListener(friendFragment);
		friendFragment.setMtabmenu(contactMenu);
		tabMenu.setOnMenuListener(this);

		FragmentTransaction ft = fm.beginTransaction();
		for (int i = 0; i < tabs.length; i++) {
			if (!restored) {
				ft.add(Auto_ResourceUtils.getIdsResId(this, "auto_id_home_content"), tabs[i], "auto_home_tab_" + i);
			}
			if (i != current) {
				ft.hide(tabs[i]);
			} else if (restored) {
				ft.show(tabs[i]);
			}
		}
		if (!restored) {
			ft.add(Auto_ResourceUtils.getIdsResId(this, "auto_id_home_tab_menu"), tabMenu, "auto_home_tab_menu");
			ft.add(Auto_ResourceUtils.getIdsResId(this, "auto_id_home_contact_menu"), contactMenu,
					"auto_home_contact_menu");
		}
		ft.commit();

		requestGroups();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		tabMenu.setCheckedPosition(current);
	}

	/**
	 * 讨论组列表（mid 1003）存入数据库，发表话题时从中选组
	 */
	private void requestGroups() {
		Auto_DiscussionHttpHelper.requestDiscussionGroupList(this, Auto_UserHelper.getUserid(this),
				Auto_UserHelper.getGameId(this), new Auto_HttpSimpleAsyncCallback(this, false) {
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object[] data) {
						super.onSuccess(data);
						Auto_c_group_data.get_group_db().saveGroups(getApplicationContext(), null,
								Auto_UserHelper.getUserid(getApplicationContext()), (List<Auto_c_group_bean>) data[0]);
					}
				});
	}

	@Override
	public void onMenuItemClick(int index) {
		if (index == current) {
			return;
		}
		getSupportFragmentManager().beginTransaction().hide(tabs[current]).show(tabs[index]).commit();
		tabs[current].unRigisterTouchListener();
		tabs[index].rigisterTouchListener();
		contactMenuLayout.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
		current = index;
		tabs[index].onSelected();
	}

	public void registOnTouchListener(MyOnTouchListener listener) {
		if (!onTouchListeners.contains(listener)) {
			onTouchListeners.add(listener);
		}
	}

	public void unregistOnTouchListener(MyOnTouchListener listener) {
		onTouchListeners.remove(listener);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		for (MyOnTouchListener listener : new ArrayList<MyOnTouchListener>(onTouchListeners)) {
			listener.onTouch(ev);
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected View inflateMenuView() {
		return LayoutInflater.from(this).inflate(
				Auto_ResourceUtils.getLayoutResId(this, "auto_home_activity_title_layout_new"), null);
	}

	@Override
	protected void onTitlebarMenuClick(View v) {
		if (v.getId() == Auto_ResourceUtils.getIdsResId(this, "auto_id_home_search")) {
			Auto_WindowHelper.enterNextActivity(this, new Intent(this, Auto_UserSearchActivity.class));
		} else if (v.getId() == Auto_ResourceUtils.getIdsResId(this, "auto_id_home_email")) {
			Auto_WindowHelper.enterNextActivity(this, new Intent(this, Auto_EmailListActivity.class));
		}
	}

	@Override
	protected void onTitlebarBackIconClick(View v) {
		onBackPressed();
	}

	/**
	 * 有游戏在下载时先确认，确认后停止下载再退出
	 */
	@Override
	public void onBackPressed() {
		final Auto_HomeFragment home = (Auto_HomeFragment) tabs[0];
		if (!home.isDownLoading()) {
			finish();
			return;
		}
		new Auto_CustomDialog.Builder(this)
				.setTitle(Auto_ResourceUtils.getStringResId(this, "auto_str_home_exit_title"))
				.setMessage(Auto_ResourceUtils.getStringResId(this, "auto_str_home_exit_download"))
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						home.exitDownLoad();
						finish();
					}
				}).create().show();
	}
}
