// Stand-in for the part of the wearable support library's WatchFaceDecomposition that the app's
// own copies of BaseComponent and BaseDrawnComponent implement (no registry here serves that
// library): the two component types, with the members those copies give.
package android.support.wearable.watchface.decomposition;

public final class WatchFaceDecomposition {
    private WatchFaceDecomposition() {
    }

    public interface Component {
        int getComponentId();

        int getDisplayModes();

        boolean isAmbient();

        boolean isInteractive();

        Object dispatch(int method, Object... args);
    }

    public interface DrawnComponent extends Component {
        int getZOrder();
    }
}
