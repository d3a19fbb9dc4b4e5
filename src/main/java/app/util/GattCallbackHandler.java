/*
 * Routes BLE GATT events for one connection to the step callback that is current, and moves the
 * connection through an ordered chain of steps. Each public event method forwards to handle with
 * an id and boxed arguments. Event cases hand the event to the callback field and then call
 * notifyConnectionStep; one case only stores an RSSI value on the AuthContext. findCallback reads
 * the connection's current ConnectStep and builds the callback for the following step through
 * StepFactory. The advance case keeps starting callbacks until one stays incomplete or none is
 * left, and then it disconnects.
 */
package app.util;

import android.support.v4.media.a;

public final class GattCallbackHandler {
    /**
     * The step callback that currently receives events. It is null before the first step is found
     * and again once findCallback returns no further step.
     */
    public BaseCharacteristicCallback callback;
    /**
     * Connection state that holds the current ConnectStep, the queued CGM commands and the RSSI.
     * StepFactory receives it for every step it builds.
     */
    public final AuthContext connection;

    public GattCallbackHandler(AuthContext connection) {
        this.callback = null;
        this.connection = connection;
    }

    /**
     * Builds the callback for the step after the connection's current one. It returns null when
     * the current step has no successor in the switch.
     */
    private BaseCharacteristicCallback findCallback(BleConnection gatt) {
        return (BaseCharacteristicCallback)handle(308049,gatt);

    }

    /**
     * Tries to advance the step chain after an event has been handled; see the advance case, which
     * returns early while the current callback is incomplete.
     */
    private void notifyConnectionStep(BleConnection gatt) {handle(159342,gatt);}

