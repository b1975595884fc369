/*
 * Lets the user write a message to one receiver, posts it to the server, stores a local copy on
 * success and then closes the screen. onCreate binds the views through initView, then initData
 * reads the receiver from the intent extras "id" and "name" and the sender from preferences.
 * Tapping the button trims and filters the text, sends it with a generated index id, and then
 * waits for the asynchronous callback. The callbacks read the same fields, so the index and
 * content saved locally are the ones that were sent.
 */
package com.LorvoVia.sdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_email;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_ServerTimeHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.HashMap;

/**
 * 描述：发送邮件
 */

public class Auto_EmailSendActivity extends Auto_ActionbarBaseActivity {

    private Context mContext;

    private String user_id, user_name, game_id;
    private String receiver_id, receiver_name;
    private EditText email_content_edit;
    private Button email_send_btn;
    private String email_content;

    private void initData() {
        receiver_id = getIntent().getStringExtra("id");
        receiver_name = getIntent().getStringExtra("name");
        // Both sender values fall back to "0" when the preference is absent.
        user_id = Auto_PreferencesUtils.getStringValue(mContext, "user_id", "0");
        user_name = Auto_PreferencesUtils.getStringValue(mContext, "user_nickname", "0");
        game_id = Auto_UserHelper.getGameId(mContext);
    }

    /**
     * The send button's listener reads fields only at click time, so running initView before
     * initData in onCreate is harmless.
     */
    private void initView() {
        email_content_edit = (EditText) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_content_edit"));
        email_send_btn = (Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_send_btn"));
        email_send_btn.setOnClickListener(myOnClickListener);

        email_content_edit.setFocusableInTouchMode(true);
        email_content_edit.setFocusable(true);
        email_content_edit.requestFocus();
    }

    private View.OnClickListener myOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // The text is trimmed and passed through Auto_StringFilterHelper, and the filtered
            // result is what gets sent and saved. Text that filters down to nothing gets the
            // prompt tip instead of a request.
            String content = email_content_edit.getText().toString().trim();
            String filterContent = Auto_StringFilterHelper.getInstance().matcher(content);
            email_content = filterContent;
            if (email_content.length() == 0) {
                Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_email_content_prompt")));
            } else if (email_content.length() > 0) {
                final Auto_c_my_dialog dialog = Auto_c_my_dialog.getWeakSpinnerDialog(mContext);
                dialog.show();

                // Disabling the button while the request is pending stops a second tap from
                // posting a duplicate message. Both callbacks enable it again.
                email_send_btn.setEnabled(false);
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("mid", 1010);
                hashMap.put("gameid", game_id);
                hashMap.put("send_user", user_id);
                hashMap.put("email_content", email_content);
                hashMap.put("usercode", receiver_id);

                // One generated id is used both as the request's "indexid" and as the saved bean's
                // email index, which ties the local copy to the sent message.
                final String emailindex = Auto_PhoneHelper.uuidCreate();
                hashMap.put("indexid", emailindex);
                hashMap.put("qindex", "0");
                Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), hashMap,
                        new Auto_IHttpClientPost() {

                            @Override
                            public void hcpoOk(String paramString) {

                                Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_email_send_success")));

                                Auto_EmailBean emailBean = new Auto_EmailBean();
                                emailBean.setGameId(game_id);
                                emailBean.setReceiverId(receiver_id);
                                emailBean.setReceivername(receiver_name);
                                emailBean.setSenderId(user_id);
                                emailBean.setSenderName(user_name);
                                emailBean.setEmailIndex(emailindex);
                                // The send time comes from the server-time helper rather than from
                                // System.currentTimeMillis.
                                emailBean.setSendTime(Auto_ServerTimeHelper.getInstance(mContext).getServerTimeInMillis());
                                emailBean.setReplyIndex("0");
                                emailBean.setEmailType(Auto_EmailBean.EMAIL_TYPE_USER);
                                emailBean.setEmailContent(email_content);
                                // The sender's own copy is stored already marked as read.
                                emailBean.setIsread(Auto_EmailBean.EMAIL_READ);
                                Auto_c_db_help_email.addEmail(mContext, emailBean);

                                // The spinner is dismissed only if it is still showing, so a
                                // dialog that has already closed is left alone.
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                email_send_btn.setEnabled(true);
                                // The activity closes only on success. On error it stays open with
                                // the text kept so the user can retry.
                                finish();
                            }

                            @Override
                            public void hcpoError(String paramString) {

                                AUTODEBUG.d("Auto_EmailActivity", "hcpoError pa=" + paramString);
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                                email_send_btn.setEnabled(true);
                                Auto_WindowHelper.showTips(mContext, getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_email_send_fail")));
                            }
                        });
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The keyboard starts hidden even though initView requests focus on the edit box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mContext = this;
        setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_email_send_activity"));
        initView();
        initData();
    }

    @Override
    protected void onTitlebarBackIconClick(View v) {
        finish();
    }

    @Override
    protected View inflateMenuView() {
        // The title shows the receiver name read in initData.
        setTitlebarTitle("TO:" + receiver_name);
        hideTitlebarTitle(false);
        return null;
    }

}
