package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IThemeDetailDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 主题详情（state为1时取自缓存）
 */
public class ThemeDetailMessageAction extends AbstractAction {

	private static ThemeDetailMessageAction instance = new ThemeDetailMessageAction();

	private IThemeDetailDo themeDetailDoImpl;

	public static ThemeDetailMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (themeDetailDoImpl == null) {
			throw new NoInitDoActionException(IThemeDetailDo.class);
		}
	}

	public void setThemeDetailDoImpl(IThemeDetailDo themeDetailDoImpl) {
		this.themeDetailDoImpl = themeDetailDoImpl;
	}
}
