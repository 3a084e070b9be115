/*
 * Runnable posted from onCreate that opens the region picker once its delay elapses.
 */
package com.obvelor.qxl.me.selectuniversity.activities;

class PickRegionTask implements Runnable {
    final SelectUniversityActivity activity;

    PickRegionTask(SelectUniversityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pickRegion();
    }
}
