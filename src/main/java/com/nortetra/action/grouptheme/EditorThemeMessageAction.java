package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IEditorThemeDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 编辑主题信息
 */
public class EditorThemeMessageAction extends AbstractAction {

	private static EditorThemeMessageAction instance = new EditorThemeMessageAction();

	private IEditorThemeDo editorThemeDoImpl;

	public static EditorThemeMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (editorThemeDoImpl == null) {
			throw new NoInitDoActionException(IEditorThemeDo.class);
		}
	}

	public void setEditorThemeDoImpl(IEditorThemeDo editorThemeDoImpl) {
		this.editorThemeDoImpl = editorThemeDoImpl;
	}
}
