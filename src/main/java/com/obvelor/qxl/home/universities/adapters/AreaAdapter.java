/*
 * Shows regions as rows with a name and a college count, and marks one region as selected. The
 * list is held by reference, so removeArea and addArea change the caller's list and announce that
 * single row, while setAreas swaps the list and redraws every row. Each row holder forwards a tap
 * to the FindUniversityView listener with its position. The selection is the id stored by
 * setSelectedRegionId, which onBindViewHolder compares with each row's region id.
 */
package com.obvelor.qxl.home.universities.adapters;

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
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.home.universities.activities.FindUniversityView;

import java.util.List;

public class AreaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Regisions> areas;
    private Context context;
    private int selectedTab = 1;
    private FindUniversityView listener = null;

    public AreaAdapter(Context context, List<Regisions> regisions, FindUniversityView listener) {
        this.context = context;
        this.areas = regisions;
        this.listener = listener;
    }

    public void setAreas(List<Regisions> areas) {
        this.areas = areas;
        notifyDataSetChanged();
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.home_area_item, parent, false);
        RecyclerView.ViewHolder vh = new ViewHolderItem(v, this.listener);
        return vh;
    }

    /**
     * Fills the row from the region at this position; for a college count of 12 the count text
     * reads (12所).
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ViewHolderItem) holder).titleView.setText("" + areas.get(position).getLocal_name());
        ((ViewHolderItem) holder).titleView.setSelected(false);
        ((ViewHolderItem) holder).countView.setSelected(false);

        ((ViewHolderItem) holder).bg_area_sild.setSelected(false);
        ((ViewHolderItem) holder).bg_area_backgroup.setSelected(false);

        // Holders are reused, so all four views were reset to unselected above. A row whose region
        // id matches selectedRegionId then has its count, side image and background selected,
        // while the title stays unselected. With the default id of 0, no row is marked unless a
        // region has id 0.
        int item_regionId = (int) areas.get(position).getRegion_id();
        if (item_regionId == selectedRegionId) {
            ((ViewHolderItem) holder).titleView.setSelected(false);
            ((ViewHolderItem) holder).countView.setSelected(true);
            ((ViewHolderItem) holder).bg_area_sild.setSelected(true);
            ((ViewHolderItem) holder).bg_area_backgroup.setSelected(true);
        }

        ((ViewHolderItem) holder).countView.setText("(" + areas.get(position).getCollege_num() + "所)");
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    /**
     * Holds the bound row views and sends taps on the whole row to the listener, which may be
     * null.
     */
    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        FindUniversityView listener;
        @Bind(R.id.count)
        TextView countView;
        @Bind(R.id.title)
        TextView titleView;
        @Bind(R.id.bg_area_sild)
        ImageView bg_area_sild;
        @Bind(R.id.bg_area_backgroup)
        RelativeLayout bg_area_backgroup;

        public ViewHolderItem(View itemView, FindUniversityView listener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        /**
         * Leaves the listener null, so taps do nothing until setListener supplies one.
         */
        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        void setListener(FindUniversityView listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is
                // pending, and that value is passed on unchanged.
                int position = getAdapterPosition();
                listener.onRegionSelected(position);
            }
        }
    }

    /**
     * Changes the list given to the constructor or setAreas in place and animates only that row;
     * an index outside the list throws from the list itself.
     */
    public void removeArea(int position) {
        areas.remove(position);
        notifyItemRemoved(position);
    }

    public void addArea(Regisions Regisions, int position) {
        areas.add(position, Regisions);
        notifyItemInserted(position);
    }

    private int selectedRegionId = 0;

    public int getSelectedRegionId() {
        return selectedRegionId;
    }

    /**
     * Only stores the id; rows show the new selection when they are next bound, for example after
     * setAreas.
     */
    public void setSelectedRegionId(int selectedRegionId) {
        this.selectedRegionId = selectedRegionId;
    }
}
