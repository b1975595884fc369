package com.jallatro.glsurface;
import com.nortetra.CarClientManager;
import com.brivira.egame.moto3dOnline.MainActivity;
import com.threed.jpct.SimpleVector;
import com.jallatro.moto3d2.WritePoint;
import com.jallatro.mypay.DopayListener;
import com.jallatro.mypay.MyPayInterface;

/**
 *
 * 菜单界面渲染类
 * */
public class Render_Menu extends MyRender {

	SimpleVector cameraTarget = null;

	public static boolean pvpStItem1 = false;
	public static boolean pvpStItem2 = false;
	public static boolean pveStItem2 = false;

	/**
	 * Set outside this method; the value 35 routes a case-5 purchase to the PVE flags instead of
	 * the PVP ones.
	 */
	private static int buyItemType;
	public static int IsExchangeGold = 0;
	public boolean Is_ConfirmYBack = false;
	public static boolean Is_BuyDone1 = false;
	public static boolean Is_BuyDone2 = false;
	public static boolean[] Is_BuyToolsBtn;

	/**
	 * 背包购买
	 * @param toolID
	 */
	private void buyItem(int toolID) {

		// Cases 1-3 cost 200 diamonds for 10 of a prop; cases 4-5 cost 10000 gold. An unlisted
		// toolID changes nothing here.
		switch (toolID) {
		case 1:
			if ((IsEnoughBuyDia(200))) {
				CarClientManager.getInstance().addChongCiProps(
						10);// 增加加速器道具
				CarClientManager.getInstance()
						.addDiamond(-200);// 扣除
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buyboost, Render_Game.buyItemSource
								+ "", "0");
			} else {
				// Without enough diamonds, a payment flow for 200 starts and nothing is deducted
				// or granted in this call.
				MyPayInterface.GetIntance().Pay_Common(
						200,
						DopayListener.GetInstance(),0);
			}
			break;
		case 2:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_buymil, "", "0");
			if ((IsEnoughBuyDia(200))) {
				CarClientManager.getInstance()
						.addDiamond(-200);// 扣除
				CarClientManager.getInstance().addDaoDanProps(
						10);// 增加导弹道具
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buymil_add, Render_Game.buyItemSource
								+ "", "0");
			} else {
				MyPayInterface.GetIntance().Pay_Common(
						200,
						DopayListener.GetInstance(), 15);
			}
			break;
		case 3:
			WritePoint.WritePoint_Server("2",
					WritePoint.b_buyattack, "", "0");
			if ((IsEnoughBuyDia(200))) {
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buyattack_add,
						Render_Game.buyItemSource + "", "0");
				CarClientManager.getInstance()
						.addDiamond(-200);// 扣除
				CarClientManager.getInstance().addShanDianProps(
						10);// 增加闪电道具
			} else {
				MyPayInterface.GetIntance().Pay_Common(
						200,
						DopayListener.GetInstance(), 17);
			}
			break;
		case 4:
			// IsEnoughGold is evaluated up to twice; 0 means the purchase goes through, 1 asks for
			// a gold exchange, any other value goes to the payment branch.
			if (IsEnoughGold(10000) == 0) {
				CarClientManager.getInstance().addGold(-10000);
				pvpStItem1 = true;
				Is_BuyDone1 = true;
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buymil_add, Render_Game.buyItemSource
								+ "", "0");
			} else if (IsEnoughGold(10000) == 1) {
				IsExchangeGold = 1;
			} else {
				if (MainActivity.isDetailConfirm) {
					IsExchangeGold = 2;
				} else {
					MyPayInterface.GetIntance().Pay_Common(
							100);
				}
			}
			break;
		case 5:
			if (IsEnoughGold(10000) == 0) {
				// 35: 购买来自PVE界面
				if (buyItemType == 35) {
					pveStItem2 = true;
					// Is_BuyToolsBtn must already be allocated with at least four entries, or this
					// line throws.
					Is_BuyToolsBtn[3] = true;
				} else {
					pvpStItem2 = true;
					Is_BuyDone2 = true;
				}
				CarClientManager.getInstance().addGold(-10000);
				WritePoint.WritePoint_Server("2",
						WritePoint.b_buymil_add, Render_Game.buyItemSource
								+ "", "0");
			} else if (IsEnoughGold(10000) == 1) {
				IsExchangeGold = 1;
			} else {
				if (MainActivity.isDetailConfirm) {
					IsExchangeGold = 2;
				} else {
					MyPayInterface.GetIntance().Pay_Common(
							100);
				}
			}
			break;
		}
		// Is_ConfirmYBack is only set while no gold exchange is pending; IsExchangeGold is static
		// and is not reset here, so a value left from an earlier call also suppresses it.
		if (IsExchangeGold == 0)
			Is_ConfirmYBack = true;
	}

}