    private Object handle(int $$id,Object... $$args) {Object $$res=null;switch($$id%(0xc90034ea^SeedCipherState.constant())) {case 1:
    BleConnection gatt1 = (BleConnection)$$args[0];
    // Every event case hands the event to the current callback before it tries to advance, so a
    // callback that completes during the event is replaced at once. The field is dereferenced with
    // no null check, so a callback must already be current.
    this.callback.onBonded(gatt1);
    this.notifyConnectionStep(gatt1);
    break;
case 2:
    BleConnection gatt2 = (BleConnection)$$args[0];
    CgmCharacteristic characThe = (CgmCharacteristic)$$args[1];
    byte[] buffer = (byte[])$$args[2];
    this.callback.onCharacteristicChanged(gatt2,characThe,buffer);
    this.notifyConnectionStep(gatt2);
    break;
case 3:
    BleConnection gatt4 = (BleConnection)$$args[0];
    CgmCharacteristic characThe2 = (CgmCharacteristic)$$args[1];
    int value2 = ((Integer)$$args[2]).intValue();
    this.callback.onCharacteristicChangedDisabled(gatt4,characThe2,value2);
    this.notifyConnectionStep(gatt4);
    break;
case 4:
    BleConnection gatt3 = (BleConnection)$$args[0];
    CgmCharacteristic characThe3 = (CgmCharacteristic)$$args[1];
    int value3 = ((Integer)$$args[2]).intValue();
    this.callback.onCharacteristicChangedEnabled(gatt3,characThe3,value3);
    this.notifyConnectionStep(gatt3);
    break;
case 5:
    BleConnection gatt5 = (BleConnection)$$args[0];
    CgmCharacteristic characThe4 = (CgmCharacteristic)$$args[1];
    byte[] buffer2 = (byte[])$$args[2];
    int statusThe = ((Integer)$$args[3]).intValue();
    this.callback.onCharacteristicRead(gatt5,characThe4,buffer2,statusThe);
    this.notifyConnectionStep(gatt5);
    break;
case 6:
    BleConnection gatt6 = (BleConnection)$$args[0];
    CgmCharacteristic characThe5 = (CgmCharacteristic)$$args[1];
    byte[] buffer3 = (byte[])$$args[2];
    int statusThe2 = ((Integer)$$args[3]).intValue();
    this.callback.onCharacteristicWrite(gatt6,characThe5,buffer3,statusThe2);
    this.notifyConnectionStep(gatt6);
    break;
case 7:
    int rssiThe = ((Integer)$$args[0]).intValue();
    // A signal-strength value is recorded on the connection without touching the step callback or
    // advancing steps.
    this.connection.setRemoteRssi(rssiThe);
    break;
case 8:
    BleConnection gatt7 = (BleConnection)$$args[0];
    int statusThe3 = ((Integer)$$args[1]).intValue();
    this.callback.onServicesDiscovered(gatt7,statusThe3);
    this.notifyConnectionStep(gatt7);
    break;
case 9:
    CgmGattManager gatt8 = (CgmGattManager)$$args[0];
    gatt8.refresh();
    this.notifyConnectionStep(gatt8);
    break;
case 11:
    BleConnection gatt9 = (BleConnection)$$args[0];
    // Maps the step the connection has reached to a handler for the next step. For example, after
    // AuthenticationEnd on an unbonded device the next step is PairStart; otherwise pairing is
    // skipped.
    ConnectStep step = this.connection.getConnectStep();
    // Build the handler for the step that follows the current one
    switch(step) {
case ConnectStart:
    $$res = StepFactory.create(ConnectStep.ServiceDiscoveryStart,this.connection);
    break;
case ServiceDiscoveryEnd:
    $$res = StepFactory.create(ConnectStep.AuthenticationStart,this.connection);
    break;
case AuthenticationEnd:
    // Both branches meet again at SecureLinkSubscribeStart, because PairEnd also leads there, so
    // bonding adds only the pairing step.
    if(!((CgmGattManager)gatt9).isBonded()) {
        $$res = StepFactory.create(ConnectStep.PairStart,this.connection);
    }
    else {
        $$res = StepFactory.create(ConnectStep.SecureLinkSubscribeStart,this.connection);
    }
    break;
case PairEnd:
    $$res = StepFactory.create(ConnectStep.SecureLinkSubscribeStart,this.connection);
    break;
case SecureLinkSubscribeEnd:
    $$res = StepFactory.create(ConnectStep.AdvertisingSyncStart,this.connection);
    break;
case AdvertisingSyncEnd:
    $$res = StepFactory.create(ConnectStep.AuthenticationExchangeStart,this.connection);
    break;
case AuthenticationExchangeEnd:
    $$res = StepFactory.create(ConnectStep.CgmTimeStart,this.connection);
    break;
case CgmTimeEnd:
    $$res = StepFactory.create(ConnectStep.TxInfoStart,this.connection);
    break;
case TxInfoEnd:
    // Queued CGM commands are sent before the query step; with an empty queue the command step is
    // skipped entirely.
    if(!this.connection.getCgmCommands().isEmpty()) {
        $$res = StepFactory.create(ConnectStep.CgmCommandStart,this.connection);
    }
    else {
        $$res = StepFactory.create(ConnectStep.CgmQueryStart,this.connection);
    }
    break;
case CgmCommandEnd:
    $$res = StepFactory.create(ConnectStep.CgmQueryStart,this.connection);
    break;
case CgmQueryEnd:
    $$res = StepFactory.create(ConnectStep.BackfillStart,this.connection);
    break;
// BackfillEnd, PrivateDataEnd and MotionDataEnd all lead to the battery step, and TxBatteryEnd
// always leads to disconnect.
case BackfillEnd:
    $$res = StepFactory.create(ConnectStep.TxBatteryStart,this.connection);
    break;
case PrivateDataEnd:
    $$res = StepFactory.create(ConnectStep.TxBatteryStart,this.connection);
    break;
case MotionDataEnd:
    $$res = StepFactory.create(ConnectStep.TxBatteryStart,this.connection);
    break;
// After a skipped backfill, motion data runs next. If that step also ends as skipped, the
// manifest, encryption info and private data steps follow in order before the battery step.
case BackfillSkipEnd:
    $$res = StepFactory.create(ConnectStep.MotionDataStart,this.connection);
    break;
case MotionDataSkipEnd:
    $$res = StepFactory.create(ConnectStep.ManifestStart,this.connection);
    break;
case ManifestEnd:
    $$res = StepFactory.create(ConnectStep.EncryptionInfoStart,this.connection);
    break;
case EncryptionInfoEnd:
    $$res = StepFactory.create(ConnectStep.PrivateDataStart,this.connection);
    break;
case TxBatteryEnd:
    $$res = StepFactory.create(ConnectStep.DisconnectStart,this.connection);
    break;
case DisconnectEnd:
    // The chain ends here: the connection is marked ConnectEnd and no callback is built, so the
    // advance loop stops and disconnects.
    this.connection.setConnectStep(ConnectStep.ConnectEnd);
    break;
// Any other step, including each Start value, leaves the result null, which the advance case
// treats as the end of the chain.
default:
    break;
}

    break;
case 12:
    BleConnection gatt10 = (BleConnection)$$args[0];
    // A callback that is still in progress blocks advancing; events keep going to it until it
    // reports complete.
    if(this.callback != null) {
        if(!this.callback.isComplete()) {
            break;
        }
    }

    BaseCharacteristicCallback previous = this.callback;
    int tagSeed = SeedGenerator.next();
    String tag = NameDecoder.decodeName("",((short)((tagSeed|0xffffea6c)&(~tagSeed|~ -5524))));
    if(previous != null) {
        int prevSeed = SeedCipherState.constant();
        Logger.v(tag,a.w(ByteCodec.lookupString("",((short)((prevSeed | 0x64af)&(~prevSeed|~25775))),((short)(SeedCipherState.constant()^0x2cac)))).append(this.callback.getClass().getSimpleName()).toString());
    }

    // Starts the callback for the next step. One that already reports complete right after start
    // is replaced at once, so several steps can finish within a single call.
    this.callback = this.findCallback(gatt10);
    while(this.callback != null) {
        int startSeed1 = SecureRandomSource2.nextValue();
        int startSeed2 = SecureRandomSource2.nextValue();
        Logger.v(tag,a.w(BufferCodec.decodeLookupString("",((short)((startSeed1|11645)&(~startSeed1|~11645))),((short)((startSeed2|4737)&(~startSeed2|~4737))))).append(this.callback.getClass().getSimpleName()).toString());
        this.callback.start(gatt10);
        // An incomplete callback stays current and waits for the GATT events that will finish it.
        if(!this.callback.isComplete()) {
            break;
        }

        int keySeed1 = SecureRandomSource2.nextValue();
        short key1 = (short)((keySeed1|611)&(~keySeed1|~611));
        int keySeed2 = SecureRandomSource2.nextValue();
        short key2 = (short)((keySeed2|17897)&(~keySeed2|~17897));
        // Decode the log prefix one character at a time
        int[] decoded = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int count = 0;
        while(cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            decoded[count] = codec.fromCode(key1 + count + codec.toCode(ch) + key2);
            count++;
        }

        Logger.v(tag,a.w(new String(decoded,0,count)).append(this.callback.getClass().getSimpleName()).toString());
        this.callback = this.findCallback(gatt10);
    }

    // No further step remains, so the link is closed; this needs the connection object to be a
    // CgmGattManager.
    if(this.callback == null) {
        ((CgmGattManager)gatt10).disconnect();
    }

    break;
default:$$res= null;}return ($$res);}

