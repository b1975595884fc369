/*
 * Wraps the support ViewPager so touch swiping works only after setScanScroll(true); with the
 * default false both touch hooks decline every event while setCurrentItem still changes pages in
 * code.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Desc: 可控制是否允许滑动的ViewPager
 */
public class Auto_ViewPager extends ViewPager {

    private boolean isCanScroll = false;

    public Auto_ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Auto_ViewPager(Context context) {
        super(context);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isCanScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting keeps gestures with the child views instead of letting the pager claim
        // horizontal drags.
        if (!isCanScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }
}
