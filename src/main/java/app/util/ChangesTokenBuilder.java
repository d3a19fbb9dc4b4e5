/*
 * Builds a ChangesToken message that holds one token string, which can also be set or read as raw
 * bytes. Every public accessor sends a fixed selector to handle. Handle reduces the selector
 * modulo a value derived from SeedCipherState.seedValue() and runs the matching case. Setters and
 * clear call copyOnWrite before changing the wrapped instance. Selectors with no matching case go
 * to the superclass dispatch.
 */
package app.util;

/**
 * <pre>
 * ChangesToken
 * </pre>
 *
 * Protobuf type {@link ChangesToken}
 */
public final class ChangesTokenBuilder extends
    GeneratedBuilder<ChangesToken, ChangesTokenBuilder> implements
    ChangesTokenOrBuilder {
  /**
   * The marker argument is ignored; this only delegates to the private constructor, which starts
   * from ChangesToken's default instance.
   */
  public ChangesTokenBuilder(ChangesTokenMarker marker) {
    this();
  }

  private ChangesTokenBuilder() {
    super(ChangesToken.defaultInstance());
  }

  @Override
  public boolean hasChangesToken() {
      return (Boolean)this.handle(448248);
   }

   public ChangesTokenBuilder clearChangesToken() {
      return (ChangesTokenBuilder)this.handle(382393);
   }

   public ChangesTokenBuilder setChangesTokenBytes(ByteString value) {
      return (ChangesTokenBuilder)this.handle(233687, value);
   }

   public ChangesTokenBuilder setChangesToken(String value) {
      return (ChangesTokenBuilder)this.handle(116844, value);
   }

   @Override
   public String getChangesToken() {
      return (String)this.handle(261489);
   }

   @Override
   public ByteString getChangesTokenBytes() {
      return (ByteString)this.handle(91539);
   }

   private Object handle(int selector, Object... args) {
      // Setter and clear cases leave this default, so they return the builder itself for chaining;
      // the getter cases overwrite it.
      Object result = this;
      // The modulus comes from SeedCipherState.seedValue() at run time, so a selector lands in a
      // case only if it reduces to one of the values below.
      int reduced = selector % (0xc90034ea ^ SeedCipherState.seedValue());
      switch(reduced) {
         case 1:
            this.copyOnWrite();
            ChangesToken.clearChangesTokenField((ChangesToken)this.instance);
            break;
         case 2:
            String token = (String)args[0];
            this.copyOnWrite();
            ChangesToken.setChangesTokenField((ChangesToken)this.instance, token);
            break;
         case 3:
            ByteString tokenBytes = (ByteString)args[0];
            this.copyOnWrite();
            ChangesToken.setChangesTokenBytesField((ChangesToken)this.instance, tokenBytes);
            break;
         case 1250:
            result = ((ChangesToken)this.instance).getChangesToken();
            break;
         case 1252:
            result = ((ChangesToken)this.instance).getChangesTokenBytes();
            break;
         case 2124:
            result = (((ChangesToken)this.instance).hasChangesToken());
            break;
         default:
            // The reduced selector, not the original one, is passed up, so the parent's cases must
            // be keyed by reduced values.
            return super.dispatch(reduced, args);
      }

      return result;
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.handle(selector, args);
   }
}
