/*
 * Static helpers that wrap a model and an int into an event holder and post it on the default
 * EventBus, plus a routine that applies an action code to a list and its adapter. Most helpers use
 * ValueEvent, where the position field carries either a list index or an action code. postQuestion
 * uses QuestionEvent, postUserEvent uses StatefulEvent, and postVersionEvent posts sticky. Because
 * generics are erased, EventBus sends every ValueEvent to every ValueEvent subscriber whatever its
 * data type, so receivers tell them apart by the data they hold.
 */
package com.obvelor.qxl.common.events;

import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.models.Version;
import com.obvelor.qxl.common.models.VersionRedDot;
import com.obvelor.qxl.me.folllow.models.FollowCollege;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailAnswer;
import com.obvelor.qxl.xiaoquan.ask.models.XiaoQQuestion;
import com.obvelor.qxl.xiaoquan.funnews.models.FunNews;
import com.obvelor.qxl.xiaoquan.funnews.models.NewsComment;

import java.util.ArrayList;
import java.util.List;

/**
 * 事件辅助类
 */
public class EventHelper {
    /**
     * post event XiaoQQuestion
     */
    public static void postQuestionEvent(
            XiaoQQuestion item, int index) {
        ValueEvent<XiaoQQuestion> event =
                new ValueEvent<>();
        event.setData(item);
        event.setPosition(index);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event FunNews
     */
    public static void postNewsEvent(
            FunNews item, int index) {
        ValueEvent<FunNews> event =
                new ValueEvent<>();
        event.setData(item);
        event.setPosition(index);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event AskDetailAnswer
     */
    public static void postAnswerEvent(
            AskDetailAnswer item, int index) {
        ValueEvent<AskDetailAnswer> event =
                new ValueEvent<>();
        event.setData(item);
        event.setPosition(index);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event XiaoQQuestion
     *
     */
    public static void postQuestion(XiaoQQuestion item) {
        QuestionEvent event = new QuestionEvent();
        event.setQuestion(item);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event NewsComment
     */
    public static void postCommentEvent(
            NewsComment item, int index) {
        ValueEvent<NewsComment> event =
                new ValueEvent<>();
        event.setData(item);
        event.setPosition(index);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event FollowCollege
     */
    public static void postCollegeEvent(
            FollowCollege item, int action) {
        // Here the position field carries an action code, not a list index.
        ValueEvent<FollowCollege> event =
                new ValueEvent<>();
        event.setData(item);
        event.setPosition(action);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event XiaoQQuestion update
     */
    public static void postQuestionUpdate(XiaoQQuestion item, int action) {
        ValueEvent<XiaoQQuestion> event =
                new ValueEvent<>();
        event.setData(item);
        event.setPosition(action);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event VersionRedDot
     */
    public static void postRedDotEvent(VersionRedDot redDot, int action) {
        ValueEvent<VersionRedDot> event =
                new ValueEvent<>();
        event.setData(redDot);
        event.setPosition(action);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * post event Version
     */
    public static void postVersionEvent(Version version, int action){
        ValueEvent<Version> event =
                new ValueEvent<>();
        event.setData(version);
        event.setPosition(action);
        // Sticky: the bus keeps this last event and delivers it to subscribers that register
        // afterwards.
        de.greenrobot.event.EventBus.getDefault().postSticky(event);
    }

    /**
     * post user event
     */
    public static void postUserEvent(User user, int action){
        // The selected flag is left at its default false.
        StatefulEvent<User> event =
                new StatefulEvent<>();
        event.setPosition(action);
        event.setData(user);
        de.greenrobot.event.EventBus.getDefault().post(event);
    }

    /**
     * 更新列表中的对象
     */
    public static void updateItemList(
            BaseItem item, int action, List<BaseItem> items, MultiTypeAdapter adapter,
            boolean prompt, ItemCallback callback) {
        // A null adapter or item makes the call do nothing, for every action.
        if (adapter == null || item == null) {
            return;
        }

        // Action 1 removes, 2 replaces and 3 only signals completion; any other value changes
        // nothing.
        switch (action) {
            // 从列表中移除对象
            case 1:
                if (items != null &&
                        !items.isEmpty()) {
                    // Only the first equal element goes, e.g. [A, B, A] with item equal to A
                    // becomes [B, A]. The break is required, since removing inside a for-each and
                    // then continuing would throw ConcurrentModificationException.
                    for (BaseItem temp : items) {
                        if (temp.equals(item)) {
                            items.remove(temp);
                            adapter.notifyDataSetChanged();
                            break;
                        }
                    }
                }
                break;
            // 替换列表中相同的对象
            case 2:

                // With prompt set, the list is left untouched.
                if (prompt) {
                    return;
                } else if (items == null ||
                        items.isEmpty()) {
                    return;
                }

                // Unlike action 1, every equal element is swapped, e.g. [A, B, A] with item equal
                // to A gives [item, B, item]. Copying then clear and addAll keeps the caller's
                // list instance.
                List<BaseItem> newItems =
                        new ArrayList<>();
                for (BaseItem temp : items) {
                    if (temp.equals(item)) {
                        newItems.add(item);
                    } else {
                        newItems.add(temp);
                    }
                }
                items.clear();
                items.addAll(newItems);
                adapter.notifyDataSetChanged();

                break;
            // 操作完成
            case 3:

                // This action touches neither the list nor the adapter.
                if (callback != null) {
                    callback.onComplete();
                }

                break;
        }
    }

    /**
     * 列表对象变化回调
     */
    public interface ItemCallback {
        /**
         * 对象改变
         *
         * @param item 对象
         */
        void onItemChanged(BaseItem item);

        /**
         * 操作完成
         */
        void onComplete();
    }
}
