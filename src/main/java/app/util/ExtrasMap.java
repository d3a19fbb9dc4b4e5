package app.util;

import java.util.HashMap;

/**
 * The extra name/value pairs recorded with a session.
 */
public class ExtrasMap extends HashMap<String, String> {

    public final SessionState owner;

    public ExtrasMap(SessionState owner) {
        this.owner = owner;
    }
}
