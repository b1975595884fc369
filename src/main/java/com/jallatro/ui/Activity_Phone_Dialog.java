/*
 * Shows the bind-phone dialog: a countdown of remaining days, a message text, a phone input box
 * and close and submit buttons. onCreate builds the views from the days and message strings given
 * to the four-argument constructor. onClick checks the typed number with getPhoneType before
 * handing it to CarClientManager. Both buttons clear Render_Menu.IsShowDialog before dismissing.
 * dismiss hands the themed views to changeAcc.recycle.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Menu;

//绑定手机页面
public class Activity_Phone_Dialog extends Dialog implements android.view.View.OnClickListener {

	TextView contentText, countdownText;
	LinearLayout panelLayout, topLayout, bottomLayout;
	ImageButton closeButton;
	EditText phoneInput;
	/**
	 * Static and public, so the last number read on submit can be read without a reference to the
	 * dialog; it is overwritten on every submit click, valid or not.
	 */
	public static String userPhone;
	ImageView submitButton;
	Context context;
	String remainingDays;
	String message;


	/**
	 * Accepted three-digit prefixes; getPhoneType matches only the first three characters against
	 * this list.
	 */
	String[] PHONE = { "134", "135", "136", "137", "138", "139",
		"150", "151", "152", "157", "158", "159", "182", "183", "187",
		"188", "147", "130", "131", "132", "155", "156", "185", "186",
		"145", "133", "153", "180", "189" };
	
	public Activity_Phone_Dialog(Context context) {
		super(context);
		this.context = context;
	}

	public Activity_Phone_Dialog(Context context, int theme, String days,
			String messagePhone) {
		super(context, theme);
		this.context = context;
		// days must be non-null here, because toString is called on it during construction.
		remainingDays = days.toString();
		message = messagePhone;
	}
	
	public void dismiss() {
		super.dismiss();
		// super.dismiss runs first, so the views are off screen before their backgrounds are
		// recycled; a failure in recycle is swallowed, so dismissing never throws from here.
		try {
			changeAcc.recycle(topLayout);
			changeAcc.recycle(bottomLayout);
			changeAcc.recycle(panelLayout);
			changeAcc.recycle(phoneInput);
		} catch (Exception e) {

		}
	}


	/**
	 * Returns true when the first three characters equal an entry of PHONE, e.g. "13812345678"
	 * gives "138", which matches. substring throws for input shorter than three characters, but
	 * onClick checks for exactly 11 characters before calling this.
	 */
	public boolean getPhoneType(String phone) {
		boolean temp = false;
		int len = PHONE.length;
		for (int i = 0; i < len; i++) {
			String reg = PHONE[i];
			String type = phone.substring(0, 3);
			if (type.equals(reg)) {
				temp = true;
				break;
			}
		}
		return temp;
	}

	/**
	 * Keeps only the digit characters in their order, e.g. "138-1234 5678" gives "13812345678";
	 * for an empty string it returns null instead of an empty buffer.
	 */
	public StringBuffer getUpdateNum(String num) {
		char[] nums = num.toCharArray();
		StringBuffer numBuffer = new StringBuffer();
		StringBuffer numRight = new StringBuffer();
		if (!"".equals(num)) {
			for (int i = 0; i < nums.length; i++) {
				if (Character.isDigit(nums[i])) {
					numRight.append(nums[i]);
				} else {
					numBuffer.append(nums[i]);
				}
			}
		} else {
			numRight = null;
		}
		return numRight;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.closeButton:
			isSubmitting = false;
			Render_Menu.IsShowDialog = false;
			dismiss();
			break;

		case R.id.btnSubmit:
			isSubmitting = false;
			try {
				userPhone=""+phoneInput.getText();
				System.out.println("userPhone:"+userPhone);
				// A wrong length or an unknown prefix shows a toast and breaks out, so the dialog
				// stays open for another try and nothing is submitted.
				if(userPhone.length()!=11||userPhone==null||!getPhoneType(userPhone)){
					Toast.makeText(context, "手机号不正确！", Toast.LENGTH_SHORT).show();
					break;
				}
				
				// The show flag is cleared before submitting, and dismiss runs only after
				// submitPhoneInfo returns without throwing.
				Render_Menu.IsShowDialog = false;
				CarClientManager.getInstance().submitPhoneInfo(userPhone);
				dismiss();
				
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_phone_dialog);
		closeButton = (ImageButton) findViewById(R.id.closeButton);
		submitButton = (ImageView) findViewById(R.id.btnSubmit);
		contentText = (TextView) findViewById(R.id.contentText);
		countdownText = (TextView) findViewById(R.id.countdownText);
		countdownText.setText("开奖倒计时：剩余 " + remainingDays + " 天");
		// turn "br" markers into line breaks
		String text = message.replace("br", "\n");
		contentText.setText(text);

		closeButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		// contentText sends its clicks to onClick, but its id hits the default case, so those
		// clicks do nothing.
		contentText.setOnClickListener(this);
		phoneInput = (EditText) findViewById(R.id.text);

		phoneInput.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_exchange_edittext_bg));

		topLayout = (LinearLayout) findViewById(R.id.phoneLayoutTop);
		bottomLayout = (LinearLayout) findViewById(R.id.phoneLayoutMiddle);
		panelLayout = (LinearLayout)findViewById(R.id.phoneLayoutBottom);
		topLayout.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_exchange_table_bg));
		bottomLayout.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_exchange_phone_bg));
		panelLayout.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_exchange_table_bottom));
		submitButton.setBackgroundDrawable(changeAcc.getBmp(context,
				R.drawable.jallatro_exchange_btn));
	}

	boolean isSubmitting = false;
}
