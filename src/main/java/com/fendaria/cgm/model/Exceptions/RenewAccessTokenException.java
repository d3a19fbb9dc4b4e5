/*
 * Unchecked exception with no fields or constructors of its own.
 */
package com.fendaria.cgm.model.Exceptions;

public class RenewAccessTokenException extends RuntimeException {
}
