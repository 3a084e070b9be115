/*
 * Runs the 48-question major version test. showQuestion renders a question by its 1-based index
 * and gives both option rows fresh listeners. A tap disables the rows, highlights the choice and
 * saves it to the shared CharacterTestModel. It then either posts the next question 600 ms later
 * or, after question 48, opens the result screen for the type named by the model's last answer.
 */
package com.obvelor.qxl.home.charactertest.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.db.models.CharacterType;
import com.obvelor.qxl.common.db.models.Question;
import com.obvelor.qxl.common.util.DialogHelper;
import com.obvelor.qxl.common.util.Navigator;
import com.obvelor.qxl.home.charactertest.models.CharacterTypeItem;
import com.obvelor.qxl.home.charactertest.presenter.CharacterTestModel;

import java.util.List;

public class MajorVersionActivity extends BaseActivity implements MajorVersionView{

    @Bind(R.id.title) TextView title;
    @Bind(R.id.cancel) ImageView cancelView;
    @Bind(R.id.character_question) TextView characterQuestionView;
    @Bind(R.id.question_A) TextView questionAView;
    @Bind(R.id.question_B) TextView questionBView;
    @Bind(R.id.answer_A) TextView answerAView;
    @Bind(R.id.answer_B) TextView answerBView;
    @Bind(R.id.question_count) TextView questionCountView;
    @Bind(R.id.question_linear_A) LinearLayout questionLinearALayout;
    @Bind(R.id.question_linear_B) LinearLayout questionLinearBLayout;
    @Bind(R.id.major_version) LinearLayout majorVersionLayOut;

    /**
     * Package-private so the answer listeners can call saveAnswer directly; initPresenter calls
     * reset on it before any answer is saved.
     */
    CharacterTestModel testModel;
    /**
     * Created on the thread running onCreate, so the delayed next-question runnables also run on
     * the main thread, where views may be touched.
     */
    Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_character_major_activity);
        ButterKnife.bind(this);
        title.setText("专业版测试");
        showPopWindow(title, majorVersionLayOut);
        initPresenter();
        bindCancel();
    }

    // 练题界面需要的处理器
    // 题目模型
    private void initPresenter() {
        handler = new Handler();
        testModel = new CharacterTestModel(this);
        testModel.reset();
    }

    @Override
    public void showQuestion(List<Question> questions, int index) {

        int arrayIndex = index - 1;
        Question question = questions.get(arrayIndex);
        renderQuestion(question, arrayIndex);

        // The listeners carry index + 1, the number of the following question. setOnClickListener
        // also makes each row clickable again, undoing disableAnswers from the previous tap.
        questionLinearALayout.setOnClickListener(new AnswerAClickListener(this, index + 1, question, questions));
        questionLinearBLayout.setOnClickListener(new AnswerBClickListener(this,index + 1, question, questions));
    }

    @Override
    public void onShow() {
        showPopMsg(getString(R.string.system_notice_data_empty), null, null, true, "");
    }

    @Override
    public void hidePop() {
        dismissPop(majorVersionLayOut);
    }

    @Override
    public void onBackPressed() {
        // The back key asks for confirmation instead of leaving at once; only the dialog's confirm
        // action finishes the activity.
        confirmExit();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    private void bindCancel() {
        cancelView.setOnClickListener(new CancelClickListener(this));
    }

    final void confirmExit() {
        DialogHelper.showConfirm(this, "温馨提示", "是否退出当前测试", new ExitConfirmListener(this));
    }

    /**
     * Called first on every tap, so a second tap during the 600 ms delay cannot save another
     * answer for the same question.
     */
    final void disableAnswers()
    {
        questionLinearALayout.setClickable(false);
        questionLinearBLayout.setClickable(false);
    }

    private void renderQuestion(Question question, int index) {
        characterQuestionView.setText((index + 1) + ". " + question.getQuestion());
        // The remaining count is 48 minus the zero-based index: question 1 (index 0) shows 48
        // left, and question 48 (index 47) shows 1.
        questionCountView.setText("剩 " + (48 - index) + " 题 / 共 48 题");
        answerAView.setText(question.getAnswerA());
        answerBView.setText(question.getAnswerB());
    }

    /**
     * The first pair turns green as the chosen option and the second pair turns black; callers
     * pass the tapped option's views first.
     */
    final void paintAnswerHighlight(
            TextView questionAText,
            TextView answerAText,
            TextView questionBText,
            TextView answerBText
    )
    {
        questionAText.setTextColor(ContextCompat.getColor(this, R.color.colorGreen));
        answerAText.setTextColor(ContextCompat.getColor(this, R.color.colorGreen));
        questionBText.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        answerBText.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
    }

    final void resetColors() {
        questionAView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        questionBView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        answerAView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
        answerBView.setTextColor(ContextCompat.getColor(this, R.color.colorBlack));
    }

    final void scheduleQuestion(List<Question> questions, int index) {
        Runnable runnable = new ShowNextQuestionRunnable(this, questions, index);

        handler.postDelayed(runnable, 600);
    }

    boolean checkFinished(int index) {
        // The index here is the listener's next-question number. Tapping question 48 passes 49,
        // and 49 - 1 == 48 ends the test. Any smaller number returns false, and the caller
        // schedules the next question.
        if ((index - 1) == 48) {
            String lastAnswer = testModel.getLastAnswer();

            recordCharacterType(lastAnswer);

            return true;
        }

        return false;
    }

    private void recordCharacterType(String characterName) {
        CharacterType characterType = testModel.findTypeByName(characterName);

        // Navigation and finish happen only when the last answer names a known type; otherwise
        // this method does nothing.
        if (characterType != null) {
            CharacterTypeItem characterTypeItem = new CharacterTypeItem(characterType);

            // 跳转结果界面
            Navigator.openCharacterResult(this, characterTypeItem);
            finish();
        }
    }
}
