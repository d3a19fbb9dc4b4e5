package app.util;

/**
 * Predicate function that checks if a given object is contained in the array.
 *
 * @property array the array to search within
 */
public final class ArrayContainsPredicate extends FunctionBase implements Function1 {
    public final Object[] array;

    public ArrayContainsPredicate(Object[] objArr) {
        super(1);
        this.array = objArr;
    }

    @Override
    public Object invoke(Object obj) {
        return routeCall(411272, obj);
    }

    private Object routeCall(int i, Object... objArr) {
        int op = i % (0xc90034ea ^ SeedCipherState.key());
        Object zContains;
        switch (op) {
            case 2325:
                Object obj = objArr[0];
                zContains = BooleanArrays.contains(this.array, obj);
                break;
            default:
                zContains = super.dispatchBase(op, objArr);
                break;
        }
        return zContains;
    }

    @Override
    public Object dispatchBase(int i, Object... objArr) {
        return routeCall(i, objArr);
    }
}
