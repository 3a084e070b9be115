/*
 * Shows a character-test result as a RecyclerView list. Position 0 is a header filled from the
 * listener's current character type, and every later position is a numbered major taken from the
 * same list whose size sets the item count. Both holder kinds share the adapter's majors list and
 * listener. Tapping a major row opens that major's details through Navigator, while the header
 * ignores clicks. Because getItemViewType returns the position itself, onCreateViewHolder picks
 * the header layout only for position 0 and the item layout for all others.
 */
package com.obvelor.qxl.home.charactertest.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.util.ExceptionUtil;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.charactertest.activities.ResultView;
import com.obvelor.qxl.home.charactertest.models.CharacterMajor;
import com.obvelor.qxl.home.charactertest.models.CharacterTypeItem;

import java.util.List;

public class CharacterResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Also sets the row count, so index 0 occupies the header slot and is never shown as a major.
     */
    List<CharacterMajor> majors;
    private ResultView listener;

    public CharacterResultAdapter(Context context, List<CharacterMajor> majors, ResultView listener) {
        this.context = context;
        this.majors = majors;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.home_character_result_main, parent, false);
            holder = new ViewHolderMain(view, listener);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.home_character_result_item, parent, false);
            holder = new ViewHolderItem(view, listener, majors);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched on every bind, though only the header uses it, so the header always reflects the
        // listener's current type.
        CharacterTypeItem item = listener.getCharacterType();
        if (position == 0) {
            ((ViewHolderMain) holder).titleView.setText("您属于" + item.getName());
            ((ViewHolderMain) holder).contentView.setText(item.getInstruction());
            ((ViewHolderMain) holder).domainView.setText(item.getSuitableField());
            ((ViewHolderMain) holder).careerView.setText(item.getSuitableVocational());
        } else {
            ViewHolderItem itemHolder = (ViewHolderItem) holder;
            // The index matches the adapter position, so the row at position 3 shows majors.get(3)
            // labelled "3、" followed by its name; numbering starts at 1 because position 0 is the
            // header.
            CharacterMajor major = itemHolder.majors.get(position);
            ((ViewHolderItem) holder).titleView.setText(position + "、" + major.getName());
        }
    }

    @Override
    public int getItemCount() {
        return majors.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are recycled only between rows at the
        // same position; 0 selects the header layout.
        return position;
    }

    static class ViewHolderMain extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.title)
        TextView titleView;
        @Bind(R.id.content)
        TextView contentView;
        @Bind(R.id.domain)
        TextView domainView;
        @Bind(R.id.career)
        TextView careerView;

        ResultView listener;

        public ViewHolderMain(View view, ResultView listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        /**
         * Leaves listener null until setListener is called.
         */
        public ViewHolderMain(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void setListener(ResultView listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
        }
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.major_content)
        TextView titleView;

        ResultView listener;

        /**
         * Same list instance the adapter counts over, so an adapter position indexes it directly.
         */
        List<CharacterMajor> majors;

        public ViewHolderItem(View view, ResultView listener, List<CharacterMajor> majors) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
            this.majors = majors;
        }

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void setListener(ResultView listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition maps the tapped row back to majors; a null entry does nothing.
            int position = getAdapterPosition();
            CharacterMajor major = majors.get(position);
            if (major != null) {
                // Any failure opening the details screen, including the cast of the view's context
                // to Activity, is logged rather than propagated out of the click.
                try {
                    Navigator.openMajorDetails((Activity) view.getContext(), major.getMajor_id());
                } catch (Exception e) {
                    ExceptionUtil.logException(e);
                }
            }
        }
    }
}
