package app.util;

/** A named setting of a provider and whether it is on. */
public class NamedFlag {
    private final String name;
    private final boolean enabled;

    public NamedFlag(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public boolean getEnabled() {
        return enabled;
    }
}
