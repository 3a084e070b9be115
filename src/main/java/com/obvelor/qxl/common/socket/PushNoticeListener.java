/*
 * Handles a "push_notice" socket event by acknowledging it, parsing its JSON payload into a
 * NewIncomeMessage with Gson, and posting that message on the default EventBus inside a
 * FlaggedEvent whose count is 20003.
 */
package com.obvelor.qxl.common.socket;

import com.google.gson.Gson;
import com.obvelor.qxl.common.events.FlaggedEvent;
import com.obvelor.qxl.common.socket.models.NewIncomeMessage;

import de.greenrobot.event.EventBus;

import io.socket.client.Ack;
import io.socket.emitter.Emitter;

import org.json.JSONObject;

public class PushNoticeListener implements Emitter.Listener {
    @Override
    public void call(Object... args) {
        try {
            String str;
            // The server's Ack must be the last argument; the ack is sent before parsing, so the
            // server is acknowledged even when the payload later fails.
            Ack ack = (Ack) args[args.length - 1];
            ack.call();
            // The cast checks that the payload is a JSONObject; if not, an exception skips the
            // rest and no event is posted.
            JSONObject temp = ((JSONObject) args[0]);
            str = "" + args[0];
            // Gson parses the payload's string form; any failure is swallowed, so a bad message
            // posts no event.
            NewIncomeMessage message = new Gson().fromJson("" + str, NewIncomeMessage.class);
            FlaggedEvent<NewIncomeMessage> flaggedEvent = new FlaggedEvent<>();
            flaggedEvent.setCount(20003);
            flaggedEvent.setItem(message);
            EventBus.getDefault().post(flaggedEvent);
        } catch (Exception ignore) {
        }
    }
}
