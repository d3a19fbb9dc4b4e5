/*
 * Holds the service objects and configuration flags of the glucose monitoring subsystem, all
 * supplied once through the constructor and read back through getters. Each getter goes through
 * the private dispatch method, which reduces a code modulo a key-derived divisor and returns the
 * field for the matching case, or null when no case matches. The boot time is a static field, so
 * each construction overwrites the one value that all instances share and that staticDispatch
 * returns. A static initializer builds CLASS_NAME from an encoded source string when the class
 * loads.
 */
package app.util;

import android.content.Context;

import com.fendaria.cgm.bulkdata.BulkDataService;
import com.fendaria.cgm.share.ShareService;
import com.fendaria.cgm.share.ShareServiceComponent;

public class CgmServiceContext {
    public static long m_bootTimeMillis;
    public static int s_notificationId;
    private static final String CLASS_NAME;
    private static ShareServiceComponent shareService;
    public final Context m_context;
    public final CgmService2 m_cgmProvider;
    public final AlertDisplayController m_alertSystem;
    public final CgmDatabase m_cgmDatabase;
    public final GlucoseStore m_cgmDal;
    public final CommunicationLoopControl m_txMediator;
    public final ShareService m_shareService;
    public final BulkDataService m_bulkDataService;
    public final AppCompatibilityService m_appCompatibilityService;
    public SystemHealthChecker m_systemHealthChecker;
    public BatteryLevelLogger m_deviceBatteryLevelMonitor;
    public LegalAgreementsClient m_fendariaLegalServices;
    public FeatureControl m_featureManager;
    public boolean m_isDataPublished;
    public boolean m_isAppCompatibilityEnabled;
    public boolean m_isMotionDataEnabled;
    public final TokenManager2 m_tokenUtil;
    private final String m_phoneSourceStream;

    // Decodes the class name from its encoded form
    static {
        // Seed, offset and shift come from CipherSeed and CipherMask values mixed with fixed
        // constants, so the decoded text depends on those values.
        int seed = CipherSeed.value() ^ (~1015172366 & 0x978c390 | ~158909328 & 0x3c824d0e);
        short offset = (short) (CipherMask.value() ^ (0x302a0335 ^ 0x302a1c4e));
        short shift = (short) (CipherMask.value() ^ seed);
        // The buffer has one slot per char of the source string, which is enough for every code
        // point read.
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // Each code point is decoded by the codec chosen for it, shifted, then re-encoded with
            // that same codec.
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Both loops below add by XOR plus shifted carry; for 5 plus 3 this goes partial 6
            // carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0, giving 8.
            int sum = offset;
            int carry = index;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Adds the decoded value to offset plus index, so each position is shifted by a
            // different amount.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            chars[index] = codec.encode(sum + shift);
            // Equal to index + 1: for index 2, (2 & 1) + (2 | 1) is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        // Only the first index slots are used, one per code point read.
        CLASS_NAME = new String(chars, 0, index);
    }

    private CgmServiceContext(Context context, CgmService2 cgmService2, AlertDisplayController alertDisplayController, CgmDatabase cgmDatabase, GlucoseStore glucoseStore, CommunicationLoopControl communicationLoopControl, ShareService shareService2, BulkDataService bulkDataService, AppCompatibilityService appCompatibilityService, SystemHealthChecker systemHealthChecker, BatteryLevelLogger batteryLevelLogger, LegalAgreementsClient legalAgreementsClient, FeatureControl featureControl, boolean z, boolean z2, boolean z3, String str, long j, TokenManager2 tokenManager2) {
        // Stores the application context obtained from the given context, not the given context
        // itself.
        this.m_context = context.getApplicationContext();
        this.m_cgmProvider = cgmService2;
        this.m_alertSystem = alertDisplayController;
        this.m_cgmDatabase = cgmDatabase;
        this.m_cgmDal = glucoseStore;
        this.m_txMediator = communicationLoopControl;
        this.m_shareService = shareService2;
        this.m_bulkDataService = bulkDataService;
        this.m_appCompatibilityService = appCompatibilityService;
        this.m_systemHealthChecker = systemHealthChecker;
        this.m_deviceBatteryLevelMonitor = batteryLevelLogger;
        this.m_fendariaLegalServices = legalAgreementsClient;
        this.m_featureManager = featureControl;
        this.m_isDataPublished = z;
        this.m_isAppCompatibilityEnabled = z2;
        this.m_isMotionDataEnabled = z3;
        this.m_phoneSourceStream = str;
        // Written to the static field, so the most recently constructed instance decides the boot
        // time that every instance and staticDispatch see.
        m_bootTimeMillis = j;
        this.m_tokenUtil = tokenManager2;
    }

