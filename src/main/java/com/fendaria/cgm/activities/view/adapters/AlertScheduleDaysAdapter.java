/*
 * Supplies the rows of a list of alert-schedule days. setSchedule stores the day list and
 * refreshes every row, the item count is that list's size, creating a holder inflates one row
 * binding, and binding a position hands the callback and that day to the row and gives the row
 * view an id tied to its position. Apart from the constructors, every method of the adapter and of
 * its nested ViewHolder passes a numeric key and its arguments to a private invoke. That invoke
 * picks a branch from the key's remainder. The day list is shared state and must be set before the
 * count or any binding is asked for, because reading it while unset throws.
 */
package com.fendaria.cgm.activities.view.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fendaria.cgm.activities.R;
import com.fendaria.cgm.activities.data.AlertScheduleDay;
import com.fendaria.cgm.activities.databinding.ListItemAlertScheduleBinding;
import com.fendaria.cgm.activities.view.callbacks.AlertScheduleCallback;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.util.AdapterBase;
import app.util.BufferCodec;
import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantPoolA;
import app.util.ConstantPoolF;
import app.util.ItemHolder;
import app.util.LabelDecoder;
import app.util.NameDecoder;
import app.util.SecureRandomSource2;
import app.util.SeedCipherState;
import app.util.SeedSource;

/**
 * Rows come from alertSchedule and every row shares the one callback given at construction.
 */
public final class AlertScheduleDaysAdapter extends AdapterBase {
    private static final int NO_ID = -1;
    public static final Companion Companion = new Companion(null);
    /**
     * Stays unset until setSchedule runs; the count and bind branches throw an
     * uninitialized-property error while it is null.
     */
    public List<AlertScheduleDay> alertSchedule;
    /**
     * The same callback instance is passed into every bound row, so one listener serves all days.
     */
    public final AlertScheduleCallback callback;

    public AlertScheduleDaysAdapter(AlertScheduleCallback callback) {
        int i = SecureRandomSource2.value();
        // Throws before the field is assigned if callback is null, so the adapter never holds a
        // null callback.
        Intrinsics.checkNotNullParameter(callback, NameDecoder.decode("", (short) ((i | 17999) & (~i | (~17999)))));
        this.callback = callback;
    }

    /**
     * Answers through invoke rather than reading the field directly.
     */
    public final AlertScheduleCallback getCallback() {
        return (AlertScheduleCallback) invoke(302757, new Object[0]);
    }

    @Override
    public int getItemCount() {
        return ((Integer) invoke(5314, new Object[0])).intValue();
    }

    @Override
    public void onBindViewHolder(ItemHolder holder, int position) {
        // Routes the generic holder type through invoke with its own key; the typed overload below
        // uses a different key.
        invoke(90306, holder, Integer.valueOf(position));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (ItemHolder) invoke(270882, parent, Integer.valueOf(viewType));
    }

    /**
     * Replaces the whole list and forces a full redraw; any call to the count or bind before this
     * one fails.
     */
    public final void setSchedule(List<AlertScheduleDay> schedule) {
        invoke(419602, schedule);
    }

    /**
     * Maps a day position to a fixed cell view id, or to -1 outside 0 to 6.
     */
    private final int getAppiumId(int day) {
        return ((Integer) invoke(430227, Integer.valueOf(day))).intValue();
    }

    /**
     * Maps a day position to a fixed switch view id in the same way, again with -1 outside 0 to 6.
     */
    private final int getSwitchAppiumId(int day) {
        return ((Integer) invoke(21281, Integer.valueOf(day))).intValue();
    }

    public void onBindViewHolder(ViewHolder holder, int position) {
        invoke(286825, holder, Integer.valueOf(position));
    }

    public ViewHolder onCreateViewHolder_2(ViewGroup parent, int i) {
        return (ViewHolder) invoke(244338, parent, Integer.valueOf(i));
    }

