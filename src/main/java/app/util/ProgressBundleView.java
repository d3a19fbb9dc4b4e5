/*
 * Reads a progress float from the inherited mBundle under a key name decoded at run time, and
 * returns it boxed through doDispatch. Other ids fall through to the superclass dispatch.
 */
package app.util;

public final class ProgressBundleView extends ProgressViewBase {

    public float getProgress() {
        return (Float)(this.doDispatch(53112));
    }

    private Object doDispatch(int id, Object... args) {
        int caseId = id % (0xc90034ea ^ SeedCipherState.seedMask());
        switch (caseId) {
            case 2: {
                int seed = SeedCipherState.seedMask();
                return Float.valueOf(this.mBundle.getFloat(NameDecoder.decodeName("", (short) ((seed | 0x5a0c) & (~seed | ~23052)))));
            }
        }
        return super.dispatch(caseId, args);
    }

    @Override
    public Object dispatch(int label, Object... args) {
        return doDispatch(label, args);
    }
}
