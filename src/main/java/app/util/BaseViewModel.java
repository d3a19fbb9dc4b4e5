package app.util;

import androidx.lifecycle.ViewModel;

/**
 * The base of the app's view models: a lifecycle view model.
 */
public abstract class BaseViewModel extends ViewModel {
}
