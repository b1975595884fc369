/*
 * Shows a PvP shop dialog with three item buttons and a confirm button; the listeners are built
 * with this dialog as an argument. buyItem charges gold through CarClientManager and sets a
 * Render_Game flag per item, so each item is bought once until that flag is reset. The public
 * cType, code, buyType, itemNmae, haveMoney and needMoney fields are not read by any method of
 * this class.
 */
package com.jallatro.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.nortetra.CarClientManager;
import com.jallatro.glsurface.Render_Game;
import com.jallatro.glsurface.Render_Menu;

public class Pvp_buy_Dialog extends Dialog {
	ImageView item1Image;
	ImageView item2Image;
	ImageView item3Image;

	ImageView item1Label;
	ImageView item2Label;
	ImageView item3Label;

	ImageView item1Button;
	ImageView item2Button;
	ImageView item3Button;
	Button confirmButton;
	Context context;

	public String cType;
	public int code;
	public int buyType;
	public String itemNmae;
	public int haveMoney;
	public int needMoney;

	Pvp_buy_Dialog dialogRef;

	public Pvp_buy_Dialog(Context context) {
		super(context);
		this.context = context;
	}

	public Pvp_buy_Dialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	/**
	 * Field initializers run before the constructor body, so these listeners are built with the
	 * dialog before onCreate wires them.
	 */
	View.OnClickListener confirmListener = new PvpBuyCloseListener(this);
	View.OnClickListener item1Listener = new PvpBuyFirstOptionListener(this);
	View.OnClickListener item2Listener = new PvpBuySecondOptionListener(this);
	View.OnClickListener item3Listener = new PvpBuyThirdOptionListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pvp_buy_dialog);
		dialogRef = this;
		item1Label = (ImageView) findViewById(R.id.item1Label);
		item2Label = (ImageView) findViewById(R.id.item2Label);
		item3Label = (ImageView) findViewById(R.id.item3Label);
		item1Image = (ImageView) findViewById(R.id.item1Image);
		item2Image = (ImageView) findViewById(R.id.item2Image);
		item3Image = (ImageView) findViewById(R.id.item3Image);
		item1Button = (ImageView) findViewById(R.id.item1Button);
		item2Button = (ImageView) findViewById(R.id.item2Button);
		item3Button = (ImageView) findViewById(R.id.item3Button);

		confirmButton = (Button) findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(confirmListener);

		item1Button.setOnClickListener(item1Listener);
		item2Button.setOnClickListener(item2Listener);
		item3Button.setOnClickListener(item3Listener);
	}

	/**
	 * Item 1 costs 6500 gold, items 2 and 3 cost 10000. A result of 0 from IsEnoughGold deducts
	 * the price directly; a result of 1 first calls exchangeGold(10) and then deducts. Any other
	 * result deducts nothing, yet the flag is still set and the toast shown. An Item outside 1 to
	 * 3 does nothing.
	 */
	protected final void buyItem(int Item) {
		findViewById(R.id.item1Button);
		findViewById(R.id.item2Button);
		findViewById(R.id.item3Button);
		switch (Item) {
		case 1:
			if (!Render_Game.pvpStItem0) {
				// IsEnoughGold is called a second time for the else-if branch, so both calls see
				// the same gold only if nothing changes it between them.
				if (Render_Menu.IsEnoughGold(6500) == 0)
					CarClientManager.getInstance().addGold(-6500);
				else if (Render_Menu.IsEnoughGold(6500) == 1) {
					CarClientManager.getInstance().exchangeGold(10);
					CarClientManager.getInstance().addGold(-6500);
				}
				// Setting the flag is what keeps a second tap from charging again, since every
				// branch is guarded by !pvpStItem0.
				Render_Game.pvpStItem0 = true;
				Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
			}
			break;
		case 2:
			if (!Render_Game.pvpStItem1) {
				if (Render_Menu.IsEnoughGold(10000) == 0)
					CarClientManager.getInstance().addGold(-10000);

				else if (Render_Menu.IsEnoughGold(10000) == 1) {
					CarClientManager.getInstance().exchangeGold(10);
					CarClientManager.getInstance().addGold(-10000);
				}

				Render_Game.pvpStItem1 = true;
				Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
			}
			break;
		case 3:
			if (!Render_Game.pvpStItem2) {
				if (Render_Menu.IsEnoughGold(10000) == 0)
					CarClientManager.getInstance().addGold(-10000);

				else if (Render_Menu.IsEnoughGold(10000) == 1) {
					CarClientManager.getInstance().exchangeGold(10);
					CarClientManager.getInstance().addGold(-10000);
				}

				Render_Game.pvpStItem2 = true;
				System.out.println("道具购买成功！Item" + Item);
				Toast.makeText(context, "购买成功", Toast.LENGTH_SHORT).show();
			}
			break;
		}
	}
}
