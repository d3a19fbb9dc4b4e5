package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads and writes an optional Parcelable behind a leading int flag: 1 comes before the object's
 * own data, and 0 stands for null. The access$ methods and the private typed methods all pass
 * through one static switch, which chooses by the index's remainder against a runtime divisor. A
 * reader must take the flag first, in the same order the writer put it down.
 */
public class ParcelHelper {public static Object dispatch(int index,Object... args){Object result=null;switch(index%(0xc90034ea^SeedCipherState.value())){
case 2:result=readTypedObject((Parcel)args[0],(Parcelable.Creator)args[1]);break;
case 3:writeTypedObject((Parcel)args[0],(Parcelable)args[1],(int)args[2]);break;
case 4:{
Parcel in=(Parcel)args[0];
Parcelable.Creator parcelableCreator=(Parcelable.Creator)args[1];

// Any nonzero flag means an object follows, while zero returns null without calling the creator.
result=in.readInt()!=0?parcelableCreator.createFromParcel(in):null;

break;
}
case 5:{
Parcel dest=(Parcel)args[0];
Parcelable parcelable=(Parcelable)args[1];
int flags=(int)args[2];

// Example: writing null emits only the int 0, which the reading case turns back into null.
if(parcelable!=null){
dest.writeInt(1);
parcelable.writeToParcel(dest,flags);
}else{
dest.writeInt(0);
}

break;
}
default:return null;
}return result;}public static Object access$000(Parcel in,Parcelable.Creator parcelableCreator){return dispatch(499236,in,parcelableCreator);}public static void access$100(Parcel dest,Parcelable parcelable,int flags){dispatch(169955,dest,parcelable,flags);}private static <T> T readTypedObject(Parcel in,Parcelable.Creator<T> parcelableCreator){return (T)dispatch(185889,in,parcelableCreator);}private static <T extends Parcelable> void writeTypedObject(Parcel dest,T parcelable,int flags){dispatch(132780,dest,parcelable,flags);}}
