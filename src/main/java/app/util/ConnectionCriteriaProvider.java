package app.util;

/**
 * Gives the communication loop the transmitter session to connect with: the transmitter, its
 * commands and what to read from it.
 */
public interface ConnectionCriteriaProvider {
    TransmitterSession2 getConnection();
}
