/*
 * Shows a mixed BaseItem list in a RecyclerView with two row layouts chosen per position. Both
 * layouts are wrapped in the same ViewHolder, and binding writes text only for QuestionItem rows,
 * so a top bar keeps whatever its layout inflated. The adapter keeps the list it is given, not a
 * copy, so later changes to that list show only after a notify call.
 */
package com.obvelor.qxl.xiaoquan.general.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.models.BaseItem;
import com.obvelor.qxl.xiaoquan.general.models.QuestionItem;
import com.obvelor.qxl.xiaoquan.general.models.QuestionTopBar;

import java.util.List;

/**
 * Q&A list: a QuestionTopBar row shows the top bar, every other row a question's text.
 */
public class QAndAAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TOP_BAR = 0;
    private static final int TYPE_QUESTION = 1;

    private Context context;
    private List<BaseItem> data;

    public QAndAAdapter(Context context, List<BaseItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that isn't a QuestionTopBar gets the question layout, including a null entry
        // or some other BaseItem type.
        return data.get(position) instanceof QuestionTopBar ? TYPE_TOP_BAR : TYPE_QUESTION;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TOP_BAR ? R.layout.xiaoquan_qa_top_bar : R.layout.xiaoquan_qa_question_item;
        View view = LayoutInflater.from(context).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseItem item = data.get(position);
        // Other row types are left as inflated. String.valueOf turns a null question into the text
        // "null" instead of throwing.
        if (item instanceof QuestionItem) {
            ((ViewHolder) holder).question.setText(String.valueOf(((QuestionItem) item).getQuestion()));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. RecyclerView asks for types and bindings only at positions
        // below this count, so those methods never reach the null list.
        return data == null ? 0 : data.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView question;

        ViewHolder(View view) {
            super(view);
            // If a layout has no question_tv, this field is null; that is harmless for top-bar
            // rows, because they are never QuestionItem and so are never written to.
            question = (TextView) view.findViewById(R.id.question_tv);
        }
    }
}
