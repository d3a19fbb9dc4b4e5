package com.fendaria.cgm.test;

/**
 * The test hooks' interceptor of the Share web service, which CgmApplication creates and hands to
 * the service configuration. The app's code calls nothing on it.
 */
public class ShareWSInterceptor {
}
