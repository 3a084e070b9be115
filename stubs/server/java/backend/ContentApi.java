// Stand-in for the app's backend (which can't be had): the version check, home banners and news by province
// (paged by lastModified/pageSize), middle schools by region, followed colleges, feedback and accusations.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Registers the content routes on in-memory Store tables. Banners and news return rows for the
 * requested province together with rows whose provinceId is 0. News lists are paged on
 * lastmodified and sent without their content field. Feedback, accusations and follows are added
 * as new rows. The accusation and follow routes look up the member from access_token through
 * MemberApi.auth, and the follow routes check that the collegeId names an existing college before
 * they read or change the follows table.
 */
class ContentApi {
    final Store db;

    ContentApi(Store db) {
        this.db = db;
    }

    /** Rows for the province: its own and the nationwide ones (provinceId 0). */
    List<JsonObject> byProvince(String table, int provinceId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.t(table)) {
            long p = Store.n(o, "provinceId");
            if (p == 0 || p == provinceId) out.add(o);
        }
        return out;
    }

    static JsonArray array(List<JsonObject> rows, String... drop) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(Store.copy(o, drop));
        return a;
    }

    JsonObject newsPage(Req r, String lastKey, boolean newer) {
        int cat = r.integer("catId", 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : byProvince("news", r.integer("provinceId", 0)))
            if (cat == 0 || Store.n(o, "cat_id") == cat) rows.add(o);
        JsonObject page = new JsonObject();
        page.addProperty("total", rows.size());
        page.add("rows", array(Store.page(rows, "lastmodified", r.num(lastKey, 0), r.integer("pageSize", 10), newer), "content"));
        return page;
    }

    static double version(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return 0;
        }
    }

    void register(Map<String, Route> routes) {
        routes.put("api/app/appVersion/getNewVersion", r -> {
            String device = r.str("device") == null ? "android" : r.str("device");
            double current = version(r.str("version"));
            JsonObject best = null;
            for (JsonObject v : db.t("versions")) {
                if (device.equalsIgnoreCase(Store.s(v, "device")) && version(Store.s(v, "version")) > current
                        && (best == null || version(Store.s(v, "version")) > version(Store.s(best, "version")))) best = v;
            }
            return best == null ? Reply.ok(null, "已是最新版本") : Reply.ok(Store.copy(best, "device"), "有新版本");
        });
        routes.put("api/app/adv/getIndexBanners", r -> {
            JsonObject data = new JsonObject();
            data.add("list", array(byProvince("banners", r.integer("provinceId", 0))));
            return data;
        });
        routes.put("api/app/news/commendNews", r -> {
            int province = r.integer("provinceId", 0);
            Map<Long, List<JsonObject>> cats = new TreeMap<>();
            for (JsonObject o : byProvince("news", province)) {
                List<JsonObject> l = cats.get(Store.n(o, "cat_id"));
                if (l == null) cats.put(Store.n(o, "cat_id"), l = new ArrayList<>());
                l.add(o);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<Long, List<JsonObject>> e : cats.entrySet()) {
                JsonObject g = new JsonObject();
                g.addProperty("provinceId", province);
                g.addProperty("cat_id", e.getKey());
                g.addProperty("cat_name", Store.s(e.getValue().get(0), "cat_name"));
                g.add("news", array(Store.page(e.getValue(), "lastmodified", 0, 3, false), "content"));
                out.add(g);
            }
            return out;
        });
        routes.put("api/app/news/list", r -> newsPage(r, "lastModified", false));
        routes.put("api/app/news/getLatest", r -> newsPage(r, "latestModified", true));
        routes.put("api/app/middleSchool/middleSchoolList", r -> array(db.where("middleSchools", "regionId", r.str("regionId")), "regionId"));
        routes.put("api/app/middleSchool/middleSchoolPage", r -> {
            List<JsonObject> all = db.where("middleSchools", "regionId", r.str("regionId"));
            int size = Math.max(1, r.integer("pageSize", 20)), from = Math.max(0, r.integer("pageNo", 1) - 1) * size;
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.add("rows", array(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())), "regionId"));
            return page;
        });
        routes.put("api/app/feedback/addFeedback", r -> {
            JsonObject m = db.memberByToken(r.str("access_token"));
            JsonObject f = new JsonObject();
            f.addProperty("id", db.newId());
            f.addProperty("memberId", m == null ? null : Store.s(m, "member_id"));
            f.addProperty("typeId", r.need("typeId", "请选择反馈类型"));
            f.addProperty("content", r.need("content", "反馈内容不能为空"));
            f.addProperty("name", r.need("name", "联系人不能为空"));
            f.addProperty("equipment", r.need("equipment", "设备不能为空"));
            f.addProperty("nickname", r.str("nickname"));
            f.addProperty("email", r.str("email"));
            db.t("feedback").add(f);
            BackendServer.log("FEEDBACK " + f);
            return Reply.ok(null, "感谢您的反馈");
        });
        routes.put("api/app/accusation/getAccusationTypeList", r -> array(db.t("accusationTypes")));
        routes.put("api/app/accusation/saveAccusation", r -> {
            JsonObject m = MemberApi.auth(db, r);
            JsonObject a = new JsonObject();
            a.addProperty("id", db.newId());
            a.addProperty("memberId", Store.s(m, "member_id"));
            a.addProperty("typeId", r.integer("typeId", 0));
            a.addProperty("objectType", r.integer("objectType", 0));
            a.addProperty("objectId", r.need("objectId", "举报对象不能为空"));
            db.t("accusations").add(a);
            return Reply.ok(null, "举报成功");
        });
        routes.put("api/app/memberFollow/followList", r -> {
            JsonObject m = MemberApi.auth(db, r);
            JsonArray out = new JsonArray();
            for (JsonObject f : db.where("follows", "memberId", Store.s(m, "member_id"))) {
                JsonObject c = db.find("colleges", "college_id", Store.s(f, "collegeId"));
                if (c == null) continue;
                JsonObject o = new JsonObject();
                o.add("college_id", c.get("college_id"));
                o.add("colleage_name", c.get("college_name"));
                o.addProperty("logo", Store.s(c, "logo"));
                o.addProperty("follow_num", db.where("follows", "collegeId", Store.s(c, "college_id")).size());
                out.add(o);
            }
            return out;
        });
        routes.put("api/app/memberFollow/addFollow", r -> {
            JsonObject m = MemberApi.auth(db, r);
            String college = college(r);
            boolean had = follow(m, college) != null; // is_follow 1: followed before, 0: followed now
            if (!had) {
                JsonObject f = new JsonObject();
                f.addProperty("memberId", Store.s(m, "member_id"));
                f.addProperty("collegeId", college);
                db.t("follows").add(f);
            }
            JsonObject data = new JsonObject();
            data.addProperty("message", had ? "已经关注过该院校" : "关注成功");
            data.addProperty("is_follow", had ? 1 : 0);
            data.addProperty("fresh_count", db.where("follows", "collegeId", college).size());
            return Reply.ok(data, "关注成功");
        });
        routes.put("api/app/memberFollow/cancelFollow", r -> {
            JsonObject f = follow(MemberApi.auth(db, r), college(r));
            if (f == null) throw new Fail("尚未关注该院校");
            db.remove("follows", f);
            return Reply.ok("取消关注成功", "取消关注成功");
        });
        routes.put("api/app/memberFollow/judgeFollow", r -> {
            boolean on = follow(MemberApi.auth(db, r), college(r)) != null;
            return Reply.envelope(200, on ? 1 : 0, on ? "已关注" : "未关注", null);
        });
    }

    String college(Req r) {
        String id = r.need("collegeId", "院校不能为空");
        if (db.find("colleges", "college_id", id) == null) throw new Fail("院校不存在");
        return id;
    }

    JsonObject follow(JsonObject m, String college) {
        for (JsonObject f : db.where("follows", "memberId", Store.s(m, "member_id")))
            if (college.equals(Store.s(f, "collegeId"))) return f;
        return null;
    }
}
