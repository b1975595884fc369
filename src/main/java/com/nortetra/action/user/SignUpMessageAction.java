package com.nortetra.action.user;

import com.nortetra.CarClientManager;
import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.ISignUpDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;
import com.nortetra.message.user.SignUpMessage;

/**
 * 签到
 */
public class SignUpMessageAction extends AbstractAction {

	private static SignUpMessageAction instance = new SignUpMessageAction();

	private ISignUpDo signUpDoImpl;

	public static SignUpMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		doAction((SignUpMessage) message);
	}

	public void doAction(SignUpMessage message) throws NoInitDoActionException {
		if (signUpDoImpl == null) {
			throw new NoInitDoActionException(ISignUpDo.class);
		}
		if (message.isState()) {
			reward(message.getBigPrizeId());
		}
		signUpDoImpl.doSignUp(message.getBigPrizeId(), message.isState());
	}

	/**
	 * 签到奖励，与签到面板所示一致：第1天300金币，2天100钻石，3天2000金币，4天20零件，5天3冲刺，6天5000金币，8天起每天5零件；
	 * 第7天的赛车（铃木GXR1200）在本地车表中没有对应的车
	 */
	private static void reward(int day) {
		CarClientManager manager = CarClientManager.getInstance();
		switch (day) {
		case 1: manager.addGoldNoinit(300); break;
		case 2: manager.addDiamondNoinit(100); break;
		case 3: manager.addGoldNoinit(2000); break;
		case 4: manager.addComponentNoinit(20); break;
		case 5: manager.addChongCiProps(3); break;
		case 6: manager.addGoldNoinit(5000); break;
		case 7: break;
		default: manager.addComponentNoinit(5); break;
		}
	}

	public void setSignUpDoImpl(ISignUpDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}
}
