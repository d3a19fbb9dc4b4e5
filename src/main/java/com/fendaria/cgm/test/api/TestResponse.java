package com.fendaria.cgm.test.api;

import android.util.Log;

/**
 * The answer of the test server to a TestRequest; TestService sends it back as JSON.
 */
public class TestResponse {

    public boolean m_success;
    public String m_message;
    public String m_error;

    public TestResponse(boolean success, String message, String error) {
        m_success = success;
        m_message = message;
        m_error = error;
    }

    /**
     * A failed request: the message and, when there is one, the stack trace of the error.
     */
    public static TestResponse failure(String message, Throwable error) {
        return new TestResponse(false, message, error == null ? null : Log.getStackTraceString(error));
    }
}
