package app.util;

/** Marks the constructors a generated message hands its builder. */
public final class MutableTypeSwitchMap {
    private MutableTypeSwitchMap() {
    }
}
