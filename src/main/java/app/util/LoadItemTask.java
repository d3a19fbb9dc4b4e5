/*
 * Runs a load-item request for one media id on behalf of a connected client. run() finds the
 * client's ConnectionRecord in browser.service.mConnections by the connection's binder; if one is
 * found it calls performLoadItem with the id and the ResultReceiver, and if not it builds text
 * naming the id and returns. The four values are fixed at construction, and the connection map is
 * read only when the task runs.
 */
package app.util;

import android.os.IBinder;
import android.support.v4.media.a;
import android.support.v4.os.ResultReceiver;

public class LoadItemTask implements Runnable {
    public final MediaService browser;
    public final EmptyMarker2 connection;
    public final String mediaId;
    public final ResultReceiver receiver;

    public LoadItemTask(MediaService browser, EmptyMarker2 connection, String mediaId, ResultReceiver receiver) {
        this.browser = browser;
        this.connection = connection;
        this.mediaId = mediaId;
        this.receiver = receiver;
    }

    private Object dispatchRun(int key, Object... args) {
        switch (key % (0xc90034ea ^ ConstantsHolder.value())) {
            case 3724: {
                // The connection is cast to BinderHolder; an object of any other type throws
                // ClassCastException here.
                IBinder token = ((BinderHolder) connection).getBinder();
                // The map is keyed by IBinder, so the lookup matches on the connection's token,
                // not on the connection object.
                ConnectionRecord connectionRecord = browser.service.mConnections.get(token);
                // With no record, the receiver is never called, so the caller gets no result from
                // this task.
                if (connectionRecord == null) {
                    int tagKey = ConstantsHolder.value();
                    short mask = (short) (6566 ^ tagKey);
                    String tag = decodeTag(mask);
                    a.w(tag).append(mediaId).toString();
                    int messageKey = ConstantsHolder.value();
                    decodeMessage((short) (11871 ^ messageKey));
                } else {
                    browser.service.performLoadItem(mediaId, connectionRecord, receiver);
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void run() { dispatchRun(248030); }

    public Object dispatch(int key, Object... args) { return dispatchRun(key, args); }

    /**
     * Each code point's codec offset has (mask XOR pos) subtracted before it is re-encoded; (mask
     * | pos) & (~mask | ~pos) is mask XOR pos.
     */
    private static String decodeTag(short mask) {
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int pos = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.of(cp);
            int width = codec.offsetOf(cp);
            codePoints[pos] = codec.encodeChar(width - ((mask | pos) & (~mask | ~pos)));
            pos++;
        }
        return new String(codePoints, 0, pos);
    }

    /**
     * Each output point is the KeyTable entry for its position XORed with 2*key + pos, plus the
     * codec offset of the input point.
     */
    private static String decodeMessage(short key) {
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int pos = 0;
        while (iterator.hasNext()) {
            int cp = iterator.next();
            CharCodec codec = CharCodec.of(cp);
            int width = codec.offsetOf(cp);
            short keyChar = KeyTable.table[pos % KeyTable.table.length];
            int shifted = key + key + pos;
            codePoints[pos] = codec.encodeChar((keyChar ^ shifted) + width);
            pos++;
        }
        return new String(codePoints, 0, pos);
    }
}
