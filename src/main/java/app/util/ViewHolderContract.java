package app.util;

/** Holds the list view whose children a helper works on. */
public interface ViewHolderContract {
}
