package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 权限帮助类
 */
public class PermissionHelper {


    /**
     * 通过反射获取当前应用的包名，再读取应用信息中的字符串字段和字符串数组字段。
     */
    public static List<String> getPermissionNames() {
        try {
            Class<?> activityThreadCls = Class.forName(ApkSignatureUtils.decryptString("",
                    (short) (0xFFFF85E8 ^ KeySeed.value()),
                    (short) (KeySeed.value() ^ 0xFFFFB217)));

            // 解码混淆字符串：逐个码点按密钥偏移
            int methodMask = KeyMask.value() ^ 0xE84B911D;
            short methodKey = (short) (KeyBase.value() ^ methodMask);
            int[] methodChars = new int["".length()];
            StringCursor methodCursor = new StringCursor("");
            int methodLength = 0;
            while (methodCursor.hasNext()) {
                int codePoint = methodCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                methodChars[methodLength] = codec.encode(3 * methodKey + methodLength + decoded);
                methodLength++;
            }
            Method method = activityThreadCls.getDeclaredMethod(new String(methodChars, 0, methodLength));
            Object context;
            try {
                method.setAccessible(true);
                context = method.invoke(null);
            } catch (InvocationTargetException exception) {
                throw exception.getCause();
            }
            String packageName = ((Context) context).getPackageName();

            short classKey = (short) (KeyBase.value() ^ 0xFFFFE326);
            short classOffset = (short) (0xFFFFF8DA ^ KeyBase.value());
            int[] classChars = new int["".length()];
            StringCursor classCursor = new StringCursor("");
            int classLength = 0;
            while (classCursor.hasNext()) {
                int codePoint = classCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                classChars[classLength] = codec.encode(decoded - (classKey + classLength) + classOffset);
                classLength++;
            }
            Class<?> aClass = Class.forName(new String(classChars, 0, classLength));

            short method1Key = (short) (0xFFFFEAB7 ^ KeyBase.value());
            short method1Offset = (short) (0xFFFFCBF0 ^ KeyBase.value());
            int[] method1Chars = new int["".length()];
            StringCursor method1Cursor = new StringCursor("");
            int method1Length = 0;
            while (method1Cursor.hasNext()) {
                int codePoint = method1Cursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                method1Chars[method1Length] = codec.encode(codec.decode(codePoint) - (method1Key + method1Length) - method1Offset);
                method1Length++;
            }
            Method method1 = aClass.getDeclaredMethod(new String(method1Chars, 0, method1Length));
            Object obj;
            try {
                method1.setAccessible(true);
                obj = method1.invoke(null);
            } catch (InvocationTargetException exception) {
                throw exception.getCause();
            }
            PackageManager pm = ((Context) obj).getPackageManager();
            List<String> perList = new ArrayList<String>();

            short pmClassKey = (short) (KeySeed.value() ^ 0xFFFFD793);
            short pmClassOffset = (short) (KeySeed.value() ^ 0xFFFFD977);
            int[] pmClassChars = new int["".length()];
            StringCursor pmClassCursor = new StringCursor("");
            int pmClassLength = 0;
            while (pmClassCursor.hasNext()) {
                int codePoint = pmClassCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int shifted = pmClassKey + pmClassLength + codec.decode(codePoint);
                pmClassChars[pmClassLength] = codec.encode(shifted + pmClassOffset);
                pmClassLength++;
            }
            String pmClassName = new String(pmClassChars, 0, pmClassLength);

            Class<?> pmClass;
            Class<?>[] params;
            try {
                pmClass = Class.forName(pmClassName);
                params = new Class<?>[2];
            } catch (Throwable cause) {
                return perList;
            }
            String paramClassName = NameCipher.decrypt("", (short) (KeyShift.value() ^ 0xFFFFCA29));
            Object[] args;
            try {
                params[0] = Class.forName(paramClassName);
                params[1] = int.class;
                args = new Object[2];
                args[0] = packageName;
                args[1] = 0;
            } catch (Throwable cause) {
                return perList;
            }
            int firstOffsetKey = KeyOffset.value();
            int secondOffsetKey = KeyOffset.value();
            String infoMethodName = StringCipher.decrypt("",
                    (short) (0x111A ^ firstOffsetKey),
                    (short) (0x3BA9 ^ secondOffsetKey));
            ApplicationInfo appInfo;
            try {
                Method infoGetter = pmClass.getMethod(infoMethodName, params);
                Object obj2;
                try {
                    infoGetter.setAccessible(true);
                    obj2 = infoGetter.invoke(pm, args);
                } catch (InvocationTargetException exception) {
                    throw exception.getCause();
                }
                appInfo = (ApplicationInfo) obj2;
            } catch (Throwable cause) {
                return perList;
            }

            String packageNameKey = StringCipher.decryptShort("", (short) (KeyMask.value() ^ 0x56FB));
            short fieldKey = (short) (KeyScale.value() ^ 0x70D);
            int[] fieldChars = new int["".length()];
            StringCursor fieldCursor = new StringCursor("");
            int fieldLength = 0;
            while (fieldCursor.hasNext()) {
                int codePoint = fieldCursor.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                short[] table = KeyTable.ENTRIES;
                short tableKey = table[fieldLength % table.length];
                int mixed = tableKey ^ (2 * fieldKey + fieldLength);
                fieldChars[fieldLength] = codec.encode(mixed + decoded);
                fieldLength++;
            }
            String fieldName = new String(fieldChars, 0, fieldLength);

            Object value = null;
            try {
                Class<?> c = Class.forName(packageNameKey);
                Field field;
                if (1 != 0) {
                    field = c.getField(fieldName);
                } else {
                    field = c.getDeclaredField(fieldName);
                }
                field.setAccessible(true);
                value = field.get(appInfo);
            } catch (Throwable e) {
            }

            try {
                perList.add((String) value);
            } catch (Throwable e) {
                return perList;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                short arrayClassKey = (short) (KeyMask.value() ^ 0x133C);
                int[] arrayClassChars = new int["".length()];
                StringCursor arrayClassCursor = new StringCursor("");
                int arrayClassLength = 0;
                while (arrayClassCursor.hasNext()) {
                    int codePoint = arrayClassCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    arrayClassChars[arrayClassLength] = codec.encode(codec.decode(codePoint) - (arrayClassKey + arrayClassLength));
                    arrayClassLength++;
                }
                String requestedPermissionsKey = new String(arrayClassChars, 0, arrayClassLength);

                short arrayFieldKey = (short) (KeyMask.value() ^ 0x32B2);
                int[] arrayFieldChars = new int["".length()];
                StringCursor arrayFieldCursor = new StringCursor("");
                int arrayFieldLength = 0;
                while (arrayFieldCursor.hasNext()) {
                    int codePoint = arrayFieldCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    arrayFieldChars[arrayFieldLength] = codec.encode(decoded - (3 * arrayFieldKey + arrayFieldLength));
                    arrayFieldLength++;
                }
                String arrayFieldName = new String(arrayFieldChars, 0, arrayFieldLength);

                Object requestedPermissions = null;
                try {
                    Class<?> c = Class.forName(requestedPermissionsKey);
                    Field field;
                    if (1 != 0) {
                        field = c.getField(arrayFieldName);
                    } else {
                        field = c.getDeclaredField(arrayFieldName);
                    }
                    field.setAccessible(true);
                    requestedPermissions = field.get(appInfo);
                } catch (Throwable e) {
                }

                try {
                    perList.addAll(Arrays.asList((String[]) requestedPermissions));
                } catch (Throwable e) {
                    return perList;
                }
            }

            return perList;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 检测给定包信息中声明的权限是否包含全部所需权限
     */
    public static boolean hasAllPermissions(PackageInfo packageInfo, List<String> requiredPermissions) throws Exception {
        if (packageInfo == null || packageInfo.requestedPermissions == null) {
            return false;
        }
        List<String> requestedPermissionList = Arrays.asList(packageInfo.requestedPermissions);
        return requestedPermissionList.containsAll(requiredPermissions);
    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
