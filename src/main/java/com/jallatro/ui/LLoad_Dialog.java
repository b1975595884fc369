/*
 * Shows a full-screen loading dialog whose panel, progress bar, divider and banner are sized by
 * scaling fixed pixel sizes with Commons.Radio_X and Radio_Y. load runs from onCreate: it lays out
 * the views, shows the tips text fetched in the constructor, and posts progressRunnable on the
 * main-thread handler. dismiss removes that runnable, recycles the themed views and starts a
 * TextureCompressTask thread. StartCampress starts the same task without a dialog.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nortetra.CarClientManager;
import com.jallatro.tools.Commons;

public class LLoad_Dialog extends Dialog {

	Context context;
	ImageView bannerImage;
	ImageView dividerImage;
	ImageView loadProgress;
	LinearLayout barLayout;
	LinearLayout panelLayout;
	TextView messageText;
	String tips;
	public RotateAnimation rotateAnimation;

	final Handler handler = new Handler();
	/**
	 * Built with a reference to this dialog; load posts it and dismiss removes it, so it cannot
	 * run after the dialog is gone.
	 */
	final Runnable progressRunnable = new LoadProgressUpdater(this);

	public LLoad_Dialog(Context context) {
		super(context);
		this.context = context;
	}

	public LLoad_Dialog(Context context, int theme, String mes) {
		super(context, theme);
		this.context = context;
		// The full-screen flag is set in the constructor, before onCreate adds the content view.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		                     WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The tips are read once here, so tips that change while the dialog is open are not shown.
		tips = CarClientManager.getInstance().getTips();
	}
	
	public static void StartCampress(){
		Thread temp = new Thread(new TextureCompressTask());
		temp.start();
	}

	public void dismiss() {
		super.dismiss();
		// Removing the callbacks right after super.dismiss stops any pending progress update from
		// touching views that are about to be recycled.
		handler.removeCallbacks(progressRunnable);
		try {
			changeAcc.recycle(dividerImage);
			changeAcc.recycle(barLayout);
			changeAcc.recycle(bannerImage);
			// The compress thread starts only if the three recycle calls before it did not throw.
			Thread temp = new Thread(new TextureCompressTask());
			temp.start();
		} catch (Exception e) {

		}
	}

	public void load() {
		panelLayout = (LinearLayout) findViewById(R.id.popLayoutPanel);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) panelLayout.getLayoutParams();
		// Sizes are written for an 800x480 layout and multiplied by the ratios; e.g. Radio_X 1.5
		// and Radio_Y 1.5 give a 1200x720 panel, and the int cast truncates fractions.
		int width = (int) (800 * Commons.Radio_X);// 宽
		int height = (int) (480 * Commons.Radio_Y);// 高
		params.width = width;
		params.height = height;
		panelLayout.setLayoutParams(params);

		dividerImage = (ImageView) findViewById(R.id.divider);
		dividerImage.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_loading_divider));

		barLayout = (LinearLayout) findViewById(R.id.progressbar);
		barLayout.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_progress_bg));

		bannerImage = (ImageView) findViewById(R.id.popBanner);
		bannerImage.setBackgroundDrawable(changeAcc.getBmpbetter(context,
				R.drawable.jallatro_loading_bg));
		messageText = (TextView) findViewById(R.id.message);
		width = (int) (402 * Commons.Radio_X);// 宽
		height = (int) (34 * Commons.Radio_Y);// 高

		params = (LinearLayout.LayoutParams) barLayout.getLayoutParams();
		params.width = width;
		params.height = height;
		params.leftMargin = (int) (8 * Commons.Radio_X);
		// The negative top margin moves the bar up; e.g. Radio_Y 1.5 gives -12 pixels.
		params.topMargin = (int) (-8 * Commons.Radio_Y);
		barLayout.setLayoutParams(params);

		height = (int) (21 * Commons.Radio_Y);// 高
		width = (int) (1 * Commons.Radio_X);// 宽

		params = (LinearLayout.LayoutParams) dividerImage.getLayoutParams();
		params.width = width;
		params.height = height;
		params.leftMargin = (int) (8 * Commons.Radio_X);
		params.topMargin = (int) (2 * Commons.Radio_X);
		dividerImage.setLayoutParams(params);

		width = (int) (617 * Commons.Radio_X);// 宽
		height = (int) (163 * Commons.Radio_Y);// 高
		params = (LinearLayout.LayoutParams) bannerImage.getLayoutParams();
		params.width = width;
		params.height = height;
		params.leftMargin = (int) (25 * Commons.Radio_X);
		bannerImage.setLayoutParams(params);

		messageText.getLayoutParams();
		messageText.setText(tips);

		// The first progress update is queued rather than run inline, so it runs after onCreate
		// returns.
		handler.post(progressRunnable);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_load_dialog);
		load();
	}

	public void setmTitle(String tes) {
	}
}
