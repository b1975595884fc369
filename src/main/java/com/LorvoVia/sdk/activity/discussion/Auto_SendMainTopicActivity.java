/*
 * Lets the user write a new discussion topic and post it to one of their groups. init_data reads
 * the target group id and n_id from the intent and loads the user's groups from the local
 * database. init_view then picks a default group and sets whether the send button is enabled.
 * onCreate must therefore call init_data before init_view. Sending filters the text and passes it
 * to the HTTP helper. The emoticon panel and soft keyboard take turns over the input, and leaving
 * with unsent text asks for confirmation.
 */
package com.LorvoVia.sdk.activity.discussion;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.LorvoVia.sdk.activity.Auto_ActionbarBaseActivity;
import com.LorvoVia.sdk.bean.discussion.Auto_c_group_bean;
import com.LorvoVia.sdk.db.dao.Auto_c_group_data;
import com.LorvoVia.sdk.dialog.Auto_CustomDialog;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_PopupWindowHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_AndroidFullScreenKeyboardBySendMain;
import com.LorvoVia.sdk.view.Auto_ExpressView;

import java.util.ArrayList;
import java.util.List;

public class Auto_SendMainTopicActivity extends Auto_ActionbarBaseActivity {

	private Context mContext;
	// 讨论的发表
	private TextView txtDiscussionSend;
	private ImageView txtAreaEmotion;
	private Auto_ExpressView mExpressionView;

	private EditText input_ediitext;
	private TextView input_nums;
	private View lineView; // 底部线段

	// 传递的从跟着点击进去的话题组的id
	private String group_id = "0";
	private String n_id = "0";
	private List<Auto_c_group_bean> groups = new ArrayList<Auto_c_group_bean>();

	/**
	 * Group the topic is posted to; it stays null only when the user has no groups, in which case
	 * the group selector is hidden.
	 */
	private Auto_c_group_bean default_group = null;
	private TextView discussion_group_select_btn;

	private PopupWindow popWindow;

