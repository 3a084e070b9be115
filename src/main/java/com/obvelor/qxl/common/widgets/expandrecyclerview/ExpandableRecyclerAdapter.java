package com.obvelor.qxl.common.widgets.expandrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.obvelor.qxl.common.models.BaseItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of sections: items of type TYPE_HEADER (1001) are section heads, the items after each head
 * up to the next one are its rows. Sections start closed; a tap on a head opens or closes it (its
 * arrow turns). In MODE_ACCORDION (1) opening a section closes the others. visibleItems holds the
 * rows now shown.
 */
public abstract class ExpandableRecyclerAdapter<EH extends BaseItem, T extends ListItem<EH>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_HEADER = 1001;
    public static final int MODE_NORMAL = 0;
    public static final int MODE_ACCORDION = 1;
    private static final int ARROW_ROTATION_DURATION = 150;

    protected Context mContext;
    protected List<T> allItems = new ArrayList<>();
    protected List<T> visibleItems = new ArrayList<>();
    /** For each visible row, its index in allItems. */
    private List<Integer> indexList = new ArrayList<>();
    /** allItems indexes of the heads that are open. */
    private final List<Integer> expanded = new ArrayList<>();
    private int mode = MODE_NORMAL;

    public ExpandableRecyclerAdapter(Context context) {
        this.mContext = context;
    }

    protected View inflate(int resourceID, ViewGroup viewGroup) {
        return LayoutInflater.from(mContext).inflate(resourceID, viewGroup, false);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    /** A section head: a tap opens or closes its section; the arrow points down while open. */
    public class ParentViewHolder extends ViewHolder {
        protected ImageView arrow;

        public ParentViewHolder(View view, final ImageView arrow) {
            super(view);
            this.arrow = arrow;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleClick();
                }
            });
        }

        protected void handleClick() {
            int position = getLayoutPosition();
            if (position < 0) return;
            boolean opened = toggleExpandedItems(position);
            if (arrow != null) {
                arrow.animate().rotation(opened ? 90 : 0).setDuration(ARROW_ROTATION_DURATION).start();
            }
        }

        public void bind(int position) {
            if (arrow != null) {
                arrow.setRotation(isExpanded(position) ? 90 : 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        return visibleItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        return visibleItems.get(position).ItemType;
    }

    public void setItems(List<T> items) {
        allItems = items == null ? new ArrayList<T>() : items;
        expanded.clear();
        rebuildVisible();
        notifyDataSetChanged();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public boolean isExpanded(int position) {
        if (position < 0 || position >= indexList.size()) return false;
        return expanded.contains(indexList.get(position));
    }

    /** Opens or closes the section whose head is at position; true when it is now open. */
    protected boolean toggleExpandedItems(int position) {
        if (position < 0 || position >= indexList.size()) return false;
        Integer allIndex = indexList.get(position);
        boolean open;
        if (expanded.contains(allIndex)) {
            expanded.remove(allIndex);
            open = false;
        } else {
            if (mode == MODE_ACCORDION) {
                expanded.clear();
            }
            expanded.add(allIndex);
            open = true;
        }
        rebuildVisible();
        notifyDataSetChanged();
        return open;
    }

    private void rebuildVisible() {
        List<T> visible = new ArrayList<>();
        List<Integer> indexes = new ArrayList<>();
        boolean showRows = true;
        for (int i = 0; i < allItems.size(); i++) {
            T item = allItems.get(i);
            if (item.ItemType == TYPE_HEADER) {
                showRows = expanded.contains(i);
                visible.add(item);
                indexes.add(i);
            } else if (showRows) {
                visible.add(item);
                indexes.add(i);
            }
        }
        visibleItems = visible;
        indexList = indexes;
    }
}