    public Object dispatch(int $$id,Object... $$args) {return handle($$id,$$args);}

    /**
     * The public event methods box their int arguments for handle; status and RSSI values reach
     * the callback or connection unchanged.
     */
    public void onServicesDiscovered(BleConnection gatt, int status) {handle(63740,gatt,Integer.valueOf(status));}

    public void onCharacteristicChanged(BleConnection gatt, CgmCharacteristic characThe, byte[] buffer) {handle(329284,gatt,characThe,buffer);}

    public void onCharacteristicWrite(BleConnection gatt, CgmCharacteristic characThe, byte[] buffer, int status) {handle(63738,gatt,characThe,buffer,Integer.valueOf(status));}

    public void onCharacteristicRead(BleConnection gatt, CgmCharacteristic characThe, byte[] buffer, int status) {handle(509861,gatt,characThe,buffer,Integer.valueOf(status));}

    public void onCharacteristicChangedEnabled(BleConnection gatt, CgmCharacteristic characThe, int status) {handle(318663,gatt,characThe,Integer.valueOf(status));}

    public void onCharacteristicChangedDisabled(BleConnection gatt, CgmCharacteristic characThe, int status) {handle(21248,gatt,characThe,Integer.valueOf(status));}

    public void onRssiChanged(int rssi) {handle(377088,Integer.valueOf(rssi));}

    public void onStepReady(BleConnection gatt) {handle(334602,gatt);}

    public void onCgmStepDone(BleConnection gatt) {handle(292106,gatt);}
}
