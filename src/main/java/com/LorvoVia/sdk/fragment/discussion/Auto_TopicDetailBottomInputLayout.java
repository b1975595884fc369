/*
 * Runs the reply input bar at the bottom of a topic detail screen: a text box with @ mentions, an
 * expression panel toggle and a send button. onActivityCreated builds the views and listeners,
 * then registers with EventBus. Reply-target events set userId and userNickName and post a delayed
 * handler message that focuses the box and opens the keyboard. The send click checks the topic's
 * message item from Auto_TopicDetailActivity, filters the text, prefixes a reply marker when a
 * target is set, sends it and clears the target. onActivityResult merges the returned @ list into
 * the text using atUserInfos, the previous selection.
 */
package com.LorvoVia.sdk.fragment.discussion;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.LorvoVia.sdk.activity.discussion.Auto_TopicDetailActivity;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanDetailWindowReplyCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_MessageItem;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.fragment.Auto_BaseFragment;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_CallOtherEditText;
import com.LorvoVia.sdk.view.Auto_ExpressView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class Auto_TopicDetailBottomInputLayout extends Auto_BaseFragment{

	private Auto_CallOtherEditText inputEdiitext;
	private RelativeLayout sendLayout;
	private ImageView sendImg;
	private ImageView replyEmotionImg;
	public LinearLayout replyBottomInput;
	/**
	 * Thread id sent with every message; replaced by the "n_id" argument in initData when
	 * arguments exist.
	 */
	private String msgSn="0";
	/**
	 * Current reply target; null or empty means a plain comment. Set by onEvent, cleared after
	 * each send attempt that has content.
	 */
	private String userId , group_id ; 
	private RelativeLayout emotionArea;
	private Context mContext;
	private static final String TAG = Auto_TopicDetailBottomInputLayout.class.getSimpleName();
	/**
	 * The @ users chosen last time, kept so the next selection can be compared against it in
	 * syncAtWithNewList.
	 */
	private List<Auto_BeanUserInfoOneItem> atUserInfos;
	/**
	 * Handles only what code 1010, which onEvent posts 500 ms after a reply target changes. In
	 * landscape the keyboard is shown through the context alone; otherwise it is shown against the
	 * edit text.
	 */
	private Handler mHandler = new Handler(){

		@Override
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if(msg.what==1010){
				request_focus_edittetx();
				if(Auto_PhoneHelper.isLandscape(getActivity())){
					Auto_PhoneHelper.inputMethodShow(mContext,false);
				}else{
					Auto_PhoneHelper.inputMethodShow(mContext,inputEdiitext);
				}	
			}
		};
	};
	
	private String userNickName;
	private Auto_ExpressView mExpressionView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// The application context is kept, so resource lookups and tips still work without holding
		// the activity.
		mContext = getActivity().getApplicationContext();
		return inflater.inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_topic_detail_bottom_input_layout"),container, false);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Order matters: initEvent and isSendButton use the views and mExpressionView that
		// initView creates, and registering last means no event arrives before the views exist.
		initData();
		initView();
		initEvent();
		isSendButton(false);
		EventBus.getDefault().register(this);
		super.onActivityCreated(savedInstanceState);
	}
	
	/**
	 * Undoes setFocusableInTouchMode(false) from initView, so the box becomes focusable only once
	 * the user or an event asks for it.
	 */
	public void request_focus_edittetx(){
		inputEdiitext.setEnabled(true);
		inputEdiitext.setFocusableInTouchMode(true);
		inputEdiitext.setFocusable(true);
		inputEdiitext.requestFocus();
	}
	
	@Override
	public void onResume() {
		super.onResume();
	}
	
	@Override
	public void onDestroy() {
		// Recycles the expression view and nulls it; the delayed runnable in the emotion click
		// checks for null because of this.
		if(mExpressionView!=null){
			mExpressionView.recycle();
			mExpressionView=null;
		}
		// Pairs with the register call in onActivityCreated.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	
	/**
	 * Called through EventBus when a reply target is picked. A non-empty user id switches the hint
	 * to reply mode with the converted nickname; otherwise the hint returns to a plain comment. In
	 * both cases the panel is hidden and focus and the keyboard follow 500 ms later through
	 * mHandler.
	 */
	public void onEvent(final Auto_BeanDetailWindowReplyCallback event){
		AUTODEBUG.d(TAG, "onEvent uerId="+userId+" userNickName="+userNickName);
		userId = null;
		userNickName = null;
		if(event!=null){
			if(event.getUserId()!=null&&!"".equals(event.getUserId())){
				inputEdiitext.setHint("回复"+Auto_CharHelper.convertSymbol(event.getUserNickName())+":");
				userId = event.getUserId();
				userNickName = event.getUserNickName();
			}else{
				userId = null;
				userNickName = null;
				inputEdiitext.setHint("评论");
			}
			mExpressionView.hide();
			hideEmotionArea();
		    mHandler.sendEmptyMessageDelayed(1010, 500);
		}
	};
	
	@Override
	public void onPause() {
		super.onPause();
		// The keyboard is hidden whenever the fragment pauses.
		Auto_PhoneHelper.inputMethodHide(getActivity());
	}

	/**
	 * 初始化
	 */
	private void initData() {
		// Without arguments, group_id stays null and msgSn keeps "0".
		if(getArguments()!=null){
			group_id = getArguments().getString("group_id");
			msgSn = getArguments().getString("n_id");
		}
		userId = null;
		userNickName = null;
	}

	private void initView(){
		inputEdiitext = (Auto_CallOtherEditText)getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_id_reply_bottom_input_lobi_chat_box"));
		sendLayout = (RelativeLayout)getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_id_reply_bottom_input_lobi_layout_send"));
		sendImg = (ImageView)getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_img_reply_bottom_input_send_img"));
		replyEmotionImg = (ImageView)getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_img_reply_bottom_input_lobi_emotion"));
		emotionArea = (RelativeLayout) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_rl_reply_bottom_input_emotion_area"));
		replyBottomInput = (LinearLayout)getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_id_reply_bottom_input"));
		// Starts with touch focus off; request_focus_edittetx turns it back on.
		inputEdiitext.setFocusableInTouchMode(false);
		mExpressionView = new Auto_ExpressView(getActivity(),inputEdiitext,replyBottomInput);
		AUTODEBUG.e("Auto_ExpressView", 
				"TopicDetailBottomInputLayout::mExpressionView="+mExpressionView+";mCallOtherEditText="+inputEdiitext);
		mExpressionView.hide();
	}
	
	public void hideEmotionArea(){
	    // Refreshes the emoji toggle icon from the expression view's current icon state; a null
	    // drawable leaves the old icon.
	    Drawable drawable = mExpressionView.getEmojiIconSrc(mContext);
	    if(drawable!=null){
	        replyEmotionImg.setImageDrawable(drawable);
	    } 
	}
	
	private void initEvent(){
		emotionArea.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				// Toggles between the panel and the keyboard. Showing the panel hides the keyboard
				// first, then shows the panel 300 ms later.
				if(mExpressionView.isShow()){
					mExpressionView.hide();
					hideEmotionArea();
		    	    Auto_PhoneHelper.inputMethodShow(getActivity(),inputEdiitext);
				}else{
					Auto_PhoneHelper.inputMethodHide(getActivity());
					request_focus_edittetx();
					v.postDelayed(new Runnable(){
						public void run(){
						    if(mExpressionView!=null){
					             mExpressionView.show();
					             hideEmotionArea();
						    }
					    }
					}, 300);    
				}
			}
		});
		
		// The empty click listener makes the box clickable without doing anything on click.
		getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext,"auto_id_reply_bottom_input_lobi_chat_box")).setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
			}
		});
		
		mExpressionView.setDeleteOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) {
			    // The panel's delete key acts like a backspace on the edit text.
			    Auto_PhoneHelper.simulateBackspacePressed(inputEdiitext);
			}
		});
		
		inputEdiitext.addTextChangedListener(new TextWatcher() {			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if(s!=null&&s.length()>0){
					isSendButton(true);
				}else{
					// For empty text, isSendButton(false) runs only when the activity's
					// reply_emotion_id is -1, meaning no expression is attached.
					if(((Auto_TopicDetailActivity)getActivity()).reply_emotion_id == -1){
						isSendButton(false);
					}
					
				}
			}		
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		
		inputEdiitext.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(mExpressionView.isShow()){
					mExpressionView.hide();
					hideEmotionArea();
				}
				// Touching the box hides the panel and gives focus; on ACTION_DOWN the list also
				// scrolls to its bottom.
				request_focus_edittetx();
				if(event.getAction()==MotionEvent.ACTION_DOWN){
				    ((Auto_TopicDetailActivity)getActivity()).scroll_to_listView_bottom();
				}
				// Returning false leaves the touch to the EditText's own handling, such as cursor
				// placement.
				return false;
			}
		});
		
		sendLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	
				Auto_MessageItem mData = Auto_TopicDetailActivity.getMessageItem();
				// Since mData is non-null here, the test reduces to: is_overdue is null or "0".
				// Any other value, or a null item, falls to the "topic forbids comments" tip.
				if(mData!=null&&(mData==null||mData!=null
				&&mData.getIs_overdue()==null||(mData!=null
				&&mData.getIs_overdue()!=null&&"0".equals(mData.getIs_overdue())))){
					// Checks run in order: the topic message failed to send, is still sending
					// (state 2), or has replies banned (isReply 1); each shows a tip and sends
					// nothing.
					if(!mData.getmMessageContent().isB_send_data_ok()){
						Auto_WindowHelper.showTips(mContext,"发送失败，请重新发送");
					}else if(mData.getSendState()==2){
						Auto_WindowHelper.showTips(mContext,"发送中不可操作");
					}else if(mData.getIsReply()==1){
						String tips = mContext.getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_topic_tips_ban_reply"));
						Auto_WindowHelper.showTips(mContext,tips);
					}else{
					    mExpressionView.hide();
					    hideEmotionArea();
						String msgContent = inputEdiitext.getText().toString();
						// 敏感词语的过滤
						msgContent = Auto_StringFilterHelper.getInstance()
								.matcher(msgContent);
						
						// Text that filters to empty or to whitespace only shows the "enter
						// content" tip and keeps the reply target.
						if (msgContent != null && msgContent.length() > 0 && !msgContent.trim().isEmpty()) {
							if(userId!=null&&!"".equals(userId)){
								// Example: userId "42", nickname "Ann", text "hi" gives "{[^42_回复
								// _Ann ^]}hi".
								msgContent = "{[^"+userId+"_回复 _"+userNickName+" ^]}"+msgContent;
							}
							if(Auto_DiscussionHttpHelper.send_Discussion_Msg(getActivity(), msgContent,
									null, msgSn, group_id, 
									((Auto_TopicDetailActivity)getActivity()).reply_emotion_id, "-2",userId)){
								// The box is cleared and the keyboard hidden only when the helper
								// reports success; the reply target below is reset either way.
								inputEdiitext.setText("");
								//隐藏输入法
							    Auto_PhoneHelper.inputMethodHide(getActivity(),getActivity().getWindow().getDecorView());
								
							}
							userId = null;
							userNickName = null;
							inputEdiitext.setHint("评论");
						} else {
					          Auto_WindowHelper.showTips(mContext,"请输入内容");					
						}				
					}
				}else{
					Auto_WindowHelper.showTips(mContext,"该话题禁止评论");
				}
			}
		});
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Switches on resultCode only, so the same handling applies to every request code.
		switch (resultCode) {
		case Activity.RESULT_OK:
			// On RESULT_OK the typed @ key is removed before the chosen users are inserted, then
			// the keyboard is toggled back.
			inputEdiitext.deleteAtKey();
			List<Auto_BeanUserInfoOneItem> atList = (List<Auto_BeanUserInfoOneItem>) data.getSerializableExtra("atUserInfos");
			syncAtWithNewList(atList);
			inputEdiitext.requestFocus();
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		case Activity.RESULT_CANCELED:
			inputEdiitext.requestFocus();
			InputMethodManager imm2 = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			break;
		}
	}

	/**
	 * Wraps the caller's listener: each panel change first resets both button backgrounds, then
	 * forwards. A null listener is allowed. Must be called after initView, since mExpressionView
	 * is created there.
	 */
	public void setOnExpressionStatusChangeListener(final Auto_ExpressView.OnExpressionStatusChangeListener listener){
	    mExpressionView.setOnExpressionStatusChangeListener(
			new Auto_ExpressView.OnExpressionStatusChangeListener() {				
				@Override
				public void onChange(boolean isExpressVisible) {
					sendLayout.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"));
				    emotionArea.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"));
					if (listener != null) {
						listener.onChange(isExpressVisible);
					}
				}
			    @Override
			    public void onInputManagerChange(boolean isInputManagerVisible) {
					if (listener != null) {
						listener.onInputManagerChange(isInputManagerVisible);
					}
			    }
			}
		);
	}
	
	/**
	 * In all three branches the send layout ends up enabled; only the icon and background differ.
	 * The background is the click selector while the panel shows or the text is empty, and the
	 * send background otherwise.
	 */
	public void isSendButton(boolean isReply) {
		String text = inputEdiitext.getText().toString().trim();
		if (text != null && !"".equals(text)) {
			setSendBtnRes(); 
			sendLayout.setEnabled(true);
		} else if (isReply) {
			setSendBtnRes();
			sendLayout.setEnabled(true);
		} else {
			sendImg.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_send_drawable"));
		    sendLayout.setEnabled(true);
		}
	   sendLayout.setBackgroundResource(mExpressionView.isShow()?
			   Auto_ResourceUtils.getDrawableResId(mContext, "auto_comm_click_bg_selector"):
			   TextUtils.isEmpty(inputEdiitext.getText())?
			   mExpressionView.isShow()?
			   Auto_ResourceUtils.getDrawableResId(mContext, "auto_comm_click_bg_selector"):
			   Auto_ResourceUtils.getDrawableResId(mContext, "auto_comm_click_bg_selector"):
			   Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_send_background")
		   );
    }
	
	private void setSendBtnRes() {
		sendImg.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_send_drawable"));
		sendLayout.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"));
	}
	
	
	/**
	 * Matches old and new users by userid. Example: old [A, B] and new [B, C] give the match B, so
	 * C is inserted, A is removed and B's text stays. With no match, all new users are inserted
	 * and all old ones removed. An empty new list removes every old user.
	 */
	private void syncAtWithNewList(List<Auto_BeanUserInfoOneItem> newList) {
		// 判断两个list是否有重复的at,如果有就当作是修饰at,不删除现有的at,其他的添加和删除
		if ((atUserInfos == null || atUserInfos.size() <= 0)) {
			insertAtStr(newList);
		} else {
			if (newList != null && newList.size() > 0) {
				List<Auto_BeanUserInfoOneItem> intersection = new ArrayList<Auto_BeanUserInfoOneItem>();

				List<Auto_BeanUserInfoOneItem> intersection2 = new ArrayList<Auto_BeanUserInfoOneItem>();
				for (Auto_BeanUserInfoOneItem beanUserInfoOneItem : newList) {
					for (Auto_BeanUserInfoOneItem info : atUserInfos) {
						if (info.getUserid().equals(beanUserInfoOneItem.getUserid())) {
							intersection.add(beanUserInfoOneItem);
							intersection2.add(info);
							break;
						}
					}
				}

				if (intersection != null && intersection.size() > 0) {
					// 获取new List与交集的藉合差集即为需要at的集合
					List<Auto_BeanUserInfoOneItem> needAtList = new ArrayList<Auto_BeanUserInfoOneItem>();
					for (Auto_BeanUserInfoOneItem item : newList) {
						// contains relies on the bean's equals; intersection holds the very
						// objects from newList, so those are found.
						if (!intersection.contains(item)) {
							needAtList.add(item);
						}
					}
					insertAtStr(needAtList);

					List<Auto_BeanUserInfoOneItem> needRemoveAtList = new ArrayList<Auto_BeanUserInfoOneItem>();
					for (Auto_BeanUserInfoOneItem item : atUserInfos) {
						if (!intersection2.contains(item)) {
							needRemoveAtList.add(item);
						}
					}
					removeAtStr(needRemoveAtList);

				} else {
					// 添加全部的at
					insertAtStr(newList);
					// 移除之前全部的at
					removeAtStr(atUserInfos);
				}

			} else {
				// 移除之前的at
				removeAtStr(atUserInfos);
			}
		}
		// The new list becomes the baseline for the next sync, even when it is null.
		atUserInfos = newList;
	}
	
	private void insertAtStr(List<Auto_BeanUserInfoOneItem> atList) {
		if (atList == null || atList.size() == 0) {
			return;
		}

		for (Auto_BeanUserInfoOneItem item : atList) {
			// Each nickname is converted by Auto_CharHelper before insertion, the same conversion
			// removeAtStr applies when deleting, so both see the same text.
			inputEdiitext.insertAtStr(Auto_CharHelper.convertSymbol(item.getNickname()),item.getUserid(),true);
		}
	}

	
	private void removeAtStr(List<Auto_BeanUserInfoOneItem> atList) {
		if (atList == null || atList.size() == 0) {
			return;
		}

		for (Auto_BeanUserInfoOneItem item : atList) {
			// Deletes by converted nickname only, without the user id.
			inputEdiitext.deleteAtStr(Auto_CharHelper.convertSymbol(item.getNickname()));
		}
	}
}
