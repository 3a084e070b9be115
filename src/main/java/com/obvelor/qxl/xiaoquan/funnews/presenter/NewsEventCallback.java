/*
 * On success it casts the result to FunNews. If the item is non-null, it wraps it in a ValueEvent
 * with position 2 and posts it on the default greenrobot EventBus for subscribers. On error it
 * passes the text to the view's showTopicName.
 */
package com.obvelor.qxl.xiaoquan.funnews.presenter;

import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.events.ValueEvent;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;

class NewsEventCallback implements HttpCallback {
    final FunNewsPresenterImpl presenter;

    NewsEventCallback(FunNewsPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onHttpsSuccess(Object result) {
        postNewsEvent((FunNews) result);
    }

    public void postNewsEvent(FunNews result) {
        if (result != null) {
            ValueEvent<FunNews> event = new ValueEvent<>();
            event.setPosition(2);
            event.setData(result);
            de.greenrobot.event.EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onHttpsError(String error) {
        presenter.activity.showTopicName(error);
    }
}
