/*
 * Unchecked exception that carries only a message, so throwing it needs no throws clause.
 */
package com.fendaria.cgm.test;

public class TestException extends RuntimeException {

    public TestException(String msg) {
        super(msg);
    }
}
