/*
 * Handles a tap on option A of the current question: locks both option rows, colours A green and B
 * black, and saves A's type as the chosen one and B's as the other. It then either ends the test
 * or queues the next question.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;

import com.obvelor.qxl.common.db.models.Question;

import java.util.List;

class AnswerAClickListener implements View.OnClickListener {
    final MajorVersionActivity activity;
    /**
     * 1-based number of the question to show next, one above the question this listener answers.
     */
    final int index;
    final Question question;
    final List questions;

    AnswerAClickListener(MajorVersionActivity activity, int index, Question question, List questions) {
        this.activity = activity;
        this.index = index;
        this.question = question;
        this.questions = questions;
    }

    @Override
    public void onClick(View v) {
        activity.disableAnswers();
        activity.paintAnswerHighlight(
                activity.questionAView,
                activity.answerAView,
                activity.questionBView,
                activity.answerBView
        );

        activity.testModel.saveAnswer(question.getaType(), question.getbType());
        if (! activity.checkFinished(index)) {
            activity.scheduleQuestion(questions, index);
        }
    }
}
