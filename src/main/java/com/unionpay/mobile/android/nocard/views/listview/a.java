/*
 * Vertical LinearLayout that shows one row per item in c. b() creates the inner adapter once and
 * calls a(), which rebuilds every row with a fixed height, a click listener and a background
 * chosen by position. Each row carries its index as its tag, and access$800 and access$1000 pass
 * that index to f. a() needs the adapter, so b() must run first.
 */
package com.unionpay.mobile.android.nocard.views.listview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import java.util.List;

public final class a extends LinearLayout {

	// 默认条目高度
	private static final int a_3 = com.unionpay.mobile.android.global.a.y;
	private Context b = null;
	// items
	private List<com.unionpay.mobile.android.model.c> c = null;;
	private a_2 d_3 = null;
	private int e = -1;
	// listener
	b f = null;
	// 数据
	private Drawable g = null;
	/**
	 * Only element 0 is read, as the background for items whose d() is 0.
	 */
	private List<Drawable> h = null;
	private Drawable i = null;

	/**
	 * 
	 * 构造函数
	 * 
	 * @param context
	 *            Activity 上下文
	 */
	public a(Context context,
			List<com.unionpay.mobile.android.model.c> items, b listener) {
		super(context);

		// 记录上下文
		this.b = context;
		this.c = items;

		// 设置监听器
		this.f = listener;

		// 竖直排列
		this.setOrientation(VERTICAL); // 1
	}

	/**
	 * Gives getView the String from c() of the item at index.
	 */
	static String access$600(a list, int index) {
		return list.c.get(index).c();
	}

	/**
	 * Passes the view's Integer tag, which is its row index, to f.a. A view without such a tag
	 * fails on the cast or the unboxing.
	 */
	static void access$800(a list, View view) {
		if (list.f != null) {
			list.f.a((Integer) view.getTag());
		}
	}

	/**
	 * Same as access$800, but calls f.b.
	 */
	static void access$1000(a list, View view) {
		if (list.f != null) {
			list.f.b((Integer) view.getTag());
		}
	}

	/**
	 * 重新绘制item列表
	 */
	public final void a() {
		// 移除所有子视图
		this.removeAllViews();

		// 当前循环总量为适配器长度
		int count = d_3.getCount();
		// Height is e if set, else a_3, and a width of -1 fills the parent. With c null or empty
		// the count is 0 and the layout stays empty.
		int i = 0;
		if (this.e == -1)
			i = a_3;
		else
			i = this.e;
		LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(
				-1, i);
		// Rows are always built fresh, with convertView null, and all share one LayoutParams.
		for (int index = 0; index < count; index++) {
			View view = d_3.getView(index, null, null);
			// 子布局设置监听器
			com.unionpay.mobile.android.nocard.views.listview.b clickListener = new com.unionpay.mobile.android.nocard.views.listview.b(this);
			view.setOnClickListener(clickListener);
			this.addView(view, layoutparams);

			// 根据条目位置设置背景
			Drawable drawable1 = null;
			Drawable drawable2 = null;
			// A single row uses d.a(true) and d.a(false). Otherwise the first, middle and last
			// rows pass 3, 0 and 12 to d.b, so four rows get 3, 0, 0, 12.
			if (count == 1) {
				drawable1 = com.unionpay.mobile.android.utils.d.a(true);
				drawable2 = com.unionpay.mobile.android.utils.d.a(false);
			} else {
				if (index == 0) {
					drawable1 = com.unionpay.mobile.android.utils.d.b(-787971, 3); // 正常时的颜色
					drawable2 = com.unionpay.mobile.android.utils.d.b(-12607521, 3); // 选中时的颜色
				} else if (index == count - 1) {
					drawable1 = com.unionpay.mobile.android.utils.d.b(-787971, 12); // 正常时的颜色
					drawable2 = com.unionpay.mobile.android.utils.d.b(-12607521, 12); // 选中时的颜色
				} else {
					drawable1 = com.unionpay.mobile.android.utils.d.b(-787971, 0);
					drawable2 = com.unionpay.mobile.android.utils.d.b(-12607521, 0);
				}
			}
			view
					.setBackgroundDrawable(com.unionpay.mobile.android.utils.d.a(drawable1,
							drawable2));
		}
	}

	/**
	 * 设置选项图片列表
	 * 
	 * @param drawableList
	 *            资源列表
	 */
	public final void a(List<Drawable> drawableList) {
		// Only h is kept; g and i become null and are passed to each new row that way.
		this.g = null;
		// 记录选项背景图
		this.h = drawableList;
		this.i = null;
		return;
	}

	/**
	 * 创建适配器,根据List<c>元素 遍历添加
	 */
	public final void b() {
		// Created once; later calls only rebuild the rows.
		if (d_3 == null) {
			d_3 = new a_2((byte) 0);
		}
		a();
	}

	final class a_2 extends BaseAdapter {
		private a_2() {
		}

		a_2(byte unused) {
			this();
		}

		public final int getCount() {
			int i = 0;
			if ((a.this.c != null)
					&& (a.this.c.size() > 0)) {
				i = a.this.c.size();
			}
			return i;
		}

		public final Object getItem(int position) {
			return null;
		}

		public final long getItemId(int position) {
			return 0L;
		}

		public final View getView(int index, View convertView, ViewGroup parent) {
			// a() passes a null parent, so this step is skipped there.
			if (parent != null) {
				parent.setDescendantFocusability(393216);
			}
			Object itemView;
			if (convertView == null) {
				Drawable dbg = null;
				// Stays null unless the item's d() is 0 and h was set.
				if ((((com.unionpay.mobile.android.model.c) a.this.c
						.get(index)).d() == 0)
						&& (a.this.h != null)) {
					dbg = (Drawable) a.this.h.get(0);
				}
				d newItem = new d(a.this.b,
						a.this.g, dbg,
						a.this.i);
				((d) newItem)
						.setDescendantFocusability(393216);
				itemView = newItem;
			} else {
				itemView = (d) convertView;
			}

			((View) itemView).setTag(Integer.valueOf(index));
			((d) itemView)
					.a(a.access$600(a.this, index));
			((d) itemView).a(new c(this));
			((d) itemView).a(index);
			// New and reused rows alike are tagged with index, labelled via access$600, and given
			// a new c listener and the index before being returned.
			return (View) itemView;
		}
	}

	/**
	 * Both a and b receive the row index read from the clicked view's tag.
	 */
	public interface b {
		void a(int position);

		void b(int position);
	}
}
