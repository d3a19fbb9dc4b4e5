/*
 * A singleton one-argument Function that turns a permission name into an androidx.health client
 * Permission. invoke passes its argument to buildPermission. That method null-checks the name,
 * builds a PermissionProto.Permission message holding it, null-checks the built message and wraps
 * it. Both check messages are built at call time from embedded strings. Keys that match no case go
 * to the superclass dispatch.
 */
package app.util;

import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.MessageLite;
import androidx.health.platform.client.proto.PermissionProto;

public final class PermissionFactory extends FunctionBase implements Function {
    public static final PermissionFactory INSTANCE = new PermissionFactory();

    PermissionFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return (Object) buildPermission(241320, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return buildPermission(i, objArr);
    }

    // Picks the branch from the key taken modulo the runtime seed.
    private Object buildPermission(int i, Object... objArr) {
        int key = i % (0xc90034ea ^ SeedCipherState.current());
        switch (key) {
            case 2325: {
                String strInvoke = (String) (Object) objArr[0];
                int iValue = ConstantSourceF.value();
                short shift = (short) ((iValue | 0x1431) & (~iValue | ~5169));
                // Decode the obfuscated string code point by code point
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasMore()) {
                    int codePoint = reader.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    short[] table = StringDecryptor.KEY;
                    short tableValue = table[length % table.length];
                    // offset is shift plus the index, by the identity (a & b) + (a | b) = a + b.
                    // From each value the code subtracts offset xor a KEY entry, where (t | o) &
                    // (~t | ~o) is t ^ o. KEY entries cycle by index, so index 5 with a KEY of
                    // length 4 uses KEY[1].
                    int offset = (shift & length) + (shift | length);
                    chars[length] = codec.fromValue(value - ((tableValue | offset) & (~tableValue | ~offset)));
                    length++;
                }
                Intrinsics.checkNotNullParameter(strInvoke, new String(chars, 0, length));
                // build() is held as MessageLite, and the later cast back to
                // PermissionProto.Permission matches the builder it came from.
                MessageLite message = PermissionProto.Permission.newBuilder().setPermission(strInvoke).build();
                int iSeed = SeedSource.seed();
                short base = (short) (~-505 & iSeed | ~iSeed & ~0x1f8);
                int[] chars1 = new int[""
                        .length()];
                CodePointReader reader1 = new CodePointReader("");
                int length1 = 0;
                while (reader1.hasMore()) {
                    int codePoint = reader1.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // sum starts at twice base plus the index, and the loop below adds value to
                    // it. For example, base 2, index 1 and value 10 give 15.
                    int sum = base + base + length1;
                    // Add without the + operator: xor for the sum, carry shifted left
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars1[length1] = codec.fromValue(sum);
                    // The same carry loop adds 1 to length1. For example, 3 (011) becomes 4 (100)
                    // after three rounds, when the carry reaches zero.
                    int carry = 1;
                    while (carry != 0) {
                        int next = length1 ^ carry;
                        carry = (length1 & carry) << 1;
                        length1 = next;
                    }
                }
                Intrinsics.checkNotNullExpressionValue(message, new String(chars1, 0, length1));
                PermissionProto.Permission proto = (PermissionProto.Permission) message;
                // The built proto is passed straight to the Permission constructor.
                return new Permission(proto);
            }
            default:
                return super.dispatch(key, objArr);
        }
    }
}
