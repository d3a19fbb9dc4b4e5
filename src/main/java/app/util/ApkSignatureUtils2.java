package app.util;

import android.util.Pair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class ApkSignatureUtils2 {

    // Looks up a class and a parameterless static method by decoded names and calls it.
    public static void invokeHiddenStatic() throws Throwable {
        int seedA = 0x6BB953BE ^ 0x2A9BCF59 ^ 0xBEDD334A;
        int seedC = IntSourceB.sourceInt();
        int seedF = ((seedC & ~0x14374F0E) | (~seedC & 0x14374F0E));
        int seedD = IntSourceB.sourceInt();
        int seedE = IntSourceB.sourceInt();
        Class<?> clazz = Class.forName(NameDecoder.decodeName("", (short) ((seedD & ~seedA) | (~seedD & seedA)), (short) ((seedF & ~seedE) | (~seedF & seedE))));

        Class<?>[] paramTypes = {};
        Object[] args = {};

        int seedI = IntSourceB.sourceInt();
        int seedK = 0x1C9D61BE ^ 0x8AA16A5;
        int seedL = ((seedI & ~seedK) | (~seedI & seedK));
        int seedM = NumberSource.nextNumber();
        short seedN = (short) ((seedL & ~seedM) | (~seedL & seedM));
        int[] intsA = new int["".length()];
        CodePointIterator iterA = new CodePointIterator("");
        int idxA = 0;
        while (iterA.hasNext()) {
            int cpA = iterA.next();
            CharCodec codecA = CharCodec.forCodePoint(cpA);
            int offA = codecA.offsetOf(cpA);
            int valA = seedN + idxA + offA;
            intsA[idxA] = codecA.mapCodePoint(valA);
            idxA = (idxA & 1) + (idxA | 1);
        }
        String strA = new String(intsA, 0, idxA);

        Method method = clazz.getDeclaredMethod(strA, paramTypes);

        try {
            method.setAccessible(true);
            method.invoke(null, (Object[]) args);
        } catch (InvocationTargetException e2) {
            throw e2.getCause();
        }
    }

    // ─────────────────────────────────────────────────────────────────────

    public static Pair readEndRecord(RandomAccessFile raf,
            int maxEndRecordSize) throws IOException {
        if (maxEndRecordSize < 0 || maxEndRecordSize > 0xffff) {
            int mask1 = (~360017496 & 0x625CFCBC | ~1650261180 & 0x15756E58);
            int mask2 = ((mask1 | 0x88D66180) & (~mask1 | ~(-1999216256)));
            int mask3 = ClassHashes.nextSlot();
            int mask4 = ((mask2 & ~mask3) | (~mask2 & mask3));
            short mask5 = (short) mask4;
            throw new IllegalArgumentException(KeyTable.decodeStringC("", mask5) + maxEndRecordSize);
        }

        long fileLength = raf.length();
        long minLength = 22;
        if (fileLength < minLength) {
            return null;
        }

        long maxCommentSize = Math.min(maxEndRecordSize, fileLength - minLength);
        int captureSize = (int) maxCommentSize + 22;
        ByteBuffer buf = ByteBuffer.allocate(captureSize);
        buf.order(ByteOrder.LITTLE_ENDIAN);

        long bufOffset = fileLength - buf.capacity();
        raf.seek(bufOffset);
        raf.readFully(buf.array(), buf.arrayOffset(), buf.capacity());

        int eocdOffset = ZipEndRecord.findEocdOffset(buf);
        if (eocdOffset == -1) {
            return null;
        }

        ((Buffer) buf).position(eocdOffset);
        ByteBuffer eocd = buf.slice();
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        long centralDirOffset = (eocdOffset & bufOffset) + (eocdOffset | bufOffset);
        return Pair.create(eocd, centralDirOffset);
    }

    // ─────────────────────────────────────────────────────────────────────

    public static X509Certificate[] readCertificates(
            ByteBuffer signerBlock,
            CertificateFactory certificateFactory,
            SigningScheme scheme) throws IOException {
        ByteBuffer signedDataBlob = BufferCodec.readLengthPrefixed(signerBlock);

        if (scheme == SigningScheme.V3) {
            // skip two int fields
            signerBlock.getInt();
            signerBlock.getInt();
        }

        BufferCodec.readLengthPrefixed(signerBlock);
        BufferCodec.readLengthPrefixed(signedDataBlob);
        ByteBuffer certsBuf = BufferCodec.readLengthPrefixed(signedDataBlob);

        List<CertificateEntry> entries = new ArrayList<>();
        int certCount = 0;

        while (certsBuf.hasRemaining()) {
            certCount++;
            byte[] certBytes = CodecKt.readByteArray(certsBuf);
            try {
                X509Certificate cert = (X509Certificate)
                        certificateFactory.generateCertificate(
                                new ByteArrayInputStream(certBytes));
                entries.add(new CertificateEntry(cert, certBytes));
            } catch (CertificateException e) {
                StringBuilder sb = new StringBuilder();
                int mask1 = 0x578BD90C ^ 0x578B9AF4;
                int mask4 = SeedCipherState.currentValue();
                int mask5 = ((mask1 & ~mask4) | (~mask1 & mask4));
                short mask6 = (short) mask5;
                int[] intsB = new int["".length()];
                CodePointIterator iterB = new CodePointIterator("");
                int idxB = 0;
                while (iterB.hasNext()) {
                    int cpB = iterB.next();
                    CharCodec codecB = CharCodec.forCodePoint(cpB);
                    int offB = codecB.offsetOf(cpB);
                    int doubled = mask6 + mask6;
                    int idxRef_b = idxB;
                    int valB = (doubled & idxRef_b) + (doubled | idxRef_b) + offB;
                    intsB[idxB] = codecB.mapCodePoint(valB);
                    int idxTmp_b = idxB;
                    idxB = (idxTmp_b & 1) + (idxTmp_b | 1);
                }
                String strB = new String(intsB, 0, idxB);
                sb.append(strB).append(certCount);
                throw new SecurityException(sb.toString(), e);
            }
        }

        return entries.toArray(new X509Certificate[entries.size()]);
    }

    // ─────────────────────────────────────────────────────────────────────

    public static ByteBuffer sliceChecked(ByteBuffer src, int startPos, int endPos) {
        if (startPos < 0) {
            StringBuilder sb = new StringBuilder();
            int mask12 = IntSourceB.sourceInt();
            int mask13 = (mask12 | 0xEBC8B6EB) & (~mask12 | ~(-339167509));
            int mask14 = IntSourceB.sourceInt();
            int mask15 = 0xEBC8E6F8 ^ mask14;
            int mask16 = SecureRandomSource2.nextRandom();
            short mask17 = (short) ((mask13 & ~mask16) | (~mask13 & mask16));
            short mask18 = (short) (mask15 ^ SecureRandomSource2.nextRandom());
            int[] intsD = new int["".length()];
            CodePointIterator iterD = new CodePointIterator("");
            int idxD = 0;
            while (iterD.hasNext()) {
                int cpD = iterD.next();
                CharCodec codecD = CharCodec.forCodePoint(cpD);
                int offD = codecD.offsetOf(cpD);
                short[] keyArr2 = KeyTable.keys;
                short keyByte2 = keyArr2[idxD % keyArr2.length];
                int tmpP = idxD * mask18 + mask17;
                int tmpQ = ((keyByte2 | tmpP) & (~keyByte2 | ~tmpP));
                int tmpR = offD - tmpQ;
                intsD[idxD] = codecD.mapCodePoint(tmpR);
                int tmpS = idxD;
                idxD = (tmpS & 1) + (tmpS | 1);
            }
            String strD = new String(intsD, 0, idxD);
            sb.append(strD);
            sb.append(startPos);
            throw new IllegalArgumentException(sb.toString());
        }

        if (endPos < startPos) {
            StringBuilder sb = new StringBuilder();
            int mask1 = NumberSource.nextNumber();
            int mask2 = 0x34F2D11F;
            int mask3 = 0x5BE839E5;
            int mask4 = (mask2 & ~mask3) | (~mask2 & mask3);
            int mask5 = ((mask1 & ~mask4) | (~mask1 & mask4));
            int mask7 = 0x6D1B68EA ^ 0x6D1B13A6;
            int mask8 = ConstantSourceF.nextConstant();
            short mask9 = (short) ((mask5 & ~mask8) | (~mask5 & mask8));
            int mask10 = ConstantSourceF.nextConstant();
            short mask11 = (short) ((mask7 & ~mask10) | (~mask7 & mask10));
            int[] intsC = new int["".length()];
            CodePointIterator iterC = new CodePointIterator("");
            int idxC = 0;
            while (iterC.hasNext()) {
                int cpC = iterC.next();
                CharCodec codecC = CharCodec.forCodePoint(cpC);
                int offC = codecC.offsetOf(cpC);
                short[] keyArr = KeyTable.keys;
                short keyByte = keyArr[idxC % keyArr.length];
                int tmpD = mask9;
                int tmpE = mask9;
                while (tmpE != 0) {
                    int tmpF = tmpD ^ tmpE;
                    tmpE = (tmpD & tmpE) << 1;
                    tmpD = tmpF;
                }
                int tmpG = idxC * mask11;
                while (tmpG != 0) {
                    int tmpH = tmpD ^ tmpG;
                    tmpG = (tmpD & tmpG) << 1;
                    tmpD = tmpH;
                }
                int tmpJ = ((keyByte | tmpD) & (~keyByte | ~tmpD));
                int tmpK = tmpJ;
                int tmpL = offC;
                while (tmpL != 0) {
                    int tmpM = tmpK ^ tmpL;
                    tmpL = (tmpK & tmpL) << 1;
                    tmpK = tmpM;
                }
                intsC[idxC] = codecC.mapCodePoint(tmpK);
                int tmpN = idxC;
                int tmpO = tmpN;
                idxC = (tmpO & 1) + (tmpN | 1);
            }
            String strC = new String(intsC, 0, idxC);
            sb.append(strC);
            sb.append(endPos);
            int mask37 = NumberSource.nextNumber() ^ (0x64C4B072 ^ 0xF421A2D4);
            short mask38 = (short) (ClassHashes.nextSlot() ^ mask37);
            int[] intsE = new int["".length()];
            CodePointIterator iterE = new CodePointIterator("");
            int idxE = 0;
            while (iterE.hasNext()) {
                int cpE = iterE.next();
                CharCodec codecE = CharCodec.forCodePoint(cpE);
                intsE[idxE] = codecE.mapCodePoint((mask38 & idxE) + (mask38 | idxE) + codecE.offsetOf(cpE));
                idxE = (idxE & 1) + (idxE | 1);
            }
            String strE = new String(intsE, 0, idxE);
            sb.append(strE);
            sb.append(startPos);
            throw new IllegalArgumentException(sb.toString());
        }

        int capacity = src.capacity();
        if (endPos > src.capacity()) {
            int mask19 = SeedGenerator.randomInt();
            int mask20 = (mask19 & ~0xCA052C7D) | (~mask19 & 0xCA052C7D);
            int mask21 = ConstantSourceF.nextConstant();
            int mask22 = (mask21 & ~0x9958EAEA) | (~mask21 & 0x9958EAEA);
            int mask23 = IntSourceB.sourceInt();
            int mask24 = IntSourceB.sourceInt();
            String strX = CryptoUtils.decode("", (short) ((mask20 & ~mask23) | (~mask20 & mask23)), (short) ((mask22 & ~mask24) | (~mask22 & mask24)));
            int mask27 = SecureRandomSource2.nextRandom();
            int mask34 = 0x20D92791 ^ 0xC892AF72;
            int mask36 = (mask27 & ~mask34) | (~mask27 & mask34);
            int mask35 = IntSourceB.sourceInt();
            String strY = KeyTable.decodeStringA("", (short) ((mask36 & ~mask35) | (~mask36 & mask35)));
            String strZ = strX + endPos + strY + capacity;
            throw new IllegalArgumentException(strZ);
        }

        int origLimit = src.limit();
        int origPosition = src.position();
        ByteBuffer result;
        try {
            ((Buffer) src).position(0);
            ((Buffer) src).limit(endPos);
            ((Buffer) src).position(startPos);
            result = src.slice();
            result.order(src.order());
        } finally {
            ((Buffer) src).position(0);
            ((Buffer) src).limit(origLimit);
            ((Buffer) src).position(origPosition);
        }
        return result;
    }

    // ─────────────────────────────────────────────────────────────────────

    public static void updateHash(String msg) {
        if (msg != null && msg.hashCode() == FieldHolderB.expectedHash) {
            String buf = NameHolder.text;
            int mask1 = 0x181DADD2 ^ 0x446A5D86;
            int mask2 = (mask1 | 0x5C779D1F) & (~mask1 | ~0x5C779D1F);
            int mask3 = SeedCipherState.currentValue();
            // the concatenated string is not kept; the hash is taken from the original text
            buf.concat(NameDecoder.decodeText("", (short) ((mask3 | mask2) & (~mask3 | ~mask2))));
            FloatState.value = buf.hashCode();
        }
    }

    public static void updateLength(String msg) {
        if (msg != null && msg.length() == TimeHolder.counter) {
            String buf = MessageHolder2.prefix + ConstantsHolder.VALUE;
            int mask1 = SeedGenerator.randomInt() ^ 0xCA051898;
            int mask3 = 0x4F0D3199 ^ 0x7AFD0BBD;
            int mask7 = (mask3 & ~0xCA0FD096) | (~mask3 & 0xCA0FD096);
            int mask9 = IntSourceB.sourceInt();
            int mask10 = IntSourceB.sourceInt();
            short mask11 = (short) ((mask1 & ~mask9) | (~mask1 & mask9));
            short mask12 = (short) ((mask7 & ~mask10) | (~mask7 & mask10));
            // the concatenated string is not kept; the length is taken from the original text
            buf.concat(ByteCodec.decodeString("", mask11, mask12));
            FloatState.value = buf.length();
        }
    }

    public static boolean matchesName(String msg) {
        String buf = ConstantsHolder.VALUE;
        int mask2 = 0x5D0DEB1F ^ 0xA2F26E4D;
        int mask7 = 0x7A235827 ^ 0x85DCA927;
        int mask8 = IntSourceB.sourceInt();
        int mask9 = IntSourceB.sourceInt();
        short mask10 = (short) ((mask2 & ~mask8) | (~mask2 & mask8));
        short mask11 = (short) ((mask7 & ~mask9) | (~mask7 & mask9));
        String strSuffix = BufferCodec.decodeLookupString("", mask10, mask11);
        String str = buf + strSuffix;
        return msg.equals(str);
    }
}
