/*
 * Holds one typed extension field: its containing type's default instance, a default value, an
 * optional message default instance and a FieldDescriptor. The constructor rejects a null
 * containing instance, and a MESSAGE-typed field without a message default instance, before
 * assigning the final fields. Every getter and conversion method routes through switchOn with a
 * fixed number. The descriptor then decides whether values pass through unchanged or are mapped
 * between enum objects and their numeric form.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Typesafe representation of an extension.
 */
public class ProtoExtension<ContainingType extends DefaultInstance, Type>
        extends ExtensionBase<ContainingType, Type> {
    ProtoExtension(
            ContainingType containingTypeDefaultInstance,
            Type defaultValue,
            DefaultInstance messageDefaultInstance,
            FieldDescriptor descriptor,
            Class singularType) {
        // The containing type's default instance is always required, whatever the field type.
        if (containingTypeDefaultInstance == null) {
            int seed0 = ConstantPoolB.value();
            // The bit mix equals seed0 XOR 0x6E64, cut to 16 bits.
            short seed1 = (short)((seed0 | 0x6E64) & (~seed0 | ~0x6E64));
            // Decodes the exception message.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.getOffset(codePoint);
                int shift = seed1 * 3;
                // Unlike the other decoding loops, this one adds the shift and position to each
                // code point instead of subtracting them.
                chars[index] = codec.toChar(shift + index + value);
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }

        // Only MESSAGE fields need messageDefaultInstance; other field types may pass null.
        if (descriptor.type == FieldType.MESSAGE
                && messageDefaultInstance == null) {
            int seed0 = SeedGenerator.next();
            // (a & m) | (~a & ~m) is the complement of a XOR 0x2B1, truncated to a short.
            short seed1 = (short)((seed0 & 0x2B1) | (~seed0 & ~0x2B1));
            int seed2 = SeedGenerator.next();
            // Because ~0xFFFFEBA7 is 0x1458, this is seed2 XOR 0xFFFFEBA7, whose low 16 bits are
            // seed2 XOR 0xEBA7.
            short seed3 = (short)((seed2 | 0xFFFFEBA7) & (~seed2 | 0x1458));
            // Decodes the exception message.
            int[] chars = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                int value = codec.getOffset(codePoint);
                short[] shifts = CipherTable.shifts;
                short key = shifts[index % shifts.length];
                // The mix grows with position: index 2 gives 2 times seed3 plus seed1 before the
                // table key is XORed in.
                int mix = index * seed3 + seed1;
                chars[index] = codec.toChar(value - (mix ^ key));
                index++;
            }
            throw new IllegalArgumentException(new String(chars, 0, index));
        }

        // The fields are assigned only after both checks pass, so no instance exists with a null
        // containing default.
        this.containingTypeDefaultInstance = containingTypeDefaultInstance;
        this.defaultValue = defaultValue;
        this.messageDefaultInstance = messageDefaultInstance;
        this.descriptor = descriptor;
    }

    private Object switchOn(int _case, Object... _param) {
        int _seed = SeedCipherState.value();
        int _var = 0xC90034EA;
        int reduced = _case % (_var ^ _seed);
        switch (reduced) {
            // Converts from stored form. Repeated enum lists are rebuilt element by element into a
            // new list, and repeated non-enum values are returned unchanged. Singular values go
            // through singularFromFieldSetType.
            case 1: {
                Object value = _param[0];
                if (descriptor.isRepeated) {
                    if (descriptor.getLiteJavaType() == LiteJavaType.ENUM) {
                        List result = new ArrayList();
                        // A repeated enum value must be a List, or this cast throws
                        // ClassCastException.
                        for (Object element : (List) value) {
                            result.add(singularFromFieldSetType(element));
                        }
                        value = result;
                    }
                } else {
                    value = singularFromFieldSetType(value);
                }
                return value;
            }

            case 2:
                return this.containingTypeDefaultInstance;
            case 3: {
                // An enum stored as Integer 2 is looked up with findValueByNumber; other types are
                // returned as given.
                Object value = _param[0];
                return (descriptor.getLiteJavaType() == LiteJavaType.ENUM) ? descriptor.enumTypeMap.findValueByNumber((Integer) value) : value;
            }

            case 4: {
                Object value = _param[0];
                // The reverse mapping turns an EnumValue into its getNumber result; the value must
                // be an EnumValue, or the cast fails.
                return (descriptor.getLiteJavaType() == LiteJavaType.ENUM) ? ((EnumValue) value).getNumber() : value;
            }

            case 5: {
                // Mirrors the conversion above, in the direction of the stored form, using
                // singularToFieldSetType for each enum element or singular value.
                Object value = _param[0];
                if (descriptor.isRepeated) {
                    if (descriptor.getLiteJavaType() == LiteJavaType.ENUM) {
                        List result = new ArrayList();
                        for (Object element : (List) value) {
                            result.add(singularToFieldSetType(element));
                        }
                        value = result;
                    }
                } else {
                    value = singularToFieldSetType(value);
                }
                return value;
            }

            case 6:
                return defaultValue;
            case 7:
                return descriptor.type;
            case 8:
                return this.messageDefaultInstance;
            case 9:
                return descriptor.number;
            case 11:
                return descriptor.isRepeated;
            default:
                // Remainders not listed, including 10, are handled by the superclass.
                return super.dispatch(reduced, _param);
        }
    }

    @Override
    public boolean isRepeated() {
        // The Boolean result is unboxed, so the branch reached must return a Boolean.
        return (Boolean)switchOn(371781);
    }

    @Override
    public int getNumber() {
        return (Integer)switchOn(424889);
    }

    @Override
    public Type getDefaultValue() {
        return (Type)switchOn(414264);
    }

    @Override
    public FieldType getLiteType() {
        return (FieldType)switchOn(451442);
    }

    public ContainingType getContainingTypeDefaultInstance() {
        return (ContainingType)switchOn(477992);
    }

    @Override
    public DefaultInstance getMessageDefaultInstance() {
        return (DefaultInstance)switchOn(424888);
    }

    public Object singularToFieldSetType(Object value) {
        return (Object)switchOn(111535, value);
    }

    public Object singularFromFieldSetType(Object value) {
        return (Object)switchOn(281486, value);
    }

    public Object fromFieldSetType(Object value) {
        return (Object)switchOn(408948, value);
    }

    Object toFieldSetType(Object value) {
        return (Object)switchOn(143402, value);
    }

    @Override
    public Object dispatch(int _case, Object... _param) {
        return switchOn(_case, _param);
    }

    /**
     * These public final fields are set once in the constructor.
     */
    public final ContainingType containingTypeDefaultInstance;
    public final Type defaultValue;
    public final DefaultInstance messageDefaultInstance;
    public final FieldDescriptor descriptor;
}
