/*
 * Writes CGM glucose readings into Health Connect whenever the CGM service reports new data.
 * Construction registers a listener with the service. Each data event starts a coroutine that
 * reads readings from the last written timestamp, or from 30 days back, up to three hours ago. It
 * converts them to BloodGlucoseRecords and inserts them. The last written timestamp lives in the
 * service's key values and advances only when the insert returns record IDs, so each run resumes
 * where the last successful one ended.
 */
package com.fendaria.cgm.activities.health_connect

import android.content.Context
import com.fendaria.cgm.activities.util.HealthConnectHelper
import com.fendaria.cgm.model.Glucose
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.records.BloodGlucoseRecord
import androidx.health.connect.client.records.Record
import androidx.health.connect.client.records.metadata.Metadata
import androidx.health.connect.client.response.InsertRecordsResponse
import androidx.health.connect.client.units.BloodGlucose
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.future.future
import app.util.BinaryUtils
import app.util.CgmService2
import app.util.CharCodec
import app.util.CodePointIterator
import app.util.CryptoUtils
import app.util.Logger3
import app.util.MessageKeySource
import app.util.ProtoEventListener
import app.util.SeedSource
import app.util.StringDecryptor
import app.util.SystemClock2
import app.util.TagKeySource

/*
    HealthConnectWriter - writes data to Health Connect.
 */
class HealthConnectWriter(val m_context: Context, val m_cgmp: CgmService2) {
    /**
     * Log tag, built once per instance from a string decrypted with two keys derived from
     * TagKeySource.seed().
     */
    @JvmField
    val TAG: String = StringDecryptor.decrypt(
        "",
        (TagKeySource.seed() xor 0x526d).toShort(),
        (TagKeySource.seed() xor 0x5085).toShort()
    )


    /**
     * Only evCgmData does work, starting an asynchronous write; dispatch returns null for every
     * opcode.
     */
    private val m_cgmUpdateCallback: ProtoEventListener =
        object : ProtoEventListener {
            override fun evCgmData() {
                writeEgvAsync()
            }

            override fun dispatch(opcode: Int, vararg args: Any?): Any? = null
        }

    /**
     * Registration runs in the constructor, so an instance reacts to CGM updates as soon as it
     * exists; m_cgmUpdateCallback is declared above, so it is already set here.
     */
    init {
        m_cgmp.registerCgmDataUpdateCallback(m_cgmUpdateCallback)
    }


    /**
     * The reading's seconds become milliseconds for both the record time and the client record ID;
     * for example, 1700000000 s gives ID "1700000000000". The zone offset is the device's offset
     * now, not at reading time.
     */
    private fun convertEgvToBloodGlucoseRecord(egv: Glucose): BloodGlucoseRecord {
        // must create a unique client record ID for all BGRs.
        val clientRecordId: String =
            TimeUnit.SECONDS.toMillis(egv.systemTimeStamp.timeInSeconds).toString()
        return BloodGlucoseRecord(
            time = Instant.ofEpochMilli(TimeUnit.SECONDS.toMillis(egv.systemTimeStamp.timeInSeconds)),
            zoneOffset = OffsetDateTime.now(ZoneId.systemDefault()).offset,
            level = BloodGlucose.milligramsPerDeciliter(egv.glucoseValue.toDouble()),
            specimenSource = 0,
            mealType = 0,
            relationToMeal = 0,
            metadata = Metadata.unknownRecordingMethod(clientRecordId, 0L)
        )
    }


    /**
     * Insert a list of BloodGlucoseRecords
     * @param bloodGlucoseRecordList The records to insert
     * @return True if any record IDs were returned, or false otherwise
     */
    private suspend fun insertBloodGlucoseRecords(bloodGlucoseRecordList: List<Record>): Boolean {
        // A client is fetched for every call, and any exception from insertRecords propagates out
        // of this suspend function.
        val response: InsertRecordsResponse = HealthConnectClient.getOrCreate(m_context)
            .insertRecords(bloodGlucoseRecordList)
        with(response) {
            return recordIdsList.isNotEmpty()
        }
    }


    /**
     * The future completes when the write returns or fails, letting non-coroutine callers such as
     * the listener start it.
     */
    fun writeEgvAsync(): CompletableFuture<Unit> =
        GlobalScope.future { writeEgvDataToHealthConnect() }


    suspend fun writeEgvDataToHealthConnect() {
        // Only write data to Health Connect if it is installed and has permissions
        if (!HealthConnectHelper.HealthConn.installedAndWithPermissionsLocally(m_context)) {
            Logger3.d(
                TAG, CryptoUtils.decrypt("", (SeedSource.seed() xor 0xffff8500.toInt()).toShort())
            )

            return
        }
        val egvList: MutableList<Record> = mutableListOf<Record>()

        // Starts as now, but is reassigned in the loop to the last converted reading's time.
        var timeStamp: SystemClock2 = SystemClock2.getCurrentSystemTime()

        // Readings newer than three hours ago are left for a later run.
        val endTimeStamp: SystemClock2 =
            timeStamp.subtractSeconds(TimeUnit.HOURS.toSeconds(3L))
        val lastWrittenTimeStamp: SystemClock2 = SystemClock2(
            m_cgmp.getKeyValues().lastHealthConnectEgvTimestamp)

        // If lastWrittenTimeStamp is unset (0), set start time stamp as 30 days ago,
        // otherwise set to last Health Connect-written EGV timestamp
        val startTimeStamp: SystemClock2 =
            when (lastWrittenTimeStamp.timeInSeconds) {
                // With now at 10000000 s, this gives 10000000 − 2592000 = 7408000 s.
                0L -> timeStamp.subtractSeconds(TimeUnit.DAYS.toSeconds(30L))
                else -> lastWrittenTimeStamp
            }

        val glucoseValues =
            m_cgmp.getCgmDataInInterval(
                startTimeStamp,
                endTimeStamp
            ).glucoseValues

        // write the EGVs to Health Connect
        if (glucoseValues.isEmpty()) {
            // decode the log message
            val key = (MessageKeySource.seed() xor 0x1db2).toShort()
            // Each code point is lowered by the key plus its position, then re-encoded with that
            // code point's codec; index counts the results and bounds the String.
            val codePoints = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codePoints[index] = codec.encode(codec.decode(codePoint) - (key + index))
                index++
            }
            Logger3.d(TAG, String(codePoints, 0, index))
            // The stored timestamp is left unchanged, so the next run starts from the same point.
            return
        }

        // timeStamp ends as the time of the list's last element, whatever order the service
        // returns.
        for (egv in glucoseValues) {
            egvList.add(convertEgvToBloodGlucoseRecord(egv))
            timeStamp = egv.systemTimeStamp
        }

        // The next window starts at this reading's time, so it can be fetched again, and it will
        // get the same client record ID.
        if (insertBloodGlucoseRecords(egvList)) {
            m_cgmp.getKeyValues().lastHealthConnectEgvTimestamp = timeStamp.timeInSeconds
        }

        else
            Logger3.d(TAG, BinaryUtils.decode("", (SeedSource.seed() xor -3310).toShort()))
    }
}
