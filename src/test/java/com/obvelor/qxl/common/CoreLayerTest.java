/*
 * Checks two parts of the core layer on the Robolectric application: saving and clearing the
 * logged-in user, and storing regions through DbManager. The first test sets a token on AppContext
 * and saves a user through LoginHelper. It then reads the token back from the context, from its
 * session and from the "setting" prefs, saves null and expects all three cleared. The second test
 * resets the DbManager singleton and queries regions by id and by parent.
 */
package com.obvelor.qxl.common;

import android.content.SharedPreferences;

import com.obvelor.qxl.common.db.DbConstants;
import com.obvelor.qxl.common.db.DbManager;
import com.obvelor.qxl.common.db.models.Regisions;
import com.obvelor.qxl.common.models.HttpToken;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.util.LoginHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The core layer as the app joins it: the login state that AppContext and LoginHelper share,
 * and the local database that DbManager keeps through lite-orm.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreLayerTest {

    @Test
    public void savedUserCarriesTheTokenAndLogoutClearsBoth() {
        AppContext app = (AppContext) RuntimeEnvironment.getApplication();
        HttpToken token = new HttpToken();
        token.setAccess_token("access-1");
        token.setRefresh_token("refresh-1");
        token.setExpires_in(7200);
        // The token is set on the app before saveUser, so the saved user carries it; the prefs
        // check below finds the refresh token inside the stored "user" string.
        app.setToken(token);
        User user = new User();
        user.setMember_id("42");
        user.setNickname("nick");

        LoginHelper.saveUser(app, user);

        assertEquals("access-1", app.getHttpToken().getAccess_token());
        assertEquals("access-1", app.getSession().getAccessToken());
        SharedPreferences settings = app.getSharedPreferences("setting", 0);
        assertTrue(settings.getString("user", "").contains("refresh-1"));

        // Saving null logs out: the token, the session and the stored "user" key are all expected
        // to be gone.
        LoginHelper.saveUser(app, null);

        assertNull(app.getHttpToken());
        assertNull(app.getSession());
        assertFalse(settings.contains("user"));
    }

    @Test
    public void regionsAreStoredAndFoundByIdAndParent() {
        // Clearing the static instance makes getInstance open a manager for this test's
        // application instead of reusing one from an earlier test.
        DbManager.instance = null;
        DbManager db = DbManager.getInstance(RuntimeEnvironment.getApplication(), DbConstants.GAOKAO_DB_NAME);
        db.saveAll(Arrays.asList(region(1, 0, "Zhejiang"), region(11, 1, "Hangzhou"), region(12, 1, "Ningbo")));

        assertEquals("Zhejiang", db.findById(Regisions.class, "1").getLocal_name());
        // Regions 11 and 12 have parent 1 and region 1 has parent 0, so the parent query for "1"
        // finds exactly the two cities.
        List<Regisions> cities = db.queryWhereEquals(Regisions.class, "p_region_id", new String[]{"1"});
        assertEquals(2, cities.size());
    }

    private static Regisions region(long id, long parent, String name) {
        Regisions region = new Regisions();
        region.setRegion_id(id);
        region.setP_region_id(parent);
        region.setLocal_name(name);
        return region;
    }
}
