/*
 * Fills the mail list. Each row shows a title and picture chosen by mail type, the formatted send
 * time, the content, and read or unread colours and marker. Rows are cached per position in a
 * SparseArray instead of being recycled through convertView. setSelected marks one position, whose
 * row gets a highlighted background on its next bind.
 */
package com.LorvoVia.sdk.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class Auto_EmailAdapter extends BaseAdapter {
	private ArrayList<Auto_EmailBean> emailList;
	private Context mContext;
	/**
	 * Cache from position to row view. Entries are only ever added, never removed, so it grows to
	 * the highest number of positions shown and each position keeps its own view.
	 */
	private SparseArray<View> map;
	/**
	 * -1 means no row is highlighted, since no position equals it.
	 */
	private int selectedPosition;

	public Auto_EmailAdapter(Context mContext, ArrayList<Auto_EmailBean> list) {
		this.mContext = mContext;
		this.emailList = list;
		this.map = new SparseArray<View>();
		this.selectedPosition = -1;
	}

	@Override
	public int getCount() {

		return emailList.size();
	}

	@Override
	public Object getItem(int position) {

		return emailList.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Auto_EmailBean mBean = emailList.get(position);
		ViewHolder holder;
		View view;
		// convertView is not used. A view is inflated and its child views are looked up once per
		// position, then fetched from map on later calls.
		if (map.get(position) == null) {
			holder = new ViewHolder();
			view = LayoutInflater.from(mContext).inflate(
					Auto_ResourceUtils.getLayoutResId(mContext,
							"auto_email_list_item"), parent, false);
			holder.email_layout = (RelativeLayout) view.findViewById(Auto_ResourceUtils
					.getIdsResId(mContext, "auto_id_email_item_layout"));
			holder.email_image = (ImageView) view.findViewById(Auto_ResourceUtils
					.getIdsResId(mContext, "auto_id_email_item_img"));
			holder.email_title = (TextView) view.findViewById(Auto_ResourceUtils
					.getIdsResId(mContext, "auto_id_email_item_title"));
			holder.email_content = (TextView) view.findViewById(Auto_ResourceUtils
					.getIdsResId(mContext, "auto_id_email_item_content"));
			holder.email_read = (ImageView) view.findViewById(Auto_ResourceUtils
					.getIdsResId(mContext, "auto_id_email_item_read"));
			holder.send_time = (TextView) view.findViewById(Auto_ResourceUtils
					.getIdsResId(mContext, "auto_id_email_item_time"));
			map.put(position, view);
			view.setTag(holder);
		} else {
			view = map.get(position);
			holder = (ViewHolder) view.getTag();
		}
		if (holder != null) {
			// type 0: system email
			if (mBean.getEmailType() == Auto_EmailBean.EMAIL_TYPE_SYSTEM) {
				holder.email_title.setText(Auto_ResourceUtils.getStringResId(mContext,
						"auto_system_email"));
				holder.email_image.setImageResource(Auto_ResourceUtils
						.getDrawableResId(mContext, "auto_email_system"));
			}
			// type 2: red packet, type 1: email from a user
			if (mBean.getEmailType() == Auto_EmailBean.EMAIL_TYPE_RED) {
				holder.email_title.setText(Auto_ResourceUtils.getStringResId(mContext,
						"auto_system_red"));
				holder.email_image.setImageResource(Auto_ResourceUtils
						.getDrawableResId(mContext, "auto_email_system"));
			} else if (mBean.getEmailType() == Auto_EmailBean.EMAIL_TYPE_USER) {
				holder.email_title.setText(mBean.getSenderName());
				// The avatar path is turned into a full URL and loaded asynchronously with
				// rounded-rectangle display options.
				String imgeurl = Auto_CharHelper.AvatarUrl(mContext, mBean.getAvatarImg());
				ImageLoader.getInstance()
						.displayImage(imgeurl, holder.email_image, Auto_ImageLoaderHelper.getInstance().getOptions(Auto_ImageLoaderHelper.TYPE_ROUNDRECT));
			}
			String mtime = Auto_ServerTimeHelper.changeChatTime(mBean.getSendTime());
			holder.send_time.setText(mtime);
			// 已读
			if (mBean.getIsread() == Auto_EmailBean.EMAIL_READ) {
				holder.email_title.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_email_read_color")));
				holder.email_content.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_email_read_color")));
				holder.email_read.setBackgroundResource(Auto_ResourceUtils.getDrawableResId(
						mContext, "auto_email_read"));
				holder.send_time.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_email_read_color")));
			} else {
				holder.email_title.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_email_noread_color")));
				holder.email_content.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_email_noread_color")));
				holder.email_read.setBackgroundResource(Auto_ResourceUtils.getDrawableResId(
						mContext, "auto_email_img"));
				holder.send_time.setTextColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_email_noread_color")));
			}
			// The background is reset in the else branch for the same reason. A row that was
			// highlighted loses it when another position is selected and the list rebinds.
			if (selectedPosition == position) {
				holder.email_layout.setBackgroundResource(Auto_ResourceUtils
						.getDrawableResId(mContext, "auto_popwindow_background"));
			} else {
				holder.email_layout.setBackgroundColor(mContext.getResources().getColor(
						Auto_ResourceUtils.getColorResId(mContext,
								"auto_color_transparent")));
			}
			holder.email_content.setText(mBean.getEmailContent());

		}

		return view;
	}

	/**
	 * Only stores the position; the caller must trigger a rebind, for example with
	 * notifyDataSetChanged, for the highlight to move.
	 */
	public void setSelected(int position) {
		selectedPosition = position;

	}

	/**
	 * Holds the looked-up child views of one row so later binds skip findViewById.
	 */
	public class ViewHolder {
		private View email_layout;
		private ImageView email_image, email_read;
		private TextView email_title, email_content, send_time, sender_name;

		private ViewHolder() {
		}
	}
}
