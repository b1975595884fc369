/*
 * Holds the views of one adapter row. get either inflates a new row from layoutId and stores the
 * holder as the row's tag, or, for a recycled view, returns the holder kept in its tag. getView
 * caches each child lookup by id, so later calls skip findViewById. The setters return the holder,
 * so calls can be chained.
 */
package com.LorvoVia.sdk.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class Auto_CommonViewHolder {

	private final SparseArray<View> mViews;
	private View mConvertView;

	private Auto_CommonViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
		this.mViews = new SparseArray<View>();
		// attachToRoot is false, so the parent only supplies layout params, and the adapter
		// attaches the row itself.
		mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
		mConvertView.setTag(this);
	}

	/**
	 * 得到viewholder，如果不存在就创建一个
	 */
	public static Auto_CommonViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {

		if (convertView == null) {
			return new Auto_CommonViewHolder(context, parent, layoutId, position);
		}
		// This expects the recycled view to have been created by this class, so that its tag is a
		// holder.
		return (Auto_CommonViewHolder) convertView.getTag();
	}

	public View getConvertView() {

		return mConvertView;
	}

	/**
	 * 通过id得到view，第一次会查找，然后放到缓存中，以后就不重复查找了
	 */
	@SuppressWarnings("unchecked")
	public <T extends View> T getView(int viewId) {
		// If findViewById returns null, that null is cached, and the next call searches again
		// because the get misses.
		View view = mViews.get(viewId);
		if (view == null) {
			view = mConvertView.findViewById(viewId);
			mViews.put(viewId, view);
		}
		return (T) view;
	}

	/**
	 * 设置图片
	 * @param viewId id of image view
	 * @param bm bitmap
	 */
	public Auto_CommonViewHolder setImageBitmap(int viewId, Bitmap bm) {
		ImageView view = getView(viewId);
		view.setImageBitmap(bm);
		return this;
	}

	public Auto_CommonViewHolder setImageResource(int viewId, int imageResId) {
		ImageView view = getView(viewId);
		view.setImageResource(imageResId);
		return this;
	}

	public Auto_CommonViewHolder setText(int viewId, String text) {

		TextView view = getView(viewId);
		view.setText(text);
		return this;
	}
}
