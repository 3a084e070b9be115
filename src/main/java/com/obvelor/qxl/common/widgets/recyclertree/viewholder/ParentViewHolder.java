/*
 * Shows a parent row's text and turns its arrow to match the row's expand flag. A tap asks the
 * adapter's listener to open or close the children, then flips the flag and animates the arrow to
 * the new angle.
 */
package com.obvelor.qxl.common.widgets.recyclertree.viewholder;

import android.view.View;

import com.obvelor.qxl.common.widgets.recyclertree.interfaces.ItemDataClickListener;
import com.obvelor.qxl.common.widgets.recyclertree.model.ItemData;

/** A parent row: its text, and an arrow that turns down while its children are shown. */
public class ParentViewHolder extends BaseViewHolder {

    public ParentViewHolder(View itemView) {
        super(itemView);
    }

    public void bindView(final ItemData itemData, int position, final ItemDataClickListener imageClickListener) {
        if (text != null) {
            text.setText(itemData.getText());
        }
        if (image != null) {
            // Set without animation, because a recycled holder must show the row's current state
            // at once: 90 degrees when open, 0 when closed.
            image.setRotation(itemData.isExpand() ? 90 : 0);
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageClickListener == null) return;
                // The listener is called before the flag flips; with no listener, the tap changes
                // nothing.
                if (itemData.isExpand()) {
                    imageClickListener.onHideChildren(itemData);
                    itemData.setExpand(false);
                } else {
                    imageClickListener.onExpandChildren(itemData);
                    itemData.setExpand(true);
                }
                if (image != null) {
                    // Animates over 150 ms from the arrow's current angle to the angle for the new
                    // state.
                    image.animate().rotation(itemData.isExpand() ? 90 : 0).setDuration(150).start();
                }
            }
        });
    }
}
