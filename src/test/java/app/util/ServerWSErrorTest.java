package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// The kind of failure a web service's error body names: the Code of a JSON object; any other body
// is an unknown error.
public class ServerWSErrorTest {

    @Test
    public void errorBodyGivesItsCodeOrUnknown() {
        assertEquals(ServerError.ServiceUnavailable, ServerWSError.parseJSONError("{\"Code\":\"ServiceUnavailable\"}"));
        assertEquals(ServerError.UnknownException, ServerWSError.parseJSONError("{\"Code\":\"Other\"}"));
        assertEquals(ServerError.UnknownException, ServerWSError.parseJSONError("[\"ServiceUnavailable\"]"));
        assertEquals(ServerError.UnknownException, ServerWSError.getTypeByJson("503"));
    }
}
