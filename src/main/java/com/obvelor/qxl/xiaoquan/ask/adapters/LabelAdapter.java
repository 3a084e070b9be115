/*
 * Shows labels as selectable chips, one row per item, with the item's toString as the text. A row
 * tap goes from its ViewHolder to internalListener, a LabelSelectForwarder. It toggles selected,
 * refreshes every row, and then hands the new selection, or null after a deselect, to the listener
 * given to setListener. Binding paints the row holding the selected object filled green with white
 * text, and every other row hollow with black text.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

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

/**
 * 标签适配器
 */

public class LabelAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<T> items;
    /**
     * Compared with == in onBindViewHolder, so only the very same object instance is highlighted,
     * not an equal copy.
     */
    T selected; //选中
    OnSelectListener<T> listener;

    /**
     * Every holder reports clicks here rather than to listener, so the toggle runs before outside
     * code sees the tap.
     */
    private OnSelectListener<T> internalListener = new LabelSelectForwarder(this);

    public LabelAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; rows change their look at their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setSelected(T selected) {
        this.selected = selected;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoquan_ask_label_pop_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, items, internalListener);
        viewHolder.setListener(internalListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).title.setText(items.get(position).toString());
            //选择器功能
            if (items != null && position < items.size()) {
                T t = items.get(position);
                if (selected == t) {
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
     * Edits the list passed to the constructor in place; a position outside 0..size-1 throws from
     * List.remove.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Valid positions are 0..size; inserting at size appends.
     */
    public void addItem(T object, int position) {
        items.add(position, object);
        notifyItemInserted(position);
    }

    //清除选择
    public void clearSelection() {
        // Drops the selection and redraws all rows so none keeps the filled style; no listener is
        // told.
        selected = null;
        notifyDataSetChanged();
    }

    static class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tab)
        TextView title;
        private List<T> items;
        private LabelAdapter.OnSelectListener<T> listener;

        public ViewHolder(View view, List<T> items) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
        }

        public ViewHolder(View view, List<T> items, LabelAdapter.OnSelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A holder being removed or not yet laid out has no adapter position, and the click is
            // dropped then.
            if (position == RecyclerView.NO_POSITION) return;
            T message = items.get(position);
            if (listener != null) listener.onSelect(message);
        }

        public void setListener(LabelAdapter.OnSelectListener listener) {
            this.listener = listener;
        }
    }

    public interface OnSelectListener<T> {
        void onSelect(T item);
    }
}
