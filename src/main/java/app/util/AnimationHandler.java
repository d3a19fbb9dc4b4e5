/*
 * Drives a frame loop on an Android Handler. A STEP message (what 0) first promotes pending
 * callbacks, starting those with no delay and parking the rest in a delayed list, then falls into
 * the same poll a POLL message (what 1) runs. Each poll starts delayed callbacks whose time has
 * come, calls animationFrame on each running callback, and passes those that returned true to
 * access$900. It then reposts POLL while running or delayed work remains. All lists come from
 * AnimationCallback accessors, so that class and this handler share the state.
 */
package app.util;

import android.os.Handler;
import android.os.Message;
import android.view.animation.AnimationUtils;

import java.util.ArrayList;

public class AnimationHandler extends Handler {
    private AnimationHandler() {
    }

    /**
     * The token is not stored; it only selects this public constructor over the private no-arg
     * one.
     */
    public AnimationHandler(AnimationHandlerToken token) {
    }

    private Object dispatch(int i, Object... args) {
        // The branch is picked by i modulo a value derived from DispatchKey.value(), so
        // handleMessage and call reach this code only through that remainder.
        switch (i % (0xc90034ea ^ DispatchKey.value())) {
            // handleMessage(Message msg)
            case 3:
                Message message = (Message) args[0];
                ArrayList animations = (ArrayList) AnimationCallback.access$000().get();
                ArrayList delayedAnims = (ArrayList) AnimationCallback.access$100().get();
                // POLL always reschedules; STEP only when nothing was running before
                boolean callbacksAdded = true;
                switch (message.what) {
                    case 0: //STEP
                        ArrayList pendingCallbacks = (ArrayList) AnimationCallback.access$200().get();
                        // A STEP decides on rescheduling from the state on entry: true only when
                        // both the running and delayed lists were empty before any pending
                        // callback is started.
                        callbacksAdded = animations.size() <= 0 && delayedAnims.size() <= 0;
                        // The list is cloned and cleared before iterating, so callbacks added to
                        // pendingCallbacks while this batch is handled land in the emptied list
                        // and are picked up by the next pass of the while loop instead of
                        // disturbing the copy.
                        while (pendingCallbacks.size() > 0) {
                            ArrayList newList = (ArrayList) pendingCallbacks.clone();
                            pendingCallbacks.clear();
                            int count = newList.size();
                            for (int i2 = 0; i2 < count; i2++) {
                                AnimationCallback handler = (AnimationCallback) newList.get(i2);
                                // A callback whose access$300 value is zero is started at once
                                // through access$400; any other value sends it to the delayed list
                                // for the poll below.
                                if (AnimationCallback.access$300(handler) == 0) {
                                    AnimationCallback.access$400(handler);
                                } else {
                                    delayedAnims.add(handler);
                                }
                            }
                        }
                        // falls through
                    case 1: //POLL
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        ArrayList readyList = (ArrayList) AnimationCallback.access$500().get();
                        ArrayList animList = (ArrayList) AnimationCallback.access$600().get();
                        int listSize = delayedAnims.size();
                        for (int i2 = 0; i2 < listSize; i2++) {
                            AnimationCallback animHandler = (AnimationCallback) delayedAnims.get(i2);
                            // Ready callbacks are collected first and removed from delayedAnims
                            // afterwards, since removing inside this index loop would skip
                            // entries.
                            if (AnimationCallback.access$700(animHandler, currentTime)) {
                                readyList.add(animHandler);
                            }
                        }
                        int numReadyHandlers = readyList.size();
                        if (numReadyHandlers > 0) {
                            for (int i2 = 0; i2 < numReadyHandlers; i2++) {
                                AnimationCallback animationHandler = (AnimationCallback) readyList.get(i2);
                                AnimationCallback.access$400(animationHandler);
                                // After a delayed callback is started here, access$802 sets a flag
                                // on it to true.
                                AnimationCallback.access$802(animationHandler, true);
                                delayedAnims.remove(animationHandler);
                            }
                            readyList.clear();
                        }
                        int k = animations.size();
                        int i2 = 0;
                        // When animationFrame changes the size of animations, the index stays put
                        // so the element shifted into this slot is still visited, k shrinks by
                        // one, and the callback is dropped from animList; e.g. with 3 callbacks
                        // where the first removes itself, i2 stays 0 and k becomes 2.
                        while (i2 < k) {
                            AnimationCallback requestHandler = (AnimationCallback) animations.get(i2);
                            if (requestHandler.animationFrame(currentTime)) {
                                animList.add(requestHandler);
                            }
                            if (animations.size() == k) {
                                i2++;
                            } else {
                                k--;
                                animList.remove(requestHandler);
                            }
                        }
                        if (animList.size() > 0) {
                            // Callbacks whose animationFrame returned true reach access$900 only
                            // after the frame loop, so changes made there to animations do not
                            // disturb that loop.
                            for (int j = 0; j < animList.size(); j++) {
                                AnimationCallback passHandler = (AnimationCallback) animList.get(j);
                                AnimationCallback.access$900(passHandler);
                            }
                            animList.clear();
                        }
                        if (callbacksAdded) {
                            boolean again = animations.isEmpty();
                            if (!again || !delayedAnims.isEmpty()) {
                                // The delay subtracts the time this message took from access$1000:
                                // with 10 and 3 ms spent the next POLL comes in 7 ms, and with 15
                                // ms spent max clamps it to 0.
                                sendEmptyMessageDelayed(1,
                                        Math.max(0, AnimationCallback.access$1000() - (AnimationUtils.currentAnimationTimeMillis() - currentTime)));
                            }
                        }
                        break;
                }
        }

        return null;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes through dispatch with one fixed selector; the message's what value
        // then chooses STEP or POLL.
        dispatch(37180, msg);
    }

    /**
     * Lets other code reach a dispatch branch with its own selector.
     */
    public Object call(int i, Object... args) {
        return dispatch(i, args);
    }
}
