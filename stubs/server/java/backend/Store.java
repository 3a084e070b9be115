// Stand-in for the app's backend (which can't be had): its in-memory store, seeded from the JSON files in
// stubs/server/data (one array of records per table). Members' seed passwords are hashed on load (SHA-256
// with a per-member salt) and never kept plain; tokens, SMS codes and uploaded objects live only in memory.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class Store {
    static final String[] TABLES = {"members", "news", "banners", "versions", "middleSchools", "colleges",
            "questionTypes", "questions", "comments", "funs", "tags", "notices", "accusationTypes", "follows",
            "questionFollows", "likes", "feedback", "accusations"};

    final File dir;
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    long ttl = 7200;
    long nextId = 1;
    /** access token -> {memberId, expiry millis, refresh token}. */
    final Map<String, Object[]> tokens = new HashMap<>();
    /** refresh token -> memberId. */
    final Map<String, String> refresh = new HashMap<>();
    /** mobile -> {code, "sent" | "checked", expiry millis}. */
    final Map<String, String[]> codes = new HashMap<>();
    final Map<String, byte[]> objects = new HashMap<>();
    final Map<String, String> objectTypes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store(File dir) {
        this.dir = dir;
        JsonParser parser = new JsonParser();
        for (String t : TABLES) {
            List<JsonObject> rows = new ArrayList<>();
            File f = new File(dir, t + ".json");
            if (f.isFile()) {
                try (Reader in = new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8)) {
                    for (JsonElement e : parser.parse(in).getAsJsonArray()) rows.add(e.getAsJsonObject());
                } catch (Exception e) {
                    throw new IllegalStateException("bad seed file " + f + ": " + e, e);
                }
            }
            tables.put(t, rows);
            for (JsonObject o : rows) {
                for (String k : new String[]{"id", "member_id"}) {
                    if (o.has(k)) {
                        try {
                            nextId = Math.max(nextId, Long.parseLong(o.get(k).getAsString()) + 1);
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        }
        for (JsonObject m : t("members")) {
            if (m.has("password")) setPassword(m, m.remove("password").getAsString());
        }
    }

    List<JsonObject> t(String table) {
        return tables.get(table);
    }

    String newId() {
        return String.valueOf(nextId++);
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static long n(JsonObject o, String k) {
        String v = s(o, k);
        try {
            return v == null || v.isEmpty() ? 0 : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    JsonObject find(String table, String field, String value) {
        if (value == null) return null;
        for (JsonObject o : t(table)) if (value.equals(s(o, field))) return o;
        return null;
    }

    List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : t(table)) if (value != null && value.equals(s(o, field))) out.add(o);
        return out;
    }

    boolean remove(String table, JsonObject row) {
        for (Iterator<JsonObject> it = t(table).iterator(); it.hasNext(); ) {
            if (it.next() == row) {
                it.remove();
                return true;
            }
        }
        return false;
    }

    static JsonObject copy(JsonObject o, String... drop) {
        JsonObject c = new JsonObject();
        for (Map.Entry<String, JsonElement> e : o.entrySet()) c.add(e.getKey(), e.getValue());
        for (String d : drop) c.remove(d);
        return c;
    }

    /**
     * One page, newest first by the long field ts. last <= 0: the newest size rows; otherwise rows older
     * than last, or (newer) rows newer than last.
     */
    static List<JsonObject> page(List<JsonObject> rows, final String ts, long last, int size, boolean newer) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        Collections.sort(sorted, new Comparator<JsonObject>() {
            public int compare(JsonObject a, JsonObject b) {
                return Long.compare(n(b, ts), n(a, ts));
            }
        });
        List<JsonObject> out = new ArrayList<>();
        if (size <= 0) size = 10;
        for (JsonObject o : sorted) {
            long v = n(o, ts);
            if (last <= 0 || (newer ? v > last : v < last)) out.add(o);
            if (out.size() >= size) break;
        }
        return out;
    }

    // ---- passwords ----

    static String sha256(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    void setPassword(JsonObject m, String password) {
        String salt = randomHex(8);
        m.addProperty("salt", salt);
        m.addProperty("password_hash", sha256(salt + ":" + password));
    }

    static boolean checkPassword(JsonObject m, String password) {
        return password != null && sha256(s(m, "salt") + ":" + password).equals(s(m, "password_hash"));
    }

    // ---- tokens ----

    /** A fresh access and refresh token for the member, as the app's HttpToken. */
    JsonObject issueToken(String memberId) {
        String access = randomHex(16), ref = randomHex(16);
        tokens.put(access, new Object[]{memberId, System.currentTimeMillis() + ttl * 1000, ref});
        refresh.put(ref, memberId);
        JsonObject t = new JsonObject();
        t.addProperty("access_token", access);
        t.addProperty("refresh_token", ref);
        t.addProperty("expires_in", ttl);
        return t;
    }

    /** The member the token belongs to, or null when it is unknown or has expired. */
    JsonObject memberByToken(String token) {
        Object[] t = token == null ? null : tokens.get(token);
        if (t == null) return null;
        if ((Long) t[1] < System.currentTimeMillis()) {
            tokens.remove(token);
            return null;
        }
        return find("members", "member_id", (String) t[0]);
    }

    /** Drops every access and refresh token of the member. */
    void revokeAll(String memberId) {
        tokens.values().removeIf(t -> memberId.equals(t[0]));
        refresh.values().removeIf(memberId::equals);
    }
}
