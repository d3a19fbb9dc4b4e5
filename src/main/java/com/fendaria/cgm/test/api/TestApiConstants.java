package com.fendaria.cgm.test.api;

public final class TestApiConstants {
    public static final int TEST_PORT = 4343;
    
    private TestApiConstants() {
        // prevent this class from being instantiated
    }
}
