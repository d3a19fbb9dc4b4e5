package app.util;

import android.graphics.Rect;

import androidx.transition.Transition;

/**
 * Supplies a fixed epicenter Rect to an androidx Transition. onGetEpicenter goes through a switch
 * keyed by a runtime divisor. It returns the stored Rect whatever transition is passed, or null
 * when no case matches.
 */
public class EpicenterRectCallback extends EpicenterCallback{public final Rect epicenter;public EpicenterRectCallback(TransitionOwner owner,Rect epicenter){this.epicenter=epicenter;}private Object dispatch(int material,Object... args){switch(material%(0xc90034ea^SeedCipherState.value())){
case 1:{
Transition transition=(Transition)args[0];

return epicenter;
}
default:return null;
}}@Override 
public Rect onGetEpicenter(Transition transition){return (Rect)dispatch(467369,transition);}
@Override public Object invoke(int index,Object... args){
return dispatch(index,args);}}
