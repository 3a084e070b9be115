/*
 * Listener for the socket's connect and reconnect events: it marks the TcpService as connected,
 * then sends a login if a session user exists.
 */
package com.obvelor.qxl.common.socket;

import io.socket.emitter.Emitter;

class ConnectListener implements Emitter.Listener {

    final TcpService service;

    ConnectListener(TcpService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.connected = true;
        service.loginWithCurrentUser();
    }
}
