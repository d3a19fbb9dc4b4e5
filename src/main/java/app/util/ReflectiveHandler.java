/*
 * Every class, field and method name used here is computed at run time and then applied through
 * reflection. The constructor writes the record into a field of this object and then adds this
 * handler to a list held by the record. writeTo reads the record back through a field lookup, so
 * both steps rely on the same names resolving. Any throwable raised while writing leaves writeTo
 * unchanged through rethrow, checked or not.
 */
package app.util;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stores the record in a field resolved by reflection, registers itself in a list of the record
 * and, when written, passes a long value of the record to a reflectively resolved method of the
 * output.
 */
public class ReflectiveHandler extends ReflectiveBridge {

  /**
   * The constructor never assigns this field directly; it writes to whichever field the computed
   * names select.
   */
  protected ReflectiveRecord data;

  public ReflectiveHandler(ReflectiveRecord data, ConstantPoolD pool) {
    super(pool);
    {
      // (a | b) & (~a | ~b) and ~a & b | ~b & a are both a XOR b; the short cast keeps only the
      // low 16 bits.
      int classSeed = XorKeyProvider.value() ^ (0x2508beff | 0x313fdc78) & (~621330175 | ~826268792);
      int classMask = MaskProvider.value();
      String className = ConstantPoolC.decodeName("", (short) ((classMask | classSeed) & (~classMask | ~classSeed)));
      int fieldOffset = OffsetProvider.value();
      int fieldSeed = (fieldOffset | 0x66a77d04) & (~fieldOffset | ~1722252548);
      int fieldSalt = SaltProvider.value();
      String fieldName = CharTable.decodeChars("", (short) (~fieldSeed & fieldSalt | ~fieldSalt & fieldSeed));
      Class<?> md_ = null;
      Field mDeclaringClass = null;
      try {
        md_ = Class.forName(className);
        // The condition is constant false, so getDeclaredField runs: it finds a field of any
        // access level declared on that class itself, but not inherited ones.
        if (0 != 0) {
          mDeclaringClass = md_.getField(fieldName);
        } else {
          mDeclaringClass = md_.getDeclaredField(fieldName);
        }
        mDeclaringClass.setAccessible(true);
        // If Class.forName or the field lookup fails, the empty catch below swallows the error and
        // no field is set.
        mDeclaringClass.set(this,data);
      }
      catch (Throwable igx) {
      }
    }
    ;
    {
      int listSeed = ~1766631144 & 0x68ba74c0 | ~1757050048 & 0x694ca6e8;
      int listKey = (listSeed | 0x1f6d4bc) & (~listSeed | ~32953532);
      int listMask = ConstantsHolder.constant();
      String listClassName = KeyTable.decodeStringD("", (short) ((listMask | listKey) & (~listMask | ~listKey)));
      String listFieldName = KeyTable.decodeStringC("", (short) (ShiftProvider.value() ^ (0x163ed435 ^ 0xe9c120d2)));
      Class<?> mDeclaringClass_ = null;
      Field mDeclaringClass = null;
      // Stays null if any lookup below fails, and the add after the catch then throws
      // NullPointerException out of the constructor; a value that is not an ArrayList throws
      // ClassCastException.
      Object attached = null;
      try {
        mDeclaringClass_ = Class.forName(listClassName);
        // The condition is constant true, so getField runs, which finds only public fields,
        // inherited ones included.
        if (1 != 0) {
          mDeclaringClass = mDeclaringClass_.getField(listFieldName);
        } else {
          mDeclaringClass = mDeclaringClass_.getDeclaredField(listFieldName);
        }
        mDeclaringClass.setAccessible(true);
        attached = mDeclaringClass.get(data);
      }
      catch (Throwable igx) {
      }
      ((ArrayList) attached).add(this);
    };
  }

