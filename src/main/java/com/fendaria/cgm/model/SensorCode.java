/*
 * Models a sensor code as text and validates it, either alone or as the last four characters of a
 * scanned barcode. isValidBarCode checks the declared length and the digit-then-letter layout,
 * cuts out the trailing code with extractSensorCodeFromBarCode and passes it to isValidSensorCode.
 * isValidSensorCode compares the code against accepted values rebuilt at run time. The lot and ID
 * extractors read fixed positions that depend on the same 27 or 25 length. Equality and hashing of
 * instances use only the code text.
 */
package com.fendaria.cgm.model;

import java.util.Objects;

import app.util.SeedCipherState;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.CodecKt;
import app.util.ApkSignatureUtils;
import app.util.SeedGenerator;
import app.util.NumberSource;
import app.util.CodePointIterator;
import app.util.ClassNameDecoder;
import app.util.KeyTable;
import app.util.ConstantPoolB;
import app.util.CharTable;
import app.util.IntSourceB;
import app.util.ConstantPoolC;
import app.util.StringDecoderB;

public class SensorCode
{
	public static final String NO_CODE_ENTERED;
	public String m_sensorCode;

	static {
		// The placeholder text is decoded once, during class initialization. The two
		// SeedCipherState reads are passed as separate arguments in the order they are taken.
		int cipherSeed = ConstantPoolB.value() ^ 0x17b44738;
		int first = SeedCipherState.value();
		int second = SeedCipherState.value();
		NO_CODE_ENTERED = ApkSignatureUtils.decode("", (short) (first ^ 0x193d), (short) (cipherSeed ^ second));
	}

	/**
	 * The text is stored as given. hashCode and equals dereference it, so it must be non-null
	 * before either is called.
	 */
	public SensorCode( String aSensorCode )
	{
		m_sensorCode = aSensorCode;
	}

	/**
	 * Checks the code against the fixed set of accepted sensor codes.
	 * 
	 * @param code
	 *            - Raw value entered by user, must not be null
	 * @return true if the code is one of the accepted sensor codes
	 */
	public static boolean isValidSensorCode(final String code)
	{
		// A null code fails here with NullPointerException rather than later, inside hashCode.
		Objects.requireNonNull(code);
		boolean bValid = false;

		// The accepted codes are stored encoded; match by hash first, then by the decoded text.
		switch (code.hashCode())
		{
		// Distinct strings can share a hash, so reaching a case is not enough on its own. A hash
		// with no case leaves bValid false.
		case 1635272:
			if (code.equals(KeyTable.decode("", (short) (SeedGenerator.value() ^ 0xffffa72d))))
			{
				bValid = true;
			}
			break;
		case 1635274:
		{
			int seed = ConstantPoolC.value();
			if (code.equals(ClassNameDecoder.decode("", (short) (seed ^ 0xffffe4df),
					(short) (ConstantPoolC.value() ^ 0xffff8edc))))
			{
				bValid = true;
			}
			break;
		}
		case 1635330:
		{
			int seed = ConstantPoolB.value();
			if (code.equals(StringDecoderB.decode("", (short) (seed ^ 0x2162))))
			{
				bValid = true;
			}
			break;
		}
		case 1635336:
		{
			short offset = (short) (CharTable.value() ^ 0x5e47);
			// The array is sized by the source's char count, which is never less than its code
			// point count. Only the first i entries get filled, so the String is built from 0 to
			// i.
			int[] decoded = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int i = 0;
			while (it.hasNext())
			{
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				int value = codec.toValue(cp);
				// Keys are reused cyclically. With four keys, index 5 takes keys[1]. Each value is
				// shifted down by that key XOR (offset + i).
				short key = KeyTable.keys[i % KeyTable.keys.length];
				decoded[i] = codec.toCodePoint(value - (key ^ (offset + i)));
				i++;
			}
			if (code.equals(new String(decoded, 0, i)))
			{
				bValid = true;
			}
			break;
		}
		case 1635392:
		{
			short mask = (short) (NumberSource.value() ^ 0xffffc7c9);
			// step is bitwise-inverted before the cast. Each value is raised by (i * step) ^ mask,
			// so the shift changes with position.
			short step = (short) ~(NumberSource.value() ^ 0x432d);
			int[] decoded = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int i = 0;
			while (it.hasNext())
			{
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				int value = codec.toValue(cp);
				decoded[i] = codec.toCodePoint(((i * step) ^ mask) + value);
				i++;
			}
			if (code.equals(new String(decoded, 0, i)))
			{
				bValid = true;
			}
			break;
		}
		case 1635396:
		{
			int seed = CharTable.value();
			if (code.equals(KeyTable.decodeString("", (short) (seed ^ 0x1e67))))
			{
				bValid = true;
			}
			break;
		}
		case 1687348:
			if (code.equals(KeyTable.decodeText("", (short) (SeedCipherState.value() ^ 0x4f35))))
			{
				bValid = true;
			}
			break;
		case 1746750:
		{
			short offset = (short) (IntSourceB.value() ^ 0xffffa30f);
			int[] decoded = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int i = 0;
			while (it.hasNext())
			{
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				int value = codec.toValue(cp);
				short key = KeyTable.keys[i % KeyTable.keys.length];
				// The key is XORed with twice the offset plus the index and then added, the
				// reverse direction of the 1635336 case.
				decoded[i] = codec.toCodePoint((key ^ (offset + offset + i)) + value);
				i++;
			}
			if (code.equals(new String(decoded, 0, i)))
			{
				bValid = true;
			}
			break;
		}
		case 1746876:
		{
			short offset = (short) (SeedCipherState.value() ^ 0xbcc);
			int[] decoded = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int i = 0;
			while (it.hasNext())
			{
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				decoded[i] = codec.toCodePoint(codec.toValue(cp) - (offset ^ i));
				i++;
			}
			if (code.equals(new String(decoded, 0, i)))
			{
				bValid = true;
			}
			break;
		}
		case 1748666:
		{
			short mask = (short) (ConstantPoolC.value() ^ 0xffff9b80);
			short step = (short) (ConstantPoolC.value() ^ 0xffffc8b2);
			int[] decoded = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int i = 0;
			while (it.hasNext())
			{
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				int value = codec.toValue(cp);
				// (i * step) ^ mask is subtracted here, the inverse of the addition in the 1635392
				// case.
				decoded[i] = codec.toCodePoint(value - ((i * step) ^ mask));
				i++;
			}
			if (code.equals(new String(decoded, 0, i)))
			{
				bValid = true;
			}
			break;
		}
		case 1748852:
			if (code.equals(StringDecoderB.decodeString("", (short) (SeedGenerator.value() ^ 0xffffc0d7))))
			{
				bValid = true;
			}
			break;
		case 1750592:
		{
			int seed = CharTable.value();
			if (code.equals(CodecKt.decode("", (short) (seed ^ 0x5eae), (short) (CharTable.value() ^ 0x47c))))
			{
				bValid = true;
			}
			break;
		}
		case 1750712:
		{
			short offset = (short) (ConstantPoolB.value() ^ 0x78f5);
			short shift = (short) (ConstantPoolB.value() ^ 0x933);
			int[] decoded = new int["".length()];
			CodePointIterator it = new CodePointIterator("");
			int i = 0;
			while (it.hasNext())
			{
				int cp = it.next();
				CharCodec codec = CharCodec.forCodePoint(cp);
				// The shift grows by one per index: offset + i, plus the fixed shift, all
				// subtracted.
				decoded[i] = codec.toCodePoint(codec.toValue(cp) - (offset + i) - shift);
				i++;
			}
			if (code.equals(new String(decoded, 0, i)))
			{
				bValid = true;
			}
			break;
		}
		case 1750780:
			if (code.equals(ByteCodec.decode("", (short) (ConstantPoolB.value() ^ 0x4d92),
					(short) (ConstantPoolB.value() ^ 0x64d7))))
			{
				bValid = true;
			}
			break;
		case 1752512:
		{
			int seed = SeedCipherState.value();
			if (code.equals(StringDecoderB.decodeText("", (short) (seed ^ 0x55da))))
			{
				bValid = true;
			}
			break;
		}
		default:
			break;
		}

		return bValid;
	}

