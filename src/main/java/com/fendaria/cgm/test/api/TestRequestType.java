package com.fendaria.cgm.test.api;

/**
 * The request a TestRequest carries to the test server.
 * No code in the app names one of its values.
 */
public enum TestRequestType {
}
