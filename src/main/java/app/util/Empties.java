/*
 * Hands out the shared EmptyList instance through an opcode dispatcher; getEMPTY and dispatch both
 * route into dispatchCall.
 */
package app.util;

public final class Empties {
    private Empties() {
    }

    public Empties(ConstructorMarker2 constructorMarker2) {
        this();
    }

    private Object dispatchCall(int opcode, Object... args) {
        // The divisor comes from SeedCipherState at runtime, so the case reached depends on that
        // value as well as the opcode.
        switch (opcode % (0xc90034ea ^ SeedCipherState.next())) {
            case 1:
                return EmptyList.access$getEMPTY$cp();
        }

        return null;
    }

    public final EmptyList getEMPTY() {
        return (EmptyList) dispatchCall(350527);
    }


    public Object dispatch(int opcode, Object... args) {
        return dispatchCall(opcode, args);
    }
}
