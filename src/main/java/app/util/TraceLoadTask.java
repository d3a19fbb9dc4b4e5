/*
 * Runs the configured TextInputTarget's load inside a trace section. run sends a fixed command to
 * handle, whose case builds the section name and wraps the load.
 */
package app.util;

import androidx.core.os.TraceCompat;

/**
 * Task which loads the configured instance inside a trace section.
 */
public class TraceLoadTask implements Runnable {

    private Object handle(int cmd, Object... args){
        switch (cmd % (0xc90034ea ^ ConstantsHolder.value())){
            default: return null;
            case 3724: {
                int val = ConstantPoolF.value();
                // The section name comes from CharCodec.decode of the literal with a key built
                // from ConstantPoolF.value().
                String sectionName = CharCodec.decode("",
                        (short) (~22461 & val | ~val & 0x57bd));
                try {
                    TraceCompat.beginSection(sectionName);
                    // When no target is configured, only an empty section is recorded.
                    if (TextInputTarget.isConfigured()) {
                        TextInputTarget.get().load();
                    }
                } finally {
                    // Ending the section in finally keeps begin and end paired even if load
                    // throws.
                    TraceCompat.endSection();
                }
                return null;
            }
        }
    }

    @Override
    public void run(){ handle(295829); }

    public Object dispatch(int cmd, Object... args){
        return handle(cmd,args);
    }
}
