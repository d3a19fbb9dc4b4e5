/*
 * Saves a fragment's state as a Parcelable. The constructor reads each field back from a parcel in
 * exactly the order writeToParcel writes it. Booleans cross the parcel as ints: 1 for true, 0 for
 * false. mSavedFragmentState is the only field left non-final, so it can be replaced after the
 * state is read.
 */
package app.util;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The saved state of a fragment: its class and identity, where it was added, its flags, its
 * arguments and its own saved state.
 */
public final class FragmentState implements Parcelable {

    public final String mClassName;
    public final String mWho;
    public final boolean mFromLayout;
    public final int mFragmentId;
    public final int mContainerId;
    public final String mTag;
    public final boolean mRetainInstance;
    public final boolean mRemoving;
    public final boolean mDetached;
    public final Bundle mArguments;
    public final boolean mHidden;
    public final int mMaxLifecycleState;
    public Bundle mSavedFragmentState;

    /**
     * The read order must match writeToParcel field for field; swapping two reads would shift
     * every later value into the wrong field, or read an int where a string or bundle was written.
     */
    public FragmentState(Parcel in) {
        mClassName = in.readString();
        mWho = in.readString();
        // Any nonzero int reads back as true, though writeToParcel only ever writes 1.
        mFromLayout = in.readInt() != 0;
        mFragmentId = in.readInt();
        mContainerId = in.readInt();
        mTag = in.readString();
        mRetainInstance = in.readInt() != 0;
        mRemoving = in.readInt() != 0;
        mDetached = in.readInt() != 0;
        // Both bundles are read with this class's class loader rather than a caller-supplied one.
        mArguments = in.readBundle(getClass().getClassLoader());
        mHidden = in.readInt() != 0;
        // The saved state sits between mHidden and mMaxLifecycleState, both here and in
        // writeToParcel.
        mSavedFragmentState = in.readBundle(getClass().getClassLoader());
        mMaxLifecycleState = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mClassName);
        dest.writeString(mWho);
        dest.writeInt(mFromLayout ? 1 : 0);
        dest.writeInt(mFragmentId);
        dest.writeInt(mContainerId);
        dest.writeString(mTag);
        dest.writeInt(mRetainInstance ? 1 : 0);
        dest.writeInt(mRemoving ? 1 : 0);
        dest.writeInt(mDetached ? 1 : 0);
        dest.writeBundle(mArguments);
        dest.writeInt(mHidden ? 1 : 0);
        dest.writeBundle(mSavedFragmentState);
        dest.writeInt(mMaxLifecycleState);
    }
}
