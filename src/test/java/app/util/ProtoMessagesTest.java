/*
 * Checks the hand-built message classes. A delete request builder keeps its uid and client-id
 * lists separate, a built request is not changed by later edits to its builder, and parsing
 * refuses bad bytes with InvalidInputException.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import org.junit.Test;

/** The message copies the Health Connect requests are built from: builders and parsing. */
public class ProtoMessagesTest {

    @Test
    public void deleteRequestKeepsUidsAndClientIdsApart() {
        DataMessage uid = DataMessage.newBuilder().setId("u").build();
        DataMessage clientId = DataMessage.newBuilder().setId("c").build();
        IdListBuilder builder = DeleteDataRequestProto.newBuilder().addUids(uid).addClientIds(clientId);
        DeleteDataRequestProto request = builder.build();
        // Merging the built request appends its one uid and one client id to the builder's own,
        // which gives 2 of each before the removal.
        builder.mergeFrom(request);
        builder.removeUids(0);

        // The request still holds one uid, the very instance that was added, so the later merge
        // and removal on the builder did not reach it.
        assertEquals(1, request.getUidsCount());
        assertSame(uid, request.getUids(0));
        assertEquals("c", request.getClientIds(0).getId());
        assertEquals(1, builder.getUidsCount());
        assertEquals(2, builder.getClientIdsCount());
    }

    @Test
    public void parsingRejectsTruncatedAndMalformedInput() {
        // Read as protobuf wire format, these bytes are a length-delimited field whose length of 5
        // runs past the end, a varint whose continuation bit has no following byte, and a zero
        // tag.
        byte[][] inputs = {{0x0a, 0x05, 0x01}, {0x08, (byte) 0x80}, {0x00}};
        for (byte[] input : inputs) {
            try {
                DeleteDataRequestProto.parseFrom(input);
                fail();
            } catch (InvalidInputException expected) {
            }
        }
    }
}
