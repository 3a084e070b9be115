/*
 * Acknowledgement handler for the "login" emit: it turns the first reply argument into a string,
 * and any exception, such as from an empty reply, is swallowed.
 */
package com.obvelor.qxl.common.socket;

import io.socket.client.Ack;

class LoginAckListener implements Ack {
    final TcpService service;

    LoginAckListener(TcpService service) {
        this.service = service;
    }

    @Override
    public void call(Object... args) {
        try {
            String str = "" + args[0];
            System.out.print("");
        } catch (Exception ignore) {
        }
    }
}
