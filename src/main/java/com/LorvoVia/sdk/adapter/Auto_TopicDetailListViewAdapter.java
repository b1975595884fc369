/*
 * Lists the replies under one topic. Each row is inflated once and wrapped in a reply item object
 * kept as the view's tag. That object is filled with both the topic and the reply on every bind,
 * and the last row swaps its divider for a bottom line.
 */
package com.LorvoVia.sdk.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.discussion.Auto_TopicDetailListViewReplyMsgItem;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.List;

public class Auto_TopicDetailListViewAdapter extends BaseAdapter {
	private Auto_TopicDetailActivity mActivity;
	private List<Auto_MessageItem> list_data;

	/**
	 * Created once from the activity and reused for every new row.
	 */
	private LayoutInflater inflater;

	private Auto_MessageItem message_detail;

	public Auto_TopicDetailListViewAdapter(Auto_TopicDetailActivity context,
			List<Auto_MessageItem> list, Auto_MessageItem topic) {
		mActivity = context;
		list_data = list;
		message_detail = topic;
		inflater = LayoutInflater.from(mActivity);
	}

	@Override
	public int getCount() {
		// A null list counts as empty here, but getItem and getView read the list directly.
		return list_data == null ? 0 : list_data.size();
	}

	@Override
	public Object getItem(int position) {
		return list_data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Auto_TopicDetailListViewReplyMsgItem item;
		if (convertView == null) {
			int layoutId = Auto_ResourceUtils.getLayoutResId(mActivity,
					"auto_topic_detail_listview_reply_msg_item");
			convertView = inflater.inflate(layoutId, parent, false);
			item = new Auto_TopicDetailListViewReplyMsgItem(mActivity,
					convertView);
			convertView.setTag(item);
		} else {
			item = (Auto_TopicDetailListViewReplyMsgItem) convertView.getTag();
		}
		
		item.setData(message_detail, list_data.get(position));
		
		//如果是最后一条的回复消息的话
		if(position == list_data.size()-1){
			convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
					"auto_toipc_detail_reply_list_line")).setVisibility(View.GONE);
			convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
					"auto_toipc_detail_reply_list_botton_line")).setVisibility(View.VISIBLE);
		}else{
			convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
					"auto_toipc_detail_reply_list_line")).setVisibility(View.VISIBLE);
			convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
					"auto_toipc_detail_reply_list_botton_line")).setVisibility(View.GONE);
		}

		return convertView;
	}

}
