/*
 * Handles a tap on option B of the current question: locks both option rows, colours B green and A
 * black, and saves B's type as the chosen one ahead of A's. It then ends the test or queues the
 * next question.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;

import com.obvelor.qxl.common.db.models.Question;

import java.util.List;

class AnswerBClickListener implements View.OnClickListener {
    final MajorVersionActivity activity;
    final int index;
    final Question question;
    final List questions;

    AnswerBClickListener(MajorVersionActivity activity, int index, Question question, List questions) {
        this.activity = activity;
        this.index = index;
        this.question = question;
        this.questions = questions;
    }

    @Override
    public void onClick(View v) {
        activity.disableAnswers();
        activity.paintAnswerHighlight(
                activity.questionBView,
                activity.answerBView,
                activity.questionAView,
                activity.answerAView
        );

        // The arguments are swapped relative to option A, so the first argument is always the
        // tapped option's type.
        activity.testModel.saveAnswer(question.getbType(), question.getaType());
        if (! activity.checkFinished(index)) {
            activity.scheduleQuestion(questions, index);
        }
    }
}
