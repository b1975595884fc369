/*
 * Shows a single notice. onCreate binds the title and content views through layout resources
 * looked up by name, and inflateMenuView fills them from the Auto_NoticeBean in the "notice" extra
 * under a fixed bar title. The back icon closes the screen.
 */
package com.LorvoVia.sdk.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import com.LorvoVia.sdk.bean.notice.Auto_NoticeBean;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_NoticeActivity extends Auto_ActionbarBaseActivity {

	private Context mContext;

	private TextView notice_title;

	private TextView notice_content;

	private static final String TAG = Auto_NoticeActivity.class
			.getSimpleName();

	@Override
	protected View inflateMenuView() {
		/*
		 * 直接把视图绑定在本身的Activity的笨蛋方法
		 */
		Parcelable object = getIntent().getParcelableExtra("notice");
		// If the extra is missing or is another type, both views keep their layout text and the
		// bar title stays unset.
		if (object != null && object instanceof Auto_NoticeBean) {
			Auto_NoticeBean data = (Auto_NoticeBean) object;
			setTitlebarTitle("热点活动");
			notice_title.setText(data.getNoticeTitle());
			notice_content.setText(data.getNoticeContent());
		}
		hideTitlebarTitle(false);
		return null;
	}

	@Override
	protected void onCreate(Bundle arg) {
		super.onCreate(arg);
		mContext = this;
		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_notice_activity"));
		notice_title = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_notice_title"));
		notice_content = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_notice_content"));
	}

	@Override
	protected void onTitlebarBackIconClick(View view) {
		finish();
	}

}