	public String getSensorCode()
	{
		return m_sensorCode;
	}

	public static String extractLotNumberFromBarCode(String barCode, int length)
	{
		// The lot number starts at index 2. A 27-character barcode gives nine characters (2 to
		// 11), and any other length gives seven (2 to 9).
		String lotNumber = barCode.substring(2, (length == 27) ? 11 : 9);

		return lotNumber;
	}

	public static boolean isValidBarCode(final String barCode, final int length)
	{
		boolean isValid = false;

		// Only 27- and 25-character barcodes are accepted: leading digits, then a letter.
		if ((length == 27) || (length == 25))
		{
			// length comes from the caller, not from barCode.length(). barCode must therefore hold
			// at least digitCount + 1 characters.
			int digitCount = (length == 25) ? 17 : 19;
			int i;
			boolean valid = true;
			// The loop stops after the first non-digit, leaving i one past it. valid is then
			// false, so charAt(i) below is skipped. When every character passes, i equals
			// digitCount (for example 17 for a 25-character code) and points at the letter.
			for (i=0; (i < digitCount) && valid; i++) {
				valid = Character.isDigit(barCode.charAt(i));
			}

			if ((valid) && (Character.isAlphabetic(barCode.charAt(i))))  {
				// The sensor code at the end of the barcode has to be valid too.
				isValid = SensorCode.isValidSensorCode(SensorCode.extractSensorCodeFromBarCode(barCode));
			}
		}

		return isValid;

	}

	public static String extractIDNumberFromBarCode(String barCode, int length) {
		String idNumber;

		// Both layouts yield a seven-character ID: indexes 13 to 20 for 27 characters, and 11 to
		// 18 otherwise.
		if (length == 27)
		{
			idNumber = barCode.substring(13, 20);
		}
		else
		{
			idNumber = barCode.substring(11, 18);
		}

		return idNumber;
	}

	// The sensor code is the last four characters of the barcode.
	public static String extractSensorCodeFromBarCode(String barCode)
	{
		// For a barcode shorter than four characters the begin index is negative, and substring
		// throws StringIndexOutOfBoundsException.
		return barCode.substring(barCode.length() - 4, barCode.length());
	}

	@Override
	public String toString()
	{
		return m_sensorCode;
	}

	@Override
	public int hashCode()
	{
		// Consistent with equals, which also compares only m_sensorCode.
		return m_sensorCode.hashCode();
	}

	@Override
	public boolean equals(Object obj)
	{
		// instanceof is false for null, so equals(null) returns false before the cast.
		if (!( obj instanceof SensorCode ))
		{
			return false;
		}

		SensorCode code = (SensorCode)obj;

		return code.m_sensorCode.equals(m_sensorCode);
	}
}
