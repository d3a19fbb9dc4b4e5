/*
 * Turns screen-related broadcasts into tech-support interaction records. onReceive hands the
 * context and intent to dispatchOverride, which matches the action against three decoded action
 * strings and sets an index for the match. It then records ScreenOff, ScreenOn or UserPresent
 * through TechSupportLogger and writes a debug line under one shared tag. Actions that match none
 * of the three leave the index at -1 and record nothing.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fendaria.cgm.component_provider.CgmService;
import com.fendaria.cgm.model.enums.InteractionType;
import com.fendaria.cgm.model.enums.TechSupportActivityType;
import com.fendaria.cgm.tech_support_logger.TechSupportLogger;

import java.util.Objects;

public class ScreenStateReceiver
        extends BroadcastReceiver {
    /**
     * The receiver holds no fields, so each broadcast is handled independently of earlier ones.
     */
    public ScreenStateReceiver(CgmService service) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.dispatchOverride(345217, context, intent);
    }

    public Object dispatchOverride(int seed, Object... args) {
        // Only remainder 2 does work here. The divisor comes from a constant XORed with
        // SeedCipherState.seed(), as in the other dispatch methods.
        switch (seed % (0xC90034EA ^ SeedCipherState.seed())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                String action = intent.getAction();
                // An intent without an action throws NullPointerException here instead of being
                // treated as unmatched.
                Objects.requireNonNull(action);
                int actionIndex = -1;
                // The hash only narrows the candidates. Each case still compares the full string
                // with equals, so a different action that shares the hash leaves actionIndex at
                // -1.
                switch (action.hashCode()) {
                    case -2128145023: {
                        int n = SeedCipherState.seed();
                        // The expression (n | c) & (~n | ~c) equals n XOR c, here with c = 0x1648,
                        // and the result is truncated to 16 bits to form the key.
                        short key = (short) ((n | 0x1648) & (~n | ~5704));
                        int[] codes = new int["".length()];
                        CodePointScanner scanner = new CodePointScanner("");
                        int length = 0;
                        while (scanner.hasNext()) {
                            int codePoint = scanner.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            int value = mapper.decode(codePoint);
                            // mask is key XOR length, so each position uses a different key. (mask
                            // & value) + (mask | value) equals mask + value; for example, mask 3
                            // and value 5 give 1 + 7 = 8.
                            int mask = (key | length) & (~key | ~length);
                            codes[length] = mapper.encode((mask & value) + (mask | value));
                            length++;
                        }
                        if (!action.equals(new String(codes, 0, length))) break;
                        actionIndex = 0;
                        break;
                    }
                    case -1454123155: {
                        short key = (short) (SeedProvider.seed() ^ 0xfffff49c);
                        int n = SeedProvider.seed();
                        String string3 = StringDecryptor.decodeKey("", key, (short) (~-4128 & n | ~n & ~0x101f));
                        if (!action.equals(string3)) break;
                        actionIndex = 1;
                        break;
                    }
                    case 823795052: {
                        int n = SeedSupplier.seed();
                        int n2 = SeedSupplier.seed();
                        String string4 = BinaryUtils.decodeBytesString("", (short) ((n | 0x5200) & (~n | ~20992)), (short) (~22511 & n2 | ~n2 & 0x57ef));
                        if (!action.equals(string4)) break;
                        actionIndex = 2;
                        break;
                    }
                    default:
                        break;
                }
                // The tag is decoded once, before the second switch, so all three branches log
                // under the same tag. It is decoded even when no action matched.
                int tagSeed = SeedGenerator.nextSeed();
                int tagMask = SeedGenerator.nextSeed();
                String tag = CompatUtils.decodeCompat("", (short) ((tagSeed | 0xffffd1ce) & (~tagSeed | ~-11826)), (short) ((tagMask | 0xffff8598) & (~tagMask | ~-31336)));
                switch (actionIndex) {
                    case 0: {
                        TechSupportLogger.logInteraction(TechSupportActivityType.Interaction, InteractionType.ScreenOff);
                        int n = ConstantSourceF.constant();
                        Logger3.d(tag, TextDecoder.decode("", (short) (~-22804 & n | ~n & ~0x5913)));
                        break;
                    }
                    case 1: {
                        TechSupportLogger.logInteraction(TechSupportActivityType.Interaction, InteractionType.ScreenOn);
                        Logger3.d(tag, LabelDecoder.decode("", (short) (SeedGenerator.nextSeed() ^ 0xffffaeb3)));
                        break;
                    }
                    case 2: {
                        // The interaction is recorded before the message text is built, so the
                        // record is kept even if building the text throws.
                        TechSupportLogger.logInteraction(TechSupportActivityType.Interaction, InteractionType.UserPresent);
                        short key = (short) (SeedProvider.seed() ^ 0xffffc393);
                        int[] codes = new int["".length()];
                        CodePointScanner scanner = new CodePointScanner("");
                        int length = 0;
                        while (scanner.hasNext()) {
                            int codePoint = scanner.nextCodePoint();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point is shifted down by key XOR its position, the
                            // opposite direction to the addition used for the first action.
                            codes[length] = mapper.encode(mapper.decode(codePoint) - (key ^ length));
                            // (length & 1) + (length | 1) always equals length + 1: for 4 it gives
                            // 0 + 5, and for 5 it gives 1 + 5.
                            length = (length & 1) + (length | 1);
                        }
                        Logger3.d(tag, new String(codes, 0, length));
                        break;
                    }
                    default:
                        break;
                }
                // onReceive ignores this return value.
                return null;
            }
            default: {
                return null;
            }
        }
    }
}
