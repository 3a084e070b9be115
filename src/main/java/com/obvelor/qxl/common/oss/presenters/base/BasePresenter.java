package com.obvelor.qxl.common.oss.presenters.base;

/**
 * 描述：每个presenter都可以继承这里。
 */
public abstract class BasePresenter {
}
