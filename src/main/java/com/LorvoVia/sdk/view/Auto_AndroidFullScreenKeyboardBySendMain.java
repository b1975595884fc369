/*
 * Shrinks an input view and scrolls another view when the soft keyboard covers a full-screen
 * portrait activity. assistActivity creates an instance only in that mode. The constructor hooks a
 * global layout listener on the content root, so every layout pass calls
 * possiblyResizeChildOfContent. That method compares the visible window height with the root
 * height and either applies the keyboard offset or restores the original height and scroll. The
 * input view's starting height and the scroll already applied are kept between passes.
 */
package com.LorvoVia.sdk.view;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_AndroidFullScreenKeyboardBySendMain {

	private static final String TAG = Auto_AndroidFullScreenKeyboardBySendMain.class.getSimpleName();
	private RelativeLayout.LayoutParams layoutParmas;
	private View mChildOfContent;
	private int usableHeightPrevious;
	private View inputView;
	private View upView;
	boolean hasDraw = false;
	private Activity activity;
	private int inputViewHeight;
	private int appliedScroll;

	private Auto_AndroidFullScreenKeyboardBySendMain(Activity activity, View upView, View inputView) {

		this.upView = upView;
		this.inputView = inputView;
		// The height is read once here, and every later resize is measured from this value.
		this.inputViewHeight = inputView.getHeight();
		this.activity = activity;
		FrameLayout content = (FrameLayout) this.activity.findViewById(android.R.id.content);
		mChildOfContent = content.getChildAt(0);
		mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				possiblyResizeChildOfContent();
			}
		});
		layoutParmas = (RelativeLayout.LayoutParams) inputView.getLayoutParams();
	}

	// 仅在竖屏全屏时创建，否则返回null
	public static Auto_AndroidFullScreenKeyboardBySendMain assistActivity(Activity activity, View upView,
			View inputView) {
		int p = activity.getWindow().getAttributes().flags;
		// The left operand is read before the compound assignment, so the old flags are compared
		// with flags|FLAG_FULLSCREEN; they are equal only when the flag is already set, and null
		// is returned when it is not set or the device is in landscape.
		if (!(p == (p |= WindowManager.LayoutParams.FLAG_FULLSCREEN)) || Auto_PhoneHelper.isLandscape(activity)) {
			return null;
		} else {
			return new Auto_AndroidFullScreenKeyboardBySendMain(activity, upView, inputView);
		}
	}

	/**
	 * 
	 * 计算可用高度，其等于屏幕整个高度减去遮挡部分的高度 竖屏全屏，返回整个屏幕的高度 竖屏非全屏，减去状态栏高度 软键盘弹起，减去软键盘高度
	 * 
	 */
	private int computeUsableHeight() {
		Rect r = new Rect();
		mChildOfContent.getWindowVisibleDisplayFrame(r);
		return (r.bottom - r.top);
	}

	// 处理根据输入法的情况，调整布局
	private void possiblyResizeChildOfContent() {
		int usableHeightNow = computeUsableHeight();
		// The method acts only when the visible height changes, so repeated layout passes with the
		// same frame do nothing.
		if (usableHeightNow != usableHeightPrevious) {
			int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
			int heightDifference = usableHeightSansKeyboard - usableHeightNow;
			heightDifference -= activity.getResources().getDimensionPixelSize(
					Auto_ResourceUtils.getDimensResId(activity, "autoRootLayoutVertMargin"));
			// A covered area over a quarter of the root height counts as the keyboard. With root
			// 2000, visible 1200 and margin 40, the difference is 760 (over 500): the input view
			// becomes inputViewHeight-760, and upView scrolls by 760 minus the earlier
			// appliedScroll, so only the change since the last pass is added.
			if (heightDifference > usableHeightSansKeyboard / 4) {
				layoutParmas.height = inputViewHeight - heightDifference;
				upView.scrollTo(0, upView.getScrollY() + heightDifference - appliedScroll);
				appliedScroll = heightDifference;
			} else {
				upView.scrollTo(0, 0);
				appliedScroll = 0;
				layoutParmas.height = inputViewHeight;
			}

			inputView.setLayoutParams(layoutParmas);
			// Recording the height here lets the layout pass caused by setLayoutParams return
			// early.
			usableHeightPrevious = usableHeightNow;
		}
	}
}
