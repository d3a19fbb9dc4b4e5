/*
 * Loads a list of G6FeatureConfig objects from a JSON document. When the caller asks for the test
 * file and it exists in the public Documents directory, that file is read. Otherwise a bundled
 * asset is opened through a static method found by reflection and called with the AssetManager and
 * a file name. Both paths pass the stream to readFeatureConfigurations, which reads it fully and
 * parses it with Gson. Class names, file names and log text are built at run time from literals by
 * per-character key arithmetic.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class FeatureConfigLoader {

    private static final String LOG_TAG;
    private static final String FILE_NAME;

    // Both constants are stored encoded and decoded when the class loads.
    static {
        // The pattern (~a & b | ~b & a) is XOR, so tagKey is a source value XORed with a mask
        // derived from another source.
        int tagMask = NumberSource.value() ^ (0x3dd92edf ^ 0xf7dc5d78);
        int tagSeed = IntSourceB.value();
        short tagKey = (short) (~tagMask & tagSeed | ~tagSeed & tagMask);
        // One output slot is allocated per input character, and tagIndex ends as the number
        // actually written.
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int encoded = tagCursor.nextChar();
            CharCodec codec = CharCodec.forChar(encoded);
            // Each character gets tagKey plus its position added; e.g. with tagKey 5, the
            // character at index 2 has 7 added to its value.
            tagChars[tagIndex] = codec.fromValue(tagKey + tagIndex + codec.toValue(encoded));
            tagIndex++;
        }
        LOG_TAG = new String(tagChars, 0, tagIndex);

        int offsetMaskSeed = IntSourceB.value();
        int offsetMask = ~-339173351 & offsetMaskSeed | ~offsetMaskSeed & 0xebc8a019;
        int stepMaskSeed = ConstantPoolC.value();
        int stepConstant = (0x31f7f0e4 | 0x7693b23) & (~838332644 | ~124336931);
        // The pattern (a | b) & (~a | ~b) is also XOR, so stepMask is a source value XORed with a
        // constant.
        int stepMask = (stepMaskSeed | stepConstant) & (~stepMaskSeed | ~stepConstant);
        int offsetSeed = KeySeed.value();
        short offset = (short) (~offsetMask & offsetSeed | ~offsetSeed & offsetMask);
        int stepSeed = KeySeed.value();
        short step = (short) (~stepMask & stepSeed | ~stepSeed & stepMask);
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int encoded = nameCursor.nextChar();
            CharCodec codec = CharCodec.forChar(encoded);
            int value = codec.toValue(encoded);
            short[] table = KeyTable.KEYS;
            short tableKey = table[nameIndex % table.length];
            int shift = nameIndex * step + offset;
            // Subtracts the XOR of a KEYS entry, cycling by index, with index*step+offset. For
            // example, index 3 with step 2 and offset 10 gives a shift of 16.
            nameChars[nameIndex] = codec.fromValue(value - (~shift & tableKey | ~tableKey & shift));
            nameIndex++;
        }
        FILE_NAME = new String(nameChars, 0, nameIndex);
    }

    /**
     * The test file is used only when useTestFile is true and the file exists; otherwise the asset
     * is read. Reflection failures other than IllegalStateException propagate to the caller.
     */
    public static ArrayList<G6FeatureConfig> getFeatureConfigurations(final boolean useTestFile, final Context context) throws Throwable {
        ArrayList<G6FeatureConfig> featureConfigs;
        InputStream inputStream;

        int tagSeed = ConstantPoolF.value();
        short tagKey = (short) ((tagSeed | 0x3343) & (~tagSeed | ~13123));
        int[] tagChars = new int["".length()];
        CharCursor tagCursor = new CharCursor("");
        int tagIndex = 0;
        while (tagCursor.hasNext()) {
            int encoded = tagCursor.nextChar();
            CharCodec codec = CharCodec.forChar(encoded);
            // Built like LOG_TAG, except the key is added three times per character.
            tagChars[tagIndex] = codec.fromValue(tagKey + tagKey + tagKey + tagIndex + codec.toValue(encoded));
            tagIndex++;
        }
        String logTag = new String(tagChars, 0, tagIndex);

        // Case for testing with external document
        try {
            // An IllegalStateException anywhere in this block is logged, and the asset path is
            // then tried.
            final File testJsonFile = getTestJsonFile();
            if (useTestFile && testJsonFile.exists()) {
                inputStream = getFileInputStreamFromTestFile(testJsonFile);
                featureConfigs = readFeatureConfigurations(inputStream);
                // Returns at once, so the asset is never opened when the test file is used.
                return featureConfigs;
            }
        }
        catch (IllegalStateException e) {
            LogWriter2.e(logTag, e.getMessage());
        }

        // Normal case
        short nameShift = (short) (ConstantPoolF.value() ^ 0x264a);
        int nameSeed = ConstantPoolF.value();
        short nameKey = (short) ((nameSeed | 0x6452) & (~nameSeed | ~25682));
        int[] nameChars = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int encoded = nameCursor.nextChar();
            CharCodec codec = CharCodec.forChar(encoded);
            // Subtracts nameShift plus the position and adds nameKey. For example, at index 4 with
            // nameShift 10 and nameKey 3, the value drops by 11.
            nameChars[nameIndex] = codec.fromValue(codec.toValue(encoded) - (nameShift + nameIndex) + nameKey);
            nameIndex++;
        }
        String fileName = new String(nameChars, 0, nameIndex);
        try {
            inputStream = getFileInputStreamFromAsset(context, fileName, useTestFile);
            featureConfigs = readFeatureConfigurations(inputStream);
        }
        catch (IllegalStateException e) {
            LogWriter2.e(logTag, e.getMessage());
            featureConfigs = new ArrayList<>();
        }
        return featureConfigs;
    }

    /**
     * Runs under the class lock, so concurrent callers open the asset one at a time. It resolves a
     * class and a two-parameter method by names built at run time, calls that method with the
     * AssetManager and fileName, and casts the result to InputStream.
     */
    private static InputStream getFileInputStreamFromAsset(final Context context, final String fileName, final boolean useTestFile) throws Throwable {
        InputStream inputStream;
        AssetManager assetManager;

        synchronized (FeatureConfigLoader.class) {
            assetManager = context.getAssets();
            try {
                int classShiftSeed = IntSourceB.value();
                short classShift = (short) (~-5000 & classShiftSeed | ~classShiftSeed & ~0x1387);
                int classKeySeed = IntSourceB.value();
                short classKey = (short) ((classKeySeed | 0xffffbfd2) & (~classKeySeed | ~-16430));
                int[] classChars = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classIndex = 0;
                while (classCursor.hasNext()) {
                    int encoded = classCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(encoded);
                    classChars[classIndex] = codec.fromValue(codec.toValue(encoded) - (classShift + classIndex) - classKey);
                    classIndex++;
                }
                // A ClassNotFoundException here is not caught below and reaches the caller as a
                // Throwable.
                Class<?> clazz = Class.forName(new String(classChars, 0, classIndex));

                // The parameter types are listed in the same order as the arguments array built
                // below.
                Class[] parameterTypes = new Class[2];
                short firstShift = (short) (NumberSource.value() ^ 0xffffe25c);
                int firstKeySeed = NumberSource.value();
                short firstKey = (short) (~-3670 & firstKeySeed | ~firstKeySeed & ~0xe55);
                int[] firstChars = new int["".length()];
                CharCursor firstCursor = new CharCursor("");
                int firstIndex = 0;
                while (firstCursor.hasNext()) {
                    int encoded = firstCursor.nextChar();
                    CharCodec codec = CharCodec.forChar(encoded);
                    firstChars[firstIndex] = codec.fromValue(firstShift + firstIndex + codec.toValue(encoded) + firstKey);
                    firstIndex++;
                }
                parameterTypes[0] = Class.forName(new String(firstChars, 0, firstIndex));
                int secondSeed = KeySeed.value();
                parameterTypes[1] = Class.forName(TextDecoder.decode("",
                        (short) (~28614 & secondSeed | ~secondSeed & 0x6fc6)));

                Object[] arguments = {assetManager, fileName};
                int methodSeed = ConstantPoolC.value();
                int methodKeySeed = ConstantPoolC.value();
                Method declaredMethod = clazz.getDeclaredMethod(CompatUtils.decodeStringB("",
                        (short) (~-29233 & methodSeed | ~methodSeed & ~0x7230), (short) (~-23925 & methodKeySeed | ~methodKeySeed & ~0x5d74)), parameterTypes);

                Object result;
                try {
                    declaredMethod.setAccessible(true);
                    // Passing null as the receiver only works for a static method. setAccessible
                    // allows a non-public method to be called.
                    result = declaredMethod.invoke(null, arguments);
                }
                catch (InvocationTargetException e) {
                    // Rethrows the invoked method's own exception, so an IOException it raises
                    // reaches the catch below and is wrapped in IllegalStateException.
                    throw e.getCause();
                }
                inputStream = (InputStream) result;
            }
            catch (IOException e) {
                int messageSeed = SeedGenerator.value();
                throw new IllegalStateException(CompatUtils.decodeStringD("", (short) ((messageSeed | 0xffffabdc) & (~messageSeed | ~-21540))), e);
            }
        }
        return inputStream;
    }

    private static InputStream getFileInputStreamFromTestFile(File testJsonFile) {
        InputStream inputStream;
        try {
            // If the file cannot be opened, this returns null instead of throwing.
            inputStream = new FileInputStream(testJsonFile);
        }
        catch (IOException e) {
            inputStream = null;
        }
        return inputStream;
    }

    private static File getTestJsonFile() {
        // The name resolves inside the shared Documents directory. Each of its characters adds the
        // XOR of a cycling KEYS entry with 2*key+index.
        File documentsDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        short key = (short) (KeySeed.value() ^ 0x64a5);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int encoded = cursor.nextChar();
            CharCodec codec = CharCodec.forChar(encoded);
            int value = codec.toValue(encoded);
            short[] table = KeyTable.KEYS;
            short tableKey = table[index % table.length];
            int shift = key + key + index;
            chars[index] = codec.fromValue(((tableKey | shift) & (~tableKey | ~shift)) + value);
            index++;
        }
        return new File(documentsDirectory, new String(chars, 0, index));
    }

    private static ArrayList<G6FeatureConfig> readFeatureConfigurations(InputStream inputStream)  {
        ArrayList<G6FeatureConfig> featureConfigs;
        try {
            // The buffer is sized from available() and filled by a single read call, then the
            // stream is closed before parsing.
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();

            String json = new String(buffer, StandardCharsets.UTF_8);
            // The Type from ListTypeToken tells Gson which list element type to build from the
            // JSON.
            Type configurationsType = (new ListTypeToken()).getType();
            featureConfigs = new Gson().fromJson(json, configurationsType);
        }
        catch (IOException e) {
            // A read failure is logged under a tag built at run time, and an empty list is
            // returned instead of propagating the error.
            int tagSeed = ConstantPoolC.value();
            String tag = KeyTable.decodeStringA("", (short) (~-6819 & tagSeed | ~tagSeed & ~0x1aa2));
            int messageSeed = NumberSource.value();
            LogWriter2.e(tag, KeyTable.decodeStringC("", (short) ((messageSeed | 0xffffc44d) & (~messageSeed | ~-15283))));
            featureConfigs = new ArrayList<>();
        }
        return featureConfigs;
    }
}
