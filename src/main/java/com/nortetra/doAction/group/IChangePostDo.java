package com.nortetra.doAction.group;

/**
 * 任命公会职位的回调
 */
public interface IChangePostDo {
}
