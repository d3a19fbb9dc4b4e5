// Stand-in for the Flurry analytics SDK's configuration module, which no registry here serves:
// a() creates the shared module, b() releases it, d() hands back the session configuration it
// holds, which nothing here receives from a server, so there is none.
package com.flurry.sdk;

import app.util.SessionConfig;

public final class jl {
    private static jl instance;

    private jl() {
    }

    public static synchronized jl a() {
        if (instance == null) {
            instance = new jl();
        }
        return instance;
    }

    public static synchronized void b() {
        instance = null;
    }

    public SessionConfig d() {
        return null;
    }
}
