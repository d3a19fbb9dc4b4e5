/*
 * Completes a SettableFuture with the outcome of a permission request. onError converts the
 * ErrorStatus into an exception through HealthErrorMapper and fails the future. onSuccess turns
 * each Permission into its proto and completes the future with a set of them. Both paths
 * null-check their argument against a parameter name that is built at runtime from seed-derived
 * values.
 */
package app.util;

import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.permission.Permission;

import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import androidx.health.platform.client.proto.PermissionProto;

public final class PermissionGrantCallback extends CallbackBase {
    public final SettableFuture<Set<PermissionProto.Permission>> resultFuture;

    public PermissionGrantCallback(SettableFuture<Set<PermissionProto.Permission>> resultFuture) {
        super();
        // The name passed to the null check comes from StringDecryptor with a seed-derived key.
        // The check throws if resultFuture is null.
        int seed = ConstantPoolB.value();
        Intrinsics.checkNotNullParameter(
                resultFuture,
                StringDecryptor.decodeStringA("", (short) (~12988 & seed | ~seed & 0x32bc)));
        this.resultFuture = resultFuture;
    }

    private Object dispatchCallback(int opcode, Object... args) {
        int selector = opcode % (0xc90034ea ^ SeedCipherState.currentSeed());
        switch (selector) {
            case 2893:
                ErrorStatus errorStatus = (ErrorStatus) args[0];
                int seed1 = ConstantPoolB.value();
                int seed2 = ConstantPoolB.value();
                Intrinsics.checkNotNullParameter(
                        errorStatus,
                        NameDecoder.decodeName(
                                "", (short) ((seed1 | 0x763b) & (~seed1 | ~30267)), (short) (~19363 & seed2 | ~seed2 & 0x4ba3)));
                // Fails the future. SettableFuture ignores any later set or setException once it
                // is done.
                this.resultFuture.setException(HealthErrorMapper.toException(errorStatus));
                return null;
            case 3150:
                Iterable iterable = (List) args[0];
                // Decodes the parameter name for the null check
                short shift = (short) (SeedCipherState.currentSeed() ^ 0x2c73);
                String encoded = "".toString();
                int[] codePoints = new int[encoded.length()];
                CodePointIterator codePointIterator = new CodePointIterator(encoded);
                int count = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shifted = codec.shiftedValue(codePoint);
                    int next = count + 1;
                    // (shift & count) + (shift | count) equals shift + count. For example, shift 3
                    // and count 2 give 2 + 3 = 5. The loop below adds shifted to that sum with XOR
                    // and carry, so each output value is codec value plus shift plus position.
                    int sum = (shift & count) + (shift | count);
                    while (shifted != 0) {
                        int partial = sum ^ shifted;
                        shifted = (sum & shifted) << 1;
                        sum = partial;
                    }
                    codePoints[count] = codec.toCharValue(sum);
                    count = next;
                }
                Intrinsics.checkNotNullParameter(iterable, new String(codePoints, 0, count));
                SettableFuture<Set<PermissionProto.Permission>> settableFuture = this.resultFuture;
                Iterable<Permission> $this$map$iv = iterable;
                // Presizes the list to the input's size when it is a Collection, otherwise to 10.
                Collection<PermissionProto.Permission> $this$mapTo$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (Permission item$iv$iv : $this$map$iv) {
                    PermissionProto.Permission p$iv = item$iv$iv.getProto();
                    $this$mapTo$iv$iv.add(p$iv);
                }
                // LinkedHashSet drops duplicate protos and keeps the order in which each was first
                // seen.
                Set protoSet = new LinkedHashSet<>($this$mapTo$iv$iv);
                settableFuture.set(protoSet);
                return null;
            default:
                // Selectors not handled here go to CallbackBase.dispatch.
                return super.dispatch(selector, args);
        }
    }

    @Override
    public void onError(ErrorStatus errorStatus) {
        dispatchCallback(156912, errorStatus);
    }

    @Override
    public void onSuccess(List<Permission> list) {
        dispatchCallback(24394, list);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCallback(opcode, args);
    }
}
