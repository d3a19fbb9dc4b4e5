package app.util;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

// The adapter that a host runs in place of a task.
public class TaskAdapterTest {

    @Test
    public void runningTheAdapterRunsTheTasksWork() {
        boolean[] ran = {false};
        Task2 task = new Task2() {
            @Override
            public void onRun() {
                ran[0] = true;
            }
        };

        new TaskAdapter(null, task).run();

        assertTrue(ran[0]);
    }
}
