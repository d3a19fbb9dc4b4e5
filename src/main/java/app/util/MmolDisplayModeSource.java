package app.util;

import com.fendaria.cgm.activities.MmolUtil;

import java.util.function.BooleanSupplier;

/** Tells whether glucose shows in mmol/L (else mg/dL), as the app's unit setting says. */
public enum MmolDisplayModeSource implements BooleanSupplier {
    INSTANCE;

    @Override
    public boolean getAsBoolean() {
        return MmolUtil.usesMmol();
    }
}
