/*
 * Screen for choosing how to supply a sensor code: by scanning or by manual entry, each of which
 * opens its own activity, plus an intro screen and back handling. Each entry point and the private
 * helper pass an integer code to handle. handle reduces the code modulo a value derived from
 * ConstantsHolder.constant() and switches on the result, sending unmatched results to the
 * superclass dispatch. The creation branch sets the layout and fills m_onTrendScreen and
 * m_postSetupWizard, which the navigation branches later read, so creation must have run first.
 * Once the setup wizard is complete, the scan and manual launches attach a boolean extra whose
 * name is built at run time.
 */
package com.fendaria.cgm.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantsHolder;
import app.util.ExtraNameSeed;
import app.util.JobRunner;
import app.util.KeyTable;
import app.util.SeedGenerator;
import app.util.SeedSource;

public class EnterSensorCodeActivity extends DexBaseActivity
{
    /**
     * Filled during creation from a boolean extra of the launching intent, defaulting to false. It
     * chooses which name construction and which boolean value the scan and manual launches attach.
     */
    public boolean m_onTrendScreen;
    /**
     * Copied during creation from the provider's key values and true once the initial setup wizard
     * has finished. It gates the extra on both launches and decides where back navigation goes.
     */
    public boolean m_postSetupWizard;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The branch that calls super.onCreate, sets the layout and fills both fields is selected
        // inside handle.
        handle(47805, savedInstanceState);
    }

    public void onClickScanCode(final View view)
    {
        // The view travels as args[0], and the branch that casts it back is chosen in handle.
        handle(2, view);
    }

    public void onClickEnterManually(final View view)
    {
        handle(100910, view);
    }

    @Override
    public void onBackPressed()
    {
        handle(196512);
    }

    private void proceedToSensorCodeIntroScreen()
    {
        handle(5315);
    }

    // Every entry point routes through here; the branch is picked by the code modulo a runtime key.
    private Object handle(int code, Object... args)
    {
        // The divisor is 0xc90034ea XOR a value known only at run time, so which case a code
        // reaches is fixed only then. A result matching no case goes to super.dispatch with the
        // same args.
        int branch = code % (0xc90034ea ^ ConstantsHolder.constant());
        switch (branch) {
            case 1: {
                View view = (View) args[0];
                Intent intent = new Intent(this, SensorCodeEntry.class);
                // Without a completed setup wizard, the intent is sent with no extra at all.
                if (m_postSetupWizard) {
                    if (m_onTrendScreen) {
                        int seed = SeedSource.value();
                        // Because ~(-10711) is 0x29d6, this keeps the bits where seed agrees with
                        // 0x29d6, that is ~(seed ^ 0x29d6), truncated to 16 bits.
                        short base = (short) (~-10711 & seed | ~seed & ~0x29d6);
                        int seed2 = SeedSource.value();
                        // Same form as base: ~(seed2 ^ 0x39c3), truncated to 16 bits.
                        short step = (short) (~-14788 & seed2 | ~seed2 & ~0x39c3);
                        // Decode the extra's name.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int mask = index * step;
                            // This is mask XOR base, with mask growing by step per position; for
                            // example, index 2 with step 3 gives mask 6, and with base 5 the key
                            // is 3.
                            int key = (mask | base) & (~mask | ~base);
                            // (a & b) + (a | b) equals a + b, so the key is simply added to the
                            // decoded value before re-encoding.
                            codePoints[index] = codec.encode((key & decoded) + (key | decoded));
                            int carry = 1;
                            // Adds carry to index without using +: XOR gives the carry-free sum,
                            // AND shifted left gives the carries, and the loop repeats until no
                            // carry remains, so the net effect is index += 1.
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        // Afterwards index equals the number of code points written, so the String
                        // takes exactly that many; this branch attaches false, the other attaches
                        // true.
                        intent.putExtra(new String(codePoints, 0, index), false);
                    } else {
                        int seed = ConstantsHolder.constant();
                        // (s | k) & (~s | ~k) is s XOR k, and 22629 is the same value as 0x5865,
                        // so this is seed XOR 0x5865 truncated to 16 bits.
                        short base = (short) ((seed | 0x5865) & (~seed | ~22629));
                        // Decode the extra's name.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] keys = KeyTable.keys;
                            // Keys are taken cyclically; with a table of 4 entries, indices 0 to 4
                            // use entries 0, 1, 2, 3, 0.
                            short key = keys[index % keys.length];
                            int offset = base;
                            int carry = index;
                            // Carry loop that computes offset = base + index.
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // ~offset & key | ~key & offset is offset XOR key, which is subtracted
                            // from the decoded value.
                            codePoints[index] = codec.encode(decoded - (~offset & key | ~key & offset));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        intent.putExtra(new String(codePoints, 0, index), true);
                    }
                }
                try {
                    // Pending jobs run just before the launch, and any exception from them is
                    // discarded so startActivity still runs.
                    JobRunner.runPending();
                } catch (Exception e) {}
                startActivity(intent);
                break;
            }
            case 2: {
                View view = (View) args[0];
                Intent intent = new Intent(this, SensorCodeScanActivity.class);
                if (m_postSetupWizard) {
                    if (m_onTrendScreen) {
                        int seed = SeedGenerator.value();
                        // ~(-31583) is 0x7b5e, so base is ~(seed ^ 0x7b5e), truncated to 16 bits.
                        short base = (short) (~-31583 & seed | ~seed & ~0x7b5e);
                        // Decode the extra's name.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int offset = base;
                            int carry = base;
                            // Adding base to itself through the carry loop leaves offset = 2 *
                            // base.
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // By the same identity, key = offset + index; base 3 at index 1 gives
                            // offset 6 and key 7.
                            int key = (offset & index) + (offset | index);
                            codePoints[index] = codec.encode((key & decoded) + (key | decoded));
                            int increment = 1;
                            while (increment != 0) {
                                int sum = index ^ increment;
                                increment = (index & increment) << 1;
                                index = sum;
                            }
                        }
                        intent.putExtra(new String(codePoints, 0, index), false);
                    } else {
                        int seed = SeedSource.value();
                        // ~(seed ^ 0x110d) truncated to 16 bits; step on the next line is ~(seed2
                        // ^ 0x33d7) in the same way.
                        short base = (short) (~-4366 & seed | ~seed & ~0x110d);
                        int seed2 = SeedSource.value();
                        short step = (short) (~-13272 & seed2 | ~seed2 & ~0x33d7);
                        // Decode the extra's name.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int decoded = codec.decode(codePoint);
                            int sum = base + index;
                            // Adds decoded into sum and consumes decoded down to zero, so sum ends
                            // as base + index + decoded, from which step is then subtracted.
                            while (decoded != 0) {
                                int partial = sum ^ decoded;
                                decoded = (sum & decoded) << 1;
                                sum = partial;
                            }
                            codePoints[index] = codec.encode(sum - step);
                            index++;
                        }
                        intent.putExtra(new String(codePoints, 0, index), true);
                    }
                }
                try {
                    JobRunner.runPending();
                } catch (Exception e) {}
                startActivity(intent);
                break;
            }
            case 4: {
                // The intro screen is launched without extras, whatever the fields hold.
                Intent intent = new Intent(this, SensorCodeIntroActivity.class);
                try {
                    JobRunner.runPending();
                } catch (Exception e) {}
                startActivity(intent);
                break;
            }
            case 5:
                // Before the wizard is complete, back leads to the intro screen through
                // proceedToSensorCodeIntroScreen, which re-enters handle; afterwards the default
                // back behavior applies.
                if (!m_postSetupWizard) {
                    proceedToSensorCodeIntroScreen();
                    break;
                }
                super.onBackPressed();
                break;
            case 6: {
                // Must run before setContentView, as Android requires of onCreate overrides.
                super.onCreate((Bundle) args[0]);

                setContentView(R.layout.scan_or_enter_sensor_code);
                setupToolbar(R.string.sensor_code_title);

                Intent intent = getIntent();
                // base is ExtraNameSeed.value() XOR 0x617d, truncated to 16 bits.
                short base = (short) (ExtraNameSeed.value() ^ 0x617d);
                // Decode the extra's name.
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    // offset becomes 2 * base + index; base 10 at index 3 gives 23, which is
                    // subtracted from the decoded value.
                    int offset = base + base;
                    int carry = index;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    codePoints[index] = codec.encode(decoded - offset);
                    // (i & 1) + (i | 1) equals i + 1.
                    index = (index & 1) + (index | 1);
                }
                // If the launching intent lacks this extra, the field stays false.
                m_onTrendScreen = intent.getBooleanExtra(new String(codePoints, 0, index), false);

                // This is a snapshot taken at creation; later wizard progress is not reflected
                // until the activity is created again.
                m_postSetupWizard = ActivitiesConnections.instance().getCGMProvider().getKeyValues()
                        .hasCompletedInitialSetupWizard();
                break;
            }
            default:
                return super.dispatch(branch, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int code, Object... args)
    {
        // Public route into handle, so other callers can reach these branches by code; codes that
        // match nothing here continue to super.dispatch.
        return handle(code, args);
    }
}
