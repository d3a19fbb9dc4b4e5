package app.util;

/**
 * Computes the civil twilight of a day at a place: the times of sunrise and sunset around a given
 * time, and whether that time falls in the day or the night (state DAY or NIGHT). Where the sun
 * does not rise or set that day, sunrise and sunset are -1.
 */
public final class SunriseCalculator {
    public static final int DAY = 0;
    public static final int NIGHT = 1;

    private static final long DAY_IN_MILLIS = 24 * 60 * 60 * 1000L;
    private static final float DEGREES_TO_RADIANS = (float) (Math.PI / 180.0f);
    // the correction of the solar transit's day
    private static final float J0 = 0.0009f;
    // the sun's altitude at civil twilight
    private static final float ALTITUDE_CORRECTION_CIVIL_TWILIGHT = -0.104719755f;
    // the coefficients of the equation of center
    private static final float C1 = 0.0334196f;
    private static final float C2 = 0.000349066f;
    private static final float C3 = 0.000005236f;
    private static final float OBLIQUITY = 0.40927971f;
    // noon of 1 January 2000, UTC
    private static final long UTC_2000 = 946728000000L;

    private static SunriseCalculator instance;

    public long sunset;
    public long sunrise;
    public int state;

    public static SunriseCalculator getInstance() {
        if (instance == null) {
            instance = new SunriseCalculator();
        }
        return instance;
    }

    public void update(long time, double latitude, double longitude) {
        final float daysSince2000 = (float) (time - UTC_2000) / DAY_IN_MILLIS;
        final float meanAnomaly = 6.240059968f + daysSince2000 * 0.01720197f;
        final double trueAnomaly = meanAnomaly + C1 * Math.sin(meanAnomaly) + C2 * Math.sin(2 * meanAnomaly)
                + C3 * Math.sin(3 * meanAnomaly);
        final double solarLongitude = trueAnomaly + 1.796593063d + Math.PI;
        final double arcLongitude = -longitude / 360;
        float n = Math.round(daysSince2000 - J0 - arcLongitude);
        double solarTransit = n + J0 + arcLongitude + 0.0053d * Math.sin(meanAnomaly) - 0.0069d * Math.sin(2 * solarLongitude);
        double solarDeclination = Math.asin(Math.sin(solarLongitude) * Math.sin(OBLIQUITY));
        final double latitudeRadians = latitude * DEGREES_TO_RADIANS;
        double cosHourAngle = (Math.sin(ALTITUDE_CORRECTION_CIVIL_TWILIGHT) - Math.sin(latitudeRadians) * Math.sin(solarDeclination))
                / (Math.cos(latitudeRadians) * Math.cos(solarDeclination));
        if (cosHourAngle >= 1) {
            // the sun stays below the horizon all day
            state = NIGHT;
            sunset = -1;
            sunrise = -1;
            return;
        } else if (cosHourAngle <= -1) {
            // the sun stays above the horizon all day
            state = DAY;
            sunset = -1;
            sunrise = -1;
            return;
        }
        float hourAngle = (float) (Math.acos(cosHourAngle) / (2 * Math.PI));
        sunset = Math.round((solarTransit + hourAngle) * DAY_IN_MILLIS) + UTC_2000;
        sunrise = Math.round((solarTransit - hourAngle) * DAY_IN_MILLIS) + UTC_2000;
        state = sunrise < time && sunset > time ? DAY : NIGHT;
    }
}
