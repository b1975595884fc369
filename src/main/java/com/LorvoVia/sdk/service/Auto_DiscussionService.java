/*
 * A background Android service that uploads locally stored discussion messages and fetches user
 * profiles when local broadcasts ask for them. onCreate publishes the instance in a static field,
 * starts a one-off task on the single-thread pool, and registers two receivers. A send broadcast
 * loads the message from the database. Pictures are compressed on the work pool, then uploaded one
 * at a time, with each server URL stored in msgSvrPicList before the whole message is posted.
 * Failures and send-error broadcasts mark the message failed in the database and post an EventBus
 * event. The static methods share mlist_cache_send through the published instance.
 */
package com.LorvoVia.sdk.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanSendMsgErrorCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BroadcastData;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageContent;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.callback.Auto_IHttpClientUploadingStatus;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.db.dao.Auto_MessageDao;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_user_info;
import com.LorvoVia.sdk.helper.Auto_BitmapHelper;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_TaskManager;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_JSONUtils;
import com.LorvoVia.sdk.utils.Auto_SmallEmotionUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class Auto_DiscussionService extends Service {

	private static final String TAG = Auto_DiscussionService.class
			.getSimpleName();

	public class ServiceBinder extends Binder {
		public Auto_DiscussionService getService() {
			return Auto_DiscussionService.this;
		}
	}

	/**
	 * Set in onCreate and cleared in onDestroy, so the static helpers and the user-info callback
	 * do nothing while no service is running.
	 */
	private static Auto_DiscussionService mAuto_ChatService = null;

	/**
	 * Registered with LocalBroadcastManager for the prefixed send action and reads an
	 * Auto_BroadcastData from the "content" extra. SEND_DISCUSSION starts an upload and
	 * DOWNLOAD_USER_INFO fetches a profile; any other type is ignored.
	 */
	private BroadcastReceiver mDiscussionMsgReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent == null) {
				AUTODEBUG.e(TAG, "m_broadcast_myself_send,intent is null");
				return;
			}
			Auto_BroadcastData c_bdata = (Auto_BroadcastData) intent
					.getParcelableExtra("content");

			if (c_bdata == null) {
				AUTODEBUG.e("m_broadcast_myself_send",
						"c_broadcast_message_svr_data is null");
				return;
			}
			switch (c_bdata.getType()) {
			case Auto_BroadcastData.Type.SEND_DISCUSSION:
				AUTODEBUG.d(
						TAG,
						"收到发送广播，准备向服务器上传：msgid = "
								+ c_bdata.getMessageId());
				upload_message_2_svr(context, c_bdata.getMessageId(),
						c_bdata.getUserId(), c_bdata.getGroupId(),
						c_bdata.getMsgType());
				break;
			case Auto_BroadcastData.Type.DOWNLOAD_USER_INFO:
				requestUserInfoById(c_bdata.getUserId());
				break;
			}
		}

	};

	/**
	 * Registered system-wide, not locally. A missing "message_id" extra defaults to 0, so message
	 * 0 is then marked as failed.
	 */
	private BroadcastReceiver m_broadcast_send_error = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {

			if (intent != null) {
				int messageid = intent.getIntExtra("message_id", 0);
				send_message_failed(messageid);
			}
		}
	};

	/**
	 * Ids of messages whose send request has started; send_message_2_svr uses it to drop repeat
	 * sends.
	 */
	private ArrayList<Integer> mlist_cache_send;

	/**
	 * Does nothing while no service instance exists, and does not check for duplicates itself.
	 */
	public static void add_message_one_in_http(Integer messageid) {
		if (mAuto_ChatService != null) {
			if (mAuto_ChatService.mlist_cache_send == null) {
				mAuto_ChatService.mlist_cache_send = new ArrayList<Integer>();
			}
			mAuto_ChatService.mlist_cache_send.add(messageid);
		}
	}

	/**
	 * Needs a non-null list, which registerBroadcast creates during onCreate. Compares with
	 * intValue because two Integer objects with equal values need not be the same reference.
	 */
	private boolean check_message_is_exist_in_http_ex(Integer messageid) {

		boolean isExist = false;
		for (Integer messagekey : mlist_cache_send) {
			if (messagekey.intValue() == messageid.intValue()) {
				isExist = true;
				break;
			}

		}
		return isExist;

	}

	/**
	 * Because the argument is an Integer, ArrayList.remove(Object) runs: it removes the first
	 * equal id, not the element at that index.
	 */
	public static void check_message_reomve_in_http_list(Integer messageid) {
		if (mAuto_ChatService != null
				&& mAuto_ChatService.mlist_cache_send != null) {
			mAuto_ChatService.mlist_cache_send.remove(messageid);
		}

	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Must come before registerBroadcast, which uses this static field as its Context.
		mAuto_ChatService = this;
		InitService();
		registerBroadcast();

	}

	private void registerBroadcast() {

		LocalBroadcastManager.getInstance(mAuto_ChatService).registerReceiver(
				mDiscussionMsgReceiver,
				new IntentFilter(Auto_AppDefine.addPrefix(
						getApplicationContext(),
						"define_activity_broadcast_action_myself_send_2_svr")));

		registerReceiver(
				m_broadcast_send_error,
				new IntentFilter(Auto_AppDefine.addPrefix(
						getApplicationContext(),
						"define_app_broadcast_message_send_error")));
		// Replaces any list that add_message_one_in_http created lazily after the instance was
		// published.
		mlist_cache_send = new ArrayList<Integer>();
	}

    /**下载表情并清理过期会话
     * 
     */
    public void InitService() {

    	// The single-thread pool runs these steps one after another: the emotion download first,
    	// then cleanup of timed-out sessions in the message and user-info tables.
    	Auto_TaskManager.getInstance().getSingleThreadPool().execute(
				new Runnable() {
					public void run() {

						// 下载表情包
						Auto_SmallEmotionUtils
								.downloadSmallEmotion(getApplicationContext());
						Auto_MessageDao.DelSessionTimeoutEX(getApplicationContext());
						Auto_c_db_help_user_info.DelSessionTimeoutEX(getApplicationContext());
					}
				});

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * An id stays in mlist_cache_send until check_message_reomve_in_http_list removes it, so until
	 * then later sends of that id are dropped here.
	 */
	private void send_message_2_svr(Auto_MessageItem Auto_MessageItem,
			String userId, String groupId, String msgType) {
		// Check and add happen before the request starts, so a second SEND_DISCUSSION broadcast for the same
		// id is ignored while the first is still pending.
		if (!check_message_is_exist_in_http_ex(Auto_MessageItem.getId())) {
			add_message_one_in_http(Auto_MessageItem.getId());
			Auto_DiscussionHttpHelper.Discussion_Msg_send(
					getApplicationContext(), Auto_MessageItem, userId, groupId,
					msgType);
		}
	}

	/**
	 * Writes the failed state to the database before posting the event, so subscribers that reread
	 * the message see the failure.
	 */
	private void send_message_failed(long message_id) {
		AUTODEBUG.w(TAG, "消息发送失败了=" + message_id);
		Auto_MessageDao.message_set_send_faild(getApplicationContext(),
				message_id);
		EventBus.getDefault()
				.post(new Auto_BeanSendMsgErrorCallback(message_id));

	}

	@Override
	public void onDestroy() {
		// Receivers are unregistered before the instance is cleared, so no broadcast reaches a
		// service with no published instance.
		unRegisterBroadcast();
		mAuto_ChatService = null;
		super.onDestroy();
	}

	private void unRegisterBroadcast() {
		LocalBroadcastManager.getInstance(this).unregisterReceiver(
				mDiscussionMsgReceiver);
		unregisterReceiver(m_broadcast_send_error);

	}

	/**
	 * Finds the first null slot in msgSvrPicList and uploads that local file; each successful
	 * upload fills its slot and calls this method again. Example: "a.jpg,b.jpg," gives two slots.
	 * Call one uploads a.jpg, call two uploads b.jpg, and call three joins "url0,url1," and sends
	 * the message.
	 */
	private void upload_file(final Context context,
			final Auto_MessageItem Auto_MessageItem, final String groupId,
			final String msgType) {

		String mlist_pic = Auto_MessageItem.getmMessageContent()
				.getMlist_message_pic();
		// String.split drops trailing empty strings, so the trailing comma from joining adds no
		// extra slot.
		String mlist_pic_list[] = mlist_pic.split(",");

		int upload_index = 0;
		boolean isUploadCompletedAll = true;
		String localfileTmp = "";
		// Allocated once, sized to the local list; upload_message_2_svr nulls it so each fresh
		// send starts from the first picture.
		if (Auto_MessageItem.getmMessageContent().msgSvrPicList == null) {
			Auto_MessageItem.getmMessageContent().msgSvrPicList = new String[mlist_pic_list.length];
		}
		for (int i = 0; i < mlist_pic_list.length; i++) {
			localfileTmp = mlist_pic_list[i];
			if (Auto_MessageItem.getmMessageContent().msgSvrPicList[i] == null) {
				isUploadCompletedAll = false;
				upload_index = i;
				break;
			}
		}

		if (!isUploadCompletedAll) {
			// Both urlinfo entries are empty, so upload_file_ex_ex posts the local file path.
			upload_file_ex_ex(context, upload_index,
					new String[] { "", "" },// 1: url
					localfileTmp, Auto_MessageItem, groupId, msgType);
		} else {

			mlist_pic = "";
			if (Auto_MessageItem.getmMessageContent().msgSvrPicList != null) {
				for (String filename : Auto_MessageItem.getmMessageContent().msgSvrPicList) {
					mlist_pic = mlist_pic + filename + ",";
				}

			}
			// The joined server names replace the local paths, and the message JSON is rebuilt
			// from the content before sending.
			Auto_MessageItem.getmMessageContent().setMlist_message_pic(
					mlist_pic);
			Auto_MessageItem.setMessage(Auto_MessageContent
					.toJsonString(Auto_MessageItem.getmMessageContent()));
			send_message_2_svr(Auto_MessageItem, "", groupId, msgType);

		}

	}

	/**
	 * Posts one file and passes m as the callback param. A success reply needs a cmd containing
	 * "100" and a content object with "url" and "file_size"; anything else goes to
	 * upload_file_failed.
	 */
	private void upload_file_ex_ex(final Context context,
			final int pic_index, String[] urlinfo, String filename,
			final Auto_MessageItem m, final String groupId, final String msgType) {
		// A non-empty urlinfo[1] takes precedence over filename as the file to post.
		Auto_HttpClientEx.hc_post_file(!TextUtils.isEmpty(urlinfo[1]) ? urlinfo[1]
				: filename, new Auto_IHttpClientUploadingStatus() {
			// Upload progress is not tracked.
			public void hcusUploading(Long totalSize, Long uploaded,
					Object param) {

			}

			public void hcusUploadingCompleted(String responseJson,
					Object param) {
				final Auto_MessageItem message = (Auto_MessageItem) param;

				try {

					if (responseJson != null && responseJson.length() > 0) {

						JSONObject json_response = Auto_JSONUtils
								.getJSONByString(responseJson);
						String cmd = null;
						if (json_response != null) {
							cmd = json_response.getString("cmd");
						}

						// A reply whose cmd does not contain "100" takes the failure path.
						if (cmd != null && cmd.contains("100")) {
							JSONObject json = new JSONObject(
									json_response.getString("content"));
							String msvrFileName = json.getString("url");
							// The value is discarded, but the call throws a JSONException when
							// "file_size" is absent, which sends the upload down the failure path.
							json.getInt("file_size");
							// 上传成功 成功了，先设置然后再接着 上传下一张
							m.getmMessageContent().msgSvrPicList[pic_index] = msvrFileName;
							upload_file(context, message, groupId, msgType);
						} else {
							upload_file_failed(context, message, groupId, msgType);
						}

					} else {
						upload_file_failed(context, message, groupId, msgType);
					}
				} catch (Exception e) {
					upload_file_failed(context, message, groupId, msgType);

				}
			}

			public void hcusUploadingError(Object param) {
				final Auto_MessageItem message = (Auto_MessageItem) param;
				// A transport error ends the whole message; later pictures are not attempted.
				upload_file_failed(context, message, groupId, msgType);

			}
		}, m);

	}

	/**
	 * A null message is ignored. Otherwise it resets upload_file_times, sets send_state to "1",
	 * records an error row with the session uuid and group id, then reports the failure.
	 */
	private void upload_file_failed(Context c,
			Auto_MessageItem Auto_MessageItem, String groupId, String msgType) {
		if (Auto_MessageItem != null) {
			AUTODEBUG.e(TAG, "上传文件失败，重发4次都失败了，可恶啊");
			Auto_MessageItem.upload_file_times = 0;
			Auto_MessageDao.messageUpdateValus(c, "" + Auto_MessageItem.getId(),
					"send_state", "1");
			Auto_MessageDao.insertMsgError(c,
					"" + Auto_MessageItem.getId(),
					Auto_MessageItem.getMessage_session_uuid(), "", groupId);
			send_message_failed(Auto_MessageItem.getId());

		}
	}

	/**
	 * Message holds the message id used for the database lookup. The stored message type must be a
	 * numeric string: 2001 and 2002 are sent, and other values are not.
	 */
	private void upload_message_2_svr(final Context context, String Message,
			final String userId, final String groupId, final String msgType) {
		final Auto_MessageItem msgItem = Auto_MessageDao
				.message_get_one_chat_message(getApplicationContext(), Message,
						false);
		if (msgItem == null) {
			AUTODEBUG.d("upload_message", "数据库获取对象为空，ID值为" + Message);
			return;
		}

		switch (Integer.parseInt(msgItem.getMessage_type())) {

		case 2001:// 图片类型

			// A picture-type message without pictures is sent as plain text.
			if (msgItem.getmMessageContent().getMlist_message_pic() != null
					&& msgItem.getmMessageContent().getMlist_message_pic()
							.length() > 0) {
				// Compression and the upload chain run on the work pool instead of the receiver's
				// thread.
				Auto_TaskManager.getInstance().getworkThreadPool()
						.execute(new Runnable() {
							public void run() {
								// Cleared so upload_file allocates a fresh slot array and uploads
								// every picture again.
								msgItem.getmMessageContent().msgSvrPicList = null;
								String mlist_pic = msgItem.getmMessageContent()
										.getMlist_message_pic();
								String mlist_pic_list[] = mlist_pic.split(",");
								AUTODEBUG.d(TAG,
										"upload picture :mlist_pic = "
												+ mlist_pic_list.toString());
								for (int i = 0; i < mlist_pic_list.length; i++) {
									String file = mlist_pic_list[i];

									// Each local path is replaced by the path that
									// compressFileFromBmp returns.
									file = new File(
											Auto_BitmapHelper.compressFileFromBmp(
													file, 50)).toString();
									mlist_pic_list[i] = file;

								}
								// Rejoined with a trailing comma in the same format that
								// upload_file splits.
								mlist_pic = "";
								for (String path : mlist_pic_list) {
									mlist_pic += path + ",";
								}

								msgItem.getmMessageContent().setMlist_message_pic(
										mlist_pic);
								upload_file(context, msgItem, groupId, msgType);

							}
						});

			} else {// 重新发送文字内容
				send_message_2_svr(msgItem, userId, groupId, msgType);

			}

			break;
		case 2002:

			send_message_2_svr(msgItem, userId, groupId, msgType);

			break;

		}

	}

    /**通过ID获取用户信息
     * @param user_id
     *            对应的userid
     */
    public void requestUserInfoById(final String user_id) {
        // friendcode carries the requested user id; the remaining fields identify the current
        // user, game and account mode.
        HashMap<String, Object> post = new HashMap<String, Object>();
        post.put("mid", 1006);
        post.put("friendcode", user_id);
        post.put("usercode", Auto_UserHelper.getUserid(mAuto_ChatService));
        post.put("gameid", Auto_UserHelper.getGameId(this));
        post.put("use_inner_account", Auto_UserHelper.getUse_inner_account(this));
        Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), post,
                new Auto_IHttpClientPost() {
                    @Override
                    public void hcpoOk(String json) {
                        // The id is cleared from the cache helper on both success and error, so
                        // later requests for the same user are not blocked.
                        Auto_CacheUserInfoListHelper.getInstance().removeDownloadingInfo(user_id);
                        // If the service was destroyed meanwhile, the reply is dropped after the
                        // id has been cleared.
                        if (mAuto_ChatService == null) {
                            return;
                        }
                        try {

                            // The first element is either an Auto_BeanHttpError or the content
                            // JSONObject.
                            Object[] result = Auto_JsonParseHelper.parse(json);
                            if (result[0] instanceof Auto_BeanHttpError) {
                                AUTODEBUG.e(TAG,
                                        "parse userinfo failed:json description:"
                                                + ((Auto_BeanHttpError) result[0]).description
                                                + ",userid=" + user_id);
                            } else {
                                JSONObject json_content = (JSONObject) result[0];
                                if (json_content != null) {
                                    // The "user_detail" string becomes a bean that updates the
                                    // cached user list.
                                    Auto_BeanUserInfoOneItem na = new Auto_BeanUserInfoOneItem(
                                            json_content.getString("user_detail"));
                                    Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(mAuto_ChatService,
                                            na, true);
                                } else {
                                    AUTODEBUG.e(TAG,
                                            "parse userinfo failed==json user_detail is null ,userid="
                                                    + user_id);
                                }
                            }
                        } catch (Exception e) {
                            // Parse failures and missing keys are only logged, so the cache keeps
                            // its previous entry.
                            AUTODEBUG.e(TAG, "parse userinfo failed==userid = "
                                    + user_id);
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void hcpoError(String error) {
                        AUTODEBUG.e(TAG, "getUserInfo failed:" + error
                                + "userid = " + user_id);
                        Auto_CacheUserInfoListHelper.getInstance().removeDownloadingInfo(user_id);
                    }

                });
    }
}
