/*
 * Socket listener that casts its first argument to JSONObject and discards it; a missing or
 * non-JSON argument is silently ignored.
 */
package com.obvelor.qxl.common.socket;

import io.socket.emitter.Emitter;

import org.json.JSONObject;

public class EventLogListener implements Emitter.Listener {
    @Override
    public void call(Object... args) {
        try {
            JSONObject data = ((JSONObject) args[0]);
        } catch (Exception ignore) {
        }
    }
}
