package com.obvelor.qxl.common.util;

import android.content.Intent;
import android.content.SharedPreferences;

import com.amap.api.location.AMapLocation;
import com.obvelor.qxl.AppRun;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.main.activities.MainTagActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The province from location: the tabs start the AMap location client (its positioning service
 * can't give a fix on this machine), and the fix it reports is kept in the province prefs the
 * Home tab reads and shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    @Test
    public void aFixIsKeptAsTheProvinceTheHomeTabShows() throws Exception {
        Field instance = LocationHelper.class.getDeclaredField("instance"); // the app's singleton, fresh per test
        instance.setAccessible(true);
        instance.set(null, null);
        AppRun.backend();
        DbManager.instance = null;
        ((AppContext) AppRun.app()).initOnEnter();
        MainTagActivity main = Robolectric.buildActivity(MainTagActivity.class).setup().get();
        assertTrue(AppRun.waitFor(() -> {
            Intent started = shadowOf(AppRun.app()).getNextStartedService();
            return started != null && "com.amap.api.location.APSService".equals(started.getComponent().getClassName());
        }, 3000));

        AMapLocation fix = new AMapLocation("lbs");
        fix.setProvince("浙江省");
        fix.setCity("杭州市");
        fix.setDistrict("西湖区");
        LocationHelper.getInstance(AppRun.app()).onLocationChanged(fix);

        SharedPreferences prefs = AppRun.app().getSharedPreferences("setting", 0);
        assertEquals("浙江省", prefs.getString("province_province", null));
        assertEquals(11, prefs.getInt("province_id", 0));
        assertEquals("杭州市", prefs.getString("city", null));
        assertEquals("西湖区", prefs.getString("district", null));
        assertTrue(AppRun.waitFor(() -> AppRun.texts(main).contains("浙江省"), 2000));
    }
}
