package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IReplyThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 回复主题
 */
public class ReplyThemeMessageAction extends AbstractAction {

	private static ReplyThemeMessageAction instance = new ReplyThemeMessageAction();

	private IReplyThemeDo replyThemeImpl;

	public static ReplyThemeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (replyThemeImpl == null) {
			throw new NoInitDoActionException(IReplyThemeDo.class);
		}
	}

	public void setReplyThemeImpl(IReplyThemeDo replyThemeImpl) {
		this.replyThemeImpl = replyThemeImpl;
	}
}
