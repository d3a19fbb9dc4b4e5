/*
 * Runnable that hands its Task to TaskRunner.execute when run. run goes through handleCommand with
 * a fixed code, whose remainder under the ConstantsHolder key picks the case.
 */
package app.util;

public final class RunnableTask2 implements Runnable {
    public final Task target;

    public RunnableTask2(Task target) {
        this.target = target;
    }

    @Override
    public final void run() {
        handleCommand(460470, new Object[0]);
    }

    // Selects the operation by the command code modulo a runtime key.
    private Object handleCommand(int i, Object... cmd) {
        switch (i % (ConstantsHolder.getConstant() ^ 0xc90034ea)) {
            // Any other remainder makes run return without executing the task.
            case 3724:
                TaskRunner.execute(target);
                return null;
            default:
                return null;
        }
    }

    public Object dispatchCommand(int i, Object... cmd) {
        return handleCommand(i, cmd);
    }
}
