/*
 * Runs a stored handler on a stored item when execute is called, by routing a fixed id through
 * doDispatch. The dispatcher passed to the constructor is not kept. Ids whose remainder matches no
 * case here go on to the superclass dispatch.
 */
package app.util;

public class ActionRunnerAdapter extends ClientBaseTask {
    public final ResultHandler handler;
    public final NamedItem item;

    public ActionRunnerAdapter(ObserverRegistry2 dispatcher, ResultHandler handler, NamedItem item) {
        super();
        this.handler = handler;
        this.item = item;
    }

    @Override
    public void execute() {
        this.doDispatch(350527);
    }

    private Object doDispatch(int id, Object... args) {
        // The modulus is mixed with SeedCipherState.seedMask() at run time, so which case an id
        // reaches depends on that mask.
        int caseId = id % (0xc90034ea ^ SeedCipherState.seedMask());
        switch (caseId) {
            case 1: {
                this.handler.accept(this.item);
                return null;
            }
        }
        return super.dispatch(caseId, args);
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }
}
