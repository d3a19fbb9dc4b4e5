package app.util;

public abstract class Task2 extends ClientBaseTask {

    /**
     * Public and mutable, so a direct write skips setPriority.
     */
    public int priority;

    // Routes an operation code to its implementation, passing unknown codes to the base class.
    private Object handle(int opcode, Object...args) {
        int code = opcode % (0xc90034ea ^ SeedCipherState.get());
        switch (code) {
            case 2:
                // Unboxing throws NullPointerException on a null argument.
                priority = (Integer)args[0];
                break;
            default:
                // The base class receives the reduced code, not the original opcode.
                return super.dispatch(code, args);
            // These codes return null without changing any state.
            case 3:
            case 5:
            case 6:
            case 7:
                break;
            case 4:
                return priority;
        }
        return null;
    }

    /**
     * The work of the task, which the task that forwards to it runs.
     */
    public abstract void onRun();

    public void setPriority(int priority) {
        handle(0x4750B, priority);
    }

    public void start() {
        handle(0x3E40);
    }

    public int getPriority() {
        return (Integer)handle(0x5D5BC);
    }

    public void pause() {
        handle(0x436D1);
    }

    public void resume() {
        handle(0x6CEB2);
    }

    public void stop() {
        handle(0x6CEB3);
    }

    @Override
    public Object dispatch(int opcode, Object...args) {
        return handle(opcode, args);
    }

}
