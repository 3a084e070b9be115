/*
 * Handler that runs presenter work on the looper of the thread that created it. Message 1 loads
 * regions through the presenter's model.
 */
package com.obvelor.qxl.home.universities.find;

import android.os.Handler;
import android.os.Message;

class PresenterHandler extends Handler {

    final UniversityPresenter presenter;

    PresenterHandler(UniversityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 0: {
                int arg1 = msg.arg1;
                break;
            }

            case 1:
                // loadRegions filters on its second argument, so this selects the stored regions
                // whose p_region_id is "0".
                presenter.model.loadRegions("", "0");
                break;

            default:
        }
    }
}
