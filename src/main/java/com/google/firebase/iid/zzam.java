/*
 * Supplies facts about the running app and one other package, a cached mode picked from
 * PackageManager queries, a short ID hashed from a key pair, and a sender ID read from Firebase
 * options. The instance methods share this object's lock. On the first call each one fills a
 * cached field (zzcp, zzcq, zzcr or zzcs) and afterwards returns that cached value. A zero or null
 * field means "not known yet", so a lookup that fails is simply tried again on the next call.
 * Every PackageManager call goes through reflection with names decoded at run time, and zze is the
 * shared helper that turns a package name into a PackageInfo or null. The two static zza overloads
 * use no instance state.
 */
package com.google.firebase.iid;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Base64;

import com.google.android.gms.common.util.PlatformVersion;
import com.google.firebase.FirebaseApp;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.KeyPair;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.annotation.concurrent.GuardedBy;

import app.util.ApkSignatureUtils;
import app.util.BinaryUtils;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.CompatUtils;
import app.util.ConstantSourceF;
import app.util.CryptoUtils;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

public final class zzam {

    /**
     * The context whose PackageManager and own package name feed every lookup; it is set once in
     * the constructor.
     */
    public final Context zzag;

    /**
     * The app's own version code as decimal text; it stays null until zzag gets a non-null
     * PackageInfo.
     */
    @GuardedBy("this")
    public String zzcp;
    /**
     * The app's own version name, filled together with zzcp by zzag; it stays null while the
     * lookup fails or if PackageInfo carries no version name.
     */
    @GuardedBy("this")
    public String zzcq;
    /**
     * The version code of the package that zzaf looks up; 0 means not fetched or not found, and
     * zzaf then looks again.
     */
    @GuardedBy("this")
    public int zzcr;
    /**
     * The cached result of zzac: 0 means undetermined, otherwise 1 or 2; once it is non-zero, zzac
     * returns it without running any query.
     */
    @GuardedBy("this")
    public int zzcs;

    public zzam(Context context) {
        // Starting at 0 makes the first zzac call run the full sequence of queries.
        this.zzcs = 0;
        this.zzag = context;
    }

