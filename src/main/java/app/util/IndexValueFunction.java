package app.util;

public final class IndexValueFunction extends LambdaBase implements UnaryFunction {
//---------------------------------------------------------------------------------------
    public final BinaryFunction function;

    public IndexValueFunction(BinaryFunction function) {
        super(1);
        this.function = function;
    }

    @Override
    public Object invoke(Object obj) {
        // An argument that is not an IndexedValue throws ClassCastException. Null passes the cast
        // and is rejected by the parameter check.
        IndexedValue indexedValue = (IndexedValue) obj;
        ParameterChecks.checkNotNullParameter(indexedValue,
                StringDecoder.decode("pN", (short) (ParamSeed.value() ^ 0x45cf)));
        // The wrapped function must return a Boolean, or this cast throws.
        return (Boolean) this.function.invoke(Integer.valueOf(indexedValue.getIndex()), indexedValue.getValue());
    }
//---------------------------------------------------------------------------------------
}
