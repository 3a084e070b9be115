/*
 * Shows university detail as an expandable list of header rows, each followed by a body row, with
 * both rendered as HTML text. buildItems turns parallel title and content lists into one flat
 * alternating list. The RecyclerView callbacks delegate to buildViewHolder and bindViewHolder,
 * which pick the holder by view type. The holders read their row from the base adapter's
 * visibleItems.
 */
package com.obvelor.qxl.home.universities.detail.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.common.models.UniversityDetail;
import com.obvelor.qxl.common.widgets.expandrecyclerview.ExpandableRecyclerAdapter;
import com.obvelor.qxl.common.widgets.expandrecyclerview.ListItem;
import com.obvelor.qxl.home.universities.detail.widget.models.UniversityDetailModel;

import java.util.ArrayList;
import java.util.List;

public class UniversityDetailAdapter extends ExpandableRecyclerAdapter {
    /**
     * View type for body rows; headers use 1001, and any type other than 1001 is built and bound
     * as a body row.
     */
    public static final int CHILD_TYPE = 1002;
    public BaseActivity callback;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return buildViewHolder(parent, viewType);
    }

    public UniversityDetailAdapter(Context context, BaseActivity callback) {
        super(context);
        this.callback = callback;
    }

    public ViewHolder buildViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder;
        switch (viewType) {
            case 1001:
                holder = new ParentViewHolder2(inflate(R.layout.home_university_detail_activity_parent_item, parent));
                break;
            default:
                holder = new ChildViewHolder2(inflate(R.layout.home_university_detail_activity_child_item, parent));
                break;
        }
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // The type is looked up again for this position, so the cast matches the holder that
        // buildViewHolder created for that type.
        switch (getItemViewType(position)) {
            case 1001:
                ((ParentViewHolder2) holder).bind(position);
                break;
            default:
                ((ChildViewHolder2) holder).bindData(position);
                break;
        }
    }

    /**
     * Precondition: content has at least as many entries as title, because content.get(j) is read
     * for each title index. Example: titles [A, B] and contents [a, b] give [header A, body a,
     * header B, body b], twice the title count.
     */
    public List<ListItem<BaseItem>> buildItems(ArrayList<String> title, ArrayList<String> content, UniversityDetail university) {
        List<ListItem<BaseItem>> parents = new ArrayList<>();
        for (int j = 0; j < title.size(); j++) {
            UniversityDetailModel model = new UniversityDetailModel();
            model.setContent(title.get(j));
            parents.add(new ListItem(1001, model));

            UniversityDetailModel model2 = new UniversityDetailModel();
            model2.setContent(content.get(j));
            parents.add(new ListItem(CHILD_TYPE,model2));
        }
        return parents;
    }

    public class ParentViewHolder2 extends ParentViewHolder {
        TextView headerNameView;
        ListItem item;

        public ParentViewHolder2(View itemView) {
            // The arrow image is passed to the base holder along with the row view.
            super(itemView, (ImageView) itemView.findViewById(R.id.item_arrow));
            headerNameView = (TextView) itemView.findViewById(R.id.item_header_name);
        }

        @Override
        public void bind(int position) {
            // Base binding runs before the text is set; position indexes visibleItems, the rows
            // currently shown.
            super.bind(position);
            item = (ListItem) visibleItems.get(position);
            // A missing item, or data of another type, returns without setting text, so a recycled
            // row keeps its previous text.
            if (item == null || item.data == null || !(item.data instanceof UniversityDetailModel)) {
                return;
            }
            // Content is parsed as HTML, so markup in the title is rendered rather than shown
            // literally.
            headerNameView.setText(Html.fromHtml(((UniversityDetailModel) item.data).getContent()));
        }
    }

    public class ChildViewHolder2 extends ViewHolder {
        TextView nameView;
        ListItem item;

        public ChildViewHolder2(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.item_name);
        }

        public void bindData(int position) {
            item = (ListItem) visibleItems.get(position);
            if (item == null || item.data == null || !(item.data instanceof UniversityDetailModel)) {
                return;
            }
            // Same HTML rendering and early return as the header row.
            nameView.setText(Html.fromHtml(((UniversityDetailModel) item.data).getContent()));
        }
    }
}
