package com.fendaria.cgm.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.fendaria.cgm.activities.alertdialogs.DialogCreator;
import com.fendaria.cgm.activities.notifications.NotificationManager;
import com.fendaria.cgm.activities.notifications.VolumeManipulator;
import com.fendaria.cgm.activities.util.DndAccessUtil;
import com.fendaria.cgm.model.enums.AlertSound;

import app.util.ConstantsHolder;

/**
 * Handles alerting the user when the database is corrupted
 */
public final class DatabaseCorruptionHandler
{
	/**
	 * Hidden constructor
	 */
	private DatabaseCorruptionHandler()
	{
	}

	/**
	 * Alerts the user of the database corruption
	 */
	private static void lambdaOnDataCorruption0()
	{
		dispatch(47804);
	}

	/**
	 * Marks the database as corrupted. On the first corruption the alert is posted to the main thread.
	 */
	public static void onDataCorruption()
	{
		dispatch(10628);
	}

	public static boolean isDatabaseCorrupted()
	{
		return (Boolean) dispatch(377085);
	}

	public static void showDatabaseCorruptionDialogIfNeeded(Activity activity)
	{
		dispatch(419576, activity);
	}

	/**
	 * Plays the alert and shows the corruption dialog, or sends a notification when no activity is shown
	 */
	public static void postCorruptionNotice()
	{
		dispatch(10625);
	}

	/**
	 * Perform one of the app cases.
	 *
	 * @param serial The op code
	 * @param args The inputs to the operation
	 * @return Any values to return
	 */
	public static Object dispatch(int serial, Object... args)
	{
		switch (serial % (0xc90034ea ^ ConstantsHolder.value()))
		{
			case 3:
				lambdaOnDataCorruption0();
				break;
			case 4:
				return Boolean.valueOf(s_isDatabaseCorrupted);
			case 5:
				if (ActivitiesConnections.instance().getCurrentActivity() == null)
				{
					NotificationManager.sendDataCorruptionNotification();
				}
				else
				{
					AlertSound sound = FIXED_ALERT_SOUND;
					Uri resource = SoundHelper.getAlertSoundURI(sound);
					// do the vibrate to let them know to look at their phone
					VibrationHandler.vibrate();

					// Handle Do Not Disturb mode when access to it is granted
					DndAccessUtil dndAccessUtil = new DndAccessUtil();
					if(NotificationManager.isDndOn() && dndAccessUtil.isDndAccessEnabled())
					{
						NotificationManager.handleDndChange(sound);
					}

					VolumeManipulator.unmutePhone(SoundHelper.getDurationOfSoundInSeconds(sound), MAX_ESCALATION_COUNT);
					Activity currentActivity = ActivitiesConnections.instance().getCurrentActivity();
					DialogCreator.createSQLErrorDialog(currentActivity);
					VolumeManipulator.playSound(resource);

					// Alert the coordinator that a fatal exception has occurred
					ActivitiesConnections.instance().getBulkDataService().onFatalException();
				}
				break;
			case 6:
				// Only the first corruption posts the alert
				if(s_isDatabaseCorrupted == false)
				{
					new Handler(Looper.getMainLooper()).post(DatabaseCorruptionRunnable.instance);
				}
				s_isDatabaseCorrupted = true;
				break;
			case 7:
				Activity currentActivity = (Activity) args[0];
				if (s_isDatabaseCorrupted)
				{
					DialogCreator.createSQLErrorDialog(currentActivity);
				}
			default:
				return (Object) null;
		}
		return (Object) null;
	}

	/**
	 * Set to true after the first database corruption exception.
	 */
	public static boolean s_isDatabaseCorrupted;

	public static final AlertSound FIXED_ALERT_SOUND = AlertSound.Beep;
	private static final int MAX_ESCALATION_COUNT = 2;
}
