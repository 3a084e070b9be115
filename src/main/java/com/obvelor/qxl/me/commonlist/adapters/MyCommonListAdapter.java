/*
 * Feeds a RecyclerView with a list of question items, each shown in the me_question_item layout.
 * onCreateViewHolder inflates the row and builds a ViewHolderItem that binds its views and listens
 * for taps. onBindViewHolder writes the question's id into the row's tag, and a tap reads that tag
 * back to open the question detail screen. The items list is shared by reference with the caller.
 * removeItem, insertItem and setItems change it and tell the RecyclerView which rows to refresh.
 */
package com.obvelor.qxl.me.commonlist.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.DensityUtil;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.widgets.ninegrid.ImageLinearLayout;
import com.obvelor.qxl.xiaoquan.ask.activities.AskDetailView;
import com.obvelor.qxl.xiaoquan.ask.models.AskDetailQuestion;

import java.util.List;

public class MyCommonListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int headerType = 0;
    private final int footerType = 1;
    private int thumbWidth;
    private int thumbHeight;
    private int spanCount = 3;
    private Context context;
    private List<BaseItem> items;
    private ItemActionListener itemListener;
    private AskDetailView host;

    public MyCommonListAdapter(Context context, List<BaseItem> items) {
        this.items = items;
        this.context = context;
        // Converts the thumbnail size of 150 by 100 dp into pixels for the screen's density.
        thumbWidth = DensityUtil.dpToPx(context, 150.0F);
        thumbHeight = DensityUtil.dpToPx(context, 100.0F);
    }
    /**
     * Does the same setup as the two-argument constructor and also keeps the AskDetailView host.
     */
    public MyCommonListAdapter(Context context, List<BaseItem> items, AskDetailView host) {
        this.items = items;
        this.context = context;
        this.host = host;
        thumbWidth = DensityUtil.dpToPx(context, 150.0F);
        thumbHeight = DensityUtil.dpToPx(context, 100.0F);
    }

    public void setOnItemListener(ItemActionListener listener) {
        this.itemListener = listener;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int count) {
        this.spanCount = count;
    }

    /**
     * Every position reports footerType (1), and onCreateViewHolder ignores viewType, so every row
     * is built the same way.
     */
    @Override
    public int getItemViewType(int position) {
        return  footerType;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * pos must lie within 0..size-1, or List.remove throws. The notify call lets RecyclerView
     * animate just that row out instead of redrawing the whole list.
     */
    public void removeItem(int pos) {
        items.remove(pos);
        notifyItemRemoved(pos);
    }
    /**
     * pos may range from 0 up to size inclusive; inserting at size appends the item.
     */
    public void insertItem(BaseItem item, int pos) {
        items.add(pos, item);
        notifyItemInserted(pos);
    }

    /**
     * Swaps in the new list reference and redraws every row, since no per-row changes are known.
     */
    public void setItems(List<BaseItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            // Every item must be an AskDetailQuestion, or this cast throws ClassCastException.
            AskDetailQuestion item = (AskDetailQuestion) items.get(position);
            if (item != null) {
                // The row's tap opens this question.
                holder.itemView.setTag(item.getQuestion().getId());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.me_question_item, parent, false);
        ViewHolderItem holder = new ViewHolderItem(view);
        holder.setListener(itemListener);
        return holder;
    }

    /**
     * Returns null for a pos at or past the end, for example pos 3 in a list of 3; a negative pos
     * still throws.
     */
    public BaseItem getItem(int pos) {
        return pos < items.size() ? items.get(pos) : null;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.content)
        TextView content;
        @Bind(R.id.iv_ngrid_layout)
        ImageLinearLayout ivNgridLayout;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.browse)
        TextView browse;
        @Bind(R.id.del_img)
        ImageView del_img;
        private ItemActionListener listener;
        /**
         * The annotated fields are bound first, then the whole row is made clickable, so onClick
         * runs for a tap anywhere in the row.
         */
        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag set in onBindViewHolder supplies the question id. The view's context must be
            // an Activity for this cast to succeed.
            Navigator.openAskDetail((Activity) v.getContext(), (String) v.getTag());
        }

        public void setListener(ItemActionListener listener) {
            this.listener = listener;
        }
    }

    /**
     * A host registers these callbacks through setOnItemListener, and the adapter hands the
     * listener to every holder it creates.
     */
    public interface ItemActionListener {
        void onLoadMore();
        void onRefresh();
        void onItemMoved(int fromPosition, int toPosition);
    }
}
