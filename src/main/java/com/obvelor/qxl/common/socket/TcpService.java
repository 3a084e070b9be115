/*
 * Android started Service that keeps the app's shared socket.io connection alive and logs the
 * current session user in over it. onCreate stores a static instance, registers for EventBus
 * events and wires connect, disconnect and push listeners onto the socket from AppContext before
 * connecting. The connect listener sets the connected flag and sends a login, and the disconnect
 * listener clears the flag and reconnects. A FlaggedEvent with count 10001 triggers a new login
 * while connected. onDestroy removes the same listeners, disconnects and unregisters from
 * EventBus.
 */
package com.obvelor.qxl.common.socket;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvelor.qxl.common.AppContext;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.models.User;
import com.obvelor.qxl.common.socket.models.LoginUser;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import io.socket.client.Ack;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

public class TcpService extends Service {
    private static final int timeoutMs = 5000;

    private LoggingEventListener jsonListener;
    private EventLogListener plainListener;
    private PushNoticeListener pushListener;

    Socket socket;
    private boolean loggedIn;

    boolean connected = false;
    /**
     * Set in onCreate and cleared in onDestroy, so getInstance returns null before the service is
     * created and after a normal destroy.
     */
    private static TcpService instance;

    public TcpService() {
    }

    public static TcpService getInstance() {
        return TcpService.instance;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registers onEventReceive on EventBus; onDestroy must unregister, or the bus keeps a
        // reference to the destroyed service.
        EventBus.getDefault().register(this);
        initSocket();
    }

    private void initSocket() {
        plainListener = new EventLogListener();
        jsonListener = new LoggingEventListener();
        pushListener = new PushNoticeListener();

        AppContext appContext = (AppContext) getApplication();
        // The socket is owned by AppContext, so this service only adds and removes its listeners
        // and connects or disconnects it.
        socket = appContext.getSocket();

        // connectListener and disconnectListener are field initializers, so they already exist
        // when onCreate reaches these calls, even though they are declared at the end of the
        // class.
        socket.on("connect_error", disconnectListener);
        socket.on("connect_timeout", disconnectListener);
        socket.on("reconnect_failed", disconnectListener);
        socket.on("disconnect", disconnectListener);
        socket.on("reconnect_error", disconnectListener);
        socket.on("error", disconnectListener);
        socket.on("connect", connectListener);
        socket.on("reconnect", connectListener);
        socket.on("push_notice", pushListener);
        // Connection is asynchronous; the login is sent later from ConnectListener once "connect"
        // fires.
        socket.connect();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each off call must name the same listener object passed to on in initSocket.
        try {
            socket.off("connect_error", disconnectListener);
            socket.off("connect_timeout", disconnectListener);
            socket.off("reconnect_failed", disconnectListener);
            socket.off("disconnect", disconnectListener);
            socket.off("reconnect_error", disconnectListener);
            socket.off("error", disconnectListener);
            socket.off("connect", connectListener);
            socket.off("reconnect", connectListener);
            socket.off("push_notice", pushListener);
            socket.disconnect();

            // If any step above throws, the exception is swallowed and instance keeps pointing at
            // this service.
            instance = null;
        } catch (Exception e) {

        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Does nothing when no session user exists; otherwise the login is sent only if sendLogin
     * finds a member id.
     */
    public void loginWithCurrentUser() {
        AppContext appContext = (AppContext) getApplication();
        User u = appContext.getSession();
        if (u != null) {
            sendLogin(u);
        }
    }

    public static void reset() {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventReceive(FlaggedEvent flaggedEvent) {
        // Only count 10001 is handled; every other FlaggedEvent is ignored.
        switch (flaggedEvent.getCount()) {
            case 10001:
                AppContext appContext = (AppContext) getApplicationContext();
                // Logs in again only when a session exists and the socket is currently connected;
                // otherwise ConnectListener logs in on the next connect.
                if (
                        (appContext != null) &&
                        (appContext.getSession() != null) && (socket != null) && connected
                )
                    loginWithCurrentUser();
                break;
            default:
                break;
        }
    }

    private void sendLogin(User u) {
        if (u != null) {
            LoginUser lu = new LoginUser();
            lu.setAccessToken(u.getAccessToken());
            // With an empty member id nothing is emitted. A non-numeric id throws
            // NumberFormatException from Integer.valueOf.
            if (!TextUtils.isEmpty(u.getMember_id())) {
                lu.setMemberId(Integer.valueOf(u.getMember_id()));
                // For example, token "t" and member id "7" are serialized from LoginUser through
                // Gson and sent as a JSON string.
                String str = new Gson().toJson(lu, LoginUser.class);

                //emit login cmd
                emitLogin(str);
            }
        }
    }

    public void emitLogin(String str) {
        // The LoginAckListener is passed as the last emit argument, so socket.io treats it as the
        // acknowledgement callback for this login.
        Ack ack = new LoginAckListener(this);
        Object[] args = new Object[]{str, ack};
        socket.emit("login", args);
    }

    /**
     * Kept as fields so the same instances can be removed in onDestroy.
     */
    private Emitter.Listener connectListener = new ConnectListener(this);

    private Emitter.Listener disconnectListener = new DisconnectListener(this);

}
