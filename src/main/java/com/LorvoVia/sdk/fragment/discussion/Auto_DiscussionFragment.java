/*
 * Builds a discussion screen from two child fragments, a message area and an input bar, below an
 * optional bottom bar. In onActivityCreated it reads the group id, finds and shows the bottom bar,
 * commits the child fragments and then wires the views; that order matters because wiring hands
 * the bottom bar to the message fragment created in the previous step. A broadcast receiver
 * registered there and unregistered in onDestroy switches the message fragment to a new group id.
 * Server loading is forwarded to the message fragment, and its scroll listener is passed on to the
 * input fragment after a delay.
 */
package com.LorvoVia.sdk.fragment.discussion;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LorvoVia.sdk.activity.discussion.Auto_SendMainTopicActivity;
import com.LorvoVia.sdk.comm.Auto_AppDefine;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.quickreturn.Auto_QuickReturnListViewOnScrollListener;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_DiscussionFragment extends Auto_BaseMenuFragment {

	
	private View WindowTitleLayout;
	private View WindowBottomLayout;
	private View WindowTopLayout;
	private FragmentTransaction m_fragment_transtion;
	private Auto_DiscussionWindowMiddleFragment WindowMiddleLayout;
	private Auto_DiscussionWindowInputFragment WindowInputLayout;
	// 主聊天界面 聊天id 默认是 0
	private String groupId="0";
	private Auto_QuickReturnListViewOnScrollListener listener;

	/** 动态碎片实例化*/
	private void add_fragment_view (FragmentTransaction fragmentTransaction){
		// Both fragments are created even when the transaction is null, so initView can always use
		// WindowMiddleLayout afterwards.
		WindowMiddleLayout = new Auto_DiscussionWindowMiddleFragment();
		WindowInputLayout = new Auto_DiscussionWindowInputFragment();
		if(fragmentTransaction!=null){
			Bundle mBundle = new Bundle();
			/** 聊天id*/
			mBundle.putString("group_id",groupId);
			WindowMiddleLayout.setArguments(mBundle);
			fragmentTransaction.replace(Auto_ResourceUtils.getIdsResId(getActivity(), "auto_id_discussion_main_window_middle_layout"), WindowMiddleLayout);
			/**输入框碎片*/
			fragmentTransaction.replace(Auto_ResourceUtils.getIdsResId(getActivity(), "auto_id_discussion_main_window_bottom_input_layout"), WindowInputLayout);
			// The commit runs asynchronously, so the child fragments' views and their listener may
			// not exist yet when initView runs next.
			fragmentTransaction.commitAllowingStateLoss();
		}
	}

	private void initData()
	{
		if(getArguments()!=null)
		{
			groupId = getArguments().getString("group_id");
		}
	}
	
	private void initView(){
		WindowTitleLayout = getView().findViewById(Auto_ResourceUtils.getIdsResId(getActivity(), "auto_id_discussion_main_window_titile_layout"));
		WindowTitleLayout.setVisibility(View.GONE);
		WindowTopLayout = getView().findViewById(Auto_ResourceUtils.getIdsResId(getActivity(), "auto_id_view_1"));
		WindowTopLayout.setVisibility(View.GONE);
		/** 将底部控件交给聊天界面*/
		WindowMiddleLayout.setWindowBottomView(WindowBottomLayout);
		// groupId is read at click time, so a group switch received by the broadcast receiver also
		// changes the group the topic activity is opened for.
		WindowBottomLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(getActivity(), Auto_SendMainTopicActivity.class);
				intent.putExtra("key_group_id", groupId);
				startActivity(intent);
			}
		});
		
		if(WindowInputLayout!=null && WindowMiddleLayout!=null && getView()!=null)
		{
			// The message fragment's scroll listener is checked once, 500 ms later, to give the
			// asynchronous commit time to finish; if it is still null then, the input fragment
			// gets no listener and this fragment's copy stays null.
			getView().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if(WindowMiddleLayout.getListener()!=null)
					{
						listener = WindowMiddleLayout.getListener();
						WindowInputLayout.setListener(listener);
					}
				}
			}, 500);
			
		}
	}
	
   /**
    * Returns null until the delayed copy in initView has found a listener.
    */
   public Auto_QuickReturnListViewOnScrollListener getListener()
	{
		return listener;
	}
	
	@Override
	protected void loadServerData(ILoadServerDataListener iLoadServerDataListener) {
		// Before onActivityCreated has created the message fragment, the request is dropped and
		// the callback is never invoked.
		if(WindowMiddleLayout!=null){
			WindowMiddleLayout.loadServerData(iLoadServerDataListener);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();
		// Must be found before initView, which passes it to the message fragment and attaches its
		// click handler.
		WindowBottomLayout = getView().findViewById(Auto_ResourceUtils.getIdsResId(getActivity(), "iv_discussion_main_bottom_layout"));
		WindowBottomLayout.setVisibility(View.VISIBLE);
		m_fragment_transtion = getChildFragmentManager().beginTransaction();
		add_fragment_view(m_fragment_transtion);
		initView();
		// 讨论组信息更新的广播
		getActivity().registerReceiver(updateDiscussionInfo, new IntentFilter(Auto_AppDefine.addPrefix(getActivity(), "define_activity_broadcast_action_update_discussion_info")));
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(Auto_ResourceUtils.getLayoutResId(getActivity(), "discussion_fragment_layout"), container, false);
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onActivityCreated.
		getActivity().unregisterReceiver(updateDiscussionInfo);
		
		super.onDestroy();
	}
	
	private BroadcastReceiver updateDiscussionInfo = new BroadcastReceiver() 
	{
		public void onReceive(Context context, Intent intent) 
		{
			if(intent!=null)
			{
				final String group_id = intent.getStringExtra("group_id");
				// The field is overwritten even when the extra is missing, leaving groupId null
				// for later clicks and for the message fragment.
				groupId = group_id;
				if(WindowMiddleLayout!=null)
				{
					WindowMiddleLayout.onSwitchDiscussionGroup(groupId);
				}
			}
		}
	};
}
