package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.ICreateThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 创建主题
 */
public class CreateThemeMessageAction extends AbstractAction {

	private static CreateThemeMessageAction instance = new CreateThemeMessageAction();

	private ICreateThemeDo createThemeImpl;

	public static CreateThemeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (createThemeImpl == null) {
			throw new NoInitDoActionException(ICreateThemeDo.class);
		}
	}

	public void setCreateThemeImpl(ICreateThemeDo createThemeImpl) {
		this.createThemeImpl = createThemeImpl;
	}
}
