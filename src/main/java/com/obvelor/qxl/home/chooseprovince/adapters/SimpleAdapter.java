/*
 * Shows a list of items as tappable text tabs in a RecyclerView and keeps track of one selected
 * item. A click on a row goes to the adapter's single forwarder. The forwarder stores the item in
 * selected and calls notifyDataSetChanged so every row rebinds, then passes the item to the
 * listener given through setListener. A row is drawn filled when its item is the same object as
 * selected, and hollow otherwise.
 */
package com.obvelor.qxl.home.chooseprovince.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;

import java.util.List;

public class SimpleAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Context context;
    private List<T> items;
    /**
     * Package-visible so AdapterSelectForwarder can call it after updating the selection.
     */
    SelectListener<T> listener;
    /**
     * Compared by reference in onBindViewHolder, so an equal but distinct object is not shown as
     * selected.
     */
    T selected;

    public SimpleAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * 回调接口
     *
     * @param <T>
     */
    public interface SelectListener<T> {
        void onSelect(T o);
    }

    static class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tab)
        TextView title;

        private SelectListener<T> listener;
        private List<T> items;

        public ViewHolder(View view, List<T> items) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
        }

        public ViewHolder(View view, List<T> items, SelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION when the holder has no current adapter position, for example while it is
            // being removed; such clicks are dropped.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // This is the same list object the adapter holds, so changes made through addItem and
            // removeItem are seen here.
            T o = items.get(position);
            if (listener != null) {
                listener.onSelect(o);
            }
        }

        public void setListener(SelectListener listener) {
            this.listener = listener;
        }
    }

    /**
     * One forwarder per adapter, shared by all its holders, so a click on any row updates this
     * adapter's selected.
     */
    private SelectListener<T> forwarder = new AdapterSelectForwarder(this);

    public void setListener(SelectListener c) {
        this.listener = c;
    }

    /**
     * Only stores the item; rows keep their current look until they are rebound.
     */
    public void setSelected(T selected) {
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        View view = mInflater.inflate(R.layout.home_province_tab_item, parent, false);
        // Each holder keeps the adapter's items list and the forwarder as its click target.
        ViewHolder holder = new ViewHolder(view, items, forwarder);
        holder.setListener(forwarder);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).title.setText(items.get(position).toString());
            // Chooses the filled or hollow tab style by whether this row's item is the selected
            // one.
            if (items != null && position < items.size()) {
                final T o = items.get(position);
                // When selected is null, every row takes the hollow style.
                if (selected == o) {
                    ((ViewHolder) holder).title.setBackgroundResource(R.drawable.green_round_btn_bg);
                    ((ViewHolder) holder).title.setTextColor(context.getResources().getColor(android.R.color.white));
                } else {
                    ((ViewHolder) holder).title.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
                    ((ViewHolder) holder).title.setTextColor(context.getResources().getColor(R.color.colorBlack));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 警告：必须在UI线程进行数据更新
     *
     * @param position
     */
    public void removeItem(int position) {
        // Later items shift down by one: removing position 2 from a five-item list moves items 3
        // and 4 to positions 2 and 3, and only the one removal is notified.
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range from 0 to size; later items shift up by one, and only this single
     * insertion is notified.
     */
    public void addItem(T item, int position) {
        items.add(position, item);
        notifyItemInserted(position);
    }
}
