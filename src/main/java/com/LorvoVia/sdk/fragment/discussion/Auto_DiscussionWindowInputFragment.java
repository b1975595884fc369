/*
 * Runs the input bar of the discussion screen: a text field, an emoji panel and a send button. It
 * is driven by EventBus: a bottom-input event stores the target group, message id and optional
 * single-reply user, shows the bar and, 300 ms later through the handler, focuses the field and
 * opens the keyboard; a show-input event hides a visible bar after 300 ms. Sending filters the
 * text, prefixes a reply marker for a single user, hides the bar and calls the HTTP helper,
 * clearing the text only on success. Mention lists returned from another activity are reconciled
 * with the stored list so only added or dropped mentions change the text. Views and listeners are
 * bound, and EventBus registered, in onActivityCreated; onDestroy unregisters, and every onResume
 * hides the bar.
 */
package com.LorvoVia.sdk.fragment.discussion;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.LorvoVia.sdk.bean.discussion.Auto_BeanBottomInputItemCallback;
import com.LorvoVia.sdk.bean.discussion.Auto_BeanIsShowImputCallback;
import com.LorvoVia.sdk.bean.userinfo.Auto_BeanUserInfoOneItem;
import com.LorvoVia.sdk.fragment.Auto_BaseFragment;
import com.LorvoVia.sdk.helper.Auto_CharHelper;
import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.helper.Auto_StringFilterHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.discussion.Auto_DiscussionHttpHelper;
import com.LorvoVia.sdk.quickreturn.Auto_QuickReturnListViewOnScrollListener;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_CallOtherEditText;
import com.LorvoVia.sdk.view.Auto_ExpressView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Targets API 11 for the ObjectAnimator and getTranslationY calls in goneBottomView, which also
 * has a runtime SDK check with an older fallback.
 */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Auto_DiscussionWindowInputFragment extends Auto_BaseFragment {
	
	/**
	 * Set through setBottomView; while null, goneBottomView does nothing.
	 */
	private View bottomView;
	private Auto_ExpressView mExpressionView;
	// 输入控制区域
	public LinearLayout replyBottomInput;
	private RelativeLayout emotionArae;
	private RelativeLayout sendLayout;
	private ImageView emotionImageView, sendImg;
	private Auto_CallOtherEditText inputEdittext;
	private Auto_QuickReturnListViewOnScrollListener listener;
	private Context mContext;
	
	// 用于与服务器 进行聊天
	private String msgSn = "0"; 
	private String group_id;
	// 只回复一个人的
	private String userId;
	private String userNickName;
	/**
	 * Last mention list synced into the text; syncAtWithNewList diffs the next list against it.
	 */
	private List<Auto_BeanUserInfoOneItem> atUserInfos;
	// 判断输入窗口是否显示
	private boolean isShowItem = false;
	
    /**
     * Message 1000 focuses the field and shows the keyboard; 2000 hides the keyboard and the bar.
     * Both are posted with a 300 ms delay from the EventBus handlers.
     */
    private Handler mHandler = new Handler(){
    	public void handleMessage(Message msg) {
    		super.handleMessage(msg);
    		if(msg.what==1000){
    			request_focus_edittetx();
    			Auto_PhoneHelper.inputMethodShow(getActivity(),inputEdittext);
    		}else if(msg.what==2000){
    			Auto_PhoneHelper.inputMethodHide(getActivity());
    			hideInputItem();
    		}
    	};
    };
    
	/** 清除输入控制区域*/
	private void goneBottomView(){
		if(bottomView!=null){ 
			// The measured height is 0 before layout, in which case the slide and the footer
			// offset both become 0.
			int heightOfView = bottomView.getMeasuredHeight();
			 if (Build.VERSION.SDK_INT >= 11) 
		        {
				float s = 0f;
				float e = 0f;
		        float top1 = bottomView.getTranslationY();
		        s = top1;
		        e = heightOfView;
		        // Slides the view from its current offset down by its own height; for a 120 px
		        // view at offset 0 it animates 0 to 120 over 200 ms and tells the listener -120.
		        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(bottomView, "translationY", s, e);
		        objectAnimator.setDuration(200);
		        objectAnimator.start();
		        if(listener!=null){
			        listener.setmFooterDiffTotal(-heightOfView);
		        }
		      }else
		      {
		    	if(bottomView != null)
		    	{
		    		bottomView.clearAnimation();
		    		// Without property animation, a zero-length translate with fillAfter moves the
		    		// view down at once.
		    		TranslateAnimation animation = new TranslateAnimation(0, 0, 0, heightOfView);
		    		animation.setFillAfter(true);
		    		animation.setDuration(0);
		    		bottomView.startAnimation(animation);
		    		if(listener != null)
			  	    {
			  		   listener.setmFooterDiffTotal(-heightOfView);
			  	    }
		    	}
		    	
		    }
		}
	}
	
	/** 隐藏输入框*/
	private void hideInputItem(){
		if(getActivity()!=null)
		{
			// The container is looked up in the hosting activity, so this hides the whole slot
			// this fragment sits in, not just its own root view.
			getActivity().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_discussion_main_window_bottom_input_layout")).setVisibility(View.GONE);
			mExpressionView.hide();
			Drawable dw = mExpressionView.getEmojiIconSrc(getActivity());
			if(dw != null)
			{
				emotionImageView.setImageDrawable(dw);
			}
			isShowItem = false;
		}
	}
	
	/** 初始化消息事件*/
	private void initEvent(){
		emotionArae.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Toggles between the emoji panel and the keyboard, so only one of them is open at
				// a time; the icon is refreshed afterwards to match the new state.
				if(mExpressionView.isShow()){
					mExpressionView.hide();
					Auto_PhoneHelper.inputMethodShow(getActivity(),inputEdittext);
			    }else{
			    	mExpressionView.show();
			    	Auto_PhoneHelper.inputMethodHide(getActivity());
			    }
				Drawable dw = mExpressionView.getEmojiIconSrc(getActivity());
				if(dw != null)
				{
					emotionImageView.setImageDrawable(dw);
				}
			}
		});
		mExpressionView.setDeleteOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The panel's delete key acts as a backspace in the text field.
				Auto_PhoneHelper.simulateBackspacePressed(inputEdittext);
			}
			
		});
		mExpressionView.setOnExpressionStatusChangeListener(new Auto_ExpressView.OnExpressionStatusChangeListener() {
			public void onChange(boolean b) {
			}

			public void onInputManagerChange(boolean b) {
				// Background follows whether the field is empty and the flag b passed by the
				// panel.
				sendLayout.setBackgroundResource(TextUtils.isEmpty(inputEdittext.getText())?
							Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):
							b?Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):
								TextUtils.isEmpty(inputEdittext.getText())?
										Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):
										Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color")
						);
				emotionArae.setBackgroundResource(b?Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"));
			}
		});
		inputEdittext.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// isSendButton keeps the send area enabled in every branch, so empty input is
				// rejected at send time rather than by disabling the button.
				if(s!=null && s.length()>0){
					isSendButton(true);
				}else{
					isSendButton(false);
				}
			}
		});
		inputEdittext.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				if(mExpressionView.isShow()){
					mExpressionView.hide();
					Drawable dw = mExpressionView.getEmojiIconSrc(view.getContext());
					if(dw != null)
					{
						emotionImageView.setImageDrawable(dw);
					}
			    }
				// 开启软件盘
				request_focus_edittetx();
				// Returning false lets the field's own touch handling run after focus is enabled.
				return false;
			}
		});
	    // 发送信息
		sendLayout.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				String str = inputEdittext.getText().toString();
				// 过滤 字符 然后发送
				String mm = Auto_StringFilterHelper.getInstance().matcher(str);
				// Checks the filtered text, so input that the filter reduces to nothing or only
				// whitespace shows a tip instead of being sent.
				if(mm==null || mm.length()<=0 || mm.trim().isEmpty()){
					Auto_WindowHelper.showTips(mContext,"请输入内容");
				}else{
					// 将 userId 与 userNickName 发送服务器
					
					if(userId!=null && !"".equals(userId)){
						// Example: userId "42", nickname "Ann", text "hi" gives "{[^42_回复 _Ann
						// ^]}hi".
						mm = "{[^"+userId+"_回复"+" _"+userNickName+" ^]}"+mm;
					}
					
					// The bar is hidden before the send result is known; on failure the text is
					// kept in the field.
					hideInputItem();
					if (Auto_DiscussionHttpHelper.send_Discussion_Msg(getActivity(), mm, null,msgSn ,group_id,-1,"-2",userId)) {
						// Cleared only when the helper reports success.
						inputEdittext.setText("");
						// 发送成功将键盘隐藏
						Auto_PhoneHelper.inputMethodHide(getActivity(),getActivity().getWindow().getDecorView());
					}
			    }
		   }
	    });
	}
	
	/** 初始化控件*/
	private void initView(){
		inputEdittext = ((Auto_CallOtherEditText) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_edt_discussion_input_lobi_chat")));
		sendLayout = ((RelativeLayout) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_discussion_input_lobi_layout_send")));
		sendImg = ((ImageView) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_discussion_input_send_img")));
		emotionImageView = ((ImageView) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_img_discussion_input_lobi_emotion")));
		emotionArae = ((RelativeLayout) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_discussion_input_emotion_area")));
		replyBottomInput = ((LinearLayout) getView().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_discussion_window_input_layout")));
		// 禁用 软件盘的事件
		inputEdittext.setFocusableInTouchMode(false);
		// Must exist before hideInputItem, which calls into it.
		mExpressionView = new Auto_ExpressView(getActivity(), inputEdittext,replyBottomInput);
		hideInputItem();
	}
	
	/** 将@用户列表 插入到输入框*/
	private void insertAtStr(List<Auto_BeanUserInfoOneItem> atUserInfos){
		if(atUserInfos!=null && atUserInfos.size()!=0){
			for (Auto_BeanUserInfoOneItem atUser : atUserInfos) {
				// Nicknames pass through convertSymbol here and in removeAtStr, so deletion
				// matches the inserted text.
				inputEdittext.insertAtStr(Auto_CharHelper.convertSymbol(atUser.getNickname()), atUser.getUserid(),true);
			}
		}
	}

	/** 
	 * 将@插入的自字符串 删除
	 * */
	private void removeAtStr(List<Auto_BeanUserInfoOneItem> atUserInfos){
		if(atUserInfos!=null && atUserInfos.size()!=0){
			for (Auto_BeanUserInfoOneItem atUser : atUserInfos) {
				inputEdittext.deleteAtStr(Auto_CharHelper.convertSymbol(atUser.getNickname()));
			}
		}
	}
	
	/** 设置信息*/
	private void setData(Auto_BeanBottomInputItemCallback mBeanBottomInputItemCallback){
		// Reset on every event so a previous single-user reply target cannot carry over into a
		// comment to everyone.
		userId = null;
		userNickName = null;
		group_id = mBeanBottomInputItemCallback.getRecivedId();
		msgSn = mBeanBottomInputItemCallback.getMsgId();
		if(mBeanBottomInputItemCallback.getUserId()==null || "".equals(mBeanBottomInputItemCallback.getUserId()))
		{
		    // 多人回复	
		}else{
			userId = mBeanBottomInputItemCallback.getUserId();
			userNickName = mBeanBottomInputItemCallback.getUserNickName();
	    }
	}
	
	/** 设置发送按钮的激活状态的资源*/
	private void setSendBtnRes(){
		sendImg.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_send_drawable"));
		sendLayout.setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"));
	}
	
	/** 显示输入框*/
	private void showInputIten(){
		if(getActivity()!=null)
		{
			goneBottomView();
			getActivity().findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_discussion_main_window_bottom_input_layout")).setVisibility(View.VISIBLE);
			isShowItem = true;
		}
	}
	
	private void syncAtWithNewList(List<Auto_BeanUserInfoOneItem> atUserInfos){
		// Matches by user id. Example: stored [A, B], new [B2, C] where B2 has B's id: C is
		// inserted, A is removed and B's text is left alone. With no id in common, all new
		// mentions are inserted and all stored ones removed; an empty new list removes all stored
		// ones; an empty stored list inserts all new ones. The new list, even null, then becomes
		// the stored one.
		if(this.atUserInfos!=null && this.atUserInfos.size()>0){
			if(atUserInfos!=null && atUserInfos.size()>0){
				// 做差集
				List<Auto_BeanUserInfoOneItem> newDate = new ArrayList<Auto_BeanUserInfoOneItem>();
				List<Auto_BeanUserInfoOneItem> oldDate = new ArrayList<Auto_BeanUserInfoOneItem>();
				for (Auto_BeanUserInfoOneItem auto_BeanUserInfoOneItem : atUserInfos) {
					for (Auto_BeanUserInfoOneItem auto_BeanUserInfoOneItem2 : this.atUserInfos) {
						if(auto_BeanUserInfoOneItem2.getUserid().equals(auto_BeanUserInfoOneItem.getUserid())){
							newDate.add(auto_BeanUserInfoOneItem);
							oldDate.add(auto_BeanUserInfoOneItem2);
							// Stops at the first stored item with that id, so each new item pairs
							// with one stored item.
							break;
						}
					}
				}
				if(newDate!=null && newDate.size()>0){
					List<Auto_BeanUserInfoOneItem> newList = new ArrayList<Auto_BeanUserInfoOneItem>();
					for (Auto_BeanUserInfoOneItem auto_BeanUserInfoOneItem : atUserInfos) {
						if(!newDate.contains(auto_BeanUserInfoOneItem)){
							newList.add(auto_BeanUserInfoOneItem);
						}
					}
					// 追加 新的@用户
					insertAtStr(newList);
					// 删除
					List<Auto_BeanUserInfoOneItem> oldList = new ArrayList<Auto_BeanUserInfoOneItem>();
					for (Auto_BeanUserInfoOneItem auto_BeanUserInfoOneItem : this.atUserInfos) {
						if(!oldDate.contains(auto_BeanUserInfoOneItem)){
							oldList.add(auto_BeanUserInfoOneItem);
						}
					}
					// 溢出@
					removeAtStr(oldList);
				}else{
					insertAtStr(atUserInfos);
					removeAtStr(this.atUserInfos);
				}
			}else{
				removeAtStr(this.atUserInfos);
			}
		}else{
			insertAtStr(atUserInfos);
		}
		this.atUserInfos = atUserInfos;
	}
	
	
	/** 是否激活发送按钮*/
	public void isSendButton(boolean isCurse){
		// Both branches enable the button; only the images and background differ.
		String mString = inputEdittext.getText().toString().trim();
		if(mString==null || "".equals(mString)){
			if(isCurse){
				setSendBtnRes();
			}else{
				sendImg.setImageResource(Auto_ResourceUtils.getDrawableResId(mContext, "auto_discussion_send_drawable"));
			}
			sendLayout.setEnabled(true);
		}else{
			setSendBtnRes();
			sendLayout.setEnabled(true);
		}
		// Background depends first on whether the emoji panel is open, then on whether the field
		// has text.
		sendLayout.setBackgroundResource(mExpressionView.isShow()?Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):
									!TextUtils.isEmpty(inputEdittext.getText())?Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):
										mExpressionView.isShow()?Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color"):Auto_ResourceUtils.getColorResId(mContext, "auto_XXXX_color")
			);
	}
	
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Views must be found before initEvent attaches listeners to them; the send state is then
		// set for the empty field.
		initView();
		initEvent();
		isSendButton(false);
		EventBus.getDefault().register(this);
	}
	
	

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		// 返回 处理
		if(resultCode==Activity.RESULT_OK)
		{
			// 标记已经删除@了
			inputEdittext.deleteAtKey();
			// 添加@ 信息
			@SuppressWarnings("unchecked")
			List<Auto_BeanUserInfoOneItem> atUserInfos = (List<Auto_BeanUserInfoOneItem>) data.getSerializableExtra("atUserInfos");
			syncAtWithNewList(atUserInfos);
			inputEdittext.requestFocus();
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			// Focus is requested again and the keyboard toggled so the user can keep typing after
			// the picker closes; the cancel branch below does the same without touching mentions.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}else if(resultCode==Activity.RESULT_CANCELED)
		{
			// 取消 处理
			inputEdittext.requestFocus();
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}



	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The application context is kept for every later resource lookup in this fragment.
		mContext = getActivity().getApplicationContext();
		return inflater.inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_discussion_input_layout"), null);
	}
	
	@Override
	public void onDestroy() {
		// Pairs with the registration in onActivityCreated; the emoji view is recycled and
		// cleared.
		EventBus.getDefault().unregister(this);
		if(mExpressionView!=null){
			mExpressionView.recycle();
			mExpressionView = null;
		}
		super.onDestroy();
	}

	/**
	 * 头部选择框发生改变时，隐藏输入框
	 * @param mBeanIsShowImputCallback
	 */
	public void onEvent(Auto_BeanIsShowImputCallback mBeanIsShowImputCallback){
		if(mBeanIsShowImputCallback!=null){
			// Posts the hide only while the bar is shown.
			if(isShowItem){
				mHandler.sendEmptyMessageDelayed(2000, 300);
			}
		}
	}
	
	/**
	 * 显示并获取当前录入内容
	 */
	public void onEvent(Auto_BeanBottomInputItemCallback mBeanBottomInputItemCallback){
		if(mBeanBottomInputItemCallback!=null){
			setData(mBeanBottomInputItemCallback);
			showInputIten();
			// 清除原有的内容
			inputEdittext.setText("");
			// Empty user id gives the hint "评论"; otherwise the hint is "回复" plus the nickname and
			// a colon, matching the reply prefix added at send time.
			if(mBeanBottomInputItemCallback.getUserId()==null || "".equals(mBeanBottomInputItemCallback.getUserId())){
				// 多人回复
				String mHintString = "评论";
				inputEdittext.setHint(mHintString);
			}else{
				// 单个人回复 
				String mHintString = "回复"+mBeanBottomInputItemCallback.getUserNickName()+":";
				inputEdittext.setHint(mHintString);
			}
			// Delayed 300 ms so the bar is visible before message 1000 focuses the field and opens
			// the keyboard.
			mHandler.sendEmptyMessageDelayed(1000, 300);
		}
	}
	
	/** 开启输入窗口*/
	public void request_focus_edittetx(){
		// 支持 软件盘的事件
		inputEdittext.setFocusableInTouchMode(true);
		inputEdittext.setFocusable(true);
		inputEdittext.requestFocus();
	}
	
	@Override
	public void onResume() {
		// Every resume, including the first, starts with the bar hidden.
		super.onResume();
		/** 将输入框隐藏*/
		hideInputItem();
	}
	
	public void setBottomView(View bottomView){
		this.bottomView = bottomView;
	}


	/**
	 * Called by the parent fragment once its delayed lookup finds the message fragment's scroll
	 * listener; goneBottomView reports the footer offset to it.
	 */
	public void setListener(Auto_QuickReturnListViewOnScrollListener listener)
	{
		this.listener = listener;
	}
}
