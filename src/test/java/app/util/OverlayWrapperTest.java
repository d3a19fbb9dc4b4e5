package app.util;

import static org.junit.Assert.assertArrayEquals;

import android.graphics.Matrix;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

// A matrix taken into a view's own coordinates maps the view's position in its parent to its origin.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OverlayWrapperTest {

    @Test
    public void aMatrixTakenToLocalMovesByMinusTheViewsPosition() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(10, 20, 110, 220);
        Matrix matrix = new Matrix();

        new OverlayWrapper().invertMatrix(view, matrix);

        float[] point = {10, 20};
        matrix.mapPoints(point);
        assertArrayEquals(new float[] {0, 0}, point, 0.001f);
    }
}
