package app.util;

import androidx.lifecycle.LiveData;

/**
 * The app's observable value holder, a LiveData. NOT_SET, mDataLock and mPendingData are the
 * pending-value slot that PendingValueDispatcher hands on to setValue.
 */
public abstract class BaseLiveData<T> extends LiveData<T> {
    public static final Object NOT_SET = new Object();

    public final Object mDataLock = new Object();
    public volatile Object mPendingData = NOT_SET;

    public BaseLiveData() {
        super();
    }

    public BaseLiveData(T value) {
        super(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
