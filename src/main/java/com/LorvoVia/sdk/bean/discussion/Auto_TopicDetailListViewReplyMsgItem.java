/*
 * Fills one reply row of a topic detail list from a message item and its sender's cached profile.
 * The constructor finds the row's views by resource name and builds the avatar loading options.
 * setData then binds the sender's name and avatar, the send time and, for text messages, the
 * content, and attaches the click and long-click listeners. updateUserInfo reruns the name and
 * avatar step with a fresh cache lookup. The listeners read replyMsgInfo and user_info from the
 * instance, so a later setData or updateUserInfo changes what they see.
 */
package com.LorvoVia.sdk.bean.discussion;

import android.graphics.Bitmap;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.utils.Auto_CallOtherUtil;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_StringUtil;
import com.LorvoVia.sdk.view.Auto_CallOtherTextView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

public class Auto_TopicDetailListViewReplyMsgItem {
	/**
	 * Serves as the Context for every resource lookup, the user cache and avatar URL building.
	 */
	private Auto_TopicDetailActivity mActivity;

	private ImageView m_reply_user_head_img;
	private TextView m_reply_user_name;
	private ImageView m_reply_user_manage_icon;
	private Auto_CallOtherTextView m_reply_content_text;
	private TextView m_reply_time;
	private LinearLayout replyMsgArea;

	/**
	 * Drawable id of the default avatar, used by the image options for loading, empty and failed
	 * states, and as the avatar background when no profile is found.
	 */
	private int commDefaulthead;
	/**
	 * Holds the last avatar URL built by setUserInfo and is overwritten on each call.
	 */
	private String url = "";
	/**
	 * Message bound by the most recent setData; the listeners reach it through the outer instance,
	 * so rebinding a reused row also changes what they read.
	 */
	private Auto_MessageItem replyMsgInfo;
	/**
	 * Sender profile from the user cache; null when the cache has no entry for the sender id.
	 */
	private Auto_BeanUserInfoOneItem user_info;

	private DisplayImageOptions options_head;

