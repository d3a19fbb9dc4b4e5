package app.util;

/** The view model that keeps a fragment manager's state across configuration changes. */
final class ViewModelImpl extends ViewModelBase {
}
