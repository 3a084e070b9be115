/*
 * Shows a section header row: setData writes a GroupItem's title into the title view. A tap or
 * long press anywhere on the row goes to the ItemEventListener with the stored data. build
 * inflates home_news_title_item, and the constructor binds the views and registers the holder as
 * the row's click and long-click listener.
 */
package com.obvelor.qxl.home.homenews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.home.homenews.models.GroupItem;

public class HomeNewsTitleViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {


    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.more)
    TextView more;

    private T data;
    private ItemEventListener listener;

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_news_title_item, parent, false);
        return new HomeNewsTitleViewHolder(view);
    }

    public HomeNewsTitleViewHolder(View view) {
        super(view);
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {
        }


        view.setOnLongClickListener(this);
        view.setOnClickListener(this);
    }

    /**
     * If data is not a GroupItem, it is still stored for the click callbacks but the title text is
     * left unchanged. Appending an empty string turns a null title into the text "null".
     */
    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        if (this.data != null && this.data instanceof GroupItem) {
            String titleStr = "";
            try {
                if (this.data != null) {
                    if (this.data instanceof GroupItem) {
                        GroupItem groupItem = (GroupItem) this.data;
                        titleStr = groupItem.getTitle();
                        title.setText(titleStr + "");
                    }
                }
            } catch (Exception e) {
            }
        }
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Returning true consumes the long press, so no click follows it.
     */
    @Override
    public boolean onLongClick(View v) {
        if (listener != null)
            listener.onItemLongClick(data);

        return true;
    }

    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onItemClick(data);
    }
}
