/*
 * Holds a view together with a map of named values and a list of transitions that target that
 * view. Two instances are equal when they refer to the very same view object and hold equal value
 * maps. The target list takes no part in equals or hashCode. toString rebuilds its fixed text
 * pieces at run time from code-point strings and seed-derived keys. It then appends the view and
 * one line per map entry. Each override goes through dispatchImpl, and a remainder with no case
 * yields null.
 */
package app.util;

import android.support.v4.media.a;
import android.view.View;

import androidx.transition.Transition;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TransitionValues {

    /**
     * Collection of values intended to be used by Transitions.
     */
    public final Map<String, Object> values = new HashMap<>();

    /**
     * The View with these values.
     */
    public View view;

    /**
     * The Transitions that target this TransitionValues's view.
     */
    public final ArrayList<Transition> mTargetedTransitions = new ArrayList<>();

    public TransitionValues() {
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchImpl(38170, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchImpl(241218);
    }

    @Override
    public String toString() {
        return (String) dispatchImpl(248728);
    }

    // Runs the body selected by methodId, reduced by a divisor taken from DispatchSeed.
    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0xc90034ea ^ DispatchSeed.value())) {
            case 993:
                Object other993 = (Object) args[0];
                if (!(other993 instanceof TransitionValues)) {
                    return false;
                }

                TransitionValues that = (TransitionValues) other993;
                // The view is compared by identity and the map by content, matching hashCode,
                // which combines the same two fields.
                return (view == that.view && values.equals(that.values));
            case 2223:
                // With view hash 10 and map hash 7 this gives 31 × 10 + 7 = 317.
                return (31 * view.hashCode() + values.hashCode());
            case 4422: {
                int charSeed = CharSeed.value();
                short prefixKey = (short) (~-10412 & charSeed | ~charSeed & ~0x28ab);
                int charSeed2 = CharSeed.value();
                short prefixOffset = (short) ((charSeed2 | 0xffffbf56) & (~charSeed2 | ~-16554));
                // decode the text put in front of the hash code
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    // Starts from prefixKey and adds the current position by carry propagation,
                    // giving prefixKey + position.
                    int sum = prefixKey;
                    int carry = prefixLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (sum & code) + (sum | code) equals sum + code, and the next line adds
                    // prefixOffset the same way, so each output code is code + prefixKey +
                    // position + prefixOffset.
                    int shifted = (sum & code) + (sum | code);
                    prefixCodes[prefixLength] = codec.fromCode((shifted & prefixOffset) + (shifted | prefixOffset));
                    prefixLength++;
                }
                StringBuilder builder = a.w(new String(prefixCodes, 0, prefixLength))
                        .append(Integer.toHexString(hashCode()));
                int separatorSeed = DispatchSeed.value();
                StringBuilder viewBuilder = a.y(builder.append(TextDecoder.decode("",
                        (short) ((separatorSeed | 0x292e) & (~separatorSeed | ~10542)))).toString(),
                        PairDecoder.decodeWithKeys("", (short) (MaskSeed.value() ^ 0xffffa874),
                        (short) (MaskSeed.value() ^ 0xffff85e9))).append(this.view);
                int lineSeed = MaskSeed.value();
                // lineEnd is decoded once and reused after the header and after every value line.
                String lineEnd = PairDecoder.decode("", (short) ((lineSeed | 0xffff80d6) & (~lineSeed | ~-32554)));
                String header = viewBuilder.append(lineEnd).toString();
                int shiftSeed = ShiftSeed.value();
                short valuesKey = (short) (~2324 & shiftSeed | ~shiftSeed & 0x914);
                // decode the text put in front of the value lines
                int[] valuesCodes = new int["".length()];
                CodePointIterator valuesIterator = new CodePointIterator("");
                int valuesLength = 0;
                while (valuesIterator.hasNext()) {
                    int codePoint = valuesIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // The table key cycles through KeyTable.KEYS by position modulo its length, so
                    // text longer than the table reuses keys from the start.
                    short tableKey = keys[valuesLength % keys.length];
                    int doubled = valuesKey + valuesKey;
                    int mixed = (doubled & valuesLength) + (doubled | valuesLength);
                    // (~m & t | ~t & m) is m XOR t, so each output code is code + ((2 × valuesKey
                    // + position) XOR tableKey).
                    valuesCodes[valuesLength] = codec.fromCode((~mixed & tableKey | ~tableKey & mixed) + code);
                    valuesLength++;
                }
                String result = a.o(header, new String(valuesCodes, 0, valuesLength));
                // Lines follow HashMap key order, which is unspecified; each line is label, key,
                // separator, value and lineEnd, and a null value prints as null.
                for (String key : values.keySet()) {
                    int offsetSeed = OffsetSeed.value();
                    result = result + KeyTable.decode("QRST", (short) ((offsetSeed | 0x6a02) & (~offsetSeed | ~27138))) + key
                            + KeyTable.decodeAlt("", (short) (DispatchSeed.value() ^ 0x21e5)) + values.get(key) + lineEnd;
                }
                return result;
            }
        }
        return null;
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
