/*
 * Summarizes one content entry for a manifest: the record type name, how many records it holds,
 * and the display time and key of its first and last records. When the entry has a single record,
 * the first-record values are left null and only the last-record values are filled.
 */
package com.fendaria.cgm.bulkdata.data_post_objects.containers;

import com.fendaria.cgm.bulkdata.data_post_objects.Jsonifiable;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostRecord;
import com.fendaria.cgm.bulkdata.data_post_objects.records.DataPostTransmittedRecord;

import java.util.List;

public class DataManifestEntry extends Jsonifiable {
	private final String Tag = "";
	private String RecordType;
	private int Count;
	private String FirstDateTime;
	private String LastDateTime;
	private String FirstKey;
	private String LastKey;

	public DataManifestEntry(DataContentEntry entry) {
		List<DataPostRecord> records = entry.getRecords();
		DataPostRecord firstRecord = records.get(0);
		DataPostRecord lastRecord = records.get(records.size() - 1);
		// True when the first and last records are equal, as with a one-record list. An empty
		// record list throws at get(0) before this point.
		boolean contiguousSequenceOfOne = firstRecord.equals(lastRecord);

		RecordType = entry.getRecordType().name();
		Count = records.size();
		FirstDateTime = contiguousSequenceOfOne ? null : records.get(0).getRecordedDisplayTime();
		LastDateTime = records.get(records.size() - 1).getRecordedDisplayTime();
		// Only transmitted records carry keys
		if (firstRecord instanceof DataPostTransmittedRecord) {
			FirstKey = contiguousSequenceOfOne ? null : ((DataPostTransmittedRecord) firstRecord).getKey();
			LastKey = ((DataPostTransmittedRecord) lastRecord).getKey();
		} else {
			FirstKey = null;
			LastKey = null;
		}
	}
}
