/*
 * Turns a serialized byte array into a ReadExerciseRouteRequest by parsing it as the protocol
 * buffer request message and wrapping the parsed message. As a one-argument Kotlin function it has
 * two invoke methods, and both go through handle. handle picks a case from the id modulo a value
 * read at run time and sends unknown ids to the superclass dispatch.
 */
package app.util;

import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.request.ReadExerciseRouteRequest;

public final class ExerciseRouteRequestParser extends Lambda implements Function1 {

    public ExerciseRouteRequestParser() {super(1);}

    public final ProtoParcelable invoke(byte[] it) {return ((ProtoParcelable)handle(196508,it));}

    private Object handle(int $$id,Object... $$args) {int caseId = $$id%(0xc90034ea^SeedCipherState.constant()); Object $$res=null;switch(caseId) {case 1:
    byte[] it = (byte[])$$args[0];
    int paramSeed = SecureRandomSource2.nextValue();
    // The input array must be non-null; the Kotlin parameter check throws before any parsing
    // starts.
    Intrinsics.checkNotNullParameter(it,ByteCodec.lookupString("",((short)((paramSeed|27190)&(~paramSeed|~27190))),((short)(SecureRandomSource2.nextValue()^0x275d))));
    RequestProto.ReadExerciseRouteRequest proto = null;
    try {
        // Malformed or truncated bytes make parseFrom throw. An empty array parses to a message
        // whose fields all hold their defaults.
        proto = RequestProto.ReadExerciseRouteRequest.parseFrom(it);
    } catch (java.io.IOException e) {
        // the parser's failure goes to the caller as it is
        BufferCodec.sneakyThrow(e);
    }
    int seed1 = SeedCipherState.constant();
    int seed2 = SeedCipherState.constant();
    String testvar = BufferCodec.decodeLookupString("",((short)((seed1 | 0x1c7c)&(~seed1|~7292))),((short)((seed2 | 0x3fd1)&(~seed2|~16337))));
    // Asserts that the parsed message is non-null before it is wrapped in the request object.
    Intrinsics.checkNotNullExpressionValue(proto,testvar);
    $$res= (new ReadExerciseRouteRequest(proto));
    break;
case 2325:
    // Re-enters the typed invoke, which dispatches again under its own id.
    $$res=invoke((byte[])$$args[0]);
    break;
default:$$res= super.dispatch(caseId,$$args);}return ($$res);}

    @Override
    public Object invoke(Object p1) {return handle(81990,p1);}

    @Override
    public Object dispatch(int $$id,Object... $$args) {return handle($$id,$$args);}
}
