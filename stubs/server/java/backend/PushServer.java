// Stand-in for the app's push socket (which can't be had): a socket.io server (netty-socketio 1.7.19) on the
// address stubs/hosts gives socket.example, port 80. It takes the app's "login" emit ({accessToken, memberId}),
// checks the token against the backend stand-in, and pushes a "push_notice" ({type, objectId, content, createTime},
// with an ack) for the member's newest notice (another member's comment on one of the member's questions or fun
// posts), then for each new one as it is posted. Run with the backend: new PushServer(backend).start().
package backend;

import com.corundumstudio.socketio.AckRequest;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.VoidAckCallback;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PushServer {

    private final Store store;
    private final SocketIOServer server;
    /** Logged-in clients: session id to {member id, ts of the last notice pushed}. */
    private final Map<UUID, Object[]> members = new ConcurrentHashMap<>();
    private ScheduledExecutorService poll;

    public PushServer(BackendServer backend) throws IOException {
        this(backend, 80);
    }

    public PushServer(BackendServer backend, int port) throws IOException {
        this.store = backend.store;
        Configuration config = new Configuration();
        config.setHostname(bindAddress().getHostAddress());
        config.setPort(port);
        // a run right after another may find the port still closing
        config.getSocketConfig().setReuseAddress(true);
        server = new SocketIOServer(config);
        server.addEventListener("login", String.class, this::login);
        server.addDisconnectListener(client -> members.remove(client.getSessionId()));
    }

    /** Where the hosts file points socket.example (a loopback address of its own), else 127.0.0.2. */
    static InetAddress bindAddress() throws IOException {
        InetAddress address = InetAddress.getByName("socket.example");
        return address.isLoopbackAddress() ? address : InetAddress.getByName("127.0.0.2");
    }

    public PushServer start() {
        server.start();
        poll = Executors.newSingleThreadScheduledExecutor();
        poll.scheduleWithFixedDelay(this::pushNew, 500, 500, TimeUnit.MILLISECONDS);
        BackendServer.log("push socket listening on " + server.getConfiguration().getHostname() + ":"
                + server.getConfiguration().getPort());
        return this;
    }

    public void stop() {
        if (poll != null) poll.shutdownNow();
        server.stop();
    }

    /** "login" with the app's LoginUser JSON; the ack answers 1 (logged in) or 0 (unknown or expired token). */
    private void login(SocketIOClient client, String data, AckRequest ack) {
        JsonObject user = BackendServer.GSON.fromJson(data, JsonObject.class);
        JsonObject m;
        synchronized (store) {
            m = store.memberByToken(user.has("accessToken") ? user.get("accessToken").getAsString() : null);
        }
        boolean ok = m != null && Store.s(m, "member_id").equals(Store.s(user, "memberId"));
        BackendServer.log("push login member " + Store.s(user, "memberId") + (ok ? "" : " refused"));
        if (ack.isAckRequested()) ack.sendAckData(ok ? 1 : 0);
        if (!ok) return;
        Object[] state = {Store.s(m, "member_id"), System.currentTimeMillis()};
        members.put(client.getSessionId(), state);
        JsonObject newest = null;
        for (JsonObject n : notices((String) state[0], 0)) {
            if (newest == null || Store.n(n, "ts") > Store.n(newest, "ts")) newest = n;
        }
        if (newest != null) state[1] = Math.max((Long) state[1], push(client, newest));
    }

    /** Pushes each notice posted since the last one pushed to a logged-in client. */
    private void pushNew() {
        for (Map.Entry<UUID, Object[]> e : members.entrySet()) {
            SocketIOClient client = server.getClient(e.getKey());
            if (client == null) continue;
            for (JsonObject n : notices((String) e.getValue()[0], (Long) e.getValue()[1])) {
                e.getValue()[1] = Math.max((Long) e.getValue()[1], push(client, n));
            }
        }
    }

    private long push(SocketIOClient client, JsonObject n) {
        Map<String, Object> msg = new LinkedHashMap<>();
        msg.put("type", Store.n(n, "objectType"));
        msg.put("objectId", Store.n(n, "objectId"));
        msg.put("content", Store.s(n, "content"));
        msg.put("createTime", Store.n(n, "ts"));
        client.sendEvent("push_notice", new VoidAckCallback() {
            @Override
            protected void onSuccess() {
                BackendServer.log("push_notice acked");
            }
        }, msg);
        BackendServer.log("push_notice to member " + members.getOrDefault(client.getSessionId(), new Object[]{"?"})[0] + ": " + msg);
        return Store.n(n, "ts");
    }

    /** The member's notices newer than ts: others' comments on the member's questions and fun posts. */
    private java.util.List<JsonObject> notices(String memberId, long ts) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        synchronized (store) {
            for (JsonObject c : store.t("comments")) {
                if (Store.n(c, "ts") <= ts || memberId.equals(Store.s(c, "authorId"))) continue;
                JsonObject target = store.find(Store.n(c, "objectType") == 1 ? "questions" : "funs", "id", Store.s(c, "objectId"));
                if (target != null && memberId.equals(Store.s(target, "authorId"))) out.add(c);
            }
        }
        return out;
    }
}
