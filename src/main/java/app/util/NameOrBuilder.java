package app.util;

public interface NameOrBuilder extends
        MessageOrBuilder3 {

    @Override
    NamedMessage getDefaultInstanceForType();

    boolean hasName();


    String getName();


    ImmutableBytes
    getNameBytes();

    @Override
    boolean isInitialized();

    @Override
    Object invoke(int i, Object... objArr);
}
