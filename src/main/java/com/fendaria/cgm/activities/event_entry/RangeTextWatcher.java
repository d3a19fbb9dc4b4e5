/*
 * Watches an EditText and keeps its text acceptable: after each edit it reports empty/non-empty
 * transitions to a callback and, unless the field is marked as an insulin dose, runs the isValid
 * and isNumberInRange checks, putting the last saved text back when one fails. Every TextWatcher
 * method and helper goes through handle, which picks a case by reducing the opcode modulo a value
 * derived from ConstantPoolC.seed(). beforeTextChanged saves the pre-edit text in m_previousValue,
 * and m_restoringPreviousValueFlag stops the watcher's own write-back from being saved or checked
 * on the pass it triggers.
 */
package com.fendaria.cgm.activities.event_entry;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.BaseSeed;
import app.util.CharCodec;
import app.util.CharDecoder;
import app.util.CodePointIterator;
import app.util.ConstantPoolC;
import app.util.KeyTable;
import app.util.LiteralDecoder;
import app.util.MaskSeed;
import app.util.OffsetSeed;
import app.util.PadSeed;
import app.util.PairDecoder;
import app.util.ShiftSeed;
import app.util.StepSeed;
import app.util.StringDecoder;
import app.util.SymbolDecoder;
import app.util.TextDecoder;

public class RangeTextWatcher implements TextWatcher {
    /**
     * handle reads this field's current text rather than the Editable it is given, and the restore
     * step writes back into it.
     */
    public EditText m_editText;
    public float m_max;
    public float m_min;
    /**
     * Text as it stood before the latest edit, saved by beforeTextChanged unless a restore is
     * under way; the restore case writes it back.
     */
    public String m_previousValue;
    /**
     * afterTextChanged calls it without a null check, so it must be non-null by the time the text
     * first changes between empty and non-empty.
     */
    public EditTextEmptyCallback m_callback = null;
    /**
     * Set just before restorePreviousValue runs; while it is set, beforeTextChanged keeps
     * m_previousValue, and the next afterTextChanged pass only clears the flag instead of
     * validating.
     */
    public boolean m_restoringPreviousValueFlag = false;
    /**
     * Starts true, so the first non-empty text fires isNotEmpty once; after that it flips only on
     * real transitions.
     */
    public boolean m_wasEmpty = true;
    /**
     * When true, afterTextChanged skips both checks and the restore, and only the empty/non-empty
     * callbacks run.
     */
    public boolean m_insulinDose = false;

    /**
     * isEmpty and isNotEmpty are each called only when the field crosses between empty and
     * non-empty text, not on every keystroke.
     */
    public interface EditTextEmptyCallback {
        void isEmpty();

        void isNotEmpty();

        Object dispatch(int opcode, Object... args);
    }

