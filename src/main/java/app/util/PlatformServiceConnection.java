/*
 * Connects a bound service's lifecycle to a BleCommunicationManager. On connect it logs, casts the
 * binder to LocalBinder and stores it on the manager, and starts the manager's communication loop
 * with its connection criteria, protocol handler and foreground notification. It then starts the
 * handler's scan and marks the manager connected. On disconnect it logs, stops the scan, clears
 * the binder and marks the manager disconnected. Both callbacks and invoke go through one
 * integer-keyed handle dispatcher.
 */
package app.util;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.media.a;

public class PlatformServiceConnection implements ServiceConnection {
  public final BleCommunicationManager manager;

  PlatformServiceConnection(BleCommunicationManager manager, RadioStateSwitchMap radioState) {
    this.manager = manager;
  }

  private Object handle(int arg, Object... param) {
    // The case is picked by arg modulo a divisor computed at runtime, not by comparing the
    // callback constants directly. Values that match no case return null and change nothing.
    switch (arg % (0xc90034ea ^ ConstantsHolder.value())) {
      case 3100: {
        ComponentName name = (ComponentName) param[0];
        IBinder binder = (IBinder) param[1];
        int tagSeed = ConstantPoolA.value();
        int tagSeed2 = ConstantPoolA.value();
        // The log tag is built at runtime by StringDecoderA from two seeds taken from
        // ConstantPoolA.
        String tag = StringDecoderA.decode("", (short) (tagSeed ^ 0xffffb4a7), (short) ~(tagSeed2 ^ 0x6216));
        // decode the connect message
        short offset = (short) (IntSourceB.nextInt() ^ 0xffffe5b2);
        // codes holds one decoded value per source code point. index ends as the number of values
        // written, and that count bounds the String built from them.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          // Each character is shifted by offset plus its position, so equal source characters at
          // different positions decode differently.
          codes[index] = decoder.fromValue(offset + index + decoder.toValue(codePoint));
          index++;
        }
        Logger3.i(tag, new String(codes, 0, index));
        // Whole seconds since the manager's recorded start. For example, 1,000,500 ms gives 1000 s
        // after integer division, and with a start of 900 s the result is 100.
        long timeDelta = System.currentTimeMillis() / 1000L - BleCommunicationManager.getStartSeconds();
        // decode the prefix of the elapsed-time message
        short base = (short) (ConstantsHolder.value() ^ 0x1895);
        short step = (short) (ConstantsHolder.value() ^ 0x6c1f);
        int[] prefixCodes = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
          int codePoint = prefixIterator.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          // Keys are taken from KeyTable.keys in a cycle, by position modulo the table length, and
          // XORed with the linear term position*step+base.
          short key = KeyTable.keys[prefixLength % KeyTable.keys.length];
          prefixCodes[prefixLength] = decoder.fromValue(decoder.toValue(codePoint) - (key ^ (prefixLength * step + base)));
          prefixLength++;
        }
        // The message ends with the elapsed seconds as a decimal string, appended after the
        // decoded prefix.
        String message = a.w(new String(prefixCodes, 0, prefixLength)).append(Long.toString(timeDelta)).toString();
        int debugSeed = ConstantPoolB.value();
        Logger3.d(StringDecoderA.decodeWithKey("", (short) ~(debugSeed ^ 0x3d78)), message);
        // The cast requires the service to return a LocalBinder. Any other binder throws
        // ClassCastException here, before the loop starts or the connected flag is set.
        BleCommunicationManager.setBinder(manager, (LocalBinder) binder);
        // communication loop start
        BleCommunicationManager.getCommunicationLoop(manager).startCommunication(BleCommunicationManager.getConnectionCriteriaProvider(manager),
            BleCommunicationManager.getProtocolHandler(manager),
            BleCommunicationManager.getForegroundNotificationId(manager),
            BleCommunicationManager.getForegroundNotification(manager));
        // action handler start
        BleCommunicationManager.getProtocolHandler(manager).startScan();
        // The flag is set last, so it stays false if starting the loop or the scan throws.
        BleCommunicationManager.setConnected(manager, true);
        break;
      }
      case 3102: {
        ComponentName name = (ComponentName) param[0];
        // decode the log tag
        short first = (short) (IntProvider.value() ^ 0x53d6);
        short second = (short) (IntProvider.value() ^ 0x2c63);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
          int codePoint = iterator.next();
          CharDecoder decoder = CharDecoder.forCodePoint(codePoint);
          // Each character is shifted back by first plus its position and then forward by second.
          codes[index] = decoder.fromValue(decoder.toValue(codePoint) - (first + index) + second);
          index++;
        }
        String tag = new String(codes, 0, index);
        short key = (short) (IntSourceB.nextInt() ^ 0xffffe055);
        int keySeed = IntSourceB.nextInt();
        // The message text is decoded by StringDecoderB from two values drawn from IntSourceB.
        Logger3.i(tag, StringDecoderB.decode("", key, (short) ~(keySeed ^ 0x2a56)));
        // The scan stops while the binder is still set, and only then are the binder and the
        // connected flag reset.
        BleCommunicationManager.getProtocolHandler(manager).stopScan();
        BleCommunicationManager.setBinder(manager, null);
        BleCommunicationManager.setConnected(manager, false);
        break;
      }
      default:
        return null;
    }
    return null;
  }

  @Override
  public void onServiceConnected(ComponentName name, IBinder binder) {
    // Passes name and binder to handle, which reads them as param[0] and param[1].
    handle(220851, name, binder);
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    handle(231475, name);
  }

  /**
   * Uses the same dispatcher as the callbacks, so callers must pass parameters in the order and
   * types that each case casts them to.
   */
  public Object invoke(int arg, Object... param) {
    return handle(arg, param);
  }
}
