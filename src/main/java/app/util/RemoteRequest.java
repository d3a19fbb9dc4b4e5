package app.util;

/**
 * The request that RemoteRequestFactory makes, by reflection, from a record, a name and a JSON
 * payload.
 */
public class RemoteRequest extends ReflectiveHandler {
    public final String name;
    public final String payload;

    public RemoteRequest(ReflectiveRecord record, String name, String payload) {
        super(record, null);
        this.name = name;
        this.payload = payload;
    }
}
