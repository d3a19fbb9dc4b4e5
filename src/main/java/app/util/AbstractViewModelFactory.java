/*
 * Base view-model factory whose only supported creation path takes a string key plus a class; the
 * class-only create overload always throws UnsupportedOperationException.
 */
package app.util;

abstract class AbstractViewModelFactory extends ViewModelFactoryBase implements ViewModelFactory2 {
    public abstract <T extends ViewModelBase> T create(String str, Class<T> cls);

    @Override
    public <T extends ViewModelBase> T create(Class<T> modelClass) {
        throw new UnsupportedOperationException(MessageDecoder.decode("", (short) (ConstantSource.nextInt() ^ 0xffff8139)));
    }

    @Override
    public Object dispatch(int caseId, Object... args) {
        return super.dispatch(caseId, args);
    }
}
