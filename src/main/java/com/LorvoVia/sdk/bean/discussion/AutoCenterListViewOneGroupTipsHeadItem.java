/*
 * Builds one header row for a grouped list, shows a new-message count with an icon, and on tap
 * calls toNotify on the bound message with the hosting Activity. GetView inflates the layout once
 * and keeps it and its child views in a ViewHolder, so every later call returns the same view.
 * fill_data then binds an Auto_BeanNewMessage to that holder, so GetView must run before it.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 一个分组ListView里面的提示头视图。显示新消息数量的提示，点击进入提醒列表
 * 
 */
public class AutoCenterListViewOneGroupTipsHeadItem {
	
	/**
	 * Used for resource lookups and, cast to Activity, when the header is tapped, so it must be an
	 * Activity.
	 */
	private Context mContext;
	private View convertView;
	private ViewHolder holder;
	
	private Auto_BeanNewMessage mainMsgItem;			// 一个分组的消息内容
	
	
	public AutoCenterListViewOneGroupTipsHeadItem(Context context) {
		mContext = context;
	}
	
	private static class ViewHolder{
		public LinearLayout tipsArea;		// 点击区域
		public TextView number;				// 新消息数量提示显示
		public ImageView imgView;			// 提醒图标显示
	}
	
	/**
	 * 构建该项
	 * @param context
	 * @return
	 */
	public View GetView(Context context) {
		// Inflation and view lookup happen only on the first call; afterwards the cached view is
		// returned and the context argument is not used.
		if (convertView == null) {
			holder = new ViewHolder();
			int listLayoutId = Auto_ResourceUtils.getLayoutResId(mContext, "auto_topic_one_group_list_tips_head");
			convertView = LayoutInflater.from(context).inflate(listLayoutId, null);
			holder.tipsArea = (LinearLayout) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_group_tip_rel"));
			holder.imgView = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_group_tip_img"));
			holder.number = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_group_tip_tex"));
		}
		return convertView;
	}
	
	/**
	 * 初始化该项数据，并且点击该项进入提示列表
	 */
	public void fill_data(Context context, Auto_BeanNewMessage info) {
		mainMsgItem = info;
		
		// The listener reads mainMsgItem at click time, so a later fill_data changes what a tap
		// opens.
		holder.tipsArea.setOnClickListener(enterNotifyActivityClick);
		
		// The count is joined with a fixed suffix, e.g. a count of 3 shows "3条新消息".
		holder.number.setText(mainMsgItem.getNewMessageCount() + "条新消息");
		
		ImageLoader.getInstance().displayImage(mainMsgItem.getHeadUrl(), holder.imgView, Auto_ImageLoaderHelper.getInstance().getOptions(1));
	}
	
	
	/**
	 * 进入消息提示列表
	 */
	private View.OnClickListener enterNotifyActivityClick = new View.OnClickListener() {
		
		@Override
		public void onClick(View arg0) {
			mainMsgItem.toNotify((Activity)mContext);
		}
	};
	
	
	
}
