package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IGroupTheme;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 公会详细内容
 */
public class GroupThemeMessageAction extends AbstractAction {

	private static GroupThemeMessageAction instance = new GroupThemeMessageAction();

	private IGroupTheme groupThemeImpl;

	public static GroupThemeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (groupThemeImpl == null) {
			throw new NoInitDoActionException(IGroupTheme.class);
		}
	}

	public void setGroupThemeImpl(IGroupTheme groupThemeImpl) {
		this.groupThemeImpl = groupThemeImpl;
	}
}
