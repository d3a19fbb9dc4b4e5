/*
 * Provides Android-specific TLS behaviour on top of Support. It picks a socket adapter for a
 * socket or socket factory to configure TLS extensions, read the negotiated protocol or extract a
 * trust manager. It also builds certificate chain cleaners and asks the platform network security
 * policy whether cleartext traffic is allowed. The constructor builds the adapter list once, so
 * every later lookup scans the same filtered list in the same order. Each public override passes a
 * fixed code and its arguments to dispatchImpl, which reduces the code modulo a value derived from
 * SeedCipherState.nextSeed(); the matching case does the work, and any other remainder goes to
 * Support.dispatch.
 */
package app.util;

import android.annotation.SuppressLint;
import android.security.NetworkSecurityPolicy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Protocol;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidCertificateChainCleaner;
import okhttp3.internal.platform.android.AndroidSocketAdapter;
import okhttp3.internal.platform.android.DeferredSocketAdapter;
import okhttp3.internal.platform.android.SocketAdapter;
import okhttp3.internal.platform.android.Android10SocketAdapter;
import okhttp3.internal.platform.android.BouncyCastleSocketAdapter;
import okhttp3.internal.platform.android.ConscryptSocketAdapter;

public final class AndroidTlsPlatform extends Support {
    public static final SupportFactory Companion = new SupportFactory(null);
    /**
     * Computed once when the class loads, from Support.Companion.isAndroid().
     */
    public static final boolean isSupported = Support.Companion.isAndroid();
    /**
     * Holds only adapters that reported support at construction; list order is lookup priority,
     * because each lookup below stops at the first match.
     */
    public final List<SocketAdapter> socketAdapters;

    public AndroidTlsPlatform() {
        // listOfNotNull drops null entries, such as a null from buildIfSupported, so only built
        // adapters are kept; the array order (Android 10 adapter, then the deferred Play provider,
        // Conscrypt and BouncyCastle adapters) becomes the priority order.
        Iterable listOfNotNull = SharedUtils.listOfNotNull(new SocketAdapter[]{Android10SocketAdapter.Companion.buildIfSupported(),
                new DeferredSocketAdapter(AndroidSocketAdapter.Companion.getPlayProviderFactory()),
                new DeferredSocketAdapter(ConscryptSocketAdapter.Companion.getFactory()),
                new DeferredSocketAdapter(BouncyCastleSocketAdapter.Companion.getFactory())});
        ArrayList arrayList = new ArrayList();
        // Keeps only adapters whose isSupported() is true; if none pass, the list is empty and
        // every adapter lookup below finds nothing.
        for (Object kVar : listOfNotNull) {
            if (((SocketAdapter) kVar).isSupported()) {
                arrayList.add(kVar);
            }
        }
        this.socketAdapters = arrayList;
    }

    /**
     * Reads isSupported through staticDispatch with a fixed code; the boxed Boolean result is
     * unboxed on return.
     */
    public static final boolean access$isSupported$cp() {
        return (Boolean) staticDispatch(47823);
    }

    public static Object staticDispatch(int i, Object... args) {
        // Only a remainder of 24 yields isSupported; every other remainder returns null.
        switch (i % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 24:
                return isSupported;
            default:
                return null;
        }
    }

