package com.LorvoVia.sdk.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

/**
 * SDK 碎片的基类：视图建好（onActivityCreated 结束）时通知 IViewCreateListener
 */
public class Auto_BaseFragment extends Fragment {

	public interface IViewCreateListener {
		void onBarViewCreated();
	}

	private IViewCreateListener viewCreateListener;

	public void setOnViewCreatedListener(IViewCreateListener listener) {
		this.viewCreateListener = listener;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		if (viewCreateListener != null) {
			viewCreateListener.onBarViewCreated();
		}
	}

	/**
	 * support-v4 r7 没有嵌套碎片，子碎片交给 Activity 的 FragmentManager
	 */
	public FragmentManager getChildFragmentManager() {
		return getFragmentManager();
	}
}
