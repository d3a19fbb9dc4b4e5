package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface ProgressAnimation {
   void start();

   void stop();

   void progressiveStop(AnimationEndAction action);

   void draw(Canvas canvas, Paint paint);

   Object dispatch(int selector, Object... args);
}
