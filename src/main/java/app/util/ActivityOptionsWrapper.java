package app.util;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.graphics.Rect;
import android.os.Bundle;

/**
 * Adapts a platform ActivityOptions to the LaunchOptions type. Each overriding method passes a
 * fixed number and its arguments to a private switch, which picks a case by the number's remainder
 * against a divisor computed from SeedCipherState at runtime. The cases call LaunchBoundsHelper,
 * ActivityOptionsFactory or the wrapped options. A remainder with no case goes to the superclass
 * invoke, carrying the reduced index rather than the original number.
 */
public class ActivityOptionsWrapper extends LaunchOptions{public final ActivityOptions options;public ActivityOptionsWrapper(ActivityOptions options){this.options=options;}private Object dispatch(int index,Object... args){Object result=null;int caseIndex=index%(0xc90034ea^SeedCipherState.value());switch(caseIndex){
case 1:result=LaunchBoundsHelper.getLaunchBounds2(options);break;
case 2:{
PendingIntent callback=(PendingIntent)args[0];

ActivityOptionsFactory.requestUsageTimeReport2(options,callback);

break;
}
case 3:{
Rect bounds=(Rect)args[0];

ActivityOptions newOptions=LaunchBoundsHelper.setLaunchBounds2(options,bounds);
// Setting bounds returns a new wrapper around the options that the helper gives back, and this
// wrapper's final field keeps its old options.
result=new ActivityOptionsWrapper(newOptions);

break;
}
case 4:result=options.toBundle();break;
case 5:{
LaunchOptions opts=(LaunchOptions)args[0];

// Only another wrapper contributes options to merge, so any other LaunchOptions, or null, is
// skipped without error.
if(opts instanceof ActivityOptionsWrapper){
ActivityOptionsWrapper other=(ActivityOptionsWrapper)opts;
options.update(other.options);
}

break;
}
default:return super.invoke(caseIndex,args);
}return result;}@Override public Rect getLaunchBounds(){return (Rect)dispatch(244307);}
@Override public void requestUsageTimeReport(final PendingIntent callback){dispatch(276174,callback);}
@Override public LaunchOptions setLaunchBounds(final Rect bounds){return (LaunchOptions)dispatch(435505,bounds);}
@Override public Bundle toBundle(){return (Bundle)dispatch(79669);}
@Override public void update(final LaunchOptions opts){dispatch(111536,opts);}
@Override public Object invoke(int index,Object... args){
return dispatch(index,args);}}
