/*
 * Recycler row for one topic search result that shows the topic name with the searched word
 * highlighted. setData stores the item but renders it only when it is a TopicSearchItem, coloring
 * the first occurrence of the search word in the name. Clicks pass the stored item to onItemClick,
 * and onLongClick passes it to onItemLongClick.
 */
package com.obvelor.qxl.xiaoquan.funnews.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TopicSearchItem;

public class TopicSearchItemViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {

    @Bind(R.id.name)
    TextView name;

    private T data;
    private ItemEventListener listener;

    public TopicSearchItemViewHolder(View view) {
        super(view);

        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }

        view.setOnClickListener(this);

    }

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {

        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_topic_search_item, parent, false);
        return new TopicSearchItemViewHolder<>(view);
    }


    @Override
    public BaseViewHolderItem setData(T data) {

        // Stored before the checks, so any value reaches the click callbacks even when nothing is
        // rendered.
        this.data = data;


        if (this.data == null)

            return this;

        if (!(this.data instanceof TopicSearchItem)) {

            return this;
        }

        TopicSearchItem item = (TopicSearchItem) this.data;
        if (item == null) {
            return this;
        }

        try {
            // The span runs from the first index of the search word to that index plus its length;
            // for name "campus news" and word "news" it covers 7 to 11. A word not in the name
            // gives index -1, and setSpan throws. A null name or word throws as well. Either way
            // the catch shows the plain name.
            Spannable spannable = new SpannableString(item.getName());
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#6ba81c")),
                    item.getName().indexOf(item.getSearch_word()), item.getName().indexOf(item.getSearch_word()) + item.getSearch_word().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            name.setText(spannable);
        } catch (Exception e) {
            // Fallback text has no highlight; concatenation turns a null name into "null".
            name.setText("" + item.getName());
        }


        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener mListener) {

        this.listener = mListener;

        return this;
    }


    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(data);
        }

        // Returning true consumes the long press so that no click is delivered after it.
        return true;
    }

    @Override
    public void onClick(View v) {

        v.getId();
        if (listener != null)

            listener.onItemClick(data);
    }
}
