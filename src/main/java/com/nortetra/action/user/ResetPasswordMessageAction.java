package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IResetPasswordDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 重置密码
 */
public class ResetPasswordMessageAction extends AbstractAction {

	private static ResetPasswordMessageAction instance = new ResetPasswordMessageAction();

	private IResetPasswordDo resetPasswordDoImpl;

	public static ResetPasswordMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (resetPasswordDoImpl == null) {
			throw new NoInitDoActionException(IResetPasswordDo.class);
		}
	}

	public void setResetPasswordDoImpl(IResetPasswordDo resetPasswordDoImpl) {
		this.resetPasswordDoImpl = resetPasswordDoImpl;
	}
}
