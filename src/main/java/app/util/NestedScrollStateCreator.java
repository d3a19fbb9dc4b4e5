/*
 * Creates NestedScrollView.SavedState objects and arrays for Parcelable restoration. Both Creator
 * methods pass fixed opcodes and their argument to an opcode switch whose divisor comes from
 * SeedCipherState.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.core.widget.NestedScrollView;

public class NestedScrollStateCreator implements Parcelable.Creator {

    private Object dispatchInternal(int opcodeVal, Object... args) {
        // The divisor is recomputed per call, so which case a fixed opcode reaches depends on
        // SeedCipherState's value at that moment.
        int varVal = 0xc90034ea ^ SeedCipherState.value();

        switch (opcodeVal % varVal) {

            case 2667:
                // args[0] is the boxed size from newArray, and a negative size throws
                // NegativeArraySizeException.
                return new NestedScrollView.SavedState[((int) args[0])];

            case 784:
                // 从 Parcel 恢复状态
                return new NestedScrollView.SavedState((Parcel) args[0]);
        }
        return null;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {

        int opcodeVal = 351310;
        return (Object) dispatchInternal(opcodeVal, parcel);
    }

    @Override
    public Object[] newArray(int size) {
        int opcodeVal = 427547;

        // An opcode that matches no case gives a null array.
        return (Object[]) dispatchInternal(opcodeVal, size);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
