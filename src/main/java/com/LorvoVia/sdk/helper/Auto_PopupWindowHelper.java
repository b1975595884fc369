/*
 * Builds a drop-down popup menu from a list of PopupItem entries. Each constructor stores the
 * items and listener, creates the PopupWindow and inflates one text row per item into a container
 * layout. Clicking a row notifies the listener and then dismisses the popup. The show overloads
 * place it under an anchor view, while hide and release dismiss it. The five-argument constructor
 * can also fix the row height and popup width.
 */
package com.LorvoVia.sdk.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.LorvoVia.sdk.utils.AUTODEBUG;
import com.LorvoVia.sdk.utils.Auto_ResourceUtils;

import java.util.List;

public class Auto_PopupWindowHelper {
	public static class PopupItem {
		public int id;
		public String name;
		/**
		 * Payload carried with the item and handed back to the listener on click.
		 */
		private Object addData;
		public Object getAddData() {
			return addData;
		}

		public void setAddData(Object addData) {
			this.addData = addData;
		}

		public PopupItem(int id, String name) {
			this.id = id;
			this.name = name;
		}
	}

	/**
	 * Set during initPopupView to 142.5dp in pixels once the last item is reached, and used as the
	 * horizontal offset base in show(anchor, yoffset); it stays 0 for an empty list.
	 */
	private int width;
	private Context context;
	private List<PopupItem> items;
	private OnPopupItemClickListener listener;
	private PopupWindow popup;
	/**
	 * Both stay 0 unless the five-argument constructor supplies them; 0 means default row height
	 * and wrap-content width.
	 */
	private int  itemHeight , mWidth;
	public interface OnPopupItemClickListener {
		public void onPopupItemClick(PopupItem item);
	}

	public Auto_PopupWindowHelper(Context context, List<PopupItem> items, OnPopupItemClickListener listener) {
		 this.context = context;
		 this.items = items;
		 this.listener = listener;
		 popup = new PopupWindow(context);
		 // Must run after the fields are assigned, because it reads items, listener and
		 // itemHeight.
		 initPopupView();
	}
	
	public Auto_PopupWindowHelper(Context context, List<PopupItem> items,int  height, int  width , OnPopupItemClickListener listener) {
		this.itemHeight = height;
		this.mWidth = width;
		 this.context = context;
		 this.items = items;
		 this.listener = listener;
		 popup = new PopupWindow(context);
		 initPopupView();
	}

	private void initPopupView() {
		AUTODEBUG.i("iii", "initPopupView");
		LinearLayout view = (LinearLayout) LayoutInflater.from(context).inflate(
				Auto_ResourceUtils.getLayoutResId(context,
						"auto_popupwindow_layout"), null);
		for (final PopupItem item : items) {
			TextView tipView = (TextView) LayoutInflater.from(context).inflate(Auto_ResourceUtils.getLayoutResId(context, "auto_popupwindow_text_view"),
							null);
			tipView.setText(item.name);
			tipView.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					if (listener != null)
						listener.onPopupItemClick(item);
					hide();
				}
			});

			// indexOf finds the first equal entry, so width is set only when that entry is the
			// final position.
			if (items.indexOf(item) == items.size() - 1) {
				width =  Auto_PhoneHelper.screenDpToPx(context, 142.5F);
			}
			
			view.addView(tipView);
			// The layout params exist only after addView, which is why the row height is applied
			// after adding.
			if(itemHeight > 0){
				LayoutParams mP  = tipView.getLayoutParams();
				mP.height = itemHeight;
			}
			
		}
		
		
		

		popup.setContentView(view);
		// A positive mWidth fixes the width; otherwise the popup wraps its content.
		popup.setWidth( mWidth > 0  ?  mWidth :LayoutParams.WRAP_CONTENT);
		popup.setHeight(LayoutParams.WRAP_CONTENT);
		popup.setFocusable(true);
		popup.setAnimationStyle(android.R.style.Animation_Dialog);
		ColorDrawable dw = new ColorDrawable(0);
		popup.setBackgroundDrawable(dw);
		
	}

	public OnPopupItemClickListener getListener() {
		return listener;
	}

	public Auto_PopupWindowHelper hide() {
		popup.dismiss();
		return this;
	}

	public void release() {
		if (popup != null) {
			popup.dismiss();
		}
	}

	public Auto_PopupWindowHelper show(View anchor, int yoffset) {
		if (!popup.isShowing()) {
			// The x offset is -(width - anchorWidth * yoffset); width 285, anchor 100 and yoffset
			// 1 give -185, which puts the popup's right edge on the anchor's right edge. The popup
			// is raised by 7dp.
			popup.showAsDropDown(anchor, -(width - anchor.getWidth() * yoffset),  Auto_PhoneHelper.screenDpToPx(context, -7F));
		}
		return this;
	}

	public Auto_PopupWindowHelper show(View anchor, int xoff, int yoff) {
		if (!popup.isShowing()) {
			// The popup takes the anchor's width, and the given vertical offset is reduced by 2
			// pixels.
			popup.setWidth(anchor.getWidth());
			popup.showAsDropDown(anchor, xoff, yoff - 2);
		}
		return this;
	}

}
