/*
 * Builds a DataFieldSpec message with three string fields: aggregation type, data type name and
 * field name. Each field can be set as a String or a ByteString, cleared, read and tested for
 * presence. Every public accessor forwards a fixed opcode to dispatchInternal. That method reduces
 * the opcode modulo a value derived from SeedCipherState and picks a branch. Branches that change
 * state call copyOnWrite() and then act on the inherited instance, unmatched opcodes fall through
 * to the superclass dispatch, and mutators return this so calls can be chained.
 */
package app.util;

public final class AggregateFieldBuilder
    extends GeneratedBuilder<
        DataFieldSpec, AggregateFieldBuilder>
    implements FieldInfoOrBuilder {
  /**
   * Getter and has-branches return the instance's value directly, while clear and set branches
   * break to the trailing return this; the default branch passes on the reduced opcode, not the
   * raw one.
   */
  private Object dispatchInternal(int opcode, Object... args) {
      int _opcode = opcode % (0xc90034ea ^ SeedCipherState.value());
      switch (_opcode) {
      case 1:
        {

          // As in every mutating branch, copyOnWrite() runs first and only then is instance
          // changed; keep that order when adding fields.
          copyOnWrite();
          instance.clearAggregationType();
          break;
        }
      case 2:
        {
          copyOnWrite();
          instance.clearDataTypeName();
          break;
        }
      case 3:
        {
          copyOnWrite();
          instance.clearFieldName();
          break;
        }
      case 4:
        {

          // Setter branches read their single argument from args[0] with an unchecked cast, so a
          // caller passing another type gets a ClassCastException before copyOnWrite runs.
          String value = (String) args[0];
          copyOnWrite();
          instance.setAggregationType(value);
          break;
        }
      case 5:
        {
          // The Bytes variants take a ByteString in place of a String and store it through the
          // instance's matching Bytes setter.
          ByteString value = (ByteString) args[0];
          copyOnWrite();
          instance.setAggregationTypeBytes(value);
          break;
        }
      case 6:
        {

          String value = (String) args[0];
          copyOnWrite();
          instance.setDataTypeName(value);
          break;
        }
      case 7:
        {
          ByteString value = (ByteString) args[0];
          copyOnWrite();
          instance.setDataTypeNameBytes(value);
          break;
        }
      case 8:
        {

          String value = (String) args[0];
          copyOnWrite();
          instance.setFieldName(value);
          break;
        }
      case 9:
        {

          ByteString value = (ByteString) args[0];
          copyOnWrite();
          instance.setFieldNameBytes(value);
          break;
        }
      // Read-only branches return without calling copyOnWrite, so queries leave the builder's
      // state unchanged.
      case 1145:
        {
          return instance.getAggregationTypeBytes();
        }
      case 1144:
        {
          return instance.getAggregationType();
        }
      case 1375:
        {
          return instance.getDataTypeNameBytes();
        }
      case 1374:
        {
          return instance.getDataTypeName();
        }
      case 1471:
        {
          return instance.getFieldNameBytes();
        }
      case 1470:
        {
          return instance.getFieldName();
        }
      case 2116:
        {
          return instance.hasAggregationType();
        }
      case 2139:
        {
          return instance.hasDataTypeName();
        }
      case 2154:
        {
          return instance.hasFieldName();
        }
      default:
        // Any other reduced opcode goes to the superclass dispatch, and its result is returned as
        // is.
        return super.dispatch(_opcode, args);
      }
      // Reached only after a clear or set branch; returning the builder lets setters chain.
      return this;
  }

  /**
   * Starts from DataFieldSpec's default instance; outside code can reach this private constructor
   * only through the ConstructorMarker overload.
   */
  private AggregateFieldBuilder() {
    super(DataFieldSpec.getDefaultInstance());
  }

  public AggregateFieldBuilder(ConstructorMarker ignored) {
    this();
  }
  public AggregateFieldBuilder clearAggregationType() {
    return (AggregateFieldBuilder)
        dispatchInternal(345216);
  }

  public AggregateFieldBuilder clearDataTypeName() {
    return (AggregateFieldBuilder)
        dispatchInternal(154021);
  }

  public AggregateFieldBuilder clearFieldName() {
    return (AggregateFieldBuilder)
        dispatchInternal(84979);
  }
  @Override
  public String getAggregationType() {
    return (String)
        dispatchInternal(287938);
  }
  @Override
  public ByteString getAggregationTypeBytes() {
    return (ByteString)
        dispatchInternal(112676);
  }
  @Override
  public String getDataTypeName() {
    return (String)
        dispatchInternal(362522);
  }
  @Override
  public ByteString getDataTypeNameBytes() {
    return (ByteString)
        dispatchInternal(33241);
  }
  @Override
  public String getFieldName() {
    return (String)
        dispatchInternal(182044);
  }
  @Override
  public ByteString getFieldNameBytes() {
    return (ByteString)
        dispatchInternal(394485);
  }
  @Override
  public boolean hasAggregationType() {
    return ((boolean)
        dispatchInternal(474795));
  }
  @Override
  public boolean hasDataTypeName() {
    return ((boolean)
        dispatchInternal(65871));
  }
  @Override
  public boolean hasFieldName() {
    return ((boolean)
        dispatchInternal(209283));
  }
  public AggregateFieldBuilder setAggregationType(String value) {
    return (AggregateFieldBuilder)
        dispatchInternal(525793, value);
  }
  public AggregateFieldBuilder setAggregationTypeBytes(ByteString value) {
    return (AggregateFieldBuilder)
        dispatchInternal(26560, value);
  }

  public AggregateFieldBuilder setDataTypeName(String value) {
    return (AggregateFieldBuilder)
        dispatchInternal(355843, value);
  }

  public AggregateFieldBuilder setDataTypeNameBytes(ByteString value) {
    return (AggregateFieldBuilder)
        dispatchInternal(488619, value);
  }

  public AggregateFieldBuilder setFieldName(String value) {
    return (AggregateFieldBuilder)
        dispatchInternal(424888, value);
  }

  public AggregateFieldBuilder setFieldNameBytes(ByteString value) {
    return (AggregateFieldBuilder)
        dispatchInternal(504554, value);
  }
  @Override
  public Object dispatch(int opcode, Object... args) {
    return dispatchInternal(opcode, args);
  }
  }
