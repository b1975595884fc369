/*
 * Base screen for the SDK's activities that share one title bar. onCreate initializes the SDK with
 * the application context and checks the network only when a subclass makes isCheckNetwork return
 * true. onPostCreate then builds the title bar, so a subclass must set its content view and bind
 * its own views in onCreate. Views are found by resource name through Auto_ResourceUtils, so the
 * title-bar helpers expect the layout to contain those named ids. Subclasses supply an optional
 * menu view and override the menu and back-icon click hooks.
 */
package com.LorvoVia.sdk.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.init.Auto_InitialSdk;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public abstract class Auto_ActionbarBaseActivity extends FragmentActivity {
	protected final static String TAG = Auto_ActionbarBaseActivity.class.getSimpleName();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Auto_InitialSdk.getinstance(getApplicationContext());
		if (isCheckNetwork()) {
			// 联网
			Auto_PhoneHelper.checkNetworkAndPrompts(getApplicationContext());
		}
	}

	protected boolean isActivityNull() {
		if (Auto_ActionbarBaseActivity.this == null) {
			return true;
		}
		return false;
	}

	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		initTitlebar();
	}

	/**
	 * Defaults to false, so no connectivity check runs unless a subclass opts in.
	 */
	protected boolean isCheckNetwork() {
		return false;
	}

	/**
	 * Falls back to the window's decor view when the layout has no "auto_activity_root_view_id"
	 * view, so callers get a view either way.
	 */
	public View getRootView() {
		View root = findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_activity_root_view_id"));
		if (root == null) {
			return getWindow().getDecorView();
		}
		return root;
	}

	protected CharSequence getTitlebarTitle() {
		TextView text = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_title"));
		return text.getText();
	}

	/**
	 * For all four hide helpers, true sets GONE, so the view takes no space, and false makes it
	 * visible again.
	 */
	protected void hideBackIcon(boolean b) {
		View v = findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_back_icon"));
		v.setVisibility(b ? View.GONE : View.VISIBLE);
	}

	protected void hideBottomLine(boolean b) {
		View v = findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_comm_divider"));
		v.setVisibility(b ? View.GONE : View.VISIBLE);
	}

	protected void hideCompeleteTitle(boolean b) {
		View v = findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_comm_title_bar"));
		v.setVisibility(b ? View.GONE : View.VISIBLE);
	}

	protected void hideTitlebarTitle(boolean bEnable) {
		View v = findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_title"));
		v.setVisibility(bEnable ? View.GONE : View.VISIBLE);
	}

	/**
	 * 初始化菜单
	 */
	protected void initTitlebar() {

		// Runs from onPostCreate, after the subclass's onCreate has bound its views. When the menu
		// is a ViewGroup, each direct child (not nested ones) gets a listener that forwards to
		// onTitlebarMenuClick.
		View view = inflateMenuView(); // 得到菜单视图
		if (view instanceof ViewGroup) {
			int count = ((ViewGroup) view).getChildCount();
			for (int i = 0; i < count; i++) {
				View v = ((ViewGroup) view).getChildAt(i);
				v.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						onTitlebarMenuClick(v);
					}
				});
			}
		}
		// A null menu skips this step, and the menu layout's visibility is left as the layout
		// defines it.
		if (view != null) {
			FrameLayout menuLayout = (FrameLayout) findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_menu_layout"));
			menuLayout.setVisibility(View.VISIBLE);
			menuLayout.addView(view);
		}
		// The back icon listener is attached whether or not a menu exists, and it assumes the
		// layout has the back icon id.
		findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_back_icon")).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onTitlebarBackIconClick(v);
			}
		});
	}

	/**
	 * A subclass returns null here when it wants no title-bar menu.
	 */
	protected abstract View inflateMenuView();

	protected void onTitlebarMenuClick(View v) {
	}

	/**
	 * 返回
	 */
	protected void onTitlebarBackIconClick(View v) {
	}

	protected void setTitlebarTitle(CharSequence t) {
		TextView text = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_title"));
		text.setText(t);
	}

	public void showExtraIcon() {

		ImageView iv = ((ImageView) findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_extra_icon")));

		if (iv == null)
			return;
		iv.setVisibility(View.VISIBLE);
		iv.setImageResource(Auto_ResourceUtils.getColorResId(this, "auto_color_transparent"));
	}

	/**
	 * Passing false hides the icon with GONE, and passing true sets the transparent color resource
	 * as its image before showing it.
	 */
	public void toggleExtraIcon(boolean show) {
		ImageView iv = ((ImageView) findViewById(Auto_ResourceUtils.getIdsResId(this, "auto_title_bar_extra_icon")));
		if (!show) {
			iv.setVisibility(View.GONE);
		} else {
			iv.setImageResource(Auto_ResourceUtils.getColorResId(this, "auto_color_transparent"));
			iv.setVisibility(View.VISIBLE);
		}
	}

}
