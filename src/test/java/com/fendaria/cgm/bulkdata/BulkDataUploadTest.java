/*
 * Builds a BulkDataComponent from a real record reader, bundle builder and web service component,
 * with proxies for the database, the data access layer, the Share service and the token manager.
 * component() returns one glucose reading from the database, keeps stored posts in m_storedPosts
 * keyed by sequence number and every other value in m_state, and answers each request with the
 * given HTTP code and body while logging its path in m_requests. Each test calls
 * createPostIfNeeded and then checks the requests, the stored posts and the state; the last test
 * also checks what the tech support logger records.
 */
package com.fendaria.cgm.bulkdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceAPI;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceComponent;
import com.fendaria.cgm.bulkdata.webservice.BulkDataWebserviceComponentTest;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TechSupportLogRecord;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import org.junit.Test;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.util.BulkDataDal;
import app.util.CgmDatabase;
import app.util.ElapsedTime;
import app.util.GlucoseStore;
import app.util.InMemorySettings;
import app.util.SettingsStore;
import app.util.SystemClock2;
import app.util.TokenManager2;

// The bulk data upload as ServiceConfigBuilder joins it: the record reader over the database, the
// bundle builder and the web service under a BulkDataComponent. When the last post is old enough
// the component builds a post of the new records, stores it and sends every stored post; the
// server is answered in process.
public class BulkDataUploadTest {
    /**
     * The same id goes into the reading and is returned by getTransmitterID.
     */
    private static final TransmitterId TRANSMITTER = new TransmitterId("8G1234");

