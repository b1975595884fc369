package com.nortetra.action.grouptheme;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.grouptheme.IDeleteReplyDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 删除回复
 */
public class DeleteReplyItemMessageAction extends AbstractAction {

	private static DeleteReplyItemMessageAction instance = new DeleteReplyItemMessageAction();

	private IDeleteReplyDo deleteReplyDoImpl;

	public static DeleteReplyItemMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (deleteReplyDoImpl == null) {
			throw new NoInitDoActionException(IDeleteReplyDo.class);
		}
	}

	public void setDeleteReplyDoImpl(IDeleteReplyDo deleteReplyDoImpl) {
		this.deleteReplyDoImpl = deleteReplyDoImpl;
	}
}
