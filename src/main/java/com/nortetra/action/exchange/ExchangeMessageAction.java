package com.nortetra.action.exchange;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.exchange.IExchangeCodeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.exchange.ExchangeMessage;

/**
 * 游戏兑换
 */
public class ExchangeMessageAction extends AbstractAction {

	private static ExchangeMessageAction instance = new ExchangeMessageAction();

	private IExchangeCodeDo doImpl;

	public static ExchangeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((ExchangeMessage) message);
	}

	public void doAction(ExchangeMessage message) throws NoInitDoActionException {
		if (doImpl == null) {
			throw new NoInitDoActionException(IExchangeCodeDo.class);
		}
		doImpl.doShowExchangCode(message.getStat(), message.getMsg(), message.getPrizeDesc());
	}

	public void setDoImpl(IExchangeCodeDo doImpl) {
		this.doImpl = doImpl;
	}
}
