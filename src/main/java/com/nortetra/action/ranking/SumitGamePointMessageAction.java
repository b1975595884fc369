package com.nortetra.action.ranking;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.ranking.ISumitGamePointDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.ranking.SumitGamePointMessage;

/**
 * 提交游戏得分
 */
public class SumitGamePointMessageAction extends AbstractAction {

	private static SumitGamePointMessageAction instance = new SumitGamePointMessageAction();

	private ISumitGamePointDo sumitGamePointDoImpl;

	public static SumitGamePointMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((SumitGamePointMessage) message);
	}

	public void doAction(SumitGamePointMessage message) throws NoInitDoActionException {
		if (sumitGamePointDoImpl == null) {
			throw new NoInitDoActionException(ISumitGamePointDo.class);
		}
		sumitGamePointDoImpl.doSumitGamePoint(message.getStat(), message.getMsg());
	}

	public ISumitGamePointDo getSumitGamePointDoImpl() {
		return sumitGamePointDoImpl;
	}

	public void setSumitGamePointDoImpl(ISumitGamePointDo sumitGamePointDoImpl) {
		this.sumitGamePointDoImpl = sumitGamePointDoImpl;
	}
}
