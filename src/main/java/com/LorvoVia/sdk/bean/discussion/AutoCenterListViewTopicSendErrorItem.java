/*
 * Builds the list row for a topic whose sending failed. GetView inflates the error layout once,
 * and fill_data, which must run after it, stores the message's main item and binds the click. A
 * tap opens the topic detail screen for that item's serial number.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class AutoCenterListViewTopicSendErrorItem {
	private View convertView;
	private c_view_holder holder;
	private Auto_MessageItem mainMsgItem;
	private Context mContext;

	public AutoCenterListViewTopicSendErrorItem(Context context) {
		this.mContext = context;
	}

	public View GetView(Context context) {
		if (this.convertView == null) {
			this.holder = new c_view_holder();
			// The layout and view ids are resolved with the constructor's context, while inflation
			// uses the context passed in.
			int layoutId = Auto_ResourceUtils.getLayoutResId(this.mContext,"auto_topic_listview_msg_error_item");
			this.convertView = LayoutInflater.from(context).inflate(layoutId, null);
			this.holder.msgSendErrorItem = (LinearLayout) this.convertView.findViewById(
				         Auto_ResourceUtils.getIdsResId(this.mContext, "auto_rl_main_topic_msg_send_area"));
		}
		return this.convertView;
	}

	public void fill_data(Context mContext, final  Auto_c_bean_message_main message_one) {
		mainMsgItem = message_one.getMainMsgItem();
		this.holder.msgSendErrorItem.setOnClickListener(this.enterReplyActivityClick);
	}

	// 进入主题信息的回复页面
		private View.OnClickListener enterReplyActivityClick = new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// mainMsgItem is read at tap time, so the most recently filled message opens. The
				// Activity cast needs an Activity as the constructor's context.
				Intent intent = new Intent((Activity) mContext,
						Auto_TopicDetailActivity.class);
				intent.putExtra("msg_sn", mainMsgItem.getMessage_sn_ex());
				intent.putExtra("b_show_input_method", false);
				((Activity) mContext).startActivity(intent);
			}
		};
	private static class c_view_holder {
		public LinearLayout msgSendErrorItem;
	}

}
