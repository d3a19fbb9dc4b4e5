/*
 * Has only a private constructor, reachable through the ConstructorMarker overload that delegates
 * to it.
 */
package app.util;

public final class ContractFactory {

    private ContractFactory() {
    }

    public ContractFactory(ConstructorMarker marker) {
        this();
    }
}
