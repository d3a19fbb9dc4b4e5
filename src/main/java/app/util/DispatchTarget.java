package app.util;

// Marks a class whose public methods route through a dispatch switch.
public interface DispatchTarget {
}
