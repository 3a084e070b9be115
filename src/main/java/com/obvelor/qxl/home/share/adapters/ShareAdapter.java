/*
 * Shows a list of items as a grid of icons and reports taps. Each ViewHolder turns its click into
 * the item at its adapter position and passes it to the adapter's internal clickListener. That
 * listener records the selection, redraws all rows, then calls the listener given to setListener.
 * Only rows whose item is a ShareItem get an icon.
 */
package com.obvelor.qxl.home.share.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.home.share.models.ShareItem;

import java.util.List;

public class ShareAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the last clicked or explicitly set item. It is written by clickListener and
     * setSelected.
     */
    T selected;
    private Context context;
    private List<T> items;
    OnItemClickListener2<T> listener;
    /**
     * Every holder gets this one listener, so the selection update and the redraw happen before
     * the outside listener sees the tap.
     */
    private OnItemClickListener2<T> clickListener = new OnItemClickListener2<T>() {
        @Override
        public void onItemClick(T t) {
            selected = t;
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(t);
            }

        }
    };

    public ShareAdapter(Context context, List<T> items) {
        this.context = context;
        // The list is kept by reference, not copied, so removeItem and addItem also change the
        // caller's list.
        this.items = items;
    }

    public void setListener(OnItemClickListener2<T> listener) {
        this.listener = listener;
    }

    /**
     * set selected item
     */
    public void setSelected(T item) {
        this.selected = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(this.context).inflate(R.layout.home_share_item, parent,
                false);
        // The holder gets the adapter's own list and listener. The setListener call after it sets
        // the same listener a second time.
        ViewHolder<T> viewHolder = new ViewHolder<T>(contactView, items, clickListener);
        viewHolder.setListener(clickListener);
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolders = holder instanceof ViewHolder ? (ViewHolder) holder : null;
        // The position is checked against the list size, and only ShareItem entries set an icon.
        // Other entries keep whatever image the reused view last showed.
        if (viewHolders != null && items != null && position < items.size()) {
            T t = items.get(position);
            if (t != null & t instanceof ShareItem) {
                ShareItem item = (ShareItem) t;
                viewHolders.tabView.setImageResource(item.getIconId());
            }
        }

    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Removing shifts later items down by one, and notifyItemRemoved updates just that row. An
     * index outside the list throws from List.remove.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(T item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    static class ViewHolder<T> extends RecyclerView.ViewHolder implements
            View.OnClickListener {
        private OnItemClickListener2<T> listener;
        private List<T> items;
        @Bind(R.id.tab)
        ImageView tabView;

        public ViewHolder(final View itemView, List<T> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.items = items;
            itemView.setOnClickListener(this);
        }

        public ViewHolder(final View itemView, final List<T> items, OnItemClickListener2 listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.items = items;
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned while the holder's position is unknown, for example after
            // its item is removed but before layout. Such clicks are ignored.
            int pos = getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // pos indexes the adapter's list directly, because the holder holds the same list
            // reference.
            T item = items.get(pos);
            if (listener != null) {
                listener.onItemClick(item);
            }
        }


        public void setListener(OnItemClickListener2<T> listener) {
            this.listener = listener;
        }

    }

    public interface OnItemClickListener2<T> {
        void onItemClick(T item);
    }
}
