/*
 * Assembles an upload from a header and optional public and private manifest/content pairs. Each
 * part is stored as the JSON of a PostContainer built with the header's patient id. The
 * constructor first checks that each manifest and its content are both present or both absent,
 * throwing IllegalArgumentException otherwise. It then serializes the parts, leaving the header
 * uncompressed and compressing the rest. Accessors and toString pass a token to dispatchPost,
 * which reduces it with a runtime seed and picks a case; reading the sequence number parses the
 * stored header JSON back.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import android.support.v4.media.a;

import com.fendaria.cgm.bulkdata.BulkDataGSONHolder;
import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;

import java.util.UUID;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.DispatchSeed;
import app.util.ErrorSeed;
import app.util.KeyTable;
import app.util.LabelDecoder;
import app.util.LabelKeySeed;
import app.util.LabelSeed;
import app.util.MessageSeed;
import app.util.PairDecoder;
import app.util.PresenceSeed;
import app.util.PrivateSeed;
import app.util.StringDecoder;
import app.util.SuffixSeed;
import app.util.TextDecoder;

public class DataPost extends Jsonifiable {
	public String PostId;
	public String PostedTimestamp;
	/**
	 * Defaults to 0. PostId and PostedTimestamp are not assigned by this constructor.
	 */
	public Integer Version = 0;
	public String PostHeader;
	public String PublicDataManifest;
	public String PublicDataContent;
	public String PrivateDataManifest;
	public String PrivateDataContent;

	public DataPost(PostHeader postHeader, DataManifest publicDataManifest, DataContent publicDataPayload,
					DataManifest privateDataManifest, DataContent privateDataPayload) {
		// Presence flags compared below: a pair is valid only when both of its flags match.
		boolean publicDataDoesNotExist = publicDataManifest == null;
		boolean publicContentsDoNotExist = publicDataPayload == null;

		// Decode the texts used by the error messages
		int suffixSeed = SuffixSeed.value();
		// The key and the offset for the suffix text each come from a separate SuffixSeed call,
		// mixed bitwise with fixed constants.
		short suffixKey = (short) (~-17858 & suffixSeed | ~suffixSeed & ~0x45c1);
		int suffixOffsetSeed = SuffixSeed.value();
		short suffixOffset = (short) (~-18502 & suffixOffsetSeed | ~suffixOffsetSeed & ~0x4845);
		int[] suffixCodePoints = new int["".length()];
		CodePointIterator suffixIterator = new CodePointIterator("");
		int suffixLength = 0;
		while (suffixIterator.hasNext()) {
			int codePoint = suffixIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			// (k & i) + (k | i) equals k + i, so each code point is shifted by the key plus its
			// position, and then by the offset through the carry loop.
			int shifted = (suffixKey & suffixLength) + (suffixKey | suffixLength);
			int decoded = (shifted & value) + (shifted | value);
			int carry = suffixOffset;
			// Adds carry to decoded without the + operator: XOR gives the sum bits and the shifted
			// AND gives the carries, repeating until none remain.
			while (carry != 0) {
				int sum = decoded ^ carry;
				carry = (decoded & carry) << 1;
				decoded = sum;
			}
			suffixCodePoints[suffixLength] = codec.encode(decoded);
			// By the same identity this is suffixLength + 1; the final length bounds the String
			// built from the array.
			suffixLength = (suffixLength & 1) + (suffixLength | 1);
		}
		String messageEnd = new String(suffixCodePoints, 0, suffixLength);
		// Label used when a manifest or content is null; textWhenPresent below is used when it is
		// not.
		String textWhenMissing = StringDecoder.decode("", (short) (LabelKeySeed.value() ^ 0xffffce5f));
		int presenceFirstSeed = PresenceSeed.value();
		int presenceSecondSeed = PresenceSeed.value();
		String textWhenPresent = LabelDecoder.decodePair("",
				(short) ((presenceFirstSeed | 0x3c84) & (~presenceFirstSeed | ~15492)),
				(short) (~6193 & presenceSecondSeed | ~presenceSecondSeed & 0x1831));

		// Exactly one of the public manifest and content is null. The message states the
		// manifest's state first and the content's second, and construction stops with the
		// exception.
		if (publicDataDoesNotExist != publicContentsDoNotExist) {
			int prefixSeed = MessageSeed.value();
			StringBuilder builder = a.w(LabelDecoder.decode("",
					(short) ((prefixSeed | 0x2fde) & (~prefixSeed | ~12254))))
					.append(publicDataDoesNotExist ? textWhenMissing : textWhenPresent);
			short joinKey = (short) (LabelSeed.value() ^ 0x4888);
			int[] joinCodePoints = new int["".length()];
			CodePointIterator joinIterator = new CodePointIterator("");
			int joinLength = 0;
			while (joinIterator.hasNext()) {
				int codePoint = joinIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				short[] keys = KeyTable.keys;
				// The table key cycles by position modulo the table length, so positions past its
				// end reuse earlier keys.
				short tableKey = keys[joinLength % keys.length];
				// The loop adds joinKey to itself. The position is then added and the result XORed
				// with the table key, since (t | o) & (~t | ~o) equals t ^ o.
				int doubled = joinKey;
				int carry = joinKey;
				while (carry != 0) {
					int sum = doubled ^ carry;
					carry = (doubled & carry) << 1;
					doubled = sum;
				}
				int offset = doubled + joinLength;
				int decoded = (tableKey | offset) & (~tableKey | ~offset);
				// Adds the code point value into the mixed key with the same carry-based addition.
				while (value != 0) {
					int sum = decoded ^ value;
					value = (decoded & value) << 1;
					decoded = sum;
				}
				joinCodePoints[joinLength] = codec.encode(decoded);
				joinLength++;
			}
			String exceptionMessage = a.t(builder.append(new String(joinCodePoints, 0, joinLength)),
					publicContentsDoNotExist ? textWhenMissing : textWhenPresent, messageEnd);
			throw new IllegalArgumentException(exceptionMessage);
		}
		boolean privateDataDoesNotExist = privateDataManifest == null;
		boolean privateContentsDoNotExist = privateDataPayload == null;
		// The same pairing rule applies to the private manifest and content, with its own prefix
		// and joining texts.
		if (privateDataDoesNotExist != privateContentsDoNotExist) {
			int prefixSeed = ErrorSeed.value();
			StringBuilder builder = a.w(KeyTable.decode("",
					(short) ((prefixSeed | 0xffff8522) & (~prefixSeed | ~-31454))))
					.append(privateDataDoesNotExist ? textWhenMissing : textWhenPresent);
			int joinSeed = MessageSeed.value();
			short joinKey = (short) (~26839 & joinSeed | ~joinSeed & 0x68d7);
			int[] joinCodePoints = new int["".length()];
			CodePointIterator joinIterator = new CodePointIterator("");
			int joinLength = 0;
			while (joinIterator.hasNext()) {
				int codePoint = joinIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				int doubled = joinKey + joinKey;
				// Subtracts three times joinKey plus the position, because doubled + joinKey is
				// formed through the (a & b) + (a | b) identity.
				joinCodePoints[joinLength] = codec.encode(value - ((doubled & joinKey) + (doubled | joinKey) + joinLength));
				joinLength = (joinLength & 1) + (joinLength | 1);
			}
			String exceptionMessage = a.t(builder.append(new String(joinCodePoints, 0, joinLength)),
					privateContentsDoNotExist ? textWhenMissing : textWhenPresent, messageEnd);
			throw new IllegalArgumentException(exceptionMessage);
		}

		// Every part is wrapped with this patient id; a null postHeader fails here with a
		// NullPointerException.
		UUID patientId = postHeader.getPatientId();

		// The header is stored uncompressed so its container content stays plain JSON that can be
		// parsed directly when reading the sequence number.
		PostHeader = containAndJsonify(postHeader, patientId,false);
		// A null manifest or content gives a null field, because the wrapping case returns null
		// for a null object.
		PublicDataManifest = containAndJsonify(publicDataManifest, patientId,true);
		PublicDataContent = containAndJsonify(publicDataPayload, patientId,true);
		PrivateDataManifest = containAndJsonify(privateDataManifest, patientId,true);
		PrivateDataContent = containAndJsonify(privateDataPayload, patientId,true);
	}

	/**
	 * The value comes from re-reading the stored header JSON, not from a kept PostHeader object.
	 */
	public long getSequenceNumber() {
		return (long) dispatchPost(122154);
	}

	private String containAndJsonify(Object obj, UUID patientId, boolean shouldCompress) {
		return (String) dispatchPost(238999, obj, patientId, shouldCompress);
	}

	@Override
	public String toString() {
		return (String) dispatchPost(121264);
	}

	// The token is reduced by a runtime key before it selects a case
	private Object dispatchPost(int protectedToken, Object... params) {
		// The remainder of the token by a divisor built from DispatchSeed alone selects the case,
		// so changing a token or the seed changes which body runs.
		int reducedToken = protectedToken % (0xc90034ea ^ DispatchSeed.value());
		Object result;
		switch (reducedToken) {
			case 1: {
				// Unwraps the stored header container, then parses its Content as a PostHeader.
				// This only works because the header was stored without compression.
				PostContainer postplanContainer = BulkDataGSONHolder.getGSON().fromJson(PostHeader, PostContainer.class);
				result = BulkDataGSONHolder.getGSON().fromJson(postplanContainer.getContent(), PostHeader.class).getSequenceNumber();
				break;
			}
			case 4: {
				Object dataObject = params[0];
				UUID patientId = (UUID) params[1];
				boolean shouldCompress = (boolean) params[2];
				// Absent sections become null rather than an empty container.
				if (dataObject == null) {
					result = null;
					break;
				}
				// The container serializes, optionally compresses and signs the object; the
				// returned JSON is what the string fields hold.
				PostContainer container = new PostContainer(dataObject, patientId, shouldCompress);
				result = BulkDataGSONHolder.getGSON().toJson(container);
				break;
			}
			// Builds the text form of the post. Each field is passed with a quote character and a
			// decoded label, followed by Version, a label, PostId, a quote and a closing brace.
			case 4422: {
				int openSeed = LabelSeed.value();
				int openOffsetSeed = LabelSeed.value();
				StringBuilder builder = a.w(PairDecoder.decode("",
						(short) (~7873 & openSeed | ~openSeed & 0x1ec1),
						(short) ((openOffsetSeed | 0x38bc) & (~openOffsetSeed | ~14524))));
				String postedTimestamp = PostedTimestamp;
				int headerSeed = LabelKeySeed.value();
				short headerKey = (short) ((headerSeed | 0xffffdc48) & (~headerSeed | ~-9144));
				int[] headerCodePoints = new int["".length()];
				CodePointIterator headerIterator = new CodePointIterator("");
				int headerLength = 0;
				while (headerIterator.hasNext()) {
					int codePoint = headerIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.decode(codePoint);
					short[] keys = KeyTable.keys;
					// Each code point is reduced by the table key XORed with headerKey + position,
					// because + binds tighter than ^.
					headerCodePoints[headerLength] = codec.encode(value - (keys[headerLength % keys.length] ^ (headerKey & headerLength) + (headerKey | headerLength)));
					headerLength = (headerLength & 1) + (headerLength | 1);
				}
				a.B(builder, postedTimestamp, '\'', new String(headerCodePoints, 0, headerLength));
				a.B(builder, PostHeader, '\'',
						StringDecoder.decodeHeaderLabel("", (short) (LabelSeed.value() ^ 0x6535)));
				String publicDataManifest = PublicDataManifest;
				int manifestSeed = DispatchSeed.value();
				int manifestOffsetSeed = DispatchSeed.value();
				a.B(builder, publicDataManifest, '\'',
						TextDecoder.decode("", (short) (~14202 & manifestSeed | ~manifestSeed & 0x377a),
								(short) ((manifestOffsetSeed | 0x5a3a) & (~manifestOffsetSeed | ~23098))));
				String publicDataContent = PublicDataContent;
				int contentSeed = DispatchSeed.value();
				a.B(builder, publicDataContent, '\'',
						KeyTable.decodeContentLabel("", (short) (~9882 & contentSeed | ~contentSeed & 0x269a)));
				a.B(builder, PrivateDataManifest, '\'',
						StringDecoder.decodePair("",
								(short) (PrivateSeed.value() ^ 0xffff9532), (short) (PrivateSeed.value() ^ 0xffffe473)));
				String privateDataContent = PrivateDataContent;
				int privateContentSeed = SuffixSeed.value();
				a.B(builder, privateDataContent, '\'',
						KeyTable.decodePrivateLabel("", (short) ((privateContentSeed | 0xffffc4a4) & (~privateContentSeed | ~-15196))));
				StringBuilder versionBuilder = builder.append(Version);
				int idSeed = LabelSeed.value();
				short idKey = (short) (~22182 & idSeed | ~idSeed & 0x56a6);
				int idFactorSeed = LabelSeed.value();
				short idFactor = (short) ((idFactorSeed | 0x10ef) & (~idFactorSeed | ~4335));
				int[] idCodePoints = new int["".length()];
				CodePointIterator idIterator = new CodePointIterator("");
				int idLength = 0;
				while (idIterator.hasNext()) {
					int codePoint = idIterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.decode(codePoint);
					short[] keys = KeyTable.keys;
					short tableKey = keys[idLength % keys.length];
					// Position times idFactor, plus idKey through the carry loop, is then XORed
					// with the table key inside the subtraction below.
					int mixed = idLength * idFactor;
					int carry = idKey;
					while (carry != 0) {
						int sum = mixed ^ carry;
						carry = (mixed & carry) << 1;
						mixed = sum;
					}
					idCodePoints[idLength] = codec.encode(value - (~mixed & tableKey | ~tableKey & mixed));
					int increment = 1;
					// Carry-based increment: idLength grows by exactly one per code point.
					while (increment != 0) {
						int sum = idLength ^ increment;
						increment = (idLength & increment) << 1;
						idLength = sum;
					}
				}
				result = versionBuilder.append(new String(idCodePoints, 0, idLength)).append(PostId).append('\'').append('}').toString();
				break;
			}
			default:
				// Unmatched remainders go to the superclass with the reduced token, not the
				// original one.
				return super.dispatch(reducedToken, params);
		}
		return result;
	}

	@Override
	public Object dispatch(int protectedToken, Object... params) {
		return dispatchPost(protectedToken, params);
	}
}
