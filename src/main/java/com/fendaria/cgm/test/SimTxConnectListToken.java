/*
 * Captures the generic type ArrayList<SimTxConnect> at runtime through a Guava TypeToken subclass;
 * the constructor keeps nothing from owner.
 */
package com.fendaria.cgm.test;

import com.fendaria.cgm.test.api.SimTxConnect;
import com.google.common.reflect.TypeToken;

import java.util.ArrayList;

public class SimTxConnectListToken extends TypeToken<ArrayList<SimTxConnect>> {
    public SimTxConnectListToken(TestController owner) {}
}
