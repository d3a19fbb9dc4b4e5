/*
 * Runs one action, chosen by its kind code, against the dispatcher's callback manager. Codes 0, 2,
 * 4 and any other value only log a Bluetooth event. Code 1 tells each registered communication
 * callback of an interval, and code 3 hands the start of communication back to the dispatcher.
 */
package app.util;

import com.fendaria.cgm.model.enums.BluetoothEventType;

/**
 * Runs one of the Bluetooth events that carry no value on the dispatcher's worker thread:
 * 0 communication end, 1 interval, 2 service error, 3 communication start, 4 service stop,
 * 5 service start.
 */
public final class IntEventTask implements Runnable {

    public final TransmitterEventDispatcher dispatcher;
    public final int kind;

    public IntEventTask(TransmitterEventDispatcher dispatcher, int kind) {
        this.dispatcher = dispatcher;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Read when the task runs, not when it is built, so it uses whatever manager the
        // dispatcher holds at that moment.
        BleCommunicationManager manager = dispatcher.callback;
        switch (kind) {
            case 0:
                BleCommunicationManager.logEvent(manager, BluetoothEventType.CommunicationStop);
                break;
            case 1:
                for (CommunicationCallback listener : BleCommunicationManager.getCallbacks(manager)) {
                    listener.evInterval();
                }
                break;
            case 2:
                BleCommunicationManager.logEvent(manager, BluetoothEventType.ServiceError);
                break;
            case 3:
                TransmitterEventDispatcher.startCommunication(dispatcher);
                break;
            case 4:
                BleCommunicationManager.logEvent(manager, BluetoothEventType.ServiceDestroy);
                break;
            // Any code outside 0 to 4 lands here, so an unknown kind is logged as a service
            // creation.
            default:
                BleCommunicationManager.logEvent(manager, BluetoothEventType.ServiceCreate);
                break;
        }
    }
}
