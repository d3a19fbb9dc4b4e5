package app.util;

import okhttp3.internal.platform.Platform;

/**
 * The platform the HTTP client runs on: how it sets up TLS sockets and checks certificates there.
 * Platforms that need more than the default take the indexed calls through dispatch.
 */
public class Support extends Platform {

    public Object dispatch(int code, Object... args) {
        return null;
    }
}
