/*
 * Gesture callbacks that only log. Scroll and fling print their offsets with System.out.println,
 * and long press, show press and single tap write the MotionEvent to the Android log with Log.d.
 * Scroll, fling and single tap return true, which marks the gesture as handled.
 */
package com.jallatro.moto3d2;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyGestureListener extends GestureDetector.SimpleOnGestureListener {

    // 滚动（Touch Move 动作）
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                            float distanceY) {
        String txt1 = "x=" + String.valueOf(distanceX) + "y="
                + String.valueOf(distanceY);
        // Once LogManager.init has run, this println goes to SilentPrintStream and prints nothing.
        System.out.println("txtPublish_scoll" + txt1);
        return true;
    }

    // 长按（Touch Down 动作后一段时间无 Up 动作产生）
    public void onLongPress(MotionEvent e) {
        Log.d("onLongPress", e.toString());
    }

    // 按住（Touch Down 动作后产生）
    public void onShowPress(MotionEvent e) {
        Log.d("onShowPress", e.toString());
    }

    // 点击（Touch Down 动作后，紧接着一个 Up 动作产生）
    public boolean onSingleTapUp(MotionEvent e) {
        Log.d("onSingleTapUp", e.toString());
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                           float velocityY) {

        // Offsets are the first point minus the last, so a fling from x=300 to x=100 prints
        // x=200.0.
        float x = e1.getX() - e2.getX();
        float y = e1.getY() - e2.getY();
        String txt1 = "x=" + String.valueOf(x) + "y=" + String.valueOf(y);

        System.out.println("txtPublish_fling" + txt1);

        return true;

    }
}
