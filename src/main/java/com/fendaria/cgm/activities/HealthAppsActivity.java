/*
 * Runs the Health Connect screen, which hands off either to an app launch or to an install page
 * for a package name built at runtime. Each lifecycle callback, click method and static helper
 * passes a fixed int code to handle (instance) or dispatchStatic (static). These select a branch
 * from the remainder of that code divided by a value computed from SeedCipherState on every call.
 * One branch calls a PackageManager method through reflection to get a launch Intent and starts
 * it. If that Intent is null, another branch shows an install dialog instead. From the dialog, a
 * further branch starts an intent built from a decoded action and URI prefix, and retries with a
 * second prefix if no activity can handle the first one. Any remainder that handle does not
 * recognise is passed to the superclass dispatch.
 */
package com.fendaria.cgm.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.fendaria.cgm.R;
import com.fendaria.cgm.activities.controls.DexDialogBuilder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.ConstantSource;
import app.util.KeySource;
import app.util.LaunchHook;
import app.util.NameDecoder;
import app.util.NumberSource;
import app.util.PairKeyDecoder;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;

public class HealthAppsActivity extends DexBaseActivity {

    /**
     * The arguments go in the order (activity, package name, view), because the static branch that
     * opens the install page casts args[0], args[1] and args[2] in exactly that order.
     */
    public static void onInstallClick(HealthAppsActivity healthAppsActivity, String str, View v) {
        dispatchStatic(53114, healthAppsActivity, str, v);
    }

    public static void onCancelClick(View view) {
        dispatchStatic(132780, view);
    }

    private void openInstallPage(String str, View v) {
        handle(169958, str, v);
    }

    private static void cancelInstall(View view) {
        dispatchStatic(53117, view);
    }

    private void showInstalHealthConnectDialog(String str) {
        handle(148716, str);
    }

