/*
 * Shows a full-screen report dialog that lists report types, lets the user tick one and submits it
 * for a given object. onCreate sizes the window, inflates the layout, binds the views and fills
 * the list. The types come from the local table, or first from the server when that table is
 * empty. showAccousationDialog stores the target object and token before showing, the submit click
 * sends the chosen type's id through AccusationApi, and dismissing clears every tick. The chosen
 * type sits in a static field, so all instances share it.
 */
package com.obvelor.qxl.common.widgets.accusation;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obvelor.qxl.R;
import com.obvelor.qxl.common.adapters.ItemEventListener;
import com.obvelor.qxl.common.adapters.MultiTypeAdapter;
import com.obvelor.qxl.common.api.HttpCallback;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.AccusationDao;
import com.obvelor.qxl.common.models.httpmodele.HttpResponse;
import com.obvelor.qxl.common.net.api.AccusationApi;
import com.obvelor.qxl.common.util.ToastUtils;
import com.obvelor.qxl.common.widgets.Layout.AutoLinearLayoutManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AccusationDialog extends AlertDialog implements DialogInterface.OnDismissListener {

    @Bind(R.id.accusa_List)
    RecyclerView accusaList;
    @Bind(R.id.cancel)
    Button cancel;
    @Bind(R.id.submit)
    Button submit;
    @Bind(R.id.backgroup)
    RelativeLayout backgroup;

    private AccusationApi accusationNetHandler;//举报

    Context activity;
    MultiTypeAdapter topicSearchAdapter;
    List<AccusationDao> mdataSet;
    private int objectType;//被举报内容的类型
    private String objectId;//被举报内容的id
    private String access_token;
    /**
     * Being static, one selection is shared by every AccusationDialog; null means nothing is
     * chosen, which blocks submit.
     */
    static AccusationDao selectModel;//选中的model

    public AccusationDialog(Context context) {
        super(context, R.style.CustomDialog);
        activity = context;
        accusationNetHandler = new AccusationApi(activity);
    }

    protected AccusationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        activity = context;
    }

    protected AccusationDialog(Context context, int themeResId) {
        super(context, themeResId);
        activity = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting width and height to MATCH_PARENT makes the dialog window fill the screen instead
        // of wrapping its content.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        setContentView(R.layout.xiaoquan_accusation_view);
        setCancelable(true);
        // Binding must follow setContentView, since the views are looked up in the dialog's
        // content.
        ButterKnife.bind(this);

        accusaList = (RecyclerView) findViewById(R.id.accusa_List);

        // Called only after binding, because the list path needs accusaList to be non-null.
        getAccusationTypeList();

        setOnDismissListener(this);
    }

    /**
     * 获取举报类型列表
     */
    public void getAccusationTypeList() {
        mdataSet = DbManager.getInstance().queryAll(AccusationDao.class);
        if (mdataSet == null || mdataSet.isEmpty()) {
            // Nothing stored yet: the types come from the server (loadAccusationTypes =
            // getAccusationTypeList), are kept in the local table and then listed.
            accusationNetHandler.loadAccusationTypes(new HttpCallback<List<AccountModel>>() {
                @Override
                public void onHttpsSuccess(List<AccountModel> types) {
                    List<AccusationDao> rows = new java.util.ArrayList<>();
                    for (AccountModel type : types) {
                        AccusationDao dao = new AccusationDao();
                        dao.setId(type.getId());
                        dao.setName(type.getName());
                        rows.add(dao);
                    }
                    // With no rows the table stays empty and the list is left without an adapter.
                    // Otherwise the method runs again, finds the saved rows and takes the list
                    // path; for example, if the server returns three types, three rows are saved
                    // and the second call builds an adapter over them.
                    if (!rows.isEmpty()) {
                        DbManager.getInstance().saveAll(rows);
                        getAccusationTypeList();
                    }
                }

                @Override
                public void onHttpsError(String errorMessage) {
                }
            });
            return;
        }
        if (mdataSet != null) {
            Map<Class, Class> relationShip = new HashMap<>();
            // Maps the model class to its holder class, so MultiTypeAdapter draws each
            // AccusationDao item with AccusationViewHolder.
            relationShip.put(AccusationDao.class, AccusationViewHolder.class);

            topicSearchAdapter = new MultiTypeAdapter<>(activity, mdataSet, relationShip);
            topicSearchAdapter.setItemListener(new ItemEventListener() {
                @Override
                public void onItemClick(Object model, int position) {

                }

                @Override
                public void onItemClick(Object model) {
                    // Single choice: the tapped item, matched by equals, becomes selectModel and
                    // is ticked, every other item is unticked, and then the list is redrawn. For
                    // example, with types A, B and C and B tapped, only B ends with is_check true.
                    if (model != null && mdataSet != null) {
                        if (model instanceof AccusationDao) {
                            AccusationDao dao = (AccusationDao) model;
                            for (AccusationDao dao2 : mdataSet) {
                                if (dao2.equals(dao)) {
                                    selectModel = dao2;
                                    dao2.setIs_check(true);
                                } else {
                                    dao2.setIs_check(false);
                                }
                            }
                            topicSearchAdapter.notifyDataSetChanged();
                        }
                    }
                }

                @Override
                public void onItemLongClick(Object model) {

                }
            });
            AutoLinearLayoutManager linearLayoutManager = new AutoLinearLayoutManager(activity);
            accusaList.setLayoutManager(linearLayoutManager);
            accusaList.setAdapter(topicSearchAdapter);
        }
    }

    /**
     * 显示举报dialog
     *
     */
    public void showAccousationDialog(int objectType, String objectId, String access_token) {

        // Kept for the submit click, which passes them on to saveAccusation.
        this.objectType = objectType;
        this.objectId = objectId;
        this.access_token = access_token;

        // Clears the previous choice so submit stays blocked until a type is tapped; the item
        // ticks were already reset on dismiss.
        selectModel = null;
        if (topicSearchAdapter != null) {
            topicSearchAdapter.notifyDataSetChanged();
        }
        // Calling again while the dialog is visible only updates the target fields.
        if (!isShowing()) {
            show();
        }

    }

    /**
     * 提交举报
     */
    public void saveAccusation(int typeid, int objectType, String objectId, String access_token) {
        // On success the choice is cleared and the dialog dismissed. On error a toast is shown and
        // the dialog stays open with the choice kept, so the user can submit again.
        accusationNetHandler.saveAccusation(typeid, objectType, objectId, access_token, new HttpCallback<HttpResponse>() {
            @Override
            public void onHttpsSuccess(HttpResponse data) {
                ToastUtils.showToastMessage(activity, "举报成功");
                //清空数据
                selectModel = null;
                dismiss();
            }

            @Override
            public void onHttpsError(String errorMessage) {
                ToastUtils.showToastMessage(activity, "举报失败");
            }
        });
    }

    /**
     * Cancel and backgroup both just dismiss. Submit shows a toast and stays open when no type is
     * selected; otherwise it sends the selected type's id with the stored object type, id and
     * token.
     */
    @OnClick({R.id.cancel, R.id.backgroup, R.id.submit})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.backgroup:
                dismiss();
                break;
            case R.id.submit:
                if (selectModel == null) {
                    ToastUtils.showToastMessage(activity, "举报类型不能为空");
                } else {
                    saveAccusation(selectModel.getId(), objectType, objectId, access_token);
                }
                break;
            default:
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        //清除状态
        if (mdataSet != null && mdataSet.size() > 0) {
            for (AccusationDao dao : mdataSet) {
                dao.setIs_check(false);
            }
        }
        if (topicSearchAdapter != null) {
            topicSearchAdapter.notifyDataSetChanged();
        }
    }
}
