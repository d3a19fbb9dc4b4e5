/*
 * Tests the upload path end to end without a network. An OkHttp interceptor answers every request
 * with a fixed code and body, Retrofit turns that answer into a result or an HttpException, and
 * the component maps it to an upload id or one of its exceptions. The Share service is a dynamic
 * proxy that records each method name in m_shareCalls, so the tests can check which calls were
 * made and in what order.
 */
package com.fendaria.cgm.bulkdata.webservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.fendaria.cgm.bulkdata.webservice.exceptions.IntegrityCheckFailedWSException;
import com.fendaria.cgm.bulkdata.webservice.exceptions.UnknownWSException;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// The bulk data upload's request and error handling: the post is signed by the Share service and
// sent; the server's answer gives the upload id or, by the Code of its error body, the exception.
// The server itself is answered in process, so no request leaves the test.
public class BulkDataWebserviceComponentTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> m_shareCalls = new ArrayList<>();

    /** The bulk data API on a server answered in process with the given code and body; the paths asked for go to requests. */
    public static BulkDataWebserviceAPI inProcessApi(int code, String body, List<String> requests) {
        // The interceptor never calls chain.proceed, so no connection is opened, and every path
        // gets the same answer.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            requests.add(chain.request().url().encodedPath());
            // OkHttp's Response.Builder needs a request, protocol, code and message before build
            // succeeds.
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message("answer")
                    .body(ResponseBody.create(body, MediaType.get("application/json"))).build();
        }).build();
        // The .invalid top-level domain is reserved and never resolves. Retrofit needs the base
        // URL to end in a slash.
        return new Retrofit.Builder().baseUrl("http://bulkdata.invalid/")
                .addConverterFactory(GsonConverterFactory.create()).client(client).build().create(BulkDataWebserviceAPI.class);
    }

    private BulkDataWebserviceComponent component(int code, String body) {
        BulkDataWebserviceAPI api = inProcessApi(code, body, new ArrayList<>());
        // Every Share method except signRequest answers null. A method with a primitive return
        // type would throw NullPointerException here, so the code under test must call only
        // methods this answer suits.
        ShareService shareService = (ShareService) Proxy.newProxyInstance(ShareService.class.getClassLoader(),
                new Class<?>[]{ShareService.class}, (proxy, method, args) -> {
                    m_shareCalls.add(method.getName());
                    return method.getName().equals("signRequest") ? "signed" : null;
                });
        return new BulkDataWebserviceComponent(api, shareService, "phone", null);
    }

    @Test
    public void acceptedPostGivesTheServersUploadId() {
        UUID uploadId = UUID.randomUUID();

        // The body is a quoted UUID, a JSON string, which the Gson converter reads into the upload
        // id. A post of null is enough, since the server's answer is fixed.
        assertEquals(uploadId, component(200, "\"" + uploadId + "\"").postPatientData2(null));
        // List equality checks both the order and that no other Share method was called: the
        // patient id and the device key are validated before the request is signed.
        assertEquals(List.of("validatePatientId", "validatePublisherDeviceKey", "signRequest"), m_shareCalls);
    }

    @Test
    public void failedIntegrityCheckInvalidatesTheDeviceKey() {
        // A 400 whose Code is IntegrityCheckFailed raises its own exception and also makes the
        // component call invalidateDeviceKey.
        assertThrows(IntegrityCheckFailedWSException.class,
                () -> component(400, "{\"Code\":\"IntegrityCheckFailed\"}").postPatientData2(null));
        assertTrue(m_shareCalls.contains("invalidateDeviceKey"));
    }

    @Test
    public void otherServerErrorsAreUnknownUnlessCommunicationIsOff() {
        // Three errors end as UnknownWSException: a recognised Code other than
        // IntegrityCheckFailed, a 500 whose body is not JSON, and a JSON array that carries no
        // Code field.
        assertThrows(UnknownWSException.class,
                () -> component(400, "{\"Code\":\"MonitoringSessionNotActive\"}").postPatientData2(null));
        assertThrows(UnknownWSException.class, () -> component(500, "not json").postPatientData2(null));
        assertThrows(UnknownWSException.class, () -> component(400, "[\"MonitoringSessionNotActive\"]").postPatientData2(null));

        BulkDataWebserviceComponent offline = component(400, "{\"Code\":\"MonitoringSessionNotActive\"}");
        // Turning communications off makes the same server error come out as
        // ServerUnreachableWSException.
        offline.setCommunicationsEnabled(false);
        assertThrows(ServerUnreachableWSException.class, () -> offline.postPatientData2(null));
    }
}
