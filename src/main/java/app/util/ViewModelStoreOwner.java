package app.util;

/** Has a store of view models. */
public interface ViewModelStoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
    @Override
    ViewModelStore getViewModelStore();
}
