package app.util;

import java.io.Serializable;

/** The serialized request a client sends to MessengerService; its payload becomes the reply's object. */
public interface SerializedPayload extends Serializable {
    Object toPayload();
}
