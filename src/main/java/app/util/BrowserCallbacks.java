/*
 * Declares a client root lookup that returns a MediaRoot, child loading that sends a Parcel list
 * to a ResultSender, and an opcode dispatch entry.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;

public interface BrowserCallbacks {

    MediaRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints);

    void onLoadChildren(String parentId, ResultSender<List<Parcel>> result);

    Object dispatch(int opcode, Object... args);
}