    /**
     * Expects min <= max; otherwise every non-empty numeric text fails the range test.
     */
    public RangeTextWatcher(EditText editText, float min, float max, EditTextEmptyCallback callback, boolean insulinDose) {
        this.m_editText = editText;
        this.m_previousValue = "";
        this.m_min = min;
        this.m_max = max;
        this.m_callback = callback;
        this.m_insulinDose = insulinDose;
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        handle(335166, charSequence, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after));
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        handle(449290, charSequence, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count));
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        handle(526276, editable);
    }

    /**
     * The opcode is taken modulo a value derived from ConstantPoolC.seed(), and the remainder
     * picks the case; any remainder without a case returns null, so an unknown opcode does
     * nothing.
     */
    private Object handle(int opcode, Object... args) {
        switch (opcode % (0xc90034ea ^ ConstantPoolC.seed())) {
            case 2: {
                // Special entries are accepted as they are; any other non-empty text must lie within [m_min, m_max]
                String text = (String) args[0];
                // Key for the first comparison string; below, each code point is lowered by (key +
                // index) XOR the KeyTable entry for that index, since (a & b) + (a | b) is a + b
                // and (~o & m | ~m & o) is o XOR m.
                short key = (short) (MaskSeed.seed() ^ 0xffffbfb1);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[length % keys.length];
                    int offset = (key & length) + (key | length);
                    codes[length] = codec.fromValue(value - (~offset & mask | ~mask & offset));
                    // (a & 1) + (a | 1) equals a + 1, so this is length++.
                    length = (length & 1) + (length | 1);
                }
                // An exact match with this first special string makes the text acceptable without
                // any parsing.
                boolean equals = text.equals(new String(codes, 0, length));
                boolean inRange = true;
                if (!equals) {
                    int seed = MaskSeed.seed();
                    short secondKey = (short) (~-7568 & seed | ~seed & ~0x1d8f);
                    int[] secondCodes = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The carry loop adds secondKey to itself, so sum ends as twice the key;
                        // for key 5: partial 0, carry 10, then sum 10 and carry 0.
                        int sum = secondKey;
                        int carry = secondKey;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // offset is 2*key + index, and each code point is raised by it.
                        int offset = (sum & secondLength) + (sum | secondLength);
                        secondCodes[secondLength] = codec.fromValue((offset & value) + (offset | value));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    // Each further special string is compared only if the earlier ones did not
                    // match; any match leaves inRange true.
                    if (!text.equals(new String(secondCodes, 0, secondLength))) {
                        int firstSeed = MaskSeed.seed();
                        int secondSeed = MaskSeed.seed();
                        if (!text.equals(PairDecoder.decode("", (short) (~-24802 & firstSeed | ~firstSeed & ~0x60e1),
                                (short) (~-24257 & secondSeed | ~secondSeed & ~0x5ec0)))) {
                            int thirdSeed = MaskSeed.seed();
                            // Empty text counts as in range. Otherwise the text must parse as a
                            // float, because Float.valueOf throws NumberFormatException, and both
                            // bounds are inclusive: with a range of 40 to 400, text 40 passes and
                            // 401 fails.
                            if (!text.equals(KeyTable.unmask("", (short) (~-25844 & thirdSeed | ~thirdSeed & ~0x64f3)))
                                    && !text.isEmpty()
                                    && (!(Float.valueOf(text) >= m_min) || !(Float.valueOf(text) <= m_max))) {
                                inRange = false;
                            }
                        }
                    }
                }
                return inRange;
            }
            case 3: {
                String text = (String) args[0];
                int firstSeed = ShiftSeed.seed();
                short key = (short) ((firstSeed | 0x2b4c) & (~firstSeed | ~11084));
                int secondSeed = ShiftSeed.seed();
                short step = (short) (~16970 & secondSeed | ~secondSeed & 0x424a);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[length % keys.length];
                    // doubled is 2*key and offset is 2*key + index*step; each code point becomes
                    // its value plus (offset XOR the KeyTable entry).
                    int doubled = (key & key) + (key | key);
                    int scaled = length * step;
                    int offset = (doubled & scaled) + (doubled | scaled);
                    codes[length] = codec.fromValue(((mask | offset) & (~mask | ~offset)) + value);
                    length++;
                }
                // Both patterns are compiled again on every call.
                Pattern pattern = Pattern.compile(new String(codes, 0, length));
                Pattern otherPattern = Pattern.compile(KeyTable.unshift("",
                        (short) (OffsetSeed.seed() ^ 0x19f8)));
                Matcher matcher = pattern.matcher(text);
                Matcher otherMatcher = otherPattern.matcher(text);
                // Matcher.matches needs the whole text to fit a pattern, so text that matches only
                // in part is rejected.
                return matcher.matches() || otherMatcher.matches();
            }
            case 4: {
                // Restores the previous value unless the current text is one of the allowed entries
                String firstValue = StringDecoder.decode("", (short) (MaskSeed.seed() ^ 0xffff8dd1),
                        (short) (MaskSeed.seed() ^ 0xffff91e1));
                short key = (short) (StepSeed.seed() ^ 0xffffbaff);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int length = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each code point is raised by 3*key + index, using the same (a & b) + (a | b)
                    // = a + b identity.
                    int tripled = key + key + key;
                    codes[length] = codec.fromValue((tripled & length) + (tripled | length) + value);
                    // The carry loop adds 1 to length.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                String secondValue = new String(codes, 0, length);
                int firstSeed = BaseSeed.seed();
                int secondSeed = BaseSeed.seed();
                String thirdValue = TextDecoder.decode("", (short) (~18497 & firstSeed | ~firstSeed & 0x4841),
                        (short) ((secondSeed | 0x25bf) & (~secondSeed | ~9663)));
                int thirdSeed = ConstantPoolC.seed();
                int fourthSeed = ConstantPoolC.seed();
                String fourthValue = CharDecoder.decode("", (short) ((thirdSeed | 0x1fc9) & (~thirdSeed | ~8137)),
                        (short) (~24018 & fourthSeed | ~fourthSeed & 0x5dd2));
                short padKey = (short) (PadSeed.seed() ^ 0xffffe21a);
                int fifthSeed = PadSeed.seed();
                String fifthValue = SymbolDecoder.decode("", padKey, (short) (~-10561 & fifthSeed | ~fifthSeed & ~0x2940));
                short secondKey = (short) (OffsetSeed.seed() ^ 0x5603);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondLength = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Starts from key XOR index, and the loop below adds the code point value to
                    // it.
                    int sum = (secondKey | secondLength) & (~secondKey | ~secondLength);
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    secondCodes[secondLength] = codec.fromValue(sum);
                    int carry = 1;
                    while (carry != 0) {
                        int next = secondLength ^ carry;
                        carry = (secondLength & carry) << 1;
                        secondLength = next;
                    }
                }
                String sixthValue = new String(secondCodes, 0, secondLength);
                int sixthSeed = MaskSeed.seed();
                int seventhSeed = MaskSeed.seed();
                String seventhValue = LiteralDecoder.decodePair("", (short) (~-16225 & sixthSeed | ~sixthSeed & ~0x3f60),
                        (short) (~-22125 & seventhSeed | ~seventhSeed & ~0x566c));
                int eighthSeed = ShiftSeed.seed();
                String eighthValue = LiteralDecoder.decodeSingle("", (short) ((eighthSeed | 0x828) & (~eighthSeed | ~2088)));
                int ninthSeed = OffsetSeed.seed();
                short thirdKey = (short) (~18695 & ninthSeed | ~ninthSeed & 0x4907);
                int[] thirdCodes = new int["".length()];
                CodePointIterator thirdIterator = new CodePointIterator("");
                int thirdLength = 0;
                while (thirdIterator.hasNext()) {
                    int codePoint = thirdIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] keys = KeyTable.keys;
                    short mask = keys[thirdLength % keys.length];
                    int sum = thirdKey;
                    int carry = thirdKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is 2*key from the carry loop above, so offset is 2*key + index.
                    int offset = sum + thirdLength;
                    thirdCodes[thirdLength] = codec.fromValue((~offset & mask | ~mask & offset) + value);
                    thirdLength++;
                }
                // These nine strings are the accepted values; their order does not matter because
                // the first match ends the search.
                String[] allowedValues = new String[9];
                allowedValues[0] = firstValue;
                allowedValues[1] = secondValue;
                allowedValues[2] = thirdValue;
                allowedValues[3] = fourthValue;
                allowedValues[4] = fifthValue;
                String ninthValue = new String(thirdCodes, 0, thirdLength);
                allowedValues[5] = sixthValue;
                allowedValues[6] = seventhValue;
                allowedValues[7] = eighthValue;
                allowedValues[8] = ninthValue;
                int matched = 0;
                for (int index = 0; index < 9; index = (index & 1) + (index | 1)) {
                    String candidate = allowedValues[index];
                    // Compares the field's current text rather than an argument, so this case
                    // ignores args.
                    if (m_editText.getText().toString().equals(candidate)) {
                        matched = 1;
                        break;
                    }
                }
                // The two edits each re-enter the watcher: the setText pass sees the flag set, so
                // m_previousValue is kept and the flag is cleared. The append pass then runs with
                // the flag clear, so the restored text goes through the checks again.
                if (matched == 0) {
                    this.m_editText.setText("");
                    this.m_editText.append(this.m_previousValue);
                }
                return null;
            }
            case 487:
                Editable editable = (Editable) args[0];
                // Read from m_editText, not from the Editable argument, which this case leaves
                // unused.
                String text = m_editText.getText().toString();
                // Fires a callback only on a change of emptiness: starting with m_wasEmpty true,
                // "" to "7" calls isNotEmpty, "7" to "72" calls nothing, and "72" to "" calls
                // isEmpty.
                if (text.isEmpty() || !m_wasEmpty) {
                    if (text.isEmpty() && !m_wasEmpty) {
                        m_callback.isEmpty();
                        m_wasEmpty = true;
                    }
                } else {
                    m_callback.isNotEmpty();
                    m_wasEmpty = false;
                }
                if (!m_insulinDose) {
                    if (!m_restoringPreviousValueFlag) {
                        // Validity is checked first, and a restore returns at once, so the range
                        // check only sees text that passed isValid.
                        if (!isValid(text)) {
                            m_restoringPreviousValueFlag = true;
                            restorePreviousValue();
                            return null;
                        }
                        // Text outside the range is also replaced with m_previousValue.
                        if (!isNumberInRange(text)) {
                            m_restoringPreviousValueFlag = true;
                            restorePreviousValue();
                        }
                    } else {
                        // This is the nested pass caused by the restore's own edit; it only clears
                        // the flag.
                        m_restoringPreviousValueFlag = false;
                    }
                }
                return null;
            case 573:
                CharSequence charSequence = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // During a restore the saved value is kept, so the intermediate state of the
                // write-back does not replace it.
                if (m_restoringPreviousValueFlag) {
                    return null;
                }
                // Saves the text as it was before this edit, which is the value a later restore
                // puts back.
                this.m_previousValue = charSequence.toString();
                return null;
            case 3166:
                CharSequence changedText = (CharSequence) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                ((Integer) args[3]).intValue();
                // This case only unboxes its arguments and takes no action.
                return null;
            default:
                return null;
        }
    }

    private boolean isNumberInRange(String str) {
        // Unboxes handle's result as a Boolean, so the opcode must reach a case that returns one;
        // otherwise a ClassCastException or NullPointerException follows.
        return ((Boolean) handle(233686, str)).booleanValue();
    }

    private void restorePreviousValue() {
        handle(488616, new Object[0]);
    }

    private boolean isValid(String str) {
        return ((Boolean) handle(435505, str)).booleanValue();
    }

    /**
     * Public route into handle with any opcode; opcodes that match no case return null.
     */
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
