/*
 * RecyclerView adapter that lists Major names as single-title rows and reports row clicks by
 * adapter position. The adapter keeps the list reference it is given, and removeItem and addItem
 * edit that list in place, so the caller's list changes too. Each holder is its row view's click
 * listener and forwards clicks to the OnItemClickListener2 it was last given.
 */
package com.obvelor.qxl.home.majors.findmajor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.home.majors.findmajor.models.Major;

import java.util.List;

public class MajorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Major> items;
    private Context context;
    private OnItemClickListener2 listener;
    private int mode = 1;

    public MajorAdapter(Context context, List<Major> items, OnItemClickListener2 listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<Major> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_major_item, parent, false);
        ViewHolderItem holderItem = new ViewHolderItem(v, listener);
        // The holder becomes the whole row's click listener, so a tap anywhere on the row reaches
        // its onClick.
        v.setOnClickListener(holderItem);
        return holderItem;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem holderItem= (ViewHolderItem) holder;
        // Re-applied on each bind so a listener swapped in through setListener also reaches
        // recycled holders; holders pick it up only once they are rebound.
        holderItem.setListener(listener);
        // The empty-string prefix turns any name value into a String; a null name shows as the
        // word null.
        holderItem.titleView.setText(""+items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * position must be in 0..size-1 or List.remove throws. notifyItemRemoved animates just that
     * row instead of rebinding every row.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range over 0..size inclusive; on a 3-item list, position 3 appends at the end.
     */
    public void addItem(Major major,int position) {
        items.add(position,major);
        notifyItemInserted(position);
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickListener2 listener;
        @Bind(R.id.title)
        TextView titleView;

        public ViewHolderItem(View v, OnItemClickListener2 listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;
        }

        /**
         * With this constructor the listener stays null, so clicks are ignored until setListener
         * is called.
         */
        public ViewHolderItem(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        void setListener(OnItemClickListener2 listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                listener.onItemClick(position);
            }
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position);
    }
}
