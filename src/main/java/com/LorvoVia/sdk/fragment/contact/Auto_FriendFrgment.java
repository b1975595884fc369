/*
 * Hosts a two-page pager, with recommended friends at position 0 and the contact list at 1, and
 * keeps it in step with an external contact tab menu. Tab taps arrive through
 * onContactMenuItemClick and move the pager. Page changes call the page's onSelected and move the
 * tab highlight, but only after setMtabmenu has supplied the menu. When the contact page's view is
 * created the pager jumps to it, and if the contact page later reports zero friends the pager
 * falls back to the recommend page.
 */
package com.LorvoVia.sdk.fragment.contact;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.LorvoVia.sdk.fragment.Auto_BaseFragment;
import com.LorvoVia.sdk.fragment.Auto_BaseMenuFragment;
import com.LorvoVia.sdk.fragment.Auto_ContactTabMenuFragment;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class Auto_FriendFrgment extends Auto_BaseMenuFragment implements Auto_ContactTabMenuFragment.IContactMenuListener{
	 private ViewPager mViewPager;
	 private Auto_FriendPagerAdapter mPageAdapter;
	 private Auto_ContactFragment mContactFragment;
	 private Auto_RecommendFragment mRecommendFragment;
	 private ArrayList<Fragment> fragmentList;
	 private Auto_ContactTabMenuFragment mtabmenu;
	 private static final String TAG = Auto_FriendFrgment.class.getSimpleName();
	 @Override
	protected void loadServerData(final ILoadServerDataListener listener) {
		super.loadServerData(listener);
	}
	 
	@Override
	 public void onActivityCreated(Bundle savedInstanceState) {
	  super.onActivityCreated(savedInstanceState);
	  // initFragment must come first, since initView builds the adapter from fragmentList and
	  // registers a listener on item 1.
	  initFragment();
	  initView();
	 }
	 
	 @Override
	 public View onCreateView(LayoutInflater inflater, ViewGroup container,
	   Bundle savedInstanceState) {
		 return inflater.inflate(Auto_ResourceUtils.getLayoutResId(getActivity(),
					"friend_fragment_layout"), container, false);
	 }
	 
	/**
	 * Creates the recommend and contact pages
	 */
	private void initFragment(){
		fragmentList = new ArrayList<Fragment>();
		mContactFragment = new Auto_ContactFragment();
		mRecommendFragment = new Auto_RecommendFragment();
		// Insertion order fixes the page positions: recommend 0, contact 1.
		fragmentList.add(mRecommendFragment);
		fragmentList.add(mContactFragment);
		mContactFragment.setLoadCompleteListener(mContactLoadCompleteListener);
		
	}
	/**
	 * Sets up the pager and selects the contact page once it is created
	 */
	private void initView(){ 
		mViewPager = (ViewPager) getView().findViewById(Auto_ResourceUtils.getIdsResId(getActivity(),
				"auto_friend_pager_view"));
		// With a limit of 1 and only two pages, both pages stay alive whichever one is showing.
		mViewPager.setOffscreenPageLimit(1);
		
		mPageAdapter = new Auto_FriendPagerAdapter(getChildFragmentManager(), fragmentList);
		mViewPager.setAdapter(mPageAdapter);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			
			@Override
			public void onPageSelected(int arg0) {
				if (mtabmenu != null) {
					AUTODEBUG.d(TAG, "onPageSelected :index = " + arg0);
					((Auto_BaseMenuFragment) fragmentList.get(arg0)).onSelected();
					mtabmenu.setCheckedPosition(arg0);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
				// Hides the contact page's index bar on every scroll callback while the pages
				// move.
				hideIndexView();
			}
			
			@Override
			public void onPageScrollStateChanged(int arg0) {
				
			}
		});
		
		 ((Auto_BaseMenuFragment)mPageAdapter.getItem(1)).setOnViewCreatedListener(new Auto_BaseFragment.IViewCreateListener() {
			 
			 @Override
			 public void onBarViewCreated() {
			  // Opens on the contact page without animation and marks it selected; this is skipped
			  // entirely if no tab menu has been set yet.
			  if (mtabmenu != null) {
				  mtabmenu.setCheckedPosition(1);
			   mViewPager.setCurrentItem(1, false);
			   
			   ((Auto_BaseMenuFragment)mPageAdapter.getItem(1)).onSelected();
			  }
			 }
		 });
	}
	
	public Auto_ContactTabMenuFragment getMtabmenu() {
		return mtabmenu;
	}
	
	public void setMtabmenu(Auto_ContactTabMenuFragment mtabmenu) {
		this.mtabmenu = mtabmenu;
	}
	 
	/**
	 * Serves the shared fragmentList as is, so page order and count follow that list.
	 */
	public class Auto_FriendPagerAdapter extends FragmentPagerAdapter{
		
		private List<Fragment> fragments;
		
		public Auto_FriendPagerAdapter(FragmentManager fm,List<Fragment> fragments) {
			super(fm);
			this.fragments = fragments;
		}
		
		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	 }
	
	private Auto_ContactFragment.onContactLoadCompleteListener mContactLoadCompleteListener =new Auto_ContactFragment.onContactLoadCompleteListener() {
		
		@Override
		public void onLoadComplete(int memberSize) {
			// Only an empty friend list moves the pager; for example, a server result of 0 friends
			// shows the recommend page, and any other count leaves the current page in place.
			if(memberSize==0){
			mViewPager.setCurrentItem(0);	
			}
			
			
		}
	};
	
	 @Override
	public void onContactMenuItemClick(int index) {
		 AUTODEBUG.d(TAG, "onMenuItemClick");
		 // The index from the tab menu is used directly as the page position, so the menu's order
		 // must match fragmentList.
		 mViewPager.setCurrentItem(index);
	}
	 
	 
	public void hideIndexView(){
		 if (mContactFragment != null) {
			mContactFragment.hideIndexView();
		}
	 }
}
