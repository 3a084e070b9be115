/*
 * Callbacks a presenter uses for a topic's news screen. They cover toast, warning and tip
 * messages, the topic and its name, news items with their reply or text, a loaded page, and the
 * host activity.
 */
package com.obvelor.qxl.xiaoquan.funnews.activities;

import android.app.Activity;

import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;
import com.obvelor.qxl.xiaoquan.funnews.models.http.PageResponse;

public interface TopicNewsView {
    public abstract void showToast(String language);

    public abstract void showWarning(String language);

    public abstract void showTipText(String language);

    public abstract void showTopicName(String topicName);

    public abstract void showTopic(Topic topic);

    public abstract void showNews(FunNews news);

    public abstract void showNewsReply(FunNews news, String topicName);

    public abstract void showNewsText(FunNews news, String text);

    public abstract void showPage(PageResponse response);

    public abstract Activity getActivity();
}
