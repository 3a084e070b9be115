/*
 * Posted by scheduleQuestion to run after the delay. It clears the previous green highlight, then
 * shows the question at the stored 1-based index.
 */
package com.obvelor.qxl.home.charactertest.activities;

import java.util.List;

class ShowNextQuestionRunnable implements Runnable {
    final MajorVersionActivity activity;
    final List questions;
    final int index;

    ShowNextQuestionRunnable(MajorVersionActivity activity, List questions, int index) {
        this.activity = activity;
        this.questions = questions;
        this.index = index;
    }

    @Override
    public void run() {
        activity.resetColors();
        activity.showQuestion(questions, index);
    }
}
