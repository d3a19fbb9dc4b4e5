package app.util;

/** Restarts a location tracker's updates (while it has retries left) when its event comes in. */
public class LocationResultHandler implements ResultHandler<NamedRecord> {
    public final LocationTracker2 tracker;

    LocationResultHandler(LocationTracker2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public void accept(NamedRecord item) {
        tracker.refresh();
    }

    @Override
    public Object dispatch(int args, Object... values) {
        return null;
    }
}
