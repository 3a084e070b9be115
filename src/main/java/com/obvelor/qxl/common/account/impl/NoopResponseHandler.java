/*
 * Discards both success and error replies; the manager reference it keeps is never read.
 */
package com.obvelor.qxl.common.account.impl;

import com.obvelor.qxl.common.api.HttpCallback;

class NoopResponseHandler implements HttpCallback {
    final AccountManager accountManager;

    NoopResponseHandler(AccountManager rAccountManager) {
        this.accountManager = rAccountManager;
    }

    @Override
    public void onHttpsSuccess(Object res) {
    }

    @Override
    public void onHttpsError(String err) {
    }
}
