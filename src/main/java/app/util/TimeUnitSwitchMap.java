package app.util;

public final class TimeUnitSwitchMap {
	public static final int[] $EnumSwitchMapping$0;

	static {
		int[] mapping = new int[TimeUnitType.values().length];
		try {
			mapping[TimeUnitType.NANOSECONDS.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[TimeUnitType.MICROSECONDS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[TimeUnitType.MILLISECONDS.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[TimeUnitType.SECONDS.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[TimeUnitType.MINUTES.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[TimeUnitType.HOURS.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[TimeUnitType.DAYS.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = mapping;
	}

	public TimeUnitSwitchMap() {
	}
}
