/*
 * A Binder that holds a BleCommunicationService and lets a bound client start communication
 * through it. startCommunication hands its arguments to a keyed dispatch. If a connection
 * controller already exists, that case only logs a warning. Otherwise it stores the criteria
 * provider and listener on the service, reports and clears any pending service error, starts the
 * controller, and registers a Bluetooth change receiver. It then moves the service to the
 * foreground with the given notification, and on API 31 and above it logs refused foreground or
 * background starts instead of letting them propagate.
 */
package app.util;

import android.app.BackgroundServiceStartNotAllowedException;
import android.app.ForegroundServiceStartNotAllowedException;
import android.app.Notification;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;

import com.fendaria.cgm.tech_support_logger.TechSupportLogger;
import com.fendaria.cgm.tx.mediator.BleCommunicationService;
import com.google.gson.Gson;

public class LocalBinder extends Binder {

    /**
     * Every read and write of service state in this binder goes through this final reference.
     */
    public final BleCommunicationService communicationService;

    public LocalBinder(BleCommunicationService communicationService) {
        this.communicationService = communicationService;
    }

    private Object dispatch(int key, Object... args) {
        switch(key % (0xc90034ea ^ DispatchKey.next())) {
        case 1: {
            ConnectionCriteriaProvider requestedCriteria = (ConnectionCriteriaProvider)args[0];
            ConnectionEventListener listener = (ConnectionEventListener)args[1];
            int notificationId = (int)(((Integer)args[2]));
            Notification notification = (Notification)args[3];
            short messageSeed = (short)(DispatchKey.next() ^ 0x6f36);
            int messageHash = DispatchKey.next();
            // Decoded before the branch and used only by the API 31+ catch blocks, as the text
            // serialized to JSON.
            String logMessage = TextDecoder.decodePair("", messageSeed, ((short)((messageHash | 0x223a) & (~messageHash | ~8762))));
            // With a non-null controller the call only warns: no criteria, listener, receiver or
            // foreground state is set or registered a second time.
            if(BleCommunicationService.getConnectionController(this.communicationService) != null) {
                short tagSeed = (short)(ConstantSource.next() ^ 0x18c0);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while(iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    // Each code point is shifted by tagSeed plus index, using the (a&b)+(a|b)=a+b
                    // form, plus its own value.
                    codePoints[index] = charCodec.encode((tagSeed & index) + (tagSeed | index) + charCodec.lengthOf(codePoint));
                    // The carry loop adds 1 to index.
                    int carry = 1;
                    while(carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String tag = new String(codePoints, 0, index);
                short warnSeed = (short)(SeedGenerator.next() ^ 0x2cfe);
                int warnHash = SeedGenerator.next();
                DebugLog.w(tag, TagDecoder.decode("", warnSeed, ((short)((warnHash | 0x1aa1) & (~warnHash | ~6817)))));
            }
            else {
                // The listener is stored before the error check so that the evServiceError
                // callback just below reaches the new listener.
                BleCommunicationService.setConnectionCriteriaProvider(this.communicationService, requestedCriteria);
                BleCommunicationService.setConnectionEventListener(this.communicationService, listener);
                // A pending service error is delivered once to the new listener and then cleared,
                // so a later start does not report it again.
                if(BleCommunicationService.isServiceError(this.communicationService)) {
                    BleCommunicationService.getConnectionEventListener(this.communicationService).evServiceError();
                    BleCommunicationService.setServiceError(this.communicationService, false);
                }
                BleCommunicationService.startConnectionController(this.communicationService);
                // The receiver is an inner-class instance of the service; it is stored on the
                // service and then read back for registerReceiver.
                BleCommunicationService.setBluetoothChangeReceiver(this.communicationService, this.communicationService.new BluetoothChangeReceiver());
                IntentFilter intentFilter = new IntentFilter();
                int actionSeed = SeedState.next();
                intentFilter.addAction(TextDecoder.decodeSingle("", ((short)(~-5229 & actionSeed | ~actionSeed & ~0x146c))));
                int secondActionSeed = ClassHashes.next();
                intentFilter.addAction(SymbolDecoder.decode("", ((short)(~-17320 & secondActionSeed | ~secondActionSeed & ~0x43a7)), ((short)(ClassHashes.next() ^ 0xffffb610))));
                this.communicationService.registerReceiver(BleCommunicationService.getBluetoothChangeReceiver(this.communicationService), intentFilter);
                // A missing notification is replaced by an empty Notification so that
                // startForeground still receives an object.
                if(notification == null) {
                    notification = new Notification();
                }
                int tagHash = NumberSeed.next();
                String debugTag = LabelDecoder.decode("", ((short)((tagHash | 0xffffd226) & (~tagHash | ~-11738))), ((short)(NumberSeed.next() ^ 0xffffa826)));
                int offsetSeed = DispatchKey.next();
                // (~c&s)|(~s&c) is s^c, so offset and shift are each their seed XOR the constant.
                short offset = (short)(~19754 & offsetSeed | ~offsetSeed & 0x4d2a);
                int shiftSeed = DispatchKey.next();
                short shift = (short)(~25257 & shiftSeed | ~shiftSeed & 0x62a9);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while(iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec charCodec = CharCodec.forCodePoint(codePoint);
                    int value = charCodec.lengthOf(codePoint);
                    // withIndex is offset+index and withValue adds the code point value, both
                    // through (a&b)+(a|b)=a+b. For offset 4, index 1 and value 10 this gives 5 and
                    // then 15, before shift is added.
                    int withIndex = (offset & index) + (offset | index);
                    int withValue = (withIndex & value) + (withIndex | value);
                    codePoints[index] = charCodec.encode((withValue & shift) + (withValue | shift));
                    index++;
                }
                DebugLog.d(debugTag, new String(codePoints, 0, index));
                // These two exception types exist from API 31, so the guarded call is limited to
                // those versions; older versions call startForeground with no catch.
                if(Build.VERSION.SDK_INT >= 31) {
                    try {
                        this.communicationService.startForeground(notificationId, notification);
                    }
                    catch(ForegroundServiceStartNotAllowedException e) {
                        // Catches the foreground-start refusal so startCommunication returns
                        // normally; only the serialized message is logged.
                        TechSupportLogger.logForegroundServiceException(new Gson().toJson(logMessage));
                    }
                    catch(BackgroundServiceStartNotAllowedException e) {
                        // A background-start refusal is caught the same way and goes to the
                        // separate background-service log call.
                        TechSupportLogger.logBackgroundServiceException(new Gson().toJson(logMessage));
                    }
                }
                else {
                    this.communicationService.startForeground(notificationId, notification);
                }
            }
            // The case always returns null, so callers get no status back.
            return null;
        }
        }

        return null;
    }

    /**
     * pgNotificationId is the id passed to startForeground.
     */
    public void startCommunication(ConnectionCriteriaProvider requestedCriteria, ConnectionEventListener listener, int pgNotificationId, Notification notification) {
        this.dispatch(366460, requestedCriteria, listener, pgNotificationId, notification);
    }

    public Object call(int key, Object... args) {
        return this.dispatch(key, args);
    }
}
