/*
 * Binder interface exposing send for a Message, plus a selector-based dispatch.
 */
package com.google.firebase.iid;

import android.os.IInterface;
import android.os.Message;

public interface zzu extends IInterface {
    public void send(Message n);
    Object dispatch(int selector, Object... args);
}
