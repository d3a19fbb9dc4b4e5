/*
 * Handles uncaught exceptions by recording each crash locally through GlucoseStore and remotely
 * through Firebase Crashlytics. It then either passes the exception to the handler that was the
 * default at construction time, or kills its own process. The choice comes from
 * isCrashFrequencyToHigh, which reads back the stored crash logs, so the save in uncaughtException
 * feeds that check. The constructor reads the app's version name once through a reflective
 * package-manager call, and it does not register itself as the default handler.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fendaria.cgm.activities.notifications.PersistentNotificationBuilder;
import com.fendaria.cgm.model.CrashLog;
import com.fendaria.cgm.test.TestException;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * Default handler captured at construction. It receives test exceptions and crashes judged too
     * frequent.
     */
    public Thread.UncaughtExceptionHandler m_previousHandler;
    /**
     * Version name read once in the constructor and attached to every CrashLog saved.
     */
    public String m_versionNumber;

    public GlucoseStore m_dal;

    public FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();

    /**
     * Construction fails with whatever getVersionNumber throws, before any field is set.
     */
    public CrashHandler(GlucoseStore dal, Context context) throws Throwable {
        m_versionNumber = getVersionNumber(context);
        m_previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        m_dal = dal;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        int tagKey = TagKey.get();
        int tagStepKey = TagKey.get();
        // The tag is decoded at run time from keys and constants and is used only as the log tag.
        final String TAG = TagDecoder.decode("", (short) (~-12972 & tagKey | ~tagKey & ~0x32ab),
                (short) ((tagStepKey | 0xffffa847) & (~tagStepKey | ~-22457)));

        // Runs before any step that can fail, so the notification is removed even if logging or
        // saving throws below.
        PersistentNotificationBuilder.destroyPersistentNotification();

        // Everything in this block is best effort: any Throwable is swallowed so the handler still
        // reaches the exit decision.
        try {
            int prefixKey = RuntimeKey.get();
            Logger3.d(TAG, PrefixDecoder.decode("", (short) (~18564 & prefixKey | ~prefixKey & 0x4884)) + ex);
            // Snapshot of every live thread, stored with the exception and version.
            Set<Thread> threads = Thread.getAllStackTraces().keySet();
            // If this save throws, the current crash is absent from the counts
            // isCrashFrequencyToHigh reads.
            m_dal.saveCrashLog(new CrashLog(ex, m_versionNumber, threads));

            // decode the prefix of the Crashlytics log line
            int offsetKey = MessageKey.get();
            short offset = (short) ((offsetKey | 0x4059) & (~offsetKey | ~16473));
            int stepKey = MessageKey.get();
            short step = (short) (~26320 & stepKey | ~stepKey & 0x66d0);
            // The buffer is sized by char count, and each code point fills one slot, so it never
            // overflows.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.nextCodePoint();
                GlyphMap glyphMap = GlyphMap.of(codePoint);
                // Each code point's GlyphMap value is lowered by (index * step) XOR offset, then
                // mapped back to a code point.
                chars[length] = glyphMap.fromValue(glyphMap.toValue(codePoint) - ((length * step) ^ offset));
                length++;
            }
            String logPrefix = new String(chars, 0, length);

            // Appending the current epoch millis timestamps the Crashlytics breadcrumb.
            crashlytics.log(logPrefix + System.currentTimeMillis());
            crashlytics.recordException(ex);
        } catch (Throwable e) {
            // ignore
        }

        // After the previous handler returns, execution still continues into the frequency check
        // below.
        if (ex instanceof TestException) {
            Logger3.d(TAG, TestNoticeDecoder.decode("", (short) (MessageKey.get() ^ 0xf67)));
            m_previousHandler.uncaughtException(thread, ex);
        }

        // Too frequent defers to the previous handler. Otherwise the process kills itself without
        // calling it.
        if (isCrashFrequencyToHigh()) {
            Logger3.d(TAG, FrequencyNoticeDecoder.decode("", (short) (MessageKey.get() ^ 0x64aa)));
            m_previousHandler.uncaughtException(thread, ex);

        } else {
            int exitKey = SecondaryKey.get();
            Logger3.d(TAG, CipherTable.decode("", (short) ((exitKey | 0xffffee36) & (~exitKey | ~-4554))));
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }

    private boolean isCrashFrequencyToHigh() {
        // flag parsed from an encoded string; when set, every crash counts as too frequent
        short offset = (short) (RuntimeKey.get() ^ 0x336a);
        int stepKey = RuntimeKey.get();
        short step = (short) (~11819 & stepKey | ~stepKey & 0x2e2b);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphMap glyphMap = GlyphMap.of(codePoint);
            chars[length] = glyphMap.fromValue(glyphMap.toValue(codePoint) - (offset + length) - step);
            length++;
        }
        // Boolean.valueOf is true only for the text "true" in any letter case. Any other decoded
        // text gives false and falls through to the database windows.
        boolean result = Boolean.valueOf(new String(chars, 0, length));

        if (!result) {
            // Both windows end at the current time, which is read separately for each bound.
            List<CrashLog> crashLogsLast7Days = m_dal.readCrashLogRecords(
                    SystemClock2.getCurrentSystemTime()
                            .subtractMilliseconds(TimeUnit.DAYS.toMillis(7)), SystemClock2.getCurrentSystemTime());
            List<CrashLog> crashLogsLast5Minutes = m_dal.readCrashLogRecords(
                    SystemClock2.getCurrentSystemTime()
                            .subtractMilliseconds(TimeUnit.MINUTES.toMillis(5)), SystemClock2.getCurrentSystemTime());
            // For example, 3 logs in the week with 1 in the last five minutes gives false, so the
            // process is killed. Either 4 in the week or 2 within five minutes gives true.
            result = 4 <= crashLogsLast7Days.size() || 2 <= crashLogsLast5Minutes.size();
        }
        return result;
    }

    private static String getVersionNumber(Context applicationContext) throws Throwable {
        String version = "";

        PackageManager packageManager = applicationContext.getApplicationContext().getPackageManager();

        try {
            // decode the name of the class that declares the hidden method
            int classOffsetKey = ClassNameKey.get();
            short classOffset = (short) ((classOffsetKey | 0x3631) & (~classOffsetKey | ~13873));
            int classStepKey = ClassNameKey.get();
            short classStep = (short) (~4854 & classStepKey | ~classStepKey & 0x12f6);
            int[] classChars = new int["".length()];
            CodePointReader classReader = new CodePointReader("");
            int classLength = 0;
            while (classReader.hasNext()) {
                int codePoint = classReader.nextCodePoint();
                GlyphMap glyphMap = GlyphMap.of(codePoint);
                short[] keys = CipherTable.KEYS;
                classChars[classLength] = glyphMap.fromValue(glyphMap.toValue(codePoint)
                        - (keys[classLength % keys.length] ^ classLength * classStep + classOffset));
                classLength++;
            }
            Class<?> hiddenClass = Class.forName(new String(classChars, 0, classLength));
            // The two parameter types are a decoded class and int. They match the values set
            // below: the package name and 0.
            Class<?>[] hiddenParameters = new Class[2];

            // decode the name of the first parameter type
            short parameterOffset = (short) (MessageKey.get() ^ 0x3bf3);
            int[] parameterChars = new int["".length()];
            CodePointReader parameterReader = new CodePointReader("");
            int parameterLength = 0;
            while (parameterReader.hasNext()) {
                int codePoint = parameterReader.nextCodePoint();
                GlyphMap glyphMap = GlyphMap.of(codePoint);
                // This loop adds three times the offset plus the index, where the other loops
                // subtract.
                int shift = parameterOffset + parameterOffset + parameterOffset;
                parameterChars[parameterLength] = glyphMap.fromValue(shift + parameterLength + glyphMap.toValue(codePoint));
                parameterLength++;
            }
            hiddenParameters[0] = Class.forName(new String(parameterChars, 0, parameterLength));
            hiddenParameters[1] = int.class;
            Object[] hiddenParametersValues = new Object[2];
            hiddenParametersValues[0] = applicationContext.getPackageName();
            hiddenParametersValues[1] = 0;

            int methodKey = SecondaryKey.get();
            // getMethod finds only public methods. A mismatch throws NoSuchMethodException, which
            // escapes the catch below and propagates out of the constructor.
            Method hiddenMethod = hiddenClass.getMethod(MethodNameDecoder.decode("",
                    (short) ((methodKey | 0xffffd45b) & (~methodKey | ~-11173)),
                    (short) (SecondaryKey.get() ^ 0xffffa756)), hiddenParameters);
            Object value;
            try {
                hiddenMethod.setAccessible(true);
                value = hiddenMethod.invoke(packageManager, hiddenParametersValues);
            } catch (InvocationTargetException ite) {
                // Rethrowing the cause lets a NameNotFoundException raised inside the invoked
                // method reach the catch below.
                throw ite.getCause();
            }

            // A return value of another type throws ClassCastException out of the constructor.
            PackageInfo pInfo = (PackageInfo) value;

            version = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return version;
    }
}
