package app.util;

import android.content.LocusId;

/** The id of a locus (a place in the app, such as a conversation) that content and the system share. */
public final class LocusIdHolder {
    private final String id;

    public LocusIdHolder(String id) {
        this.id = id;
    }

    public LocusId toLocusId() {
        return new LocusId(id);
    }
}
