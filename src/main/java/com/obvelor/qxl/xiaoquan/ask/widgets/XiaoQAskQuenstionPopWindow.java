/*
 * A full-width drop-down list of question types whose open or closed state is shown by an arrow on
 * a caller-supplied ImageView. loadQuestionTypes creates a TypeFilterPresenter and starts its
 * refresh. setQuestionTypes, the AskPopupView callback that receives the types, fills the list
 * with an adapter that reports picks to onTypeSelected. A pick stores the type, posts a
 * QuestionTypeSelectedEvent on the default EventBus and closes the popup.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.xiaoquan.ask.listener.RefreshListener;
import com.obvelor.qxl.xiaoquan.ask.presenter.TypeFilterPresenter;
import com.obvelor.qxl.xiaoquan.ask.adapters.AskQuestionTypeAdapter;
import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;

import java.util.List;

public class XiaoQAskQuenstionPopWindow extends PopupWindow implements AskQuestionTypeAdapter.TypeSelectListener<QuestionType>, AskPopupView {
    private Activity activity;
    private View contentView;
    @Bind(R.id.question_type_view)
    RecyclerView mRecyclerView;
    private AskQuestionTypeAdapter questionTypeAdapter;
    /**
     * Kept across reloads so the same type stays highlighted. It defaults to the first remaining
     * entry only while nothing has been picked.
     */
    private QuestionType selectedType;
    ImageView arrowView;
    private PopupWindow.OnDismissListener dismissListener = new AskQuestionDismissListener(this);


    private RefreshListener presenter;

    public XiaoQAskQuenstionPopWindow(Activity activity, ImageView arrowView) {
        this.activity = activity;
        this.arrowView = arrowView;
        // The arrow starts in the right-pointing, closed state.
        this.arrowView.setBackgroundResource(R.mipmap.ask_icon_arrow_right);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        contentView = inflater.inflate(R.layout.xiaoq_question_type_filter_1, null);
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

    /**
     * 刷新问题类别数据.
     */
    @Override
    public void loadQuestionTypes(){
        // Each call builds a new presenter that replaces the previous one.
        presenter = new TypeFilterPresenter(this);
        presenter.onRefresh();
    }


    @Override
    public void setQuestionTypes(List<QuestionType> questionTypes) {
        if(null != questionTypes) {
            // Both conditions must match: a leading entry named 全部 with id -1 is removed from the
            // caller's list in place, but an entry named 全部 with another id stays.
            if(!questionTypes.isEmpty() && questionTypes.get(0).getName().equals("全部") && questionTypes.get(0).getId() == -1) {
                //移除全部选择项
                questionTypes.remove(0);
            }

            // If the list is empty after the removal, the adapter and layout manager are left as
            // they were.
            if(!questionTypes.isEmpty()) {
                questionTypeAdapter = new AskQuestionTypeAdapter<>(contentView.getContext(), questionTypes);
                questionTypeAdapter.setListener(this);

                if(null == selectedType) {
                    selectedType = questionTypes.get(0);
                }

                questionTypeAdapter.setSelected(selectedType);

                // Every delivery installs a fresh adapter and layout manager, replacing the
                // previous ones.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getHostActivity());

                mRecyclerView.setLayoutManager(linearLayoutManager);
                mRecyclerView.setAdapter(questionTypeAdapter);
            }
        }
    }


    @Override
    public void showAt(View parent) {
        if(!isShowing()) {
            // The arrow turns down before showing. If showing throws, the exception is printed and
            // the arrow stays down.
            arrowView.setBackgroundResource(R.mipmap.ask_icon_arrow_down);
            try {
                showAsDropDown(parent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A call while the popup is showing closes it and resets the arrow, so showAt works as
            // a toggle.
            dismissPopup();
        }
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    public void dismissPopup() {
        arrowView.setBackgroundResource(R.mipmap.ask_icon_arrow_right);
        dismiss();
    }

    @Override
    public void onTypeSelected(QuestionType itemData) {
        selectedType = itemData;
        // Only the id and name are copied into the event; subscribers do not receive the
        // QuestionType object.
        QuestionTypeSelectedEvent event = new QuestionTypeSelectedEvent();
        event.setId(itemData.getId());
        event.setName(itemData.getName());
        de.greenrobot.event.EventBus.getDefault().post(event);
        dismissPopup();
    }

    /**
     * Posted once per selection. Subscribers registered for this type receive the chosen id and
     * name.
     */
    public static class QuestionTypeSelectedEvent {
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
