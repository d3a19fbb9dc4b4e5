/*
 * Wraps Android NotificationManager channel and channel-group calls as static helpers.
 * Single-object lookups and single creations call the manager directly. Bulk creation, deletion
 * and listing instead pass a call code and their arguments to handleCall, whose switch casts
 * args[0] to the manager and args[1] to the list or ID.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import java.util.List;

public class NotificationChannelsKt {
   public static String getChannelId(NotificationChannel notificationchannel) {
      // Returns the ID the channel was created with, which is the key that getChannel and
      // deleteChannel take.
      return notificationchannel.getId();
   }

   static String getGroupId(NotificationChannelGroup notificationchannelgroup) {
      return notificationchannelgroup.getId();
   }

   static void createChannel(NotificationManager notificationmanager, NotificationChannel notificationchannel) {
      notificationmanager.createNotificationChannel(notificationchannel);
   }

   static void createChannelGroup(NotificationManager notificationmanager, NotificationChannelGroup notificationchannelgroup) {
      notificationmanager.createNotificationChannelGroup(notificationchannelgroup);
   }

   static NotificationChannel getChannel(NotificationManager notificationmanager, String s) {
      // Gives null when the manager has no channel under that ID.
      return notificationmanager.getNotificationChannel(s);
   }

   // Routes a call code to the matching NotificationManager operation.
   public static Object handleCall(int code, Object... args) {
      // Stays null for the create and delete cases, so only the two listing cases return a value.
      // Unmatched codes also return null without touching the manager.
      List result = null;
      switch (code % (0xc90034ea ^ ConstantsHolder.value())) {
         case 3:
            ((NotificationManager) args[0]).createNotificationChannelGroups((List) args[1]);
            break;
         case 4:
            ((NotificationManager) args[0]).createNotificationChannels((List) args[1]);
            break;
         case 5:
            ((NotificationManager) args[0]).deleteNotificationChannel((String) args[1]);
            break;
         case 6:
            ((NotificationManager) args[0]).deleteNotificationChannelGroup((String) args[1]);
            break;
         case 10:
            // Returns the groups as a raw List, which getChannelGroups casts back to
            // List<NotificationChannelGroup> without a check.
            result = ((NotificationManager) args[0]).getNotificationChannelGroups();
            break;
         case 11:
            result = ((NotificationManager) args[0]).getNotificationChannels();
            break;
         default:
            return null;
      }
      return result;
   }

   public static List<NotificationChannel> getChannels(NotificationManager notificationmanager) {
      // Only the manager is passed, because the listing cases read args[0] alone.
      return (List) handleCall(408958, notificationmanager);
   }

   public static void deleteChannelGroup(NotificationManager notificationmanager, String s) {
      handleCall(15939, notificationmanager, s);
   }

   public static void deleteChannel(NotificationManager notificationmanager, String s) {
      handleCall(100914, notificationmanager, s);
   }

   public static void createChannelGroups(NotificationManager notificationmanager, List<NotificationChannelGroup> list) {
      handleCall(323974, notificationmanager, list);
   }

   public static void createChannels(NotificationManager notificationmanager, List<NotificationChannel> list) {
      handleCall(286798, notificationmanager, list);
   }

   public static List<NotificationChannelGroup> getChannelGroups(NotificationManager notificationmanager) {
      return (List) handleCall(191206, notificationmanager);
   }
}
