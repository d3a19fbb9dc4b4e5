package app.util;

import java.io.IOException;

/**
 * Parses a message of the served health data protos from its bytes. A malformed message throws
 * the parser's InvalidProtocolBufferException as it is, unchecked, as the Kotlin callers see it.
 */
public final class ProtoParsing {

    /** A message type's static parseFrom(byte[]). */
    public interface BytesParser<T> {
        T parseFrom(byte[] bytes) throws IOException;
    }

    private ProtoParsing() {
    }

    public static <T> T parseFrom(BytesParser<T> parser, byte[] bytes) {
        try {
            return parser.parseFrom(bytes);
        } catch (IOException e) {
            throw ProtoParsing.<RuntimeException>rethrow(e);
        }
    }

    private static <E extends Throwable> E rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
