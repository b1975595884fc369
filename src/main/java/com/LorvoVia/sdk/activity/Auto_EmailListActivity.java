/*
 * Shows the signed-in user's mailbox for the current game as a paged list, backed by a local
 * database and synced with a server. onCreate reads the user and game ids and wires the views.
 * Each onResume first reloads from the database and shows the spinner if nothing is there, then
 * posts a request for mails newer than the stored "email_send_time". The server reply inserts
 * unseen mails, trims the store to EMAIL_MAX_NUM and triggers another database reload, so the list
 * is rebuilt from the database rather than from the reply. A long press selects one row and shows
 * the delete/delete-all/cancel bar; the shared fields email_index, reply_index, email_type and
 * selected_pos carry that selection to the button listeners.
 */
package com.LorvoVia.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.LorvoVia.sdk.adapter.Auto_EmailAdapter;
import com.LorvoVia.sdk.bean.email.Auto_EmailBean;
import com.LorvoVia.sdk.callback.Auto_IHttpClientPost;
import com.LorvoVia.sdk.db.dao.Auto_c_db_help_email;
import com.LorvoVia.sdk.dialog.Auto_c_my_dialog;
import com.LorvoVia.sdk.helper.Auto_UrlHelper;
import com.LorvoVia.sdk.helper.Auto_UserHelper;
import com.LorvoVia.sdk.helper.Auto_WindowHelper;
import com.LorvoVia.sdk.helper.http.Auto_HttpClientEx;
import com.LorvoVia.sdk.helper.http.Auto_JsonParseHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_PreferencesUtils;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.view.Auto_ListViewCanDropDownRefresh;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邮件列表界面
 */
public class Auto_EmailListActivity extends Auto_ActionbarBaseActivity{
	private static final String TAG = Auto_EmailListActivity.class.getSimpleName();

	/**
	 * Page size for every database query, also used to decide whether the footer "load more" stays
	 * visible.
	 */
	private static final int   EMAIL_LOAD_NUM=20;  //当前一次性加载的数目
    /**
     * Cap on stored mails, also shown as the denominator of the counter, e.g. "37/99".
     */
    private static final int   EMAIL_MAX_NUM=99; //最多存储的数据

	/**
	 * Set with email_index and reply_index by the long-press listener and read by the delete
	 * listener; together they identify the one selected mail.
	 */
	private int      email_type;
	/**
	 * Set true in initView and whenever the server returns mails, cleared by setFootViewState; it
	 * decides how many rows the next database reload asks for.
	 */
	private boolean hasNewEmail;
	/**
	 * Saved when scrolling stops and restored in initData each time the adapter is rebuilt, so a
	 * reload keeps the scroll position.
	 */
	private int      index;  //当前listview可见第一个item的位置
	private int      top;  //当前listview可见第一个item的顶部偏移
	
	private String user_id; //用户编号
	private String user_name; //用户昵称
	private String game_id; //游戏编号
	private String email_index; //邮件编号
	private String reply_index; //邮件回复编号
	
	private Context mContext; 

	private  RelativeLayout noMsgTips;  //无邮件时的提示信息
	private TextView num;   //右上角的邮箱容量
	
	private LinearLayout layout_btn;//操作控制按钮	
	private Button delALL_btn;  //全部删除按钮
	private Button del_btn;  //删除按钮
	private Button cancel_btn;  //取消选择按钮
	
	
	
    /**
     * Static, so it is shared by all instances of this activity; initView replaces it on each
     * onCreate.
     */
    private static Auto_c_my_dialog progressBar;
	private Auto_ListViewCanDropDownRefresh mListView;
	private Auto_EmailAdapter mAdapter; //邮件列表适配器
	private ArrayList<Auto_EmailBean> emaillist; //邮件集合
	/**
	 * Index into emaillist (header rows already subtracted), set by the long-press listener.
	 */
	private  int selected_pos;
	
