package app.util;

/** A stand-in drawn for a view while a transition moves it (its visibility follows the transition). */
public interface ViewTransform {
    void setVisibility(int visibility);
}
