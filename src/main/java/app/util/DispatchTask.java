/*
 * Runnable that, when run, hands its stored CancelSignal and TransitionOperation to target's
 * process method, with target cast to CancellationDelegate. Both run and dispatch go through
 * handle, which picks its branch by the key modulo a seed-derived divisor; keys that match no
 * branch return null.
 */
package app.util;

public class DispatchTask implements Runnable {
   public final ConfigMarker target;
   public final CancelSignal request;
   public final TransitionOperation operation;
   
   private Object handle(int i, Object... objArr) {
		switch (i % (0xC90034EA ^ SeedCipherState.mixSeed())) {
		case 3724 : {
			((CancellationDelegate) target).process(request, operation);
	        return null;
		}
			
		default : {
			        return null;
			    }
		}
	}

	@Override
	public void run() {
			handle(311762);
	}

	public Object dispatch(int key, Object... objs) {
			return handle(key, objs);
	}
	
   public DispatchTask(ConfigMarker target, CancelSignal cancellationSignal, TransitionOperation result) {
      this.target = target;
      this.request = cancellationSignal;
      this.operation = result;
   }
}
