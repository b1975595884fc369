package com.LorvoVia.sdk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

/**
 * 好友页的两个标签：推荐 0、好友 1；点击时通知 IContactMenuListener
 */
public class Auto_ContactTabMenuFragment extends Fragment {

	public interface IContactMenuListener {
		void onContactMenuItemClick(int index);
	}

	private TextView[] views;
	private IContactMenuListener listener;
	private int checkedPosition = -1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View root = inflater.inflate(Auto_ResourceUtils.getLayoutResId(getActivity(), "auto_contact_tab_menu_fragment"), container, false);
		views = new TextView[] {
				(TextView) root.findViewById(Auto_ResourceUtils.getIdsResId(getActivity(), "auto_id_contact_tab_menu_recommend")),
				(TextView) root.findViewById(Auto_ResourceUtils.getIdsResId(getActivity(), "auto_id_contact_tab_menu_contact")) };
		for (int i = 0; i < views.length; i++) {
			final int index = i;
			views[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					setCheckedPosition(index);
					if (listener != null) {
						listener.onContactMenuItemClick(index);
					}
				}
			});
		}
		setCheckedPosition(checkedPosition);
		return root;
	}

	/**
	 * 选中第 position 个标签（不通知监听器）；视图未建好时记下，建好后再显示
	 */
	public void setCheckedPosition(int position) {
		checkedPosition = position;
		if (views == null) {
			return;
		}
		for (int i = 0; i < views.length; i++) {
			views[i].setSelected(i == position);
			views[i].setTextColor(i == position ? Color.parseColor("#ff6600") : Color.parseColor("#666666"));
		}
	}

	public void setOnContactMenuListener(IContactMenuListener listener) {
		this.listener = listener;
	}
}
