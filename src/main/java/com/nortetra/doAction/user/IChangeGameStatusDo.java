package com.nortetra.doAction.user;

/**
 * 切换游戏场景的回调
 */
public interface IChangeGameStatusDo {
}
