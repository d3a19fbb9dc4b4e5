package app.util;

import com.google.common.util.concurrent.AbstractFuture;

/** The future result of a coroutine: set to its value or its failure when it completes. */
public final class ValueHolder<T> extends AbstractFuture<T> {
    public final ResultFuture<T> owner;

    public ValueHolder(ResultFuture<T> owner) {
        this.owner = owner;
    }

    @Override
    public boolean set(T value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable failure) {
        return super.setException(failure);
    }
}
