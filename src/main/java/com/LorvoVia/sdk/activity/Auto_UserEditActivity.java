/*
 * Lets the user edit their nickname, signature and avatar, then saves the changes to the server.
 * onCreate reads the user record passed in the intent, fills the two text fields, builds the
 * avatar choices from bundled assets and binds them to the grid. The title-bar menu click runs
 * comfirmEditingUserInfo, which posts only when something differs from the stored record. On
 * success it refreshes the user-info cache, reports the new record to LORVOVIA_INTERFACE on a
 * worker thread and closes the screen. MaxLengthWatcher trims either field to its limit while
 * typing.
 */
package com.LorvoVia.sdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;

import com.LorvoVia.sdk.adapter.Auto_UserAvatarSelectAdapter;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.bean.userinfo.Auto_HeadAvatarBean;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.helper.Auto_CacheUserInfoListHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_TaskManager;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA_INTERFACE;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Auto_UserEditActivity extends Auto_ActionbarBaseActivity {
	private static final String          TAG          = Auto_UserEditActivity.class.getSimpleName();

	private EditText                     name;
	private EditText                     sign;

	private GridView                     gridview;
	private Auto_UserAvatarSelectAdapter gridAdapter;
	private ImageButton                  ok_btn;

	private List<Auto_HeadAvatarBean>    mImageBean;
	private Auto_HeadAvatarBean          mCurAvatar;
	private Auto_BeanUserInfoOneItem     userinfo;

	private Context                      mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The activity is kept as its own context so the anonymous HTTP callback and the inner
		// watcher can reach it.
		mContext = this;

		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_user_edit_activity"));

		name = (EditText) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_edit_name"));
		sign = (EditText) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_edit_sign"));

		// 让输入框获取焦点
		name.setFocusableInTouchMode(true);
		name.setFocusable(true);
		name.requestFocus();

		sign.setFocusableInTouchMode(true);
		sign.setFocusable(true);
		// Sign requests focus after name, so the signature field is the one focused once onCreate
		// returns.
		sign.requestFocus();

		gridview = (GridView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_edit_img"));

		// The intent must carry a "userinfo" extra; without it the next line throws a
		// NullPointerException.
		userinfo = (Auto_BeanUserInfoOneItem) getIntent().getSerializableExtra("userinfo");

		name.setText(userinfo.getNickname());
		sign.setText(userinfo.getSignature());

		// This must run before the adapter is built, because it fills mImageBean and mCurAvatar.
		// mCurAvatar stays null when the user's current picture is not among the assets.
		loadHeadAvatars();

		gridAdapter = new Auto_UserAvatarSelectAdapter(mContext, mImageBean, mCurAvatar);
		gridview.setAdapter(gridAdapter);

		// Nicknames are capped at 12 characters and signatures at 30.
		name.addTextChangedListener(new MaxLengthWatcher(12, name));
		sign.addTextChangedListener(new MaxLengthWatcher(30, sign));

	}

	@Override
	protected void onTitlebarBackIconClick(View backicon) {
		finish();
	}

	@Override
	protected void onTitlebarMenuClick(View menubutton) {
		comfirmEditingUserInfo();
	}

	@Override
	protected View inflateMenuView() {
		setTitlebarTitle(getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_user_edit")));
		hideTitlebarTitle(false);

		LayoutInflater layoutInflater = getLayoutInflater();
		View view = layoutInflater.inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_user_edit_title"), null);

		ok_btn = (ImageButton) view.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_user_edit_ok_btn"));

		return view;
	}

	private void comfirmEditingUserInfo() {

		// The trimmed nickname passes through the string filter, and a null or empty result blocks
		// saving.
		String name_txt = Auto_StringFilterHelper.getInstance().matcher(name.getText().toString().trim());

		// 1.判断用户名
		if (null == name_txt || 0 == name_txt.length()) {
			Auto_WindowHelper.showTips(mContext, "昵称不能为空");
			name.requestFocus();

			return;
		}

		// 2.签名
		String sign_txt = Auto_StringFilterHelper.getInstance().matcher(sign.getText().toString().trim());
		if (null == sign_txt || 0 == sign_txt.length()) {
			// A blank signature is sent as a single space. If the stored signature is already " ",
			// clearing the field counts as no change.
			sign_txt = " ";
		}

		// 3.头像
		String picforuseravatar = null;
		if (gridAdapter.GetHeadAvatar() != null) {
			picforuseravatar = gridAdapter.GetHeadAvatar().getPicName();
		}

		if (picforuseravatar == null) {
			// No selected avatar becomes an empty string, so the comparison below and the request
			// never see null.
			picforuseravatar = "";
		}

		// A request goes out only when the nickname, avatar or signature differs from the stored
		// record. For example, an unchanged name and signature with an avatar switched from a.png
		// to b.png still posts; if nothing differs, the screen just closes.
		if ((null != name_txt && !userinfo.getNickname().equals(name_txt)) || (null != picforuseravatar && !userinfo.getPicforuseravatar().equals(picforuseravatar))
				|| (null != sign_txt && !userinfo.getSignature().equals(sign_txt))) {
			final Auto_c_my_dialog dialog = Auto_c_my_dialog.getWeakSpinnerDialog(mContext);
			dialog.show();

			// The confirm button stays disabled while the request is in flight, and each callback
			// outcome re-enables it.
			ok_btn.setEnabled(false);

			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("mid", 1007);
			params.put("usercode", userinfo.getUserid());
			params.put("gameid", userinfo.getGameId());
			params.put("nickName", name_txt);
			params.put("mood", sign_txt);
			params.put("avatarImg", picforuseravatar);
			params.put("use_inner_account", Auto_UserHelper.getUse_inner_account(mContext));
			Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_IHttpClientPost() {

				@Override
				public void hcpoOk(String result) {

					Object[] content_object = new Object[1];
					try {

						// parseHead stores the response body in content_object[0] and returns the
						// success flag. The dialog is dismissed before either branch runs.
						boolean isSuccess = Auto_JsonParseHelper.parseHead(content_object, result);
						if (null != dialog && dialog.isShowing()) {
							dialog.dismiss();
						}
						if (isSuccess) {
							JSONObject jsonObject = ((JSONObject) content_object[0]);
							// A successful reply without "user_update" still closes the screen,
							// but it skips the cache update and the success tip.
							if (null != jsonObject && jsonObject.has("user_update") && !jsonObject.isNull("user_update")) {

								JSONObject object = jsonObject.getJSONObject("user_update");
								final Auto_BeanUserInfoOneItem mBeanUserInfoOneItem = new Auto_BeanUserInfoOneItem(object);
								// update userinfo cache
								Auto_CacheUserInfoListHelper.getInstance().updateUserInfo(mContext, mBeanUserInfoOneItem);

								// notify the SDK interface of the updated user info on a worker thread
								Auto_TaskManager.getInstance().getworkThreadPool().execute(new Runnable() {
									@Override
									public void run() {
										// The notification runs on the worker pool rather than the
										// UI thread, using the JSON form of the returned record.
										LORVOVIA_INTERFACE.getInstance().onUpdateLORVOVIAUserInfo(mContext, mBeanUserInfoOneItem.userOneBeanToJsonStr());
									}
								});

								Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_userinfo_update_success")));
							}

							ok_btn.setEnabled(true);
							finish();
						} else {
							ok_btn.setEnabled(true);
							Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_userinfo_update_fail")));
						}

					} catch (JSONException e) {
						// On a malformed body the dialog closes and the button is re-enabled, but
						// no tip is shown and the screen stays open.
						if (null != dialog && dialog.isShowing()) {
							dialog.dismiss();
						}
						ok_btn.setEnabled(true);
						e.printStackTrace();
					}

				}

				@Override
				public void hcpoError(String reason) {
					// On a transport failure the user sees the same failure tip as a rejected
					// update and can retry.
					AUTODEBUG.d(TAG, "hcpoError error=" + reason);
					if (null != dialog && dialog.isShowing()) {
						dialog.dismiss();
					}
					ok_btn.setEnabled(true);
					Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_userinfo_update_fail")));

				}

			});

		} else {
			finish();
		}

	}

	/**
	 * Builds one unselected entry per file in the "avatarImg" asset folder, skipping the default
	 * head and system-mail images. The entry whose name matches the user's current picture is
	 * marked selected. If listing throws IOException, the list stays empty.
	 */
	private void loadHeadAvatars() {
		mImageBean = new ArrayList<Auto_HeadAvatarBean>();

		try {

			String[] list = mContext.getAssets().list("avatarImg");

			for (int i = 0; i < list.length; ++i) {

				if (list[i].equals("head_default.png")) {// 默认头像
					continue;
				}

				if (list[i].equals("auto_email_system.png")) {// 系统邮件
					continue;
				}

				Auto_HeadAvatarBean bean = new Auto_HeadAvatarBean();
				bean.setPicName(list[i]);
				bean.setSelect(Auto_HeadAvatarBean.AVATAR_UNSELECTED);

				if (list[i].equals(userinfo.getPicforuseravatar())) {
					bean.setPicName(list[i]);
					bean.setSelect(Auto_HeadAvatarBean.AVATAR_SELECTED);
					mCurAvatar = bean;
				}
				mImageBean.add(bean);

			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Keeps an EditText at most maxLen characters by cutting extra input and restoring the cursor.
	 */
	public class MaxLengthWatcher implements TextWatcher {
		private int      maxLen   = 0;
		private EditText editText = null;

		public MaxLengthWatcher(int maxLen, EditText editText) {
			this.maxLen = maxLen;
			this.editText = editText;
		}

		@Override
		public void afterTextChanged(Editable arg0) {
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			Editable editable = editText.getText();
			// For example, with maxLen 12, pasting to 15 characters with the cursor at 14 leaves
			// the first 12 characters and moves the cursor to 12. The setText call fires this
			// method again, but 12 is not over the limit, so it does not recurse.
			int len = editable.length();

			if (len > maxLen) {
				int selEndIndex = Selection.getSelectionEnd(editable);
				String str = editable.toString();
				// 截取新字符串
				String newStr = str.substring(0, maxLen);
				editText.setText(newStr);
				editable = editText.getText();
				// 新字符串的长度
				int newLen = editable.length();
				// 旧光标位置超过字符串长度
				if (selEndIndex > newLen) {
					selEndIndex = editable.length();
				}
				// 设置新光标所在的位置
				Selection.setSelection(editable, selEndIndex);

				// The tip text is the length-limit message followed by the numeric limit.
				Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_text_max_length")) + maxLen);
			}
		}

	}
}
