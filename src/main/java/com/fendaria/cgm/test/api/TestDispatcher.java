package com.fendaria.cgm.test.api;

/**
 * Responsible for dispatching test requests to the appropriate logic handlers in the test server
 *
 */
public interface TestDispatcher {

    /**
     * Dispatches the test request to the appropriate logic handler.
     */
    TestResponse dispatch(TestRequest request);
}