	  //清空所有邮件监听器
    private android.view.View.OnClickListener mydelallOnClickListener=new View.OnClickListener(){

		@Override
		public void onClick(View v) {
			
			// The database is cleared before the in-memory list, and the counter is re-queried
			// rather than set to zero, so it shows what the database actually holds.
			Auto_c_db_help_email.deleteAllEmail(mContext, game_id, user_id);	
			emaillist.clear();
			noMsgTips.setVisibility(View.VISIBLE);
			mListView.setVisibility(View.GONE);
			// Re-enables the list, which the long-press handler disabled while the button bar was
			// shown.
			mListView.setEnabled(true);
			layout_btn.setVisibility(View.GONE);
			mAdapter.notifyDataSetChanged();
			
			int number = Auto_c_db_help_email.queryEmailCount(mContext, game_id, user_id);
	    	num.setText(number + "/" + EMAIL_MAX_NUM);
		}
    	};
    	
    	
    	 //删除邮件监听器
        private android.view.View.OnClickListener mydelOnClickListener=new View.OnClickListener(){

    		@Override
    		public void onClick(View v) {
    			// Deletes by the ids captured at long press; remove(int) then drops the row at
    			// that position from the in-memory list.
    			Auto_c_db_help_email.deleteEmailIndex(mContext, game_id, user_id, email_index, reply_index, email_type);
    			emaillist.remove(selected_pos);
    			// -1 clears the highlighted row in the adapter.
    			mAdapter.setSelected(-1);
    			
    			if(emaillist.size() > 0)
    			{
    				noMsgTips.setVisibility(View.GONE);
    				mListView.setVisibility(View.VISIBLE);
    			}
    			else
    			{
    				noMsgTips.setVisibility(View.VISIBLE);
    				mListView.setVisibility(View.GONE);
    			}
    			mListView.setEnabled(true);
    			layout_btn.setVisibility(View.GONE);
    			
    			mAdapter.notifyDataSetChanged();

                int number = Auto_c_db_help_email.queryEmailCount(mContext, game_id, user_id);
                num.setText(number + "/" + EMAIL_MAX_NUM);
    		}
        	};
        	
        	
         //取消删除邮件操作
        private android.view.View.OnClickListener mycancelOnClickListener=new View.OnClickListener(){

    		@Override
    		public void onClick(View v) {
    			
    			// Cancel only clears the selection; nothing is deleted.
    			mAdapter.setSelected(-1);
    			layout_btn.setVisibility(View.GONE);
    			mListView.setEnabled(true);

    		}
        	};
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = Auto_EmailListActivity.this;

		setContentView(Auto_ResourceUtils.getLayoutResId(mContext, "auto_email_list_activity"));

		// Missing preferences fall back to "0" for both the user id and the nickname.
		user_id = Auto_PreferencesUtils.getStringValue(mContext, "user_id","0");
		user_name = Auto_PreferencesUtils.getStringValue(mContext, "user_nickname", "0");
		game_id = Auto_UserHelper.getGameId(mContext);

