package com.nortetra.doAction.group;

/**
 * 收到公会职位变更的回调
 */
public interface IReceiveChangePostDo {
}
