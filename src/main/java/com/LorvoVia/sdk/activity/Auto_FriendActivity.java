/*
 * Shows one user's profile, chosen by the intent extra "user_id", and offers to add that user as a
 * friend or send them a message. On every onResume the screen reloads the ids, checks whether the
 * profile is the user's own, rebinds the views and requests the profile from the server. A good
 * reply is parsed into Auto_BeanFriend, shown, and written to the cache and the database. A failed
 * or unparsable reply falls back to cached user info merged into the stored friend record. The
 * fields friend_relation, isLoaded and isMySelf drive setEnableBtnView, which decides which
 * buttons are usable.
 */
package com.LorvoVia.sdk.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.friend.Auto_BeanFriend;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.db.dao.Auto_FriendDao;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.helper.http.account.Auto_AccountHttphelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class Auto_FriendActivity extends Auto_ActionbarBaseActivity {
	private static final String TAG = Auto_FriendActivity.class.getSimpleName();

	/**
	 * This holds the loaded friend record. It stays null until a server or cache load succeeds,
	 * and the add-friend handler relies on that load having happened.
	 */
	private Auto_BeanFriend check_out_one;

	private ImageView userHeadImg;

	private TextView userId_tv;

	private TextView userName_tv;

	private TextView userLevel_tv;
	private TextView userSign_tv;
	private TextView userPop_tv;

	private Button send_email_btn, friend_add_btn;

	private Context mContext;

	private String user_id, game_id;
	private String friend_id, friend_name;

	/**
	 * A value of 0 means the users are not related. Any other value counts as already added.
	 */
	private int friend_relation = 0;

	private boolean isMySelf = false;
	private boolean isLoaded = false;

	private Dialog progressDialog;

	/**
	 * This is the fallback when the server cannot supply the profile. Cached user info is needed;
	 * if it is present, the stored friend record is refreshed with it and supplies the relation
	 * flag. Without cached info the screen only shows a tip, and isLoaded stays false.
	 */
	private void getFriendInfoFailure(String friendid) {
		Auto_BeanUserInfoOneItem beanGetAgentInfo = Auto_CacheUserInfoListHelper.getInstance().getUserInfo(mContext,
				friendid);
		if (beanGetAgentInfo != null) {
			check_out_one = Auto_FriendDao.friend_get_info(mContext, friendid);
			check_out_one.update(beanGetAgentInfo);
			friend_relation = check_out_one.getRelationFlag();
			isLoaded = true;
			setData(beanGetAgentInfo);
		} else {
			Auto_WindowHelper.showTips(mContext, "获取数据失败！");
		}
	}

	private void getFriendInfoFromServer() {

		HashMap<String, Object> hashMap = new HashMap<String, Object>();
		hashMap.put("mid", 1006);
		hashMap.put("gameid", game_id);
		hashMap.put("usercode", user_id);
		hashMap.put("friendcode", friend_id);
		hashMap.put("use_inner_account", Auto_UserHelper.getUse_inner_account(mContext));
		// progressDialog is created in initView, which onResume runs just before this request.
		if (progressDialog != null && !progressDialog.isShowing())
			progressDialog.show();
		Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), hashMap, new Auto_IHttpClientPost() {

			@Override
			public void hcpoOk(String paramString) {

				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();

				try {
					// A missing or non-object "user_detail" makes getJSONObject throw a
					// JSONException, and the catch below sends that case to the cache fallback.
					Object[] parse = Auto_JsonParseHelper.parse(paramString);
					JSONObject jsonObject = (JSONObject) parse[0];
					JSONObject jsonObject2 = jsonObject.getJSONObject("user_detail");
					if (jsonObject2 != null) {
						check_out_one = new Auto_BeanFriend(jsonObject2);
						friend_relation = check_out_one.getRelationFlag();
						isLoaded = true;
						setData(check_out_one);
						Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(mContext, check_out_one, false);
						// The record is saved under the current user's id, keyed to this friend.
						Auto_FriendDao.saveToDB(mContext, user_id, check_out_one);
					} else {
						getFriendInfoFailure(friend_id);
					}
				} catch (JSONException e) {
					AUTODEBUG.d(TAG, "hcpoOk paramString=" + paramString);
					e.printStackTrace();
					getFriendInfoFailure(friend_id);
					if (progressDialog != null && progressDialog.isShowing())
						progressDialog.dismiss();
				}
			}

			@Override
			public void hcpoError(String paramString) {
				AUTODEBUG.d(TAG, "hcpoError paramString=" + paramString);
				getFriendInfoFailure(friend_id);
				if (progressDialog != null && progressDialog.isShowing())
					progressDialog.dismiss();
			}
		});
	}

	private void initView() {
		userHeadImg = (ImageView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_img"));
		userId_tv = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_id"));
		userName_tv = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_name"));
		userLevel_tv = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_level"));
		userSign_tv = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_sign"));
		userPop_tv = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_pop"));
		send_email_btn = (Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_send_btn"));
		friend_add_btn = (Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_friend_add_btn"));

		send_email_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Sending mail is enabled only once friend_relation is non-zero. Every path that
				// sets it runs after a load, and setData has already set friend_name by then.
				Intent intent = new Intent(mContext, Auto_EmailSendActivity.class);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.putExtra("name", friend_name);
				intent.putExtra("id", friend_id);
				mContext.startActivity(intent);
			}
		});

		friend_add_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The add button is enabled only after isLoaded is set, so check_out_one is
				// non-null by the time this runs.
				if (check_out_one.getRelationFlag() == Auto_BeanFriend.RELATION_NO) {
					Auto_AccountHttphelper.addFriends(mContext, Auto_UserHelper.getUserid(mContext),
							check_out_one.getUserid(), new Auto_HttpSimpleAsyncCallback(mContext, true) {

								@Override
								public void onFailure(Object[] results) {
									super.onFailure(results);
									// A server error that arrives as Auto_BeanHttpError shows its
									// description. Any other failure shows a generic tip.
									if (results[0] instanceof Auto_BeanHttpError) {
										Auto_WindowHelper.showTips(mContext,
												((Auto_BeanHttpError) results[0]).description);
									} else {
										Auto_WindowHelper.showTips(mContext, "添加好友失败");
									}
								}

								@Override
								public void onSuccess(Object[] results) {
									super.onSuccess(results);
									// The first result is the new relation flag. It is applied to
									// the field and the bean, saved, and broadcast as
									// "LORVOVIA_FRIEND_UPDATE" with the user id and relation, so
									// other screens can refresh.
									int friend_relation = (Integer) results[0];
									Auto_FriendActivity.this.friend_relation = friend_relation;
									check_out_one.setRelationFlag(friend_relation);

									// 将好友数据的变化同步到数据库
									Auto_FriendDao.saveToDB(mContext, Auto_UserHelper.getUserid(mContext),
											check_out_one);
									// Once a non-zero relation is stored, this disables and
									// relabels the add button and enables sending mail.
									setEnableBtnView();

									LocalBroadcastManager.getInstance(mContext).sendBroadcast(
											new Intent("LORVOVIA_FRIEND_UPDATE").putExtra(
													"userid", check_out_one.getUserid()).putExtra(
													"relation", check_out_one.getRelationFlag()));
								}

							});
				} else {
					Auto_WindowHelper.showTips(mContext, "已是好友");
				}
			}
		});
		setEnableBtnView();
		progressDialog = Auto_c_my_dialog.getWeakSpinnerDialog(mContext);
	}

	/**
	 * The avatar is drawn with round-rect image options. This also stores friend_name, which the
	 * send-mail intent reads later.
	 */
	private void setData(Auto_BeanUserInfoOneItem beanGetAgentInfo) {
		String img = Auto_CharHelper.AvatarUrl(mContext, beanGetAgentInfo.getPicforuseravatar());
		ImageLoader.getInstance().displayImage(img, userHeadImg, Auto_ImageLoaderHelper.getInstance().getOptions(Auto_ImageLoaderHelper.TYPE_ROUNDRECT));

		userId_tv.setText(beanGetAgentInfo.getUserid());
		friend_name = beanGetAgentInfo.getNickname();
		userName_tv.setText(friend_name);
		userLevel_tv.setText(beanGetAgentInfo.getGamelevel());
		userPop_tv.setText(beanGetAgentInfo.getPopularity());
		// An empty or null signature is replaced by a placeholder line.
		if (TextUtils.isEmpty(beanGetAgentInfo.getSignature())) {
			userSign_tv.setText("这个人很懒，什么也没留下！");
		} else
			userSign_tv.setText(beanGetAgentInfo.getSignature());
		// Profiles whose manage flag is "1" hide the send-mail button entirely. setEnableBtnView
		// changes only whether buttons are enabled, so the hidden button stays hidden.
		if (beanGetAgentInfo.getUserIsManage().equals("1")) {
			send_email_btn.setVisibility(View.GONE);
		}
		setEnableBtnView();
	}

	/**
	 * Viewing your own profile disables both buttons. A non-zero relation allows mail only.
	 * Otherwise mail is off, and adding is allowed only after a load, so the button cannot fire
	 * before check_out_one exists.
	 */
	private void setEnableBtnView() {
		if (isMySelf) {
			friend_add_btn.setEnabled(false);
			send_email_btn.setEnabled(false);
		} else if (friend_relation != 0) {
			send_email_btn.setEnabled(true);
			friend_add_btn.setEnabled(false);
			friend_add_btn.setText("已添加");
		} else {
			send_email_btn.setEnabled(false);
			if (isLoaded) {
				friend_add_btn.setEnabled(true);
				friend_add_btn.setText("加好友");
			} else {
				friend_add_btn.setEnabled(false);
			}

		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_friend_activity"));
		// The target id comes from the extra "user_id". The email screen this one opens reads "id"
		// instead.
		friend_id = getIntent().getStringExtra("user_id");
	}

	@Override
	protected void onTitlebarBackIconClick(View v) {
		finish();
	}

	@Override
	protected View inflateMenuView() {
		setTitlebarTitle(getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_friend_info")));
		hideTitlebarTitle(false);
		return null;
	}

	@Override
	protected void onResume() {
		user_id = Auto_PreferencesUtils.getStringValue(mContext, "user_id", "0");
		game_id = Auto_UserHelper.getGameId(mContext);

		// isMySelf is set here and never cleared.
		if (!TextUtils.isEmpty(friend_id) && friend_id.equals(Auto_UserHelper.getUserid(mContext))) {
			isMySelf = true;
		}
		// Views, listeners and the progress dialog are rebuilt, and the profile is fetched again
		// on each resume, so returning from another screen reloads the relation state.
		initView();
		getFriendInfoFromServer();
		super.onResume();
	}

}