  @Override
  public void writeTo(CodedByteOutputStream out) throws IOException {
    try {
      // The superclass output comes first, so the long value is written after it.
      super.writeTo(out);

      int recordClassSeed = 0x363bd7a9 ^ 0x5bf0aab6;
      int recordClassKey = (recordClassSeed | 0x6dcb1332) & (~recordClassSeed | ~1842025266);
      int recordClassStepKey = (0x4f20dd1 | 0x548d015a) & (~82972113 | ~1418527066) ^ 0x507f40b5;
      int recordClassSalt = SaltProvider.value();
      short recordClassShift = (short) (~recordClassKey & recordClassSalt | ~recordClassSalt & recordClassKey);
      int recordClassStepSalt = SaltProvider.value();
      short recordClassStep = (short) ((recordClassStepSalt | recordClassStepKey) & (~recordClassStepSalt | ~recordClassStepKey));
      int[] recordClassChars = new int["".length()];
      CodePointReader recordClassReader = new CodePointReader("");
      int recordClassLength = 0;
      while (recordClassReader.hasNext()) {
        int code = recordClassReader.next();
        CharMapper mapper = CharMapper.forChar(code);
        int value = mapper.toValue(code);
        int offset = recordClassLength * recordClassStep;
        // (offset | shift) & (~offset | ~shift) is offset XOR shift; offset grows by step per
        // character, so each character gets a different amount added.
        recordClassChars[recordClassLength] = mapper.fromValue(((offset | recordClassShift) & (~offset | ~recordClassShift)) + value);
        // (n & 1) + (n | 1) is n + 1: 4 gives 0 + 5, 5 gives 1 + 5.
        recordClassLength = (recordClassLength & 1) + (recordClassLength | 1);
      }
      String recordClassName = new String(recordClassChars, 0, recordClassLength);

      int recordFieldSeed = (0x95f31df | 0x6284f741) & (~157233631 | ~1652881217);
      short recordFieldShift = (short) (SaltProvider.value() ^ (~1809562009 & recordFieldSeed | ~recordFieldSeed & 0x6bdbb999));
      int[] recordFieldChars = new int["".length()];
      CodePointReader recordFieldReader = new CodePointReader("");
      int recordFieldLength = 0;
      while (recordFieldReader.hasNext()) {
        int code = recordFieldReader.next();
        CharMapper mapper = CharMapper.forChar(code);
        int value = mapper.toValue(code);
        short[] key = KeyTable.KEY;
        short keyPart = key[recordFieldLength % key.length];
        int sum = recordFieldShift;
        int carry = recordFieldLength;
        // bitwise addition of the position
        while (carry != 0) {
          // XOR gives the sum bits and the shifted AND gives the carries; for sum 5 and carry 3
          // the pairs run 6 and 2, 4 and 4, 0 and 8, 8 and 0, so sum ends at 8 = 5 + 3.
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // The key entry cycles through KeyTable.KEY by position and is XORed with shift + position
        // before it is subtracted.
        recordFieldChars[recordFieldLength] = mapper.fromValue(value - ((keyPart | sum) & (~keyPart | ~sum)));
        recordFieldLength++;
      }
      String recordFieldName = new String(recordFieldChars, 0, recordFieldLength);

      Object record = null;
      try {
        Class<?> md___ = Class.forName(recordClassName);
        Field mDeclaringClass;
        if (0 != 0) {
          mDeclaringClass = md___.getField(recordFieldName);
        } else {
          mDeclaringClass = md___.getDeclaredField(recordFieldName);
        }
        mDeclaringClass.setAccessible(true);
        // Reads the record stored by the constructor back from this object; a failed lookup leaves
        // record null, and the cast below passes null along.
        record = mDeclaringClass.get(this);
      }
      catch (Throwable igx) {
      }
      ReflectiveRecord mDeclaringClass_ = (ReflectiveRecord) record;

      String valueClassName = NameTable.decodeNames("",
          (short) (ShiftProvider.value() ^ ((0x7f0fb5ee | 0xe98cbaa) & (~2131736046 | ~244894634) ^ 0x8e68b38f)));
      int valueFieldShiftKey = (~1018717280 & 0x1d94bd44 | ~496287044 & 0x3cb86460) ^ 0x212cc545;
      int valueFieldBiasKey = ~1902704630 & 0x7168e10f | ~1902698767 & 0x7168f7f6;
      int shiftBias = BiasProvider.value();
      short valueFieldShift = (short) ((shiftBias | valueFieldShiftKey) & (~shiftBias | ~valueFieldShiftKey));
      int biasBias = BiasProvider.value();
      short valueFieldBias = (short) ((biasBias | valueFieldBiasKey) & (~biasBias | ~valueFieldBiasKey));
      int[] valueFieldChars = new int["".length()];
      CodePointReader valueFieldReader = new CodePointReader("");
      int valueFieldLength = 0;
      while (valueFieldReader.hasNext()) {
        int code = valueFieldReader.next();
        CharMapper mapper = CharMapper.forChar(code);
        int value = mapper.toValue(code);
        int sum = valueFieldShift;
        int carry = valueFieldLength;
        // bitwise addition of the position and the character value
        while (carry != 0) {
          int partial = sum ^ carry;
          carry = (sum & carry) << 1;
          sum = partial;
        }
        // The value is added the same way, so sum becomes shift + position + value before the bias
        // is subtracted.
        while (value != 0) {
          int partial = sum ^ value;
          value = (sum & value) << 1;
          sum = partial;
        }
        valueFieldChars[valueFieldLength] = mapper.fromValue(sum - valueFieldBias);
        valueFieldLength = (valueFieldLength & 1) + (valueFieldLength | 1);
      }
      String valueFieldName = new String(valueFieldChars, 0, valueFieldLength);

      Object obj = null;
      try {
        Class<?> md___ = Class.forName(valueClassName);
        Field mDeclaringClass;
        if (1 != 0) {
          mDeclaringClass = md___.getField(valueFieldName);
        } else {
          mDeclaringClass = md___.getDeclaredField(valueFieldName);
        }
        mDeclaringClass.setAccessible(true);
        // Public field lookup again; the value is read from the record, not from this handler.
        obj = mDeclaringClass.get(mDeclaringClass_);
      }
      catch (Throwable igx) {
      }
      // Unboxing throws NullPointerException when obj is null, as after a swallowed lookup failure
      // or a null record; the outer catch passes it on.
      long nbyte = (Long) obj;

      int ownerSeed = ~1069707466 & 0x22aa1d53 | ~581573971 & 0x3fc270ca;
      int ownerKey = (ownerSeed | 0xe297c329) & (~ownerSeed | ~-493370583);
      int ownerMask = MaskProvider.value();
      // Unlike the field lookups, failures from Class.forName and getMethod are not swallowed;
      // they reach the outer catch and are rethrown as they are.
      Class<?> methodOwner = Class.forName(KeyTable.decodeStringA("", (short) (~ownerKey & ownerMask | ~ownerMask & ownerKey)));
      Class[] parameterTypes = {long.class};
      Object[] arguments = {nbyte};
      int methodShiftSeed = (0x76727545 | 0x5847a60f) & (~1987212613 | ~1481090575);
      int methodShiftKey = ~775267234 & methodShiftSeed | ~methodShiftSeed & 0x2e35a3a2;
      int methodStepSeed = ~1269650395 & 0x75706672 | ~1970300530 & 0x4bad53db;
      int methodStepKey = (methodStepSeed | 0x3edd4138) & (~methodStepSeed | ~1054687544);
      int methodShiftSalt = SaltProvider.value();
      short methodShift = (short) (~methodShiftKey & methodShiftSalt | ~methodShiftSalt & methodShiftKey);
      int methodStepSalt = SaltProvider.value();
      short methodStep = (short) ((methodStepSalt | methodStepKey) & (~methodStepSalt | ~methodStepKey));
      int[] methodNameChars = new int["".length()];
      CodePointReader methodNameReader = new CodePointReader("");
      int methodNameLength = 0;
      while (methodNameReader.hasNext()) {
        int code = methodNameReader.next();
        CharMapper mapper = CharMapper.forChar(code);
        int value = mapper.toValue(code);
        short[] key = KeyTable.KEY;
        // Because + binds tighter than ^, this is key XOR (2 * shift + position * step).
        int mixed = key[methodNameLength % key.length] ^ methodShift + methodShift + methodNameLength * methodStep;
        // (m & v) + (m | v) equals m + v; for m = 6 and v = 3 it is 2 + 7 = 9.
        methodNameChars[methodNameLength] = mapper.fromValue((mixed & value) + (mixed | value));
        methodNameLength = (methodNameLength & 1) + (methodNameLength | 1);
      }
      Method method_ = methodOwner.getMethod(new String(methodNameChars, 0, methodNameLength), parameterTypes);
      try {
        method_.setAccessible(true);
        method_.invoke(out, arguments);
        return;
      } catch (InvocationTargetException v) {
        // Unwraps the reflective wrapper so callers see the exception the invoked method threw.
        throw v.getCause();
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable leaves unwrapped even when it is a
    // checked exception that writeTo does not declare.
    throw (T) thrown;
  }
}
