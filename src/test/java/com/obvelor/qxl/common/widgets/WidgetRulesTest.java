/*
 * Checks two widget behaviours that other screens depend on. XRecyclerView's load-more listener
 * fires only when an idle scroll leaves the end of the list in view. It fires once until
 * loadMoreComplete allows another request, and never again after noMoreLoading. OptionsPickerView
 * with linkage on clamps the city and district indexes to the options that exist under the chosen
 * province.
 */
package com.obvelor.qxl.common.widgets;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obvelor.qxl.common.widgets.pickview.OptionsPickerView;
import com.obvelor.qxl.common.widgets.xrecyclerview.XRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/**
 * The rules that list screens and pickers rest on: a list asks for more once at its end, and a
 * picker's lower wheels follow the upper one.
 */
@RunWith(RobolectricTestRunner.class)
public class WidgetRulesTest {

    /**
     * Drives the list only through onScrollStateChanged with SCROLL_STATE_IDLE, the point at which
     * the load-more check runs.
     */
    @Test
    public void listAsksForMoreOnceAtItsEndUntilNoMore() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRecyclerView list = new XRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // A one-element array, so the anonymous listener can count calls.
        final int[] loads = new int[1];
        list.setLoadingListener(new XRecyclerView.LoadingListener() {
            public void onRefresh() {
            }

            public void onLoadMore() {
                loads[0]++;
            }
        });
        // Thirty rows of 100px each. In an 800px-high list only eight fit, so the top of the list
        // does not show its end.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                TextView row = new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(-1, 100));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return 30;
            }
        });
        // The list is laid out by hand at 480×800 after each change, so row positions are settled
        // before the idle check.
        activity.setContentView(list);
        layout(list);
        // At the top the last rows are not in view, so no load is asked for.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(0, loads[0]);

        // Position 31 lies past the 30 data rows, so the list ends up scrolled to its end.
        list.scrollToPosition(31);
        layout(list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // The second idle event asks nothing more while the first load is still open, so the count
        // stays at 1.
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(1, loads[0]);
        // Closing the load lets the next idle event at the end ask again.
        list.loadMoreComplete();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads[0]);
        // After noMoreLoading, idle events at the end no longer call onLoadMore.
        list.noMoreLoading();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(2, loads[0]);
    }

    /**
     * Province B has three cities, and its third city, b3, has three districts (r, s, t).
     */
    @Test
    public void pickerKeepsLowerWheelsWithinTheUpperChoice() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        OptionsPickerView<String> picker = new OptionsPickerView<>(activity);
        List<String> provinces = Arrays.asList("A", "B");
        List<List<String>> cities = Arrays.asList(Arrays.asList("a1", "a2"), Arrays.asList("b1", "b2", "b3"));
        List<List<List<String>>> districts = Arrays.asList(
                Arrays.asList(Arrays.asList("x"), Arrays.asList("y", "z")),
                Arrays.asList(Arrays.asList("p"), Arrays.asList("q"), Arrays.asList("r", "s", "t")));
        // The last argument turns on linkage, so the lower wheels are rebuilt from the upper
        // choice.
        picker.setPicker(provinces, cities, districts, true);

        // B, b3 and t all exist, so the indexes are kept as given.
        picker.setSelectOptions(1, 2, 2);
        assertArrayEquals(new int[]{1, 2, 2}, picker.getCurrentItems());
        // A has only two cities, so city 2 falls to 1 (a2). a2 has two districts (y, z), so
        // district 2 falls to 1 as well, giving {0, 1, 1}.
        picker.setSelectOptions(0, 2, 2);
        assertArrayEquals(new int[]{0, 1, 1}, picker.getCurrentItems());
    }

    /**
     * Measures exactly and lays out at the same size, so the list has a fixed 480×800 viewport.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }
}
