/*
 * Runs the encryption-info exchange step of a BLE connection. start checks the transmitter's
 * feature flags and whether encryption is already populated, then enables notifications on
 * Exchange. Once they are enabled, a request is written to the control point. Exchange packets go
 * into a shared assembler. A control-point response with code 81 ends the stream, which is checked
 * by id and CRC before the assembler is handed to the auth context. Each stage is recorded as a
 * connect step, and the handler is complete at EncryptionInfoEnd; non-pending results, append
 * failures and mismatches add a warning and abort.
 */
package app.util;

public final class EncryptionInfoHandler extends BaseCharacteristicCallback {

  private final AuthContext authContext;

  /**
   * Gathers Exchange packets across callbacks; its id and CRC are later compared with the
   * end-of-stream response, and nothing here resets it.
   */
  private final PacketAssembler encryptionInfoStream = new PacketAssembler();

  public EncryptionInfoHandler(final AuthContext authContext) {
    this.authContext = authContext;
  }

  @Override
  public void onCharacteristicChangedEnabled(final BleConnection connection, final CgmCharacteristic characteristic, final int resultCode) {
    Logger3.v("", "");

    final CgmGattManager gattManager = (CgmGattManager) connection;

    // Only a pending result counts as success; any other code warns and aborts the connection.
    if (gattManager.isPending(resultCode)) {

      authContext.setConnectStep(ConnectStep.EncryptionInfoExchangeNotificationsEnabled);

      // The request goes to the control point, so the end-of-stream reply arrives through
      // onCharacteristicChanged on CgmControlPoint.
      final byte[] value = CgmRequests.createEncryptionInfoRequest();

      gattManager.writeCharacteristicValue(CgmCharacteristic.CgmControlPoint, value);

      authContext.setConnectStep(ConnectStep.EncryptionInfoStreamStart);
    } else {
      authContext.addWarning("" + resultCode);
      gattManager.abort();
    }
  }

  @Override
  public void onCharacteristicWrite(final BleConnection connection, final CgmCharacteristic characteristic, final byte[] value, final int resultCode) {
    if (((CgmGattManager) connection).isPending(resultCode)) {
      authContext.setConnectStep(ConnectStep.EncryptionInfoStreamStartWriteAck);
    } else {
      authContext.addWarning("" + resultCode);
      ((CgmGattManager) connection).abort();
    }
  }

  @Override
  public void onCharacteristicChanged(final BleConnection connection, final CgmCharacteristic characteristic, final byte[] value) {
      switch (characteristic) {
        case CgmControlPoint: {
          final byte responseCode = CgmRequests.getResponseCode(value);

          // Other response codes only add a warning without aborting, so the step stays short of
          // EncryptionInfoEnd.
          if (responseCode == 81) {

            authContext.setConnectStep(ConnectStep.EncryptionInfoStreamEnd);

            final StreamResponse streamRetval = new StreamResponse(value);

            if (streamRetval.getStreamStatusCode() != 1) {
              authContext.addWarning(
                  "" + streamRetval.getStreamStatusCode());
              ((CgmGattManager) connection).abort();
              break;
            }

            // With a total length of zero, the id and CRC checks are skipped and the assembler is
            // still stored.
            if (streamRetval.getTotalPacketLength() > 0) {

              final byte parsedStreamId = streamRetval.getStreamId();
              final byte initStreamId = encryptionInfoStream.getStreamId();

              final String cLine = "";

              if (parsedStreamId != initStreamId) {
                authContext.addWarning("" + streamRetval.getStreamId() + cLine + initStreamId);
                ((CgmGattManager) connection).abort();
                break;
              }

              if (streamRetval.getStreamCrc() != encryptionInfoStream.getStreamCrc()) {

                authContext.addWarning(
                    "" + streamRetval.getStreamCrc() + cLine + encryptionInfoStream.getStreamCrc());
                ((CgmGattManager) connection).abort();
                break;
              }
            }

            // Reached only when the status is 1 and, for a non-empty stream, the id and CRC match;
            // this makes isComplete return true.
            authContext.setEncryptionInfoStream(encryptionInfoStream);
            authContext.setConnectStep(ConnectStep.EncryptionInfoEnd);

          } else {
            authContext.addWarning("" + responseCode);
          }

          break;
        }
        case Exchange:
          try {
            authContext.setConnectStep(ConnectStep.EncryptionInfoStreamPacketReceived);
            // A BleOperationException from append aborts the connection.
            encryptionInfoStream.append(value);
          } catch (BleOperationException bofe) {
            authContext.addWarning(bofe.getMessage());
            ((CgmGattManager) connection).abort();
          }
          break;
        default:
          break;
      }
    }

  @Override
  public void start(final BleConnection connection) {
    Logger3.v("", "");

    authContext.setConnectStep(ConnectStep.EncryptionInfoStart);

    // The exchange runs only when details are available, flag bit 0 is set and encryption is not
    // yet populated; otherwise the step ends at once.
    if (authContext.isTransmitterInfoDetailsAvailable() &&
        (authContext.getTransmitterInfo().getFeatureFlags() & 1) != 0 &&
        !authContext.isEncryptionPopulated()) {

      authContext.setConnectStep(ConnectStep.EncryptionInfoExchangeEnableNotifications);
      final CgmCharacteristic characteristic = CgmCharacteristic.Exchange;
      ((CgmGattManager) connection).enableNotifications(characteristic);
    } else {

      Logger3.v("", "");
      authContext.setConnectStep(ConnectStep.EncryptionInfoEnd);
    }
  }

  @Override
  public boolean isComplete() {
    return authContext.getConnectStep() == ConnectStep.EncryptionInfoEnd;
  }
  }
