/*
 * Handles taps on clickable spans in a TextView. A press highlights the span and selects its text,
 * and a release fires its click. Any touch not on a link falls back to the platform Touch
 * handling.
 */
package com.LorvoVia.sdk.listener;

import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_LinkTouchMovementMethod extends LinkMovementMethod {

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
		
		int action = event.getAction();
		
		if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN){
			// The touch point is shifted into text coordinates by removing padding and adding
			// scroll. It is then mapped to a line and a character offset.
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			x -= widget.getTotalPaddingLeft();
			y -= widget.getTotalPaddingTop();

			x += widget.getScrollX();
			y += widget.getScrollY();
			
			Layout l = widget.getLayout();
			int line = l.getLineForVertical(y);
			int off = l.getOffsetForHorizontal(line, x);
			
			ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
			
			// Hitting a link consumes the event by returning true, so the default Touch scrolling
			// does not run for it.
			if(link.length != 0){
				
				if(action == MotionEvent.ACTION_UP){
					
					link[0].onClick(widget);
					
					// Clearing lays a new span with color 0, which is fully transparent, over the
					// range rather than removing the earlier highlight.
					buffer.setSpan(new BackgroundColorSpan(0),
							buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					
				}else if(action == MotionEvent.ACTION_DOWN){
					
					int bgColor = widget.getContext().getResources().getColor(Auto_ResourceUtils.getColorResId(widget.getContext(), "autoDiscussionNicknameTextColor"));
					
					buffer.setSpan(new BackgroundColorSpan(bgColor),
							buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

					Selection.setSelection(buffer,
							buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
					
					final ClickableSpan clickableSpan = link[0];
					
					// Clear the pressed background color after 500 ms.
					new Handler().postDelayed(new Runnable() {
						public void run() {
							buffer.setSpan(new BackgroundColorSpan(0),
								buffer.getSpanStart(clickableSpan), buffer.getSpanEnd(clickableSpan),
								Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}, 500);
				}
				
				return true;
			}else{
				Selection.removeSelection(buffer);
			}
		}
		
		// Move, cancel and other actions, and presses off any link, go to Touch for scrolling.
		return Touch.onTouchEvent(widget, buffer, event);
	}
	
}