    /**
     * Wraps one inflated row binding and fills it from a callback and a day.
     */
    public static final class ViewHolder extends ItemHolder {
        public final ListItemAlertScheduleBinding binding;

        public ViewHolder(ListItemAlertScheduleBinding binding) {
            super(binding.getRoot());
            int i = SeedCipherState.value();
            Intrinsics.checkNotNullParameter(binding, BufferCodec.decodeLookupString("", (short) (i ^ 23206), (short) (SeedCipherState.value() ^ 13691)));
            this.binding = binding;
        }

        /**
         * Must run on the main thread like any view update, since it ends by flushing the binding
         * into the views.
         */
        public final void bind(AlertScheduleCallback callback, AlertScheduleDay day) {
            invoke(318699, callback, day);
        }

        @Override
        public Object dispatch(int i, Object... objArr) {
            // Gives callers that hold the base type a way into this holder's own branches.
            return invoke(i, objArr);
        }

        // Routes a call by the remainder of its key to the matching member.
        private Object invoke(int i, Object... objArr) {
            // Only the remainder picks the branch, so several raw keys can reach the same case.
            int key = i % (0xc90034ea ^ SeedCipherState.value());
            switch (key) {
                case 39:
                    AlertScheduleCallback alertScheduleCallback = (AlertScheduleCallback) objArr[0];
                    AlertScheduleDay alertScheduleDay = (AlertScheduleDay) objArr[1];
                    int i2 = SecureRandomSource2.value();
                    short s = (short) ((i2 | 6179) & (~i2 | (~6179)));
                    int i3 = SecureRandomSource2.value();
                    short s1 = (short) (i3 ^ 15483);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i4 = 0;
                    while (codePointIterator.hasNext()) {
                        int nextCodePoint = codePointIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(nextCodePoint);
                        iArr[i4] = codec.toChar((s + i4) + codec.offset(nextCodePoint) + s1);
                        i4++;
                    }
                    // Rejects a null callback before the binding is touched, with a label built
                    // from the loop above.
                    Intrinsics.checkNotNullParameter(alertScheduleCallback, new String(iArr, 0, i4));
                    int i5 = SeedCipherState.value();
                    Intrinsics.checkNotNullParameter(alertScheduleDay, NameDecoder.decodeShifted("", (short) (i5 ^ 30313)));
                    ListItemAlertScheduleBinding binding = this.binding;
                    // Sets the listener before the day so both values are pending when the flush
                    // below runs.
                    binding.setClickListener(alertScheduleCallback);
                    binding.setScheduledDay(alertScheduleDay);
                    // Applies the pending values now instead of on the next frame, so a recycled
                    // row never shows the previous day's data.
                    binding.executePendingBindings();
                    return null;
                default:
                    // Unmatched keys go to the base class as the reduced remainder, not as the raw
                    // key.
                    return super.dispatch(key, objArr);
            }
        }
    }

