/*
 * Everything here is static and shared. The queueEvent overloads wrap a model object in its event
 * record and add it to s_pendingEvents under s_lock, while s_latestEventTime keeps the newest
 * create time seen. postEvents hands postPendingEvents to the single-thread executor, which checks
 * the Share state, takes the whole container out of the queue, posts it without holding the lock,
 * and on a webservice failure puts it back ahead of what arrived meanwhile. Until init has run,
 * posting returns at once and events only build up in the queue.
 */
package com.fendaria.cgm.share;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.Meter;
import com.fendaria.cgm.model.MotionDataRecord;
import com.fendaria.cgm.model.UserEvent;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.share.webservice.jsonobjects.PostEventsBody;
import com.fendaria.cgm.share.webservice.jsonobjects.PostEventsContainer;
import com.fendaria.cgm.share.webservice.jsonobjects.events.AlertEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.BaseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.GlucoseEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.MeterEventRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.TxMotionRecord;
import com.fendaria.cgm.share.webservice.jsonobjects.events.UserEventRecord;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;
import com.fendaria.cgm.share.webservice_exceptions.ServerUnreachableWSException;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import app.util.AlertEvent;
import app.util.ComponentProvider;

/**
 * Sends the glucose, meter, user, motion and alert events to the Share server as they happen,
 * so that followers see them. Events wait in a queue until a post succeeds; events older than
 * a day are dropped. Posting runs on its own thread, one post at a time.
 */
public final class PostRealtimeEventService
{
    /**
     * One day: 24 × 3,600,000 = 86,400,000 ms.
     */
    public static final long EVENT_EXPIRY_MILLISECONDS = TimeUnit.DAYS.toMillis(1);

    /**
     * One worker thread, so two posts never overlap and a requeue finishes before the next post
     * takes the queue.
     */
    private static final ExecutorService s_executor = Executors.newSingleThreadExecutor();
    private static final Object s_lock = new Object();
    private static ComponentProvider s_componentProvider;
    /**
     * Null means nothing is queued. The first event creates the container, and a successful take
     * sets it back to null.
     */
    private static PostEventsContainer s_pendingEvents;
    /**
     * Newest create time in milliseconds. It only grows: taking the queue does not reset it.
     */
    private static long s_latestEventTime;

    private PostRealtimeEventService()
    {
    }

    public static void init(ComponentProvider componentProvider)
    {
        s_componentProvider = componentProvider;
    }

    public static void queueEvent(Glucose glucose)
    {
        queueEvent(new GlucoseEventRecord(glucose));
    }

    public static void queueEvent(Meter meter)
    {
        queueEvent(new MeterEventRecord(meter));
    }

    public static void queueEvent(UserEvent userEvent)
    {
        queueEvent(new UserEventRecord(userEvent));
    }

    public static void queueEvent(MotionDataRecord motionDataRecord)
    {
        queueEvent(new TxMotionRecord(motionDataRecord));
    }

    public static void queueEvent(AlertEvent alertEvent)
    {
        queueEvent(new AlertEventRecord(alertEvent));
    }

    private static void queueEvent(BaseEventRecord record)
    {
        synchronized (s_lock)
        {
            if (s_pendingEvents == null)
            {
                s_pendingEvents = new PostEventsContainer(record);
            }
            else
            {
                // Events older than a day, as the container's trimOldEvents judges them, are
                // dropped before the new one is added, so the queue does not grow without bound
                // while posting is off.
                s_pendingEvents.trimOldEvents(EVENT_EXPIRY_MILLISECONDS);
                s_pendingEvents.addEvent(record);
            }
            // The record's time is in seconds; for example 1,700,000,000 s becomes
            // 1,700,000,000,000 ms, the unit that EVENT_EXPIRY_MILLISECONDS also uses.
            long createTime = TimeUnit.SECONDS.toMillis(record.getCreateTime().getTimeInSeconds());
            s_latestEventTime = Math.max(s_latestEventTime, createTime);
        }
    }

    /**
     * Posts the queued events in the background.
     */
    public static void postEvents()
    {
        s_executor.execute(PostRealtimeEventService::postPendingEvents);
    }

    // Posts the queued events if sharing is possible and wanted; they stay queued when the post fails.
    static void postPendingEvents()
    {
        // Before init the provider is null, and a missing component counts as not logged in; in
        // both cases the events stay queued.
        ShareServiceComponent shareService = s_componentProvider == null ? null
                : s_componentProvider.getComponent(ShareServiceComponent.class);
        if (shareService == null || !shareService.isUserLoggedIn())
        {
            return;
        }
        // When the user has opted out, the events are kept in the queue, not discarded.
        if (shareService.m_dal.getKeyValues().getDataConsentStatus() == DataConsentStatus.OptedOut)
        {
            PostRealtimeEventsLogger.logOptedOut();
            return;
        }
        PostRealtimeEventsLogger.enableOptedOutLog();
        if (!shareService.isShareEnabled())
        {
            PostRealtimeEventsLogger.logShareNotEnabled();
            return;
        }
        PostRealtimeEventsLogger.enableShareNotEnabledLog();
        if (!shareService.hasActiveFollowers())
        {
            PostRealtimeEventsLogger.logNoFollowers();
            return;
        }
        PostRealtimeEventsLogger.enableNoFollowersLog();

        PostEventsContainer events;
        long latestEventTime;
        synchronized (s_lock)
        {
            // The container and the latest time are read together under the lock, so the time sent
            // with the body covers every event in it.
            events = s_pendingEvents;
            latestEventTime = s_latestEventTime;
            if (events == null)
            {
                return;
            }
            events.trimOldEvents(EVENT_EXPIRY_MILLISECONDS);
            if (events.isEmpty())
            {
                // A container that trimming emptied is dropped, so no empty body is ever posted.
                s_pendingEvents = null;
                return;
            }
            // Cleared before the post, so events queued during the network call go into a new
            // container and are posted by the next run.
            s_pendingEvents = null;
        }
        try
        {
            // Posted outside the lock, so queueEvent never waits on the network.
            shareService.getWebservice().postEvents(new PostEventsBody(events, latestEventTime));
        }
        catch (BaseWSException e)
        {
            // Only an unreachable server is logged; exception types other than BaseWSException are
            // not caught here.
            if (e instanceof ServerUnreachableWSException)
            {
                PostRealtimeEventsLogger.logNoInternet();
            }
            requeue(events);
        }
    }

    // Puts events whose post failed back in front of the ones queued meanwhile
    private static void requeue(PostEventsContainer events)
    {
        synchronized (s_lock)
        {
            if (s_pendingEvents != null)
            {
                // The failed events are the target, so the newer events are appended after them
                // and the older ones keep their place at the front.
                addAll(events, s_pendingEvents);
            }
            s_pendingEvents = events;
        }
    }

    private static void addAll(PostEventsContainer target, PostEventsContainer source)
    {
        // Five lists, in the order glucose, meter, user, alert and motion; a list that is null is
        // skipped.
        for (java.util.List<? extends BaseEventRecord> records : java.util.Arrays.asList(source.m_glucoseEventRecords,
                source.m_meterEventRecords, source.m_userEventRecords, source.m_alertEventRecords, source.m_motionDataRecord))
        {
            if (records != null)
            {
                for (BaseEventRecord record : records)
                {
                    target.addEvent(record);
                }
            }
        }
    }
}
