/*
 * Screen for editing one profile text field: the nickname (type 1) or the signature (type 2),
 * chosen by an int in the launching intent. onCreate reads the type, binds the views, creates the
 * presenter and prefills the field from the session user. Save hands the text to
 * EditInfoPresenterImpl, which validates it, sends it and calls back through the EditInfoView
 * methods here. On success the session user is updated and persisted, and the screen closes.
 */
package com.obvelor.qxl.me.editinfo.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.activities.BaseActivity;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.me.editinfo.presenter.EditInfoPresenterImpl;

public class MeInfoEditActivity extends BaseActivity implements EditInfoView {

    @Bind(R.id.cancel)
    View cancelBtn;

    @Bind(R.id.save)
    View saveBtn;

    @Bind(R.id.title)
    TextView titleView;

    @Bind(R.id.edit_nic_name)
    EditText textEdit;

    @Bind(R.id.delete)
    View deleteBtn;

    /**
     * -1 means no type was supplied; in that case setupViewByType and onSaveClick do nothing.
     */
    private int type = -1;
    private String savedText;
    private EditInfoPresenterImpl presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = this.getIntent();
        if (intent != null) {
            // The type sits in a nested Bundle stored under the "bundle" extra, not directly in
            // the intent's own extras.
            Bundle extras = intent.getBundleExtra("bundle");
            if (extras != null) {
                this.type = extras.getInt("type", -1);
            }
        }

        this.setContentView(R.layout.me_nic_name_edit_activity);
        // Binding must follow setContentView and come before setupViewByType, which uses titleView
        // and textEdit.
        ButterKnife.bind(this);
        this.presenter = new EditInfoPresenterImpl(this);
        this.setupViewByType();
    }

    private void setupViewByType() {
        switch(this.type) {
            case 1:
                this.titleView.setText(this.getString(R.string.nic_name));
                this.textEdit.setHint(this.getString(R.string.nic_hint));

                // Any failure while reading the session, such as a failed cast of the application
                // context, leaves the field empty rather than stopping the screen.
                try {
                    AppContext appContext = (AppContext)this.getApplicationContext();
                    User user = appContext.getSession();
                    if(user != null) {
                        this.textEdit.setText(user.getNickname());
                    }
                } catch (Exception e) {
                    ;
                }
                break;
            case 2:
                this.titleView.setText(this.getString(R.string.sign));
                this.textEdit.setHint(this.getString(R.string.sign_hint));

                try {
                    AppContext appContext = (AppContext)this.getApplicationContext();
                    User user = appContext.getSession();
                    if(user != null) {
                        this.textEdit.setText(user.getAutograph());
                    }
                } catch (Exception e) {
                    ;
                }
        }

    }

    @OnClick(R.id.delete)
    void onDeleteClick() {
        if(this.textEdit != null) {
            this.textEdit.setText((CharSequence)null);
        }

    }

    @OnClick(R.id.save)
    void onSaveClick() {
        if(this.textEdit != null) {
            // Appending an empty string turns the Editable into a String.
            String text = this.textEdit.getText()+"";
            Log.e("text","text:" + text);
            if(1 == this.type) {
                // Kept so that onSaveSuccess can write this same text back into the field and into
                // the session user.
                this.savedText = text;
                this.presenter.saveUserInfo(1, text);
            } else if(2 == this.type) {
                this.savedText = text;
                this.presenter.saveUserInfo(2, text);
            }
        }

    }

    @OnClick(R.id.cancel)
    void onCancelClick() {
        // Result code 0 is the value of Activity.RESULT_CANCELED.
        this.setResult(0);
        this.finish();
    }

    @Override
    public void onSaveSuccess(String message) {
        String toast = message;
        if(message == null) {
            toast = this.getString(R.string.info_edit_success);
        }

        ToastUtils.showToastMessage(this, toast);
        this.textEdit.setText(this.savedText);
        // The session user's field is set from savedText, stored with setUser and persisted with
        // saveUser before the screen closes.
        if(this.getApplicationContext() != null) {
            AppContext appContext = (AppContext)this.getApplicationContext();
            User user = appContext.getSession();
            if (this.type == 1) {
                if(user != null) {
                    user.setNickname(this.savedText);
                }
            } else if (this.type == 2) {
                if(user != null) {
                    user.setAutograph(this.savedText);
                }
            }
            appContext.setUser(user);
            appContext.saveUser();
        }

        this.finish();
    }

    @Override
    public void onSaveFailure(String message) {
        String toast = message;
        if(message == null) {
            toast = this.getString(R.string.info_edit_failure);
        }

        ToastUtils.showToastMessage(this, toast);
    }

    @Override
    public void onNameEmptyError() {
        ToastUtils.showToastMessage(this, this.getString(R.string.nic_name_null_error));
        this.finish();
    }

    @Override
    public void onSpaceError() {
        ToastUtils.showToastMessage(this, this.getString(R.string.nic_name_space_error));
    }

    @Override
    public void onFormatError() {
        ToastUtils.showToastMessage(this, this.getString(R.string.nic_name_format_error));
    }

    @Override
    public void onRepeatError() {
        // For a type other than 1 or 2, the toast text stays empty.
        String toast = "";
        if(this.type == 1) {
            toast = this.getString(R.string.nic_name_repeat_error);
        } else if(this.type == 2) {
            toast = this.getString(R.string.sign_repeat_error);
        }

        ToastUtils.showToastMessage(this, toast);
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        this.cancleLoadingDialog();
    }

    /**
     * onPauseEdit and onDetach are required by EditInfoView and do nothing here.
     */
    @Override
    public void onPauseEdit() {
    }

    @Override
    public void onDetach() {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is dropped before unbinding, and unbind nulls the view fields that the
        // click handlers check for null.
        presenter = null;
        ButterKnife.unbind(this);
    }
}
