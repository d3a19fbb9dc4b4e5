/*
 * Gathers alert updates from the CGM provider, the system health checker and the share service,
 * feeds them into an alert state manager, and tells registered listeners which alerts to show and
 * which one to sound. Each source's handler ends in processAndDispatchAlerts, which either resets
 * every alert or merges the incoming alerts, then runs dispatchAlerts under the instance lock.
 * dispatchAlerts first reports every displayable record silently, then raises the top record with
 * its configured sound unless its realert limit is exceeded or the realert delay has not yet
 * passed. Settings edits and user actions also change the state manager and dispatch under the
 * same lock.
 */
package app.util;

import com.fendaria.cgm.model.AlertInstanceInformation;
import com.fendaria.cgm.model.AlertStateRecord;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.AlertKind;
import com.fendaria.cgm.model.enums.AlertSound;
import com.fendaria.cgm.share.ShareService;

import java.util.ArrayList;

/**
 * Instances come only from create, since the constructor is private, and are handed out as
 * AlertDisplayController.
 */
public final class AlertManager implements AlertDisplayController {
	private static final String TAG;

	static {
		// The tag is produced once when the class loads, from keys mixed with CipherSeed, so it
		// depends on what that seed returns at that moment.
		short tagKey = (short) (CipherSeed.value() ^ 0x430d);
		int seedValue = CipherSeed.value();
		TAG = NameDecoder.decodeString("", tagKey, (short) (seedValue ^ 0x4f8f));
	}

	/**
	 * Every listener here receives the evAlert calls from dispatchAlerts; the list is changed and
	 * iterated only while holding this object's monitor.
	 */
	public ArrayList<AlertListener> m_listeners;
	public final CgmService2 m_cgmp;
	public final SystemHealthChecker m_systemHealthChecker;
	public final ShareService m_shareService;
	/**
	 * Definitions per alert type; dispatchAlerts reads each type's sound and maximum realert count
	 * from here.
	 */
	public AlertSettingsRegistry m_alertCollection;
	public AlertStateManager m_alertStateMachine;
	public final AlertDataListener m_systemHealthCheckCallback;
	public final CgmProviderCallback m_cgmProviderCallback;
	public final AlertSettingsListener2 m_alertSettingsUpdateCallback;
	private final ShareService.ShareAlertUpdateCallback m_shareAlertUpdateCallback;
	public boolean isSnapshot = false;
	/**
	 * Read on every dispatch; when isSnapshot is false it keeps whatever value a snapshot-mode
	 * dispatch last stored, starting at TIME_DELAY_FOR_REALERT.
	 */
	public TimeSpan realertTime = TIME_DELAY_FOR_REALERT;
	public static final TimeSpan TIME_DELAY_FOR_REALERT = new TimeSpan(0, 4, 50);
	/**
	 * Chosen instead of the normal delay only in snapshot mode, when the key-value store reports
	 * the 30-second realert switch.
	 */
	public static final TimeSpan DEBUG_TIME_DELAY_FOR_REALERT = new TimeSpan(0, 0, 30);
	
	private AlertManager(CgmService2 provider, GlucoseStore untouchedSensorGlucoseReadingStore, SystemHealthChecker systemHealthChecker, ShareService shareService) {
		m_systemHealthCheckCallback = new AlertDataForwarder(this);
		m_cgmProviderCallback = new CgmProviderCallbackImpl(this);
		m_alertSettingsUpdateCallback = new AlertSettingsListener(this);
		// Share updates go through the static handleShareAlertUpdate so they reach the private
		// handleShareAlerts.
		m_shareAlertUpdateCallback = new ShareService.ShareAlertUpdateCallback() {
			public final void evAlertData(AlertList alertData) {
				AlertManager.handleShareAlertUpdate(AlertManager.this, alertData);
			}
		};
		m_listeners = new ArrayList<AlertListener>();
		m_cgmp = provider;
		m_shareService = shareService;
		m_cgmp.registerCgmAlertUpdateCallback(m_cgmProviderCallback);
		m_shareService.registerShareAlertUpdateCallback(m_shareAlertUpdateCallback);
		m_cgmp.registerAlertSettingsUpdateCallback(m_alertSettingsUpdateCallback);
		m_systemHealthChecker = systemHealthChecker;
		m_systemHealthChecker.registerAlertUpdateCallback(m_systemHealthCheckCallback);
		// The registry starts from the provider's alert settings for argument 0, and the state
		// manager is given that same registry instance along with the glucose store and provider.
		m_alertCollection = new AlertSettingsRegistry(m_cgmp.getAlertSettings(0));
		m_alertStateMachine = new AlertStateManager(m_alertCollection, untouchedSensorGlucoseReadingStore, m_cgmp);
	}

