/*
 * Draws a vertical letter index strip and turns touches along it into index selections.
 * initIndexerView fills indexers with an up arrow, A to Z and '#', sets up the paint, and adds a
 * floating overlay TextView to the window. dispatchTouchEvent maps the touch y to a slot in
 * indexers, shows that label in the overlay and reports it to the listener. onDraw spaces the
 * labels evenly over the padded height using the same slot math. The overlay lives in the window
 * manager, so destory must be called to take it out.
 */
package com.LorvoVia.sdk.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

public class Auto_ContactRightView extends View {

	public static final String SCROLL_TO_TOP = "↑";
	public static final String SCROLL_TO_SELECTED = "√";
	public static final String NON_LETTER = "#";

	public interface OnIndexerChangedListener {
		/**
		 * Update UI
		 * 
		 * @param indexer
		 *            Indexed letter.
		 * @param index
		 *            Indexed letter at the corresponding position in the array.
		 */
		public void OnIndexerChanged(String indexer, int index);
	};

	private Context mContext;

	private TextView overlay;
	/**
	 * Labels drawn top to bottom; touch and draw both divide the padded height into
	 * indexers.length equal slots.
	 */
	private String[] indexers;
	private boolean showBkg = false;
	/**
	 * Slot last reported to the listener, or -1 when no touch is in progress; it stops the same
	 * slot from being reported twice in a row.
	 */
	private int choose = -1;
	private Paint paint;

	private OnIndexerChangedListener listener;

	private Drawable indexerDrawable;

	private WindowManager windowManager;
	private boolean isOverlay = true;
	private boolean isShowBg = false;

	public Auto_ContactRightView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initIndexerView();
	}

	public Auto_ContactRightView(Context context) {
		super(context);
		mContext = context;
		initIndexerView();
	}

	public Auto_ContactRightView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initIndexerView();
	}

	private void initIndexerView() {
		showBkg = false;
		choose = -1;
		indexerDrawable = getResources().getDrawable(Auto_ResourceUtils.getDrawableResId(mContext, "auto_contact_right_bar_bg"));
		int charsCount = 26;
		// 28 entries: index 0 is the up arrow, 1 to 26 are A to Z ('A' + i - 1), and 27 is '#'.
		indexers = new String[charsCount + 2];
		indexers[0] = SCROLL_TO_TOP;
		indexers[indexers.length - 1] = NON_LETTER;
		for (int i = 1; i < indexers.length - 1; ++i) {
			indexers[i] = String.valueOf((char) ('A' + i - 1));
		}
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);

		// Posted because getHeight is 0 until layout; the text size is 4/5 of one of 28 rows, e.g.
		// a height of 560 px gives 560/28*4/5 = 16 px.
		this.post(new Runnable() {
			@Override
			public void run() {
				int textViewHeight = getHeight();
				int padding = (int) ((float) textViewHeight / 28f * 4 / 5);
				// 绘制字体的大小
				paint.setTextSize(padding);
			}
		});
		paint.setColor(getContext().getResources().getColor(Auto_ResourceUtils.getColorResId(mContext, "auto_default_text_color")));

		if (isOverlay) {
			initOverlay();
		}
	}

	private void initOverlay() {
		overlay = (TextView) LayoutInflater.from(getContext()).inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_contact_overlay"), null);
		overlay.setVisibility(View.INVISIBLE);
		// The overlay is a separate application window that cannot take touches or focus, so it
		// does not take events from the strip beneath it.
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
		windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		windowManager.addView(overlay, lp);
	}
	
	/**
	 * Removes the overlay window added in initOverlay; without this call it stays attached to the
	 * window manager.
	 */
	public void destory() {
		if (windowManager != null && overlay != null) {
			windowManager.removeViewImmediate(overlay);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		final float y = event.getY();
		final int oldChoose = choose;
		// Slot under the finger, e.g. height 560, no padding, y = 100 gives 100/560*28 = 5, which
		// is "E"; a y above or below the content area gives a value outside 0..length-1, which is
		// ignored below.
		int c = (int) ((y - getPaddingTop()) / (getHeight() - getPaddingTop() - getPaddingBottom()) * indexers.length);
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			showBkg = true;
			// A new slot is only taken when a listener is set; without one, touches just set the
			// background flag and redraw.
			if (oldChoose != c && listener != null) {
				if (c >= 0 && c < indexers.length) {
					if (overlay != null) {
						overlay.setText(indexers[c]);
						overlay.setVisibility(View.VISIBLE);
					}
					listener.OnIndexerChanged(indexers[c], c);
					choose = c;
				}
			}

			invalidate();
			break;

		case MotionEvent.ACTION_MOVE:
			if (oldChoose != c && listener != null) {
				if (c >= 0 && c < indexers.length) {
					if (overlay != null) {
						overlay.setText(indexers[c]);
						overlay.setVisibility(View.VISIBLE);
					}
					listener.OnIndexerChanged(indexers[c], c);
					choose = c;
				}
			}

			invalidate();
			break;

		// Releasing clears the selection, so the next ACTION_DOWN on the same slot is reported
		// again.
		case MotionEvent.ACTION_UP:
			showBkg = false;
			choose = -1;
			if (overlay != null) {
				overlay.setVisibility(View.GONE);
			}
			invalidate();
			break;
		}

		// Returning true consumes every event, so the strip keeps receiving the whole gesture.
		return true;
	}

	public void hideIndexView() {
		if (overlay != null) {
			overlay.setVisibility(View.GONE);
		}
	}

	/**
	 * Switches to 29 entries: the up arrow, a check mark at index 1, A to Z at 2 to 27 ('A' + i -
	 * 2) and '#' last.
	 */
	public void indexForCreateChatGroup() {
		int charsCount = 26;
		indexers = new String[charsCount + 3];
		indexers[0] = SCROLL_TO_TOP;
		indexers[1] = SCROLL_TO_SELECTED;
		indexers[indexers.length - 1] = NON_LETTER;
		for (int i = 2; i < indexers.length - 1; ++i) {
			indexers[i] = String.valueOf((char) ('A' + i - 2));
		}

		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		AUTODEBUG.w("xxx", this.getPaddingBottom() + "," + this.getPaddingTop());
		indexerDrawable.setBounds(0, 0, getWidth(), getHeight());
		canvas.save();
		// The background drawable is drawn only while a touch is active and isShowBg is set.
		if (showBkg && isShowBg) {
			indexerDrawable.draw(canvas);
		}

		for (int i = 0; i < indexers.length; ++i) {
			float xPos = getWidth() / 2 - paint.measureText(indexers[i]) / 2;
			// 把字的x,y,算得它的中心点
			float yPos = (i + 0.5f) * ((getHeight() - getPaddingTop() - getPaddingBottom()) * 1.0f / indexers.length) + getPaddingTop();
			canvas.drawText(indexers[i], xPos, yPos, paint);
		}
		canvas.restore();
	}

	public void setOnIndexerChangedListener(OnIndexerChangedListener listener) {
		this.listener = listener;
	}

}
