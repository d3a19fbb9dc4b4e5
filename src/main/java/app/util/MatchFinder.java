/*
 * Wraps a deferred call: the constructor captures a matcher, an input and a start index, and
 * invoke later runs matcher.find(input, start) and returns its result. Both invoke and dispatch go
 * through dispatchMatch, which handles one method index itself and passes every other index to the
 * base class.
 */
package app.util;

public final class MatchFinder extends LambdaBase implements Function0 {
    public final EncodedHolder matcher;
    public final CharSequence input;
    public final int start;

    public MatchFinder(EncodedHolder matcher, CharSequence input, int start) {
        super(0);
        this.matcher = matcher;
        this.input = input;
        this.start = start;
    }

    private Object dispatchMatch(int _methodPtr, Object... _args) {
    int index = _methodPtr % (0xc90034ea ^ ConstantsHolder.value());
    switch (index) {
    case 2324:
      return matcher.find(input, start);
    default:
      return super.dispatch(index, _args);
    }
    }
   @Override
   public Object invoke() {
    return dispatchMatch(437826, new Object[0]);
   }

    @Override
    public Object dispatch(int _methodPtr, Object... _args) {
        return dispatchMatch(_methodPtr, _args);
    }
}
