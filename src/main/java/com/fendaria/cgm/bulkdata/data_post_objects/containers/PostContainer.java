/*
 * Wraps one object for upload. It serializes the object to JSON with Gson, optionally gzips and
 * Base64-encodes that text, and records an HMAC computed from the user id and the final content.
 * The constructor must run these steps in that order because the HMAC covers the stored, possibly
 * compressed, Content. Helper methods pass tokens to dispatchContainer, whose reduced token picks
 * the serialize, compress or read case.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import com.fendaria.cgm.bulkdata.BulkDataGSONHolder;
import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.bulkdata.utils.CompressionHelper;

import java.util.UUID;

import app.util.DispatchSeed;

public class PostContainer extends Jsonifiable {
	/**
	 * Set from shouldCompress and kept next to Content, marking whether it holds Base64 gzip text
	 * or plain JSON.
	 */
	private boolean IsZip;
	public String Content;
	private String Hmac;

	public PostContainer(Object dataObject, UUID userId, boolean shouldCompress) {
		IsZip = shouldCompress;
		String preHmacContent = jsonify(dataObject);
		Content = compressIfNeeded(preHmacContent, shouldCompress);
		// Computed after compression, so any later change to Content would leave Hmac not matching
		// it.
		Hmac = CompressionHelper.calculateHMAC(userId, Content);
	}

	private String compressIfNeeded(String data, boolean shouldCompress) {
		return (String) dispatchContainer(69047, data, shouldCompress);
	}

	private String jsonify(Object jsonObject) {
		return (String) dispatchContainer(430196, jsonObject);
	}

	public String getContent() {
		return (String) dispatchContainer(90288);
	}

	// The token is reduced by a runtime key before it selects a case
	private Object dispatchContainer(int protectedToken, Object... params) {
		int reducedToken = protectedToken % (0xc90034ea ^ DispatchSeed.value());
		String result;
		switch (reducedToken) {
			case 1:
				result = Content;
				break;
			case 4:
				result = (String) params[0];
				// Without compression the JSON is returned unchanged.
				if (!(boolean) params[1]) {
					break;
				}
				// getBytes() uses the platform default charset before gzip, and Base64 turns the
				// binary result back into a string.
				result = CompressionHelper.base64(CompressionHelper.gzip(result.getBytes()));
				break;
			case 5: {
				Object jsonObject = params[0];
				result = BulkDataGSONHolder.getGSON().toJson(jsonObject);
				break;
			}
			default:
				// Other remainders fall through to the superclass dispatch.
				return super.dispatch(reducedToken, params);
		}
		return result;
	}

	@Override
	public Object dispatch(int protectedToken, Object... params) {
		return dispatchContainer(protectedToken, params);
	}
}
