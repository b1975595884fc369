/*
 * Serves a list of ready-made views as pager pages. Each page object is the view itself, added to
 * the pager on instantiation and removed on destruction, and setData swaps the list. Every page
 * reports POSITION_NONE, so after setData and notifyDataSetChanged the pager drops and rebuilds
 * all pages.
 */
package com.LorvoVia.sdk.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class Auto_PagerAdapter extends PagerAdapter{
        public List<View> mListViews;
         public Auto_PagerAdapter(Activity activity, List<View> mListViews) {
            this.mListViews = mListViews;

        }
        public void setData(List<View> list){
            mListViews=list;
        }

        @Override
        public int getCount() {
            return mListViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {

            ((ViewPager) container).addView(mListViews.get(position));
            return mListViews.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            // The page object is the view added in instantiateItem, so remove that view itself.
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public void finishUpdate(View container) {

        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the very view it added, so an identity
            // comparison matches page to object.
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public Parcelable saveState() {
                        // No state is saved, and the empty restoreState matches this.
                        return null;
        }

        @Override
        public void startUpdate(View container) {

        }

        // POSITION_NONE makes the pager recreate its pages on every notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
