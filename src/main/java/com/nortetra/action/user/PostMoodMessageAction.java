package com.nortetra.action.user;

import com.nortetra.action.AbstractAction;
import com.nortetra.doAction.user.IPostMoodDo;
import com.nortetra.exception.NoInitDoActionException;
import com.nortetra.message.AbstractMessage;

/**
 * 发表心情
 */
public class PostMoodMessageAction extends AbstractAction {

	private static PostMoodMessageAction instance = new PostMoodMessageAction();

	private IPostMoodDo postMoodDoImpl;

	public static PostMoodMessageAction getInstance() {
		return instance;
	}

	@Override
	public void doAction(AbstractMessage message) throws NoInitDoActionException {
		if (postMoodDoImpl == null) {
			throw new NoInitDoActionException(IPostMoodDo.class);
		}
	}

	public void setPostMoodDoImpl(IPostMoodDo postMoodDoImpl) {
		this.postMoodDoImpl = postMoodDoImpl;
	}
}
