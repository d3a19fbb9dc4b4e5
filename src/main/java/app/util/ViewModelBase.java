package app.util;

import androidx.lifecycle.ViewModel;

/** The base of the view models that the factories here make: a lifecycle view model. */
public abstract class ViewModelBase extends ViewModel {
}
