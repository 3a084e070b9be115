/*
 * Builds each grid cell in code as a plain, centred TextView with no layout file, and labels it
 * with String.valueOf of the bound item, so the item's toString decides the text. setItems swaps
 * the whole list and redraws every cell. Each bind attaches a fresh click handler that reads the
 * listener field only at tap time.
 */
package com.obvelor.qxl.common.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Shows each item's text (toString) as one cell of a grid; a tap hands the item to the
 * SelectListener.
 */
public class GridItemAdapter<T> extends RecyclerView.Adapter<GridItemAdapter.ItemHolder> {
    /**
     * Used both to create the cell views and to read the screen density for padding.
     */
    private Context context;
    /**
     * Kept as given, not copied; it may be null, which getItemCount treats as an empty grid.
     */
    private List<T> items;
    /**
     * May stay null, in which case taps do nothing.
     */
    private SelectListener<T> selectListener;

    public GridItemAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Can be set after cells are bound, because the click handler reads this field when the tap
     * happens.
     */
    public void setSelectListener(SelectListener<T> selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * notifyDataSetChanged rebinds all cells rather than animating single changes.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(context);
        // 8 dp in pixels, truncated by the int cast: at density 2.0 this gives 16 px, and at 1.33
        // it gives 10.64, which becomes 10 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        // Long labels are cut to one line so every cell in a row keeps the same height.
        textView.setSingleLine(true);
        // RecyclerView.LayoutParams are needed because the TextView is itself the row view that
        // RecyclerView lays out.
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ItemHolder(textView);
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // final so the anonymous click handler below can capture the item bound at this position.
        final T item = items.get(position);
        holder.textView.setText(String.valueOf(item));
        // A new handler on each bind makes a recycled cell report the item it shows now, not the
        // one it showed before.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectListener != null) {
                    selectListener.onSelect(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface SelectListener<T> {
        void onSelect(T item);
    }

    /**
     * The TextView is the whole cell, so the holder keeps only that view.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ItemHolder(TextView itemView) {
            super(itemView);
            this.textView = itemView;
        }
    }
}
