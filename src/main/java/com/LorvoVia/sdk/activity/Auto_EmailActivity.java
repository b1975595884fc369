/*
 * Shows one email passed in the "email" Parcelable extra and acts by its type. System mail shows
 * text only, user mail shows an avatar and a reply box, and red-envelope mail shows a claim
 * button. onCreate binds the views and listeners, and the base class's onPostCreate then calls
 * inflateMenuView, which reads the extra and fills those views, so binding must come first. A
 * reply posts mid 1010, and on success stores a local copy and closes. A claim posts mid 1020,
 * records the envelope as received in memory and in the database, and passes its red-envelope
 * string to the SDK callback on a worker thread.
 */
package com.LorvoVia.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.Auto_BeanHttpError;
import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.callback.Auto_HttpSimpleAsyncCallback;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_email;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_ImageLoaderHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_TaskManager;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.sdk_interface.LORVOVIA_INTERFACE;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_CallOtherEditText;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Auto_EmailActivity extends Auto_ActionbarBaseActivity {

	private TextView email_content;
	private ImageView email_image;
	private Button email_red_btn;
	private LinearLayout email_bottom;
	private Auto_CallOtherEditText inputEdittext;
	private RelativeLayout replyLayout;
	private ImageView replyImg;
	private Context mContext;
	private Auto_EmailBean thisEmail;

	private final static String TAG = Auto_EmailActivity.class.getSimpleName();

	/**
	 * Copied from the extra in inflateMenuView; they stay null when the extra is missing or is not
	 * an Auto_EmailBean.
	 */
	private String sender_id;
	private String sender_name;
	private String receiver_id;
	private String receiver_name;

	private void initEvent() {

		inputEdittext.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Typing "hi" (length 2) turns the reply button orange, and clearing the text back
				// to length 0 restores the inner color.
				if (s != null && s.length() > 0) {
					replyLayout.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_color_orange"));
				} else {
					replyLayout.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_inner_color"));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		replyLayout.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				final String inputString = inputEdittext.getText().toString();
				// The input is passed through the string filter first, so text that the filter
				// reduces to nothing counts as empty and sends no request.
				String strContent = Auto_StringFilterHelper.getInstance().matcher(inputString);
				if (strContent == null || strContent.length() == 0) {
					Auto_WindowHelper.showTips(mContext, "请输入内容");
					return;
				}

				final Auto_c_my_dialog dialog = Auto_c_my_dialog.getWeakSpinnerDialog(mContext);
				dialog.show();
				// The bottom bar is disabled while the request is in flight and re-enabled in both
				// the error and the success callbacks.
				email_bottom.setEnabled(false);

				final String email_content = strContent;
				final String game_id = Auto_UserHelper.getGameId(mContext);
				HashMap<String, Object> lPostParams = new HashMap<String, Object>();
				lPostParams.put("mid", 1010);
				lPostParams.put("gameid", game_id);
				lPostParams.put("send_user", receiver_id);
				lPostParams.put("email_content", email_content);
				lPostParams.put("usercode", sender_id);
				// Each send gets a fresh uuid as indexid, which is reused as the local copy's
				// email index; qindex "0" matches the stored reply index "0".
				final String emailindex = Auto_PhoneHelper.uuidCreate();
				lPostParams.put("indexid", emailindex);
				lPostParams.put("qindex", "0");
				String lRequestUrl = Auto_UrlHelper.GetServerUrl();

				Auto_HttpClientEx.hcPost(lRequestUrl, lPostParams, new Auto_IHttpClientPost() {

					@Override
					public void hcpoError(String pa) {
						AUTODEBUG.d("Auto_EmailActivity", "hcpoError pa=" + pa);
						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						email_bottom.setEnabled(true);
						// 发送失败
						Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_email_send_fail")));
					}

					@Override
					public void hcpoOk(String pa) {
						// 发送成功
						Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_email_send_success")));

						// The stored copy swaps the viewed email's roles: if A wrote to this user,
						// then sender_id is A, and the copy is saved as sent from this user to A.
						// It is marked read.
						Auto_EmailBean sendBean = new Auto_EmailBean();// 对方看到的是对方的id，名字
						sendBean.setGameId(game_id);
						sendBean.setReceiverId(sender_id);
						sendBean.setReceivername(sender_name);
						sendBean.setSenderId(receiver_id);
						sendBean.setSenderName(receiver_name);
						sendBean.setEmailIndex(emailindex);
						sendBean.setReplyIndex("0");
						sendBean.setEmailType(Auto_EmailBean.EMAIL_TYPE_USER);
						sendBean.setEmailContent(email_content);
						sendBean.setIsread(Auto_EmailBean.EMAIL_READ);

						Auto_c_db_help_email.addEmail(mContext, sendBean);

						if (dialog != null && dialog.isShowing()) {
							dialog.dismiss();
						}
						email_bottom.setEnabled(true);
						finish();
					}
				});
			}
		});

		email_red_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only red-envelope mail is claimable. An empty envelope string or an
				// already-received flag shows a tip, and anything else goes to the server check.
				if (thisEmail != null && thisEmail.getEmailType() == Auto_EmailBean.EMAIL_TYPE_RED) {
					if (TextUtils.isEmpty(thisEmail.getRedbg_str())) {
						Auto_WindowHelper.showTips(mContext, "红包数据错误！");
					} else if (thisEmail.getIs_revier() == Auto_EmailBean.EMAIL_REVIER) {
						Auto_WindowHelper.showTips(mContext, "红包已领取！");
					} else {
						redCheckFormSrv(thisEmail);

					}
				}
			}
		});

	}

	/**
	 * 服务器检核，判断是否有效
	 */
	private void redCheckFormSrv(final Auto_EmailBean email) {
		// Asks the server whether this email's reward can still be claimed, keyed by game id, user
		// id and the email's index. On failure, vals[0] is either an Auto_BeanHttpError, whose
		// description is shown, or something else, which gets a generic tip.
		String gameid = Auto_UserHelper.getGameId(mContext);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("mid", 1020);
		params.put("gameid", gameid);
		params.put("usercode", Auto_UserHelper.getUserid(mContext));
		params.put("email_id", email.getEmailIndex());
		Auto_HttpClientEx.hcWaitPost(Auto_UrlHelper.GetServerUrl(), params, new Auto_HttpSimpleAsyncCallback(mContext, true) {

			@Override
			public void onFailure(Object[] vals) {
				super.onFailure(vals);
				Object object = vals[0];
				if (object instanceof Auto_BeanHttpError) {
					Auto_BeanHttpError error = (Auto_BeanHttpError) object;
					Auto_WindowHelper.showTips(mContext, error.description);
				} else {
					Auto_WindowHelper.showTips(mContext, "获取奖励失败");
				}
			};

			@Override
			public void onSuccess(Object[] vals) {
				super.onSuccess(vals);
				// 解析
				try {
					// A null payload does nothing and leaves the screen open, and a missing
					// "is_recive" key throws JSONException, which shows the failure tip.
					JSONObject dataObj = (JSONObject) vals[0];
					if (dataObj != null) {
						int is_recive = dataObj.getInt("is_recive");// 0.成功，1已经领取
						// 0 means claimed now, and any other value is treated as already claimed.
						// Both paths mark the email received, which disables the button, update
						// the database row by game id and email index, and finish.
						if (is_recive == 0) {
							Auto_WindowHelper.showTips(mContext, "获取奖励成功");
							// 数据库更新
							thisEmail.setIs_revier(Auto_EmailBean.EMAIL_REVIER);
							email_red_btn.setEnabled((thisEmail.getIs_revier() == Auto_EmailBean.EMAIL_NO_REVIER));
							Auto_c_db_help_email.setEmailReview(mContext, Auto_UserHelper.getGameId(mContext), email.getEmailIndex());
							// 执行回调函数
							Auto_TaskManager.getInstance().getworkThreadPool().execute(new Runnable() {

								@Override
								public void run() {
									LORVOVIA_INTERFACE.getInstance().onRedBGReceive(getApplicationContext(), email.getRedbg_str());
								}
							});
							finish();
						} else {// 1.领过了
							thisEmail.setIs_revier(Auto_EmailBean.EMAIL_REVIER);
							email_red_btn.setEnabled((thisEmail.getIs_revier() == Auto_EmailBean.EMAIL_NO_REVIER));
							Auto_c_db_help_email.setEmailReview(mContext, Auto_UserHelper.getGameId(mContext), email.getEmailIndex());
							Auto_WindowHelper.showTips(mContext, "您已经领取过此奖励");
							finish();
						}
					}
				} catch (JSONException e) {
					Auto_WindowHelper.showTips(mContext, "获取奖励失败");
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected View inflateMenuView() {
		// Called by the base class from onPostCreate, after onCreate has bound the fields used
		// here. It always returns null, so the title bar gets no menu, only the back listener. A
		// type that matches none of the three branches leaves the views as the layout defines
		// them.
		Intent intent = getIntent();
		Parcelable p = intent.getParcelableExtra("email");
		if (p != null) {
			if (p instanceof Auto_EmailBean) {
				thisEmail = (Auto_EmailBean) p;
				Auto_EmailBean email = (Auto_EmailBean) p;
				sender_id = email.getSenderId();
				sender_name = email.getSenderName();
				receiver_id = email.getReceiverId();
				receiver_name = email.getReceiverName();
				email_content.setText(email.getEmailContent());

				if (email.getEmailType() == Auto_EmailBean.EMAIL_TYPE_SYSTEM) {
					setTitlebarTitle(getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_system_email")));
					email_bottom.setVisibility(View.GONE);
					email_red_btn.setVisibility(View.GONE);

					email_image.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_email_system"));

				} else if (email.getEmailType() == Auto_EmailBean.EMAIL_TYPE_USER) {
					setTitlebarTitle(sender_name);
					email_bottom.setVisibility(View.VISIBLE);
					email_red_btn.setVisibility(View.GONE);

					String smallImageUrl = email.getAvatarImg();
					String urlString = Auto_CharHelper.AvatarUrl(mContext, smallImageUrl);
					ImageLoader.getInstance().displayImage(urlString, email_image, Auto_ImageLoaderHelper.getInstance().getOptions(Auto_ImageLoaderHelper.TYPE_ROUNDRECT));

				} else if (email.getEmailType() == Auto_EmailBean.EMAIL_TYPE_RED) {
					setTitlebarTitle(getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_system_red")));
					email_bottom.setVisibility(View.GONE);
					email_red_btn.setVisibility(View.VISIBLE);
					// The claim button is enabled only while the email's received flag is still
					// EMAIL_NO_REVIER.
					email_red_btn.setEnabled((thisEmail.getIs_revier() == Auto_EmailBean.EMAIL_NO_REVIER));
					email_red_btn.setText(getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_red_receive")));// 按钮状态
				}
				hideTitlebarTitle(false);
			}
		}

		return null;
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The soft keyboard stays hidden on entry, even though the reply box requests focus below.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		mContext = this;
		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_email_activity"));

		email_content = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_content"));
		// The image view is the title bar's extra icon, so the avatar or system icon is drawn in
		// the title bar.
		email_image = (ImageView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_title_bar_extra_icon"));
		email_red_btn = (Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_red_btn"));
		email_bottom = (LinearLayout) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_bottom"));
		inputEdittext = (Auto_CallOtherEditText) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_reply_text"));
		replyLayout = (RelativeLayout) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_reply_layout"));
		replyImg = (ImageView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_reply_img"));

		inputEdittext.setFocusableInTouchMode(true);
		inputEdittext.setFocusable(true);
		inputEdittext.requestFocus();
		initEvent();
	}

	@Override
	protected void onTitlebarBackIconClick(View v) {
		// Back simply closes the screen; nothing is saved here.
		finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
