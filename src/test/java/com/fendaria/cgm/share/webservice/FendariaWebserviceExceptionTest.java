package com.fendaria.cgm.share.webservice;

import static org.junit.Assert.assertEquals;

import com.fendaria.cgm.bulkdata.webservice.exceptions.FendariaWebserviceExceptionType;

import org.junit.Test;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

// The kind of failure of a failed request: 501 and 502-599 by their code, any other by the Code of
// its JSON error body, and unknown where the body names none.
public class FendariaWebserviceExceptionTest {

    private static FendariaWebserviceExceptionType typeOf(int code, String body) {
        return FendariaWebserviceException.getTypeByHttpException(
                new HttpException(Response.error(code, ResponseBody.create(body, MediaType.get("application/json")))));
    }

    @Test
    public void failedRequestGivesTheKindItsCodeOrBodyNames() {
        assertEquals(FendariaWebserviceExceptionType.ServiceUnavailable, typeOf(503, "{}"));
        assertEquals(FendariaWebserviceExceptionType.MonitoringSessionNotActive, typeOf(400, "{\"Code\":\"MonitoringSessionNotActive\"}"));
        assertEquals(FendariaWebserviceExceptionType.UnknownException, typeOf(400, "[\"MonitoringSessionNotActive\"]"));
        assertEquals(FendariaWebserviceExceptionType.UnknownException, typeOf(401, "Unauthorized"));
    }
}