    /**
     * Looks up the PackageInfo for a package with flags 0, through a reflectively resolved
     * two-parameter method (a decoded type plus int) invoked on the context's PackageManager. It
     * returns null only when the target throws NameNotFoundException. Any other failure, including
     * a class, parameter type or method name that cannot be resolved, is rethrown unchecked
     * through rethrow.
     */
    private final PackageInfo zze(String packageName) {
        try {
            try {
                PackageManager packageManager = zzag.getPackageManager();
                // Class and method names are decoded at run time.
                short classKey = (short) (NumberSource.seed() ^ 0xfffffbff);
                // The buffer is sized to the source's char count. Each step writes one code point,
                // and new String below copies only the first classIndex entries written.
                int[] classChars = new int["".length()];
                CodePointIterator classIterator = new CodePointIterator("");
                int classIndex = 0;
                while (classIterator.hasNext()) {
                    int codePoint = classIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each output code point is the source value plus twice the key plus its
                    // position, so equal source characters come out different at different
                    // indexes.
                    classChars[classIndex] = codec.encode(classKey + classKey + classIndex + codec.decode(codePoint));
                    classIndex++;
                }
                Class pmClass = Class.forName(new String(classChars, 0, classIndex));
                // There are two parameter types: a decoded class first, then the primitive int
                // that carries the flags.
                Class[] parameterTypes = new Class[2];
                short paramKey = (short) ~(SeedSource.seed() ^ 0x12ce);
                short paramOffset = (short) (SeedSource.seed() ^ 0xffffb607);
                int[] paramChars = new int["".length()];
                CodePointIterator paramIterator = new CodePointIterator("");
                int paramIndex = 0;
                while (paramIterator.hasNext()) {
                    int codePoint = paramIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Here the shift is key plus index minus a second seed-derived offset, added
                    // to each source value.
                    paramChars[paramIndex] = codec.encode(paramKey + paramIndex + codec.decode(codePoint) - paramOffset);
                    paramIndex++;
                }
                parameterTypes[0] = Class.forName(new String(paramChars, 0, paramIndex));
                parameterTypes[1] = int.class;
                // The arguments follow parameterTypes in order: the package name, then flags 0, so
                // no optional PackageInfo sections are requested.
                Object[] arguments = {packageName, 0};
                short methodKey = (short) (SecureRandomSource2.seed() ^ 0x43ff);
                int[] methodChars = new int["".length()];
                CodePointIterator methodIterator = new CodePointIterator("");
                int methodIndex = 0;
                while (methodIterator.hasNext()) {
                    int codePoint = methodIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This decode subtracts rather than adds: source value minus (twice the key
                    // plus index).
                    methodChars[methodIndex] = codec.encode(codec.decode(codePoint) - (methodKey + methodKey + methodIndex));
                    methodIndex++;
                }
                String methodName = new String(methodChars, 0, methodIndex);
                // getMethod finds public methods only, inherited ones included; an unknown name
                // throws NoSuchMethodException, which goes to the outer catch and is rethrown.
                Method getPackageInfoMethod = pmClass.getMethod(methodName, parameterTypes);
                Object reflected;
                try {
                    getPackageInfoMethod.setAccessible(true);
                    reflected = getPackageInfoMethod.invoke(packageManager, arguments);
                } catch (InvocationTargetException ite) {
                    // Unwrapping the target's exception is what lets a NameNotFoundException
                    // thrown by the invoked method reach the catch below instead of surfacing as
                    // InvocationTargetException.
                    throw ite.getCause();
                }
                return (PackageInfo) reflected;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                String message = String.valueOf(e);
                StringBuilder sb = new StringBuilder(message.length() + 23);
                short prefixKey = (short) (ConstantSourceF.seed() ^ 0x408e);
                int prefixSeed = ConstantSourceF.seed();
                sb.append(NameDecoder.decode("", prefixKey, (short) (prefixSeed ^ 0x6760))).append(message).toString();
                StringDecryptor.decryptMessage("", (short) (SeedCipherState.seed() ^ 0x6d47));
                // A package that is not installed ends here, and callers treat the null as a
                // reason to leave their cache empty.
                return null;
            }
        } catch (Throwable th) {
            // Every other throwable, checked or not, propagates with its type unchanged; the throw
            // keyword only satisfies the compiler, since rethrow never returns normally.
            throw rethrow(th);
        }
    }

    /**
     * Returns the cached mode, computing it under the lock. A first reflective call on the
     * PackageManager with two decoded string arguments returns an int. A result of -1 returns 0
     * without caching, so a later call repeats every query. Otherwise, below Android O, a
     * non-empty first intent query fixes the mode at 1. Then a non-empty second query fixes it at
     * 2, and an empty one falls back to 2 on O or later and 1 before. Example: on Android N, with
     * no match for the first query and one for the second, the result is 2; with both empty it is
     * 1.
     */
    public final int zzac() {
        try {
            int mode;
            synchronized (this) {
                // The cache is read while holding the lock, so concurrent first callers see one
                // computed value; a non-zero value goes straight to the return.
                mode = zzcs;
                if (mode == 0) {
                    PackageManager packageManager = zzag.getPackageManager();
                    short firstKey = (short) (SeedCipherState.seed() ^ 0x7217);
                    short firstStep = (short) (SeedCipherState.seed() ^ 0x6107);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstIndex = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // This decode mixes in a repeating table, using the entry at index modulo
                        // the table length, so positions past the table's end reuse entries from
                        // its start.
                        short key = StringDecryptor.KEY[firstIndex % StringDecryptor.KEY.length];
                        // Each output is the source value minus (table entry XOR (index times step
                        // plus key)).
                        firstChars[firstIndex] = codec.encode(codec.decode(codePoint) - (key ^ (firstIndex * firstStep + firstKey)));
                        firstIndex++;
                    }
                    String firstArgument = new String(firstChars, 0, firstIndex);
                    short secondKey = (short) (ClassHashes.seed() ^ 0xffff9dc1);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondIndex = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        secondChars[secondIndex] = codec.encode(secondKey + secondKey + secondKey + secondIndex + codec.decode(codePoint));
                        secondIndex++;
                    }
                    String secondArgument = new String(secondChars, 0, secondIndex);
                    short managerKey = (short) (SeedGenerator.seed() ^ 0xffffc924);
                    short managerOffset = (short) (SeedGenerator.seed() ^ 0xffffa302);
                    int[] managerChars = new int["".length()];
                    CodePointIterator managerIterator = new CodePointIterator("");
                    int managerIndex = 0;
                    while (managerIterator.hasNext()) {
                        int codePoint = managerIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        managerChars[managerIndex] = codec.encode(codec.decode(codePoint) - (managerKey + managerIndex) + managerOffset);
                        managerIndex++;
                    }
                    // The check method is looked up on this resolved type but invoked on the
                    // PackageManager instance, so that object must be an instance of it or invoke
                    // throws IllegalArgumentException.
                    Class<?> managerClass = Class.forName(new String(managerChars, 0, managerIndex));
                    Class[] parameterTypes = new Class[2];
                    short firstTypeKey = (short) (ClassHashes.seed() ^ 0xffffc12b);
                    int firstTypeSeed = ClassHashes.seed();
                    parameterTypes[0] = Class.forName(BufferCodec.decode("", firstTypeKey, (short) (firstTypeSeed ^ 0xffffc473)));
                    short secondTypeKey = (short) (SecureRandomSource2.seed() ^ 0x594d);
                    short secondTypeOffset = (short) (SecureRandomSource2.seed() ^ 0x3900);
                    int[] secondTypeChars = new int["".length()];
                    CodePointIterator secondTypeIterator = new CodePointIterator("");
                    int secondTypeIndex = 0;
                    while (secondTypeIterator.hasNext()) {
                        int codePoint = secondTypeIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        secondTypeChars[secondTypeIndex] = codec.encode(secondTypeKey + secondTypeIndex + codec.decode(codePoint) + secondTypeOffset);
                        secondTypeIndex++;
                    }
                    parameterTypes[1] = Class.forName(new String(secondTypeChars, 0, secondTypeIndex));
                    // The argument order matches parameterTypes: two decoded strings.
                    Object[] arguments = {firstArgument, secondArgument};
                    short checkNameKey = (short) (SeedCipherState.seed() ^ 0x21cf);
                    int[] checkNameChars = new int["".length()];
                    CodePointIterator checkNameIterator = new CodePointIterator("");
                    int checkNameIndex = 0;
                    while (checkNameIterator.hasNext()) {
                        int codePoint = checkNameIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        checkNameChars[checkNameIndex] = codec.encode((checkNameKey ^ checkNameIndex) + codec.decode(codePoint));
                        checkNameIndex++;
                    }
                    Method checkMethod = managerClass.getMethod(new String(checkNameChars, 0, checkNameIndex), parameterTypes);
                    Object checkResult;
                    try {
                        checkMethod.setAccessible(true);
                        checkResult = checkMethod.invoke(packageManager, arguments);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    // The target must return a boxed Integer: another type fails the cast, and
                    // null fails the unboxing, and either exception is rethrown by the outer
                    // catch.
                    int status = (Integer) checkResult;
                    if (status == -1) {
                        // The check failed; the mode stays 0.
                        short logKey = (short) (ClassHashes.seed() ^ 0xfffff4e6);
                        int logSeed = ClassHashes.seed();
                        CompatUtils.decode("", logKey, (short) (logSeed ^ 0xffff87d2));
                        CompatUtils.decodeSingle("", (short) (SecureRandomSource3.seed() ^ 0x9f9));
                    } else {
                        // The first intent query runs only below Android O; from O on, this block
                        // is skipped and the second query alone decides.
                        if (!PlatformVersion.isAtLeastO()) {
                            short actionKey = (short) (SeedGenerator.seed() ^ 0xffff9b7f);
                            int[] actionChars = new int["".length()];
                            CodePointIterator actionIterator = new CodePointIterator("");
                            int actionIndex = 0;
                            while (actionIterator.hasNext()) {
                                int codePoint = actionIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                short key = StringDecryptor.KEY[actionIndex % StringDecryptor.KEY.length];
                                actionChars[actionIndex] = codec.encode((key ^ (actionKey + actionKey + actionIndex)) + codec.decode(codePoint));
                                actionIndex++;
                            }
                            // The intent gets a decoded action, and setPackage limits matching to
                            // components of one decoded package.
                            Intent intent = new Intent(new String(actionChars, 0, actionIndex));
                            intent.setPackage(StringDecryptor.decrypt("", (short) (SecureRandomSource2.seed() ^ 0x3b0d)));
                            int queryClassSeed = NumberSource.seed();
                            Class<?> queryClass = Class.forName(StringDecryptor.decryptName("", (short) (queryClassSeed ^ 0xffff9226)));
                            Class[] queryTypes = new Class[2];
                            short typeKey = (short) (SecureRandomSource2.seed() ^ 0x404e);
                            short typeStep = (short) (SecureRandomSource2.seed() ^ 0x688e);
                            int[] typeChars = new int["".length()];
                            CodePointIterator typeIterator = new CodePointIterator("");
                            int typeIndex = 0;
                            while (typeIterator.hasNext()) {
                                int codePoint = typeIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                typeChars[typeIndex] = codec.encode(((typeIndex * typeStep) ^ typeKey) + codec.decode(codePoint));
                                typeIndex++;
                            }
                            queryTypes[0] = Class.forName(new String(typeChars, 0, typeIndex));
                            queryTypes[1] = int.class;
                            // The intent and flags 0 are passed in the order declared in
                            // queryTypes.
                            Object[] queryArgs = {intent, 0};
                            short queryNameKey = (short) ~(ClassHashes.seed() ^ 0x7fbb);
                            int[] queryNameChars = new int["".length()];
                            CodePointIterator queryNameIterator = new CodePointIterator("");
                            int queryNameIndex = 0;
                            while (queryNameIterator.hasNext()) {
                                int codePoint = queryNameIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                short key = StringDecryptor.KEY[queryNameIndex % StringDecryptor.KEY.length];
                                // This is the table-mixed decode again, subtracting ((key plus
                                // index) XOR table entry) from each source value.
                                queryNameChars[queryNameIndex] = codec.encode(codec.decode(codePoint) - ((queryNameKey + queryNameIndex) ^ key));
                                queryNameIndex++;
                            }
                            Method queryMethod = queryClass.getMethod(new String(queryNameChars, 0, queryNameIndex), queryTypes);
                            Object queryResult;
                            try {
                                queryMethod.setAccessible(true);
                                queryResult = queryMethod.invoke(packageManager, queryArgs);
                            } catch (InvocationTargetException ite) {
                                throw ite.getCause();
                            }
                            List receivers = (List) queryResult;
                            // A non-empty list caches and returns 1 at once and skips the second
                            // query; a null or empty list falls through.
                            if (receivers != null && receivers.size() > 0) {
                                zzcs = 1;
                                return 1;
                            }
                        }
                        // The second query is reached on every Android version once the check did
                        // not return -1 and the first query, if run, found nothing.
                        short actionKey = (short) ~(SeedSource.seed() ^ 0x189b);
                        int[] actionChars = new int["".length()];
                        CodePointIterator actionIterator = new CodePointIterator("");
                        int actionIndex = 0;
                        while (actionIterator.hasNext()) {
                            int codePoint = actionIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            actionChars[actionIndex] = codec.encode(actionKey + actionKey + actionIndex + codec.decode(codePoint));
                            actionIndex++;
                        }
                        // As above, the intent carries a decoded action and is limited by
                        // setPackage to a decoded package.
                        Intent intent = new Intent(new String(actionChars, 0, actionIndex));
                        short packageKey = (short) (SecureRandomSource2.seed() ^ 0x3e0e);
                        int packageSeed = SecureRandomSource2.seed();
                        intent.setPackage(CryptoUtils.decode("", packageKey, (short) (packageSeed ^ 0x4132)));
                        short queryClassKey = (short) (SecureRandomSource2.seed() ^ 0x4d24);
                        int[] queryClassChars = new int["".length()];
                        CodePointIterator queryClassIterator = new CodePointIterator("");
                        int queryClassIndex = 0;
                        while (queryClassIterator.hasNext()) {
                            int codePoint = queryClassIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            queryClassChars[queryClassIndex] = codec.encode(codec.decode(codePoint) - (queryClassKey + queryClassKey + queryClassIndex));
                            queryClassIndex++;
                        }
                        Class<?> queryClass = Class.forName(new String(queryClassChars, 0, queryClassIndex));
                        Class[] queryTypes = new Class[2];
                        int typeSeed = ConstantSourceF.seed();
                        int typeOffsetSeed = ConstantSourceF.seed();
                        queryTypes[0] = Class.forName(NameDecoder.decode("", (short) (typeSeed ^ 0x157), (short) (typeOffsetSeed ^ 0x33dc)));
                        queryTypes[1] = int.class;
                        Object[] queryArgs = {intent, 0};
                        short queryNameKey = (short) (SeedCipherState.seed() ^ 0x4d0f);
                        int[] queryNameChars = new int["".length()];
                        CodePointIterator queryNameIterator = new CodePointIterator("");
                        int queryNameIndex = 0;
                        while (queryNameIterator.hasNext()) {
                            int codePoint = queryNameIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each output is the key plus index added to the source value.
                            queryNameChars[queryNameIndex] = codec.encode(queryNameKey + queryNameIndex + codec.decode(codePoint));
                            queryNameIndex++;
                        }
                        Method queryMethod = queryClass.getMethod(new String(queryNameChars, 0, queryNameIndex), queryTypes);
                        Object queryResult;
                        try {
                            queryMethod.setAccessible(true);
                            queryResult = queryMethod.invoke(packageManager, queryArgs);
                        } catch (InvocationTargetException ite) {
                            throw ite.getCause();
                        }
                        List receivers = (List) queryResult;
                        // mode is set to 2 before the list is checked, and it is overwritten only
                        // on the empty path below.
                        mode = 2;
                        if (receivers != null && receivers.size() > 0) {
                            // A match caches 2, which equals the mode already held in the local.
                            zzcs = 2;
                        } else {
                            int tagSeed = SecureRandomSource2.seed();
                            int tagOffsetSeed = SecureRandomSource2.seed();
                            ApkSignatureUtils.decode("", (short) (tagSeed ^ 0x248d), (short) (tagOffsetSeed ^ 0x3d7));
                            short messageKey = (short) (ClassHashes.seed() ^ 0xffffbe4a);
                            int[] messageChars = new int["".length()];
                            CodePointIterator messageIterator = new CodePointIterator("");
                            int messageIndex = 0;
                            while (messageIterator.hasNext()) {
                                int codePoint = messageIterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                messageChars[messageIndex] = codec.encode(messageKey + messageKey + messageKey + messageIndex
                                        + codec.decode(codePoint));
                                messageIndex++;
                            }
                            new String(messageChars, 0, messageIndex);
                            // With no matching component, the fallback depends only on the
                            // platform: 2 from O on, 1 before. So below O, two empty queries end
                            // at the same mode a first-query match would have given.
                            if (PlatformVersion.isAtLeastO()) {
                                zzcs = 2;
                            } else {
                                zzcs = 1;
                            }
                            // The cached value is copied back so that the returned value always
                            // equals what is now stored.
                            mode = zzcs;
                        }
                    }
                }
            }
            // This return happens after the lock is released, but mode is a local copy taken while
            // the lock was held.
            return mode;
        } catch (Throwable th) {
            // This catch covers reflection failures and exceptions unwrapped from invoked methods,
            // and rethrows them unchecked.
            throw rethrow(th);
        }
    }

