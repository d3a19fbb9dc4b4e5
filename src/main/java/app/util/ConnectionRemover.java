/*
 * A Runnable that, when its step matches, removes the held connection from its owner's
 * mConnections by the holder's key.
 */
package app.util;

public class ConnectionRemover implements Runnable {
    public final ConnectionRecord connection;

    public ConnectionRemover(ConnectionRecord connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        runStep(163054);
    }

    public Object dispatch(int i, Object... objArr) {
        return runStep(i, objArr);
    }

    private Object runStep(int i, Object... objArr) {
        // The divisor comes from SeedCipherState.value() XOR a constant, so the chosen case
        // depends on that state; other remainders do nothing.
        switch (i % (0xc90034ea ^ SeedCipherState.value())) {
            case 3724:
                this.connection.owner.mConnections.remove(((ConnectionHolder) this.connection.holder).key());
                return null;
            default:
                return null;
        }
    }
}
