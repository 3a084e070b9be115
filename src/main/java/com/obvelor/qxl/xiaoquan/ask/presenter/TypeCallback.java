/*
 * Receives the question type list and gives it to the filter popup with an all-types entry put
 * first. A transport error shows a network-error toast on the host activity.
 */
package com.obvelor.qxl.xiaoquan.ask.presenter;

import android.app.Activity;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;

import java.util.ArrayList;
import java.util.List;

class TypeCallback implements HttpCallback<List<QuestionType>> {
    final TypeFilterPresenter presenter;

    TypeCallback(TypeFilterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(List<QuestionType> body) {
        handleTypes(body);
    }

    @Override
    public void onHttpsError(String errorString) {
        Activity context = this.presenter.view.getHostActivity();
        ToastUtils.showToastMessage(context, context.getString(R.string.net_error));
    }

    public void handleTypes(List<QuestionType> response) {
        // A null body becomes an empty list, so the popup always gets at least the all-types
        // entry. A non-null list received is changed in place.
        if (response == null) response = new ArrayList<>();
        response.add(0, presenter.allTypeOption());
        presenter.view.setQuestionTypes(response);
    }
}
