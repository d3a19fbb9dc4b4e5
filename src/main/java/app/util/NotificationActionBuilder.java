/*
 * Mutable builder for the notification intent action of a NotificationSettings message, which is
 * kept in the inherited instance field. Getters and has-checks read the instance. Setters and
 * clear call copyOnWrite first, then change the instance through static access$ methods and return
 * the builder so calls chain. Every method sends an opcode to handle, which reduces it modulo a
 * KeySource-derived value.
 */
package app.util;

public final class NotificationActionBuilder extends GeneratedBuilder<NotificationSettings, NotificationActionBuilder> implements NotificationSettingsOps {
  private NotificationActionBuilder() {
    super(NotificationSettings.access$16000());
  }

  @Override
  public String getNotificationIntentAction() {
    return (String) this.handle(33583);
  }

  public NotificationActionBuilder clearNotificationIntentAction() {
    return (NotificationActionBuilder) this.handle(387704);
  }

  @Override
  public boolean hasNotificationIntentAction() {
    return ((Boolean) this.handle(389881)).booleanValue();
  }

  public NotificationActionBuilder setNotificationIntentAction(String value) {
    return (NotificationActionBuilder) this.handle(504547, new Object[]{value});
  }

  @Override
  public ByteString getNotificationIntentActionBytes() {
    return (ByteString) this.handle(511574);
  }

  public NotificationActionBuilder setNotificationIntentActionBytes(ByteString value) {
    return (NotificationActionBuilder) this.handle(297419, new Object[]{value});
  }

  @Override
  public Object dispatch(int opcode, Object... args) {
    return this.handle(opcode, args);
  }

  private Object handle(int opcode, Object... args) {
    // Because result starts as this, each mutating case returns the builder itself.
    Object result = this;
    int reduced = opcode % (0xc90034ea ^ KeySource.get());
    switch (reduced) {
      case 1: {
        // copyOnWrite runs before each mutation, so keep it ahead of the accessor call in any new
        // setter.
        this.copyOnWrite();
        NotificationSettings.access$16200((NotificationSettings) this.instance);
        break;
      }
      case 2: {
        String value = (String) args[0];
        this.copyOnWrite();
        NotificationSettings.access$16100((NotificationSettings) this.instance, value);
        break;
      }
      case 3: {
        ByteString value = (ByteString) args[0];
        this.copyOnWrite();
        NotificationSettings.access$16300((NotificationSettings) this.instance, value);
        break;
      }
      case 1717: {
        result = ((NotificationSettings) this.instance).getNotificationIntentAction();
        break;
      }
      case 1718: {
        result = ((NotificationSettings) this.instance).getNotificationIntentActionBytes();
        break;
      }
      case 2178: {
        result = ((NotificationSettings) this.instance).hasNotificationIntentAction();
        break;
      }
      default:
        // Unmatched remainders go to the superclass with the already reduced value, not the
        // original opcode.
        return super.dispatch(reduced, args);
    }

    return result;
  }

  /**
   * The marker argument is ignored; it only gives a public path to the private constructor.
   */
  public NotificationActionBuilder(MethodSwitchMap marker) {
    this();
  }
}
