/*
 * RecyclerView adapter that lists MajorTypeDao entries and highlights the checked ones. The title,
 * image and background of each row share one selected state taken from isHasCheck, so state-based
 * drawables can mark a checked row. Holders register themselves as their row's click listener and
 * forward the adapter position to the MajorsView given here. The adapter only reads the checked
 * flag, so a flag changed elsewhere shows only once the row is rebound, for example after
 * setItems.
 */
package com.obvelor.qxl.home.majors.findmajor.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.home.majors.findmajor.fragments.MajorsView;

import java.util.List;

public class MajorTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MajorTypeDao> items;
    private Context context;
    private MajorsView listener;
    private int mode = 1;

    public MajorTypeAdapter(Context context, List<MajorTypeDao> items, MajorsView listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public void setItems(List<MajorTypeDao> items) {
        this.items = items;
        notifyDataSetChanged();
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
        return new ViewHolderItem(v, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolderItem holderItem= (ViewHolderItem) holder;

                holderItem.titleView.setText(""+items.get(position).getName());
                // All three views are reset to unselected first because holders are recycled;
                // otherwise a row reused from a checked item would stay highlighted.
                holderItem.titleView.setSelected(false);
                holderItem.bg_area_sild.setSelected(false);
                holderItem.bg_area_backgroup.setSelected(false);


                if (items.get(position).isHasCheck()){//选中了
                    holderItem.titleView.setSelected(true);
                    holderItem.bg_area_sild.setSelected(true);
                    holderItem.bg_area_backgroup.setSelected(true);
                }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * position must be in 0..size-1; the list is the caller's own, so the removal is visible to it
     * as well.
     */
    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * position may range over 0..size inclusive, with size appending at the end.
     */
    public void addItem(MajorTypeDao dao,int position) {
        items.add(position,dao);
        notifyItemInserted(position);
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        MajorsView listener;
        @Bind(R.id.title)
        TextView titleView;
        @Bind(R.id.bg_area_sild)
        ImageView bg_area_sild;
        @Bind(R.id.bg_area_backgroup)
        RelativeLayout bg_area_backgroup;

        public ViewHolderItem(View v, MajorsView listener) {
            super(v);
            ButterKnife.bind(this, v);
            this.listener = listener;
            // The holder wires its own row click here, so onCreateViewHolder needs no extra step.
            v.setOnClickListener(this);
        }

        /**
         * Without a MajorsView the listener stays null and clicks do nothing.
         */
        public ViewHolderItem(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                // A click that lands while the row is being removed or before layout yields
                // NO_POSITION (-1); returning here keeps -1 from reaching the listener.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                listener.onItemClick(position);
            }
        }
    }
}
