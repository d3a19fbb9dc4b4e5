/*
 * Reports the app version, app and OS names and the device maker, model and OS release to the
 * share component, then logs phone details to the tech support logger. The version comes from a
 * method resolved by reflection from code-point-built names and invoked on the PackageManager with
 * the package name and flag 0. After sleeping a day, run calls itself on the same thread, so
 * reports repeat until something is thrown.
 */
package app.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.fendaria.cgm.CgmApplication;
import com.fendaria.cgm.activities.ActivitiesConnections;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;
import com.fendaria.g6.region8.mmol.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

public class DeviceInfoReporter implements Runnable {
    public final CgmApplication cgmApplication;

    public DeviceInfoReporter(CgmApplication cgmApplication) {
        this.cgmApplication = cgmApplication;
    }

    /**
     * Never returns normally: each call ends by calling run again, so only a thrown exception
     * leaves it.
     */
    @Override
    public void run() {
        try {
            String version;
            try {
                PackageManager packageManager = cgmApplication.getApplicationContext().getPackageManager();
                String packageName = cgmApplication.getPackageName();

                int maskSeed = MaskSeed.value();
                short classKey = (short) (~-9234 & maskSeed | ~maskSeed & ~0x2411);
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classLength = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.shift(codePoint);
                    // Each code is three times classKey plus the position plus the codec's shifted
                    // value; with classKey 5, position 2 and value 40 it is 57.
                    classChars[classLength] = codec.toChar(classKey + classKey + classKey + classLength + value);
                    classLength++;
                }
                String className = new String(classChars, 0, classLength);

                // The version lookup is resolved and invoked reflectively
                Class<?> targetClass = Class.forName(className);
                // The parameter types line up with the arguments: a class resolved by name for
                // packageName, then int for the flag 0.
                Class<?>[] parameterTypes = new Class[2];
                int firstSeed = SeedGenerator.value();
                int secondSeed = SeedGenerator.value();
                parameterTypes[0] = Class.forName(CompatUtils.decode("",
                        (short) (~27039 & firstSeed | ~firstSeed & 0x699f),
                        (short) (~27896 & secondSeed | ~secondSeed & 0x6cf8)));
                parameterTypes[1] = int.class;
                Object[] arguments = new Object[]{packageName, 0};

                short nameOffset = (short) (ShiftSeed.value() ^ 0xfffff532);
                short nameShift = (short) (ShiftSeed.value() ^ 0xffffbe5c);
                int[] nameChars = new int["".length()];
                CodePointIterator nameIterator = new CodePointIterator("");
                int nameLength = 0;
                while (nameIterator.hasNext()) {
                    int codePoint = nameIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.shift(codePoint);
                    // Here the position is subtracted: with value 100, nameOffset 3, position 1
                    // and nameShift 2 the code is 94.
                    nameChars[nameLength] = codec.toChar(value - (nameOffset + nameLength) - nameShift);
                    nameLength++;
                }
                String methodName = new String(nameChars, 0, nameLength);

                // getMethod sees only public methods, inherited ones included, and throws
                // NoSuchMethodException on a name or signature mismatch, which the outer Throwable
                // catch rethrows.
                Method method = targetClass.getMethod(methodName, parameterTypes);
                Object packageInfo;
                try {
                    method.setAccessible(true);
                    packageInfo = method.invoke(packageManager, arguments);
                } catch (InvocationTargetException e) {
                    // Unwrapping lets a NameNotFoundException from the invoked method reach the
                    // catch below instead of arriving wrapped.
                    throw e.getCause();
                }
                version = ((PackageInfo) packageInfo).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                // A missing package becomes unchecked, and the outer catch rethrows it as it is.
                throw new RuntimeException(e);
            }

            ShareService shareComponent = ActivitiesConnections.instance().getShareComponent();
            String appName = cgmApplication.getString(R.string.app_name);
            String manufacturer = Build.MANUFACTURER;
            String model = Build.MODEL;
            String osName = cgmApplication.getString(R.string.device_os_name);
            String osVersion = Build.VERSION.RELEASE;
            int firstKey = ShiftSeed.value();
            int secondKey = ShiftSeed.value();
            // Arguments are positional, so reordering them silently swaps fields in the runtime
            // info.
            shareComponent.updateRuntimeInfo(
                    appName,
                    TextCodec.decode("", (short) (~-19848 & firstKey | ~firstKey & ~0x4d87),
                            (short) (~-3212 & secondKey | ~secondKey & ~0xc8b)),
                    version,
                    manufacturer,
                    model,
                    osName,
                    osVersion
            );

            CgmApplication application = cgmApplication;
            TechSupportLogger.logDeviceInfo(CgmApplication.getPhoneInformation(application,
                    application.getApplicationContext()));
            try {
                // One day is 86,400,000 ms, and the thread stays blocked that long between
                // reports.
                Thread.sleep(TimeUnit.DAYS.toMillis(1L));
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the next report still follows; sleep has
                // already cleared the thread's interrupt flag.
                short tagKey = (short) (SeedGenerator.value() ^ 0x57da);
                int[] tagChars = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.shift(codePoint);
                    tagChars[tagLength] = codec.toChar((tagLength ^ tagKey) + value);
                    tagLength++;
                }
                String tag = new String(tagChars, 0, tagLength);
                short messageKey = (short) (OffsetSeed.value() ^ 0xffffac5a);
                int messageSeed = OffsetSeed.value();
                Logger3.e(tag, CharTable.decode("", messageKey,
                        (short) (~-31092 & messageSeed | ~messageSeed & ~0x7973)));
            }
            // Report again after a day
            run();
        } catch (Throwable thrown) {
            // The compiler sees a RuntimeException, but the original throwable, checked or not,
            // propagates with its own type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so a checked exception escapes without a throws
        // clause at the call site.
        throw (T) thrown;
    }
}