    public static Object dispatchStatic(int code, Object... args) {
        // All codes used in this class are positive, so the remainder is never negative, whatever
        // the sign of the derived divisor. A divisor of zero would make % throw
        // ArithmeticException. Any remainder without a case returns null.
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 4:
                ((HealthAppsActivity) args[0]).openInstallPage((String) args[1], (View) args[2]);
                break;
            case 5:
                cancelInstall((View) args[0]);
                break;
            case 7: {
                    // cancelling the install dialog needs no further action
                    final View view = (View) args[0];
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * The whole switch is wrapped in one catch. Checked reflection and lookup exceptions raised
     * inside it therefore leave through sneakyThrow without appearing in the method's signature.
     */
    private Object handle(int code, Object ... args) {
        try {
            int caseId = code % (0xc90034ea ^ SeedCipherState.value());
            switch (caseId) {
                case 6: {
                        final String packageName = (String) args[0];
                        final View view = (View) args[1];
                        // The action is decoded once and used by both the first intent and the
                        // fallback intent, so both attempts request the same action.
                        String action = StringDecryptor.decode("", (short) (SeedCipherState.value() ^ 0x1a82));
                        try {
                            Intent intent = new Intent(action);
                            // decode the URI prefix for the package
                            short key = (short) ~(ConstantSource.value() ^ 0x1d91);
                            // The array is sized to the encoded input, but only the first index
                            // slots are filled, and new String copies just those. Each code point
                            // is reduced by 3*key plus its position. For example, with key k,
                            // position 2 is reduced by 3k+2.
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                int decoded = codec.decode(codePoint);
                                codes[index] = codec.encode(decoded - (key + key + key + index));
                                index++;
                            }
                            String uriPrefix = new String(codes, 0, index);
                            // The package name is appended directly after the decoded prefix, with
                            // no separator added here.
                            intent.setData(Uri.parse(uriPrefix + packageName));
                            try {
                                // LaunchHook.run is called before each startActivity in this
                                // class, and any Exception it throws is swallowed so the launch
                                // still happens.
                                LaunchHook.run();
                            }
                            catch (Exception ignored) {
                                // a failing hook does not stop the launch
                            }
                            this.startActivity(intent);
                            return null;
                        }
                        catch (ActivityNotFoundException e) {
                            // The fallback intent uses a different decoded prefix. If it also
                            // finds no activity, the ActivityNotFoundException is not caught here
                            // and propagates through the outer catch.
                            Intent localIntent = new Intent(action, Uri.parse(PairKeyDecoder.decode("", (short) ~(KeySource.value() ^ 0x256f), (short) (KeySource.value() ^ 0xffffa5d3)) + packageName));
                            try {
                                LaunchHook.run();
                            }
                            catch (Exception ignored) {
                                // a failing hook does not stop the launch
                            }
                            this.startActivity(localIntent);
                            return null;
                        }
                    }
                case 1: {
                        // the negative button needs no action here
                        final View v = (View) args[0];
                        return null;
                    }
                // This branch finds the method to call by its decoded class name, decoded method
                // name and one decoded parameter type. It invokes that method on this activity's
                // PackageManager with the decoded package name and treats the result as an Intent.
                case 2: {
                        final View view = (View) args[0];
                        PackageManager pm = this.getPackageManager();
                        // decode the argument passed to the PackageManager lookup
                        short key = (short) (SeedCipherState.value() ^ 0x67b5);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            short[] table = StringDecryptor.keys;
                            short tableKey = table[index % table.length];
                            // Key-table entries repeat cyclically through index % table.length.
                            // For example, with a four-entry table, position 5 uses table[1] XOR
                            // (key+5).
                            codes[index] = codec.encode(decoded - (tableKey ^ (key + index)));
                            index++;
                        }
                        String packageName = new String(codes, 0, index);
                        Class<?> managerClass = Class.forName(NameDecoder.decode("", (short) ~(NumberSource.value() ^ 0x6bb8)));
                        Class<?>[] parameterTypes = new Class<?>[1];
                        // decode the parameter type of the looked-up method
                        short typeKey = (short) (SeedSource.value() ^ 0x5606);
                        short typeOffset = (short) (SeedSource.value() ^ 0x3eeb);
                        int[] typeCodes = new int["".length()];
                        CodePointIterator typeIterator = new CodePointIterator("");
                        int typeIndex = 0;
                        while (typeIterator.hasNext()) {
                            int codePoint = typeIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int decoded = codec.decode(codePoint);
                            // Each code point in this loop is shifted by typeKey plus its position
                            // minus typeOffset.
                            typeCodes[typeIndex] = codec.encode(typeKey + typeIndex + decoded - typeOffset);
                            typeIndex++;
                        }
                        parameterTypes[0] = Class.forName(new String(typeCodes, 0, typeIndex));
                        Object[] methodArgs = {packageName};
                        Method method = managerClass.getMethod(StringDecryptor.decrypt("", (short) (SeedGenerator.value() ^ 0xffff8643)), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(pm, methodArgs);
                        }
                        catch (InvocationTargetException e) {
                            // The target exception is unwrapped so that callers see the exception
                            // thrown by the looked-up method itself rather than the reflection
                            // wrapper.
                            throw e.getCause();
                        }
                        Intent localIntent = (Intent) result;
                        // A null Intent means there is nothing to launch, so the same package name
                        // is passed on to the install dialog.
                        if (localIntent == null)
                        {
                            this.showInstalHealthConnectDialog(packageName);
                            return null;
                        }

                        try {
                            LaunchHook.run();
                        }
                        catch (Exception ignored) {
                            // a failing hook does not stop the launch
                        }
                        this.startActivity(localIntent);
                        return null;
                    }
                case 9: {
                        // super.onCreate must run before setContentView and setupToolbar, because
                        // the toolbar setup works on the layout inflated here.
                        super.onCreate((Bundle) args[0]);
                        this.setContentView(R.layout.activity_health_apps);
                        setupToolbar(R.string.health_connect_title);
                        return null;
                    }
                case 8: {
                        String packageName = (String) args[0];
                        // The positive button is a MultiTargetClickListener that holds this
                        // activity, the package name and selector 1. The negative button calls
                        // cancelInstall with the clicked view.
                        new DexDialogBuilder(this).setTitle(R.string.health_connect_install_dialog_title).setContentTexts(new int[]{R.string.health_connect_install_dialog_description}).setPositiveButton(R.string.health_connect_button, new MultiTargetClickListener(this, packageName, 1)).setNegativeButton(R.string.button_text_cancel, (v) -> { cancelInstall(v); }).show();
                        return null;
                    }
                case 10: {
                        super.onResume();
                        return null;
                    }
                default:
                    // The superclass receives the reduced remainder caseId, not the original code.
                    return super.dispatch(caseId, args);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void onClickNegative(final View view) {

        handle(313350, view);
    }

    public void onClickPositive(final View view) {

        handle(424882, view);
    }

    @Override
    protected void onCreate(final Bundle b) {

        handle(371779, b);
    }

    @Override
    protected void onResume() {

        handle(37187);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Superclass calls to dispatch reach handle, and handle sends the cases it does not handle
        // back up to super.dispatch.
        return handle(code, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is rethrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
