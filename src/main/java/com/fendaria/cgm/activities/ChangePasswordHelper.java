package com.fendaria.cgm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.support.TechSupportHelper;

import app.util.ByteCodec;
import app.util.ConstantsHolder;
import app.util.JobRunner;
import app.util.Logger3;
import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;

/**
 * Helper for the dialog shown after the user's password was changed
 */
public final class ChangePasswordHelper
{
	/**
	 * App code cannot instantiate this class
	 */
	private ChangePasswordHelper()
	{
	}

	/**
	 * Click handler of the login again button
	 */
	public static void onLoginAgainClicked(Activity activity, View view)
	{
		dispatch(191198, activity, view);
	}

	/**
	 * Click handler of the call tech support button
	 */
	public static void onCallTechSupportClicked(Activity activity, View view)
	{
		dispatch(249620, activity, view);
	}

	/**
	 * Called with the content view of the dialog
	 */
	public static void onContentViewCreated(Activity activity, View view)
	{
		dispatch(159334, activity, view);
	}

	/**
	 * Goes to the web login page
	 */
	private static void lambdaPasswordChanged0(Activity activity, View view)
	{
		dispatch(106225, activity, view);
	}

	/**
	 * Forwards the message to contact tech support
	 */
	private static void lambdaPasswordChanged1(Activity activity, View view)
	{
		dispatch(58427, activity, view);
	}

	/**
	 * Forwards the message to show the tech support button
	 */
	private static void lambdaPasswordChanged2(Activity activity, View view)
	{
		dispatch(69050, activity, view);
	}

	/**
	 * Display the dialog asking the user to log in again. The positive button goes to the web login page.
	 */
	public static Dialog showPasswordChangedDialog(Activity activity)
	{
		return (Dialog) dispatch(440821, activity);
	}

	/**
	 * Runs the operation selected by the given code
	 *
	 * @param serial The op code
	 * @param args The inputs to the operation
	 * @return The shown dialog, or null
	 */
	public static Object dispatch(int serial, Object... args)
	{
		switch(serial % (0xc90034ea ^ ConstantsHolder.value()))
		{
			case 2:
				lambdaPasswordChanged0((Activity) args[0], (View) args[1]);
				return null;
			case 3:
				lambdaPasswordChanged1((Activity) args[0], (View) args[1]);
				return null;
			case 4:
				lambdaPasswordChanged2((Activity) args[0], (View) args[1]);
				return null;
			case 5:
			{
				Activity activity = (Activity) args[0];
				activity.finish();
				Intent intent = new Intent(activity, WebLoginActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				try
				{
					JobRunner.run();
				}
				catch(Exception e)
				{
					// ignored
				}
				activity.startActivity(intent);
				return null;
			}
			case 6:
			{
				Activity activity = (Activity) args[0];
				TechSupportHelper.callTechSupport(activity);
				return null;
			}
			case 7:
			{
				Activity activity = (Activity) args[0];
				TextView callTechSupportButton = ((View) args[1]).findViewById(R.id.call_tech_support_button);
				callTechSupportButton.setVisibility(View.VISIBLE);
				callTechSupportButton.setOnClickListener(view -> onCallTechSupportClicked(activity, view));
				return null;
			}
			case 8:
			{
				Activity activity = (Activity) args[0];
				int tagKey = SecureRandomSource2.value();
				String tag = NameDecoder.decode("", (short) (tagKey ^ 0x6a58));
				int firstKey = SecureRandomSource3.value();
				int secondKey = SecureRandomSource3.value();
				Logger3.e(tag, ByteCodec.decode("", (short) (firstKey ^ 0x3127), (short) (secondKey ^ 0x71ec)));
				DexDialogBuilder builder = new DexDialogBuilder(activity);
				builder.setTitle(R.string.login_again_screen_title);

				builder.setPositiveButton(R.string.login_again_screen_button1, view -> onLoginAgainClicked(activity, view))
						.setNegativeButton(R.string.login_again_screen_button3, null)
						.setLoggingText(activity.getString(R.string.dex_login_screen_password_hint));
				// TECH SUPPORT NOT FOR g6ous
				if(ActivitiesConfig.isG6OUS())
				{
					builder.setContentLayout(R.layout.dialog_password_changed);
				}
				else
				{
					builder.setContentLayout(R.layout.dialog_password_changed, new ActivityLayoutSubscriber(activity));
				}

				return builder.show();
			}
			default:
				return null;
		}
	}
}
