/*
 * Builds and shows the dialog that asks the user for data consent, and handles its two buttons.
 * The click handlers and the show method each pass a fixed code to dispatch. Dispatch picks a case
 * by that code modulo a value built from ConstantsHolder, so codes and cases must be changed
 * together. The shown dialog's buttons call back into onContinueClicked and onDismissClicked,
 * which re-enter dispatch. One case logs and then starts DataConsentActivity with a boolean extra,
 * another only logs, and another builds the dialog; log tags and messages are rebuilt at run time
 * from keys read from the app.util value sources.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.fendaria.cgm.activities.controls.DexDialogBuilder;
import com.fendaria.cgm.activities.data_consent.DataConsentActivity;

import app.util.ApkSignatureUtils;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.ConstantsHolder;
import app.util.JobRunner;
import app.util.Logger3;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedGenerator;
import app.util.StringDecryptor;

/**
 * The helper to handle the consent required dialog
 */
public final class ConsentRequiredDialogHelper
{
	private static final String TAG;
	public static final String FROM_DIALOG;

	// Decode the constant strings
	static
	{
		int tagMask = 0xffffaa64;
		int tagKey = SecureRandomSource3.value() ^ 0xa19fd036;
		int firstSeed = NumberSource.value();
		int secondSeed = NumberSource.value();
		// Both shorts come from XORing run-time values with fixed masks, so changing a mask
		// changes the decoded TAG.
		TAG = ApkSignatureUtils.decode("", (short) (firstSeed ^ tagMask), (short) (tagKey ^ secondSeed));
		int fromDialogKey = SecureRandomSource3.value() ^ 0xa19face1;
		FROM_DIALOG = NameDecoder.decode("", (short) (NumberSource.value() ^ fromDialogKey));
	}

	/**
	 * App code cannot instantiate this class
	 */
	private ConsentRequiredDialogHelper()
	{
	}

	/**
	 * Click handler of the continue button
	 */
	public static void onContinueClicked(Activity activity, View view)
	{
		dispatch(127467, activity, view);
	}

	/**
	 * Click handler of the dismiss button
	 */
	public static void onDismissClicked(View view)
	{
		dispatch(63736, view);
	}

	/**
	 * When the user presses the dismiss button, log it
	 */
	private static void lambdaShowConsent1(View view)
	{
		dispatch(323977, view);
	}
	
	/**
	 * When the user presses the continue button, show the data consent activity
	 */
	private static void lambdaShowConsent0(Activity activity, View view)
	{
		dispatch(138091, activity, view);
	}