		initView();
	}

	@Override
	protected void onResume() {

		// Local data is loaded first so the list can show before the server replies.
		getEmailListformData();

		// The spinner is shown only when the database had nothing; the empty tip is hidden too, so
		// it does not appear while the request is pending.
		if(emaillist.size() == 0)
		{
			noMsgTips.setVisibility(View.GONE);
			mListView.setVisibility(View.GONE);
			if (!progressBar.isShowing()) {
				progressBar.show();
			}	
		}
		
		getEmailListfromServer();

		super.onResume();
	}

	/**
	 * Reloads the first page from the local database and rebuilds the adapter. With hasNewEmail
	 * set it takes EMAIL_LOAD_NUM rows; otherwise it reloads as many rows as were shown before (at least one page), so
	 * a return to this screen keeps earlier "load more" pages.
	 */
	private void getEmailListformData() {
		
		// Size is read before clear so the else branch can reload the same number of rows.
		// Example: after two "load more" pages 60 rows are shown and the reload asks for max(60,
		// 20) = 60; with 5 shown it asks for 20.
		int size=emaillist.size();
		
		if(size != 0)
		{
			emaillist.clear();
		}
		
		if (hasNewEmail) 
		{
			// After new mail only the first page is loaded, so earlier "load more" pages are
			// dropped.
			emaillist = Auto_c_db_help_email.getEmailListFromSendtime(mContext, game_id,user_id, 0, EMAIL_LOAD_NUM);	
		} 
		else 
		{	
			// At least one full page is asked for, even when fewer rows were shown.
			emaillist = Auto_c_db_help_email.getEmailListFromSendtime(mContext, game_id,user_id, 0, Math.max(size, EMAIL_LOAD_NUM));	
		}
		
		// Builds a new adapter and registers all list listeners again on every reload.
		initData();
		
	    if (progressBar.isShowing()) 
		{
			progressBar.dismiss();
		}	
		
		if(emaillist.size()>0)
		{
			noMsgTips.setVisibility(View.GONE);
			mListView.setVisibility(View.VISIBLE);

			// The last row's send time is the starting point for the footer's probe query.
			long lastSendTime = emaillist.get(emaillist.size() - 1).getSendTime();
    		setFootViewState(emaillist.size(), lastSendTime);
		}
		else
		{
			mListView.setVisibility(View.GONE);
			noMsgTips.setVisibility(View.VISIBLE);
		}	
	}



	private void getEmailListfromServer() {

		final HashMap<String, Object> map = new HashMap<String, Object>();
		// Send time saved from the previous sync; 0 when none has been stored.
		long EmailSendTime = Auto_PreferencesUtils.getLongValue(mContext,"email_send_time", 0);
		
		map.put("mid", 1009);
		map.put("gameid", game_id);
		map.put("usercode", user_id);
		map.put("click", "email");
		map.put("use_inner_account", Auto_UserHelper.getUse_inner_account(mContext));
		map.put("send_time", EmailSendTime);
		
		Auto_HttpClientEx.hcPost(Auto_UrlHelper.GetServerUrl(), map,
				new Auto_IHttpClientPost() {

					@Override
					public void hcpoOk(String paramString) {

						try {
							// getJSONArray throws JSONException when "email_info" is absent, which
							// lands in the catch below and falls back to a database reload.
							JSONObject jsonresult = (JSONObject) Auto_JsonParseHelper.parse(paramString)[0];
							JSONArray mJsonArray = jsonresult.getJSONArray("email_info");

							if (mJsonArray != null && mJsonArray.length() > 0) {
								Auto_EmailBean emailinfo = null;
								JSONObject jsonobj = null;
								// Makes the following reload fetch only the first page.
								hasNewEmail = true;

								for (int i = 0; i < mJsonArray.length(); i++) {
									jsonobj = (JSONObject) mJsonArray.get(i);
									emailinfo = new Auto_EmailBean(jsonobj);
									// Only the first entry's send time is stored, as the cursor
									// for the next request.
									if (i == 0) {
										Auto_PreferencesUtils.setLong(mContext,"email_send_time",emailinfo.getSendTime());
									}

									    emailinfo.setReceivername(user_name);
										emailinfo.setReceiverId(user_id); //接收者编号为当前登录用户id
										
										// Duplicates are detected by game id, email index and
										// reply index; the user id is not part of this check.
										int count = Auto_c_db_help_email.queryEmailIndex(mContext, game_id, emailinfo.getEmailIndex(), emailinfo.getReplyIndex());
										if(count==0)
										{ //本地不存在该邮件时才添加
											Auto_c_db_help_email.addEmail(mContext, emailinfo);	
										}
								}
													
								int number = Auto_c_db_help_email.queryEmailCount(mContext, game_id, user_id);

								// Example: 105 stored gives leftNumber 6, so the six earliest
								// mails are fetched and deleted, and the count is re-queried, here
								// to 99.
								if (number > EMAIL_MAX_NUM) 
								{
									// 删去更早的邮件						
									int leftNumber = number-EMAIL_MAX_NUM;
									
										ArrayList<Auto_EmailBean> elist = Auto_c_db_help_email.getTimeEarlyEmail(
												mContext, game_id, user_id,
												leftNumber);

										for (Auto_EmailBean bean : elist) {
											Auto_c_db_help_email.deleteEmailIndex(mContext, game_id,
													user_id,
													bean.getEmailIndex(),
													bean.getReplyIndex(),
													bean.getEmailType());
										}

										Auto_WindowHelper.showTips(mContext, "邮箱容量已经达到最大值，系统将自动删除早期的邮件");
										number = Auto_c_db_help_email.queryEmailCount(mContext,game_id,user_id);
								}

								// Reloading from the database shows inserted and trimmed mails
								// consistently and also dismisses the spinner.
								getEmailListformData();	
								
								// mAdapter is the new adapter just created by the reload.
								mAdapter.notifyDataSetChanged();
								num.setText(number + "/" + EMAIL_MAX_NUM);		

							} else 
							{
								// With an empty reply, the spinner is dismissed and the empty tip
								// shown only when nothing was loaded locally; otherwise the list
								// from onResume stays.
								if (emaillist.size() == 0) 
								{
									if (progressBar.isShowing()) 
									{
										progressBar.dismiss();
									}
									
									noMsgTips.setVisibility(View.VISIBLE);
									mListView.setVisibility(View.GONE);
								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
							AUTODEBUG.d(TAG, "getEmailListfromServer JSONException " + e.toString());
							// On bad JSON the list still comes from the database, which also
							// dismisses the spinner.
							getEmailListformData();
						}

					}

					@Override
					public void hcpoError(String paramString) {
						AUTODEBUG.d(TAG, "hcpoError paramString=" + paramString);
						// A network error is handled the same way as bad JSON: reload locally.
						getEmailListformData();
						
					}
				});

	}
	

	private void initData() {
      // A fresh adapter is made on each call; the previous one is discarded.
      mAdapter = new Auto_EmailAdapter(mContext, emaillist);
      mListView.setAdapter(mAdapter);
      mListView.setSelectionFromTop(index, top);
       
      mListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
      {
        	@Override
		public boolean onItemLongClick(AdapterView<?> paramAdapterView,View paramView, 
				int paramInt, long paramLong) { 	
        		// List positions count header rows; with one header, tapping position 1 gives
        		// adapter item 0.
        		paramInt=paramInt-mListView.getHeaderViewsCount();
        		Auto_EmailBean email=(Auto_EmailBean) mAdapter.getItem(paramInt);  		
        		
        		email_index=email.getEmailIndex();
        		reply_index=email.getReplyIndex();
        		email_type=email.getEmailType();
        		selected_pos=paramInt;
          		mAdapter.setSelected(paramInt);
          		// Disabling the list blocks further taps until delete or cancel re-enables it.
          		mListView.setEnabled(false); 	
          		mAdapter.notifyDataSetChanged();	
          		
          		layout_btn.setVisibility(View.VISIBLE);        		
        		return true;
		}

     });
      
      
      mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    	  
  		@Override
  		public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {

  			paramInt=paramInt-mListView.getHeaderViewsCount();
  			Auto_EmailBean email=(Auto_EmailBean) mAdapter.getItem(paramInt);
  			// The mail is marked read in the database before its detail screen opens.
  			Auto_c_db_help_email.setEmailRead(mContext, game_id, user_id, email.getEmailIndex(), email.getReplyIndex());
  			Intent intent = new Intent(mContext, Auto_EmailActivity.class);
  			// Passing the bean as an extra requires Auto_EmailBean to be Serializable or
  			// Parcelable.
  			intent.putExtra("email", email);
  			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
  			mContext.startActivity(intent);		
  		}
      });
	  	
      mListView.setOnScrollListener(new AbsListView.OnScrollListener()
      {	
		@Override
		public void onScrollStateChanged(AbsListView paramAbsListView,
				int paramInt) {
			
			    // Position is saved only when scrolling stops; the first child's top is negative
			    // when it is partly scrolled off.
			    if(paramInt == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
			    {
			    	index=mListView.getFirstVisiblePosition();
			    	View mView = mListView.getChildAt(0);
			    	top = (mView == null) ? 0 : mView.getTop();
			    }	
		}

		@Override
		public void onScroll(AbsListView paramAbsListView, int paramInt1,
				int paramInt2, int paramInt3) {}

       });
	
      mListView.setOnLoadListener(new Auto_ListViewCanDropDownRefresh.OnLoadMoreListener() {

			@Override
			public void onLoadMore() {

				// The next page starts from the last loaded mail's send time; nothing happens on
				// an empty list.
				if(emaillist.size()!=0)
				{
					long m = emaillist.get(emaillist.size() - 1).getSendTime();
					ArrayList<Auto_EmailBean> list = Auto_c_db_help_email
							.getEmailListFromSendtime(mContext, game_id,user_id, m, EMAIL_LOAD_NUM);
					emaillist.addAll(list);		
		
					// A page shorter than EMAIL_LOAD_NUM hides the footer inside setFootViewState.
					setFootViewState(list.size(), m);
		
					mAdapter.notifyDataSetChanged();
				}

			}
		});
	}

	private void initView() {
		noMsgTips = (RelativeLayout) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_list_no_data_layout"));
		// The spinner dialog is created here, before onResume can show it.
		progressBar = Auto_c_my_dialog.getWeakSpinnerDialog(mContext);
		mListView = (Auto_ListViewCanDropDownRefresh) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_listview"));
		// The pull-down header is hidden; only footer loading is used.
		mListView.hideHeaderMore();
		
		layout_btn=(LinearLayout) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_list_btn"));
		del_btn=(Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_list_del"));
		delALL_btn=(Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_list_delall"));
		cancel_btn=(Button) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_list_cancel"));
		
		cancel_btn.setOnClickListener(mycancelOnClickListener);
		del_btn.setOnClickListener(mydelOnClickListener);
		delALL_btn.setOnClickListener(mydelallOnClickListener);
		
		// The list must exist before onResume reads its size.
		emaillist = new ArrayList<Auto_EmailBean>();
		// The first reload asks for exactly one page.
		hasNewEmail = true;	
	}

	/**
	 * right_del_num is the number of rows just loaded. Fewer than a page hides the footer; exactly
	 * a page runs one probe query from sendt, hiding the footer if it returns nothing and
	 * otherwise resetting it for manual loading; more than a page leaves the footer unchanged.
	 */
	private void setFootViewState(int right_del_num, long sendt) {
		  if (right_del_num < EMAIL_LOAD_NUM) { // 说明已经取完了，隐藏footview
				mListView.hideFooterMore();
			} else if (right_del_num == EMAIL_LOAD_NUM) {
				// 可以多进行一次查询，如果查询不出结果，把footview隐藏即可
				
				ArrayList<Auto_EmailBean> list = Auto_c_db_help_email
						.getEmailListFromSendtime(mContext, game_id,user_id, sendt , EMAIL_LOAD_NUM);
				
				if (list.size() == 0) {
					mListView.hideFooterMore();
				} else {
					mListView.setAutoLoadMore(false);
					mListView.onLoadMoreComplete();
				}
			}
		
		// Cleared on every call, so later reloads without new mail keep the number of rows already
		// shown.
		hasNewEmail = false;
	}

	@Override
	protected void onTitlebarBackIconClick(View v) {
		finish();
	}

	@Override
	protected View inflateMenuView() {
		View directMenuView = getLayoutInflater().inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_email_list_title"), null);
		num=(TextView) directMenuView.findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_email_list_right"));
		
    	// The counter starts at the stored count over the cap and is refreshed after syncs and
    	// deletes.
    	int number=Auto_c_db_help_email.queryEmailCount(mContext, game_id, user_id);
    	num.setText(number + "/" + EMAIL_MAX_NUM);

    	setTitlebarTitle(getResources().getString(Auto_ResourceUtils.getStringResId(mContext, "auto_my_email")));
	    hideTitlebarTitle(false);	
		return directMenuView;
	}

}
