/*
 * Shows emoticon images in a grid. Each name in the array is loaded as a PNG from the app's
 * private files directory into an ImageView sized from mItemW and mItemH plus 8dp.
 */
package com.LorvoVia.sdk.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.LorvoVia.sdk.helper.Auto_PhoneHelper;

import java.io.File;

public class Auto_SmileImageAdapter extends BaseAdapter {

	private String[] mImages;
	private Context mContext;
	private int mItemW = 44, mItemH = 44;
	private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_CENTER;

	public Auto_SmileImageAdapter(Context context, String[] data) {
		mContext = context;
		// On tablets, images are cropped to fill the cell instead of being fitted inside it.
		if (Auto_PhoneHelper.isPad(context))
			mScaleType = ImageView.ScaleType.CENTER_CROP;
		mImages = data;
	}

	public void setItemWH(int w, int h) {
		mItemW = w;
		mItemH = h;
	}

	public int getCount() {
		return mImages.length;
	}

	public Object getItem(int position) {
		return position;
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView i;

		int p = Auto_PhoneHelper.screenDpToPx(mContext, 8.0F);
		AbsListView.LayoutParams params = new AbsListView.LayoutParams(mItemW + p, mItemH + p);
		if (convertView == null) {
			i = new ImageView(mContext);
			// Padding is a quarter of the item width on every side; with the default of 44 it is
			// 11 pixels. Size and padding are set only on new views, so setItemWH has to be called
			// before the grid first draws.
			i.setPadding(mItemW / 4, mItemW / 4, mItemW / 4, mItemW / 4);
			i.setLayoutParams(params);
			i.setScaleType(mScaleType);
		} else {
			i = (ImageView) convertView;
		}
		// createFromPath returns null when the file cannot be decoded, which leaves the cell
		// empty.
		i.setImageDrawable(Drawable.createFromPath(mContext.getFilesDir() + File.separator + mImages[position] + ".png"));

		return i;
	}
}
