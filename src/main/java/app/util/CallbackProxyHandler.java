/*
 * Serves as the InvocationHandler behind a dynamic proxy. It answers each call by matching the
 * method name against names decoded at run time, together with the return type or argument count,
 * and records what the caller did. invoke tests the names in a fixed order: a matching boolean
 * method gets true, a matching void method sets called, and a matching no-argument getter gets the
 * options list. A String select method picks a candidate that is also in options, a matching
 * one-argument setter stores selected, and any other call is reflected onto this handler. The
 * called and selected fields are the shared state, and isCalled and getSelected read them back
 * through dispatchAccess.
 */
package app.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class CallbackProxyHandler implements InvocationHandler {
    /**
     * Values a selection may choose from. Element 0 is the fallback choice, so with an empty list
     * get(0) throws IndexOutOfBoundsException.
     */
    private final List<String> options;
    /**
     * Set to true when a matching void callback arrives. Nothing in this class sets it back to
     * false.
     */
    public boolean called;
    /**
     * Last value chosen by a select call or stored by a setter call. It is null until either of
     * those happens.
     */
    public String selected;

    public CallbackProxyHandler(List<String> options) {
        super();
        // The parameter name given to the null check is decoded with a key made from this runtime
        // seed and a constant mask.
        int seed = CharTable.getValue();
        Preconditions2.checkNotNullParameter(options, StringDecoder.decode("", (short) ((seed | 10204) & (~seed | ~0x27DC))));
        this.options = options;
    }

    // The selector is reduced modulo a runtime key to pick the case.
    private Object dispatchAccess(int selector, Object... args) {
        Object result;
        switch (selector % (0xC90034EA ^ ConstantsHolder.getValue())) {
            // Case 1 yields selected and case 2 yields called as a boxed Boolean. Any other
            // remainder returns null.
            case 1: {
                result = this.selected;
                break;
            }
            case 2: {
                result = Boolean.valueOf(this.called);
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }

    @Override  // java.lang.reflect.InvocationHandler
    public Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        // A null args array is replaced by an empty one before matching, so the length checks
        // below can rely on a non-null array.
        Object[] arguments = args;
        Preconditions2.checkNotNullParameter(proxy, StringDecoderC.decode("", (short) (ConstantPoolA.getValue() ^ 0xFFFFD8F1)));
        short paramKey = (short) (ConstantsHolder.getValue() ^ 0x3EF7);
        int[] paramChars = new int["".length()];
        CodePointIterator paramIterator = new CodePointIterator("");
        int paramLength = 0;
        while (paramIterator.hasNext()) {
            int codePoint = paramIterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int mapped = decoder.mapCodePoint(codePoint);
            // Each character of the method-check name is its mapped code point minus (key +
            // index). The inner loop does that addition bitwise with XOR and carry.
            int offset = paramKey;
            int carry = paramLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }

            paramChars[paramLength] = decoder.encodeChar(mapped - offset);
            paramLength++;
        }

        Preconditions2.checkNotNullParameter(method, new String(paramChars, 0, paramLength));
        if (args == null) {
            arguments = new Object[0];
        }

        // Matching uses the name together with the return type or argument count, so overloads
        // that share a name are told apart by those.
        String name = method.getName();
        Class returnType = method.getReturnType();
        // A boolean-returning method with this decoded name is answered true, and nothing is
        // recorded.
        if ((Preconditions2.areEqual(name, KeyTable.decodeStringC("", (short) (IntSourceB.getValue() ^ 0xFFFF90A8)))) && (Preconditions2.areEqual(Boolean.TYPE, returnType))) {
            return Boolean.TRUE;
        }

        int voidSeed = ConstantPoolC.getValue();
        // Base and step for decoding the void name. Each character becomes mapped + (base XOR
        // index*step), because (a&b)+(a|b) equals a+b.
        short voidBase = (short) (~-27869 & voidSeed | ~voidSeed & ~0x6CDC);
        int voidStepSeed = ConstantPoolC.getValue();
        short voidStep = (short) ((voidStepSeed | 0xFFFFCFC5) & (~voidStepSeed | ~-12347));
        int[] voidChars = new int["".length()];
        CodePointIterator voidIterator = new CodePointIterator("");
        int voidLength = 0;
        while (voidIterator.hasNext()) {
            int codePoint = voidIterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int mapped = decoder.mapCodePoint(codePoint);
            int scaled = voidLength * voidStep;
            int offset = ~voidBase & scaled | ~scaled & voidBase;
            voidChars[voidLength] = decoder.encodeChar((offset & mapped) + (offset | mapped));
            voidLength++;
        }

        // A void method with this name marks the callback as called. It returns null, which is the
        // value a proxy gives back for void.
        if ((Preconditions2.areEqual(name, new String(voidChars, 0, voidLength))) && (Preconditions2.areEqual(Void.TYPE, returnType))) {
            this.called = true;
            return null;
        }

        short listGetterKey = (short) (IntSourceB.getValue() ^ 0xFFFFD234);
        int[] listGetterChars = new int["".length()];
        CodePointIterator listGetterIterator = new CodePointIterator("");
        int listGetterLength = 0;
        while (listGetterIterator.hasNext()) {
            int codePoint = listGetterIterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int mapped = decoder.mapCodePoint(codePoint);
            short[] keys = KeyTable.keys;
            // Each list-getter character is the mapped code point minus (table entry at index mod
            // table length) XOR (key + index).
            short tableKey = keys[listGetterLength % keys.length];
            int offset = listGetterKey + listGetterLength;
            listGetterChars[listGetterLength] = decoder.encodeChar(mapped - ((tableKey | offset) & (~tableKey | ~offset)));
            listGetterLength++;
        }

        // With no arguments, this returns the same list reference held in options.
        if ((Preconditions2.areEqual(name, new String(listGetterChars, 0, listGetterLength))) && (arguments.length == 0)) {
            return this.options;
        }

        int selectSeed = ConstantPoolA.getValue();
        short selectKey = (short) (~-10841 & selectSeed | ~selectSeed & ~0x2A58);
        int[] selectChars = new int["".length()];
        CodePointIterator selectIterator = new CodePointIterator("");
        int selectLength = 0;
        while (selectIterator.hasNext()) {
            int codePoint = selectIterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int mapped = decoder.mapCodePoint(codePoint);
            // Each select-name character is mapped + 2*key + index. The first loop doubles the
            // key, the second adds the index, and the last loop increments the length by one.
            int offset = selectKey;
            int carry = selectKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }

            int indexCarry = selectLength;
            while (indexCarry != 0) {
                int sum = offset ^ indexCarry;
                indexCarry = (offset & indexCarry) << 1;
                offset = sum;
            }

            selectChars[selectLength] = decoder.encodeChar((offset & mapped) + (offset | mapped));
            int increment = 1;
            while (increment != 0) {
                int sum = selectLength ^ increment;
                increment = (selectLength & increment) << 1;
                selectLength = sum;
            }
        }

        boolean isSelect = Preconditions2.areEqual(name, new String(selectChars, 0, selectLength));
        // castMessage is decoded once. It serves as the null-check message for both the candidate
        // elements and the setter's argument.
        short castKey = (short) (ConstantPoolC.getValue() ^ 0xFFFF9A56);
        short castStep = (short) (ConstantPoolC.getValue() ^ 0xFFFFA2F7);
        int[] castChars = new int["".length()];
        CodePointIterator castIterator = new CodePointIterator("");
        int castLength = 0;
        while (castIterator.hasNext()) {
            int codePoint = castIterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int mapped = decoder.mapCodePoint(codePoint);
            int offset = castKey;
            int carry = castLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }

            // Each character is mapped + (key + index) - step.
            castChars[castLength] = decoder.encodeChar((offset & mapped) + (offset | mapped) - castStep);
            castLength++;
        }

        String castMessage = new String(castChars, 0, castLength);
        // A name that matches neither select spelling leaves this labeled block through break
        // selection and goes on to the setter checks.
        selection:
        {
            if (!isSelect) {
                short altSelectKey = (short) (ConstantPoolD.getValue() ^ 0x6AF8);
                int[] altSelectChars = new int["".length()];
                CodePointIterator altSelectIterator = new CodePointIterator("");
                int altSelectLength = 0;
                while (altSelectIterator.hasNext()) {
                    int codePoint = altSelectIterator.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int mapped = decoder.mapCodePoint(codePoint);
                    int doubledKey = altSelectKey + altSelectKey;
                    // The alternate select name subtracts (2*key + index) from each mapped code
                    // point.
                    altSelectChars[altSelectLength] = decoder.encodeChar(mapped - ((doubledKey & altSelectLength) + (doubledKey | altSelectLength)));
                    int increment = 1;
                    while (increment != 0) {
                        int sum = altSelectLength ^ increment;
                        increment = (altSelectLength & increment) << 1;
                        altSelectLength = sum;
                    }
                }

                if (!Preconditions2.areEqual(name, new String(altSelectChars, 0, altSelectLength))) {
                    break selection;
                }
            }

            // Selection runs only for a String return type with exactly one List argument.
            // Otherwise control falls through to the setter checks even though the name matched.
            if ((Preconditions2.areEqual(String.class, returnType)) && (arguments.length == 1) && (arguments[0] instanceof List)) {
                Object candidates = arguments[0];
                int peerSeed = ConstantPoolA.getValue();
                short peerKey = (short) ((peerSeed | 0xFFFFD15A) & (~peerSeed | ~-11942));
                int peerStepSeed = ConstantPoolA.getValue();
                short peerStep = (short) ((peerStepSeed | 0xFFFFC9F3) & (~peerStepSeed | ~-13837));
                int[] peerChars = new int["".length()];
                CodePointIterator peerIterator = new CodePointIterator("");
                int peerLength = 0;
                while (peerIterator.hasNext()) {
                    int codePoint = peerIterator.nextCodePoint();
                    CharDecoder decoder = CharDecoder.of(codePoint);
                    int mapped = decoder.mapCodePoint(codePoint);
                    short[] keys = KeyTable.keys;
                    short tableKey = keys[peerLength % keys.length];
                    // The offset is 2*key + index*step, it is XORed with the table entry, and the
                    // inner loop adds the mapped code point bitwise.
                    int doubledKey = (peerKey & peerKey) + (peerKey | peerKey);
                    int scaled = peerLength * peerStep;
                    int offset = (doubledKey & scaled) + (doubledKey | scaled);
                    int sum = (tableKey | offset) & (~tableKey | ~offset);
                    while (mapped != 0) {
                        int next = sum ^ mapped;
                        mapped = (sum & mapped) << 1;
                        sum = next;
                    }

                    peerChars[peerLength] = decoder.encodeChar(sum);
                    peerLength++;
                }

                Preconditions2.checkNotNull(candidates, new String(peerChars, 0, peerLength));
                List list = (List) candidates;
                int size = list.size();
                // Candidates are scanned in list order, and the first one contained in options is
                // stored and returned. For example, candidates [x, y] with options [y, x] yields
                // x. An element that is not a String fails the cast with ClassCastException.
                if (size > 0) {
                    int position = 0;
                    while (true) {
                        Object item = list.get(position);
                        Preconditions2.checkNotNull(item, castMessage);
                        String value = (String) item;
                        if (this.options.contains(value)) {
                            this.selected = value;
                            return value;
                        }

                        // The scan stops after the last index. The size > 0 guard keeps it from
                        // reading index 0 of an empty list.
                        if (position == size - 1) {
                            break;
                        }

                        position++;
                    }
                }

                // If no candidate matches, or the candidate list is empty, the first option is
                // chosen and stored as selected.
                return this.selected = this.options.get(0);
            }
        }

        int setterSeed = ConstantPoolC.getValue();
        short setterKey = (short) (~-7836 & setterSeed | ~setterSeed & ~0x1E9B);
        int[] setterChars = new int["".length()];
        CodePointIterator setterIterator = new CodePointIterator("");
        int setterLength = 0;
        while (setterIterator.hasNext()) {
            int codePoint = setterIterator.nextCodePoint();
            CharDecoder decoder = CharDecoder.of(codePoint);
            int mapped = decoder.mapCodePoint(codePoint);
            // Each setter-name character is key + index + mapped, with the addition done bitwise
            // in the loop.
            int offset = (setterKey & setterLength) + (setterKey | setterLength);
            while (mapped != 0) {
                int sum = offset ^ mapped;
                mapped = (offset & mapped) << 1;
                offset = sum;
            }

            setterChars[setterLength] = decoder.encodeChar(offset);
            int increment = 1;
            while (increment != 0) {
                int sum = setterLength ^ increment;
                increment = (setterLength & increment) << 1;
                setterLength = sum;
            }
        }

        if (!Preconditions2.areEqual(name, new String(setterChars, 0, setterLength))) {
            int altSetterSeed = ConstantPoolC.getValue();
            short altSetterBase = (short) (~-4143 & altSetterSeed | ~altSetterSeed & ~0x102E);
            short altSetterStep = (short) (ConstantPoolC.getValue() ^ 0xFFFFF616);
            int[] altSetterChars = new int["".length()];
            CodePointIterator altSetterIterator = new CodePointIterator("");
            int altSetterLength = 0;
            while (altSetterIterator.hasNext()) {
                int codePoint = altSetterIterator.nextCodePoint();
                CharDecoder decoder = CharDecoder.of(codePoint);
                int mapped = decoder.mapCodePoint(codePoint);
                short[] keys = KeyTable.keys;
                short tableKey = keys[altSetterLength % keys.length];
                int scaled = altSetterLength * altSetterStep;
                // The offset is index*step + base. Each character is mapped minus (table entry XOR
                // offset), and the last line increments the length by one.
                int offset = (scaled & altSetterBase) + (scaled | altSetterBase);
                altSetterChars[altSetterLength] = decoder.encodeChar(mapped - ((tableKey | offset) & (~tableKey | ~offset)));
                altSetterLength = (altSetterLength & 1) + (altSetterLength | 1);
            }

            if (!Preconditions2.areEqual(name, new String(altSetterChars, 0, altSetterLength))) {
                // A name that matches neither setter spelling is invoked reflectively on this
                // handler with a copied argument array. Methods declared on Object, such as
                // hashCode or toString, therefore run against the handler itself.
                return method.invoke(this, Arrays.copyOf(arguments, arguments.length));
            }
        }

        // A setter call with one argument stores it as selected. With any other count it reaches
        // the reflective call below.
        if (arguments.length == 1) {
            Object value = arguments[0];
            Preconditions2.checkNotNull(value, castMessage);
            this.selected = (String) value;
            return null;
        }

        return method.invoke(this, Arrays.copyOf(arguments, arguments.length));
    }

    /**
     * Lets callers reach the two fields by selector through dispatchAccess.
     */
    public Object dispatch(int selector, Object... args) {
        return this.dispatchAccess(selector, args);
    }

    public final boolean isCalled() {
        // Reads the called flag by passing a fixed selector to dispatchAccess and unboxing the
        // Boolean it returns.
        return (Boolean) this.dispatchAccess(334595, new Object[0]);
    }

    public final String getSelected() {
        // Reads selected by passing its own fixed selector to dispatchAccess.
        return (String) this.dispatchAccess(350527, new Object[0]);
    }
}