	@Override
	public void setIsSnapshot(boolean value) {
		isSnapshot = value;
	}

	AlertSettingsRegistry getAlertCollection() {
		return m_alertCollection;
	}

	@Override
	public Iterable<AlertEvent> getAlertsCurrentlyOnDisplay() {
		// The copy is filled under the lock and returned, so callers iterate it without holding
		// the monitor; every record is flagged as on display with no sound, whether or not it
		// would currently be sounded.
		ArrayList<AlertEvent> alerts = new ArrayList<AlertEvent>();
		synchronized (this) {
			for (AlertStateRecord rec : m_alertStateMachine.getRecords()) {
				alerts.add(new AlertEvent(rec, true, AlertSound.None));
			}
		}
		return alerts;
	}

	@Override
	public void registerAlertCallback(AlertListener alertListener) {
		synchronized (this) {
			m_listeners.add(alertListener);
		}
	}

	@Override
	public void unregisterAlertCallback(AlertListener alertListener) {
		synchronized (this) {
			m_listeners.remove(alertListener);
		}
	}

	@Override
	public void registerAlertStateChangeCallback(AlertStateListener alertStateListener) {
		synchronized (this) {
			m_alertStateMachine.addListener(alertStateListener);
		}
	}

	@Override
	public void unregisterAlertStateChangeCallback(AlertStateListener alertStateListener) {
		synchronized (this) {
			m_alertStateMachine.removeListener(alertStateListener);
		}
	}

	@Override
	public void setUserAction(AlertKind type, AlertUserAction action) {
		synchronized (this) {
			m_alertStateMachine.handleUserAction(type, action);
			dispatchAlerts();
		}
	}

	/**
	 * Reached through applyAlertProperties; the edited alert type is reset after its definition
	 * changes, so it is dispatched from a fresh state under the new settings.
	 */
	private void updateAlertProperties(UserAlertProperties properties) {
		synchronized (this) {
			m_alertCollection.applyProperties(properties);
			m_alertStateMachine.resetAlert(properties.getAlertType());
			dispatchAlerts();
		}
	}

