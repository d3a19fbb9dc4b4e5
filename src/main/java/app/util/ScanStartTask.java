/*
 * Runnable that records a scan-start Bluetooth event. The dispatcher, transmitter id and address
 * are fixed at construction. run() passes them to BleCommunicationManager.logEvent with the
 * dispatcher's callback, so the event can be logged later on whatever thread executes the task.
 */
package app.util;

import com.fendaria.cgm.model.BluetoothEventScan;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.BluetoothEventType;

public final class ScanStartTask implements Runnable {
  public final String address;
  public final TransmitterEventDispatcher service;
  public final TransmitterId transmitterId;

  public ScanStartTask(TransmitterEventDispatcher service, TransmitterId transmitterId, String address) {
    this.service = service;
    this.transmitterId = transmitterId;
    this.address = address;
  }

  @Override
  public final void run() {
    TransmitterEventDispatcher dispatcher = this.service;
    TransmitterId id = this.transmitterId;
    String scanAddress = this.address;
    BleCommunicationManager.logEvent(dispatcher.callback, BluetoothEventType.ScanStart, new BluetoothEventScan(id, scanAddress));
  }
}
