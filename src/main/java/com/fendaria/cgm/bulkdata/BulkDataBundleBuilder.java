/*
 * Builds one DataPost for a transmitter and a download window. For each public and then each
 * private record type it asks the record reader for records in that window, wraps each non-empty
 * result in a content entry and derives a manifest with one entry per content entry. A type with
 * no records is dropped, and a group with no records gets null content and a null manifest. When
 * both groups are empty, no post is made at all.
 */
package com.fendaria.cgm.bulkdata;

import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataContent;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataContentEntry;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataManifest;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataManifestEntry;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.DataPost;
import com.fendaria.cgm.bulkdata.data_post_objects.containers.PostHeader;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecordType;
import com.fendaria.cgm.model.TransmitterId;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BulkDataBundleBuilder
{
    /**
     * Copied unchanged into the header of every post this builder creates, together with the
     * installation ID.
     */
    public final String m_phoneSourceStream;
    public UUID m_installationID;
    public BulkDataRecordReader m_recordReader;

    public BulkDataBundleBuilder(BulkDataRecordReader recordReader, UUID m_installationID, String phoneSourceStream)
    {
        this.m_recordReader = recordReader;
        this.m_installationID = m_installationID;
        this.m_phoneSourceStream = phoneSourceStream;
    }

    /**
     * Null content gives a null manifest, so a group without records has no manifest either;
     * otherwise each content entry yields one manifest entry, in the same order.
     */
    private DataManifest createDataManifest(DataContent dataContent)
    {
        if (dataContent == null)
            return null;

        List<DataManifestEntry> dataManifestEntryList = new ArrayList<>();
        for (DataContentEntry dataContentEntry : dataContent.getEntries())
        {
            dataManifestEntryList.add(new DataManifestEntry(dataContentEntry));
        }
        return new DataManifest(dataManifestEntryList);
    }

    /**
     * Returns null rather than an empty DataContent when no type produced records, which
     * createPostWithTimeFrame relies on to decide whether to post.
     */
    private DataContent createDataContent(List<DataPostRecordType> dataPostRecordTypes, long lastDownloadTime, long currentDownloadTime, TransmitterId transmitterId)
    {
        List<DataContentEntry> dataContentEntries = new ArrayList<>();
        for (DataPostRecordType dataPostRecordType : dataPostRecordTypes)
        {
            DataContentEntry dataContentEntry = createDataContentEntry(dataPostRecordType, lastDownloadTime, currentDownloadTime, transmitterId);
            if (dataContentEntry != null)
            {
                dataContentEntries.add(dataContentEntry);
            }
        }
        if (dataContentEntries.isEmpty())
            return null;
        else
            return new DataContent(dataContentEntries);
    }


    private DataContentEntry createDataContentEntry(DataPostRecordType dataPostRecordType, long lastDownloadTime, long currentDownloadTime, TransmitterId transmitterId)
    {
        // The reader is called once per record type with the same window and transmitter, and an
        // empty result drops that type from the content.
        List<DataPostRecord> dataPostRecords = m_recordReader.readServerRecords(dataPostRecordType, lastDownloadTime, currentDownloadTime, transmitterId);
        if (dataPostRecords.isEmpty())
            return null;
        else
            return new DataContentEntry(dataPostRecordType, dataPostRecords);
    }

    public DataPost createPostWithTimeFrame(UUID postID, TransmitterId transmitterId, long lastDownloadTime, long currentDownloadTime)
    {
        // The header is built before any records are read, and currentDownloadTime is the time
        // value it receives.
        PostHeader header = new PostHeader(postID, transmitterId, m_installationID, currentDownloadTime, m_phoneSourceStream);

        DataContent publicContent = createDataContent(DataPostRecordType.getPublicDataTypes(), lastDownloadTime, currentDownloadTime, transmitterId);
        DataContent privateContent = createDataContent(DataPostRecordType.getPrivateDataTypes(), lastDownloadTime, currentDownloadTime, transmitterId);

        //if both are null, don't make a post.
        if (publicContent == null && privateContent == null){
            return null;
        }

        DataManifest publicManifest = createDataManifest(publicContent);
        DataManifest privateManifest = createDataManifest(privateContent);
        // Here at most one of the two groups can be null, and a null content always comes with a
        // null manifest.
        return new DataPost(header, publicManifest, publicContent, privateManifest, privateContent);
    }
}
