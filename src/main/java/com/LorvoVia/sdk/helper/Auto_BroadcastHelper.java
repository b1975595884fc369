package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.LorvoVia.sdk.bean.discussion.Auto_BroadcastData;
import com.LorvoVia.sdk.comm.Auto_AppDefine;

/**
 * 功能：用来发送讨论相关广播帮助类
 */
public class Auto_BroadcastHelper {

	private static final String TAG = Auto_BroadcastHelper.class.getSimpleName();

	/**
	 * Sends type DOWNLOAD_USER_INFO on the "myself send to server" action, asking for this user's info to be
	 * downloaded.
	 */
	public static void sendDownLoadUser(Context context, String userid) {

		final Auto_BroadcastData data = new Auto_BroadcastData(
				Auto_BroadcastData.Type.DOWNLOAD_USER_INFO,
				"", userid);

		final LocalBroadcastManager lb_manager = LocalBroadcastManager
				.getInstance(context);
		final Intent mIntent = new Intent(Auto_AppDefine.addPrefix(context,
				"define_activity_broadcast_action_myself_send_2_svr")).putExtra(
				"content", data);
		lb_manager.sendBroadcast(mIntent);

	}

	/**
	 * Sends type DOWNLOAD_USER_INFO_OK on the "server to myself" action after a user's info has been stored.
	 */
	public static void sendDownloadUserOk(Context context, String userid) {

		final Auto_BroadcastData data = new Auto_BroadcastData(
				Auto_BroadcastData.Type.DOWNLOAD_USER_INFO_OK,
				"", userid);

		final LocalBroadcastManager lb_manager = LocalBroadcastManager
				.getInstance(context);
		final Intent mIntent = new Intent(Auto_AppDefine.addPrefix(context,
				"define_activity_broadcast_action_svr_2_myself")).putExtra("content",
				data);
		lb_manager.sendBroadcast(mIntent);

	}

	/**
	 * Type SEND_DISCUSSION carries a chat message on the same action that sendDownLoadUser uses; receivers
	 * tell the two apart by type.
	 */
	public static void sendTalkMessage(Context context, String messageId,
			String userId, String groupId, String msgType) {
		
		final Auto_BroadcastData data = new Auto_BroadcastData();
		data.setType(Auto_BroadcastData.Type.SEND_DISCUSSION);
		data.setMessageId(messageId);
		data.setUserId(userId);
		data.setGroupId(groupId);
		data.setMsgType(msgType);
		
		final LocalBroadcastManager lb_manager = LocalBroadcastManager
				.getInstance(context);
		final Intent mIntent = new Intent(Auto_AppDefine.addPrefix(context,
				"define_activity_broadcast_action_myself_send_2_svr")).putExtra(
				"content", data);
		lb_manager.sendBroadcast(mIntent);
	}
}
