/*
 * Storage contract for text posts keyed by a long id, plus an opcode-based invoke entry point.
 */
package app.util;

import java.util.List;

public interface DataPostRepository {
    void createDataPost(long id, String data);

    void deleteDataPost(long id);

    List<String> readDataPosts();

    Object invoke(int item, Object... args);
}
