/*
 * Builder for a NameMessage with a single name field. Each public accessor or setter sends an id
 * through handle, which reduces it by a runtime modulus to pick a case, and ids no case handles
 * fall through to the superclass dispatch. Mutating cases change the builder's instance through
 * NameMessage's access$ methods and return the builder itself, so setters can be chained. Read
 * cases return the instance's current value.
 */
package app.util;

public final class NameMessageBuilder extends
        GeneratedBuilder<NameMessage, NameMessageBuilder> implements NameOrBuilder {
  public NameMessageBuilder(BuilderTag tag) {
    this();
  }

  private Object handle(int id, Object... args) {
    // Defaults to this, so the three mutating cases return the builder, while the read cases
    // replace it with the field value.
    Object result = this;
    int caseId = id % (0xc90034ea ^ SeedCipherState.value());
    switch (caseId) {
      case 1:
        // Each mutating case calls copyOnWrite before it touches instance, and a new mutating case
        // should keep that order.
        copyOnWrite();
        NameMessage.access$200((NameMessage) instance);
        break;
            case 2:
              {
                String name = (String) args[0];
                copyOnWrite();
                NameMessage.access$100((NameMessage) instance, name);
              }
        break;
            case 3:
              {
                ByteString value = (ByteString) args[0];
                copyOnWrite();
                NameMessage.access$300((NameMessage) instance, value);
              }
        break;
            case 1694:
        result = (((NameMessage) instance).getName());
        break;
      case 1697:
        result = (((NameMessage) instance).getNameBytes());
        break;
            case 2173:
        result = (((NameMessage) instance).hasName());
        break;
            default:
        return super.dispatch(caseId, args);
    }
    return result;
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return handle(id, args);
  }

  private NameMessageBuilder() {
    // The builder starts from the instance returned by NameMessage.access$000, and the tagged
    // public constructor reaches this through this().
    super(NameMessage.access$000());
  }

  @Override
  public boolean hasName() {
      return (Boolean) handle(124326);
  }

  @Override
  public java.lang.String getName() {
      return (String) handle(415952);
  }

  @Override
  public ByteString
  getNameBytes() {
      return (ByteString) handle(415955);
  }

  public NameMessageBuilder setName(
          String value) {
        return (NameMessageBuilder) handle(191198, value);
  }

  public NameMessageBuilder clearName() {
      return (NameMessageBuilder) handle(451436);
  }

  public NameMessageBuilder setNameBytes(
          ByteString value) {
        return (NameMessageBuilder) handle(207132, value);
  }
}
