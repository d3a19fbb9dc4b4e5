/*
 * Holds a single RouteSchedule and bases equality on that route alone. The constructor rejects
 * null through Intrinsics, with a parameter name built at runtime from code points. The getter,
 * equals and hashCode route through one dispatcher that selects a case from the id reduced modulo
 * a key-derived value.
 */
package app.util;

public final class ExerciseRouteData extends ExerciseRouteBase {
    public final RouteSchedule exerciseRoute;

    public ExerciseRouteData(RouteSchedule routeSchedule) {
        // Decodes the parameter name used in the null check message.
        short base = (short) (ConstantPoolB.value() ^ 0x24cc);
        short step = (short) (ConstantPoolB.value() ^ 0x6948);
        // One int slot per char of the source string, which bounds how many code points can be
        // written.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            short[] keys = KeyTable.values;
            // The key cycles through KeyTable by position, wrapping with the modulo.
            short key = keys[index % keys.length];
            // The mask grows linearly: at index 0 it is twice base, and each further index adds
            // step.
            int mask = base + base + index * step;
            // The shifted value is re-encoded with the same codec that decoded the input.
            codes[index] = codec.encode((key ^ mask) + decoded);
            index++;
        }
        // Only the first index slots are filled, so the string is cut there.
        Intrinsics.checkNotNullParameter(routeSchedule, new String(codes, 0, index));
        this.exerciseRoute = routeSchedule;
    }

    // Routes member calls by an encoded id.
    private Object perform(int id, Object... args) {
        Object result;
        switch (id % (0xc90034ea ^ DispatchKey.value())) {
            case 1:
                result = this.exerciseRoute;
                break;
            case 993: {
                Object other = args[0];
                // A null or any other type fails instanceof, so equals yields false rather than
                // throwing.
                result = !(other instanceof ExerciseRouteData) ? false
                        : Intrinsics.areEqual(this.exerciseRoute, ((ExerciseRouteData) other).exerciseRoute);
                break;
            }
            case 2223:
                // The hash is the constant 0, which keeps equal instances hashing equally.
                result = 0;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) perform(139079, obj);
    }

    public final RouteSchedule getExerciseRoute() {
        return (RouteSchedule) perform(58422);
    }

    @Override
    public int hashCode() {
        return (Integer) perform(241218);
    }

    public Object handle(int id, Object... args) {
        return perform(id, args);
    }
}
