/*
 * Builds PostEventsContainer objects from glucose events timed relative to the current time in
 * seconds. The first test serialises them with ShareGSON inside a PostEventsBody and parses the
 * JSON back to check field names, grouping and order. The second test trims the container with the
 * service's expiry and then with zero.
 */
package com.fendaria.cgm.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.share.webservice.jsonobjects.PostEventsBody;
import com.fendaria.cgm.share.webservice.jsonobjects.PostEventsContainer;
import com.fendaria.cgm.share.webservice.jsonobjects.events.GlucoseEventRecord;
import com.fendaria.cgm.share.webservice.utils.ShareGSON;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.util.concurrent.TimeUnit;

import app.util.ElapsedTime;
import app.util.SystemClock2;

// The real-time events that PostRealtimeEventService queues and posts to the Share server: grouped
// by type in one body, and those older than a day left out.
public class PostEventsTest {

    /**
     * systemTime is in seconds and value is the reading. The predicted value, trend, transmitter
     * and session start are fixed.
     */
    private static GlucoseEventRecord glucoseEvent(long systemTime, int value) {
        return new GlucoseEventRecord(new Glucose(AlgorithmState.InCalibration, value, 130, -1.5,
                new SystemClock2(systemTime), new TransmitterId("8G1234"), new ElapsedTime(5000L), false));
    }

    @Test
    public void queuedEventsArePostedGroupedByType() {
        long now = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
        // The container starts with its first event; addEvent appends, so the older event comes
        // first.
        PostEventsContainer events = new PostEventsContainer(glucoseEvent(now - 300, 123));
        events.addEvent(glucoseEvent(now, 125));

        // PostEventsBody takes milliseconds, so now in seconds is multiplied by 1000.
        JsonObject body = JsonParser.parseString(ShareGSON.toJSON(new PostEventsBody(events,
                TimeUnit.SECONDS.toMillis(now)))).getAsJsonObject();
        JsonObject grouped = body.getAsJsonObject("Events");
        JsonArray glucose = grouped.getAsJsonArray("Glucose");

        assertEquals(2, glucose.size());
        // Events keep their insertion order: index 0 holds the reading of 123 added first.
        assertEquals(123, glucose.get(0).getAsJsonObject().get("Value").getAsInt());
        assertEquals("8G1234", glucose.get(1).getAsJsonObject().get("TXId").getAsString());
        // A type with no queued events has no key in the group.
        assertFalse(grouped.has("MeterRecord"));
        assertTrue(body.has("SequenceTimestamp"));
    }

    @Test
    public void eventsOlderThanTheExpiryAreTrimmed() {
        long now = SystemClock2.getCurrentSystemTime().getTimeInSeconds();
        // One event is two days old and the other one minute old. The expiry must lie between the
        // two for the assertions below to hold.
        PostEventsContainer events = new PostEventsContainer(glucoseEvent(now - TimeUnit.DAYS.toSeconds(2), 123));
        events.addEvent(glucoseEvent(now - 60, 125));

        events.trimOldEvents(PostRealtimeEventService.EVENT_EXPIRY_MILLISECONDS);

        assertEquals(1, events.m_glucoseEventRecords.size());
        assertEquals(125, (int) events.m_glucoseEventRecords.get(0).m_value);
        // An expiry of zero drops the minute-old event as well, leaving the container empty.
        events.trimOldEvents(0);
        assertTrue(events.isEmpty());
    }
}
