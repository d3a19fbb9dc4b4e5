/*
 * Builder for a ValueMessage that carries a case selector (getValueCase) and typed fields for
 * boolean, double, enum string, long and string. Every public accessor packs its arguments into an
 * Object array and calls dispatchValue with an operation code. Write cases call copyOnWrite and
 * then a ValueMessage access method on the builder's instance, and read cases query that instance.
 * Codes with no case fall through to the GeneratedBuilder dispatch. Setters and clears return this
 * builder, so calls can be chained.
 */
package app.util;

public final class ValueMessageBuilder
  extends GeneratedBuilder<ValueMessage, ValueMessageBuilder>
  implements ValueMessageOrBuilder
{
  /**
   * The BuilderAccess argument is not read; this constructor delegates to the private one, so both
   * start from the same ValueMessage.access$500() message.
   */
  public ValueMessageBuilder(BuilderAccess paramBuilderAccess)
  {
    this();
  }
  
  // Maps an operation key to the matching read or write on the wrapped message.
  private Object dispatchValue(int paramInt, Object... paramVarArgs)
  {
    // Starts as this builder, so every write case, which only breaks, returns the builder. Read
    // cases overwrite it with the field value, boxed.
    Object localObject = this;
    // The caller's code is reduced modulo a value derived at run time from SeedCipherState. The
    // reduced value, not the original, is what the default branch passes to super.
    int i = paramInt % (0xC90034EA ^ SeedCipherState.loadIntValue());
    switch (i)
    {
    case 1: 
      // Each write calls copyOnWrite before this.instance is handed to an access method. Keep that
      // order in any new write case.
      copyOnWrite();
      ValueMessage.access$1800((ValueMessage)this.instance);
      break;
    case 2: 
      copyOnWrite();
      ValueMessage.access$1000((ValueMessage)this.instance);
      break;
    case 3: 
      copyOnWrite();
      ValueMessage.access$1500((ValueMessage)this.instance);
      break;
    case 4: 
      copyOnWrite();
      ValueMessage.access$800((ValueMessage)this.instance);
      break;
    case 5: 
      copyOnWrite();
      ValueMessage.access$1200((ValueMessage)this.instance);
      break;
    case 6: 
      copyOnWrite();
      ValueMessage.access$600((ValueMessage)this.instance);
      break;
    case 7: 
    {
      // Arguments arrive boxed in the varargs array. A missing element throws
      // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and a null Boolean
      // throws NullPointerException on unboxing. The double and long cases behave the same way.
      boolean bool = ((Boolean)paramVarArgs[0]).booleanValue();
      copyOnWrite();
      ValueMessage.access$1700((ValueMessage)this.instance, bool);
      break;
    }
    case 8: 
    {
      double d = ((Double)paramVarArgs[0]).doubleValue();
      copyOnWrite();
      ValueMessage.access$900((ValueMessage)this.instance, d);
      break;
    }
    case 9: 
    {
      // String and ByteString arguments are passed on as given; null is not checked here.
      String str = (String)paramVarArgs[0];
      copyOnWrite();
      ValueMessage.access$1400((ValueMessage)this.instance, str);
      break;
    }
    case 10: 
    {
      ByteString localBytes = (ByteString)paramVarArgs[0];
      copyOnWrite();
      ValueMessage.access$1600((ValueMessage)this.instance, localBytes);
      break;
    }
    case 11: 
    {
      long l = ((Long)paramVarArgs[0]).longValue();
      copyOnWrite();
      ValueMessage.access$700((ValueMessage)this.instance, l);
      break;
    }
    case 12: 
    {
      String str = (String)paramVarArgs[0];
      copyOnWrite();
      ValueMessage.access$1100((ValueMessage)this.instance, str);
      break;
    }
    case 13: 
    {
      ByteString localBytes = (ByteString)paramVarArgs[0];
      copyOnWrite();
      ValueMessage.access$1300((ValueMessage)this.instance, localBytes);
      break;
    }
    // Read cases skip copyOnWrite and box primitives so they fit the Object return. The public
    // getters then cast and unbox them again.
    case 1212: 
      localObject = Boolean.valueOf(((ValueMessage)this.instance).getBooleanVal());
      break;
    case 1408: 
      localObject = Double.valueOf(((ValueMessage)this.instance).getDoubleVal());
      break;
    case 1445: 
      localObject = ((ValueMessage)this.instance).getEnumVal();
      break;
    case 1446: 
      localObject = ((ValueMessage)this.instance).getEnumValBytes();
      break;
    case 1638: 
      localObject = Long.valueOf(((ValueMessage)this.instance).getLongVal());
      break;
    case 1930: 
      localObject = ((ValueMessage)this.instance).getStringVal();
      break;
    case 1931: 
      localObject = ((ValueMessage)this.instance).getStringValBytes();
      break;
    case 2050: 
      localObject = ((ValueMessage)this.instance).getValueCase();
      break;
    case 2121: 
      localObject = Boolean.valueOf(((ValueMessage)this.instance).hasBooleanVal());
      break;
    case 2142: 
      localObject = Boolean.valueOf(((ValueMessage)this.instance).hasDoubleVal());
      break;
    case 2150: 
      localObject = Boolean.valueOf(((ValueMessage)this.instance).hasEnumVal());
      break;
    case 2165: 
      localObject = Boolean.valueOf(((ValueMessage)this.instance).hasLongVal());
      break;
    case 2206: 
      localObject = Boolean.valueOf(((ValueMessage)this.instance).hasStringVal());
      break;
    default: 
      // Unknown codes go to GeneratedBuilder with the reduced code and the same arguments.
      return super.dispatch(i, paramVarArgs);
    }
    return localObject;
  }
  
  /**
   * Passes ValueMessage.access$500() to GeneratedBuilder as the starting message.
   */
  private ValueMessageBuilder()
  {
    super(ValueMessage.access$500());
  }
  
  /**
   * Clears send an empty argument array, and the result is cast back to ValueMessageBuilder. A
   * code that fell to the default branch and returned something else would throw
   * ClassCastException here.
   */
  public ValueMessageBuilder clearBooleanVal()
  {
    return (ValueMessageBuilder)dispatchValue(154020, new Object[0]);
  }
  
  public ValueMessageBuilder clearDoubleVal()
  {
    return (ValueMessageBuilder)dispatchValue(116844, new Object[0]);
  }
  
  public ValueMessageBuilder clearEnumVal()
  {
    return (ValueMessageBuilder)dispatchValue(387706, new Object[0]);
  }
  
  public ValueMessageBuilder clearLongVal()
  {
    return (ValueMessageBuilder)dispatchValue(382396, new Object[0]);
  }
  
  public ValueMessageBuilder clearStringVal()
  {
    return (ValueMessageBuilder)dispatchValue(276177, new Object[0]);
  }
  
  public ValueMessageBuilder clearValue()
  {
    return (ValueMessageBuilder)dispatchValue(308044, new Object[0]);
  }
  
  /**
   * Getters unbox the dispatch result, so a null result would throw NullPointerException.
   */
  @Override
  public boolean getBooleanVal()
  {
    return ((Boolean)dispatchValue(431403, new Object[0])).booleanValue();
  }
  
  @Override
  public double getDoubleVal()
  {
    return ((Double)dispatchValue(447532, new Object[0])).doubleValue();
  }
  
  @Override
  public String getEnumVal()
  {
    return (String)dispatchValue(431636, new Object[0]);
  }
  
  @Override
  public ByteString getEnumValBytes()
  {
    return (ByteString)dispatchValue(171398, new Object[0]);
  }
  
  @Override
  public long getLongVal()
  {
    return ((Long)dispatchValue(336231, new Object[0])).longValue();
  }
  
  @Override
  public String getStringVal()
  {
    return (String)dispatchValue(230303, new Object[0]);
  }
  
  @Override
  public ByteString getStringValBytes()
  {
    return (ByteString)dispatchValue(65663, new Object[0]);
  }
  
  @Override
  public ValueCase getValueCase()
  {
    return (ValueCase)dispatchValue(241045, new Object[0]);
  }
  
  @Override
  public boolean hasBooleanVal()
  {
    return ((Boolean)dispatchValue(262360, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean hasDoubleVal()
  {
    return ((Boolean)dispatchValue(288936, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean hasEnumVal()
  {
    return ((Boolean)dispatchValue(400475, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean hasLongVal()
  {
    return ((Boolean)dispatchValue(336758, new Object[0])).booleanValue();
  }
  
  @Override
  public boolean hasStringVal()
  {
    return ((Boolean)dispatchValue(379287, new Object[0])).booleanValue();
  }
  
  /**
   * Setters box their primitive argument so it can travel through the Object varargs.
   */
  public ValueMessageBuilder setBooleanVal(boolean paramBoolean)
  {
    return (ValueMessageBuilder)dispatchValue(175270, new Object[] { Boolean.valueOf(paramBoolean) });
  }
  
  public ValueMessageBuilder setDoubleVal(double paramDouble)
  {
    return (ValueMessageBuilder)dispatchValue(414266, new Object[] { Double.valueOf(paramDouble) });
  }
  
  public ValueMessageBuilder setEnumVal(String paramString)
  {
    return (ValueMessageBuilder)dispatchValue(430200, new Object[] { paramString });
  }
  
  public ValueMessageBuilder setEnumValBytes(ByteString paramByteString)
  {
    return (ValueMessageBuilder)dispatchValue(499244, new Object[] { paramByteString });
  }
  
  public ValueMessageBuilder setLongVal(long paramLong)
  {
    return (ValueMessageBuilder)dispatchValue(472690, new Object[] { Long.valueOf(paramLong) });
  }
  
  public ValueMessageBuilder setStringVal(String paramString)
  {
    return (ValueMessageBuilder)dispatchValue(366471, new Object[] { paramString });
  }
  
  public ValueMessageBuilder setStringValBytes(ByteString paramByteString)
  {
    return (ValueMessageBuilder)dispatchValue(499247, new Object[] { paramByteString });
  }
  
  /**
   * Public entry for callers that hold only an operation code. It applies the same reduction and
   * fallback as the typed methods.
   */
  @Override
  public Object dispatch(int paramInt, Object... paramVarArgs)
  {
    return dispatchValue(paramInt, paramVarArgs);
  }
}
