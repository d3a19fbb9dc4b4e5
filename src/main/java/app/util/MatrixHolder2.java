/*
 * Holds a Matrix for a view, built from a private copy of the given values whose entries 2 and 5
 * are kept as transX and transY. One handler branch copies new values in and another stores a new
 * translation, each then calling refresh. A third writes the translation back into the copy, loads
 * the matrix and passes it to TouchDispatcher.update.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

public class MatrixHolder2 {

  private Object handle(int id, Object... args) {

    int op = (((id ) % ((Integer)(SeedCipherState.seedValue()^0xc90034ea ))));
    switch (op) {

      case 3:  {
        float[] src = (float[])args[0];
        // Copies src.length entries, so a source longer than the held array throws and a shorter
        // one leaves the tail unchanged.
        System.arraycopy(src, 0, this.values, 0, src.length);
        refresh();
        return null;
        }
      case 1:  {
        return this.matrix;
        }
      case 5:  {
        // Entries 2 and 5 are overwritten from transX and transY before loading, so those fields
        // decide the matrix translation.
        this.values[2] = this.transX;
        this.values[5] = this.transY;
        this.matrix.setValues(this.values);
        TouchDispatcher.update(this.view, this.matrix);
        return null;
        }
      case 2:  {
        PointF point = (PointF)args[0];
        this.transX = point.x;
        this.transY = point.y;
        refresh();
        return null;
        }
      default:
        return null;
    }
  }

  public final View view;

  public final Matrix matrix = new Matrix();

  public final float[] values;

  public float transX;

  public float transY;


  public MatrixHolder2(View aView, float[] matrixValues) {
    super();
    this.view = aView;
    this.values = ((float[])matrixValues.clone());
    this.transX = this.values[2];
    this.transY = this.values[5];
    refresh();
  }


  private void refresh() {
    handle(63737);
  }


  public void setTranslation(PointF pointF) {
    handle(21246,pointF);
  }


  public void setValues(float[] src) {
    handle(244309,src);
  }

    public Object dispatch(int id, Object... params) {
        return handle(id, params);
    }

    public Matrix getMatrix() {
		return (Matrix)handle(223063);
    }

}
