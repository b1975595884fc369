package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IDeleteThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 删除主题
 */
public class DeleteThemeMessageAction extends AbstractAction {

	private static DeleteThemeMessageAction instance = new DeleteThemeMessageAction();

	private IDeleteThemeDo deleteThemeDoImpl;

	public static DeleteThemeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (deleteThemeDoImpl == null) {
			throw new NoInitDoActionException(IDeleteThemeDo.class);
		}
	}

	public void setDeleteThemeDoImpl(IDeleteThemeDo deleteThemeDoImpl) {
		this.deleteThemeDoImpl = deleteThemeDoImpl;
	}
}
