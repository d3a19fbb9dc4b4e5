/*
 * Compares byte arrays through one shared instance. compare routes both arguments through handle,
 * whose case casts them to byte[] and returns a signed difference.
 */
package app.util;

import java.util.Comparator;

/**
 * Orders byte arrays by length first, then by their first differing byte.
 */
public final class ByteArrayComparator implements Comparator {

    public static final ByteArrayComparator INSTANCE = new ByteArrayComparator();

    private ByteArrayComparator(){
    }

    @Override
    public final int compare(Object first, Object second){
        return (int)handle(505243, first, second);
    }

    private Object handle(int i, Object... args){
        switch (i % (0xc90034ea ^ ConstantsHolder.value())){
            case 698:{
                Object first = (Object) args[0];
                Object second = (Object) args[1];
                byte[] left = (byte[]) first;
                byte[] right = (byte[]) second;
                // This initial value is replaced in both branches before it is used.
                int value = ConstantPoolB.value();
                int result;
                if(left.length == right.length){
                    result = 0;
                    for(int index = 0; index < left.length; ++index){
                        if(left[index] != right[index]){
                            value = (int)left[index];
                            i = (int)right[index];
                            // Bytes compare as signed values, so (byte)0xFF counts as -1 and sorts
                            // below 0x01. For {1,2} against {1,5} the result is 2-5 = -3.
                            result = value - i;
                            return result;
                        }
                    }
                    // Equal lengths with no differing byte give 0, and so do two empty arrays.
                    return result;
                } else {
                    value = left.length;
                    i = right.length;
                }
                // Lengths 3 and 1 give 3-1 = 2, so a longer array always sorts after a shorter
                // one, whatever its contents. The parameter i is reused here as a scratch
                // variable.
                result = value - i;
                return result;
            }
            default: return null;
        }
    }

    public Object dispatch(int i, Object... args){
        return handle(i, args);
    }
}
