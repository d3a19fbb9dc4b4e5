/*
 * Describes the outcome of a bulk upload of log records: a success flag, a record count, an
 * optional failure reason, a version string and a UTC ISO 8601 timestamp. Each constructor first
 * builds Version by running a literal through a per-character codec loop driven by a seeded key,
 * then fills the other fields. The success constructor sets Status to true and leaves
 * FailureReason at its empty default. The failure constructor sets Status to false and stores the
 * reason. Gson writes the fields under their Java names, since they carry no annotations.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.fendaria.cgm.model.ISO8601DateConverter;

import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.ClockTime;
import app.util.CodePointIterator;
import app.util.ConstantSourceF;
import app.util.SeedGenerator;

@SuppressWarnings("unused")
public class BulkDataPostJSON extends JSONHelperBase
{
    /**
     * FailureReason stores the failure reason for unsuccessful posts.
     */
    String FailureReason = "";

    /**
     * Version of the log post.
     */
    String Version;

    /**
     * NumberOfRecords is the total number of log records in the post.
     */
    int NumberOfRecords;

    /**
     * Status represents success or failure of log posts.
     */
    boolean Status;

    /**
     * Timestamp of the log post.
     */
    String Timestamp;

    /**
     * Gson can use a no-argument constructor, private or not, when deserializing; this one sets
     * only Version.
     */
    private BulkDataPostJSON()
    {
        // Decode the obfuscated string
        short key = (short) (ClassHashes.nextSeed() ^ 0xffffd6ad);
        // There is one output slot per UTF-16 char of the literal; the string length comes from
        // index, not from the array.
        int[] codes = new int["/+,".length()];
        CodePointIterator iterator = new CodePointIterator("/+,");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = key;
            int carry = key;
            // Adds carry into offset without +: xor gives the sum without carries and the
            // and-shift gives the carries, until none remain. Here it doubles key; for example,
            // offset 3 and carry 3 give 0 and 6, then 6.
            while (carry != 0)
            {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // (offset & index) + (offset | index) equals offset + index, so each char is raised by
            // twice the key plus its position; for example, 6 at index 2 adds 8.
            codes[index] = codec.encode((offset & index) + (offset | index) + decoded);
            int increment = 1;
            // The same carry-add loop increments index by one.
            while (increment != 0)
            {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Version = new String(codes, 0, index);
    }

    /**
     * Constructor for successful posts only
     *
     * @param numberOfRecords the number of records
     */
    public BulkDataPostJSON(int numberOfRecords)
    {
        // Decode the obfuscated string
        int seed = ConstantSourceF.nextSeed();
        // (seed & ~C) | (~seed & C) with C = 27672 = 0x6c18 is seed xor C, truncated to 16 bits.
        short key = (short) (~27672 & seed | ~seed & 0x6c18);
        int maskSeed = ConstantSourceF.nextSeed();
        // (m | C) & (~m | ~C) with C = 0x1187 = 4487 is m xor C, truncated to 16 bits.
        short mask = (short) ((maskSeed | 0x1187) & (~maskSeed | ~4487));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int offset = key;
            int carry = index;
            // The loop sets offset to key plus index, so each char moves by key plus index minus
            // mask.
            while (carry != 0)
            {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = codec.encode(offset + decoded - mask);
            // (index & 1) + (index | 1) equals index + 1.
            index = (index & 1) + (index | 1);
        }
        Version = new String(codes, 0, index);
        NumberOfRecords = numberOfRecords;
        Status = true;
        // The current clock in seconds is formatted as a UTC ISO 8601 string.
        Timestamp = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(ClockTime.currentTimeSeconds());
    }

    /**
     * Constructor for unsuccessful posts.
     *
     * @param failureReason the failure reason string
     * @param numberOfRecords the number of records
     */
    public BulkDataPostJSON(String failureReason, int numberOfRecords)
    {
        // Decode the obfuscated string
        int seed = SeedGenerator.nextSeed();
        // -31820 as an int is 0xffff83b4, so this is seed xor that constant, cut to 16 bits.
        short key = (short) ((seed | 0xffff83b4) & (~seed | ~-31820));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext())
        {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            // Offset starts at twice key and the loop adds index; the total is subtracted from
            // each char.
            int offset = key + key;
            int carry = index;
            while (carry != 0)
            {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            codes[index] = codec.encode(decoded - offset);
            int increment = 1;
            while (increment != 0)
            {
                int next = index ^ increment;
                increment = (index & increment) << 1;
                index = next;
            }
        }
        Version = new String(codes, 0, index);
        // The reason is stored as given; a null replaces the empty default, and Gson then leaves
        // the key out, since it skips nulls by default.
        FailureReason = failureReason;
        NumberOfRecords = numberOfRecords;
        Status = false;
        Timestamp = ISO8601DateConverter.getZuluISO8601DateFromUnixTime(ClockTime.currentTimeSeconds());
    }
}
