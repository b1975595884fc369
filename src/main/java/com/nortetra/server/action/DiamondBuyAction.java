package com.nortetra.server.action;

import com.nortetra.GameClient;
import com.nortetra.action.user.AlterMessageAction;
import com.nortetra.action.user.DiamondBuyMessageAction;
import com.nortetra.doAction.user.IAlertDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.manager.game.PropsManager;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.DiamondBuyMessage;
import com.nortetra.pojo.User;
import com.nortetra.pojo.props.GameProps;
import com.nortetra.server.AbstractServerAction;
import com.nortetra.server.common.Constants;
import com.nortetra.server.db.LogDB;
import com.nortetra.server.db.PropsDB;
import com.nortetra.server.db.UserDB;

/**
 * 钻石购买：类型0 兑换金币，其他类型购买道具；兑换结果与失败原因通过提示告诉玩家
 */
public class DiamondBuyAction extends AbstractServerAction {
	private static DiamondBuyAction instance = new DiamondBuyAction();

	public static DiamondBuyAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((DiamondBuyMessage) message);
	}

	public void doAction(DiamondBuyMessage message) throws NoInitDoActionException {
		UserDB userDB = UserDB.getInstance();
		User user = GameClient.getInstance().getUser();
		String msg = null;
		if (message.getType() == 0) {
			int diamond = message.getDiamondNum();
			if (diamond <= 0 || !userDB.IsEnoughBuyDia(diamond)) {
				msg = Constants.DIAMOND_NOT_WORTH.getMsg();
			} else {
				userDB.buyGoldByDiamond(diamond, user);
				msg = Constants.DIAMON_GOLD_SUC.getMsg();
			}
		} else {
			GameProps props = PropsManager.getInstance().getPropsById(message.getPropsId());
			if (props == null) {
				msg = Constants.PROPS_NOT_FIND.getMsg();
			} else {
				int cost = props.getPrice() * message.getPropsNum();
				if (!userDB.IsEnoughBuyDia(cost)) {
					msg = Constants.DIAMOND_NOT_WORTH.getMsg();
				} else {
					userDB.addDiamond(-cost);
					LogDB.getInstance().logAction("9", cost);
					user.setDiamond(userDB.getUserDiamond());
					PropsDB.getInstance().addProps(props.getId(), message.getPropsNum());
				}
			}
		}
		if (msg != null) {
			IAlertDo alert = AlterMessageAction.getInstance().getAlterDoImpl();
			if (alert == null) {
				throw new NoInitDoActionException(IAlertDo.class);
			}
			alert.doAlert(1, msg);
		}
		DiamondBuyMessageAction.getInstance().doAction(message);
	}
}
