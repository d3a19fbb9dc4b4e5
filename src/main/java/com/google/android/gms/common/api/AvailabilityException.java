/*
 * Wraps a map from API keys to connection results in a checked exception, so callers can look up
 * the result for one API or read a combined message. Both lookup methods check that the key has a
 * result and throw IllegalArgumentException with text naming the API when it does not; otherwise
 * they return the stored result. getMessage walks every entry, builds one name-plus-result string
 * per key, picks one of two prefixes depending on whether any result succeeded, and joins the
 * entries. invoke routes an integer id to one of these three methods.
 */
package com.google.android.gms.common.api;

import android.support.v4.media.a;
import android.text.TextUtils;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;

import app.util.BufferCodec;
import app.util.ByteCodec;
import app.util.CharCodec;
import app.util.ClassHashes;
import app.util.CodePointIterator;
import app.util.NumberSource;
import app.util.SecureRandomSource2;
import app.util.SecureRandomSource3;
import app.util.SeedCipherState;
import app.util.SeedGenerator;
import app.util.SeedSource;
import app.util.StringDecryptor;
import app.util.TransitionMap;

/**
 * An exception carrying the connection result of each API key.
 */
public class AvailabilityException extends Exception {
  /**
   * The constructor stores the caller's map object itself, so the lookups and getMessage see any
   * entries the caller changes later.
   */
  public final TransitionMap<ApiKey<?>, ConnectionResult> results;

  /**
   * Sets the map which matches ApiKeys to a specific result.
   */
  public AvailabilityException(@RecentlyNonNull TransitionMap<ApiKey<?>, ConnectionResult> map) {
    this.results = map;
  }

  /**
   * Returns the connection result for a {@link GoogleApi}.
   */
  public ConnectionResult getConnectionResult(
      @RecentlyNonNull GoogleApi<? extends Api.ApiOptions> api) {
    ApiKey<?> apiKey = api.getApiKey();
    // Only a non-null value counts as present, so a key mapped to null makes the checkArgument
    // below throw.
    boolean present = results.get(apiKey) != null;
    String apiName = apiKey.getApiName();
    StringBuilder builder = new StringBuilder(a.c(apiName, 58));
    // Decode the message prefix
    short seed = (short) (ClassHashes.value() ^ 0xffffa049);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    // Each code point is converted through its CharCodec, shifted by three times the seed plus its
    // position, and converted back; index counts the filled slots, and new String reads only that
    // many.
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      codes[index] = codec.encode(seed + seed + seed + index + codec.decode(codePoint));
      index++;
    }
    // The message is built before the check runs, so it is assembled even when the key is present;
    // a missing key throws IllegalArgumentException here.
    Preconditions.checkArgument(present, builder.append(new String(codes, 0, index)).append(apiName).append(ByteCodec.decode("", (short) (SeedSource.value() ^ 0xffff9540), (short) (SeedSource.value() ^ 0xfffffd0a))).toString());

