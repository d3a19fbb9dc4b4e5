/*
 * Receives a ContentPayload and returns one, with an opcode-based dispatch.
 */
package app.util;

public interface ContentReceiver {
    ContentPayload onReceiveContent(ContentPayload payload);

    Object dispatch(int i, Object... objArr);
}
