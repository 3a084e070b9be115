/*
 * Shows one report type as a row: setData writes its name into checkContent and mirrors its
 * is_check flag as checkAccusa's selected state. build inflates the row layout and wraps it. A
 * click anywhere on the row passes the bound data to the listener set by setItemListener, which
 * AccusationDialog uses to move the single tick.
 */
package com.obvelor.qxl.common.widgets.accusation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.db.models.AccusationDao;
import com.obvelor.qxl.common.viewholder.BaseViewHolderItem;

public class AccusationViewHolder<T> extends BaseViewHolderItem<T> implements View.OnClickListener, View.OnLongClickListener {

    @Bind(R.id.check_accusa)
    ImageButton checkAccusa;
    @Bind(R.id.check_content)
    TextView checkContent;
    private ItemEventListener listener;
    private T data;

    public AccusationViewHolder(View view) {
        super(view);
        try{
            ButterKnife.bind(this, view);
        }catch (Exception e){

        }
        view.setOnClickListener(this);
    }

    public static BaseViewHolderItem build(Context context, ViewGroup root) {
        // Inflated with root for its layout params but attachToRoot false, since the RecyclerView
        // attaches the row itself.
        View root2 = LayoutInflater.from(context).inflate(R.layout.xiaoquan_accusation_item, root, false);
        return new AccusationViewHolder(root2);
    }

    @Override
    public BaseViewHolderItem setData(T data) {
        this.data = data;
        // Data that is null or not an AccusationDao leaves the views showing whatever the previous
        // item set.
        if (this.data != null && this.data instanceof AccusationDao) {

            AccusationDao dao = (AccusationDao) this.data;
            if (dao != null) {
                checkContent.setText(dao.getName());
                if(dao.is_check()){
                    checkAccusa.setSelected(true);
                }else{
                    checkAccusa.setSelected(false);
                }

            }
        }
        return this;
    }

    @Override
    public BaseViewHolderItem setItemListener(ItemEventListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public boolean onLongClick(View v) {
        if (listener != null) {
            listener.onItemLongClick(data);
        }
        // Returning true consumes the long press so it does not also fire a click.
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                if (listener != null) {
                    listener.onItemClick(data);
                }
                break;
        }
    }


}