	/**
	 * Callers must already hold this object's monitor; every caller in this class invokes it
	 * inside synchronized (this). Displayable records go to listeners first with the display flag
	 * false and no sound, and only afterwards may the top record be raised with its sound.
	 */
	private void dispatchAlerts() {
		int saltValue = CipherSalt.value();
		short tagKey = (short) (saltValue ^ 0x32ba);
		String encodedTag = "";
		int[] tagChars = new int[encodedTag.length()];
		CodePointIterator tagIterator = new CodePointIterator(encodedTag);
		int tagLength = 0;
		// The log tag is built code point by code point, each shifted through CharCodec by the key
		// plus its position.
		while (tagIterator.hasNext()) {
			int ch = tagIterator.next();
			CharCodec codec = CharCodec.forChar(ch);
			tagChars[tagLength] = codec.fromCode(tagKey + tagLength + codec.toCode(ch));
			tagLength++;
		}
		String str = new String(tagChars, 0, tagLength);
		int maskValue = CipherMask.value();
		Logger3.d(str, TextDecoder.decode("", (short) (maskValue ^ -7386), (short) (CipherMask.value() ^ 0xffffd407)));
		for (AlertStateRecord record : m_alertStateMachine.getRecordsToDisplay()) {
			int offsetValue = CipherOffset.value();
			Logger3.d(str, NameDecoder.decodeWithKey("", (short) (offsetValue ^ -27064)) + record);
			// Every listener gets one event per displayable record, so three records and two
			// listeners give six calls.
			for (AlertListener listener : m_listeners) {
				listener.evAlert(new AlertEvent(record, false, AlertSound.None));
			}
		}
		AlertStateRecord highestSeverityRecord = m_alertStateMachine.topRecord();
		if (highestSeverityRecord != null) {
			int firstShift = CipherShift.value();
			int secondShift = CipherShift.value();
			Logger3.d(str, LabelDecoder.decode("", (short) (firstShift ^ 0x6ae6), (short) (secondShift ^ 0x3cbe)) + highestSeverityRecord);
		} else {
			Logger3.d(str, BufferCodec.decodeLookupString("", (short) (CipherMask.value() ^ 0xfffffe8d), (short) (CipherMask.value() ^ 0xffffd2f9)));
		}
		// The top record is sounded only after passing two gates in turn: the realert count, then
		// the realert delay.
		if (highestSeverityRecord != null) {
			AlertSound alertSound = m_alertCollection.getDefinition(highestSeverityRecord.getAlertType()).getSound();
			int maxDisplayCount = m_alertCollection.getDefinition(highestSeverityRecord.getAlertType()).getMaxRealerts();
			// Example: with getMaxRealerts of 2, a record displayed 2 times still passes, while
			// one displayed 3 times returns here; WhatsNew records skip this limit.
			if (highestSeverityRecord.getDisplayedCount() > maxDisplayCount && highestSeverityRecord.getAlertType() != AlertKind.WhatsNew) {
				return;
			}
			// In snapshot mode the realert delay follows the key-value setting and is kept for later checks.
			if (SystemClock2.getCurrentSystemTime().subtract(highestSeverityRecord.getLastDisplayTime()).getSeconds() < (isSnapshot ? (realertTime = m_cgmp.getKeyValues().isRealertTimeSetTo30Seconds() ? DEBUG_TIME_DELAY_FOR_REALERT : TIME_DELAY_FOR_REALERT) : realertTime).getSeconds()) {
				return;
			}
			for (AlertListener listener2 : m_listeners) {
				short messageKey = (short) (CipherMask.value() ^ 0xffffa20b);
				int listenerMaskValue = CipherMask.value();
				short messageOffset = (short) (listenerMaskValue ^ -19159);
				String encodedMessage = "";
				int[] messageChars = new int[encodedMessage.length()];
				CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
				int messageLength = 0;
				while (messageIterator.hasNext()) {
					int ch = messageIterator.next();
					CharCodec codec = CharCodec.forChar(ch);
					messageChars[messageLength] = codec.fromCode(messageKey + messageLength + codec.toCode(ch) + messageOffset);
					messageLength++;
				}
				Logger3.d(str, new String(messageChars, 0, messageLength) + highestSeverityRecord);
				listener2.evAlert(new AlertEvent(highestSeverityRecord, true, alertSound));
			}
			// Recorded only after every listener was called; the early returns above skip this, so
			// a suppressed record is not marked as displayed.
			m_alertStateMachine.markDisplayed(highestSeverityRecord);
		}
	}

	/**
	 * When clearPreviousAlerts is true the incoming alerts are not merged at all; every alert is
	 * reset and dispatched via inactivateAllAlerts, whose synchronized block re-enters the monitor
	 * already held here.
	 */
	private void processAndDispatchAlerts(Iterable<AlertInstanceInformation> alerts, boolean clearPreviousAlerts) {
		synchronized (this) {
			int maskValue = CipherMask.value();
			String tag = MessageDecoder.decode("", (short) (maskValue ^ -7080), (short) (CipherMask.value() ^ 0xffffc3e4));
			int stepValue = CipherStep.value();
			Logger3.d(tag, StringDecryptor.decodeStringC("", (short) (stepValue ^ -24766)) + alerts);
			if (clearPreviousAlerts) {
				inactivateAllAlerts();
			} else {
				m_alertStateMachine.updateAlerts(alerts);
				dispatchAlerts();
			}
		}
	}

