/*
 * Binds the eleven views of the major version quiz screen to MajorVersionActivity's fields. Each
 * lookup fails with the quoted description if its id is missing, so binding stops at the first
 * absent view. No listeners are attached here; the activity sets its own on the cancel icon and on
 * the option rows for every question. unbind clears the same eleven fields.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelor.qxl.R;

public class MajorVersionActivity$$ViewBinder<T extends com.obvelor.qxl.home.charactertest.activities.MajorVersionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    // The cancel icon gets its click handler later, from bindCancel in the activity.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancelView'");
    target.cancelView = finder.castView(view, R.id.cancel, "field 'cancelView'");
    view = finder.findRequiredView(source, R.id.character_question, "field 'characterQuestionView'");
    target.characterQuestionView = finder.castView(view, R.id.character_question, "field 'characterQuestionView'");
    // The question and answer text views of each option are recoloured as a pair when an option is
    // chosen, and reset to black before the next question.
    view = finder.findRequiredView(source, R.id.question_A, "field 'questionAView'");
    target.questionAView = finder.castView(view, R.id.question_A, "field 'questionAView'");
    view = finder.findRequiredView(source, R.id.question_B, "field 'questionBView'");
    target.questionBView = finder.castView(view, R.id.question_B, "field 'questionBView'");
    view = finder.findRequiredView(source, R.id.answer_A, "field 'answerAView'");
    target.answerAView = finder.castView(view, R.id.answer_A, "field 'answerAView'");
    view = finder.findRequiredView(source, R.id.answer_B, "field 'answerBView'");
    target.answerBView = finder.castView(view, R.id.answer_B, "field 'answerBView'");
    view = finder.findRequiredView(source, R.id.question_count, "field 'questionCountView'");
    target.questionCountView = finder.castView(view, R.id.question_count, "field 'questionCountView'");
    // These row layouts are the tap targets; each question replaces their listeners, and
    // disableAnswers turns their clicks off.
    view = finder.findRequiredView(source, R.id.question_linear_A, "field 'questionLinearALayout'");
    target.questionLinearALayout = finder.castView(view, R.id.question_linear_A, "field 'questionLinearALayout'");
    view = finder.findRequiredView(source, R.id.question_linear_B, "field 'questionLinearBLayout'");
    target.questionLinearBLayout = finder.castView(view, R.id.question_linear_B, "field 'questionLinearBLayout'");
    // Root layout that the activity covers with its pop window on creation and later uncovers
    // through hidePop.
    view = finder.findRequiredView(source, R.id.major_version, "field 'majorVersionLayOut'");
    target.majorVersionLayOut = finder.castView(view, R.id.major_version, "field 'majorVersionLayOut'");
  }

  @Override
  public void unbind(T target) {
    target.title = null;
    target.cancelView = null;
    target.characterQuestionView = null;
    target.questionAView = null;
    target.questionBView = null;
    target.answerAView = null;
    target.answerBView = null;
    target.questionCountView = null;
    target.questionLinearALayout = null;
    target.questionLinearBLayout = null;
    target.majorVersionLayOut = null;
  }
}
