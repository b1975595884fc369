/*
 * Base for user lists that refresh themselves from local broadcasts. Bits in showType choose which
 * actions the receiver hears, and getView records each row's user id in its UserViewHolder tag. On
 * a user-info broadcast, the visible rows with that id are repainted through the subclass's
 * updateUserInfo. Friend-relation broadcasts instead update the relation flag on matching items
 * and refresh the whole list. removeAutoUpdateInfoReceiver unregisters the receiver, and finalize
 * also calls it.
 */
package com.LorvoVia.sdk.adapter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Parcelable;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.LorvoVia.sdk.bean.discussion.Auto_BroadcastData;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;

import java.util.List;

/**
 * brief 所有基于用户的适配器,需要实现自动更新用户属性的类
 * 好友列表,粉丝,等可以自动更新用户属性
 */
public abstract class Auto_UserAdapter extends BaseAdapter {

	private static final String TAG = Auto_UserAdapter.class.getSimpleName();
	private List<? extends Auto_BeanUserInfoOneItem> datas;
	protected int showType;
	protected Context context;
	protected ViewGroup viewGroup;

	public Auto_UserAdapter(Context context,
			List<? extends Auto_BeanUserInfoOneItem> datas, int showType) {
		this.datas = datas;
		this.context = context;
		this.showType = showType;

		IntentFilter intentFilter = new IntentFilter();

		// 0x40: listen for user info updates
		if ((showType & 0x40) > 0) {
			intentFilter.addAction(Auto_AppDefine.addPrefix(context,
					"define_activity_broadcast_action_svr_2_myself"));
		}

		// 0x20: listen for friend relation updates
		if ((showType & 0x20) > 0) {
			intentFilter.addAction("LORVOVIA_FRIEND_UPDATE");
		}

		// receiver is set by a field initializer, which runs before this constructor body, so it
		// is already assigned here.
		LocalBroadcastManager.getInstance(context).registerReceiver(receiver,
				intentFilter);
	}

	/**
	 * 关闭时移动相应接收
	 * 
	 * @see java.lang.Object#finalize()
	 */
	@Override
	protected void finalize() throws Throwable {
		removeAutoUpdateInfoReceiver();
		super.finalize();
	}

	@Override
	public int getCount() {
		return datas == null ? 0 : datas.size();
	}

	@Override
	public Auto_BeanUserInfoOneItem getItem(int position) {
		return datas == null ? null : datas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The first parent seen is kept so updateListviewUserInfo can walk its visible children
		// later.
		if (viewGroup == null) {
			viewGroup = parent;
		}

		View view = makeView(context, position, convertView, parent);
		// Subclasses that tag rows with a UserViewHolder get the row's user id filled in here, and
		// broadcast updates match rows by that id.
		if (view != null && view.getTag() instanceof UserViewHolder) {
			((UserViewHolder) view.getTag()).userId = getItem(position)
					.getUserid();
		}

		return view;
	}

	public abstract View makeView(Context context, int position,
			View convertView, ViewGroup parent);

	/**
	 * 移除自动更新接收
	 */
	public void removeAutoUpdateInfoReceiver() {
		if (receiver != null && context != null) {
			LocalBroadcastManager.getInstance(context).unregisterReceiver(
					receiver);
		}
	}

	public void setDatas(List<Auto_BeanUserInfoOneItem> datas) {
		this.datas = datas;
	}

	protected abstract void updateUserInfo(UserViewHolder viewHolder,
			Auto_BeanUserInfoOneItem cacheUser);

	/**
	 * 更新当前界面用户信息
	 */
	public void updateListviewUserInfo(String what) {
		if (viewGroup != null) {
			View view = null;
			int firstPositon = 0;
			// Only views currently attached to the parent are checked, from child 0 up to the
			// child count.
			int lastItem = viewGroup.getChildCount() + firstPositon;

			// The cached user is looked up once for the id and applied to each matching visible
			// row; nothing changes if the cache returns null.
			Auto_BeanUserInfoOneItem cacheUser = Auto_CacheUserInfoListHelper
					.getInstance().getUserInfo(context, what);
			for (int i = firstPositon; i < lastItem; i++) {
				view = viewGroup.getChildAt(i);
				if (view != null && view.getTag() instanceof UserViewHolder) {
					UserViewHolder viewHolder = (UserViewHolder) view.getTag();
					if (viewHolder != null && viewHolder.userId.equals(what)) {
						if (cacheUser != null) {
							updateUserInfo(viewHolder, cacheUser);
						}
					}
				}
			}
		}
	}

	private BroadcastReceiver receiver = new BroadcastReceiver() {
		public void onReceive(Context context, Intent intent) {
			if (intent.getAction().equals("LORVOVIA_FRIEND_UPDATE")) {
				String id = intent.getStringExtra("userid");
				int relationFlag = intent.getIntExtra("relation", -1);
				// A missing id, a missing relation extra (default -1) or a null list makes the
				// broadcast do nothing.
				if (!TextUtils.isEmpty(id) && relationFlag != -1
						&& datas != null) {
					for (Auto_BeanUserInfoOneItem user : datas) {
						if (user instanceof Auto_BeanFriend) {
							Auto_BeanFriend friend = (Auto_BeanFriend) user;
							if (id.equals(friend.getUserid())) {
								friend.setRelationFlag(relationFlag);
							}
						} else {
							// Stops at the first item that is not a friend, leaving later items
							// unchanged and skipping notifyDataSetChanged.
							return;
						}
					}
					notifyDataSetChanged();
				}
			} else {
				// Any other action is read as an Auto_BroadcastData under "content"; only
				// DOWNLOAD_USER_INFO_OK repaints the rows for its user id.
				Parcelable p = intent.getParcelableExtra("content");
				if (p != null && p instanceof Auto_BroadcastData) {
					Auto_BroadcastData data = (Auto_BroadcastData) p;
					// DOWNLOAD_USER_INFO_OK: user head/info update broadcast
					if (data != null
							&& data.getType() == Auto_BroadcastData.Type.DOWNLOAD_USER_INFO_OK) {
						updateListviewUserInfo(data.getUserId());
					}
				}
			}
		};
	};

	protected class UserViewHolder {
		// 用户id
		private String userId;
	}
}
