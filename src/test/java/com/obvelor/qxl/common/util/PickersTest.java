/*
 * Exercises the bottom wheel pickers from PickerDialogs inside a bare Robolectric activity. Each
 * test opens a picker and then calls pick(). pick() takes the dialog Robolectric last showed,
 * gathers its visible WheelViews in view-tree order, drags each by the rows asked and taps 确定. The
 * shared listener appends every result to picked in arrival order, so each assertion reads its
 * result by the order the pickers were used. Expected major and region ids come from scanning the
 * same database tables that fed the pickers.
 */
package com.obvelor.qxl.common.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.MajorDao;
import com.obvelor.qxl.common.db.models.MajorList;
import com.obvelor.qxl.common.db.models.MajorTypeDao;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.widgets.pickview.lib.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The bottom wheel pickers: a wheel turned by a drag and 确定 hand the row shown to the caller's
 * listener — year, high-school grade, sex, branch, the three levels of majors and regions in three
 * levels or one (both from the local database).
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    /**
     * Host activity for every dialog; it is rebuilt in setUp, so dialogs from one test never sit
     * on another's screen.
     */
    private Activity screen;
    /**
     * Results in the order the dialogs reported them, so index 0 is always the first picker a test
     * used.
     */
    private final List<String> picked = new ArrayList<>();
    /**
     * A plain pick is stored as the value alone, and an indexed pick as "value/index". For
     * example, the grade picker moved one row from 高一 stores "高二/1".
     */
    private final PickerDialogs.PickListener listener = new PickerDialogs.PickListener() {
        @Override
        public void onPicked(String value) {
            picked.add(value);
        }

        @Override
        public void onPickedWithIndex(String value, int index) {
            picked.add(value + "/" + index);
        }
    };

    /**
     * Runs before each test, because both tests read majors and regions through DbManager.
     */
    @Before
    public void setUp() {
        // Clears the static manager before the app's enter-time init runs, so no instance is
        // carried over from an earlier test.
        DbManager.instance = null;
        ((AppContext) AppRun.app()).initOnEnter();
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void pickersReturnTheRowTurnedTo() {
        // With no current value given, turning two rows is expected to land on the year two before
        // the current one.
        PickerDialogs.showYearPicker(screen, null, listener);
        pick(2);
        int year = Calendar.getInstance().get(Calendar.YEAR) - 2;
        // Starting from 高一, one row on gives 高二, so 高一 sits at index 0.
        PickerDialogs.showHighSchoolGradePicker(screen, "高一", listener);
        pick(1);
        PickerDialogs.showSexPicker(screen, null, listener);
        pick(1);
        PickerDialogs.showBranchTypePicker(screen, null, listener);
        pick(1);
        assertEquals(year + "年/" + year, picked.get(0));
        assertEquals("高二/1", picked.get(1));
        // Only the leading characters are compared, so the check holds whether this picker reports
        // through onPicked or through onPickedWithIndex with a "/index" suffix.
        assertEquals("男", picked.get(2).substring(0, 1));
        assertEquals("理科", picked.get(3).substring(0, 2));
    }

    @Test
    public void majorAndRegionPickersReturnTheIdOfTheRowsTurnedTo() {
        // The picker needs both levels in one MajorList: the major types and the majors
        // themselves, each read whole from the database.
        MajorList majors = new MajorList();
        majors.setMajor_types(DbManager.getInstance().queryAll(MajorTypeDao.class));
        majors.setMajors(DbManager.getInstance().queryAll(MajorDao.class));
        PickerDialogs.showMajorPicker(screen, majors, null, listener);
        // The first wheel is turned one row back (a negative count moves the finger down), the
        // second is left alone and the third goes one row on. The third wheel's label is the
        // major's name.
        String major = pick(-1, 0, 1);
        // The listener must get the major's id as text, not the name shown on the wheel.
        assertEquals(idOfMajor(major), picked.get(0));

        // Every region level comes in one flat list, and the picker builds the province, city and
        // district wheels from it.
        List<Regisions> regions = DbManager.getInstance().queryAll(Regisions.class);
        PickerDialogs.showMultiLevelRegionPicker(screen, regions, null, listener);
        String district = pick(8, 0, 2); // 上海 / 上海市 / the third district
        assertEquals("浦东新区", district);
        // The reported value is the district's region id.
        assertEquals("1006", picked.get(1));

        // Same region list, but this picker has one visible wheel, so pick() gets a single row
        // count.
        PickerDialogs.showSingleLevelRegionPicker(screen, regions, null, listener);
        String province = pick(10);
        // idOfRegion returns the first region whose local name matches the province shown.
        assertEquals(idOfRegion(province), picked.get(2));
    }

    /** Drags each wheel by the rows given, taps 确定 and returns the label the last wheel showed. */
    private static String pick(int... rows) {
        // The dialog must be the one the preceding show call opened, so pick() has to follow it
        // directly.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<WheelView> wheels = new ArrayList<>();
        // Only visible wheels are collected, so rows[i] always drives the i-th wheel a user could
        // see, and hidden ones are skipped.
        find(dialog.getWindow().getDecorView(), wheels);
        String label = null;
        // Wheels are turned top to bottom, so a lower wheel is set after the upper one it depends
        // on has settled.
        for (int i = 0; i < rows.length; i++) {
            WheelView wheel = wheels.get(i);
            drag(wheel, rows[i]);
            // The label is re-read after each drag, so the value returned is the one the last
            // turned wheel shows.
            label = WheelView.labelOf(wheel.getAdapter().getItem(wheel.getCurrentItem()));
        }
        // Taps the first visible text view reading exactly 确定; that lookup throws if there is
        // none.
        AppRun.tap(VersionUpdateTest.view(dialog, "确定"));
        // Null when no row counts were passed.
        return label;
    }

    private static void drag(WheelView wheel, int rows) {
        // One row is taken as 40dp in pixels. At density 1, pick(2) moves the finger 80px up from
        // y=500 to y=420.
        float row = 40 * wheel.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        // The finger goes down, moves and lifts at the same target point. A positive count moves
        // it up and advances the wheel; a negative one moves it down.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 500 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10, 500 - rows * row, 0));
    }

    /**
     * Depth-first walk, so wheels are listed in the order they appear in the layout.
     */
    private static void find(View v, List<WheelView> out) {
        if (v instanceof WheelView && v.getVisibility() == View.VISIBLE) out.add((WheelView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) find(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Returns the id of the first major whose name matches, as text. It returns null when none
     * matches, which then fails the assertion against a reported id.
     */
    private static String idOfMajor(String name) {
        for (MajorDao m : DbManager.getInstance().queryAll(MajorDao.class)) {
            if (name.equals(m.getName())) return m.getId() + "";
        }
        return null;
    }

    /**
     * Same lookup for regions, matching on local name and returning the region id as text.
     */
    private static String idOfRegion(String name) {
        for (Regisions r : DbManager.getInstance().queryAll(Regisions.class)) {
            if (name.equals(r.getLocal_name())) return r.getRegion_id() + "";
        }
        return null;
    }
}
