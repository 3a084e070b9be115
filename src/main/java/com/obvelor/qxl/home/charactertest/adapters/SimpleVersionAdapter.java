/*
 * Lists the character types as numbered rows, each name shown with the text inside its full-width
 * parentheses tinted green. Holders share the adapter's types list, so a tap maps the row's
 * adapter position straight to a CharacterType, wraps it in a CharacterTypeItem and opens the
 * result screen through Navigator. The context passed in is used both to inflate rows and to
 * resolve the highlight colour.
 */
package com.obvelor.qxl.home.charactertest.adapters;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.db.models.CharacterType;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.charactertest.activities.SimpleVersionView;
import com.obvelor.qxl.home.charactertest.models.CharacterTypeItem;

import java.util.List;

public class SimpleVersionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private SimpleVersionView listener;
    List<CharacterType> types;

    public SimpleVersionAdapter(Context context, List<CharacterType> types, SimpleVersionView listener) {
        this.context = context;
        this.types = types;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_character_simple_item, parent, false);
        return new ViewHolderItem(view, listener, types);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Displayed numbers start at one, so position 0 is labelled 1; the title is styled before
        // it is set.
        SpannableStringBuilder builder = highlightParenthesized(types.get(position).getName());
        ((ViewHolderItem) holder).titleView.setText(builder);
        ((ViewHolderItem) holder).numberView.setText((position + 1) + "");
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    static class ViewHolderItem extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.title)
        TextView titleView;
        @Bind(R.id.number)
        TextView numberView;

        SimpleVersionView listener;
        /**
         * Same list as the adapter's, so an adapter position indexes it directly.
         */
        List<CharacterType> types;

        public ViewHolderItem(View view, SimpleVersionView listener, List<CharacterType> types) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
            this.types = types;
        }

        public ViewHolderItem(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        void setListener(SimpleVersionView listener) {
            this.listener = listener;
        }

        @Override
        public void onClick(View view) {
            // The tapped row's position picks the type, and a new CharacterTypeItem is built on
            // each click.
            int position = getAdapterPosition();
            CharacterType type = types.get(position);
            CharacterTypeItem item = new CharacterTypeItem(type);
            Navigator.openCharacterResult((Activity) view.getContext(), item);
        }
    }

    /**
     * Colours the text strictly between the first （ and the last ） green. For A（BC）, indexOf gives
     * 1 so start is 2, lastIndexOf gives 4, and characters 2 and 3, BC, are coloured. With no
     * opening bracket start becomes 0; setSpan needs a non-negative end at or after start, so the
     * name must contain the closing bracket after the opening one.
     */
    private SpannableStringBuilder highlightParenthesized(String source) {
        int start = source.indexOf("（") + 1;
        int end = source.lastIndexOf("）");
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorGreen)),
                start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }
}
