/*
 * Decides, once per process id, whether the running process passes a command-output check and has
 * a name starting with one of the configured prefixes. isKnownProcess reads and writes the shared
 * results map under cacheLock, runs checkProcStatus, then matches currentProcessName against
 * knownPrefixes, which createPrefixes fills when the class loads. checkProcStatus runs a built
 * command and scans its output for a line naming this process or the command's own child entry.
 * listPids separately gathers the numeric entry names of a directory as process ids.
 */
package app.util;

import android.app.Application;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProcessScanner {
    /**
     * Holds each pid's answer so that later calls for the same pid reuse it instead of running the
     * command again. It is read and written only inside synchronized (cacheLock).
     */
    private static Map<Integer, Boolean> results = new HashMap<>();
    private static final Object cacheLock = new Object();
    private static String[] knownPrefixes = createPrefixes();

    /**
     * Builds the directory path from a literal and a key mixed from SeedGenerator and KeySeed,
     * then returns the entry names that parse as integers, in listFiles order.
     */
    public static List<Integer> listPids() {
        List<Integer> list = new ArrayList<>();

        // 解码目录路径
        int seed = SeedGenerator.next();
        int mask = (seed | 0x36ffcd0e) & (~seed | ~922733838);
        int seed2 = KeySeed.next();
        short s = (short) ((seed2 | mask) & (~seed2 | ~mask));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.lookup(codePoint);
            // offset becomes s + s + s through the carry loop, so each character is its lookup
            // value minus three times the key minus its position.
            int offset = s + s;
            int carry = s;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codePoints[index] = codec.toChar(value - (offset + index));
            // (index & 1) + (index | 1) equals index + 1, since a + b = (a & b) + (a | b). For
            // example, index 4 gives 0 + 5 = 5.
            index = (index & 1) + (index | 1);
        }
        String str = new String(codePoints, 0, index);
        
        // 创建文件对象，指向解码后的目录
        File procDir = new File(str);
        // listFiles returns null when the path is not a readable directory, which is handled just
        // below.
        File[] children = procDir.listFiles();
        
        if (children == null) {
            // 如果目录不存在或无法读取，返回空列表
            return list;
        }
        
        // 遍历目录中的所有文件和子目录
        for (File child : children) {
            // Integer.decode also accepts hex forms and reads a leading 0 as octal, so an entry
            // named 010 would be listed as 8. Names that fail to parse are skipped.
            try {
                // 尝试将文件名解析为进程ID，并添加到列表中
                list.add(Integer.decode(child.getName()));
            } catch (Exception ignored) {
                // 忽略无法解析为进程ID的文件名
            }
        }
        
        // 返回包含所有进程ID的列表
        return list;
    }
    
    /**
     * The checks run outside the lock, so two threads asking about the same pid may both compute
     * an answer. Each thread stores the result it found.
     */
    public static boolean isKnownProcess() {

        // 获取当前进程的PID
        int pid = android.os.Process.myPid();
        
        // 检查缓存中是否已经存在当前PID的判断结果
        Boolean isKnown;
        synchronized (cacheLock) {
            isKnown = results.get(pid);
        }
        
        // 如果缓存中存在结果，则直接返回
        if (isKnown != null) return isKnown;
        
        // 调用检查方法判断进程是否符合特定条件
        if (!checkProcStatus()) {
            // 如果不符合条件，则在缓存中记录结果为false，并返回false
            synchronized (cacheLock) {
                // A failed status check is cached as false, so the process-name test is not
                // reached for this pid on later calls.
                results.put(pid, false);
            }
            return false;
        }
        
        // 获取当前进程名
        String processName = currentProcessName();
        
        // 遍历预定义的前缀数组，检查进程名是否以这些前缀开头
        for (String prefix : knownPrefixes) {
            // 如果进程名以任一前缀开头，则记录结果为true，并返回true
            if (processName.startsWith(prefix)) {
                // The first matching prefix ends the scan. currentProcessName returns an empty
                // string when it cannot find the name, and that value is matched like any other.
                synchronized (cacheLock) {
                    results.put(pid, true);
                }
                return true;
            }
        }
        
        // 如果进程名不符合任一前缀条件，则记录结果为false，并返回false
        synchronized (cacheLock) {
            results.put(pid, false);
        }
        return false;
    }


    /**
     * Runs from the static field initializer of knownPrefixes when the class loads. The returned
     * array holds one entry.
     */
    public static String[] createPrefixes() {

        return new String[]{""};
    }

    /**
     * Returns true when the command's output lists this pid, or when the failure to start the
     * command has a cause whose message contains a built marker. Returns false when neither holds
     * or when reading fails.
     */
    public static boolean checkProcStatus() {
        // 解码要执行的命令
        int n = ConstantSourceF.next() ^ 0x9958938c;
        int n1 = 0x61585fe4 ^ 0x9ea7b48c;
        short s = (short) (KeyMask.next() ^ n);
        int n2 = KeyMask.next();
        // The command string comes from TextDecoder, with one key from ConstantSourceF and KeyMask
        // and another from KeyMask and a constant. lastItem is later compared against this same
        // string.
        String str = TextDecoder.decode("", s, (short) ((n2 | n1) & (~n2 | ~n1)));

        try {
            Process process;
            try {
                // 使用解码后的命令创建进程
                process = Runtime.getRuntime().exec(str);
            } catch (Exception e) {
                String result = e.getCause().getMessage();

                // 解码用于匹配异常信息的字符串
                int n3 = 0x3160a805 ^ 0x1daf5d76;
                int n4 = (n3 | 0xd3302401) & (~n3 | ~-751819775);
                int n5 = (0x30f52b0c | 0xcf0abe8f) & (~821373708 | ~-821379441);
                int n6 = ClassHashes.next();
                short s1 = (short) (~n4 & n6 | ~n6 & n4);
                int n7 = ClassHashes.next();
                short s2 = (short) (~n5 & n7 | ~n7 & n5);
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    // (s1 & index) + (s1 | index) is s1 + index, so each character is the lookup
                    // value plus s1 plus its position minus s2.
                    int offset = (s1 & index) + (s1 | index);
                    codePoints[index] = codec.toChar((offset & value) + (offset | value) - s2);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String specificProcessName = new String(codePoints, 0, index);

                // 检查进程启动异常信息是否包含该字符串
                if (result.contains(specificProcessName)) {
                    return true;
                } else {
                    return false;
                }
            }

            // 获取进程输出流
            InputStream inputStream = process.getInputStream();
            String pid = String.valueOf(android.os.Process.myPid());
            // 初始化标志，用以标记目标进程是否被找到
            boolean isProcessFound = false;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // 解码分割行的分隔符
                short s3 = (short) (PoolF.next() ^ (0x1786f4ac ^ 0x17869ec8));
                int[] delimiterCodePoints = new int["".length()];
                CodePointIterator delimiterIterator = new CodePointIterator("");
                int delimiterIndex = 0;
                while (delimiterIterator.hasNext()) {
                    int codePoint = delimiterIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.lookup(codePoint);
                    short[] keys = StringDecryptor.keys;
                    delimiterCodePoints[delimiterIndex] = codec.toChar(value - (keys[delimiterIndex % keys.length] ^ s3 + delimiterIndex));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = delimiterIndex ^ carry;
                        carry = (delimiterIndex & carry) << 1;
                        delimiterIndex = sum;
                    }
                }
                String delimiter = new String(delimiterCodePoints, 0, delimiterIndex);

                // 根据分隔符分割行，并处理空字符串
                List<String> wordList = Arrays.asList(line.split(delimiter));
                List<String> titles = new ArrayList<String>(wordList);
                titles.removeAll(Collections.singleton(""));
                // A line with no fields left makes get(0) throw IndexOutOfBoundsException, which
                // the catch below does not handle.
                String firstItem = titles.get(0);

                // 解码用于识别目标行的标识
                int n8 = 0x59aa24f9 ^ 0x59aa24b6;
                int n9 = ConstantSourceF.next();
                short s4 = (short) (~n8 & n9 | ~n9 & n8);
                int[] markerCodePoints = new int["".length()];
                CodePointIterator markerIterator = new CodePointIterator("");
                int markerIndex = 0;
                while (markerIterator.hasNext()) {
                    int codePoint = markerIterator.nextCodePoint();
                    CharCodec codec = CharCodec.of(codePoint);
                    // (s4 & s4) + (s4 | s4) is 2 * s4, so each marker character is twice the key
                    // plus its position plus the lookup value.
                    markerCodePoints[markerIndex] = codec.toChar((s4 & s4) + (s4 | s4) + markerIndex + codec.lookup(codePoint));
                    markerIndex = (markerIndex & 1) + (markerIndex | 1);
                }
                String marker = new String(markerCodePoints, 0, markerIndex);

                // 检查第一项中是否包含特定标识
                if (!firstItem.contains(marker)) {
                    continue;
                }
                // 获取进程ID、父进程ID和最后一项
                String processId = titles.get(1);
                String parentProcessId = titles.get(2);
                String lastItem = titles.get(titles.size() - 1);
                // 如果进程ID与当前进程ID匹配，或父进程ID与当前进程ID匹配且最后一项与命令匹配，则标记为找到
                if (processId.equals(pid) || parentProcessId.equals(pid) && lastItem.equals(str)) {
                    isProcessFound = true;
                    break;
                }
            }

            // 关闭文件读取器
            bufferedReader.close();
            // 等待进程结束
            process.waitFor();
            // 返回是否找到目标进程的标志
            return isProcessFound;
        } catch (IOException | InterruptedException e) {
            return false;
        }
    }


    public static String currentProcessName() {

        // At or above the computed SDK threshold, the platform's static Application.getProcessName
        // supplies the name. Lower levels fall back to the reflection below.
        if (Build.VERSION.SDK_INT >= ((~1232914446 & 0x61cb985f | ~1640732767 & 0x497cc80e) ^ 0x28b7504d)) {
            return Application.getProcessName();
        }

        // 解码类名
        int i = (0x1703f9f3 | 0x1703f8df) & (~386136563 | ~386136287);
        int seed = ConstantPoolB.next();
        short key = (short) ((seed | i) & (~seed | ~i));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.lookup(codePoint);
            short[] keys = StringDecryptor.keys;
            short keyValue = keys[index % keys.length];
            // doubled is 2 * key and offset is 2 * key + index. result is offset XOR the cycling
            // StringDecryptor key, and the carry loop then adds the lookup value to it.
            int doubled = (key & key) + (key | key);
            int offset = (doubled & index) + (doubled | index);
            int result = ~offset & keyValue | ~keyValue & offset;
            while (value != 0) {
                int sum = result ^ value;
                value = (result & value) << 1;
                result = sum;
            }
            codePoints[index] = codec.toChar(result);
            index = (index & 1) + (index | 1);
        }
        String className = new String(codePoints, 0, index);
        Class<?> clazz;
        try {
            // A class that cannot be loaded ends the lookup with an empty name rather than an
            // exception.
            clazz = Class.forName(className);
        } catch (Throwable ignored) {
            return "";
        }

        // 解码方法名
        int i1 = (~2008191857 & 0x14208315 | ~337675029 & 0x77b29371) ^ 0x63927e5d;
        int seed1 = SeedGenerator.next();
        // The method name is built by StringDecryptor.decode with a key mixed from SeedGenerator
        // and a constant.
        String methodName = StringDecryptor.decode("", (short) ((seed1 | i1) & (~seed1 | ~i1)));
        try {
            // The method is a no-argument declared method invoked with a null receiver, so it must
            // be static. Any reflection failure, or a result that is not a String, falls through
            // to the empty name.
            Method getProcessName = clazz.getDeclaredMethod(methodName);
            return (String) getProcessName.invoke(null);
        } catch (Throwable ignored) {
        }
        return "";
    }



}