	/**
	 * Display the "consent required" dialog.
	 */
	public static Dialog showConsentRequiredDialog(Activity activity)
	{
		return (Dialog) dispatch(408954, activity);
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
		// The divisor is recomputed on each call from ConstantsHolder.value(). A code whose
		// remainder matches no case falls through to default and returns null.
		switch(serial % (0xc90034ea ^ ConstantsHolder.value()))
		{
			case 3:
				// Arguments are cast by position, so a caller passing too few or wrongly typed
				// arguments gets an ArrayIndexOutOfBoundsException or ClassCastException here.
				lambdaShowConsent0((Activity) args[0], (View) args[1]);
				return null;
			case 4:
				lambdaShowConsent1((View) args[0]);
				return null;
			case 5:
			{
				Activity activity = (Activity) args[0];
				int tagFirstKey = SecureRandomSource2.value();
				int tagSecondKey = SecureRandomSource2.value();
				String tag = ByteCodec.decode("", (short) (tagFirstKey ^ 0x27b0), (short) (tagSecondKey ^ 0x5810));
				short messageOffset = (short) (ConstantSourceF.value() ^ 0x2a22);
				short messageShift = (short) (ConstantSourceF.value() ^ 0x379f);
				// The array has one slot per char of the source. That is enough because a string
				// never has more code points than chars, and new String later uses only the
				// messageLength slots actually filled.
				int[] messageChars = new int["".length()];
				CodePointIterator messageIterator = new CodePointIterator("");
				int messageLength = 0;
				while(messageIterator.hasNext())
				{
					int codePoint = messageIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// The subtracted amount grows by one per position: character 0 is shifted back
					// by messageOffset plus messageShift, and character 1 by one more than that.
					messageChars[messageLength] = codec.encode(codec.decode(codePoint) - (messageOffset + messageLength) - messageShift);
					messageLength++;
				}
				Logger3.d(tag, new String(messageChars, 0, messageLength));
				Intent intent = new Intent(activity, DataConsentActivity.class);
				short keyOffset = (short) (NumberSource.value() ^ 0xffffccde);
				short keyShift = (short) (NumberSource.value() ^ 0xfffffb92);
				int[] keyChars = new int["".length()];
				CodePointIterator keyIterator = new CodePointIterator("");
				int keyLength = 0;
				while(keyIterator.hasNext())
				{
					int codePoint = keyIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// This is the mirror of the message loop: each code point is shifted forward
					// by keyOffset plus its index plus keyShift.
					keyChars[keyLength] = codec.encode(keyOffset + keyLength + codec.decode(codePoint) + keyShift);
					keyLength++;
				}
				// The rebuilt string is the extra's key, and its value is always true.
				intent.putExtra(new String(keyChars, 0, keyLength), true);
				try
				{
					// Any exception from JobRunner.run is caught and dropped, so the activity
					// start on the next step still happens.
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
				String tag = NameDecoder.unmask("", (short) (SeedGenerator.value() ^ 0xffff8cca));
				int firstKey = NumberSource.value();
				int secondKey = NumberSource.value();
				Logger3.d(tag, CompatUtils.decode("", (short) (firstKey ^ ~0x1032), (short) (secondKey ^ ~0x49ff)));
				return null;
			}
			case 7:
			{
				Activity activity = (Activity) args[0];
				short tagKey = (short) (SecureRandomSource3.value() ^ 0x1d29);
				int[] tagChars = new int["".length()];
				CodePointIterator tagIterator = new CodePointIterator("");
				int tagLength = 0;
				while(tagIterator.hasNext())
				{
					int codePoint = tagIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					// Each code point is reduced by tagKey XORed with its index, so the amount
					// taken away changes with position rather than being fixed.
					tagChars[tagLength] = codec.encode(codec.decode(codePoint) - (tagKey ^ tagLength));
					tagLength++;
				}
				String tag = new String(tagChars, 0, tagLength);
				short messageKey = (short) (ClassHashes.value() ^ 0xffffc5d2);
				int[] messageChars = new int["".length()];
				CodePointIterator messageIterator = new CodePointIterator("");
				int messageLength = 0;
				while(messageIterator.hasNext())
				{
					int codePoint = messageIterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int value = codec.decode(codePoint);
					short[] table = StringDecryptor.TABLE;
					short tableKey = table[messageLength % table.length];
					// The table is indexed cyclically by position modulo its length. The added
					// amount is twice messageKey plus the index, XORed with that table entry.
					messageChars[messageLength] = codec.encode(((messageKey + messageKey + messageLength) ^ tableKey) + value);
					messageLength++;
				}
				Logger3.e(tag, new String(messageChars, 0, messageLength));
				DexDialogBuilder builder = new DexDialogBuilder(activity);

				builder.setTitle(R.string.consent_required_dialog_title);

				// The lambda captures the activity, so the continue handler gets the same activity
				// that showed the dialog, while the dismiss handler receives only the clicked
				// view.
				builder.setPositiveButton(R.string.consent_required_continue, view -> onContinueClicked(activity, view))
						.setNegativeButton(R.string.consent_required_dismiss, ConsentRequiredDialogHelper::onDismissClicked)
						.setLoggingText(activity.getString(R.string.dex_login_screen_password_hint));
				builder.setContentLayout(R.layout.dialog_consent_required);

				// The shown dialog is returned, and showConsentRequiredDialog casts it back to
				// Dialog for its caller.
				return builder.show();
			}
			default:
				return null;
		}
	}
}
