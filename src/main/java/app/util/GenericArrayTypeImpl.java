/*
 * Implements the reflection GenericArrayType for a stored component type. equals,
 * getGenericComponentType, hashCode and toString each pass a fixed code to handle, which reduces
 * it by a seed-derived modulus and selects a branch. Codes that match no branch yield null.
 */
package app.util;

import android.support.v4.media.a;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class GenericArrayTypeImpl implements GenericArrayType {
    public final Type componentType;

    GenericArrayTypeImpl(Type componentType) {
        this.componentType = componentType;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 993:
                Object o = args[0];
                // An object that is not a GenericArrayType compares unequal; otherwise the
                // comparison goes to Utils.isEqual.
                return Boolean.valueOf(o instanceof GenericArrayType ? Utils.isEqual(this, (GenericArrayType) o) : false);
            case 1507:
                return this.componentType;
            case 2223:
                // The hash depends only on the component type, so two instances with equal
                // component types hash alike.
                return Integer.valueOf(this.componentType.hashCode());
            case 4422:
                StringBuilder result = new StringBuilder();
                // The string is built by a.t from an empty builder, the component type's name and
                // a decoded suffix.
                String name = Utils.typeName(this.componentType);
                int nextSeed = SeedCipherState.nextSeed();
                return a.t(result, name, ApkSignatureUtils.decryptString("\u0012\u0012", (short) (~20352 & nextSeed | ~nextSeed & 0x4f80), (short) (SeedCipherState.nextSeed() ^ 0x472b)));
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(319653, obj)).booleanValue();
    }

    @Override
    public Type getGenericComponentType() {
        return (Type) handle(102416, new Object[0]);
    }

    @Override
    public int hashCode() {
        return ((Integer) handle(506768, new Object[0])).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(131886, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
