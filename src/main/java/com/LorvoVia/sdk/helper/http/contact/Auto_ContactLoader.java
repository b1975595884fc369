/*
 * Loads a user's friend list from the local friend database or from the server, and reports each
 * result through LoaderCallback with a type code. loadAllFriends serves local rows when any exist
 * and otherwise falls back to loadServerFriends. After a server success, the server list is
 * written to the user-info cache and the database, and local friends missing from that list are
 * deleted, on a worker pool thread. Callers share one instance obtained from getInstance.
 */
package com.LorvoVia.sdk.helper.http.contact;

import android.app.Activity;
import android.content.Context;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.db.dao.Auto_FriendDao;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_TaskManager;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.http.Auto_ConnectionHelper;
import com.LorvoVia.sdk.helper.http.account.Auto_AccountHttphelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;

import java.util.ArrayList;
import java.util.List;

public class Auto_ContactLoader {
	
	private static Auto_ContactLoader instance;

	private static final String tag = "ContactLoader";

	/**
	 * Type codes given to loaderFriend; this one means no request was sent, because the context
	 * was null or the network check failed.
	 */
	public static final int TYPE_NET_FAIL = -1;  //网络问题

	public static final int TYPE_LOCAL = 1;
	public static final int TYPE_FAIL = 2;
	public static final int TYPE_SUCCEED = 3;

	public interface LoaderCallback {
		public void loaderFriend(List<Auto_BeanFriend> list, int type);
	}

	/**
	 * 更新数据库
	 */
	private void updateDb(final Context context, final List<Auto_BeanFriend> list, final String uid, final boolean updateInfo) {
		// Each friend goes to the in-memory cache, with updateInfo passed through, and is then
		// saved under the given uid.
		if (list != null && list.size() > 0) {
			//仅仅同步内存和IM数据库
			for (Auto_BeanFriend friend : list) {
				Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(context, friend, updateInfo);
				Auto_FriendDao.saveToDB(context, uid,friend);
			}
		}
	}

	/**
	 * 只更新数据库
	 */
	private void updateToDB(final Context context, final List<Auto_BeanFriend> list) {
		if (list != null && list.size() > 0) {
			for (Auto_BeanFriend friend : list) {
				// Saves under the current user's id from Auto_UserHelper rather than under a
				// passed uid.
				Auto_FriendDao.saveToDB(context, Auto_UserHelper.getUserid(context), friend);
			}
		}
	}

	private void deleteDb(final Context context, List<Auto_BeanFriend> list) {
		// The list must not be null; the only caller passes a non-empty list.
		for (Auto_BeanFriend f : list) {
			Auto_FriendDao.deleteFriend(context, Auto_UserHelper.getUserid(context), f.getUserid());
		}
	}


	/**
	 * 加载所有联系人
	 */
	public boolean loadAllFriends(Activity ctx, String uid,LoaderCallback callback) {
		List<Auto_BeanFriend> data = Auto_FriendDao.queryAllFriends(ctx,uid);
		// Returns true when local rows were delivered at once. Returns false when a server request
		// was started instead, whose result arrives later through the callback.
		if(data != null && data.size() != 0){
			callback.loaderFriend(data, TYPE_LOCAL);
		} else {
			loadServerFriends(ctx, uid, data, callback);
			return false;
		}
		return true;
	}

	public void loadLoaclFriends(Context ctx, String uid, LoaderCallback callback) {
		List<Auto_BeanFriend> data = Auto_FriendDao.queryAllFriends(ctx,uid);
		callback.loaderFriend(data, TYPE_LOCAL);
	}

	public void loadServerFriends(final Context context, final String uid, final List<Auto_BeanFriend> locData, final LoaderCallback callback) {
		final List<Auto_BeanFriend> data = new ArrayList<Auto_BeanFriend>();
		final boolean isNeedBlock;
		// With no local data the request blocks, and the network is checked first; with local data
		// that check is skipped.
		if(locData == null || locData.isEmpty()){
			isNeedBlock = true;
		}else{
			isNeedBlock = false;
		}
		if(context != null && (!isNeedBlock || Auto_ConnectionHelper.getInstance().checkNetwork(true))){
			Auto_AccountHttphelper.requestFriends(context, uid, new Auto_HttpSimpleAsyncCallback(context,isNeedBlock){

				@Override
				public void onFailure(Object[] resultObjects) {
					super.onFailure(resultObjects);
					Auto_BeanHttpError error = (Auto_BeanHttpError) resultObjects[0];
					AUTODEBUG.i(tag, "loader fail requestFriends :"+error.id+","+error.description);
					// The callback receives an empty list on failure.
					callback.loaderFriend(data, TYPE_FAIL);
				}

				@Override
				public void onSuccess(Object[] saveObjects) {
					super.onSuccess(saveObjects);
					@SuppressWarnings("unchecked")
					List<Auto_BeanFriend> olData = (List<Auto_BeanFriend>) saveObjects[0];
					data.addAll(olData);

					//与本地比较，找出本地新有服务端没有的
					final List<Auto_BeanFriend> delBeans =  new ArrayList<Auto_BeanFriend>();
					// Friends are matched by user id. Example: local A, B and server A, C gives
					// delBeans = [B], while A and C are updated.
					if(locData != null && !locData.isEmpty()){
						for (Auto_BeanFriend local : locData) {
							boolean contains = false;
							for (Auto_BeanFriend online : data) {
								if(local.getUserid().equals(online.getUserid())){
									contains = true;
									break;
								}
							}
							if(!contains){
								delBeans.add(local);
							}
						}
					}

					final List<Auto_BeanFriend> updateBeas =  new ArrayList<Auto_BeanFriend>();
					if(data != null){
						updateBeas.addAll(data);
					}

					// The database work runs on the pool, so the callback below may fire before
					// the saves and deletes finish.
					Auto_TaskManager.getInstance().getworkThreadPool().execute(new Runnable() {
						@Override
						public void run() {
							//将联系人update到数据库数据库
							if(updateBeas!=null && !updateBeas.isEmpty()){
								updateDb(context, updateBeas, uid, true);
							}
							//删除本地多余的好友
							if(delBeans!=null && !delBeans.isEmpty()){
								deleteDb(context, delBeans);
							}
						}
					});

					callback.loaderFriend(data, TYPE_SUCCEED);
				}
			});
		} else {
			callback.loaderFriend(data, TYPE_NET_FAIL);
		}
	}

	public static Auto_ContactLoader getInstance() {
		// The instance is created on the first call and reused after that.
		if (instance == null) {
			instance = new Auto_ContactLoader();
		}
		return instance;
	}
}
