/*
 * RecyclerView adapter that shows each list element as an image loaded from the element's string
 * form. A click on a row goes from its holder to an internal proxy listener. The proxy records the
 * item as selected, redraws every row, then forwards the item to the listener set from outside.
 * The list reference passed in is kept, so removeItem and insertItem also change the caller's
 * list.
 */
package com.obvelor.qxl.xiaoquan.funnews.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ImageLoader;

import java.util.List;

public class ImageAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> items;
    ItemSelectListener<T> listener;
    /**
     * This proxy is given to every holder and updates selectedItem before forwarding, so outside
     * listeners already see the new selection.
     */
    private ItemSelectListener<T> proxyListener = new ImageAdapterSelectListener(this);
    T selectedItem;

    public ImageAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(ItemSelectListener listener) {
        this.listener = listener;
    }

    public void setSelectedItem(T item) {
        this.selectedItem = item;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_fun_image_item, parent, false);
        ViewHolder<T> holder = new ViewHolder<T>(view, items, proxyListener);
        holder.setListener(proxyListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            // Prefixing "" turns the element into its path string, so a null element becomes
            // "null". The same default image is used as the placeholder while loading and on
            // failure.
            String path = "" + items.get(position);
            ImageLoader.getInstance(context).load(path)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .fitCenter()
                    .centerCrop()
                    .placeholder(R.mipmap.default_news)
                    .error(R.mipmap.default_news)
                    .into(((ViewHolder<T>) holder).img);
        }
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * These methods change the list, then post a single-item notification. An out-of-range
     * position makes the list throw before any notification is sent.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(T item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }

    public static interface ItemSelectListener<T> {

        public void onItemSelected(T item);

    }

    static class ViewHolder<T> extends RecyclerView.ViewHolder  implements View.OnClickListener{
        private ItemSelectListener<T> listener;
        private List<T> items;
        @Bind(R.id.tab)
        ImageView img;

        public ViewHolder(View itemView, List<T> items, ItemSelectListener listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.items = items;
            itemView.setOnClickListener(this);
            this.listener=listener;
        }
        /**
         * This constructor sets no listener, so clicks are dropped until setListener is called.
         */
        public ViewHolder(View itemView, List<T> items) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.items = items;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION is returned while the holder has no current adapter position, for
            // example during a removal; such clicks are dropped instead of indexing the list with
            // -1.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            T item = items.get(position);
            if(listener!=null) {
                listener.onItemSelected(item);
            }
        }
        public void setListener(ItemSelectListener listener) {
            this.listener = listener;
        }
    }

}
