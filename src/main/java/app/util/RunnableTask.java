/*
 * Wraps a Runnable as a task that carries its submission time and task context. One case of the
 * dispatcher runs the block and then notifies the context. Another builds a description from the
 * block's class name and hex address, the submission time and the context. Ids matching no case go
 * to the superclass invoke with the reduced value.
 */
package app.util;

import android.support.v4.media.a;

public final class RunnableTask extends TaskBase {
    public final Runnable block;

    public RunnableTask(Runnable block, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        this.block = block;
    }

    @Override
    public void run() {
        dispatch(163054);
    }

    @Override
    public String toString() {
        return (String) dispatch(514278);
    }

    @Override
    public Object invoke(int method, Object... arguments) {
        return dispatch(method, arguments);
    }

    // Each call id is reduced by a runtime key to select its case
    private Object dispatch(int method, Object... arguments) {
        int reduced = method % (0xc90034ea ^ SwitchKey.value());
        switch (reduced) {
            case 3724:
                // afterTask sits in finally, so the context hears that the task ended even when
                // the block throws, and the exception still propagates.
                try {
                    block.run();
                } finally {
                    taskContext.afterTask();
                }
                return null;
            case 4422:
                int prefixKey = TextKey.value();
                // Starts from a prefix string, then appends the block's simple class name and hex
                // address in name@hex form.
                StringBuilder builder = a.w(NameDecoder.decodeWithKey("", (short) ~(prefixKey ^ 0x7155)))
                        .append(ObjectDebug.getClassSimpleName(block))
                        .append('@')
                        .append(ObjectDebug.getHexAddress(block));
                short offset = (short) (SwitchKey.value() ^ 0x4cc3);
                short step = (short) (SwitchKey.value() ^ 0x1d72);
                // Decode the obfuscated text one code point at a time
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - ((count * step) ^ offset));
                    count++;
                }
                String decodedText = new String(codes, 0, count);
                // The same decoded text goes before the submission time and again before the
                // context, and a closing ']' ends the description.
                return builder.append(decodedText)
                        .append(submissionTime)
                        .append(decodedText)
                        .append(taskContext)
                        .append(']')
                        .toString();
        }
        // Ids matching no case here are handed to the superclass invoke, already reduced.
        return super.invoke(reduced, arguments);
    }
}
