/*
 * Combines an EditText and a clear icon, both looked up by name in an inflated layout, into one
 * widget. Each constructor ends in init, which wires up three things: a text watcher that shows
 * the icon only while there is text, a click handler on the icon that empties the input, and a
 * posted step that widens the icon's touch area once layout has run. Callers reach the text
 * through getText, setText, setHint and focusInput, which all check input for null first.
 */
package com.LorvoVia.sdk.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;
import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;
import com.LorvoVia.sdk.utils.Auto_TextWatcherImpl;

/**
 * 可清除输入的输入框，此控件内已实现清除按钮的点击事件
 */
public class Auto_ClearableEditText extends LinearLayout implements View.OnClickListener {
	private static final String TAG = Auto_ClearableEditText.class.getSimpleName();
	private EditText input;
	private Context mContext;
	private ImageView close;
	
	/**
	 * Delegates to the two-argument constructor, which already sets mContext and runs init.
	 */
	public Auto_ClearableEditText(Context context) {
		this(context, null);
		mContext = context;
	}

	public Auto_ClearableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	@TargetApi(11)
	public Auto_ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init();
	}

	private void init() {
		// Resources are resolved by name through Auto_ResourceUtils, so the layout must contain
		// views with the ids looked up below; inflating into this makes them children of this
		// layout.
		LayoutInflater.from(getContext()).inflate(Auto_ResourceUtils.getLayoutResId(mContext, "auto_clearable_edit_text"), this);
		input = (EditText) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_clearable_input"));
		// The watcher reads close, which is looked up a few lines below; it only fires on later
		// edits, when close is already set. Each edit also sets this layout's background to the
		// light gray color resource.
		input.addTextChangedListener(new Auto_TextWatcherImpl() {
			@Override
			public void afterTextChanged(Editable s) {
				super.afterTextChanged(s);
				setBackgroundResource(Auto_ResourceUtils.getColorResId(mContext, "auto_color_lightgray"));
				// INVISIBLE rather than GONE keeps the icon's slot in the layout while the text is
				// empty.
				close.setVisibility(TextUtils.isEmpty(s) ? View.INVISIBLE : View.VISIBLE);
			}
		});

		close = (ImageView) findViewById(Auto_ResourceUtils.getIdsResId(mContext, "auto_id_clearable_close"));
		close.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Clearing the text runs the watcher above, which hides the icon.
				input.setText("");
			}
		});
		
		// Posted so the hit rect is read after the first layout pass; before that the icon's
		// bounds are still empty.
		close.post(new Runnable() {
			@Override
			public void run() {
				Rect r = new Rect();
				close.getHitRect(r);
				AUTODEBUG.i(TAG, "ORIGIN RECT " + r);
				// Grows the touch area 30 px to the left and 10 px downward, e.g. a hit rect of
				// (200,0,240,40) becomes (170,0,240,50); the delegate goes on the direct parent
				// because hit rects are in parent coordinates.
				r.left = r.left - 30;
				r.bottom = r.bottom + 10;
				AUTODEBUG.i(TAG, "EXPANDED RECT " + r);
				TouchDelegate td = new TouchDelegate(r, close);
				if (View.class.isInstance(close.getParent())) {
					((View) close.getParent()).setTouchDelegate(td);
				}
			}
		});
		
	}
	

	/**
	 * 聚焦输入框，键盘弹出
	 */
	public void focusInput() {
		if (null != input) {
			input.requestFocus();
			Editable ea = input.getText();
			// Puts the cursor after the last character, or at 0 when the text is null, before
			// asking the helper to show the soft keyboard.
			input.setSelection(null == ea ? 0 : ea.length());
			Auto_PhoneHelper.inputMethodShow(getContext(), input, true);
		}
	}

	/**
	 * 获取输入框
	 */
	public EditText getInput() {
		return input;
	}

	/**
	 * 获取用户输入文字
	 */
	public Editable getText() {
		return null == input ? null : input.getText();
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * 设置输入框hint文字
	 * 
	 * @param resId
	 */
	public void setHint(int resId) {
		if (null != input) {
			input.setHint(resId);
		}
	}

	/**
	 * 设置输入框hint文字
	 * 
	 * @param hint
	 */
	public void setHint(CharSequence hint) {
		if (null != input) {
			input.setHint(hint);
		}
	}

	/**
	 * 初始化输入框文字
	 * 
	 * @param text
	 */
	public void setText(CharSequence text) {
		if (null != input) {
			input.setText(text);
			// Applies the watcher's rule here too: the icon shows only for non-empty text.
			close.setVisibility(TextUtils.isEmpty(text) ? View.INVISIBLE : View.VISIBLE);
		}
	}
}
