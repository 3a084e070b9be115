// Stand-in for the app's backend (which can't be had): the 小圈 circle — questions with answers and follows,
// fun posts with likes and tags, comments (answers to questions, objectType 1; comments on posts, 2) with
// likes, the popularity ranking, notices built from comments on one's own posts, and the credits login.
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import backend.BackendServer.Route;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class CircleApi {
    final Store db;

    CircleApi(Store db) {
        this.db = db;
    }

    static JsonObject result(JsonArray rows) {
        JsonObject o = new JsonObject();
        o.add("result", rows);
        return o;
    }

    /** The member behind an optional access_token (null when absent or expired). */
    JsonObject viewer(Req r) {
        return db.memberByToken(r.str("access_token"));
    }

    static String id(JsonObject m) {
        return m == null ? null : Store.s(m, "member_id");
    }

    /** The short member card the lists show (the app's Member / ListMemberModel). */
    JsonObject card(String memberId) {
        JsonObject m = db.find("members", "member_id", memberId), c = new JsonObject();
        c.addProperty("memberId", memberId);
        if (m == null) return c;
        c.addProperty("memberType", Store.n(m, "member_type"));
        c.addProperty("nickname", Store.s(m, "nickname"));
        c.addProperty("face", Store.s(m, "face"));
        c.addProperty("sex", Store.n(m, "sex"));
        c.addProperty("college", Store.s(m, Store.s(m, "college_name") != null ? "college_name" : "middle_school_name"));
        c.addProperty("grade", Store.s(m, Store.s(m, "college_grade") != null ? "college_grade" : "middle_grade"));
        c.addProperty("branch", Store.s(m, "branch"));
        return c;
    }

    List<JsonObject> comments(int type, String objectId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : db.where("comments", "objectId", objectId)) if (Store.n(c, "objectType") == type) out.add(c);
        return out;
    }

    JsonObject like(String kind, String objectId, JsonObject m) {
        for (JsonObject l : db.where("likes", "objectId", objectId))
            if (kind.equals(Store.s(l, "kind")) && Store.s(l, "memberId").equals(id(m))) return l;
        return null;
    }

    int likes(String kind, String objectId) {
        int n = 0;
        for (JsonObject l : db.where("likes", "objectId", objectId)) if (kind.equals(Store.s(l, "kind"))) n++;
        return n;
    }

    void toggleLike(String kind, String objectId, JsonObject m, boolean on) {
        JsonObject l = like(kind, objectId, m);
        if (on && l != null) throw new Fail("已经赞过了");
        if (!on && l == null) throw new Fail("还没有赞过");
        if (on) {
            l = new JsonObject();
            l.addProperty("kind", kind);
            l.addProperty("objectId", objectId);
            l.addProperty("memberId", id(m));
            db.t("likes").add(l);
        } else {
            db.remove("likes", l);
        }
    }

    JsonObject question(JsonObject q) {
        JsonObject o = Store.copy(q);
        List<JsonObject> cs = comments(1, Store.s(q, "id"));
        o.addProperty("commentCount", cs.size());
        JsonArray faces = new JsonArray();
        for (JsonObject c : cs.subList(0, Math.min(3, cs.size()))) faces.add(card(Store.s(c, "authorId")).get("face"));
        o.add("commentFaces", faces);
        return o;
    }

    JsonObject comment(JsonObject c, JsonObject viewer) {
        JsonObject o = Store.copy(c);
        String cid = Store.s(c, "id");
        o.addProperty("likeCount", likes("comment", cid));
        o.addProperty("isLikes", viewer != null && like("comment", cid, viewer) != null ? 1 : 0);
        o.add("commentsMember", card(Store.s(c, "authorId")));
        o.addProperty("is_edit", viewer != null && id(viewer).equals(Store.s(c, "authorId")));
        String parent = Store.s(c, "parentAuthorId");
        if (parent != null && !parent.isEmpty() && !"0".equals(parent)) {
            JsonObject p = card(parent);
            o.add("parentAuthorName", p.get("nickname"));
            o.add("parentAuthorSex", p.get("sex"));
        }
        return o;
    }

    JsonObject fun(JsonObject f, JsonObject viewer) {
        JsonObject o = Store.copy(f, "tags");
        String fid = Store.s(f, "id");
        o.addProperty("commentCount", comments(2, fid).size());
        o.addProperty("likeCount", likes("fun", fid));
        o.addProperty("isLikes", viewer != null && like("fun", fid, viewer) != null ? 1 : 0);
        o.add("member", card(Store.s(f, "authorId")));
        o.addProperty("is_my_fun", viewer != null && id(viewer).equals(Store.s(f, "authorId")));
        return o;
    }

    JsonObject me(Req r) {
        return MemberApi.auth(db, r);
    }

    JsonObject byId(Req r, String table, String missing) {
        return get(table, r.need("id", "缺少id"), missing);
    }

    JsonObject get(String table, String id, String missing) {
        JsonObject o = db.find(table, "id", id);
        if (o == null) throw new Fail(missing);
        return o;
    }

    void own(JsonObject row, JsonObject m) {
        if (!id(m).equals(Store.s(row, "authorId"))) throw new Fail("只能删除自己发布的内容");
    }

    /** Questions filtered as the list asks, one page. */
    Object questions(Req r, boolean newer, List<JsonObject> from) {
        String type = r.str("typeId");
        // the app's lists send isNotAnswer 1 for 最新 (all) and 0 for 未答 (no answer yet)
        boolean unanswered = "0".equals(r.str("isNotAnswer"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject q : from) {
            if (type != null && !type.isEmpty() && !"0".equals(type) && !type.equals(Store.s(q, "typeId"))) continue;
            if (unanswered && !comments(1, Store.s(q, "id")).isEmpty()) continue;
            rows.add(q);
        }
        JsonArray out = new JsonArray();
        for (JsonObject q : r.page(rows, "addTs", newer)) out.add(question(q));
        return result(out);
    }

    Object funs(Req r, boolean newer, List<JsonObject> from) {
        JsonObject v = viewer(r);
        JsonArray out = new JsonArray();
        for (JsonObject f : r.page(from, "addTs", newer)) out.add(fun(f, v));
        return result(out);
    }

    List<JsonObject> funsByTag(String tag) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : db.t("funs")) {
            boolean hit = String.valueOf(Store.s(f, "title")).contains("#" + tag + "#");
            if (f.has("tags")) for (JsonElement e : f.getAsJsonArray("tags")) hit |= tag.equals(e.getAsString());
            if (hit) rows.add(f);
        }
        return rows;
    }

    Object commentPage(Req r, int type, boolean newer) {
        JsonObject v = viewer(r);
        JsonArray out = new JsonArray();
        for (JsonObject c : r.page(comments(type, r.need("id", "缺少id")), "ts", newer))
            out.add(comment(c, v));
        return result(out);
    }

    JsonObject topic(JsonObject t) {
        JsonObject o = Store.copy(t, "recommend");
        o.addProperty("count", funsByTag(Store.s(t, "name")).size());
        return o;
    }

    JsonObject newItem(JsonObject m, String tsField) {
        JsonObject o = new JsonObject();
        o.addProperty("id", db.newId());
        o.addProperty("authorId", id(m));
        o.addProperty(tsField, System.currentTimeMillis());
        return o;
    }

    static JsonArray strings(List<String> l) {
        JsonArray a = new JsonArray();
        for (String s : l) if (!s.trim().isEmpty()) a.add(s.trim());
        return a;
    }

    void register(Map<String, Route> routes) {
        String q = "api/app/question/", c = "api/app/comments/", f = "api/app/campus/fun/", t = "api/app/tags/";
        routes.put(q + "getLatest", r -> questions(r, true, db.t("questions")));
        routes.put(q + "getHistorical", r -> questions(r, false, db.t("questions")));
        routes.put(q + "myQuestion", r -> questions(r, false, db.where("questions", "authorId", id(me(r)))));
        routes.put(q + "myFollowerQuestion", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject fo : db.where("questionFollows", "memberId", id(me(r)))) {
                JsonObject qq = db.find("questions", "id", Store.s(fo, "questionId"));
                if (qq != null) rows.add(qq);
            }
            return questions(r, false, rows);
        });
        routes.put(q + "getQuestionTypeList", r -> ContentApi.array(db.t("questionTypes")));
        routes.put(q + "saveQuestion", r -> {
            JsonObject m = me(r);
            String content = r.need("content", "提问内容不能为空");
            String type = r.need("typeId", "请选择问题类型");
            if (db.find("questionTypes", "id", type) == null) throw new Fail("问题类型不存在");
            JsonObject o = newItem(m, "addTs");
            o.addProperty("title", content.length() > 30 ? content.substring(0, 30) : content);
            o.addProperty("content", content);
            o.addProperty("typeId", Integer.parseInt(type));
            o.addProperty("browseCount", 0);
            o.add("questionImgs", strings(r.list("images")));
            db.t("questions").add(o);
            return Reply.ok(question(o), "提问成功");
        });
        routes.put(q + "deleteQuestion", r -> {
            JsonObject row = byId(r, "questions", "问题不存在");
            own(row, me(r));
            db.remove("questions", row);
            db.t("comments").removeAll(comments(1, Store.s(row, "id")));
            db.t("questionFollows").removeAll(db.where("questionFollows", "questionId", Store.s(row, "id")));
            return Reply.ok(null, "删除成功");
        });
        routes.put(q + "addFollow", r -> {
            JsonObject m = me(r);
            String qid = Store.s(byId(r, "questions", "问题不存在"), "id");
            if (questionFollow(m, qid) != null) throw new Fail("已经关注过了");
            JsonObject fo = new JsonObject();
            fo.addProperty("memberId", id(m));
            fo.addProperty("questionId", qid);
            db.t("questionFollows").add(fo);
            return Reply.ok(null, "关注成功");
        });
        routes.put(q + "cancelFollow", r -> {
            JsonObject fo = questionFollow(me(r), r.need("id", "缺少id"));
            if (fo == null) throw new Fail("尚未关注该问题");
            db.remove("questionFollows", fo);
            return Reply.ok(null, "已取消关注");
        });
        routes.put(q + "getQuestionInfo", r -> {
            JsonObject row = byId(r, "questions", "问题不存在"), v = viewer(r);
            row.addProperty("browseCount", Store.n(row, "browseCount") + 1);
            JsonObject o = new JsonObject(), qq = question(row);
            o.add("albums", qq.remove("questionImgs"));
            o.add("question", qq);
            o.add("member", card(Store.s(row, "authorId")));
            o.addProperty("isFollows", v != null && questionFollow(v, Store.s(row, "id")) != null ? 1 : 0);
            o.addProperty("is_edit", v != null && id(v).equals(Store.s(row, "authorId")));
            return o;
        });
        routes.put(q + "searchQuestionList", r -> {
            String word = r.need("content", "请输入搜索内容");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject qq : db.t("questions"))
                if ((Store.s(qq, "title") + " " + Store.s(qq, "content")).contains(word)) rows.add(qq);
            JsonArray out = new JsonArray();
            for (JsonObject qq : byIndex(r, rows, "addTs")) {
                JsonObject o = new JsonObject();
                o.add("id", qq.get("id"));
                o.add("title", qq.get("title"));
                o.addProperty("comment_count", comments(1, Store.s(qq, "id")).size());
                o.addProperty("search_word", word);
                out.add(o);
            }
            return result(out);
        });

        routes.put(c + "addComment", r -> {
            JsonObject m = me(r);
            int type = r.integer("objectType", 0);
            String objectId = r.need("objectId", "评论对象不能为空");
            String content = r.need("content", "评论内容不能为空");
            if (type == 1) get("questions", objectId, "问题不存在");
            else if (type == 2) get("funs", objectId, "趣事不存在");
            JsonObject o = newItem(m, "ts");
            o.addProperty("objectType", type);
            o.addProperty("objectId", objectId);
            o.addProperty("content", content);
            o.addProperty("parentId", r.str("parentId"));
            o.addProperty("parentAuthorId", r.str("parentAuthorId"));
            db.t("comments").add(o);
            JsonArray one = new JsonArray();
            one.add(comment(o, m));
            return Reply.ok(result(one), "评论成功");
        });
        routes.put(c + "deleteComment", r -> {
            JsonObject row = byId(r, "comments", "评论不存在");
            own(row, me(r));
            db.remove("comments", row);
            return Reply.ok(null, "删除成功");
        });
        routes.put(c + "myComments", r -> {
            JsonObject m = me(r);
            JsonArray out = new JsonArray();
            for (JsonObject cc : r.page(db.where("comments", "authorId", id(m)), "ts", false))
                out.add(comment(cc, m));
            return result(out);
        });
        routes.put(c + "getLatestFunComment", r -> commentPage(r, 2, true));
        routes.put(c + "getHistoricalFunComment", r -> commentPage(r, 2, false));
        routes.put(c + "getLatestQuestionComment", r -> commentPage(r, 1, true));
        routes.put(c + "getHistoricalQuestionComment", r -> commentPage(r, 1, false));
        routes.put(c + "saveCommentsLikes", r -> {
            JsonObject m = me(r);
            toggleLike("comment", Store.s(byId(r, "comments", "评论不存在"), "id"), m, true);
            return Reply.ok(null, "点赞成功");
        });
        routes.put(c + "cancelCommentsLikes", r -> {
            toggleLike("comment", r.need("id", "缺少id"), me(r), false);
            return Reply.ok(null, "已取消点赞");
        });

        routes.put(f + "getLatest", r -> funs(r, true, db.t("funs")));
        routes.put(f + "getHistorical", r -> funs(r, false, db.t("funs")));
        routes.put(f + "getLatestFunByTag", r -> funs(r, true, funsByTag(r.need("name", "缺少标签"))));
        routes.put(f + "getHistoricalFunByTag", r -> funs(r, false, funsByTag(r.need("name", "缺少标签"))));
        routes.put(f + "myFun", r -> funs(r, false, db.where("funs", "authorId", id(me(r)))));
        routes.put(f + "getFunInfo", r -> fun(byId(r, "funs", "趣事不存在"), viewer(r)));
        routes.put(f + "save", r -> {
            JsonObject m = me(r);
            String content = r.str("content") == null ? "" : r.str("content").trim();
            JsonArray images = strings(r.list("images"));
            if (content.isEmpty() && images.size() == 0) throw new Fail("内容不能为空");
            JsonObject o = newItem(m, "addTs");
            o.addProperty("title", content);
            o.addProperty("status", 1);
            o.add("photoPaths", images);
            db.t("funs").add(o);
            return Reply.ok(fun(o, m), "发布成功");
        });
        routes.put(f + "deleteFun", r -> {
            JsonObject row = byId(r, "funs", "趣事不存在");
            own(row, me(r));
            db.remove("funs", row);
            db.t("comments").removeAll(comments(2, Store.s(row, "id")));
            return Reply.ok(null, "删除成功");
        });
        routes.put(f + "saveLikes", r -> {
            JsonObject m = me(r), row = byId(r, "funs", "趣事不存在");
            toggleLike("fun", Store.s(row, "id"), m, true);
            return Reply.ok(null, "点赞成功");
        });
        routes.put(f + "cancelLikes", r -> {
            JsonObject m = me(r), row = byId(r, "funs", "趣事不存在");
            toggleLike("fun", Store.s(row, "id"), m, false);
            return Reply.ok(null, "已取消点赞");
        });

        routes.put(t + "getHotTags", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tg : db.t("tags")) rows.add(topic(tg));
            JsonArray out = new JsonArray();
            for (JsonObject tg : r.page(rows, "count", false)) out.add(tg);
            return result(out);
        });
        routes.put(t + "getRecommendTagsList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject tg : db.where("tags", "recommend", "1")) out.add(item(tg, null));
            return out;
        });
        routes.put(t + "getTagsInfo", r -> {
            JsonObject tg = db.find("tags", "name", r.need("name", "缺少标签"));
            if (tg == null) throw new Fail("标签不存在");
            return topic(tg);
        });
        routes.put(t + "getTagsList", r -> {
            String word = r.str("name") == null ? "" : r.str("name");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject tg : db.t("tags")) if (Store.s(tg, "name").contains(word)) rows.add(tg);
            JsonArray out = new JsonArray();
            for (JsonObject tg : byIndex(r, rows, "addTs")) out.add(item(tg, word));
            return result(out);
        });

        Route ranks = r -> {
            // type 1: this week, 2: this month, 3: this year; a post counts 3, a question 2, a comment 1.
            // Newest page first; getHistorical pages on with lastModified = the last score shown.
            int type = r.integer("type", 1);
            long since = System.currentTimeMillis() - (type == 3 ? 365L : type == 2 ? 30L : 7L) * 24 * 3600 * 1000;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : db.t("members")) {
                String mid = id(m);
                int score = recent("funs", "addTs", mid, since) * 3 + recent("questions", "addTs", mid, since) * 2
                        + recent("comments", "ts", mid, since);
                if (score == 0) continue;
                JsonObject o = new JsonObject();
                o.addProperty("score", score);
                o.add("commentsMember", card(mid));
                rows.add(o);
            }
            List<JsonObject> all = Store.page(rows, "score", 0, rows.size() + 1, false);
            JsonArray out = new JsonArray();
            for (JsonObject o : r.page(rows, "score", false)) {
                o.addProperty("rankIndex", all.indexOf(o) + 1);
                out.add(o);
            }
            return result(out);
        };
        routes.put("api/app/campus/popularity/getLatest", ranks);
        routes.put("api/app/campus/popularity/getHistorical", ranks);
        routes.put("api/app/campus/notice/getLatest", r -> notices(r, true));
        routes.put("api/app/campus/notice/getHistorical", r -> notices(r, false));
        routes.put("api/app/duiba/duibaLogin", r -> "http://web.cdn.example/statics/credits.html?uid=" + id(me(r)));
    }

    /** The searches page by number: lastModified is the 0-based page index (newest first). */
    static List<JsonObject> byIndex(Req r, List<JsonObject> rows, String ts) {
        int size = r.integer("pageSize", 10), from = (int) r.num("lastModified", 0) * Math.max(1, size);
        List<JsonObject> all = Store.page(rows, ts, 0, rows.size() + 1, false);
        return from >= all.size() ? new ArrayList<JsonObject>() : all.subList(from, Math.min(all.size(), from + size));
    }

    int recent(String table, String ts, String memberId, long since) {
        int n = 0;
        for (JsonObject o : db.where(table, "authorId", memberId)) if (Store.n(o, ts) >= since) n++;
        return n;
    }

    JsonObject questionFollow(JsonObject m, String questionId) {
        for (JsonObject fo : db.where("questionFollows", "memberId", id(m)))
            if (questionId.equals(Store.s(fo, "questionId"))) return fo;
        return null;
    }

    JsonObject item(JsonObject tg, String word) {
        JsonObject o = new JsonObject();
        o.add("id", tg.get("id"));
        o.add("name", tg.get("name"));
        o.addProperty("count", funsByTag(Store.s(tg, "name")).size());
        if (word != null) o.addProperty("search_word", word);
        return o;
    }

    /** Notices for the member: others' comments on the member's questions and fun posts, newest first. */
    Object notices(Req r, boolean newer) {
        JsonObject m = me(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject cc : db.t("comments")) {
            int type = (int) Store.n(cc, "objectType");
            JsonObject target = db.find(type == 1 ? "questions" : "funs", "id", Store.s(cc, "objectId"));
            if (target == null || !id(m).equals(Store.s(target, "authorId")) || id(m).equals(Store.s(cc, "authorId"))) continue;
            JsonObject n = new JsonObject();
            n.add("id", cc.get("id"));
            n.add("ts", cc.get("ts"));
            n.addProperty("notifyType", 1); // 1: a comment (content shown), 2: a like
            n.addProperty("objectType", type);
            n.add("objectId", cc.get("objectId"));
            n.add("objectTitle", target.get("title"));
            n.add("notifiedContent", cc.get("content"));
            n.addProperty("notifiedUserId", Store.n(m, "member_id"));
            n.addProperty("notifierId", Store.n(cc, "authorId"));
            n.add("notifierInfo", card(Store.s(cc, "authorId")));
            rows.add(n);
        }
        JsonArray out = new JsonArray();
        for (JsonObject n : r.page(rows, "ts", newer)) out.add(n);
        return result(out);
    }
}