    // Reached only when the key was present, so this second lookup returns the result already seen
    // above.
    return (ConnectionResult) Preconditions.checkNotNull(results.get(apiKey));
  }

  /**
   * Returns the connection result for a {@link HasApiKey}.
   */
  public ConnectionResult getConnectionResult(
      @RecentlyNonNull HasApiKey<? extends Api.ApiOptions> hasApiKey) {
    ApiKey<?> apiKey = hasApiKey.getApiKey();
    boolean present = results.get(apiKey) != null;
    String apiName = apiKey.getApiName();
    // Text is assembled in this order: fixed text, then the API name, then the text built by the
    // loop below.
    StringBuilder builder = new StringBuilder(a.c(apiName, 58)).append(BufferCodec.decodeLookupString("", (short) (SecureRandomSource3.value() ^ 0x708), (short) (SecureRandomSource3.value() ^ 0x5fd4))).append(apiName);
    // Decode the message suffix
    short seed = (short) (ClassHashes.value() ^ 0xffffd075);
    short offset = (short) (ClassHashes.value() ^ 0xffff8837);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      // Here the shift is the seed plus the offset plus the position, a different key from the
      // GoogleApi overload.
      codes[index] = codec.encode(seed + index + codec.decode(codePoint) + offset);
      index++;
    }
    Preconditions.checkArgument(present, builder.append(new String(codes, 0, index)).toString());

    return (ConnectionResult) Preconditions.checkNotNull(results.get(apiKey));
  }

  /**
   * Gets an error message text.
   */
  @Override
  public String getMessage() {
    ArrayList arrayList = new ArrayList();
    // Stays true both for an empty map and when every result fails, so either case selects the
    // first prefix.
    boolean noneSucceeded = true;
    for (ApiKey<?> apiKey : results.keySet()) {
      // A key whose value is null makes this throw instead of adding an entry.
      ConnectionResult connectionResult = (ConnectionResult) Preconditions.checkNotNull(results.get(apiKey));
      if (connectionResult.isSuccess()) {
        noneSucceeded = false;
      }
      String apiName = apiKey.getApiName();
      String resultText = String.valueOf(connectionResult);
      StringBuilder builder = new StringBuilder(a.c(apiName, 2) + resultText.length()).append(apiName);
      // Decode the separator between API name and result
      short seed = (short) (SeedCipherState.value() ^ 0x4c5d);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[index] = codec.encode((index ^ seed) + codec.decode(codePoint));
        index++;
      }
      // Adds one entry per key, in the order keySet yields them.
      arrayList.add(builder.append(new String(codes, 0, index)).append(resultText).toString());
    }
    StringBuilder sb = new StringBuilder();
    if (noneSucceeded) {
      short seed = (short) (SecureRandomSource2.value() ^ 0x2f80);
      short step = (short) (SecureRandomSource2.value() ^ 0x63b5);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        // Each character is lowered by the seed XOR the index times step; the other branch XORs
        // the seed with the bare index instead.
        codes[index] = codec.encode(codec.decode(codePoint) - (seed ^ (index * step)));
        index++;
      }
      sb.append(new String(codes, 0, index));
    } else {
      short seed = (short) (SeedGenerator.value() ^ 0xffffefe5);
      int[] codes = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int index = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        codes[index] = codec.encode(codec.decode(codePoint) - (seed ^ index));
        index++;
      }
      sb.append(new String(codes, 0, index));
    }
    // Decode the separator used to join the per-API entries
    short seed = (short) (NumberSource.value() ^ 0xffff8c06);
    int[] codes = new int["".length()];
    CodePointIterator iterator = new CodePointIterator("");
    int index = 0;
    while (iterator.hasNext()) {
      int codePoint = iterator.next();
      CharCodec codec = CharCodec.of(codePoint);
      // The table is indexed modulo its length, so positions past its end wrap back to its start.
      short mask = StringDecryptor.table[index % StringDecryptor.table.length];
      codes[index] = codec.encode((mask ^ (seed + seed + index)) + codec.decode(codePoint));
      index++;
    }
    // TextUtils.join puts the separator only between entries, so a single entry adds no separator
    // and an empty map leaves just the prefix.
    sb.append(TextUtils.join(new String(codes, 0, index), arrayList));
    return sb.toString();
  }

  /**
   * Public entry point that passes the id and arguments to dispatch unchanged.
   */
  public Object invoke(int id, Object... args) {
    return dispatch(id, args);
  }

  private Object dispatch(int id, Object... args) {
    // The divisor is computed at runtime. Only remainders 1, 2 and 4 reach a method, and every
    // other id returns null. The first argument is cast without a check, so an argument of the
    // wrong type throws ClassCastException.
    switch (id % (0xc90034ea ^ SeedCipherState.value())) {
      case 1:
        return getConnectionResult((GoogleApi) args[0]);
      case 2:
        return getConnectionResult((HasApiKey) args[0]);
      case 4:
        return getMessage();
      default:
        return null;
    }
  }
}
