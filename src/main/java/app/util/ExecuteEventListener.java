/*
 * A callback that is told when an ExecuteEvent starts, with a selector-based dispatch entry point.
 */
package app.util;

public interface ExecuteEventListener {
    void onExecuteEventStart(ExecuteEvent executeEvent);

    Object dispatch(int selector, Object... args);
}
