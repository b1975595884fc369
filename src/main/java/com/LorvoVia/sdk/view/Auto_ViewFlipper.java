/*
 * Extends ViewFlipper so an attached Auto_DotView indicator follows the displayed child. Each
 * page-changing override calls the framework first and then reports an index to the dot view; with
 * no dot view attached they behave like the plain flipper.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class Auto_ViewFlipper extends ViewFlipper {

    private Auto_DotView dotView;

    public Auto_ViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Auto_ViewFlipper(Context context) {
        super(context);
    }

    @Override
    public void setDisplayedChild(int whichChild) {
        super.setDisplayedChild(whichChild);
        // Passes the requested index as given, whereas showNext and showPrevious report the index
        // the flipper settled on.
        if (dotView != null) {
            dotView.setDot(whichChild);
        }
    }

    public void setDotView(Auto_DotView dotView) {
        this.dotView = dotView;
    }

    @Override
    public void showNext() {
        super.showNext();
        if (dotView != null) {
            dotView.setDot(getDisplayedChild());
        }
    }

    @Override
    public void showPrevious() {
        super.showPrevious();
        if (dotView != null) {
            dotView.setDot(getDisplayedChild());
        }
    }

}
