/*
 * Immutable ParameterizedType value built from an optional owner, a raw type and type arguments.
 * The constructor validates the arguments and keeps its own copy of the array, and
 * getActualTypeArguments hands out further copies, so no caller can change the arguments after
 * construction. Equality is delegated to Utils.isEqual, so an instance can equal any
 * ParameterizedType implementation. toString joins type names produced by Utils.typeName.
 */
package app.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

import javax.annotation.Nullable;

public final class ParameterizedTypeImpl implements ParameterizedType {
  @Nullable
  public final Type ownerType;
  public final Type rawType;
  public final Type[] typeArguments;

  ParameterizedTypeImpl(@Nullable Type ownerType, Type rawType, Type... typeArguments) {
    // When the raw type is a Class, an owner must be given exactly when that class has an
    // enclosing class. A nested class without an owner, or a top-level class with one, throws
    // IllegalArgumentException.
    if (rawType instanceof Class) {
      Class rawClass = (Class)rawType;
      boolean ownerMissing;
      if (ownerType == null) {
        ownerMissing = true;
      } else {
        ownerMissing = false;
      }

      boolean topLevel;
      if (rawClass.getEnclosingClass() == null) {
        topLevel = true;
      } else {
        topLevel = false;
      }

      if (ownerMissing != topLevel) {
        throw new IllegalArgumentException();
      }
    }

    Type[] arguments = typeArguments;

    // Because & binds tighter than |, the step (index+1 & index) | (index+1) always equals
    // index+1. For index 2, this is (3&2)|3 = 2|3 = 3.
    for(int index = 0; index < arguments.length; index = index + 1 & index | index + 1) {
      Type argument = typeArguments[index];
      // Decodes the message used when a type argument is null
      int seed = NumberSource.value();
      short key = (short)~(seed ^ 0x7b18);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int size = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int offset = codec.offset(codePoint);
        codePoints[size] = codec.decode(key + key + key + size + offset);
        size++;
      }
      // Every type argument must be non-null and is then passed to Utils.checkNotPrimitive, before
      // any field is assigned.
      Objects.requireNonNull(argument, new String(codePoints, 0, size));
      Utils.checkNotPrimitive(argument);
    }

    this.ownerType = ownerType;
    this.rawType = rawType;
    // Stores a clone so that later writes to the caller's varargs array cannot change this type.
    this.typeArguments = (Type[])typeArguments.clone();
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ParameterizedType && Utils.isEqual(this, (ParameterizedType)other);
  }

  @Override
  public Type[] getActualTypeArguments() {
    return (Type[])this.typeArguments.clone();
  }

  @Override
  @Nullable
  public Type getOwnerType() {
    return this.ownerType;
  }

  @Override
  public Type getRawType() {
    return this.rawType;
  }

  @Override
  public int hashCode() {
    // XORs the hashes of the raw type and the arguments with the owner's hash, and uses 0 for the
    // owner when there is none.
    int argumentsHash = Arrays.hashCode(this.typeArguments);
    int rawHash = this.rawType.hashCode();
    int combined = rawHash ^ argumentsHash;
    int ownerHash = 0;
    Type owner = this.ownerType;
    if (owner != null) {
      ownerHash = owner.hashCode();
    }

    return ownerHash ^ combined;
  }

  @Override
  public String toString() {
    Type[] arguments = this.typeArguments;
    // With no arguments, only the raw type name is returned. Otherwise the builder is sized at
    // about 30 characters per type.
    if (arguments.length == 0) {
      return Utils.typeName(this.rawType);
    } else {
      StringBuilder builder = new StringBuilder((arguments.length + 1) * 30);
      builder.append(Utils.typeName(this.rawType));
      short shift = (short)(ClassHashes.value() ^ 0x2fbd);
      int seed = ClassHashes.value();
      short key = (short)(seed ^ 0x2370);
      int[] codePoints = new int["".length()];
      CodePointIterator iterator = new CodePointIterator("");
      int size = 0;
      while (iterator.hasNext()) {
        int codePoint = iterator.next();
        CharCodec codec = CharCodec.of(codePoint);
        int offset = codec.offset(codePoint) - (shift + size);
        codePoints[size] = codec.decode(offset + key);
        size++;
      }
      builder.append(new String(codePoints, 0, size));
      // The first argument follows the decoded opening text directly. Each later argument gets the
      // decoded separator before it, and the decoded closing text is appended after the last one.
      builder.append(Utils.typeName(this.typeArguments[0]));

      for(int index = 1; index < this.typeArguments.length; index++) {
        int first = DecodeH.value();
        int second = DecodeH.value();
        builder.append(BufferCodec.decodeLookupString("", (short)(first ^ 0xffffa794), (short)(second ^ 0xffffbec8)));
        builder.append(Utils.typeName(this.typeArguments[index]));
      }

      int first = NumberSource.value();
      int second = NumberSource.value();
      builder.append(ChangeColorKt.decodeStringSimple("", (short)(first ^ 0xffffc4ec), (short)(second ^ 0xffffd446)));
      return builder.toString();
    }
  }
}
