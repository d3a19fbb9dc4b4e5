/*
 * Holds a timer's interval, enabled and running flags and a scheduler task, which start posts to a
 * worker after intervalMs milliseconds and stop cancels. Instance calls pass through handle and
 * the static accessors through dispatchStatic, each picking a case from the id reduced modulo a
 * DispatchKey-derived value. Posting and cancelling take the instance lock so the running check
 * and its update happen together.
 */
package app.util;

public class RepeatingTimer {
		private static final String label;

		public long intervalMs = 1000L;

		public boolean enabled = true;

		public boolean running = false;

		public ClientBaseTask scheduler = new ClientTaskRunner(this);

		// Decodes the label string
		static {
			int key = 0x4850938a ^ 0xb7af7b6d;
			int key2 = 0x5eaa3a1e ^ 0xb911fbf ^ 0xaac4dbf5;
			int hash = ClassHashes.value();
			// (a | b) & (~a | ~b) equals a ^ b, so shift is the hash XORed with key, cut to 16
			// bits.
			short shift = (short) ((hash | key) & (~hash | ~key));
			int hash2 = ClassHashes.value();
			short step = (short) ((hash2 | key2) & (~hash2 | ~key2));
			int[] codes = new int["8".length()];
			CodePointReader reader = new CodePointReader("8");
			int index = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharCodec codec = CharCodec.of(c);
				// Multiplication binds before ^, so each code point drops by index * step XORed
				// with shift.
				codes[index] = codec.encode(codec.decode(c) - (index * step ^ shift));
				index++;
			}
			label = new String(codes, 0, index);
		}

		public static boolean isEnabled(RepeatingTimer timer) {
			return (Boolean) dispatchStatic(164648, timer);
		}

		public static boolean isRunning(RepeatingTimer timer) {
			return (Boolean) dispatchStatic(116850, timer);
		}

		public static ClientBaseTask getScheduler(RepeatingTimer timer) {
			return (ClientBaseTask) dispatchStatic(308047, timer);
		}

		public static long getIntervalMs(RepeatingTimer timer) {
			return (Long) dispatchStatic(185895, timer);
		}

		public static Object dispatchStatic(int id, Object... args) {
			// Unmatched remainders give null, which the unboxing casts in the typed accessors
			// would turn into a NullPointerException.
			switch (id % (0xc90034ea ^ DispatchKey.value())) {
				case 7: return ((RepeatingTimer) args[0]).enabled;
				case 8: return ((RepeatingTimer) args[0]).running;
				case 9: return ((RepeatingTimer) args[0]).scheduler;
				case 10: return ((RepeatingTimer) args[0]).intervalMs;
				default: return null;
			}
		}

		public void start() {
			handle(15934);
		}

		public void stop() {
			handle(15937);
		}

		public void setIntervalMs(long ms) {
			handle(217753, ms);
		}

		public void setEnabled(boolean enabled) {
			handle(159333, enabled);
		}

		public Object dispatch(int id, Object... args) {
			return handle(id, args);
		}

		private Object handle(int id, Object... args) {
			switch (id % (0xc90034ea ^ DispatchKey.value())) {
				case 1:
					synchronized (this) {
						// Leaving early when already running keeps a second start from posting the
						// task twice.
						if (running) {
							break;
						}
						ServiceRegistry.getInstance().postToWorkerDelayed(scheduler, intervalMs);
						running = true;
						break;
					}
				case 2:
					intervalMs = (Long) args[0];
					break;
				case 3:
					enabled = (Boolean) args[0];
					break;
				case 4:
					synchronized (this) {
						// Only a running timer calls cancelWorker, so a repeated stop does
						// nothing.
						if (!running) {
							break;
						}
						ServiceRegistry.getInstance().cancelWorker(scheduler);
						running = false;
						break;
					}
				default:
					return null;
			}
			return null;
		}

	}
