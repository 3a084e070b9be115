/*
 * Contract for a popup that is shown anchored to a view, filled with question types and dismissed,
 * and that can return its host activity.
 */
package com.obvelor.qxl.xiaoquan.ask.widgets;

import android.app.Activity;
import android.view.View;

import com.obvelor.qxl.xiaoquan.ask.models.QuestionType;

import java.util.List;

public interface AskPopupView {

    void showAt(View view);

    void setQuestionTypes(List<QuestionType> types);

    Activity getHostActivity();
    void dismissPopup();

    /**
     * Loads the question types into the popup.
     */
    void loadQuestionTypes();
}
