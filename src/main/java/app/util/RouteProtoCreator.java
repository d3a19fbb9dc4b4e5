package app.util;

import androidx.health.platform.client.exerciseroute.ExerciseRoute;
import androidx.health.platform.client.proto.DataProto;

/** Reads an exercise route from the bytes that a parcel hands over through shared memory. */
public final class RouteProtoCreator extends Lambda implements Function1 {

    public RouteProtoCreator() {
        super(1);
    }

    public final ExerciseRoute invoke(byte[] bytes) {
        DataProto.DataPoint.SubTypeDataList proto = null;
        try {
            proto = DataProto.DataPoint.SubTypeDataList.parseFrom(bytes);
        } catch (java.io.IOException e) {
            // the parser's failure goes to the caller as it is
            BufferCodec.sneakyThrow(e);
        }
        return new ExerciseRoute(proto);
    }

    @Override
    public Object invoke(Object p1) {
        return invoke((byte[]) p1);
    }
}
