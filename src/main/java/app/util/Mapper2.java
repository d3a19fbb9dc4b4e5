package app.util;

public interface Mapper2<I,O> {
    public O apply(I item);
    public Object dispatch(int selector,Object... args);
}
