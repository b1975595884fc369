package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IPraiseThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 帖子赞
 */
public class PraiseThemeMessageAction extends AbstractAction {

	private static PraiseThemeMessageAction instance = new PraiseThemeMessageAction();

	private IPraiseThemeDo praiseThemeDoImpl;

	public static PraiseThemeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (praiseThemeDoImpl == null) {
			throw new NoInitDoActionException(IPraiseThemeDo.class);
		}
	}

	public void setPraiseThemeDoImpl(IPraiseThemeDo praiseThemeDoImpl) {
		this.praiseThemeDoImpl = praiseThemeDoImpl;
	}
}
