/*
 * Feeds a chat-style ListView for one discussion group. Each message is sorted into one of four
 * row kinds, and a row object of the matching item class builds the view once and is kept as its
 * tag. Every bind then passes the message to that object's fill_data. The group record is loaded
 * from the local database at construction and can be replaced later through update_group_bean;
 * only ordinary topic rows receive it, along with the click listener.
 */
package com.LorvoVia.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.LorvoVia.sdk.bean.discussion.AutoCenterListViewOneGroupTipsHeadItem;
import com.LorvoVia.sdk.bean.discussion.AutoCenterListViewTopTopicMsgItem;
import com.LorvoVia.sdk.bean.discussion.AutoCenterListViewTopicMsgItem;
import com.LorvoVia.sdk.bean.discussion.AutoCenterListViewTopicSendErrorItem;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanNewMessage;
import com.LorvoVia.sdk.bean.discussion.Auto_c_bean_message_main;
import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.db.dao.Auto_c_group_data;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.List;

public class Auto_DiscussionListViewAdapter extends BaseAdapter {

	private static final String TAG = Auto_DiscussionListViewAdapter.class.getSimpleName();

	// view types returned by getItemViewType
	private static final int VIEW_TYPE_TOPIC_MSG = 0;
	private static final int VIEW_TYPE_SEND_ERROR = 1;
	private static final int VIEW_TYPE_NEW_MESSAGE_TIPS = 2;
	private static final int VIEW_TYPE_TOP_TOPIC = 3;

	private List<Auto_c_bean_message_main> mListMessage;
	private Context mContext;

	private OnItemOptionalClicklistener listener;
	private ListView mlistview;

	private Auto_c_group_bean group_bean;

	/**
	 * group_id is set from the constructor's groupId and is the id get_group_bean queries with.
	 */
	private String group_id;

	/**
	 * Calls get_group_bean at once, so mContext and group_id must be assigned before that call. A
	 * null groupId becomes the text "null" through String.valueOf.
	 */
	public Auto_DiscussionListViewAdapter(Context context, List<Auto_c_bean_message_main> ListMessage, ListView listview, String groupId) {
		mListMessage = ListMessage;
		mContext = context;
		mlistview = listview;
		// currentGroupID is stored in group_id so that groupId reaches get_group_bean.
		String currentGroupID = String.valueOf(groupId);
		group_id = currentGroupID;
		get_group_bean();
	}

	public ListView getlistview() {
		return mlistview;
	}

	@Override
	public int getCount() {
		return mListMessage.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {

		return 0;
	}

	@Override
	public int getItemViewType(int position) {
		// Starts from the send-error kind, so a message keeps it only when it is not a new-message
		// marker, its send state equals 1 and its content is not flagged as sent. For example,
		// state 1 with isB_send_data_ok false gives VIEW_TYPE_SEND_ERROR, while state 2 gives a
		// topic row.
		int ret_not_find_type = VIEW_TYPE_SEND_ERROR;
		Auto_c_bean_message_main msg = mListMessage.get(position);
		if (msg instanceof Auto_BeanNewMessage) {
			ret_not_find_type = VIEW_TYPE_NEW_MESSAGE_TIPS;
		} else if (msg.getMainMsgItem().getSendState() != 1
				|| msg.getMainMsgItem().getmMessageContent().isB_send_data_ok()) {
			// topic message type "10" is shown as a top topic
			ret_not_find_type = "10".equals(msg.getMainMsgItem().getTopicMsgType()) ? VIEW_TYPE_TOP_TOPIC : VIEW_TYPE_TOPIC_MSG;
		}
		return ret_not_find_type;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Auto_c_bean_message_main messagemain = mListMessage.get(position);
		AUTODEBUG.d(TAG,messagemain.getMainMsgItem().toString());
		// A view is built only when the list has nothing to reuse. Because getItemViewType
		// separates the kinds and getViewTypeCount reports four, a reused convertView already
		// holds the item class this position needs, which the casts below depend on.
		if (null == convertView) {
			if (getItemViewType(position) == VIEW_TYPE_TOP_TOPIC) {
				AutoCenterListViewTopTopicMsgItem listViewDlItem = new AutoCenterListViewTopTopicMsgItem(mContext);
				convertView = listViewDlItem.GetView(mContext);
				convertView.setTag(listViewDlItem);
			} else if (getItemViewType(position) == VIEW_TYPE_NEW_MESSAGE_TIPS) {
				AutoCenterListViewOneGroupTipsHeadItem listViewDlItem = new AutoCenterListViewOneGroupTipsHeadItem(mContext);
				convertView = listViewDlItem.GetView(mContext);
				convertView.setTag(listViewDlItem);

			} else if (getItemViewType(position) == VIEW_TYPE_SEND_ERROR) {
				AutoCenterListViewTopicSendErrorItem listViewDlItem = new AutoCenterListViewTopicSendErrorItem(mContext);
				convertView = listViewDlItem.GetView(mContext);
				convertView.setTag(listViewDlItem);

			} else {
				AutoCenterListViewTopicMsgItem listViewDlItem = new AutoCenterListViewTopicMsgItem(mContext);
				// The listener is read only when the row is created, so
				// setOnItemOptionalClickListener must run before rows are built for them to get
				// it.
				listViewDlItem.setOnItemOptionalClickListener(listener);
				convertView = listViewDlItem.GetView();
				convertView.setTag(listViewDlItem);
			}
		}
		// Binding runs on both new and reused views; ordinary topic rows also receive the current
		// group_bean and their position.
		if (getItemViewType(position) == VIEW_TYPE_TOP_TOPIC) {
		((AutoCenterListViewTopTopicMsgItem) convertView.getTag()).fill_data(messagemain);
		} else if (getItemViewType(position) == VIEW_TYPE_NEW_MESSAGE_TIPS) {
			((AutoCenterListViewOneGroupTipsHeadItem) convertView.getTag()).fill_data(mContext, (Auto_BeanNewMessage) messagemain);
		} else if (getItemViewType(position) == VIEW_TYPE_SEND_ERROR) {
			((AutoCenterListViewTopicSendErrorItem) convertView.getTag()).fill_data(mContext, messagemain);
		} else {
				((AutoCenterListViewTopicMsgItem) convertView.getTag()).fill_data(mContext, messagemain, group_bean, position);
		}
		return convertView;
	}

	@Override
	public int getViewTypeCount() {
		// Must stay equal to the number of VIEW_TYPE_ constants, because the list keeps a separate
		// reuse pool for each type value below this count.
		return 4;
	}

	public void setOnItemOptionalClickListener(OnItemOptionalClicklistener listener) {
		this.listener = listener;
	}

	/**
	 * Reads the group for the logged-in user id and group_id through Auto_c_group_data; the result
	 * reaches rows only as they are bound.
	 */
	public void get_group_bean() {
		group_bean = Auto_c_group_data.get_group_db().getGroup(mContext, null, Auto_UserHelper.getUserid(mContext), null, group_id, null, "0");
	}

	/**
	 * Replaces the group record without touching existing views; rows show it once they are bound
	 * again, for example after notifyDataSetChanged.
	 */
	public void update_group_bean(Auto_c_group_bean bean) {
		group_bean = bean;
	}

	public interface OnItemOptionalClicklistener {
		void onReviewClick(int position);
	}
	
}
