/*
 * Shows a list of images in a RecyclerView and reports which one the user taps. Each entry's
 * toString() is the image source passed to ImageLoader. Each holder gets the adapter's own list
 * plus internalListener, an object built with this adapter. Because the holders share that list,
 * changes made by removeItem and insertItem are seen by later clicks without updating the holders.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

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

public class ImageItenAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    ImageSelectListener<T> listener;
    /**
     * Holders receive this object rather than listener. It is built with a reference to this
     * adapter.
     */
    private ImageSelectListener<T> internalListener = new ImageSelectForwarder(this);
    private Context context;
    T selected;
    /**
     * This is the same list object the caller passed in. It must be mutable for removeItem and
     * insertItem.
     */
    private List<T> items;

    public ImageItenAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(ImageSelectListener<T> listener) {
        this.listener = listener;
    }

    public void setSelected(T selected) {
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.xiaoquan_ask_detail_image_item, parent, false);
        ViewHolder holder = new ViewHolder(view, this.items, this.internalListener);
        holder.setListener(this.internalListener);
        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry's toString() is used as the load source, so its text form must be something
        // ImageLoader can load. default_news shows while the image loads and again if the load
        // fails.
        if (holder instanceof ViewHolder)
            ImageLoader.getInstance(this.context).load(this.items.get(position).toString()).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().centerCrop().placeholder(R.mipmap.default_news).error(R.mipmap.default_news).into(((ViewHolder) holder).imgage_item);
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void removeItem(int position) {
        this.items.remove(position);
        notifyItemRemoved(position);
    }

    public void insertItem(T item, int position) {
        this.items.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * Clears the stored selection and rebinds all rows.
     */
    public void clearSelected() {
        this.selected = null;
        notifyDataSetChanged();
    }

    public static abstract interface ImageSelectListener<T> {
        public abstract void onImageSelected(T item);
    }

    /**
     * This is a static nested class, so it cannot see the adapter's fields and takes the list
     * through its constructor instead.
     */
    static class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.imgage_item)
        ImageView imgage_item;
        private List<T> items;
        private ImageItenAdapter.ImageSelectListener<T> listener;


        /**
         * This constructor leaves listener null until setListener is called, so taps do nothing
         * before then.
         */
        public ViewHolder(View view, List<T> items) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
        }

        public ViewHolder(View view, List<T> items, ImageItenAdapter.ImageSelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
            this.listener = listener;
        }

        public void onClick(View view) {
            int position = getAdapterPosition();
            // A tap on a row that is being removed, or is not yet laid out, has no adapter
            // position and is ignored.
            if (position == RecyclerView.NO_POSITION)
                return;
            T item = this.items.get(position);
            if (listener != null)
                listener.onImageSelected(item);
        }


        public void setListener(ImageItenAdapter.ImageSelectListener listener) {
            this.listener = listener;
        }
    }
}
