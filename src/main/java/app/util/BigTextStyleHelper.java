package app.util;

import android.app.Notification;

/**
 * Static helpers that build and configure a Notification.BigTextStyle through one switch. Each
 * public method passes a fixed number plus the style or builder, and the remainder of that number
 * against a runtime divisor from SeedCipherState picks the platform call. Setter cases hand back
 * whatever the platform setter returns, so calls can be chained.
 */
public class BigTextStyleHelper {private static Object dispatch(int index,Object... args){Notification.BigTextStyle result;switch(index%(0xc90034ea^SeedCipherState.value())){
case 1:result=((Notification.BigTextStyle)args[0]).bigText((CharSequence)args[1]);break;
case 2:{
Notification.Builder builder=(Notification.Builder)args[0];
result=new Notification.BigTextStyle(builder);
break;
}
case 3:result=((Notification.BigTextStyle)args[0]).setBigContentTitle((CharSequence)args[1]);break;
case 4:result=((Notification.BigTextStyle)args[0]).setSummaryText((CharSequence)args[1]);break;
// This null passes through the public methods' casts unchanged, so their callers receive null
// rather than an exception.
default:return null;
}return result;}public static Notification.BigTextStyle setBigText(Notification.BigTextStyle style,CharSequence text){return(Notification.BigTextStyle)dispatch(281484,style,text);}public static Notification.BigTextStyle createBigTextStyle(Notification.Builder builder){return(Notification.BigTextStyle)dispatch(37179,builder);}public static Notification.BigTextStyle setBigContentTitle3(Notification.BigTextStyle style,CharSequence title){return(Notification.BigTextStyle)dispatch(254931,style,title);}public static Notification.BigTextStyle setSummaryText(Notification.BigTextStyle style,CharSequence text){return(Notification.BigTextStyle)dispatch(488616,style,text);}}