    private Object dispatchImpl(int i, Object... args) {
        Object obj;
        // The reduced value, not the original code, is what the default branch passes on to
        // super.dispatch.
        int i2 = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        switch (i2) {
            case 2:
                // Branch taking a trust manager: it prefers the Android-specific chain cleaner and
                // otherwise uses the one from Support.
                X509TrustManager x509TrustManager = (X509TrustManager) args[0];
                short nextSeed = (short) (ConstantSourceF.nextSeed() ^ 0x7625);
                // Builds the label for the null check one code point at a time, shifting each
                // offset by nextSeed XOR the index.
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator.hasNext()) {
                    int nextCodePoint = codePointIterator.nextCodePoint();
                    CharCodec forCodePoint = CharCodec.forCodePoint(nextCodePoint);
                    iArr[i3] = forCodePoint.encodeChar(forCodePoint.offsetOf(nextCodePoint) + (nextSeed ^ i3));
                    // (i & 1) + (i | 1) equals i + 1, because (a & b) + (a | b) is a + b; for
                    // example i = 2 gives 0 + 3 = 3.
                    i3 = (i3 & 1) + (i3 | 1);
                }
                Intrinsics.checkNotNullParameter(x509TrustManager, new String(iArr, 0, i3));
                // A non-null Android cleaner is returned at once; null means it is not available,
                // so the generic cleaner built by the superclass is used.
                Object cleaner = AndroidCertificateChainCleaner.Companion.buildIfSupported(x509TrustManager);
                if (cleaner != null) {
                    return cleaner;
                }
                CertificateChainCleaner buildCertificateChainCleaner = super.buildCertificateChainCleaner(x509TrustManager);
                obj = buildCertificateChainCleaner;
                break;
            case 4:
                // Branch taking a socket, host name and protocol list: it configures TLS
                // extensions on the first adapter that matches the socket. This branch yields null
                // whether or not an adapter matched.
                SSLSocket sSLSocket = (SSLSocket) args[0];
                String str = (String) args[1];
                List<? extends Protocol> list = (List) args[2];
                int nextSeed2 = SecureRandomSource3.nextSeed();
                short c = (short) (~29173 & nextSeed2 | ~nextSeed2 & 0x71f5);
                int nextSeed3 = SecureRandomSource3.nextSeed();
                Intrinsics.checkNotNullParameter(sSLSocket, CompatUtils.decodeString("", c, (short) (~24699 & nextSeed3 | ~nextSeed3 & 0x607b)));
                int nextSeed4 = ClassHashes.nextSeed();
                short c2 = (short) (~-20188 & nextSeed4 | ~nextSeed4 & ~0x4edb);
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i4 = 0;
                while (codePointIterator2.hasNext()) {
                    int nextCodePoint2 = codePointIterator2.nextCodePoint();
                    CharCodec forCodePoint2 = CharCodec.forCodePoint(nextCodePoint2);
                    // (~i & c2 | ~c2 & i) is i XOR c2, so each offset is lowered by the index XOR
                    // c2.
                    iArr2[i4] = forCodePoint2.encodeChar(forCodePoint2.offsetOf(nextCodePoint2) - (~i4 & c2 | ~c2 & i4));
                    i4 = (i4 & 1) + (i4 | 1);
                }
                Intrinsics.checkNotNullParameter(list, new String(iArr2, 0, i4));
                // Linear first-match scan; when the list is exhausted, obj is reset to null so an
                // unmatched socket reaches the null check below.
                Iterator<SocketAdapter> it = this.socketAdapters.iterator();
                while (true) {
                    if (it.hasNext()) {
                        obj = it.next();
                        if (!((SocketAdapter) obj).matchesSocket(sSLSocket)) {
                            continue;
                        } else {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                SocketAdapter kVar = (SocketAdapter) obj;
                if (kVar != null) {
                    // Only the first matching adapter configures the socket; adapters later in the
                    // list are never consulted.
                    kVar.configureTlsExtensions(sSLSocket, str, list);
                    return null;
                }
                break;
            case 7:
                // Branch taking a socket: it returns the protocol selected by the first adapter
                // that matches the socket, or null when none matches.
                SSLSocket sSLSocket2 = (SSLSocket) args[0];
                int nextSeed5 = SeedCipherState.nextSeed();
                short c3 = (short) ((nextSeed5 | 0x59b3) & (~nextSeed5 | ~22963));
                int[] iArr3 = new int["".length()];
                CodePointIterator codePointIterator3 = new CodePointIterator("");
                int i5 = 0;
                while (codePointIterator3.hasNext()) {
                    int nextCodePoint3 = codePointIterator3.nextCodePoint();
                    CharCodec forCodePoint3 = CharCodec.forCodePoint(nextCodePoint3);
                    int offsetOf = forCodePoint3.offsetOf(nextCodePoint3);
                    short[] sArr = StringDecryptor.keys;
                    // The key table is indexed by the position modulo its length, so keys repeat
                    // for labels longer than the table.
                    iArr3[i5] = forCodePoint3.encodeChar(offsetOf + (((c3 + c3) + i5) ^ sArr[i5 % sArr.length]));
                    i5++;
                }
                Intrinsics.checkNotNullParameter(sSLSocket2, new String(iArr3, 0, i5));
                Iterator<SocketAdapter> it2 = this.socketAdapters.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj = it2.next();
                        if (!((SocketAdapter) obj).matchesSocket(sSLSocket2)) {
                            continue;
                        } else {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                SocketAdapter kVar2 = (SocketAdapter) obj;
                if (kVar2 != null) {
                    obj = kVar2.getSelectedProtocol(sSLSocket2);
                    break;
                } else {
                    return null;
                }
            case 9:
                // Branch taking a host name: it delegates to the platform NetworkSecurityPolicy,
                // which applies the app's per-host cleartext rules, and yields a boxed Boolean.
                String str2 = (String) args[0];
                int nextSeed6 = ClassHashes.nextSeed();
                short c4 = (short) (~-15498 & nextSeed6 | ~nextSeed6 & ~0x3c89);
                int[] iArr5 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int i6 = 0;
                while (codePointIterator4.hasNext()) {
                    int nextCodePoint4 = codePointIterator4.nextCodePoint();
                    CharCodec forCodePoint4 = CharCodec.forCodePoint(nextCodePoint4);
                    // (c4 & i) + (c4 | i) equals c4 + i, so each offset is lowered by c4 plus the
                    // index.
                    iArr5[i6] = forCodePoint4.encodeChar(forCodePoint4.offsetOf(nextCodePoint4) - ((c4 & i6) + (c4 | i6)));
                    i6++;
                }
                Intrinsics.checkNotNullParameter(str2, new String(iArr5, 0, i6));
                obj = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(str2);
                break;
            case 15:
                // Branch taking a socket factory: it asks the first adapter matching the factory
                // for its trust manager, and yields null when none matches.
                SSLSocketFactory sSLSocketFactory = (SSLSocketFactory) args[0];
                int nextSeed7 = NumberSource.nextSeed();
                short c5 = (short) (~-2751 & nextSeed7 | ~nextSeed7 & ~0xabe);
                int[] iArr6 = new int["".length()];
                CodePointIterator codePointIterator5 = new CodePointIterator("");
                int i8 = 0;
                while (codePointIterator5.hasNext()) {
                    int nextCodePoint5 = codePointIterator5.nextCodePoint();
                    CharCodec forCodePoint5 = CharCodec.forCodePoint(nextCodePoint5);
                    // Each offset is lowered by three times c5 plus the index; for example, c5 = 2
                    // at index 1 subtracts 7.
                    iArr6[i8] = forCodePoint5.encodeChar(forCodePoint5.offsetOf(nextCodePoint5) - (((c5 + c5) + c5) + i8));
                    i8 = (i8 & 1) + (i8 | 1);
                }
                Intrinsics.checkNotNullParameter(sSLSocketFactory, new String(iArr6, 0, i8));
                Iterator<SocketAdapter> it3 = this.socketAdapters.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        obj = it3.next();
                        if (!((SocketAdapter) obj).matchesSocketFactory(sSLSocketFactory)) {
                            continue;
                        } else {
                            break;
                        }
                    } else {
                        obj = null;
                        break;
                    }
                }
                SocketAdapter kVar3 = (SocketAdapter) obj;
                if (kVar3 != null) {
                    X509TrustManager trustManager = kVar3.trustManager(sSLSocketFactory);
                    obj = trustManager;
                    break;
                } else {
                    return null;
                }
            default:
                // Remainders this class does not handle go to the superclass with the already
                // reduced value.
                return super.dispatch(i2, args);
        }
        // Shared exit for the branches that break out of the switch with their result in obj.
        return obj;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager x509TrustManager) {
        return (CertificateChainCleaner) dispatchImpl(69045, x509TrustManager);
    }

    @Override
    public void configureTlsExtensions(SSLSocket sSLSocket, String str, List<Protocol> list) {
        dispatchImpl(15937, sSLSocket, str, list);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) {
        return (String) dispatchImpl(37184, sSLSocket);
    }

    @Override
    @SuppressLint({"NewApi"})
    public boolean isCleartextTrafficPermitted(String str) {
        // The Boolean from dispatchImpl is unboxed here; @SuppressLint covers
        // NetworkSecurityPolicy.isCleartextTrafficPermitted(String), which needs a newer API
        // level.
        return ((Boolean) dispatchImpl(435511, str)).booleanValue();
    }

    @Override
    public X509TrustManager trustManager(SSLSocketFactory sSLSocketFactory) {
        return (X509TrustManager) dispatchImpl(292120, sSLSocketFactory);
    }

    @Override // app.util.Support
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }
}