	/**
	 * Assigned on the first pre-draw of the input, once its layout exists.
	 */
	Auto_AndroidFullScreenKeyboardBySendMain keyboardHandler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		setContentView(Auto_ResourceUtils.getLayoutResId(mContext,
				"auto_send_main_topic_activity"));
		init_data();
		init_view();
		init_event();
	}

	private void init_event() {
		findViewById(
				Auto_ResourceUtils.getIdsResId(mContext,
						"auto_iv_topic_txt_area_emotion"))
				.setOnClickListener(showEmotionArar);

		mExpressionView.setDeleteOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The panel's delete key removes one character exactly as a hardware backspace
				// would.
				Auto_PhoneHelper.simulateBackspacePressed(input_ediitext);
			}
		});

		input_ediitext.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s != null) {
					// Shows how many of 500 characters remain, e.g. 12 characters typed displays
					// 488.
					input_nums.setText(String.valueOf(500 - s.length()));
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		input_ediitext.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// 点击edittext的时候隐藏面板
				hideEmotion();

				// Returning false lets the EditText still handle the touch, so cursor placement
				// and keyboard behaviour are unchanged.
				return false;
			}
		});

	}

	private void init_view() {
		input_ediitext = (EditText) findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_id_topic_publish_input_ediitext"));
		input_nums = (TextView) findViewById(Auto_ResourceUtils.getIdsResId(
				mContext, "auto_id_topic_publish_input_nums"));
		txtAreaEmotion = (ImageView) findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_topic_txt_area_emotion"));
		lineView = findViewById(Auto_ResourceUtils.getIdsResId(mContext,
				"auto_view_send_topic_bottom_line"));
		// 隐藏底部
		lineView.setVisibility(View.GONE);
		discussion_group_select_btn = (TextView) findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_id_discussion_group_select_btn"));

		discussion_group_select_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				List<Auto_PopupWindowHelper.PopupItem> popupItems = new ArrayList<Auto_PopupWindowHelper.PopupItem>();
				// Each group becomes a popup item whose id is its list index and which carries the
				// bean itself, so the click handler can recover the chosen group.
				for (int i = 0; i < groups.size(); i++) {
					Auto_c_group_bean groupBean = groups.get(i);
					Auto_PopupWindowHelper.PopupItem popupItem = new Auto_PopupWindowHelper.PopupItem(
							i, groupBean.getGroup_name());
					popupItem.setAddData(groupBean);
					popupItems.add(popupItem);
				}

				new Auto_PopupWindowHelper(
						mContext,
						popupItems,
						new Auto_PopupWindowHelper.OnPopupItemClickListener() {

							@Override
							public void onPopupItemClick(
									Auto_PopupWindowHelper.PopupItem popupItem) {
								if (discussion_group_select_btn != null) {
									default_group = (Auto_c_group_bean) popupItem
											.getAddData();
									discussion_group_select_btn
											.setText(popupItem.name);
									// Picking a group updates group_id and re-evaluates posting
									// rights: a permission of "0" disables the send button,
									// anything else enables it.
									group_id = default_group.getGroup_id();
									txtDiscussionSend
											.setEnabled(!"0"
													.equals(default_group
															.getGroup_permission()));
								}
							}

						}).show(v, 0, -v.getHeight() + 1);
			}
		});

		hideTitlebarTitle(true);

		txtDiscussionSend = (TextView) findViewById(Auto_ResourceUtils
				.getIdsResId(mContext, "auto_iv_topic_send_discussion"));

		mExpressionView = new Auto_ExpressView(this, input_ediitext,
				getRootView());
		mExpressionView.hide();
		// 默认弹出软键盘
		input_ediitext.getViewTreeObserver().addOnPreDrawListener(
				new ViewTreeObserver.OnPreDrawListener() {
					// onPreDraw runs before every frame, so this flag makes the keyboard setup run
					// only on the first one.
					boolean hasDraw = false;

					@Override
					public boolean onPreDraw() {
						if (!hasDraw) {
							hasDraw = true;
							keyboardHandler = Auto_AndroidFullScreenKeyboardBySendMain
									.assistActivity(
											Auto_SendMainTopicActivity.this,
											findViewById(Auto_ResourceUtils
													.getIdsResId(
															mContext,
															"auto_up_view_parent")),
											findViewById(Auto_ResourceUtils
													.getIdsResId(mContext,
															"auto_input_layout")));
							// In landscape only focus is requested; in portrait the soft keyboard
							// is also opened.
							if (Auto_PhoneHelper.isLandscape(Auto_SendMainTopicActivity.this)) {
								request_focus_edittetx();
							} else {
								Auto_PhoneHelper.inputMethodShow(
										Auto_SendMainTopicActivity.this,
										input_ediitext);
							}						}

						// Always true at this point, so drawing is never cancelled; the listener
						// stays registered but does nothing after the first frame.
						return hasDraw;
					}
				});

		// 发表讨论
		txtDiscussionSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSendDiscussion();
			}
		});

		// 未点击特定的讨论组，默认不能发评论，如果讨论组的权限是不可以发评论，则话题下面不能评论
		txtDiscussionSend.setEnabled(false);
		// Example: intent group id "5" and a group with id "5" exist, so that group becomes the
		// default. If no id matches, or the id is "0", the next loop takes the first group whose
		// permission is not "0" and enables sending. If every group has permission "0",
		// default_group ends as the last group and sending stays disabled.
		if (groups.size() > 0) {
			if (!TextUtils.isEmpty(group_id)) {
				for (Auto_c_group_bean tmpBean : groups) {
					if (group_id.equals(tmpBean.getGroup_id())) {
						default_group = tmpBean;
						break;
					}
				}
			}

			if (default_group == null || "0".equals(group_id)) {
				for (Auto_c_group_bean tmpBean : groups) {
					default_group = tmpBean;
					if (!"0".equals(default_group.getGroup_permission())) {
						txtDiscussionSend.setEnabled(true);
						break;
					}
				}
			}
		}

		// Repeats the permission check for a group matched by id, which the fallback loop skipped.
		// It also labels the selector and syncs group_id with the chosen group.
		if (default_group != null) {
			if (!"0".equals(default_group.getGroup_permission())) {
				txtDiscussionSend.setEnabled(true);
			}
			discussion_group_select_btn.setText(default_group.getGroup_name());
			group_id = default_group.getGroup_id();
		} else {
			discussion_group_select_btn.setVisibility(View.GONE);
		}
	}

	private void init_data() {
		group_id = getIntent().getStringExtra("key_group_id");
		n_id = getIntent().getStringExtra("n_id");
		// Loads only the current user's groups, sorted by group_special_flag ascending; the
		// remaining filter arguments are left null.
		groups = Auto_c_group_data.get_group_db().getGroups(
				getApplicationContext(), null,
				Auto_UserHelper.getUserid(getApplicationContext()), null,
				null, null, null, "order by group_special_flag asc");

	}

	@Override
	protected boolean isCheckNetwork() {
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Hides the soft keyboard whenever the screen leaves the foreground.
		Auto_PhoneHelper.inputMethodHide(this);
	}

	@Override
	protected void onDestroy() {
		// Releases the emoticon panel before the base class tears down, and nulls it so late
		// callbacks see it as gone.
		if (mExpressionView != null) {
			mExpressionView.recycle();
			mExpressionView = null;
		}
		super.onDestroy();
	}

	/**
	 * 发送讨论
	 */
	private void onSendDiscussion() {
		// Checks permission again, although the button is normally disabled for such groups.
		if ("0".equals(default_group.getGroup_permission())) {
			Auto_WindowHelper.showTips(mContext, "该话题禁止评论");
			return;
		} else {
			String input_content = input_ediitext.getText().toString();
			// Runs the text through the shared string filter, so what is posted may differ from
			// what was typed.
			input_content = Auto_StringFilterHelper.getInstance().matcher(input_content);
			// The screen closes only when the helper returns true; otherwise it stays open with
			// the text intact.
			if (Auto_DiscussionHttpHelper.send_Discussion_Msg(
					getApplicationContext(), input_content, null, n_id, group_id,
					-1, "1", "")) {
				exit();
			}
		}
	}

	/**
	 * 显示表情列表
	 */
	View.OnClickListener showEmotionArar = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// Toggles the panel: when it is visible, it is hidden, the icon is refreshed and the
			// keyboard comes back.
			if (mExpressionView != null && mExpressionView.isShow()) {
				mExpressionView.hide();
				changEmotionImg(false);
				Auto_PhoneHelper.inputMethodShow(mContext, input_ediitext);
			} else {
				// The keyboard is hidden first and the panel shown 300 ms later. The re-check
				// skips showing it if it became visible meanwhile or was released in onDestroy.
				Auto_PhoneHelper.inputMethodHide(Auto_SendMainTopicActivity.this);
				v.postDelayed(new Runnable() {
					@Override
					public void run() {
						if (mExpressionView != null && !mExpressionView.isShow()) {
							mExpressionView.show();
							changEmotionImg(true);
						}
					}
				}, 300);
			}
		}
	};

	public void show_long_press_view(String input_content, final int mTopicId,
			final int current) {

	}
	

	@Override
	public void onBackPressed() {
		// Trimmed, so input of only whitespace exits without a confirmation dialog.
		String input_content = input_ediitext.getText().toString().trim();
		if (input_content == null || "".equals(input_content)) {
			exit();
		} else {
			showDialog();
		}
	}

	private void showDialog() {
		Auto_CustomDialog.Builder builder = new Auto_CustomDialog.Builder(mContext);
		builder.setTitle(
				Auto_ResourceUtils.getStringResId(mContext,"auto_str_main_topic_tips_title")
		).setMessage(Auto_ResourceUtils.getStringResId(mContext, "auto_str_main_topic_tips_content"))
				.setNegativeButton(android.R.string.cancel,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						})
				.setPositiveButton(android.R.string.ok,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								// Confirming discards the text and closes the screen.
								exit();
								dialog.dismiss();
							}
						}).create().show();
	}

	@Override
	protected void onTitlebarBackIconClick(View v) {
		super.onTitlebarBackIconClick(v);
		// Same discard check as the system back key, applied to the title bar's back icon.
		String input_content = input_ediitext.getText().toString().trim();
		if (TextUtils.isEmpty(input_content)) {
			exit();
		} else {
			showDialog();
		}
	}

	private void exit() {
		// Hides the keyboard through the decor view before finishing, so it does not linger over
		// the previous screen.
		Auto_PhoneHelper.inputMethodHide(getApplicationContext(),
				getWindow().getDecorView());
		this.finish();
	}

	@Override
	protected View inflateMenuView() {
		// No menu view is supplied for the title bar.
		return null;
	}

	@Override
	protected void onTitlebarMenuClick(View v) {
		super.onTitlebarMenuClick(v);
	}

	/**
	 * 请求EditText的焦点
	 */
	public void request_focus_edittetx() {
		// Makes the input focusable in touch mode before requesting focus, so the focus request is
		// not refused.
		input_ediitext.setFocusableInTouchMode(true);
		input_ediitext.setFocusable(true);
		input_ediitext.requestFocus();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (popWindow != null && popWindow.isShowing()) {
			popWindow.dismiss();
			popWindow = null;
		}
		return super.onTouchEvent(event);
	}

	/**
	 * 隐藏表情面板
	 */
	public void hideEmotion() {
		// Does nothing unless the panel exists and is showing, so it is safe to call on every
		// touch of the input.
		if (mExpressionView != null && mExpressionView.isShow()) {
			mExpressionView.hide();
			changEmotionImg(false);
		}
	}

	private void changEmotionImg(boolean flag) {
		// Takes the icon from the expression view's current state; a null drawable leaves the
		// button image unchanged.
		Drawable drawable = mExpressionView.getEmojiIconSrc(this);
		if (drawable != null) {
			txtAreaEmotion.setImageDrawable(drawable);
		}
	}

}