    /**
     * Holds no state; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker2) {
            this();
        }
    }

    // Routes a call by the remainder of its key to the matching member.
    private Object invoke(int i, Object... objArr) {
        int i2;
        // Same remainder routing as the holder; unmatched keys fall through to the base dispatch.
        int key = i % (0xc90034ea ^ SeedCipherState.value());
        switch (key) {
            // Item count: the size of the stored list, or a thrown error if setSchedule has not
            // run.
            case 3:
                List<AlertScheduleDay> list = this.alertSchedule;
                if (list == null) {
                    short s = (short) (SeedSource.value() ^ 0xffffb230);
                    int i4 = SeedSource.value();
                    short s1 = (short) ((i4 | (-14703)) & ((~i4) | (~(-14703))));
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i5 = 0;
                    while (codePointIterator.hasNext()) {
                        int nextCodePoint = codePointIterator.nextCodePoint();
                        CharCodec codec = CharCodec.of(nextCodePoint);
                        iArr[i5] = codec.toChar(codec.offset(nextCodePoint) - (s + i5) + s1);
                        i5++;
                    }
                    // This call throws, so a missing schedule never yields a count of zero.
                    Intrinsics.throwUninitializedPropertyAccessException(new String(iArr, 0, i5));
                    list = null;
                }
                return Integer.valueOf(list.size());
            case 19:
                // Typed bind: forwards to the overload that takes the nested ViewHolder.
                onBindViewHolder((ViewHolder) objArr[0], ((Integer) objArr[1]).intValue());
                return null;
            case 21:
                // Forwards to the typed create method, which returns the nested ViewHolder.
                return onCreateViewHolder_2((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
            case 30:
                return this.callback;
            case 31:
                // Bind branch: the holder must be non-null and the position must be a valid index
                // into the stored list.
                ViewHolder viewHolder = (ViewHolder) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                short s2 = (short) (SeedSource.value() ^ 0xffffd082);
                int i9 = SeedSource.value();
                short s3 = (short) ((i9 | (-616)) & ((~i9) | (~(-616))));
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i10 = 0;
                while (codePointIterator2.hasNext()) {
                    int nextCodePoint2 = codePointIterator2.nextCodePoint();
                    CharCodec codec2 = CharCodec.of(nextCodePoint2);
                    iArr2[i10] = codec2.toChar(codec2.offset(nextCodePoint2) - (s2 + i10) - s3);
                    i10++;
                }
                // Fails on a null holder before any row state changes.
                Intrinsics.checkNotNullParameter(viewHolder, new String(iArr2, 0, i10));
                AlertScheduleCallback callback = this.callback;
                List<AlertScheduleDay> list2 = this.alertSchedule;
                // Reading the list while unset throws here, so setSchedule must precede any bind.
                if (list2 == null) {
                    int i14 = ConstantPoolA.value();
                    short s4 = (short) ((i14 | (-5552)) & ((~i14) | (~(-5552))));
                    int i15 = ConstantPoolA.value();
                    short s5 = (short) ((i15 | (-14104)) & ((~i15) | (~(-14104))));
                    int[] iArr3 = new int["".length()];
                    CodePointIterator codePointIterator3 = new CodePointIterator("");
                    int i16 = 0;
                    while (codePointIterator3.hasNext()) {
                        int nextCodePoint3 = codePointIterator3.nextCodePoint();
                        CharCodec codec3 = CharCodec.of(nextCodePoint3);
                        iArr3[i16] = codec3.toChar(codec3.offset(nextCodePoint3) + (s4 + i16) + s5);
                        i16++;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(new String(iArr3, 0, i16));
                    list2 = null;
                }
                // list2.get throws for a position outside the list, so the list size must match
                // the count reported earlier.
                viewHolder.bind(callback, list2.get(intValue));
                // Positions 0 to 6 get fixed cell ids, so position 3 gives id_cell_0_3; position 7
                // gets -1, which Android treats as no id.
                viewHolder.itemView.setId(getAppiumId(intValue));
                return null;
            case 32:
                // Create branch: the view type is read but not used, so every row uses the same
                // layout.
                ViewGroup viewGroup = (ViewGroup) objArr[0];
                ((Integer) objArr[1]).intValue();
                int i21 = ConstantPoolF.value();
                short s6 = (short) (((20405 ^ (-1)) & i21) | ((i21 ^ (-1)) & 20405));
                int[] iArr4 = new int["".length()];
                CodePointIterator codePointIterator4 = new CodePointIterator("");
                int i22 = 0;
                while (codePointIterator4.hasNext()) {
                    int nextCodePoint4 = codePointIterator4.nextCodePoint();
                    CharCodec codec4 = CharCodec.of(nextCodePoint4);
                    iArr4[i22] = codec4.toChar((s6 ^ i22) + codec4.offset(nextCodePoint4));
                    i22++;
                }
                Intrinsics.checkNotNullParameter(viewGroup, new String(iArr4, 0, i22));
                // Passing false keeps the inflater from adding the row to parent; the parent only
                // supplies layout parameters, and the list attaches the row itself later.
                ListItemAlertScheduleBinding binding = ListItemAlertScheduleBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
                short s7 = (short) (SeedCipherState.value() ^ 0x39dc);
                short value = (short) (SeedCipherState.value() ^ 21084);
                int[] iArr5 = new int["".length()];
                CodePointIterator codePointIterator5 = new CodePointIterator("");
                int i26 = 0;
                while (codePointIterator5.hasNext()) {
                    int nextCodePoint5 = codePointIterator5.nextCodePoint();
                    CharCodec codec5 = CharCodec.of(nextCodePoint5);
                    int offset5 = codec5.offset(nextCodePoint5);
                    int i27 = i26 * value;
                    iArr5[i26] = codec5.toChar(offset5 - ((s7 | i27) & ((~s7) | (~i27))));
                    i26 = (i26 & 1) + (i26 | 1);
                }
                // Guards against a null binding from inflate before it is wrapped.
                Intrinsics.checkNotNullExpressionValue(binding, new String(iArr5, 0, i26));
                return new ViewHolder(binding);
            case 33:
                // Schedule branch: a null list is rejected before it replaces the current one.
                List<AlertScheduleDay> list3 = (List) objArr[0];
                int i28 = ConstantPoolF.value();
                Intrinsics.checkNotNullParameter(list3, LabelDecoder.decode("", (short) (((14296 ^ (-1)) & i28) | ((i28 ^ (-1)) & 14296))));
                // Keeps the caller's list object, so the next bind reads from that same list.
                this.alertSchedule = list3;
                // Refreshes every row, because the adapter does not track which days changed.
                notifyDataSetChanged();
                return null;
            case 36:
                // Cell ids: one fixed resource per day index 0 to 6; any other index, negative
                // ones included, returns -1.
                switch (((Integer) objArr[0]).intValue()) {
                    case 0:
                        i2 = R.id.id_cell_0_0;
                        return Integer.valueOf(i2);
                    case 1:
                        i2 = R.id.id_cell_0_1;
                        return Integer.valueOf(i2);
                    case 2:
                        i2 = R.id.id_cell_0_2;
                        return Integer.valueOf(i2);
                    case 3:
                        i2 = R.id.id_cell_0_3;
                        return Integer.valueOf(i2);
                    case 4:
                        i2 = R.id.id_cell_0_4;
                        return Integer.valueOf(i2);
                    case 5:
                        i2 = R.id.id_cell_0_5;
                        return Integer.valueOf(i2);
                    case 6:
                        i2 = R.id.id_cell_0_6;
                        return Integer.valueOf(i2);
                    default:
                        i2 = -1;
                        return Integer.valueOf(i2);
                }
            case 37:
                // Switch ids: same 0 to 6 mapping onto the switch resources, with -1 for
                // out-of-range indexes.
                switch (((Integer) objArr[0]).intValue()) {
                    case 0:
                        i2 = R.id.id_switch_0_0;
                        return Integer.valueOf(i2);
                    case 1:
                        i2 = R.id.id_switch_0_1;
                        return Integer.valueOf(i2);
                    case 2:
                        i2 = R.id.id_switch_0_2;
                        return Integer.valueOf(i2);
                    case 3:
                        i2 = R.id.id_switch_0_3;
                        return Integer.valueOf(i2);
                    case 4:
                        i2 = R.id.id_switch_0_4;
                        return Integer.valueOf(i2);
                    case 5:
                        i2 = R.id.id_switch_0_5;
                        return Integer.valueOf(i2);
                    case 6:
                        i2 = R.id.id_switch_0_6;
                        return Integer.valueOf(i2);
                    default:
                        i2 = -1;
                        return Integer.valueOf(i2);
                }
            default:
                // Passes the remainder, not the original key, to the base class.
                return super.dispatch(key, objArr);
        }
    }
}