    /**
     * A TreeMap so readDataPosts lists posts in ascending sequence order and firstEntry is the
     * oldest.
     */
    private final TreeMap<Long, String> m_storedPosts = new TreeMap<>();
    /**
     * Keyed by getter name: the default branch of the dal returns m_state.get(methodName), and the
     * setters write under those names.
     */
    private final Map<String, Object> m_state = new HashMap<>();
    private final List<String> m_requests = new ArrayList<>();

    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, handler));
    }

    private BulkDataComponent component(int code, String body) {
        Glucose glucose = new Glucose(AlgorithmState.InCalibration, 123, 130, -1.5, new SystemClock2(1700000000L),
                TRANSMITTER, new ElapsedTime(5000L), false);
        // readEGVRecords returns the single reading; other list reads return empty lists;
        // everything else returns null.
        CgmDatabase database = proxy(CgmDatabase.class, (p, method, args) -> method.getName().equals("readEGVRecords")
                ? Collections.singletonList(glucose) : method.getReturnType() == List.class ? Collections.emptyList() : null);
        SettingsStore keyValues = InMemorySettings.over(new HashMap<>());
        BulkDataRecordReader reader = new BulkDataRecordReader(database, keyValues, null, () -> false, 10L, "1.0", "Phone", "15");

        // The in-process API answers with code and body and appends each request path to
        // m_requests.
        BulkDataWebserviceAPI api = BulkDataWebserviceComponentTest.inProcessApi(code, body, m_requests);
        // signRequest returns a fixed string; other Share service calls return null.
        ShareService shareService = proxy(ShareService.class, (p, method, args) -> method.getName().equals("signRequest") ? "signed" : null);

        // A last post time of 0 with a successful last post makes the first createPostIfNeeded
        // find a post due.
        m_state.put("getLastPostTime", 0L);
        m_state.put("wasLastPostSuccessful", true);
        BulkDataDal dal = proxy(BulkDataDal.class, (p, method, args) -> {
            switch (method.getName()) {
                case "getPatientID":
                    return UUID.fromString("00000000-0000-0000-0000-000000000001");
                case "getTransmitterID":
                    return TRANSMITTER;
                case "getDataConsentStatus":
                    return DataConsentStatus.OptedIn;
                case "addDataPost":
                    // args[0] is the sequence number and args[1] the post's JSON.
                    m_storedPosts.put((Long) args[0], (String) args[1]);
                    return null;
                case "readDataPosts":
                    // Returns a copy so deletes during sending do not change the list being
                    // walked.
                    return new ArrayList<>(m_storedPosts.values());
                case "deleteDataPost":
                    m_storedPosts.remove((Long) args[0]);
                    return null;
                case "setLastPostTime":
                    // Written under the getter's name, so the next getLastPostTime returns this
                    // value.
                    m_state.put("getLastPostTime", args[0]);
                    return null;
                case "setWasLastPostSuccessful":
                    m_state.put("wasLastPostSuccessful", args[0]);
                    return null;
                default:
                    return m_state.get(method.getName());
            }
        });
        // The token manager answers null to every call.
        TokenManager2 tokenUtil = proxy(TokenManager2.class, (p, method, args) -> null);
        return new BulkDataComponent(dal, new BulkDataBundleBuilder(reader, UUID.randomUUID(), "phone"),
                new BulkDataWebserviceComponent(api, shareService, "phone", tokenUtil), tokenUtil);
    }

    @Test
    public void newRecordsArePostedAndThePostIsDroppedOnceAccepted() {
        // A 200 status with a quoted UUID as the body is the accepted answer.
        BulkDataComponent component = component(200, "\"" + UUID.randomUUID() + "\"");

        component.createPostIfNeeded();

        assertEquals(List.of("/Data/PostPatientData2"), m_requests);
        // An accepted post is deleted from storage.
        assertTrue(m_storedPosts.isEmpty());
        assertEquals(true, m_state.get("wasLastPostSuccessful"));
        long sequenceNumber = (Long) m_state.get("getLastPostTime");
        // The new last post time must be above now minus SMOOTHED_DATA_DELAY, with 5 seconds of
        // slack for time passing during the test.
        assertTrue(sequenceNumber > SystemClock2.getCurrentSystemTime().getTimeInSeconds() - BulkDataComponent.SMOOTHED_DATA_DELAY - 5);

        // too soon after a successful post: nothing more is sent
        component.createPostIfNeeded();
        assertEquals(1, m_requests.size());
    }

    @Test
    public void postThatFailsStaysStoredForTheNextTry() {
        // A 503 answer makes the upload fail.
        BulkDataComponent component = component(503, "{}");

        component.createPostIfNeeded();

        assertEquals(1, m_requests.size());
        assertEquals(false, m_state.get("wasLastPostSuccessful"));
        assertEquals(1, m_storedPosts.size());
        // The stored JSON parses back, and its sequence number equals the key it was stored under.
        DataPost stored = (DataPost) Jsonifiable.fromJSON(m_storedPosts.firstEntry().getValue(), DataPost.class);
        assertEquals((long) m_storedPosts.firstKey(), stored.getSequenceNumber());
        assertFalse(stored.PublicDataContent.isEmpty());
    }

    @Test
    public void unreachableServerIsLoggedAsAFailedUploadOnly() throws InterruptedException {
        List<String> logged = new CopyOnWriteArrayList<>();
        // The logger's store proxy records the activity subtype of every record it receives.
        TechSupportLogger.init(proxy(GlucoseStore.class, (p, method, args) -> {
            logged.add(((TechSupportLogRecord) args[0]).getActivitySubType());
            return null;
        }));
        try {
            component(503, "{}").createPostIfNeeded();
            // Logging happens off the calling thread, so this known DataConsent entry is a marker;
            // the loop waits up to about 2 s for it.
            TechSupportLogger.logDataConsent(DataConsentStatus.OptedIn);
            for (int i = 0; i < 100 && !logged.contains("DataConsent"); i++) {
                Thread.sleep(20);
            }
        } finally {
            // Clears the logger's store so later tests do not write into this proxy.
            TechSupportLogger.init(null);
        }
        // The failed upload is logged exactly once, ahead of the marker, and nothing else is
        // logged.
        assertEquals(List.of("BulkDataUploadFailure", "DataConsent"), logged);
    }
}