    /**
     * Fills zzcp and zzcq from the app's own PackageInfo. Its callers, zzad and zzae, already hold
     * this object's lock, and the nested synchronized block just re-enters it. When zze returns
     * null, both fields keep whatever they held before.
     */
    private final void zzag() {
        synchronized (this) {
            PackageInfo packageInfo = zze(zzag.getPackageName());
            if (packageInfo != null) {
                // versionCode becomes decimal text, for example 42 becomes "42", which is why zzad
                // can use null as "not loaded".
                String oldInt = Integer.toString(packageInfo.versionCode);
                zzcp = oldInt;
                String stringObj = packageInfo.versionName;
                zzcq = stringObj;
            }
        }
    }

    /**
     * Lazily returns the version code text; while the lookup fails it returns null, and each call
     * tries again through zzag.
     */
    public final synchronized String zzad() {
        if (zzcp == null) {
            // The check covers only zzcp, but zzag fills both fields in one pass, so zzae usually
            // finds its value ready.
            zzag();
        }
        return zzcp;
    }

    /**
     * The same lazy pattern applies to the version name; a null versionName in PackageInfo keeps
     * zzcq null, so every call repeats the lookup.
     */
    public final synchronized String zzae() {
        if (zzcq == null) {
            zzag();
        }
        return zzcq;
    }

