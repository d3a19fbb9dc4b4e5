/*
 * Maps each Weekday constant, by its ordinal, to a case number from 1 for Monday to 7 for Sunday;
 * the table is filled once in the static initializer.
 */
package app.util;

public class WeekdaySwitchMap {
    public static final int[] $SwitchMap$kt$Weekday = new int[Weekday.values().length];

    static {
        try {
            // Each entry is guarded on its own, so a constant missing at run time leaves its slot
            // at 0 and the other slots are still filled.
            $SwitchMap$kt$Weekday[Weekday.Monday.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Weekday[Weekday.Tuesday.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Weekday[Weekday.Wednesday.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Weekday[Weekday.Thursday.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Weekday[Weekday.Friday.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Weekday[Weekday.Saturday.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$kt$Weekday[Weekday.Sunday.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
