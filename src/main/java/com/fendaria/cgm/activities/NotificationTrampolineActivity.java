/*
 * Acts as a short-lived target for notification taps: onCreate reads a string extra and a boolean
 * extra, whose names are rebuilt at run time by code-point loops, and then finishes. Only when the
 * boolean is true does tappedNotification run. It parses the string as an AlertKind and
 * acknowledges and logs three of the kinds. It then finds a method by reflection, calls it on the
 * PackageManager with this package's name to get an Intent, adds one string extra and task flags,
 * runs pending jobs and starts that Intent.
 */
package com.fendaria.cgm.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.fendaria.cgm.activities.notifications.NotificationCallbackReceiver;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.CompatUtils;
import app.util.JobRunner;
import app.util.CodePointIterator;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.ConstantSourceF;
import app.util.ClassHashes;
import app.util.NameDecoder;

/**
 * The NotificationTrampolineActivity is the activity that is launched when a notification is tapped.
 * It acknowledges some alert kinds, builds an intent for this package and starts it, then finishes itself.
 */
public class NotificationTrampolineActivity extends DexBaseActivity {
    private static final String LAUNCHED_FROM_NOTIFICATION;
    private static final String INTERNALCHECK;
    private static final String ALERT_KIND_EXTRA;

    // Encoded constants are decoded when the class is loaded.
    static {
        // Each constant is rebuilt from a literal and seeds read from helper classes, so its value
        // depends on those seeds at class-load time.
        LAUNCHED_FROM_NOTIFICATION = NameDecoder.decode("", (short) (SecureRandomSource2.seed() ^ 0x33a));

        short checkOffset = (short) (SecureRandomSource3.seed() ^ 0x5e606571 ^ SecureRandomSource2.seed());
        short checkShift = (short) (SecureRandomSource2.seed() ^ 0x7be2);
        String encodedCheck = "";
        // The array is sized by UTF-16 length, which is never less than the code-point count, so
        // the loop cannot overrun it; new String then uses only the checkLength slots filled.
        int[] checkChars = new int[encodedCheck.length()];
        CodePointIterator checkIterator = new CodePointIterator(encodedCheck);
        int checkLength = 0;
        while (checkIterator.hasNext()) {
            int codePoint = checkIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point is shifted by a position-dependent amount: at index 2, a value v
            // becomes v - (checkOffset + 2) + checkShift.
            checkChars[checkLength] = codec.fromInt(codec.toInt(codePoint) - (checkOffset + checkLength) + checkShift);
            checkLength++;
        }
        INTERNALCHECK = new String(checkChars, 0, checkLength);

        int extraSeed = SecureRandomSource2.seed() ^ 0x17b42bfb;
        ALERT_KIND_EXTRA = BufferCodec.decode("", (short) (SecureRandomSource2.seed() ^ extraSeed),
                (short) (SecureRandomSource2.seed() ^ 0x2887));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass setup must run before setContentView and the intent reads below.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_notification_trampoline);
        final Intent _gps = getIntent();

        short stringKey = (short) (ClassHashes.seed() ^ 0xffffdde1);
        String encodedStringName = "";
        int[] stringNameChars = new int[encodedStringName.length()];
        CodePointIterator stringNameIterator = new CodePointIterator(encodedStringName);
        int stringNameLength = 0;
        while (stringNameIterator.hasNext()) {
            int codePoint = stringNameIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The shift grows by one per position, so identical input characters at different
            // indices decode differently.
            stringNameChars[stringNameLength] = codec.fromInt(codec.toInt(codePoint) - (stringKey + stringNameLength));
            stringNameLength++;
        }
        // If the extra is absent this is null, and AlertKind.valueOf in tappedNotification then
        // throws instead of returning a kind.
        final String actionPendingIntentCode = _gps.getStringExtra(new String(stringNameChars, 0, stringNameLength));

        short booleanKey = (short) (SecureRandomSource2.seed() ^ 0x74d0);
        String encodedBooleanName = "";
        int[] booleanNameChars = new int[encodedBooleanName.length()];
        CodePointIterator booleanNameIterator = new CodePointIterator(encodedBooleanName);
        int booleanNameLength = 0;
        while (booleanNameIterator.hasNext()) {
            int codePoint = booleanNameIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The key is tripled before the per-index offset is added, unlike the string-name loop
            // above.
            booleanNameChars[booleanNameLength] = codec.fromInt(codec.toInt(codePoint) - (3 * booleanKey + booleanNameLength));
            booleanNameLength++;
        }
        // A missing extra defaults to false, so such an intent only closes the activity without
        // acting on the alert.
        final boolean launchedFromNotification = _gps.getBooleanExtra(new String(booleanNameChars, 0, booleanNameLength), false);

