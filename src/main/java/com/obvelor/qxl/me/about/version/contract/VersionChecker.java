package com.obvelor.qxl.me.about.version.contract;

/**
 * 定义动作管理
 * 错误消息通过showToastMessage
 * 具体返回结果通过继承HttpCallback方式获取
 */
public interface VersionChecker {

    /**
     * 检测版本更新
     */
    void checkForUpdate();

}
