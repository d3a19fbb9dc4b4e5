package app.util;

/**
 * The unit a temperature is given in.
 */
public enum TemperatureUnit {
    CELSIUS("Celsius"),
    FAHRENHEIT("Fahrenheit");

    private final String title;

    TemperatureUnit(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
