/*
 * Records, for one fragment change, which transitions apply and whether they may overlap, and
 * resolves a handler able to run them. The constructor picks the enter or reenter transition for a
 * visible fragment and the exit or return transition otherwise, plus the shared-element transition
 * when requested. The getters and asHandler send fixed ids to a dispatcher that reduces them
 * modulo a runtime key. Its branches return the stored values, resolve one handler for both
 * transitions, or look up a handler in TransitionRegistry, throwing IllegalArgumentException when
 * none fits. Remainders with no branch go to TransitionBase.
 */
package app.util;

import android.support.v4.media.a;
import android.transition.Transition;

public class TransitionInfo extends TransitionBase {

    public final Object enterTransition;
    public final Object sharedElementTransition;
    /**
     * A fragment that is not visible gets true here without its own overlap flag being consulted.
     */
    public final boolean allowOverlap;

    public TransitionInfo(FragmentHolder fragment, NotificationCallback operation, boolean isPop, boolean isSharedElementTransition) {
        super(fragment, operation);
        // Example: a visible fragment with isPop true takes its reenter transition and
        // return-overlap flag; with isPop false it takes its enter transition and enter-overlap
        // flag.
        if (fragment.getVisibility() == Visibility2.VISIBLE) {
            enterTransition = isPop ? fragment.getFragment().getReenterTransition() : fragment.getFragment().getEnterTransition();
            allowOverlap = isPop ? fragment.getFragment().getAllowReturnTransitionOverlap() : fragment.getFragment().getAllowEnterTransitionOverlap();
        } else {
            enterTransition = isPop ? fragment.getFragment().getReturnTransition() : fragment.getFragment().getExitTransition();
            allowOverlap = true;
        }
        if (isSharedElementTransition) {
            // On pop the shared-element return transition is used, otherwise the shared-element
            // enter transition.
            sharedElementTransition = isPop ? fragment.getFragment().getSharedElementReturnTransition() : fragment.getFragment().getSharedElementEnterTransition();
        } else {
            sharedElementTransition = null;
        }
    }

    private TransitionHandler asHandler(Object transition) {
        return (TransitionHandler) dispatchInternal(493934, transition);
    }

    private Object dispatchInternal(int i, Object... args) {
        // The call id is reduced by a key that is computed at runtime
        int index = i % (0xc90034ea ^ SeedCipherState.nextSeed());
        Object result;
        switch (index) {
            case 1: {
                TransitionHandler enterHandler = this.asHandler(this.enterTransition);
                TransitionHandler sharedHandler = this.asHandler(this.sharedElementTransition);
                // Both transitions must run under one handler, so two different non-null handlers
                // cannot be combined and the branch throws with a message naming the fragment and
                // both transitions.
                if (enterHandler != null && sharedHandler != null && enterHandler != sharedHandler) {
                    short prefixKey = (short) (SeedSource.next() ^ -4685);
                    short prefixOffset = (short) (SeedSource.next() ^ -244);
                    int[] prefix = new int["".length()];
                    CodePointIterator prefixIterator = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixIterator.hasNext()) {
                        int codePoint = prefixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        prefix[prefixLength] = codec.encodeAt(codec.decodeAt(codePoint) - (prefixKey + prefixLength) - prefixOffset);
                        prefixLength++;
                    }
                    StringBuilder builder = a.w(new String(prefix, 0, prefixLength)).append(this.getHolder().getFragment()).append(
                            StringDecryptor.decode("", (short) (KeySource.next() ^ 0x3ced), (short) (KeySource.next() ^ 0x7145))
                    ).append(this.enterTransition);
                    short suffixKey = (short) (SecureRandomSource3.next() ^ 13014);
                    int[] suffix = new int["".length()];
                    CodePointIterator suffixIterator = new CodePointIterator("");
                    int suffixLength = 0;

                    while (suffixIterator.hasNext()) {
                        int codePoint = suffixIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        suffix[suffixLength] = codec.encodeAt((suffixLength ^ suffixKey) + codec.decodeAt(codePoint));
                        suffixLength++;
                    }

                    String message = builder.append(new String(suffix, 0, suffixLength)).append(this.sharedElementTransition).toString();
                    throw new IllegalArgumentException(message);
                } else {
                    // If only one handler is non-null, or both are the same, that handler is used;
                    // if both are null, the result is null.
                    result = enterHandler != null ? enterHandler : sharedHandler;
                }
                break;
            }
            case 2:
                result = this.sharedElementTransition;
                break;
            case 3:
                result = this.enterTransition;
                break;
            case 4:
                // The boolean is boxed into result and unboxed again by
                // hasSharedElementTransition.
                result = this.sharedElementTransition != null;
                break;
            case 5:
                result = this.allowOverlap;
                break;
            case 11: {
                Object transition = args[0];
                // A null transition needs no handler, so the branch returns null without
                // consulting the registry.
                if (transition == null) {
                    result = null;
                    break;
                }
                result = TransitionRegistry.factory;
                // The registry's factory is chosen for any android.transition.Transition when the
                // factory is set.
                if (result != null && transition instanceof Transition) {
                    break;
                }
                TransitionHandler handler = TransitionRegistry.handler;
                result = handler;
                // Otherwise the registry handler is used if it reports that it can handle this
                // object.
                if (handler != null && handler.canHandle(transition)) {
                    break;
                }
                // Neither registry entry fits, so the branch builds a message naming the
                // transition and the fragment and throws.
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (ConstantPoolB.next() ^ 15356);
                short prefixStep = (short) (ConstantPoolB.next() ^ 0x521a);
                int[] prefix = new int["".length()];
                CodePointIterator prefixIterator = new CodePointIterator("");
                int prefixLength = 0;

                while (prefixIterator.hasNext()) {
                    int codePoint = prefixIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decodeAt(codePoint);
                    short[] offsets = ShiftTable.offsets;
                    short shift = offsets[prefixLength % offsets.length];
                    prefix[prefixLength] = codec.encodeAt(decoded - (shift ^ (prefixLength * prefixStep + prefixKey)));
                    prefixLength++;
                }

                String message = builder.append(new String(prefix, 0, prefixLength)).append(transition).append(
                        NameDecoder.decode("", (short) (SeedSource.next() ^ 0xffffc4e9))
                ).append(this.getHolder().getFragment()).append(
                        ByteCodec.decodeBytes("", (short) (SeedCipherState.nextSeed() ^ 10932), (short) (SeedCipherState.nextSeed() ^ 19823))
                ).toString();
                throw new IllegalArgumentException(message);
            }
            default:
                // Unmatched remainders are passed to TransitionBase's dispatch already reduced.
                return super.dispatch(index, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    public boolean isAllowOverlap() {
        return (Boolean) dispatchInternal(355842);
    }

    /**
     * The cast assumes the selected branch yields a TransitionHandler or null.
     */
    public TransitionHandler getSharedElementHandler() {
        return (TransitionHandler) dispatchInternal(154020);
    }

    public boolean hasSharedElementTransition() {
        return (Boolean) dispatchInternal(499238);
    }

    public Object getEnterTransition() {
        return dispatchInternal(238998);
    }

    public Object getSharedElementTransition() {
        return dispatchInternal(355839);
    }
}
