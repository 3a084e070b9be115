/*
 * One-method contract for starting work; both uploaders implement it.
 */
package com.obvelor.qxl.common.oss.presenters.base;

/**
 * 启动任务的接口
 */
public interface Startable {
    void start();
}
