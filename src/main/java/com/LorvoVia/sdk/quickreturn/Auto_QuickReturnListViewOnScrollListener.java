package com.LorvoVia.sdk.quickreturn;

import android.view.View;
import android.widget.AbsListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表向下滚动时把头部/底部栏移出屏幕，向上滚动时移回；其它滚动监听通过 registerExtraOnScrollListener 一并收到事件。
 * diffTotal 为 0 表示完全显示，为 -translation 表示完全隐藏。
 */
public class Auto_QuickReturnListViewOnScrollListener implements AbsListView.OnScrollListener {
	private final Auto_QuickReturnType mQuickReturnType;
	private final View mHeader;
	private final int mHeaderTranslation;
	private final View mFooter;
	private final int mFooterTranslation;
	private int mHeaderDiffTotal = 0;
	private int mFooterDiffTotal = 0;
	private int mPrevScrollY = 0;
	private boolean mCanSlideInIdleScrollState = false;
	private final List<AbsListView.OnScrollListener> mExtraOnScrollListeners = new ArrayList<AbsListView.OnScrollListener>();

	public Auto_QuickReturnListViewOnScrollListener(Auto_QuickReturnType type, View header, int headerTranslation,
			View footer, int footerTranslation) {
		mQuickReturnType = type;
		mHeader = header;
		mHeaderTranslation = Math.abs(headerTranslation);
		mFooter = footer;
		mFooterTranslation = Math.abs(footerTranslation);
	}

	private boolean hasHeader() {
		return mHeader != null && mQuickReturnType != Auto_QuickReturnType.FOOTER;
	}

	private boolean hasFooter() {
		return mFooter != null && mQuickReturnType != Auto_QuickReturnType.HEADER;
	}

	/** 列表的大致滚动位置：首个可见条目之上的高度 */
	private static int getScrollY(AbsListView listView) {
		View c = listView.getChildAt(0);
		if (c == null) {
			return 0;
		}
		return listView.getFirstVisiblePosition() * c.getHeight() - c.getTop();
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		for (AbsListView.OnScrollListener l : mExtraOnScrollListeners) {
			l.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
		int scrollY = getScrollY(view);
		int diff = mPrevScrollY - scrollY;
		mPrevScrollY = scrollY;
		if (diff == 0) {
			return;
		}
		if (hasHeader()) {
			mHeaderDiffTotal = Math.min(Math.max(mHeaderDiffTotal + diff, -mHeaderTranslation), 0);
			mHeader.setTranslationY(mHeaderDiffTotal);
		}
		if (hasFooter()) {
			mFooterDiffTotal = Math.min(Math.max(mFooterDiffTotal + diff, -mFooterTranslation), 0);
			mFooter.setTranslationY(-mFooterDiffTotal);
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		for (AbsListView.OnScrollListener l : mExtraOnScrollListeners) {
			l.onScrollStateChanged(view, scrollState);
		}
		if (scrollState != SCROLL_STATE_IDLE || !mCanSlideInIdleScrollState) {
			return;
		}
		// 停止滚动时，移出不到一半的栏弹回，超过一半的完全移出
		if (hasHeader()) {
			mHeaderDiffTotal = -mHeaderDiffTotal < mHeaderTranslation / 2 ? 0 : -mHeaderTranslation;
			mHeader.animate().translationY(mHeaderDiffTotal).setDuration(100);
		}
		if (hasFooter()) {
			mFooterDiffTotal = -mFooterDiffTotal < mFooterTranslation / 2 ? 0 : -mFooterTranslation;
			mFooter.animate().translationY(-mFooterDiffTotal).setDuration(100);
		}
	}

	public void setCanSlideInIdleScrollState(boolean can) {
		mCanSlideInIdleScrollState = can;
	}

	public void registerExtraOnScrollListener(AbsListView.OnScrollListener listener) {
		mExtraOnScrollListeners.add(listener);
	}

	public void setmFooterDiffTotal(int footerDiffTotal) {
		mFooterDiffTotal = footerDiffTotal;
	}
}
