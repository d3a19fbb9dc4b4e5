/*
 * Pairs a request type with a string payload and stamps each new instance with a number taken from
 * a shared static counter. The one-argument constructor passes an empty payload.
 */
package com.fendaria.cgm.test.api;

public class TestRequest {

    /**
     * Payload depending on the requestType.
     * 
     */
    public String getPayload() {
        return payload;
    }
    public String payload;

    /**
     * Received TestRequestType request.
     */
    public TestRequestType getRequest() {
        return request;
    }
    public TestRequestType request;

    public long getSequenceNumber() {
        return sequenceNumber;
    }
    public long sequenceNumber;
    
    public static long s_sequenceNumber = 0;

    public TestRequest(TestRequestType request) {
        this(request, "");
    }

    public TestRequest(TestRequestType request, String payload) {
        this.sequenceNumber = getNextSequenceNumber();
        this.request = request;
        this.payload = payload;
    }

    /**
     * @return Unique and increasing sequence number for each request.
     */
    private static long getNextSequenceNumber() {
        // Locking on the class makes the increment and the read one step, so constructors running
        // on different threads get distinct numbers; the first request gets 1.
        synchronized (TestRequest.class) {
            s_sequenceNumber++;
            return s_sequenceNumber;
        }
    }
}
