/*
 * Handles taps on a notice row's delete icon by only showing "删除" through ToastUtils, using the
 * owning NoticeAdapter's context.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.view.View;

import com.obvelor.qxl.common.util.ToastUtils;

 class DeleteClickListener implements View.OnClickListener {
    final NoticeAdapter adapter;

    DeleteClickListener(NoticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ToastUtils.showToastMessage(adapter.context, "删除");
    }
}
