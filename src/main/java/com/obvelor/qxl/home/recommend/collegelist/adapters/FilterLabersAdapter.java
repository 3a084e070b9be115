/*
 * Shows filter options as text tabs and highlights in green every option found as a key in
 * selectedItems, so several can be marked at once. Other options use the score text colour. Each
 * holder shares the adapter's items list and gets itemListener. A tap looks up the item at the
 * holder's current position and passes it on. listener and selectedItems are package-visible;
 * within this file selectedItems is only read and reset to null.
 */
package com.obvelor.qxl.home.recommend.collegelist.adapters;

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
import java.util.Map;

public class FilterLabersAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    private List<T> items;

    ItemSelectionListener<T> listener;
    /**
     * No import names MultiSelectListener, so it sits in this package and, constructed with this
     * adapter, can reach the package-visible fields.
     */
    private ItemSelectionListener<T> itemListener = new MultiSelectListener(this);

    /**
     * Membership is tested with containsKey, so T's equals and hashCode decide which tabs light
     * up. Null means nothing is selected.
     */
    Map<T, T> selectedItems;

    public FilterLabersAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(ItemSelectionListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_recommend_fitler_tab_item, parent, false);

        // Holders keep the adapter's own list reference, so removeItem and addItem changes are
        // visible to their clicks.
        ViewHolder<T> holder = new ViewHolder<>(view, items, itemListener);
        holder.setListener(itemListener);

        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            String item = items.get(position).toString();
            ((ViewHolder) holder).title.setText(item);

            if (items != null && position < items.size()) {
                T itemModel = items.get(position);

                // A null map and a missing key both give the plain colour. Both branches set the
                // colour because holders are reused across rows.
                if (selectedItems != null && selectedItems.containsKey(itemModel)) {

                    ((ViewHolder) holder).title.setTextColor(context.getResources().getColor(R.color.colorGreen));
                } else {
                    ((ViewHolder) holder).title.setTextColor(context.getResources().getColor(R.color.score_text_color));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Deletes the item at position and lets RecyclerView animate the later rows up.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Inserts the model before the current row at position; the size itself appends.
     */
    public void addItem(T model, int position) {
        items.add(position, model);
        notifyItemInserted(position);
    }

    /**
     * Drops every selection at once and redraws all rows.
     */
    public void clearSelection() {
        selectedItems = null;
        notifyDataSetChanged();
    }

    public interface ItemSelectionListener<T> {
        void onItemSelected(T model);
    }


    static class ViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemSelectionListener<T> listener;
        @Bind(R.id.tab)
        TextView title;

        private List<T> items;

        /**
         * Taps are ignored until setListener supplies a listener.
         */
        public ViewHolder(View view, List<T> items) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
        }

        public ViewHolder(View view, List<T> items, ItemSelectionListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            this.items = items;
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The row is being removed or not yet laid out, so no item is reported.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            T mall = items.get(position);
            if (listener != null) {
                listener.onItemSelected(mall);
            }
        }

        public void setListener(ItemSelectionListener listener) {
            this.listener = listener;
        }

    }
}
