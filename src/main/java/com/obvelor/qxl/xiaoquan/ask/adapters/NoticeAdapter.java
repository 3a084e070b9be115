/*
 * Lists notices in a RecyclerView with one row layout. onCreateViewHolder inflates the notice row
 * for itemType and gives the holder whatever OnNoticeActionListener is set at that moment.
 * onBindViewHolder casts the item to Notice and wires a DeleteClickListener to its delete icon.
 * The item list is shared by reference, so removeItem, addItem and setItems change or replace the
 * caller's list and then notify the view.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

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
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.widgets.circle.CircleImageView;
import com.obvelor.qxl.xiaoquan.ask.activities.NoticeView;
import com.obvelor.qxl.xiaoquan.ask.models.Notice;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int headerType = 0, itemType = 1;
    private List<BaseItem> items;
    Context context;
    private OnNoticeActionListener listener;
    private NoticeView activity;
    private int layoutType=3;//布局类型

    public NoticeAdapter(Context context, List<BaseItem> items) {
        this.items = items;
        this.context = context;
    }

    public NoticeAdapter(Context context, List<BaseItem> items,NoticeView activity) {
        this.items = items;
        this.context = context;
        this.activity= activity;
    }

    /**
     * Holders copy the listener when they are created, so set it before the list first lays out
     * rows; later calls reach only holders made afterwards.
     */
    public void setListener(OnNoticeActionListener listener) {
        this.listener = listener;
    }

    /**
     * 获取布局类型
     */
    public int getLayoutType() {
        return layoutType;
    }

    /**
     * 设置布局类型
     */
    public void setLayoutType(int layoutType) {
        this.layoutType=layoutType;
    }


    @Override
    public int getItemViewType(int position) {
        // Both branches give itemType, so every position, Notice or not, maps to the notice row
        // layout.
        if (items.get(position) instanceof Notice)
            return itemType;
        else {
            return itemType;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(BaseItem object, int i) {
        items.add(i, object);
        notifyItemInserted(i);
    }

    public void setItems(List<BaseItem> items){
        this.items=items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderItem) {
            // Every item must be a Notice, since any other BaseItem fails this cast; a null entry
            // leaves the row untouched.
            Notice notice = (Notice) items.get(position);
            if (notice == null) {
                return;
            }
            // A new DeleteClickListener is set on every bind, replacing the one from the row's
            // previous use.
            try {
           ((ViewHolderItem) holder).delete_tv.setOnClickListener(new DeleteClickListener(NoticeAdapter.this));

            }catch (Exception e){}
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // getItemViewType only yields itemType, so this is the case that builds each holder.
        switch (viewType) {
            case itemType:
                View tmp_item = LayoutInflater.from(context).inflate(R.layout.xiaoq_notice_activity_item, parent, false);
                vh = new ViewHolderItem(tmp_item);
                ((ViewHolderItem) vh).setListener(listener);
                break;
        }

        return vh;
    }

    /**
     * Returns null for positions at or past the end instead of throwing; a negative position still
     * throws.
     */
    public BaseItem getItem(int position) {
        if (position < items.size())
            return items.get(position);
        else
            return null;
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnNoticeActionListener listener;
        @Bind(R.id.head_iv)
        CircleImageView head_iv;
        @Bind(R.id.name_tv)
        TextView name_tv;
        @Bind(R.id.time_tv)
        TextView time_tv;
        @Bind(R.id.delete_tv)
        ImageView delete_tv;
        @Bind(R.id.title_tv)
        TextView title_tv;
        @Bind(R.id.type_iv)
        ImageView type_iv;
        @Bind(R.id.content_tv)
        TextView content_tv;

        public ViewHolderItem(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

        }

        public void setListener(OnNoticeActionListener listener) {
            this.listener = listener;
        }
    }

    public interface OnNoticeActionListener {
        public void onStart();

        public void onMove(int fromPosition, int toPosition);

        public void onEnd();
    }
}
