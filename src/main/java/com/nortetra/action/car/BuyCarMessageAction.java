package com.nortetra.action.car;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.car.IBuyCarDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.car.BuyCarMessage;

/**
 * 购买赛车
 */
public class BuyCarMessageAction extends AbstractAction {

	private static BuyCarMessageAction instance = new BuyCarMessageAction();

	private IBuyCarDo doImpl;

	public static BuyCarMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((BuyCarMessage) message);
	}

	public void doAction(BuyCarMessage message) throws NoInitDoActionException {
		if (doImpl == null) {
			throw new NoInitDoActionException(IBuyCarDo.class);
		}
		doImpl.doBuyCar(message.getStat(), message.getMsg());
	}

	public void setDoImpl(IBuyCarDo doImpl) {
		this.doImpl = doImpl;
	}
}
