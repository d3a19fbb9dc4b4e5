/*
 * Builds once, at class load, an array mapping each DurationUnit ordinal to a number from 1 for
 * NANOSECONDS up to 7 for DAYS.
 */
package app.util;

public final class TimeUnitSwitchMap {
	public static final int[] $EnumSwitchMapping$0;

	static {
		// Slots start at 0, so any constant left unmapped reads 0. Catching each NoSuchFieldError
		// separately lets the other assignments still run.
		int[] mapping = new int[DurationUnit.values().length];
		try {
			mapping[DurationUnit.NANOSECONDS.ordinal()] = 1;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[DurationUnit.MICROSECONDS.ordinal()] = 2;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[DurationUnit.MILLISECONDS.ordinal()] = 3;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[DurationUnit.SECONDS.ordinal()] = 4;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[DurationUnit.MINUTES.ordinal()] = 5;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[DurationUnit.HOURS.ordinal()] = 6;
		} catch (NoSuchFieldError ignored) {
		}
		try {
			mapping[DurationUnit.DAYS.ordinal()] = 7;
		} catch (NoSuchFieldError ignored) {
		}
		$EnumSwitchMapping$0 = mapping;
	}

	public TimeUnitSwitchMap() {
	}
}
