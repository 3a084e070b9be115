/*
 * RecyclerView adapter that mixes header rows and topic rows in one list of BaseItem. The
 * element's class sets each row's view type, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the element back to show its name. Header holders pass clicks to the
 * TopicItemListener, while topic rows open the ask-search screen. Insert, remove and setItems act
 * on the stored list and post the matching notification.
 */
package com.obvelor.qxl.xiaoquan.funnews.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DensityUtil;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.widgets.banner.listener.OnItemClickListener;
import com.obvelor.qxl.xiaoquan.funnews.activities.TopicSearchView;
import com.obvelor.qxl.xiaoquan.funnews.models.TopicSearchItem;
import com.obvelor.qxl.xiaoquan.funnews.models.TpoicSearchHead;

import java.util.List;

public class TopicSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BaseItem> items;
    private Context context;
    private TopicSearchView view;
    private int itemWidth;
    private int itemHeight;

    private TopicItemListener listener;
    private int spanCount = 3;
    private final int viewTypeHead = 0;
    private final int viewTypeItem = 1;

    public TopicSearchAdapter(Context context, List<BaseItem> items, TopicSearchView view) {
        this.items = items;
        this.context = context;
        this.view = view;
        // The sizes 150dp by 100dp are converted to pixels once, using the given context's
        // density.
        itemWidth = DensityUtil.dpToPx(context, 150.0F);
        itemHeight = DensityUtil.dpToPx(context, 100.0F);
    }

    public void setItemListener(TopicItemListener listener) {
        this.listener = listener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element is not a TpoicSearchHead, so it gets the item type, and onBindViewHolder
        // then leaves its text unset.
        BaseItem item = items.get(position);
        int viewType = viewTypeItem;
        if (item instanceof TpoicSearchHead) {
            viewType = viewTypeHead;
        } else {
            viewType = viewTypeItem;
        }
        return viewType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(BaseItem item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * This replaces the list reference and redraws every row; later insert or remove calls act on
     * the new list.
     */
    public void setItems(List<BaseItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            // The cast relies on getItemViewType. Any element that is not a TpoicSearchHead gets
            // an item holder, so it must be a TopicSearchItem or the cast throws. Prefixing ""
            // shows a null name as "null".
            TopicSearchItem topicSearchItem = (TopicSearchItem) items.get(position);
            if (topicSearchItem != null) {
                ((ViewHolderItem) holder).name.setText("" + topicSearchItem.getName());
            }
        } else {
            TpoicSearchHead tpoicSearchHead = (TpoicSearchHead) items.get(position);
            if (tpoicSearchHead != null) {
                ((HeadViewHolderItem) holder).name.setText("" + tpoicSearchHead.getName());
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each holder keeps the listener set at creation time, so a later setItemListener call
        // does not reach holders already created.
        if (viewType == viewTypeHead) {
            View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_topic_search_head, parent, false);
            view.invalidate();
            holder = new HeadViewHolderItem(view);
            ((HeadViewHolderItem) holder).setListener(listener);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_topic_search_item, parent, false);
            holder = new ViewHolderItem(view);
            ((ViewHolderItem) holder).setListener(listener);
        }

        return holder;
    }

    public BaseItem getItem(int position) {
        // Returns null past the end instead of throwing, but a negative position still reaches the
        // list and throws.
        return position < items.size() ? items.get(position) : null;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TopicItemListener listener;

        @Bind(R.id.name)
        TextView name;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        /**
         * The view's context is cast to Activity, which throws ClassCastException if the row was
         * inflated from a non-activity context.
         */
        @Override
        public void onClick(View view) {
            Navigator.openAskSearch((Activity) view.getContext());
        }

        public void setListener(TopicItemListener listener) {
            this.listener = listener;
        }
    }

    static class HeadViewHolderItem extends RecyclerView.ViewHolder implements OnItemClickListener {
        private TopicItemListener listener;

        @Bind(R.id.name)
        TextView name;

        public HeadViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setListener(TopicItemListener listener) {
            this.listener = listener;
        }

        @Override
        public void onItemClick(int item) {
            // One is subtracted from the adapter position, so a header at position 4 reports 3,
            // and NO_POSITION (-1) reports -2.
            int position = getAdapterPosition() - 1;
            if (listener != null) {
                listener.onItemClick3(position, item);
            }
        }
    }

    /**
     * Callbacks for the search list: actions for more and for clear, and onItemClick3, which takes
     * the header's shifted position and the clicked index.
     */
    public static interface TopicItemListener {

        void onMoreClick();

        void onItemClick3(int position, int positionIndex);

        void onClearClick();
    }

}
