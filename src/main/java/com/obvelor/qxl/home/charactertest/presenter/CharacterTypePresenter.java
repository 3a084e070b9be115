/*
 * When notified of completion, reads every CharacterType stored in the local database and passes
 * the whole list to the view; nothing happens if the view is null.
 */
package com.obvelor.qxl.home.charactertest.presenter;

import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.CharacterType;
import com.obvelor.qxl.home.charactertest.activities.SimpleVersionView;
import com.obvelor.qxl.home.charactertest.callbacks.CompletionCallback;

import java.util.List;

public class CharacterTypePresenter implements CompletionCallback {

    private SimpleVersionView view;

    public CharacterTypePresenter(SimpleVersionView view) {
        this.view = view;
    }

    @Override
    public void onComplete() {
        if (view == null) {
            return;
        }
        List<CharacterType> types = DbManager.getInstance().queryAll(CharacterType.class);
        view.showTypes(types);
    }
}