    public CgmServiceContext(Context context, CgmService2 cgmService2, AlertDisplayController alertDisplayController, CgmDatabase cgmDatabase, GlucoseStore glucoseStore, CommunicationLoopControl communicationLoopControl, ShareService shareService2, BulkDataService bulkDataService, AppCompatibilityService appCompatibilityService, SystemHealthChecker systemHealthChecker, BatteryLevelLogger batteryLevelLogger, LegalAgreementsClient legalAgreementsClient, FeatureControl featureControl, boolean z, boolean z2, boolean z3, String str, long j, TokenManager2 tokenManager2, Holder holder) {
        // Passes every argument except the last to the private constructor in the same order.
        this(context, cgmService2, alertDisplayController, cgmDatabase, glucoseStore, communicationLoopControl, shareService2, bulkDataService, appCompatibilityService, systemHealthChecker, batteryLevelLogger, legalAgreementsClient, featureControl, z, z2, z3, str, j, tokenManager2);
    }

    // Returns the field selected by the operation code
    private Object dispatch(int i, Object... objArr) {
        // The remainder of the code under this divisor selects the field, and remainders outside 1
        // to 17 return null; for the positive codes used here the remainder is never negative, and
        // a zero divisor would throw ArithmeticException.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                return this.m_alertSystem;
            case 2:
                return this.m_appCompatibilityService;
            case 3:
                return this.m_bulkDataService;
            case 4:
                return this.m_cgmDal;
            case 5:
                return this.m_cgmDatabase;
            case 6:
                return this.m_cgmProvider;
            case 7:
                return this.m_context;
            case 8:
                return this.m_deviceBatteryLevelMonitor;
            case 9:
                return this.m_fendariaLegalServices;
            case 10:
                return this.m_featureManager;
            case 11:
                // Boolean fields are returned boxed, so a boolean getter whose code lands on a
                // null case throws NullPointerException when unboxing, and one that lands on a
                // non-Boolean field throws ClassCastException.
                return Boolean.valueOf(this.m_isAppCompatibilityEnabled);
            case 12:
                return Boolean.valueOf(this.m_isDataPublished);
            case 13:
                return Boolean.valueOf(this.m_isMotionDataEnabled);
            case 14:
                return this.m_shareService;
            case 15:
                return this.m_systemHealthChecker;
            case 16:
                return this.m_tokenUtil;
            case 17:
                return this.m_txMediator;
            default:
                return null;
        }
    }

    public static Object staticDispatch(int i, Object... objArr) {
        // Uses the same divisor as dispatch; only remainder 21 is handled, returning the boxed
        // boot time, and every other remainder gives null.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            case 21:
                return Long.valueOf(m_bootTimeMillis);
            default:
                return null;
        }
    }

    public AlertDisplayController getAlertSystem() {
        // Each getter passes a fixed code whose remainder under the dispatch divisor picks its
        // field; changing the divisor or a code changes which field comes back, and a mismatch
        // shows up as a ClassCastException at the cast.
        return (AlertDisplayController) dispatch(520479);
    }

    public AppCompatibilityService getAppCompatibilityService() {
        return (AppCompatibilityService) dispatch(2);
    }

    public BulkDataService getBulkDataService() {
        return (BulkDataService) dispatch(515170);
    }

    public GlucoseStore getCgmDal() {
        return (GlucoseStore) dispatch(408951);
    }

    public CgmDatabase getCgmDatabase() {
        return (CgmDatabase) dispatch(408952);
    }

    public CgmService2 getCgmProvider() {
        return (CgmService2) dispatch(408953);
    }

    public Context getContext() {
        return (Context) dispatch(265557);
    }

    public BatteryLevelLogger getDeviceBatteryLevelMonitor() {
        return (BatteryLevelLogger) dispatch(15941);
    }

    public LegalAgreementsClient getFendariaLegalServices() {
        return (LegalAgreementsClient) dispatch(350535);
    }

    public FeatureControl getFeatureManager() {
        return (FeatureControl) dispatch(69053);
    }

    public boolean getIsAppCompatibilityEnabled() {
        return ((Boolean) dispatch(462068)).booleanValue();
    }

    public boolean getIsDataPublished() {
        return ((Boolean) dispatch(382404)).booleanValue();
    }

    public boolean getIsMotionDataEnabled() {
        return ((Boolean) dispatch(355850)).booleanValue();
    }

    public ShareService getShareService() {
        return (ShareService) dispatch(74368);
    }

    public SystemHealthChecker getSystemHealthChecker() {
        return (SystemHealthChecker) dispatch(393029);
    }

    public TokenManager2 getTokenUtil() {
        return (TokenManager2) dispatch(292121);
    }

    public CommunicationLoopControl getTxMediator() {
        return (CommunicationLoopControl) dispatch(297433);
    }

    public Object doSomething(int i, Object... objArr) {
        // Lets callers with any code read a field, so any remainder from 1 to 17 returns that
        // case's value.
        return dispatch(i, objArr);
    }
}
