/*
 * An Android Handler.Callback that sends each incoming Message through a numbered dispatch. When
 * the message's what equals the owner's message id, it calls the owner's onReceived hook and
 * reports the message as handled.
 */
package app.util;

import android.os.Handler;
import android.os.Message;

@SuppressWarnings("all")
public class HandlerCallback implements Handler.Callback {

    public final HandlerOwner owner;

    HandlerCallback(HandlerOwner owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        // The result is cast to Boolean, so dispatch has to return its boolean case here; a null
        // return would fail on unboxing.
        return (Boolean) dispatch(506654, message);
    }

    private Object dispatch(int n, Object... args) {
        // The code is reduced modulo a divisor computed from ConstantsHolder.value(), and only the
        // remainder picks a case; other remainders return null.
        switch (n % (0xc90034ea ^ ConstantsHolder.value())) {
            case 2109: {
                Message message = (Message) args[0];
                boolean why;
                if (message.what == owner.getMessageId()) {
                    owner.onReceived();
                    why = true;
                } else {
                    // Returning false lets the Handler fall back to its own handleMessage for
                    // other message ids.
                    why = false;
                }
                return why;
            }
        }
        return null;
    }

    public Object invoke(int what, Object... args) {
        return dispatch(what, args);
    }
}
