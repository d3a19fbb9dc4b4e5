/*
 * Maps a byte mode code to the SessionLogType recorded when a CGM session starts or stops. Both
 * getters pass the mode to dispatch, where the remainder of a fixed selector picks the start table
 * or the stop table. Codes outside a table throw IllegalArgumentException with a decoded message
 * joined to the mode. An unmatched remainder returns null.
 */
package app.util;

import android.support.v4.media.a;

import com.fendaria.cgm.model.enums.SessionLogType;

public final class SessionLogTypes {
	private SessionLogTypes() {
	}

	public static SessionLogType getStartSessionLogType(byte mode) {
		return (SessionLogType) dispatch(499236, mode);
	}

	public static SessionLogType getStopSessionLogType(byte mode) {
		return (SessionLogType) dispatch(58424, mode);
	}

	public static Object dispatch(int n, Object... objects) {
		switch (n % (0xc90034ea ^ SeedCipherState.mask())) {
			case 2: {
				// Start codes run from 1 to 6. For example, mode 2 gives CGMSessionJoinedOnTx,
				// codes 5 and 6 give the AutoCal variants, and 0 or 7 throws.
				byte mode = (Byte) objects[0];
				if (mode == 1) {
					return SessionLogType.CGMSessionStartedOnTxFromThisDisplay;
				} else if (mode == 2) {
					return SessionLogType.CGMSessionJoinedOnTx;
				} else if (mode == 3) {
					return SessionLogType.CGMSessionStaleStartCommand;
				} else if (mode == 4) {
					return SessionLogType.CGMSessionStoppedDueToTransmitterEndOfLife;
				} else if (mode == 5) {
					return SessionLogType.CGMAutoCalSessionStartedOnTxFromDisplay;
				} else if (mode == 6) {
					return SessionLogType.CGMAutoCalSessionJoinedOnTx;
				} else {
					throw new IllegalArgumentException(a.j(StringDecoder.decode("",
							(short) (ClassHashes.value() ^ 0xffffcee2), (short) (ClassHashes.value() ^ 0xffffd2fb)), mode));
				}
			}
			case 3: {
				// Stop codes run only from 1 to 3, so mode 4, which is valid in the start table,
				// throws here.
				byte mode = (Byte) objects[0];
				if (mode == 1) {
					return SessionLogType.CGMSessionStoppedOnTxFromThisDisplay;
				} else if (mode == 2) {
					return SessionLogType.CGMSessionNotMatchingForStop;
				} else if (mode == 3) {
					return SessionLogType.CGMSessionStaleStopCommand;
				} else {
					int seed = ClassHashes.value();
					// The key is derived from ClassHashes.value() and a constant.
					short key = (short) (~-9215 & seed | ~seed & ~0x23fe);
					String encoded = "";
					int[] chars = new int[encoded.length()];
					CodePointReader reader = new CodePointReader(encoded);
					int pos = 0;
					// decode the message character by character
					while (reader.hasNext()) {
						int c = reader.next();
						GlyphCodec codec = GlyphCodec.forChar(c);
						int code = codec.toCode(c);
						// Each message char is the input code plus the key plus its position.
						chars[pos] = codec.toChar(key + pos + code);
						pos++;
					}
					throw new IllegalArgumentException(a.j(new String(chars, 0, pos), mode));
				}
			}
			default:
				// A null result reaches the getters, which return it as a null SessionLogType.
				return null;
		}
	}
}
