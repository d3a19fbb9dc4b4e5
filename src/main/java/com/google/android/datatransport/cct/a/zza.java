/*
 * Declares an AutoValue-annotated abstract value type with seven String properties and one Integer
 * property. It also declares an abstract Builder whose setters return the builder and whose
 * no-argument zza() produces the value. Instances start from the static zza(), which asks
 * createBuilder for a concrete builder. Every accessor and builder method also has a generic
 * dispatch(selector, args) entry point.
 */
package com.google.android.datatransport.cct.a;

import com.google.auto.value.AutoValue;

import app.util.SeedCipherState;

@AutoValue
public abstract class zza {

    public static Builder zza() {
        // The cast passes null through, so this yields null instead of a builder whenever the
        // reduced selector is anything other than 11.
        return (Builder) zza.createBuilder(323982);
    }

    // The selector is reduced modulo a key that is only known at runtime
    public static Object createBuilder(int selector, Object... args) {
        switch (selector % (0xc90034ea ^ SeedCipherState.value())) {
            case 11:
                return new zzd.zza();
            default:
                return null;
        }
    }

    public abstract String zzb();

    public abstract String zzc();

    public abstract String zzd();

    public abstract String zze();

    public abstract String zzf();

    public abstract String zzg();

    public abstract String zzh();

    public abstract Integer zzi();

    /**
     * The concrete subclass routes every accessor, equals, hashCode and toString through one
     * selector-based switch, and this method exposes that switch directly.
     */
    public abstract Object dispatch(int selector, Object... args);

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder zza(Integer value);

        public abstract Builder zza(String value);

        public abstract zza zza();

        public abstract Builder zzb(String value);

        public abstract Builder zzc(String value);

        public abstract Builder zzd(String value);

        public abstract Builder zze(String value);

        public abstract Builder zzf(String value);

        public abstract Builder zzg(String value);

        public abstract Object dispatch(int selector, Object... args);
    }

}
