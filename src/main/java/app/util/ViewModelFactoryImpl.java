/*
 * Creates a new ViewModelImpl for any requested class through an unchecked cast. dispatch always
 * returns null.
 */
package app.util;

final class ViewModelFactoryImpl implements ViewModelFactory2 {
    @Override
    public <T extends ViewModelBase> T create(Class<T> requiredClass) {
        return (T) new ViewModelImpl();
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}
