/*
 * Listener for the socket's error and disconnect events: it clears the TcpService's connected flag
 * and at once calls connect on the same socket again.
 */
package com.obvelor.qxl.common.socket;

import io.socket.emitter.Emitter;

class DisconnectListener implements Emitter.Listener {

    final TcpService service;

    DisconnectListener(TcpService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        service.connected = false;
        service.socket.connect();
    }
}
