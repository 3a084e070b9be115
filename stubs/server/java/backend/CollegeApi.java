// Stand-in for the app's backend (which can't be had): colleges (detail, campus photos, majors offered, paged
// list by region and keyword), majors (detail, hot list, colleges offering one), admission scores by region and
// subject, the college and major recommendation by score, the majors suggested for a character type, and the
// regions list. Seed data: collegeDetails, collegeImages, collegeMajors, collegeScores, majorScores, majors,
// characterMajors (stubs/server/data), with the ids of the app's local tables (src/main/assets/schema/table.sql).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class CollegeApi {
    static final String[] TABLES = {"collegeDetails", "collegeImages", "collegeMajors", "collegeScores", "majorScores",
            "majors", "characterMajors"};
    static final String[][] PROVINCES = {{"1", "北京市"}, {"9", "上海市"}, {"11", "浙江省"}, {"14", "福建省"}, {"19", "广东省"}, {"23", "四川省"}};

    final Store db;

    CollegeApi(Store db) {
        this.db = db;
        for (String t : TABLES) db.tables.put(t, load(new File(db.dir, t + ".json")));
    }

    static List<JsonObject> load(File f) {
        List<JsonObject> rows = new ArrayList<>();
        if (!f.isFile()) return rows;
        try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
            for (JsonElement e : new JsonParser().parse(in).getAsJsonArray()) rows.add(e.getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("bad seed file " + f + ": " + e, e);
        }
        return rows;
    }

    JsonObject college(String id) {
        JsonObject c = db.find("colleges", "college_id", id);
        if (c == null) throw new Fail("院校不存在");
        return c;
    }

    JsonObject major(String id) {
        JsonObject m = db.find("majors", "id", id);
        if (m == null) throw new Fail("专业不存在");
        return m;
    }

    /** The college's list fields: id, name, logo, region and its labels. */
    JsonObject collegeRow(JsonObject c) {
        JsonObject o = new JsonObject();
        o.add("college_id", c.get("college_id"));
        o.add("college_name", c.get("college_name"));
        o.add("college_logo_path", c.get("logo"));
        o.add("region_id", c.get("region_id"));
        JsonObject d = db.find("collegeDetails", "college_id", Store.s(c, "college_id"));
        o.addProperty("label", d == null ? "" : Store.s(d, "label_name"));
        return o;
    }

    /** Score rows of one region and subject type (and college, batch when given), the latest year first. */
    List<JsonObject> scores(String table, String region, String subject, String college, String batch) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : db.where(table, "region_id", region)) {
            if (!Store.s(o, "subject_type").equals(subject)) continue;
            if (college != null && !college.equals(Store.s(o, "college_id"))) continue;
            if (batch != null && !batch.isEmpty() && !batch.equals(Store.s(o, "batch"))) continue;
            out.add(o);
        }
        Collections.sort(out, (a, b) -> Long.compare(Store.n(b, "year"), Store.n(a, "year")));
        return out;
    }

    /** Admission chance in percent from how far the score lies above (or below) the minimum: 50 at the minimum. */
    static String rate(long score, long min) {
        return String.valueOf(Math.max(5, Math.min(99, 50 + (score - min) * 2)));
    }

    void register(Map<String, Route> routes) {
        routes.put("api/app/college/collegeDetail", r -> {
            JsonObject c = college(r.need("collegeId", "院校不能为空"));
            JsonObject d = db.find("collegeDetails", "college_id", Store.s(c, "college_id"));
            d = d == null ? new JsonObject() : Store.copy(d);
            d.add("college_id", c.get("college_id"));
            d.add("college_name", c.get("college_name"));
            return d;
        });
        routes.put("api/app/college/collegeImage", r ->
                ContentApi.array(db.where("collegeImages", "college_id", college(r.need("collegeId", "院校不能为空")).get("college_id").getAsString()), "college_id"));
        routes.put("api/app/college/collegeList", r -> collegeList(r));
        routes.put("api/app/college/collegePage", r -> {
            List<JsonObject> all = collegeList(r);
            int size = Math.max(1, r.integer("pageSize", 20)), from = Math.max(0, r.integer("pageNo", 1) - 1) * size;
            JsonObject page = new JsonObject();
            page.addProperty("total", all.size());
            page.add("rows", ContentApi.array(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
            return page;
        });
        routes.put("api/app/regions/regionsList", r -> {
            JsonArray out = new JsonArray();
            for (String[] p : PROVINCES) {
                JsonObject o = new JsonObject();
                o.addProperty("region_id", Integer.parseInt(p[0]));
                o.addProperty("local_name", p[1]);
                o.addProperty("college_num", db.where("colleges", "region_id", p[0]).size());
                out.add(o);
            }
            return out;
        });
        routes.put("api/app/major/getMajorByCollegeId", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject o : db.where("collegeMajors", "college_id", college(r.need("college_id", "院校不能为空")).get("college_id").getAsString()))
                ids.add(Store.s(o, "major_id"));
            return ids;
        });
        routes.put("api/app/major/getMajorById", r -> Store.copy(major(r.need("majorId", "专业不能为空")), "hot"));
        routes.put("api/app/major/getHotMajorList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : db.where("majors", "hot", "1")) {
                JsonObject o = new JsonObject();
                o.add("major_id", m.get("id"));
                o.add("name", m.get("name"));
                out.add(o);
            }
            return out;
        });
        routes.put("api/app/major/getCollegeByMajorId", r -> {
            String major = major(r.need("major_id", "专业不能为空")).get("id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject o : db.where("collegeMajors", "major_id", major))
                out.add(collegeRow(college(Store.s(o, "college_id"))));
            return out;
        });
        routes.put("api/app/characterTest/characterMajorList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject o : db.where("characterMajors", "character_type_id", r.need("character_type_id", "性格类型不能为空"))) {
                JsonObject m = major(Store.s(o, "major_id"));
                JsonObject c = new JsonObject();
                c.add("major_id", m.get("id"));
                c.add("name", m.get("name"));
                out.add(c);
            }
            return out;
        });
        routes.put("api/app/collegeScore/collegeScoreList_v2", r -> {
            String college = college(r.need("collegeId", "院校不能为空")).get("college_id").getAsString();
            List<JsonObject> rows = scores("collegeScores", r.need("regionId", "请选择省份"), r.need("subjectType", "请选择科类"), college, null);
            // grouped by batch (in the order each first appears), the latest year first within each, as the app heads each batch once
            List<String> batches = new ArrayList<>();
            for (JsonObject o : rows) if (!batches.contains(Store.s(o, "batch"))) batches.add(Store.s(o, "batch"));
            rows.sort(Comparator.comparingInt(o -> batches.indexOf(Store.s(o, "batch"))));
            JsonObject data = new JsonObject();
            data.add("data", ContentApi.array(rows, "college_id", "region_id", "subject_type", "min_rank"));
            return data;
        });
        routes.put("api/app/recommend/collegeRecommend", r -> {
            long score = r.num("score", 0);
            if (score <= 0) throw new Fail("请输入分数");
            // the latest year's line of each college and batch; reachable when the score is at most 30 below it
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject o : scores("collegeScores", r.need("region_id", "请选择省份"), r.need("subject_type", "请选择科类"), null, null)) {
                String key = Store.s(o, "college_id") + "/" + Store.s(o, "batch");
                if (!latest.containsKey(key)) latest.put(key, o);
            }
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : latest.values()) {
                long min = Store.n(o, "min_score");
                if (score < min - 30) continue;
                JsonObject c = collegeRow(college(Store.s(o, "college_id")));
                c.add("batch", o.get("batch"));
                c.addProperty("entry_rate", rate(score, min));
                c.addProperty("min_score", min);
                out.add(c);
            }
            Collections.sort(out, (a, b) -> Long.compare(Store.n(b, "min_score"), Store.n(a, "min_score")));
            return ContentApi.array(out, "min_score");
        });
        routes.put("api/app/recommend/majorRecommend", r -> {
            MemberApi.auth(db, r);
            long score = r.num("score", 0);
            String college = college(r.need("college_id", "院校不能为空")).get("college_id").getAsString();
            JsonArray out = new JsonArray();
            for (JsonObject o : scores("majorScores", r.need("region_id", "请选择省份"), r.need("subject_type", "请选择科类"), college, r.str("batch"))) {
                JsonObject m = new JsonObject();
                m.add("major_id", o.get("major_id"));
                m.add("major_name", major(Store.s(o, "major_id")).get("name"));
                m.addProperty("entry_rate", rate(score, Store.n(o, "min_score")));
                m.add("entry_min_rank", o.get("min_rank"));
                m.add("min_score", o.get("min_score"));
                m.addProperty("type", 1);
                out.add(m);
            }
            return out;
        });
    }

    /** Colleges of a region (regionId, 0 or none for all) whose name holds the keyword (name, optional). */
    List<JsonObject> collegeList(Req r) {
        long region = r.num("regionId", 0);
        String key = r.str("name") == null ? "" : r.str("name").trim();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.t("colleges")) {
            if (region > 0 && Store.n(c, "region_id") != region) continue;
            if (!key.isEmpty() && !Store.s(c, "college_name").contains(key)) continue;
            out.add(collegeRow(c));
        }
        return out;
    }
}
