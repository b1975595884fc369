package com.nortetra.doAction.ladder;

/**
 * 一对一对战的回调
 */
public interface IShowdownApply {
}
