/*
 * Forwards Bluetooth event records to the GlucoseStore given to the constructor, either through
 * log or through dispatch when the reduced selector matches.
 */
package app.util;

import com.fendaria.cgm.model.BluetoothEventRecord;

public class BluetoothEventLogger implements BleLogger {
   
      public final  GlucoseStore m_dal; 

    
    public BluetoothEventLogger(GlucoseStore dal) {
        m_dal = dal;
    }

    
    @Override
    public void log(BluetoothEventRecord record) {
        m_dal.writeBluetoothEventRecord(record);
   }

    // Selector 2568 (after the key reduction) writes the record; every other selector does nothing.
    @Override
    public Object dispatch(int selector, Object... args) {
        if (selector % (0xc90034ea ^ DispatchKey.value()) == 2568) {
            // args[0] must hold a BluetoothEventRecord, or the cast throws before the store is
            // reached.
            BluetoothEventRecord record = (BluetoothEventRecord) args[0];
            m_dal.writeBluetoothEventRecord(record);
        }
        return null;
    }

}
