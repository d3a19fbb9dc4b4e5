package app.util;

public interface Marker4 {
}