        if(launchedFromNotification) {
            tappedNotification(actionPendingIntentCode);
        }
        finish();
    }

    /**
     * Turns the tapped alert's name into an AlertKind, records acknowledgement for some kinds,
     * then builds and starts an Intent for this package; any failure, checked or not, is rethrown
     * unwrapped.
     */
    private void tappedNotification(String pendingIntentCode) {
        try {
            final Context context = TheApplicationContext.getApplicationContext();
            final PackageManager packageManager = context.getPackageManager();
            final AlertKind alertKind = AlertKind.valueOf(pendingIntentCode);
            // Only these three kinds are acknowledged; every other kind skips to the launch below
            // unchanged.
            switch (alertKind) {
                case FingerStickRequest:
                case CalibrationRequired:
                case OneOfTwoDrops:
                    NotificationCallbackReceiver.setAlertAcknowledged(alertKind);
                    // This parses the same string again, so it logs the same kind as alertKind.
                    TechSupportLogger.logAlertAcknowledged(AlertKind.valueOf(pendingIntentCode));
                    break;
                default:
                    break;
            }

            // Construct the intent.
            final String componentName = context.getPackageName();

            // The bitwise NOT is applied after the XOR, so the start offset is the complement of
            // the mixed seed.
            short ownerStart = (short) ~(ClassHashes.seed() ^ 0x57e1);
            short ownerShift = (short) (ClassHashes.seed() ^ 0xffffb391);
            String encodedOwner = "";
            int[] ownerChars = new int[encodedOwner.length()];
            CodePointIterator ownerIterator = new CodePointIterator(encodedOwner);
            int ownerLength = 0;
            while (ownerIterator.hasNext()) {
                int codePoint = ownerIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Here the index and both keys are added to the code point, the reverse direction
                // of the subtracting loops above.
                ownerChars[ownerLength] = codec.fromInt(ownerStart + ownerLength + codec.toInt(codePoint) + ownerShift);
                ownerLength++;
            }
            // The loaded class is the one searched for the method, and packageManager must be an
            // instance of it or invoke throws IllegalArgumentException.
            final Class<?> ownerClass = Class.forName(new String(ownerChars, 0, ownerLength));

            // The lookup is for a method taking exactly one parameter, matching the single
            // package-name argument below.
            final Class[] parameterTypes = new Class[1];
            short parameterKey = (short) (ConstantSourceF.seed() ^ 0x842);
            String encodedParameter = "";
            int[] parameterChars = new int[encodedParameter.length()];
            CodePointIterator parameterIterator = new CodePointIterator(encodedParameter);
            int parameterLength = 0;
            while (parameterIterator.hasNext()) {
                int codePoint = parameterIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // The key is XORed with the index before being added, so the offset varies
                // non-linearly across positions.
                parameterChars[parameterLength] = codec.fromInt((parameterKey ^ parameterLength) + codec.toInt(codePoint));
                parameterLength++;
            }
            parameterTypes[0] = Class.forName(new String(parameterChars, 0, parameterLength));

            final Object[] arguments = {componentName};
            // getMethod finds only public methods, including inherited ones, with exactly the
            // given parameter types.
            final Method method = ownerClass.getMethod(CompatUtils.decode("",
                    (short) (SecureRandomSource2.seed() ^ 0x4e81), (short) (SecureRandomSource2.seed() ^ 0x298e)), parameterTypes);
            final Object result;
            try {
                method.setAccessible(true);
                result = method.invoke(packageManager, arguments);
            } catch (InvocationTargetException e) {
                // Unwrapping passes the invoked method's own exception to the outer catch rather
                // than the reflection wrapper.
                throw e.getCause();
            }
            final Intent intent = (Intent) result;
            final Bundle extras = new Bundle();

            short extraKey = (short) (SecureRandomSource2.seed() ^ 0x7edf);
            String encodedExtraName = "";
            int[] extraNameChars = new int[encodedExtraName.length()];
            CodePointIterator extraNameIterator = new CodePointIterator(encodedExtraName);
            int extraNameLength = 0;
            while (extraNameIterator.hasNext()) {
                int codePoint = extraNameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                extraNameChars[extraNameLength] = codec.fromInt(codec.toInt(codePoint) - (extraKey ^ extraNameLength));
                extraNameLength++;
            }
            final String extraName = new String(extraNameChars, 0, extraNameLength);
            extras.putString(extraName, BinaryUtils.decode("", (short) (SecureRandomSource2.seed() ^ 0x12f4)));

            intent.putExtras(extras);
            // NEW_TASK is needed to start an activity from the application context, and CLEAR_TASK
            // removes any existing activities in that task before the new one opens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            try {
                // A failure here is swallowed so the launch below still happens.
                JobRunner.runPending();
            } catch (Exception e) {
                // Ignored.
            }
            context.startActivity(intent);
        } catch (Throwable thrown) {
            // rethrow never returns; declaring a RuntimeException result only lets this be written
            // as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so checked exceptions pass through undeclared and
        // unwrapped.
        throw (T) thrown;
    }
}
