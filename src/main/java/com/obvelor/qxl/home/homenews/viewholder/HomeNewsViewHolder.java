/*
 * Shows one news entry. setData loads a HomeNews image path into the rounded image through Glide
 * and fills in the title and brief text. A tap or long press on the whole row goes to the
 * ItemEventListener with the stored data. build inflates home_news_item, and the constructor binds
 * the views and registers the click listeners.
 */
package com.obvelor.qxl.home.homenews.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;
import com.obvelor.qxl.common.widgets.circle.RoundedImageView;
import com.obvelor.qxl.home.homenews.models.HomeNews;

public class HomeNewsViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {

    @Bind(R.id.img)
    RoundedImageView image;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.content)
    TextView content;

    private T data;
    private ItemEventListener listener;

    public static BaseViewHolderItem build(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_news_item, parent, false);
        return new HomeNewsViewHolder(view);
    }

    public HomeNewsViewHolder(View view) {
        super(view);
        try {
            ButterKnife.bind(this, view);
        } catch (Exception e) {

        }
        view.setOnLongClickListener(this);
        view.setOnClickListener(this);
    }

    /**
     * Only HomeNews data updates the views; any other object is kept just for the click callbacks.
     * An exception while loading or setting text is dropped, which can leave the row partly
     * filled.
     */
    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        if (this.data != null && this.data instanceof HomeNews) {

            try {
                if (this.data != null) {
                    HomeNews news = (HomeNews) this.data;
                    // The image is cropped to fill the view, and default_news is shown if the path
                    // fails to load.
                    Glide.with(image.getContext())
                            .load(news.getImage_path())
                            .centerCrop()
                            .error(R.mipmap.default_news)
                            .into(image);
                    title.setText(news.getTitle());
                    content.setText(news.getBrief());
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
