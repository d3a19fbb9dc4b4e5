/*
 * Stores post payloads keyed by id, deletes them by id, and returns the stored payload strings,
 * all through the shared key-and-modulus dispatch. Creation wraps the id and string in a
 * DataPostKeyValuePair before createOrUpdateRecord. Deletion binds the id as the single argument
 * to a decoded clause. Reading asks readRecords for every record with no selection and returns
 * only each record's JSON text.
 */
package com.fendaria.platform_database.database.tables;

import com.fendaria.cgm.model.DataPostKeyValuePair;

import java.util.ArrayList;
import java.util.List;

import app.util.SeedCipherState;
import app.util.BinaryUtils;
import app.util.DataPostRepository;
import app.util.NumberSource;
import app.util.StringDecryptor;
import app.util.ClassHashes;

public class DataPostTable extends BaseTable implements DataPostRepository {

    public DataPostTable() { super(DataPostKeyValuePair.class, false); }

    @Override
    public void createDataPost(long postId, String postString) { route(452211, postId, postString); }

    private Object route(int index, Object... args) {
        // The call key is reduced to a case label by a runtime-derived modulus
        int caseIndex = index % (0xc90034ea ^ SeedCipherState.nextInt());
        switch (caseIndex) {
            case 776: {
                long postId = (Long) args[0];
                String postString = (String) args[1];
                // The id and the payload are paired in one record, so the payload is stored under
                // that id.
                DataPostKeyValuePair newElement = new DataPostKeyValuePair(postId, postString);
                createOrUpdateRecord(newElement);
                return null;
            }
            case 853: {
                // The id, unboxed from Long, is rendered as decimal text and bound as the only
                // argument.
                String[] whereArgs = new String[]{Long.toString((Long) args[0])};
                int seed = ClassHashes.nextInt();
                // The key is seed XOR 0xdd2e, kept to 16 bits by the cast.
                String whereClause = BinaryUtils.decodeWithKey("", (short) ((seed | 0xffffdd2e) & (~seed | ~-8914)));
                deleteRecords(whereClause, whereArgs);
                return null;
            }
            case 3460: {
                // Null selection and null arguments ask readRecords for records without a filter.
                List<DataPostKeyValuePair> preList = readRecords(null, null,
                        StringDecryptor.decrypt("", (short) (NumberSource.nextInt() ^ 0xffffea03)));
                List<String> postContents = new ArrayList<String>();
                // Keeps the order that readRecords returns, taking only the JSON text of each
                // pair.
                for (DataPostKeyValuePair element : preList) {
                    postContents.add(element.getPostJSON());
                }
                return postContents;
            }
            default:
                return super.invoke(caseIndex, args);
        }
    }

    @Override
    public void deleteDataPost(long postId) { route(266403, postId); }

    /**
     * Lets a caller that holds a raw key reach the same cases as the typed methods.
     */
    public Object dispatch(int index, Object... args) { return route(index, args); }

    @Override
    public List<String> readDataPosts() { return (List<String>) route(51259); }

}
