/*
 * Wraps the support ViewPager with a flag that, once set through setNoScroll(true), makes it
 * ignore touch swipes while pages can still be changed in code. Both touch hooks read the same
 * flag, so a change applies from the next event; by default swiping stays enabled.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Desc: 不能滑动的扩充ViewPager
 */
public class Auto_NoScrollViewPager extends ViewPager {

    // 是否禁止滑动
    private boolean noScroll = false;

    public Auto_NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Auto_NoScrollViewPager(Context context) {
        super(context);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so the pager neither drags nor settles a
        // page for it.
        if (noScroll)
            return false;
        else
            return super.onTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (noScroll)
            return false;
        else
            return super.onInterceptTouchEvent(event);
    }
}
