/*
 * Fills a child row with its text and, on a tap, hands the row's ItemData to the listener given at
 * bind time.
 */
package com.obvelor.qxl.common.widgets.recyclertree.viewholder;

import android.view.View;

import com.obvelor.qxl.common.widgets.recyclertree.interfaces.OnChildClickListener;
import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;

/** A child row: its text; a tap reports the row. */
public class ChildViewHolder extends BaseViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    public void bindView(final ItemData itemData, int position, final OnChildClickListener onChildClickListener) {
        if (text != null) {
            text.setText(itemData.getText());
        }
        // Set again on every bind, so a recycled holder reports the row it now shows; a null
        // listener makes the tap do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener != null) {
                    onChildClickListener.onChildClick(itemData);
                }
            }
        });
    }
}
