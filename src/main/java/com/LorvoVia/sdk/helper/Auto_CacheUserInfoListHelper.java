/*
 * Keeps user info records in an in-memory LRU in front of the user-info database, reached through
 * one lazily created shared instance. getUserInfo reads under the shared DB read lock: memory
 * first, then the database, and if still absent it broadcasts one download request per id,
 * remembering the id until removeDownloadingInfo drops it. updateUserInfo writes the database,
 * merges the change into any cached entry and broadcasts that the user is ready. clear discards
 * both collections and the instance, so the next getInstance builds a fresh one.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.support.v4.util.LruCache;

import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_user_info;

import java.util.LinkedList;

/**
 * 功能：将可能用到的的用户讨论将信息一次缓存到内存中
 */
public class Auto_CacheUserInfoListHelper {

	private static final String TAG = Auto_CacheUserInfoListHelper.class
			.getSimpleName();

	private static Auto_CacheUserInfoListHelper instance = null;

	private static final int INVALID_SIZE = 2048;

	/**
	 * Every entry counts as 2048 against the 1024*1024 limit, so the cache holds at most 512 users
	 * regardless of their real size.
	 */
	private LruCache<String, Auto_BeanUserInfoOneItem> memCache = new LruCache<String, Auto_BeanUserInfoOneItem>(
			1024 * 1024) {

		@Override
		protected int sizeOf(String key, Auto_BeanUserInfoOneItem user) {
			return INVALID_SIZE;
		}

	};

	private LinkedList<String> mIsDownLoadingUserInfo = new LinkedList<String>();

	private Auto_CacheUserInfoListHelper() {

	}

	public static Auto_CacheUserInfoListHelper getInstance() {
		if (null == instance) {
			synchronized (Auto_CacheUserInfoListHelper.class) {
				if (null == instance) {
					instance = new Auto_CacheUserInfoListHelper();
				}
			}
		}

		return instance;
	}

	private void updateToDB(final Context context,
			final Auto_BeanUserInfoOneItem user, final boolean is_insert) {
		
		if (!is_insert) {
			Auto_c_db_help_user_info.userUpdateInfo(context, user);			
		} else {
			Auto_c_db_help_user_info.user_inser_info_2_db(context, user);
		}
	}

	public void clear() {
		if (null != memCache) {
			memCache.evictAll();
			memCache = null;
		}

		if (null != mIsDownLoadingUserInfo) {
			mIsDownLoadingUserInfo.clear();
			mIsDownLoadingUserInfo = null;
		}

		instance = null;
	}

	public boolean containsKey(String jid) {
		return memCache != null && memCache.get(jid) != null;
	}

	public Auto_BeanUserInfoOneItem getUserInfo(final Context context,
			final String jid) {

		Auto_BeanUserInfoOneItem user = null;

		try {
			Auto_DBLockHelper.getInstance().lockRead();

			user = memCache.get(jid);
			if (null == user) {
				user = Auto_c_db_help_user_info.user_get_info(context, jid);

				if (null != user && null != memCache) {
					memCache.put(jid, user);
				} else {
					// An id is broadcast for download only once until removeDownloadingInfo takes
					// it out, so repeated misses for the same user send no further requests.
					if (!mIsDownLoadingUserInfo.contains(jid)) {
						mIsDownLoadingUserInfo.add(jid);
						Auto_BroadcastHelper.sendDownLoadUser(context, jid);
					}
				}

			}

		} finally {
			Auto_DBLockHelper.getInstance().unLockRead();
		}

		return user;
	}

	public void removeDownloadingInfo(String userid) {

		if (null != mIsDownLoadingUserInfo && null != userid) {
			mIsDownLoadingUserInfo.remove(userid);
		}
	}

	public void updateUserInfo(final Context context, final Auto_BeanUserInfoOneItem user) {
		updateUserInfo(context, user, false);
	}

	public void updateUserInfo(final Context context,
			final Auto_BeanUserInfoOneItem user, final boolean is_insert) {

		if (null == user || null == context) {
			return;
		}

		updateToDB(context, user, is_insert);

		// 仅仅更新原有用户
		if (null != memCache) {
			final String jid = user.getUserid();
			Auto_BeanUserInfoOneItem get_user = memCache.get(jid);

			if (null != get_user) {
				get_user.update(user);
				// The cached object is updated in place and put back under the same key, which
				// marks it most recently used.
				memCache.remove(jid);
				memCache.put(jid, get_user);
			} else {

				// Users not already cached are added only on insert; an update of an uncached user
				// touches only the database.
				if (is_insert) {
					memCache.put(user.getUserid(), user);
				}
			}

			Auto_BroadcastHelper.sendDownloadUserOk(context,
					user.getUserid());
		}
	}
}
