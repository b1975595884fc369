package com.nortetra.action.group;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.group.IFindGroupDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 搜索公会
 */
public class FindGroupMessageAction extends AbstractAction {

	private static FindGroupMessageAction instance = new FindGroupMessageAction();

	private IFindGroupDo findGroupDo;

	public static FindGroupMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (findGroupDo == null) {
			throw new NoInitDoActionException(IFindGroupDo.class);
		}
	}

	public void setFindGroupDo(IFindGroupDo findGroupDo) {
		this.findGroupDo = findGroupDo;
	}
}
