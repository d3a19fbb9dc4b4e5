package com.fendaria.cgm.activities;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.SeedCipherState;
import app.util.StringDecryptor;

/**
 * This class provides constants that provide version information about the application.
 */
public final class AppVersion
{
	private AppVersion()
	{
	}

	/**
	 * The build number for the app.
	 * @return build number as a string.
	 */
	public static String getBuildNumber()
	{
		return (String) dispatch(31868);
	}

	/**
	 * Short version name string.
	 * @return short version name string.
	 */
	public static String getShortVersion()
	{
		return (String) dispatch(138089);
	}

	public static Object dispatch(int seed, Object...hk)
	{
		int r;

		Object value = null;

		r = seed % (0xC90034EA ^ SeedCipherState.value());
		switch (r) {


			case 2: {
				// Decode the version string.
				int seedValue = SeedCipherState.value();
				short key = (short) (seedValue ^ 0x3B02);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					chars[length] = codec.fromCode(key + length + codec.toCode(codePoint));
					length++;
				}
				value = new String(chars, 0, length);
				break;
			}


			case 3: {
				// Decode the version string.
				short offset = (short) (ConstantSourceF.value() ^ 0x71BC);
				int stepSeed = ConstantSourceF.value();
				short step = (short) (stepSeed ^ 0x26FA);
				int[] chars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					short tableKey = StringDecryptor.keyTable[length % StringDecryptor.keyTable.length];
					chars[length] = codec.fromCode(codec.toCode(codePoint) - ((length * step + offset) ^ tableKey));
					length++;
				}
				value = new String(chars, 0, length);
				break;
			}
		}
		return value;
	}
}
