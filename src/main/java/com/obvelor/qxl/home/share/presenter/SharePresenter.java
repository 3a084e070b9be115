/*
 * Presenter for the share screen that stores the ActivityHost it is given. The private no-argument
 * constructor forces callers to pass a host, and destroy has an empty body.
 */
package com.obvelor.qxl.home.share.presenter;

import com.obvelor.qxl.home.share.activities.ActivityHost;
import com.obvelor.qxl.home.share.contract.Presenter;
import com.obvelor.qxl.home.share.contract.ShareContract;

public class SharePresenter implements ShareContract, Presenter {
    @SuppressWarnings("unused")
    private static final int DEFAULT_VALUE = 0;
    private SharePresenter(){}
    private ActivityHost host;

    public SharePresenter(ActivityHost t) {
        this.host = t;
    }

    @Override
    public void destroy() {
    }
}
