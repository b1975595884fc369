package com.nortetra.doAction.user;

/**
 * 发表心情的回调
 */
public interface IPostMoodDo {
}
