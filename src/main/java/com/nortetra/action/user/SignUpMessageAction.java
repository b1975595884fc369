package com.nortetra.action.user;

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
		signUpDoImpl.doSignUp(message.getBigPrizeId(), message.isState());
	}

	public void setSignUpDoImpl(ISignUpDo signUpDoImpl) {
		this.signUpDoImpl = signUpDoImpl;
	}
}
