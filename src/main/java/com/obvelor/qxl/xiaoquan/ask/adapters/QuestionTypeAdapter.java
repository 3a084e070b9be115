/*
 * Shows question types as selectable chips whose text is each QuestionType's name. Each holder
 * sends row taps to internalListener, a DataChangeForwarder built around this adapter. Binding
 * compares each row's id with the selected item's id to pick the filled green or hollow style.
 * Items are read as QuestionType despite the generic T, so the list must hold QuestionType
 * objects.
 */
package com.obvelor.qxl.xiaoquan.ask.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;

import java.util.List;

/**
 * 问题界面标签选择
 */

public class QuestionTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    List<T> items;

    /**
     * Read as a QuestionType when binding, so it must be one whenever it is non-null.
     */
    T selected; //选中
    OnTypeSelectListener<T> listener;
    private OnTypeSelectListener<T> internalListener = new DataChangeForwarder(this);


    public QuestionTypeAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xiaoq_question_type_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, internalListener);
        viewHolder.setListener(internalListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QuestionTypeAdapter.ViewHolder) {
            QuestionType type = (QuestionType) items.get(position);
            ViewHolder holer = (ViewHolder) holder;
            holer.questionTypeView.setText(type.getName());
            //选择器功能
            if (items != null && position < items.size()) {
                // With nothing selected, no style is applied, so the row keeps whatever background
                // and colour the layout or an earlier bind gave it.
                if (selected != null) {
                    // Matched by getId, not by reference, so a separate object with the same id
                    // still shows as selected.
                    if (((QuestionType) selected).getId() == type.getId()) {
                        holer.questionTypeView.setBackgroundResource(R.drawable.green_round_btn_bg);
                        holer.questionTypeView.setTextColor(android.support.v4.content.ContextCompat.getColor(context, android.R.color.white));
                    } else {
                        holer.questionTypeView.setBackgroundResource(R.drawable.green_round_hollow_btn_bg);
                        holer.questionTypeView.setTextColor(android.support.v4.content.ContextCompat.getColor(context, R.color.colorBlack));
                    }
                }
            }
        }
    }

    public void setListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value; rows restyle at their next bind.
     */
    public void setSelected(T selected) {
        this.selected = selected;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Not static, so the holder reads the enclosing adapter's current items list on every click.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.question_type)
        TextView questionTypeView;
        private OnTypeSelectListener<T> listener;

        public ViewHolder(View view, OnTypeSelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        @Override
        public void onClick(View v) {
            // The position is looked up at click time, so rows added or removed since binding
            // still map to the right item.
            int position = getAdapterPosition();
            T message = items.get(position);
            if (listener != null) listener.onSelect(message);
        }

        public void setListener(OnTypeSelectListener listener) {
            this.listener = listener;
        }
    }

    public interface OnTypeSelectListener<T> {
        void onSelect(T item);
    }
}
