/*
 * Builds a post from a header and one glucose entry, then reads its public content back by undoing
 * the layers in reverse: the container JSON, its base64 content, the gzip stream, and finally the
 * DataContent JSON. The other tests check that DataPost refuses a manifest or content given
 * without its partner, and that unGZIP refuses bytes that are not gzip.
 */
package com.fendaria.cgm.bulkdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataContent;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataContentEntry;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataManifest;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataManifestEntry;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.PostContainer;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.PostHeader;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecordType;
import com.fendaria.cgm.bulkdata.data_post_objects.records.public_data.DataPostGlucoseRecord;
import com.fendaria.cgm.bulkdata.utils.CompressionHelper;
import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;

import org.junit.Test;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import app.util.ElapsedTime;
import app.util.SystemClock2;

// A bulk data post as BulkDataBundleBuilder puts it together: the header goes as plain JSON, the
// manifests and contents as gzipped, base64-encoded JSON, each in its container.
public class DataPostTest {
    /**
     * The same id goes into the glucose reading and the header, and comes back as the record's
     * TransmitterId string at the end of the first test.
     */
    private static final TransmitterId TRANSMITTER = new TransmitterId("8G1234");

    private static DataContentEntry glucoseEntry() {
        Glucose glucose = new Glucose(AlgorithmState.InCalibration, 123, 130, -1.5, new SystemClock2(1700000000L),
                TRANSMITTER, new ElapsedTime(5000L), false);
        // One entry of type GlucoseRecord holding a single record; the manifest entry is built
        // from this same entry object.
        return new DataContentEntry(DataPostRecordType.GlucoseRecord,
                Collections.singletonList(new DataPostGlucoseRecord(glucose)));
    }

    private static PostHeader header() {
        // The 42L is the value getSequenceNumber gives back in the first test; the two UUIDs are
        // new on each call.
        return new PostHeader(UUID.randomUUID(), TRANSMITTER, UUID.randomUUID(), 42L, "phone");
    }

    @Test
    public void postCarriesItsRecordsCompressedAndItsHeaderPlain() {
        DataContentEntry entry = glucoseEntry();
        // The last two arguments are null, so the post has a public manifest and content only; the
        // private fields stay null, as the next lines check.
        DataPost post = new DataPost(header(), new DataManifest(Collections.singletonList(new DataManifestEntry(entry))),
                new DataContent(Collections.singletonList(entry)), null, null);

        assertEquals(42L, post.getSequenceNumber());
        assertNull(post.PrivateDataManifest);
        assertNull(post.PrivateDataContent);
        // PublicDataContent is a JSON string of a PostContainer, whose content is the encoded text
        // to undo.
        PostContainer container = BulkDataGSONHolder.getGSON().fromJson(post.PublicDataContent, PostContainer.class);
        // new String uses the platform default charset to turn the unzipped bytes back into JSON.
        String json = new String(CompressionHelper.unGZIP(CompressionHelper.unBase64(container.getContent())));
        DataContentEntry read = BulkDataGSONHolder.getGSON().fromJson(json, DataContent.class).getEntries().get(0);
        List<DataPostRecord> records = read.getRecords();
        assertEquals(DataPostRecordType.GlucoseRecord, read.getRecordType());
        assertEquals(1, records.size());
        // The cast works only if the Gson from BulkDataGSONHolder reads the record back as a
        // DataPostGlucoseRecord rather than as the base type; otherwise it throws
        // ClassCastException.
        assertEquals("8G1234", ((DataPostGlucoseRecord) records.get(0)).TransmitterId);
    }

    @Test
    public void manifestAndContentMustComeTogether() {
        DataContentEntry entry = glucoseEntry();
        DataManifest manifest = new DataManifest(Collections.singletonList(new DataManifestEntry(entry)));
        DataContent content = new DataContent(Collections.singletonList(entry));

        // The first pair has a manifest but null content, and the constructor throws.
        assertThrows(IllegalArgumentException.class, () -> new DataPost(header(), manifest, null, null, null));
        // The second pair has content but no manifest, and that throws too.
        assertThrows(IllegalArgumentException.class, () -> new DataPost(header(), null, null, null, content));
    }

    @Test
    public void dataThatIsNotGzipIsRefused() {
        // These bytes lack the gzip header, and unGZIP reports that as IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> CompressionHelper.unGZIP("not gzip".getBytes()));
    }
}
