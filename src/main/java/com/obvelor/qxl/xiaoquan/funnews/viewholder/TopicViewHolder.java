package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.xiaoquan.funnews.models.Topic;

/**
 * Row of the Top10 topic list: rank number, "#name#" and the number of posts. The whole row is
 * the click target.
 */
public class TopicViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener {

    TextView rankView;
    TextView topicView;
    TextView countView;

    private T data;
    private ItemEventListener listener;

    public TopicViewHolder(View view) {
        super(view);
        rankView = (TextView) view.findViewById(R.id.rank);
        topicView = (TextView) view.findViewById(R.id.topic);
        countView = (TextView) view.findViewById(R.id.count);
        view.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_topic_item, parent, false);
        return new TopicViewHolder<>(view);
    }

    /**
     * Data of another type is kept for the click but leaves the views as they were.
     */
    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        if (data instanceof Topic) {
            Topic topic = (Topic) data;
            rankView.setText(topic.getRank() + "");
            topicView.setText("#" + topic.getName() + "#");
            countView.setText(topic.getCount() + "");
        }
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick(data);
    }
}
