/*
 * Provides one shared scheduler built on SchedulerBase, using the pool sizes, keep-alive time and
 * name from SchedulerDefaults. Every public override passes a fixed label to dispatchLocal.
 * dispatchLocal reduces the label modulo a value computed from ConstantsHolder and picks a case
 * from the result. Any reduced label with no case here goes to the base class's dispatch, so
 * close, shutdown and toString all depend on that computed divisor.
 */
package app.util;

public final class DefaultScheduler extends SchedulerBase {
    /**
     * Created eagerly, and the constructor is private, so this field holds the only instance.
     */
    public static final DefaultScheduler INSTANCE = new DefaultScheduler();
    private DefaultScheduler() {
        super(
                SchedulerDefaults.CORE_POOL_SIZE,
                SchedulerDefaults.MAX_POOL_SIZE,
                SchedulerDefaults.IDLE_WORKER_KEEP_ALIVE_NS,
                SchedulerDefaults.DEFAULT_SCHEDULER_NAME
        );
    }

    private Object dispatchLocal(int i, Object... args) {
        // Case numbers only have meaning after this reduction, because the divisor is mixed with
        // ConstantsHolder.value() at run time.
        int code = i % (0xC90034EA ^ ConstantsHolder.value());
        var result = switch (code) {
            default -> super.dispatch(code, args);
            case 678 -> { throw new UnsupportedOperationException(ByteCodec.decode("",
                    (short) (ConstantPoolC.value() ^ 0xffffec20),
                    (short) ~(ConstantPoolC.value() ^ 0x3c96))
            );
        }
            case 11 -> {
                // This calls super.close() rather than close(), because this class's close()
                // routes back into dispatchLocal.
                super.close();
                yield null;
            }
            case 4 -> {
                var parallelism = (int) args[0];
                // The value is validated first. A limited view from the base class is returned
                // only below CORE_POOL_SIZE: with a core size of 8, a request of 4 gets a limited
                // view, while 8 gets this scheduler itself.
                ParallelismChecks.checkParallelism(parallelism);
                yield parallelism < SchedulerDefaults.CORE_POOL_SIZE ? super.limitedParallelism(parallelism) : (ServiceBase) this;
            }
            case 4422 -> {
                // decodes the scheduler's display name
                short base = (short) (StringSeed.value() ^ 0xc8d);
                short offset = (short) (StringSeed.value() ^ 0x5b25);
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Each code point is shifted down by base plus its index plus offset in the
                    // mapper's value space and then mapped back, so the shift grows by one per
                    // position.
                    codes[index] = mapper.fromValue(value - (base + index) - offset);
                    index++;
                }
                yield new String(codes, 0, index);
            }
        };

        return result;
    }

    @Override
    public void close() {
        dispatchLocal(468046);
    }

    @Override
    public ServiceBase limitedParallelism(int parallelism) { return (ServiceBase)dispatchLocal(132779, parallelism); }

    public final void shutdown$kotlinx_coroutines_core() {
        dispatchLocal(196518);
    }

    @Override
    public String toString() {
        return (String) dispatchLocal(514278);
    }

    @Override
    public Object dispatch(int label, Object... args)
    {
        return this.dispatchLocal(label, args);
    }
}