	/**
	 * Views are found by resource name through Auto_ResourceUtils, so convertView must contain
	 * every one of these ids; findViewById returns null for a missing id, and the first call on
	 * that view then throws a NullPointerException.
	 */
	public Auto_TopicDetailListViewReplyMsgItem(Auto_TopicDetailActivity mActivity, View convertView) {
		this.mActivity = mActivity;

		replyMsgArea = (LinearLayout) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
				"auto_ll_reply_listview_msg_area"));

		m_reply_user_head_img = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
				"auto_id_reply_listview_msg_user_head_img"));
		m_reply_user_name = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
				"auto_id_reply_listview_msg_nomal_top_name"));
		m_reply_user_manage_icon = (ImageView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
				"auto_iv_reply_listview_user_manage"));

		m_reply_content_text = (Auto_CallOtherTextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(
				mActivity, "auto_id_reply_listview_msg_nomal_top_text"));

		m_reply_time = (TextView) convertView.findViewById(Auto_ResourceUtils.getIdsResId(mActivity,
				"auto_id_reply_listview_msg_nomal_top_time"));

		commDefaulthead = Auto_ResourceUtils.getDrawableResId(mActivity, "auto_default_avatar_ridius");
		// With resetViewBeforeLoading the old image of a reused row is cleared before the new
		// avatar loads. RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, and
		// RoundedBitmapDisplayer(200) rounds the corners with a 200 px radius.
		options_head = new DisplayImageOptions.Builder().showImageOnLoading(commDefaulthead)
				.showImageForEmptyUri(commDefaulthead).showImageOnFail(commDefaulthead)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED).cacheInMemory(true).cacheOnDisk(true)
				.resetViewBeforeLoading(true).considerExifParams(true).bitmapConfig(Bitmap.Config.RGB_565)
				.displayer(new RoundedBitmapDisplayer(200)).build();

		m_reply_content_text.setAvoidClickRepeat(true);
	}

	OnClickListener enterUserInfo = new OnClickListener() {

		@Override
		public void onClick(View v) {
		}
	};

	/**
	 * Only the "0" manage value shows the user's own nickname and avatar; any other value, null
	 * included because "0".equals is called on the constant, shows the manager name resource and
	 * the fixed system avatar. With no profile, only the background is set and the image in the
	 * view is left as it was.
	 */
	private void setUserInfo() {
		if (user_info != null) {
			url = Auto_CharHelper.AvatarUrl(mActivity, user_info.getPicforuseravatar());
			ImageLoader.getInstance().displayImage(url, m_reply_user_head_img, options_head);

			if ("0".equals(user_info.getUserIsManage())) {
				m_reply_user_name.setText(Auto_CharHelper.convertSymbol(user_info.getNickname()));
				url = Auto_CharHelper.AvatarUrl(mActivity, user_info.getPicforuseravatar());
				ImageLoader.getInstance().displayImage(url, m_reply_user_head_img, options_head);
			} else {
				m_reply_user_name.setText(Auto_ResourceUtils.getStringResId(mActivity, "auto_manager_nickname"));
				url = Auto_CharHelper.AvatarUrl(mActivity, "auto_email_system.png");
				ImageLoader.getInstance().displayImage(url, m_reply_user_head_img, options_head);
			}
			m_reply_user_manage_icon.setVisibility(View.GONE);
		} else {
			m_reply_user_head_img.setBackgroundResource(commDefaulthead);
		}
	}

	public void setData(Auto_MessageItem msgInfo, Auto_MessageItem replyMsgInfo) {
		this.replyMsgInfo = replyMsgInfo;

		// Looks up the sender by id on every bind; replyMsgInfo must not be null here.
		user_info = Auto_CacheUserInfoListHelper.getInstance()
				.getUserInfo(mActivity, this.replyMsgInfo.getUser_send_id());
		// When the user is not cached, name and avatar are cleared to the defaults;
		// updateUserInfo can fill them in later.
		if (user_info != null) {
			setUserInfo();
		} else {
			m_reply_user_name.setText("");
			ImageLoader.getInstance().displayImage("", m_reply_user_head_img, options_head);
		}

		// Formats the server send time with changeChatTime.
		String time = Auto_ServerTimeHelper.changeChatTime(this.replyMsgInfo.getmMessageContent()
				.getMessage_svr_send_time_long());
		m_reply_time.setText(time);

		// 2001: plain text message
		if (Integer.parseInt(this.replyMsgInfo.getMessage_type()) == 2001) {
			if (this.replyMsgInfo.getmMessageContent().getMessage_text() != null
					&& this.replyMsgInfo.getmMessageContent().getMessage_text().length() > 0) {

				m_reply_content_text.setVisibility(View.VISIBLE);

				// The replaced text is written back into the message content, so the stored item
				// changes and a later bind of the same item runs the replacement on text that has
				// already been processed.
				String s = Auto_StringUtil.replaceAllSTR___SPLITET(this.replyMsgInfo.getmMessageContent()
						.getMessage_text());

				this.replyMsgInfo.getmMessageContent().setMessage_text(s);
				m_reply_content_text.setText(this.replyMsgInfo.getmMessageContent().getMessage_text());

				// Returning true consumes the long press, so Android does not also deliver a click
				// when the finger is lifted.
				m_reply_content_text.setOnLongClickListener(new OnLongClickListener() {

					@Override
					public boolean onLongClick(View v) {
						return true;
					}
				});
			} else {
				m_reply_content_text.setVisibility(View.GONE);
			}
		} else {
			m_reply_content_text.setVisibility(View.GONE);
		}

		// Auto_CallOtherUtil.isClickingAt is a static flag shared by all rows; when it is set,
		// this click only clears it.
		m_reply_content_text.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Auto_CallOtherUtil.isClickingAt) {
					Auto_CallOtherUtil.isClickingAt = false;
				} else {
					if (!Auto_TopicDetailListViewReplyMsgItem.this.replyMsgInfo.getmMessageContent().isB_is_my_message()) {
						if (user_info == null) {
						} else {

						}

					}
				}
			}
		});
		// Same flag check as on the content text, applied to the whole message area.
		replyMsgArea.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (Auto_CallOtherUtil.isClickingAt) {
					Auto_CallOtherUtil.isClickingAt = false;
				} else {
					if (!Auto_TopicDetailListViewReplyMsgItem.this.replyMsgInfo.getmMessageContent().isB_is_my_message()) {
						if (user_info == null) {
						} else {

						}
					}
				}
			}
		});
		// Returning false leaves the long press unconsumed, so a click can still follow it.
		replyMsgArea.setOnLongClickListener(new OnLongClickListener() {

			@Override
			public boolean onLongClick(View v) {
				return false;
			}
		});

		/**
		 * 设置头像点击
		 */
		m_reply_user_name.setOnClickListener(enterUserInfo);
		m_reply_user_head_img.setOnClickListener(enterUserInfo);

	}

	/**
	 * userId is used as given and is not compared with the bound message's sender; if the cache
	 * still has no entry, setUserInfo sets only the default background.
	 */
	public void updateUserInfo(String userId) {
		user_info = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(mActivity, userId);
		setUserInfo();
	}

}
