/*
 * Runnable that asks its CancelSignal to start a postponed enter transition, reached through a
 * selector switch whose default case does nothing.
 */
package app.util;

public class PostponedTransitionRunnable implements Runnable {
  /**
   * Set once at construction; the transition case dereferences it without a null check.
   */
  public final CancelSignal cancelSignal;

  PostponedTransitionRunnable(CancelSignal cancelSignal) {
    this.cancelSignal = cancelSignal;
  }

  // Selectors are reduced modulo a runtime key before choosing the member body.
  private Object dispatchRun(int selector, Object... args){
    switch(selector%(0xC90034EA^SeedCipherState.value())){
      case 3724:{
          this.cancelSignal.startPostponedEnterTransition();
      return null;
      }
      default:{
        return null;
      }
     }

  }

  @Override
  public void run() {
    dispatchRun(0x5CF85);
  }

public Object dispatch(int selector, Object... args){
  return dispatchRun(selector,args);
}
}
