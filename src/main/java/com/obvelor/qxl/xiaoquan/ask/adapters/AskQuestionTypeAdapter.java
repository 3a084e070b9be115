/*
 * Lists question types in a RecyclerView and reports the type the user taps. onCreateViewHolder
 * inflates one row per entry and gives each holder internalListener, an object built with this
 * adapter, rather than the public listener. onBindViewHolder writes the type's name into the row.
 * The holder's click handler reads the tapped entry from the adapter's items and passes it to that
 * internal listener.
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

public class AskQuestionTypeAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    TypeSelectListener<T> listener;
    private TypeSelectListener<T> internalListener = new TypeSelectForwarder(this);
    private Context context;
    T selected;
    List<T> items;

    public AskQuestionTypeAdapter(Context context, List<T> items) {
        this.context = context;
        this.items = items;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.xiaoq_ask_question_type_item, parent, false);
        ViewHolder holder = new ViewHolder(view, this.internalListener);
        holder.setListener(this.internalListener);
        return holder;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AskQuestionTypeAdapter.ViewHolder) {
            // Each entry is cast to QuestionType even though the list is typed T, so the list must
            // hold QuestionType objects or binding throws ClassCastException.
            QuestionType questionType = (QuestionType) this.items.get(position);
            ((ViewHolder) holder).questionTypeView.setText(questionType.getName());
        }

    }

    public int getItemCount() {
        return this.items.size();
    }

    public void setListener(TypeSelectListener<T> listener) {
        this.listener = listener;
    }

    public void setSelected(T selected) {
        this.selected = selected;
    }

    public static abstract interface TypeSelectListener<T> {
        public abstract void onTypeSelected(T item);
    }

    /**
     * This is a non-static inner class, so onClick reads the adapter's current items field
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.question_type)
        TextView questionTypeView;
        @Bind(R.id.line1)
        View line1;
        private TypeSelectListener<T> listener;


        public ViewHolder(View view, TypeSelectListener listener) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            this.listener = listener;
        }

        public void onClick(View view) {
            // getAdapterPosition gives the row's current index in items, so a tap reports the
            // entry shown at that moment.
            T item = items.get(getAdapterPosition());
            if (listener != null)
                listener.onTypeSelected(item);
        }

        public void setListener(TypeSelectListener listener) {
            this.listener = listener;

        }


    }
}