	/**
	 * System health updates always merge and never clear earlier alerts, because false is passed
	 * whatever the list holds.
	 */
	private void handleSystemHealthAlerts(AlertList alerts) {
		short tagKey = (short) (CipherShift.value() ^ 0x19c8);
		String encodedTag = "";
		int[] tagChars = new int[encodedTag.length()];
		CodePointIterator tagIterator = new CodePointIterator(encodedTag);
		int tagLength = 0;
		while (tagIterator.hasNext()) {
			int ch = tagIterator.next();
			CharCodec codec = CharCodec.forChar(ch);
			tagChars[tagLength] = codec.fromCode((tagKey ^ tagLength) + codec.toCode(ch));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		short messageKey = (short) (CipherBase.value() ^ 0x2b9);
		int baseValue = CipherBase.value();
		Logger3.d(tag, CompatUtils.decodeText("", messageKey, (short) (baseValue ^ 0x61ff)));
		processAndDispatchAlerts(alerts.getAlerts(), false);
	}

	/**
	 * Unlike the health path, the list's isInactivateAll flag decides whether everything is reset
	 * instead of merged.
	 */
	private void handleCgmAlerts(AlertList alertList) {
		int seedValue = CipherSeed.value();
		short tagKey = (short) (seedValue ^ 0x1508);
		String encodedTag = "";
		int[] tagChars = new int[encodedTag.length()];
		CodePointIterator tagIterator = new CodePointIterator(encodedTag);
		int tagLength = 0;
		while (tagIterator.hasNext()) {
			int ch = tagIterator.next();
			CharCodec codec = CharCodec.forChar(ch);
			tagChars[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey ^ tagLength));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		int offsetValue = CipherOffset.value();
		short messageKey = (short) (offsetValue ^ -10136);
		String encodedMessage = "";
		int[] messageChars = new int[encodedMessage.length()];
		CodePointIterator messageIterator = new CodePointIterator(encodedMessage);
		int messageLength = 0;
		while (messageIterator.hasNext()) {
			int ch = messageIterator.next();
			CharCodec codec = CharCodec.forChar(ch);
			// Each character also mixes in a key from KeyTableDecoder.keys, picked by position
			// modulo the table length.
			short[] keys = KeyTableDecoder.keys;
			short tableKey = keys[messageLength % keys.length];
			messageChars[messageLength] = codec.fromCode((tableKey ^ (messageKey + messageKey + messageLength)) + codec.toCode(ch));
			messageLength++;
		}
		Logger3.d(tag, new String(messageChars, 0, messageLength));
		processAndDispatchAlerts(alertList.getAlerts(), alertList.isInactivateAll());
	}

	/**
	 * Same flow as handleCgmAlerts, for alerts arriving from the share service.
	 */
	private void handleShareAlerts(AlertList alertList) {
		int stepValue = CipherStep.value();
		short tagKey = (short) (stepValue ^ -25325);
		String encodedTag = "";
		int[] tagChars = new int[encodedTag.length()];
		CodePointIterator tagIterator = new CodePointIterator(encodedTag);
		int tagLength = 0;
		while (tagIterator.hasNext()) {
			int ch = tagIterator.next();
			CharCodec codec = CharCodec.forChar(ch);
			tagChars[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey + tagLength));
			tagLength++;
		}
		String tag = new String(tagChars, 0, tagLength);
		int saltValue = CipherSalt.value();
		Logger3.d(tag, KeyTableDecoder.decode("", (short) (saltValue ^ 0x610a)));
		processAndDispatchAlerts(alertList.getAlerts(), alertList.isInactivateAll());
	}

	@Override
	public void inactivateAllAlerts() {
		synchronized (this) {
			m_alertStateMachine.resetAllAlerts();
			dispatchAlerts();
		}
	}

	/**
	 * Unregisters the four callbacks the constructor registered; it takes no lock, and the share
	 * service call passes no callback.
	 */
	public void teardown() {
		m_cgmp.unregisterCgmAlertUpdateCallback(m_cgmProviderCallback);
		m_cgmp.unregisterAlertSettingsUpdateCallback(m_alertSettingsUpdateCallback);
		m_systemHealthChecker.unregisterAlertUpdateCallback(m_systemHealthCheckCallback);
		m_shareService.unregisterShareAlertUpdateCallback();
	}

	/**
	 * Static forwarder that takes the manager explicitly and calls its private handler.
	 */
	public static void handleCgmProviderUpdate(AlertManager manager, AlertList alertData) {
		manager.handleCgmAlerts(alertData);
	}

	public static void handleSystemHealthUpdate(AlertManager manager, AlertList alertList) {
		manager.handleSystemHealthAlerts(alertList);
	}

	public static void handleShareAlertUpdate(AlertManager manager, AlertList shareAlertList) {
		manager.handleShareAlerts(shareAlertList);
	}

	/**
	 * Construction registers callbacks with all three sources; teardown removes them again.
	 */
	public static AlertDisplayController create(CgmService2 cgmService, GlucoseStore glucoseStore, SystemHealthChecker systemHealthChecker, ShareService shareService) {
		return new AlertManager(cgmService, glucoseStore, systemHealthChecker, shareService);
	}

	public static void applyAlertProperties(AlertManager manager, UserAlertProperties properties) {
		manager.updateAlertProperties(properties);
	}

	@Override
	public Object dispatch(int index, Object... context) {
		return null;
	}
}
