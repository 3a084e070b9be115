/*
 * A full-width drop-down grid of question types in four columns. While opening, it draws a down
 * arrow as the right-hand drawable of a TextView found inside the anchor. loadQuestionTypes starts
 * a TypeFilterPresenter refresh and setQuestionTypes installs the adapter. A pick stores the type,
 * posts the QuestionType object itself on the default EventBus and dismisses the popup.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.widgets.Layout.AutoGridLayoutManager;
import com.obvelor.qxl.xiaoquan.ask.listener.RefreshListener;
import com.obvelor.qxl.xiaoquan.ask.presenter.TypeFilterPresenter;
import com.obvelor.qxl.xiaoquan.ask.adapters.QuestionTypeAdapter;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;

import java.util.List;

public class XiaoQPopWindow extends PopupWindow implements QuestionTypeAdapter.OnTypeSelectListener<QuestionType>, AskPopupView {
    private Activity activity;
    private View contentView;
    /**
     * Looked up from the first anchor passed to showAt, then reused on later calls.
     */
    TextView arrowView;
    @Bind(R.id.question_type_view)
    RecyclerView mRecyclerView;
    private QuestionTypeAdapter adapter;
    private QuestionType selectedType;
    private PopupWindow.OnDismissListener dismissListener = new PopupDismissListener(this);


    private RefreshListener presenter;

    public XiaoQPopWindow(Activity activity) {
        this.activity = activity;

        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.xiaoq_question_type_filter, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);

        update();
        setBackgroundDrawable(new ColorDrawable(0x00000000));

        setOnDismissListener(dismissListener);

    }

    @Override
    public void loadQuestionTypes(){
        presenter = new TypeFilterPresenter(this);
        presenter.onRefresh();
    }
    @Override
    public void setQuestionTypes(List<QuestionType> questionTypes) {
        // Expects a non-null, non-empty list, because the first entry becomes the default
        // selection while none is picked. No entry is filtered out.
        adapter = new QuestionTypeAdapter<>(contentView.getContext(), questionTypes);
        adapter.setListener(this);

        if(null == selectedType) {
            selectedType = questionTypes.get(0);
        }

        adapter.setSelected(selectedType);

        AutoGridLayoutManager gridLayoutManager = new AutoGridLayoutManager(activity, 4);

        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showAt(View parent) {
        if(!isShowing()) {
            try {
                // The anchor must contain a question_type_arrow view. Otherwise the lookup yields
                // null, setArrowIcon throws, the catch prints the exception and the popup stays
                // hidden.
                if (arrowView == null) {
                    arrowView = (TextView) parent.findViewById(R.id.question_type_arrow);
                }
                setArrowIcon(arrowView, R.mipmap.ask_icon_arrow_down);
                showAsDropDown(parent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A call while the popup is showing closes it, so showAt works as a toggle.
            dismiss();
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public void dismissPopup() {
        dismiss();
    }

    @Override
    public void onSelect(QuestionType itemData) {
        selectedType = itemData;
        // The selected QuestionType instance itself is posted, so subscribers must be registered
        // for QuestionType.
        de.greenrobot.event.EventBus.getDefault().post(itemData);
        dismiss();
    }

    final void setArrowIcon(TextView arrowView, int res) {
        Drawable popArrow = activity.getResources().getDrawable(res);

        // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
        // drawable's minimum size, e.g. 0,0 to 24,24 for a 24 by 24 icon.
        popArrow.setBounds(0, 0, popArrow.getMinimumWidth(), popArrow.getMinimumHeight());

        // Passing null for left, top and bottom leaves the arrow as the only compound drawable.
        arrowView.setCompoundDrawables(null, null, popArrow, null);

    }
}
