package com.LorvoVia.sdk.fragment;

import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

/**
 * 菜单（标签页）碎片的基类：被选中时加载服务器数据
 */
public abstract class Auto_BaseMenuFragment extends Auto_BaseFragment {

	public interface ILoadServerDataListener {
		void onSucceed();

		void onFailed();
	}

	private View nullBottomView;

	/**
	 * 加载服务器数据，子类实现并在完成时通知 listener（可为 null）
	 */
	protected void loadServerData(ILoadServerDataListener listener) {
	}

	/** 标签页被选中 */
	public void onSelected() {
		loadServerData(null);
	}

	public void rigisterTouchListener() {
	}

	public void unRigisterTouchListener() {
	}

	protected boolean isActivityNull() {
		return getActivity() == null;
	}

	/**
	 * 列表底部留一个底栏高的空白，最后一行不被底栏挡住（只加一次）
	 */
	protected void initNullBottomViewHeight(ListView listView) {
		if (nullBottomView != null || isActivityNull()) {
			return;
		}
		nullBottomView = new View(getActivity());
		nullBottomView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT,
				getResources().getDimensionPixelSize(Auto_ResourceUtils.getDimensResId(getActivity(), "autoRootBottomHeight"))));
		listView.addFooterView(nullBottomView, null, false);
	}
}
