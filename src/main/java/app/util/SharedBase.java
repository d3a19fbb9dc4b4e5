package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection helpers of the shared utilities.
 */
public class SharedBase {

    /**
     * The elements that are not null, in order.
     */
    public static <T> List<T> listOfNotNull(T[] elements) {
        List<T> result = new ArrayList<>();
        for (T element : elements) {
            if (element != null) {
                result.add(element);
            }
        }
        return result;
    }
}
