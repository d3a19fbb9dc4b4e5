/*
 * Subclass of Android's DataSetObservable that adds nothing and keeps the inherited observer
 * registration and notification.
 */
package app.util;

import android.database.DataSetObservable;

public class ObservableDataSet extends DataSetObservable {
}
