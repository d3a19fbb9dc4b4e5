package app.util;

public class ClassLookup2 {
	public static final Class<?> resolved;

	static {
		// The class name is decoded at load time; a missing class leaves the field null.
		int seed = NumberSource.value();
		short key = (short) ((0x78de & seed) | (~seed & ~0x78de));
		int[] codePoints = new int[""
				.length()];
		CodePointIterator iterator = new CodePointIterator("");
		int count = 0;
		while (iterator.hasNext()) {
			int cp = iterator.nextCodePoint();
			CharCodec codec = CharCodec.forCodePoint(cp);
			int raw = codec.rawValue(cp);
			codePoints[count] = codec.encode(raw - (key + count));
			count++;
		}
		String className = new String(codePoints, 0, count);

		Class<?> c = null;
		try {
			c = Class.forName(className);
		} catch (ClassNotFoundException ignored) {
		}
		resolved = c;
	}
}
