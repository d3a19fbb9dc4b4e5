/*
 * TaskContext with a fixed int mode set at construction. One dispatcher case returns that mode and
 * another does nothing and returns null. Both are reached by the code modulo a divisor from
 * SeedCipherState.constant().
 */
package app.util;

public final class TaskMode implements TaskContext {

  /**
   * Set once by the constructor and never changed, so every read reports the same mode.
   */
  public final int mode;

  public TaskMode(int mode) {
    this.mode = mode;
  }

  // Runs the operation selected by the code modulo the seeded divisor
  private Object dispatch(int op, Object ... args) {
    switch (op % (0xc90034ea ^ SeedCipherState.constant())) {
      case 486: {
        return null;
      }
      case 1962: {
        return this.mode;
      }
    }
    return null;
  }

  @Override
  public void afterTask() {
    this.dispatch(149194, new Object[0]);
  }

  @Override
  public int getTaskMode() {
    return (Integer) this.dispatch(33828, new Object[0]);
  }

  @Override
  public Object Build(int op, Object ... args) {
    return this.dispatch(op, args);
  }
}
