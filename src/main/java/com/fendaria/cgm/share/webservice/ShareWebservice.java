/*
 * Each method stands for one server operation, which ShareWebserviceComponent posts under the
 * method's own name. In that implementation, failures come as the runtime exceptions of
 * webservice_exceptions, and the two lastKnown methods report what the most recent request found.
 */
package com.fendaria.cgm.share.webservice;

import com.fendaria.cgm.model.Follower;
import com.fendaria.cgm.model.SupportedLanguage;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.share.webservice.jsonobjects.DateTimeType;
import com.fendaria.cgm.share.webservice.jsonobjects.FollowerInvitationBody2;
import com.fendaria.cgm.share.webservice.jsonobjects.ListFollowersFollowerEx;
import com.fendaria.cgm.share.webservice.jsonobjects.PostEventsBody;
import com.fendaria.cgm.share.webservice.jsonobjects.RuntimeInfo;

import java.util.List;
import java.util.UUID;

/**
 * The operations of the Share server. Failures come as the exceptions of webservice_exceptions.
 */
public interface ShareWebservice
{
   boolean isRemoteMonitoringSessionActive2();

   void startRemoteMonitoringSession2(TransmitterId transmitterId);

   void stopRemoteMonitoringSession2();

   void registerOAuthPublisherDeviceKey(boolean replaceExistingKey);

   void validatePublisherDeviceKey();

   void invalidateDeviceKey();

   void validatePatientID();

   /**
    * ShareWebserviceComponent sets this false only when the server answered as unreachable or
    * unavailable.
    */
   boolean lastKnownServerState();

   /**
    * ShareWebserviceComponent sets this false when a request could not be sent or no answer came
    * back.
    */
   boolean lastKnownInternetState();

   void createFollowerInvitation2(Follower follower, FollowerInvitationBody2 invitation, String countryCode);

   void updateContact(UUID contactId, String name, String email);

   void deleteContact2(UUID contactId);

   void pauseSubscription2(UUID subscriptionId);

   void resumeSubscription2(UUID subscriptionId);

   void updateSubscriptionPermissions2(UUID subscriptionId, boolean hasTrendPermission);

   List<ListFollowersFollowerEx> listPublisherAccountSubscriptionsEx2();

   /**
    * True when the server returned a contact for the name.
    */
   boolean readContactByName(String name);

   List<SupportedLanguage> readSupportedLanguages();

   void updateRuntimeInfo2(RuntimeInfo runtimeInfo);

   void replacePublisherAccountMonitoredReceiver2(TransmitterId transmitterId);

   String signRequest(Object payload, boolean isZip);

   DateTimeType systemUtcTime();

   void postEvents(PostEventsBody postEventsBody);

   /**
    * Null when the server answers with an empty body.
    */
   String readNamedValue(String name);

   void writeNamedValue(String name, String value);
}
