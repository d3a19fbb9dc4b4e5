/*
 * Builds Glucose objects from transmitter data in three ways: from a single EGV record, from a
 * single reading that carries a predicted value, or from a stream of backfilled samples. Each
 * public factory passes a fixed key and its four arguments to dispatch, which picks the branch
 * from the key's remainder against a value derived from SeedCipherState. Every branch times a
 * sample by combining the given TimeSyncPair with that sample's transmitter time. The
 * single-record branches return null when the transmitter id, time pair or record is null. The
 * backfill branch returns a list that is empty on null input or on any thrown error.
 */
package app.util;

import com.fendaria.cgm.model.Glucose;
import com.fendaria.cgm.model.TransmitterId;
import com.fendaria.cgm.model.enums.AlgorithmState;
import com.fendaria.cgm.model.enums.SpecialGlucoseValues;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public final class GlucoseFactory2 {

  private GlucoseFactory2() {
  }

  public static Glucose createWithEgvResponse(
      TransmitterId transmitterId,
      TimeSyncPair txTimeSyncPair,
      ElapsedTime lastSensorConnectTime,
      EgvRecord egvRecord) {
    return (Glucose) dispatch(286797, transmitterId, txTimeSyncPair, lastSensorConnectTime, egvRecord);
  }

  public static Glucose createWithPredictiveEgvResponse(
      TransmitterId transmitterId,
      TimeSyncPair txTimeSyncPair,
      ElapsedTime lastSensorConnectTime,
      EgvReading egvReading) {
    return (Glucose) dispatch(424884, transmitterId, txTimeSyncPair, lastSensorConnectTime, egvReading);
  }

  public static ArrayList<Glucose> createWithBackfillStream(
      TransmitterId transmitterId,
      TimeSyncPair txTimeSyncPair,
      ElapsedTime lastSensorConnectTime,
      PacketAssembler backfillData) {
    return (ArrayList<Glucose>) dispatch(318662, transmitterId, txTimeSyncPair, lastSensorConnectTime, backfillData);
  }

  public static Object dispatch(int key, Object... args) {
    switch ((int)((key % (SeedCipherState.constant() ^ 0xc90034ea))))  {
      case 2: { //createWithBackfillStream
        TransmitterId transmitterId = (TransmitterId) args[0];
        TimeSyncPair txTimeSyncPair = (TimeSyncPair) args[1];
        ElapsedTime lastSensorConnectTime = (ElapsedTime) args[2];
        PacketAssembler backfillData = (PacketAssembler) args[3];
        try {
          ArrayList<Glucose> glucoseReadings = new ArrayList<>();
          // A null assembler gives an empty list rather than null.
          if (backfillData != null) {
            // The backfill bytes are read in little-endian order, and RecordIterator yields one
            // SyncSample per record until hasNext reports none left.
            ByteBuffer buf = ByteBuffer.wrap(backfillData.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
            RecordIterator iterator = new RecordIterator(buf);
            while (iterator.hasNext()) {
              SyncSample sample = iterator.next_2();
              // The sensor connect time is kept only when the sample's transmitter time is at or
              // after it, and earlier samples get ElapsedTime.Unknown. A null
              // lastSensorConnectTime is compared as Unknown, so the result is Unknown either way.
              // Example: with a connect time of 1000 s, a sample at 1200 s keeps 1000, while a
              // sample at 900 s gets Unknown.
              long sensorConnectTime = sample.getTransmitterTime() >= (lastSensorConnectTime != null ? lastSensorConnectTime.getTimeInSeconds() : ElapsedTime.Unknown.getTimeInSeconds()) ? (lastSensorConnectTime != null ? lastSensorConnectTime.getTimeInSeconds() : ElapsedTime.Unknown.getTimeInSeconds()) : ElapsedTime.Unknown.getTimeInSeconds();
              // Backfilled readings get PredictedEgvUnavailable and pass true as the final flag,
              // where both live branches pass false.
              Glucose glucose = Glucose.createWithTxData(sample.getSequenceNumber(),
                  AlgorithmState.valueOf(sample.getAlgorithmState()),
                  sample.getEgv(),
                  SpecialGlucoseValues.PredictedEgvUnavailable.getValue(),
                  sample.getRate(),
                  TimeSyncPair.create(txTimeSyncPair, new ElapsedTime(sample.getTransmitterTime())),
                  transmitterId,
                  new ElapsedTime(sensorConnectTime),
                  true);
              glucoseReadings.add(glucose);
            }
          }
          return glucoseReadings;
        } catch (Throwable ex) {
          String tag = BinaryUtils.decode("",
                  (short)((StringDecoder.constant() ^ 0x5bb6)));
          int seed = StringDecoder.constant();
          Logger3.e(tag,
                  StringDecryptor.decrypt("",
                  (short)(seed ^ 0x5ed6)), ex);
          return new ArrayList<>();
        }
      }
    }

    {
      switch ((int)((key % (SeedCipherState.constant() ^ 0xc90034ea))))  {
        case 4: { //createWithPredictiveEgvResponse(TransmitterId, TimeSyncPair, ElapsedTime, EgvReading)
          TransmitterId transmitterId = (TransmitterId) args[0];
          TimeSyncPair txTimeSyncPair = (TimeSyncPair) args[1];
          ElapsedTime lastSensorConnectTime = (ElapsedTime) args[2];
          EgvReading egvReading = (EgvReading) args[3];
          // Unlike the backfill branch, lastSensorConnectTime is passed through unchanged here and
          // may be null.
          if (transmitterId != null && txTimeSyncPair != null && egvReading != null) {
            return Glucose.createWithTxData(egvReading.getSequenceNumber(),
                AlgorithmState.valueOf(egvReading.getAlgorithmState()),
                egvReading.getEgv(),
                egvReading.getPredictedEgv(),
                egvReading.getRate(),
                TimeSyncPair.create(txTimeSyncPair, new ElapsedTime(egvReading.getTransmitterTime())),
                transmitterId,
                lastSensorConnectTime,
                false);
          } else {
            return null;
          }
        }
        case 3: { //createWithEgvResponse(TransmitterId, TimeSyncPair, ElapsedTime, EgvRecord)
          TransmitterId transmitterId = (TransmitterId) args[0];
          TimeSyncPair txTimeSyncPair = (TimeSyncPair) args[1];
          ElapsedTime lastSensorConnectTime = (ElapsedTime) args[2];
          EgvRecord egvRecord = (EgvRecord) args[3];
          if (transmitterId != null && txTimeSyncPair != null && egvRecord != null) {
            return Glucose.createWithTxData(egvRecord.getSequenceNumber(),
                AlgorithmState.valueOf(egvRecord.getAlgorithmState()),
                egvRecord.getEgv(),
                SpecialGlucoseValues.PredictedEgvUnavailable.getValue(),
                egvRecord.getRate(),
                TimeSyncPair.create(txTimeSyncPair, new ElapsedTime(egvRecord.getTransmitterTime())),
                transmitterId,
                lastSensorConnectTime,
                false);
          } else {
            return null;
          }
        }
      }
      // Keys whose remainder matches no case fall through to null.
      return null;
    }
  }
}