    /**
     * Returns the version code of a second package whose name is decoded below. The value is
     * cached once non-zero, so an uninstalled package or a version code of 0 leaves 0 in place,
     * and the next call looks again.
     */
    public final synchronized int zzaf() {
        if (zzcr == 0) {
            short nameKey = (short) (SecureRandomSource3.seed() ^ 0x7aa9);
            short nameOffset = (short) (SecureRandomSource3.seed() ^ 0x3af0);
            int[] nameChars = new int["".length()];
            CodePointIterator nameIterator = new CodePointIterator("");
            int nameIndex = 0;
            while (nameIterator.hasNext()) {
                int codePoint = nameIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                // Each output is the source value minus (key plus index) plus a second offset.
                nameChars[nameIndex] = codec.encode(codec.decode(codePoint) - (nameKey + nameIndex) + nameOffset);
                nameIndex++;
            }
            // Going through zze means an uninstalled package comes back as null rather than as an
            // exception.
            PackageInfo packageInfo = zze(new String(nameChars, 0, nameIndex));
            if (packageInfo != null) {
                zzcr = packageInfo.versionCode;
            }
        }
        return zzcr;
    }

    /**
     * Derives a short ID from a key pair's public key: a message digest of the key's encoded form,
     * with the first byte's top four bits forced to 0111, and then the first 8 bytes in Base64. It
     * returns null if the decoded algorithm name is not available.
     */
    public static String zza(KeyPair keyPair) {
        byte[] hashBytes = keyPair.getPublic().getEncoded();
        short algorithmKey = (short) (SecureRandomSource3.seed() ^ 0x4f0d);
        int[] algorithmChars = new int["".length()];
        CodePointIterator algorithmIterator = new CodePointIterator("");
        int algorithmIndex = 0;
        while (algorithmIterator.hasNext()) {
            int codePoint = algorithmIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            algorithmChars[algorithmIndex] = codec.encode(codec.decode(codePoint)
                    - (algorithmKey + algorithmKey + algorithmKey + algorithmIndex));
            algorithmIndex++;
        }
        String algorithmName = new String(algorithmChars, 0, algorithmIndex);
        try {
            // MessageDigest.getInstance throws NoSuchAlgorithmException for an unknown name, which
            // the catch below turns into a null result.
            MessageDigest digest = MessageDigest.getInstance(algorithmName);
            byte[] hashResult = digest.digest(hashBytes);
            // This keeps the low nibble and adds 112 (0x70), so the byte lands in 112..127. For
            // example, 0xA3 becomes 3 + 112 = 115 (0x73). The first Base64 character comes from
            // the top six bits, 0111xx, so it is always one of c, d, e or f.
            hashResult[0] = (byte) ((hashResult[0] & 15) + 112);
            // Flags 11 are URL_SAFE (8), NO_WRAP (2) and NO_PADDING (1). The 8 bytes are 64 bits,
            // giving 11 characters, with '-' and '_' in place of '+' and '/' and no trailing '='.
            // The digest must have at least 8 bytes.
            return Base64.encodeToString(hashResult, 0, 8, 11);
        } catch (NoSuchAlgorithmException e) {
            short tagKey = (short) (SeedSource.seed() ^ 0xffffa173);
            short tagStep = (short) (SeedSource.seed() ^ 0xffffb70c);
            int[] tagChars = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                tagChars[tagIndex] = codec.encode((tagIndex * tagStep ^ tagKey) + codec.decode(codePoint));
                tagIndex++;
            }
            new String(tagChars, 0, tagIndex);
            short messageKey = (short) (SeedGenerator.seed() ^ 0xffffdbe2);
            int[] messageChars = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                short key = StringDecryptor.KEY[messageIndex % StringDecryptor.KEY.length];
                messageChars[messageIndex] = codec.encode(codec.decode(codePoint) - ((messageKey + messageIndex) ^ key));
                messageIndex++;
            }
            new String(messageChars, 0, messageIndex);
            // With the algorithm missing, two strings are decoded and the method yields null, so
            // callers must handle a null ID.
            return null;
        }
    }

    /**
     * Picks a sender ID: the configured GCM sender ID when it is set, otherwise a value taken from
     * the application ID.
     */
    public static String zza(FirebaseApp app) {
        String senderId = app.getOptions().getGcmSenderId();
        if (senderId != null) {
            return senderId;
        }
        String appId = app.getOptions().getApplicationId();
        int prefixSeed = NumberSource.seed();
        // An application ID that does not start with the decoded prefix is returned unchanged, as
        // the sender ID.
        if (!appId.startsWith(BinaryUtils.decode("", (short) ~(prefixSeed ^ 0x778f)))) {
            return appId;
        }
        int separatorSeed = SeedSource.seed();
        // String.split reads its argument as a regular expression and drops trailing empty
        // strings, so the separator's regex meaning decides where the ID is cut.
        String[] appIdParts = appId.split(StringDecryptor.decrypt("", (short) (separatorSeed ^ 0xffff9ffb)));
        // Fewer than two pieces means there is no second field, so the result is null.
        if (appIdParts.length < 2) {
            return null;
        }
        String part = appIdParts[1];
        // An empty second field, as when two separators sit next to each other, also yields null.
        if (part.isEmpty()) {
            return null;
        }
        // Otherwise the second field is the result; for example, pieces [p, s, rest] give s.
        return part;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked and free at run time, so the original throwable
        // is thrown unchanged. Callers infer T as an unchecked type, so they need no throws
        // clause.
        throw (T) thrown;
    }
}
