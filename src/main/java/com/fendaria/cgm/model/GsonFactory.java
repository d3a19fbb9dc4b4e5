/*
 * Builds one shared Gson instance with a type adapter that writes each TransmitterId as a JSON
 * string of its id text and reads one back from such a string. Every caller of get() gets that
 * same instance.
 */
package com.fendaria.cgm.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * The Gson instance the app writes and reads its JSON with; a TransmitterId is written as its id text.
 */
public final class GsonFactory {
	private static final Gson GSON = new GsonBuilder()
			.registerTypeAdapter(TransmitterId.class, new TypeAdapter<TransmitterId>() {
				@Override
				public void write(JsonWriter out, TransmitterId value) throws IOException {
					if (value == null) {
						out.nullValue();
					} else {
						out.value(value.toString());
					}
				}

				@Override
				public TransmitterId read(JsonReader in) throws IOException {
					// A JSON null must be consumed with nextNull() so the reader moves past it; it
					// gives a null TransmitterId, not one with null text.
					if (in.peek() == JsonToken.NULL) {
						in.nextNull();
						return null;
					}
					// nextString() also accepts an unquoted number and returns its text form.
					return new TransmitterId(in.nextString());
				}
			})
			.create();

	private GsonFactory() {
	}

	public static Gson get() {
		return GSON;
	}
}
