/*
 * Captures a throwable, its cause chain and the current stack of every thread in a passed set as
 * one record, whose annotated public fields map to database columns keyed by the recorded
 * timestamp. The constructor builds the trace text by recursing through getStackTrace(Throwable,
 * int), prints each thread's frames into a pretty-printed JSON array with Gson, and stamps the
 * current system time. toString serializes the whole object with Gson.
 */
package com.fendaria.cgm.model;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.Set;

import app.util.CharCodec;
import app.util.CodePointIterator;
import app.util.DispatchKey;
import app.util.LabelDecoder;
import app.util.MaskProvider;
import app.util.NameDecoder;
import app.util.OffsetProvider;
import app.util.SaltProvider;
import app.util.ShiftProvider;
import app.util.StringDecryptor;
import app.util.SystemClock2;
import app.util.TextCipher;

public class CrashLog {
	@DatabaseColumn("app_version")
	public String m_appVersion;

	public String getAppVersion() {
		return m_appVersion;
	}
	
	@DatabaseColumn("message")
	public String m_message;
	
	public String getMessage() {
		return m_message;
	}
	
	/**
	 * Leaves every field null; only code inside this class can call it.
	 */
	private CrashLog() {}
	
	/**
	 * throwable and allThreads must be non-null, since both are dereferenced at once; m_message is
	 * null when the throwable carries no message.
	 */
	public CrashLog(Throwable throwable, String appVersion, Set<Thread> allThreads) {
		m_message = throwable.getMessage();
		m_stackTrace = this.getStackTrace(throwable, 0);
		m_recordedTimeStamp = SystemClock2.getCurrentSystemTime();
		m_appVersion = appVersion;

		Thread[] threads = allThreads.toArray(new Thread[allThreads.size()]);
		ArrayList<String> otherThreads = new ArrayList<String>();

		for (Thread th : threads) {
			StackTraceElement[] frames = th.getStackTrace();
			StringBuilder frameString = new StringBuilder();

			for (StackTraceElement frame : frames) {
				frameString.append(frame);
				// The separator is decoded again for every frame and is appended after each frame,
				// the last one included.
				frameString.append(StringDecryptor.decrypt("", (short) (MaskProvider.value() ^ 0xffffdfb8)));
			}
			
			String frameLines = frameString.toString();
			// Threads that report no frames (Thread.getStackTrace returns an empty array for a
			// thread that is not alive) are dropped. Thread names are not recorded, so entries can
			// only be told apart by their frames.
			if (frameLines.length() != 0) {
				otherThreads.add(frameLines);
			}
		}

		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		m_otherThreads = gson.toJson(otherThreads);
	}
	
	/**
	 * The cause's text is built first and at depth + 1, so the innermost cause comes out on top.
	 * For A caused by B: the call for A at depth 0 recurses on B at depth 1, giving B's section,
	 * the suffix, then A's section. The recursion is as deep as the cause chain.
	 */
	private String getStackTrace(Throwable exception, int depth) {
		StringBuilder builder = new StringBuilder();
		Throwable cause = exception.getCause();

		// decode the text appended after the cause and after each frame
		short suffixKey = (short) (SaltProvider.value() ^ 0x52e);
		int[] suffixChars = new int["".length()];
		CodePointIterator suffixIterator = new CodePointIterator("");
		int suffixLength = 0;
		while (suffixIterator.hasNext()) {
			int codePoint = suffixIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int value = codec.decode(codePoint);
			short tableKey = TextCipher.KEY_TABLE[suffixLength % TextCipher.KEY_TABLE.length];
			suffixChars[suffixLength] = codec.encode(((suffixKey + suffixKey + suffixLength) ^ tableKey) + value);
			suffixLength++;
		}
		String entrySuffix = new String(suffixChars, 0, suffixLength);
		
		if (cause != null) {
			builder.append(getStackTrace(exception.getCause(), depth + 1));
			builder.append(entrySuffix);
		}
		
		StackTraceElement[] stackTrace = exception.getStackTrace();
		// Header layout: a label, the depth, a separator, the exception class as Class.toString
		// prints it ("class " plus the name), then the same separator.
		builder.append(TextCipher.decode("", (short) (OffsetProvider.value() ^ 0x41a0)));
		builder.append(depth);
		String headerSuffix = TextCipher.decodeAlternate("", (short) (SaltProvider.value() ^ 0x77e7));
		builder.append(headerSuffix);
		builder.append(exception.getClass());
		builder.append(headerSuffix);
		
		// Each frame line is prefix, index d, separator, class name, separator, method name,
		// separator, line number, suffix; the prefix is decoded again on every pass.
		for (int d = 0; d < stackTrace.length; d++) {
			// decode the text that starts each frame line
			short frameBase = (short) (MaskProvider.value() ^ 0xffffe57d);
			short frameStep = (short) (MaskProvider.value() ^ 0xfffff968);
			int[] prefixChars = new int["".length()];
			CodePointIterator prefixIterator = new CodePointIterator("");
			int prefixLength = 0;
			while (prefixIterator.hasNext()) {
				int codePoint = prefixIterator.next();
				CharCodec codec = CharCodec.of(codePoint);
				int value = codec.decode(codePoint);
				prefixChars[prefixLength] = codec.encode(((prefixLength * frameStep) ^ frameBase) + value);
				prefixLength++;
			}
			builder.append(new String(prefixChars, 0, prefixLength));
			builder.append(d);
			builder.append(NameDecoder.decode("", (short) (OffsetProvider.value() ^ 0x6c64)));
			builder.append(stackTrace[d].getClassName());
			builder.append(LabelDecoder.decode("", (short) (DispatchKey.value() ^ 0x932)));
			builder.append(stackTrace[d].getMethodName());
			builder.append(NameDecoder.decodePair("", (short) (ShiftProvider.value() ^ 0xffffdc1e),
					(short) (ShiftProvider.value() ^ 0xffffb2c3)));
			// Can be negative when the frame has no line number.
			builder.append(stackTrace[d].getLineNumber());
			builder.append(entrySuffix);
		}
		
		return builder.toString();
	}

	@DatabaseColumn("stack_trace")
	public String m_stackTrace;
	
	public String getStackTrace() {
		return m_stackTrace;
	}

	@DatabaseColumn("other_threads")
	public String m_otherThreads;

	public String getOtherThreads() {
		return m_otherThreads;
	}

	/**
	 * Two logs recorded at the same timestamp share one primary key.
	 */
	@DatabaseColumn("recorded_time_stamp")
	@DatabasePrimaryKey
	public SystemClock2 m_recordedTimeStamp;
	
	public SystemClock2 getRecordedTimeStamp() {
		return m_recordedTimeStamp;
	}

	@Override
	public String toString() {
		// m_otherThreads is already JSON, so it shows up here as an escaped string inside the
		// outer JSON.
		Gson gson = new GsonBuilder().setPrettyPrinting().create();
		return gson.toJson(this);
	}
}
