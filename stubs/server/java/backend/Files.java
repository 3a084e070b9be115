// Stand-in for the app's backend (which can't be had): the OSS bucket (PUT of an object, GET back) and the
// image hosts images.example / img.cdn.example that serve the stored objects (an image not stored gets a
// plain one-colour PNG), and the web pages web.*.example (news pages, college guides, statics).
package backend;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;
import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Files {

    static Reply object(Store db, Req r) {
        String key = BackendServer.decode(r.path.replaceFirst("^/+", ""));
        if ("PUT".equals(r.method) || "POST".equals(r.method)) {
            if (!r.host.endsWith("aliyuncs.com")) throw new Fail(405, "只读的图片地址");
            if (key.isEmpty()) throw new Fail(400, "缺少对象名");
            db.objects.put(key, r.body);
            db.objectTypes.put(key, r.contentType == null ? "application/octet-stream" : r.contentType);
            Reply reply = Reply.of(200, "text/plain", new byte[0]);
            reply.headers.put("ETag", "\"" + md5(r.body) + "\"");
            reply.headers.put("x-oss-request-id", db.randomHex(12));
            BackendServer.log("OSS stored " + key + " (" + r.body.length + " bytes)");
            return reply;
        }
        if ("DELETE".equals(r.method)) {
            db.objects.remove(key);
            return Reply.of(204, "text/plain", new byte[0]);
        }
        int at = key.indexOf('@'); // img.cdn.example/<key>@100h_200w_1e: a resized view of the same object
        // A key with an @ suffix serves the stored object's bytes unchanged: this stub does no
        // image processing, so no resized view is made.
        if (at > 0 && !db.objects.containsKey(key)) key = key.substring(0, at);
        byte[] data = db.objects.get(key);
        if (data != null) return Reply.of(200, db.objectTypes.get(key), data);
        // When no object is stored under an image key, this stub answers 200 with a generated
        // one-colour PNG. OSS instead answers 404 (NoSuchKey) for an object that does not exist.
        if (key.matches("(?i).+\\.(png|jpe?g|gif|webp)")) return Reply.of(200, "image/png", placeholder(key));
        throw new Fail(404, "对象不存在: " + key);
    }

    private static final Pattern NEWS = Pattern.compile("/news-(\\d+)-(\\d+)\\.html");
    private static final Pattern GUIDE = Pattern.compile("/guide-(\\d+)\\.html");

    static Reply page(Store db, Req r) {
        Matcher m = NEWS.matcher(r.path);
        if (m.matches()) {
            JsonObject n = db.find("news", "id", m.group(2));
            if (n == null) throw new Fail(404, "新闻不存在");
            return html(Store.s(n, "title"), Store.s(n, "content") == null ? Store.s(n, "brief") : Store.s(n, "content"));
        }
        m = GUIDE.matcher(r.path);
        if (m.matches()) {
            JsonObject c = db.find("colleges", "college_id", m.group(1));
            if (c == null) throw new Fail(404, "院校不存在");
            return html(Store.s(c, "college_name") + " 报考指南", Store.s(c, "college_name") + "的招生章程、报考须知与联系方式。");
        }
        if (r.path.startsWith("/statics/")) {
            String key = r.path.substring(1);
            if (db.objects.containsKey(key) || key.matches("(?i).+\\.(png|jpe?g|gif|webp)")) {
                r.path = "/" + key;
                return object(db, r);
            }
            return html(key.substring(8), "静态页面 " + key.substring(8));
        }
        throw new Fail(404, "页面不存在: " + r.path);
    }

    static Reply html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                + esc(title) + "</h1><p>" + esc(body) + "</p></body></html>";
        return Reply.of(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** A 120x80 PNG in one colour taken from the key, so each image looks the same every time. */
    static byte[] placeholder(String key) {
        try {
            BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = img.createGraphics();
            g.setColor(new Color(0x404040 | (key.hashCode() & 0xbfbfbf)));
            g.fillRect(0, 0, 120, 80);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
