/*
 * Copies one path to another as a three-argument function, called with a FileCopier, a source Path
 * and a target Path. invoke and dispatch route through handle, whose case checks the arguments for
 * null, decides whether the target must be removed first, and then runs Files.copy. Any throwable
 * from the work is rethrown unchanged through rethrow, so a checked IOException from Files.copy
 * reaches the caller unwrapped. Every completed call of that case returns CopyResult.CONTINUE,
 * whether or not anything was copied.
 */
package app.util;

import java.nio.file.CopyOption;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;

/**
 * A function which copies a file from one path to another. If the *to* path already exists, it will be replaced.
 */
public final class RecursiveFileCopier extends LambdaBase implements RegistrationHandler {
    /**
     * Turned into LinkOptions for the source check and for the copy. The target check never
     * follows links.
     */
    public final boolean followLinks;

    RecursiveFileCopier(boolean followLinks){
        super(3);
        this.followLinks = followLinks;
    }

    @Override
    public Object invoke(Object copier, Object srcDir, Object dstDir){
        return handle(310365, copier, srcDir, dstDir);
    }

    private Object handle(int i, Object... args){
        try{
            int value = i % (0xc90034ea ^ ConstantsHolder.value());
            switch (value){
                case 2327:
                    Object copier = (Object)args[0];
                    Object srcDir = (Object)args[1];
                    Object dstDir = (Object)args[2];
                    FileCopier fileCopier = (FileCopier)copier;
                    Path source = (Path) srcDir;
                    Path target = (Path) dstDir;

                    // Each code point of the literal is shifted through CharDecoder by an offset
                    // from key XOR position, and the result becomes the parameter name in the
                    // null-check message.
                    short key = (short) (ConstantPoolA.value() ^ 0xffffffd9);
                    int[] codePoints = new int["".length()];
                    int top = 0;
                    CodePointIterator iter = new CodePointIterator("");
                    while (iter.hasNext()) {
                        int pos = iter.next();
                        CharDecoder decoder = CharDecoder.forCodePoint(pos);
                        codePoints[top] = decoder.encode(decoder.offsetOf(pos) - (key ^ top));
                        // (top & 1) + (top | 1) equals top + 1. For top = 2 that is 0 + 3 = 3.
                        top = (top & 1) + (top | 1);
                    }
                    NullChecks.checkNotNullParameter(fileCopier, new String(codePoints, 0, top));

                    int value1 = ConstantPoolC.value();
                    NullChecks.checkNotNullParameter(source,
                            StringCodec.decode("", (short) (~-15534 & value1 | ~value1 & ~0x3cad)));

                    final int codeGenValue = ConstantsHolder.value();
                    NullChecks.checkNotNullParameter(target,
                            TextCodec.decode("", (short) ((codeGenValue | 0x3518) & (~codeGenValue | ~13592))));

                    LinkOption[] linkOption = LinkOptionMapper.INSTANCE.toLinkOptions(this.followLinks);
                    // NOFOLLOW_LINKS means a symbolic link to a directory at the target is not
                    // treated as a directory, so it is replaced, not deleted recursively.
                    boolean targetIsDirectory = Files.isDirectory(target, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
                    LinkOption[] sourceOptions = Arrays.copyOf(linkOption, linkOption.length);
                    boolean sourceIsDirectory = Files.isDirectory(source, Arrays.copyOf(sourceOptions, sourceOptions.length));
                    // a directory copied onto an existing directory is left as it is
                    if (!sourceIsDirectory || !targetIsDirectory) {
                        // Reached when the source is a file and the target is a directory. The
                        // whole target tree is removed, because REPLACE_EXISTING alone cannot
                        // replace a non-empty directory.
                        if (targetIsDirectory){
                            FileDeleter.deleteRecursively(target);
                        }

                        OptionBuilder optionBuilder = new OptionBuilder(2);
                        optionBuilder.addSpread(linkOption);
                        optionBuilder.add(StandardCopyOption.REPLACE_EXISTING);
                        CopyOption[] copyOptions = (CopyOption[])optionBuilder.toArray(new CopyOption[optionBuilder.size()]);
                        // Files.copy copies a single entry. A source directory becomes an empty
                        // directory at the target, without its contents.
                        Path copied = Files.copy(source, target, Arrays.copyOf(copyOptions, copyOptions.length));

                        final int value7 = ConstantPoolA.value();
                        short level7 = (short) (~-16357 & value7 | ~value7 & ~0x3fe4);
                        int[] copiedCodePoints = new int["".length()];
                        CodePointIterator it2 = new CodePointIterator("");
                        int pos7 = 0;
                        while (it2.hasNext()) {
                            final int cp = it2.next();
                            final CharDecoder decoder = CharDecoder.forCodePoint(cp);
                            int offset = decoder.offsetOf(cp);
                            int doubled = level7;
                            int carry = level7;
                            // This carry loop adds level7 to itself, so doubled ends as 2 ×
                            // level7.
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // (a & b) + (a | b) equals a + b, so shift is 3 × level7. For level7 =
                            // 5 that is 10 + 5 = 15.
                            int shift = (doubled & level7) + (doubled | level7);
                            copiedCodePoints[pos7] = decoder.encode(offset - ((shift & pos7) + (shift | pos7)));
                            int increment = 1;
                            // Adds 1 to pos7 by repeated XOR and carry, so pos7 counts the code
                            // points written.
                            while (increment != 0) {
                                int sum = pos7 ^ increment;
                                increment = (pos7 & increment) << 1;
                                pos7 = sum;
                            }
                        }
                        NullChecks.checkNotNullExpressionValue(copied, new String(copiedCodePoints, 0, pos7));
                    }
                    return CopyResult.CONTINUE;
            }

            // Remainders other than the copy case go to LambdaBase.dispatch.
            return super.dispatch(value, args);
        }
        catch(Throwable catch_obj){
            throw rethrow(catch_obj);
        }
    }

    @Override
    public Object dispatch(int i, Object... args){
        return handle(i, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
