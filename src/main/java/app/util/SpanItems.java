package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The items of a staggered grid that span all its columns, as they are saved with its state.
 */
public final class SpanItems {

    private SpanItems() {
    }

    /**
     * A full-span item: its position, the direction of the gap it leaves and the gap in each span.
     */
    public static class FullSpanItem implements Parcelable {
        public int mPosition;
        public int mGapDir;
        public int[] mGapPerSpan;
        public boolean mHasUnwantedGapAfter;

        public FullSpanItem(Parcel in) {
            mPosition = in.readInt();
            mGapDir = in.readInt();
            mHasUnwantedGapAfter = in.readInt() == 1;
            int spanCount = in.readInt();
            if (spanCount > 0) {
                mGapPerSpan = new int[spanCount];
                in.readIntArray(mGapPerSpan);
            }
        }

        public FullSpanItem() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mPosition);
            dest.writeInt(mGapDir);
            dest.writeInt(mHasUnwantedGapAfter ? 1 : 0);
            if (mGapPerSpan != null && mGapPerSpan.length > 0) {
                dest.writeInt(mGapPerSpan.length);
                dest.writeIntArray(mGapPerSpan);
            } else {
                dest.writeInt(0);
            }
        }
    }
}
