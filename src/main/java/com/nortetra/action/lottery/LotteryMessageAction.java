package com.nortetra.action.lottery;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.lottery.ILotteryDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.lottery.LotteryMessage;

/**
 * 中奖
 */
public class LotteryMessageAction extends AbstractAction {

	private static LotteryMessageAction instance = new LotteryMessageAction();

	private ILotteryDo lotteryDoImpl;

	public static LotteryMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((LotteryMessage) message);
	}

	public void doAction(LotteryMessage message) throws NoInitDoActionException {
		if (lotteryDoImpl == null) {
			throw new NoInitDoActionException(ILotteryDo.class);
		}
		lotteryDoImpl.doLottery(message.getCode(), message.getRewardList());
	}

	public void setLotteryDoImpl(ILotteryDo lotteryDoImpl) {
		this.lotteryDoImpl = lotteryDoImpl;
	}
}
