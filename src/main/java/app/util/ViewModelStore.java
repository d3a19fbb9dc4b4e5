package app.util;

/** Keeps the view models of an activity or fragment until it is finally destroyed. */
public class ViewModelStore extends androidx.lifecycle.ViewModelStore {
}
