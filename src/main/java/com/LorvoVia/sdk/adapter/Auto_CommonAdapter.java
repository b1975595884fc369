package com.LorvoVia.sdk.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.LorvoVia.sdk.activity.Auto_CommonViewHolder;

import java.util.List;

/**
 * 通用适配器：每行用 layoutId 布局，子类在 convert 里填数据
 */
public abstract class Auto_CommonAdapter<T> extends BaseAdapter {
	protected Context mContext;
	protected List<T> mDatas;
	protected int mLayoutId;

	public Auto_CommonAdapter(Context context, List<T> datas, int layoutId) {
		this.mContext = context;
		this.mDatas = datas;
		this.mLayoutId = layoutId;
	}

	@Override
	public int getCount() {
		return mDatas.size();
	}

	@Override
	public T getItem(int position) {
		return mDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Auto_CommonViewHolder holder = Auto_CommonViewHolder.get(mContext, convertView, parent, mLayoutId, position);
		convert(holder, getItem(position), position);
		return holder.getConvertView();
	}

	public abstract void convert(Auto_CommonViewHolder holder, T item, int position);
}
