/*
 * Carries one health-data request or one user event into an asynchronous API. As a FutureExecutor,
 * execute hands a request callback and a SettableFuture to invoke. invoke uses kind to pick one
 * HealthDataGateway static method and casts target and argument to that method's parameter types.
 * As an ObservableOnSubscribe, subscribe hands the emitter with target and argument to
 * QuantityEventActivity.emitUserEvent. Both entry points pick their case by a code reduced modulo
 * 0xc90034ea XOR SeedCipherState.value().
 */
package app.util;

import androidx.health.platform.client.request.DeleteDataRangeRequest;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;
import androidx.health.platform.client.request.ReadDataRequest;

import com.fendaria.cgm.activities.event_entry.QuantityEventActivity;
import com.fendaria.cgm.model.UserEvent;
import com.google.common.util.concurrent.SettableFuture;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class HealthDataSubscription implements FutureExecutor, ObservableOnSubscribe {

    /**
     * kind is fixed at construction, so an instance always makes the same gateway call. target and
     * argument must match the types that call casts them to, or a ClassCastException is thrown
     * when it runs.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public HealthDataSubscription(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    // Routes an operation code to the future-based request or the emitter subscription.
    private Object invoke(int code, Object... args) {
        switch (code % (0xc90034ea ^ SeedCipherState.value())) {
            case 1040:
                {
                    // args[0] is passed on as a ResultCallback2, and args[1] as the future the
                    // gateway method receives. Other types fail these casts.
                    Object request = args[0];
                    SettableFuture future = (SettableFuture) args[1];
                    // Values 0 to 7 each pick one gateway method. Any other kind falls to the
                    // default, which calls sync with argument cast to HealthRequest.
                    switch (kind) {
                        case DELETE_DATA_RANGE:
                            HealthDataGateway.deleteDataRange(
                                    ((HealthDataGateway) target),
                                    ((DeleteDataRangeRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case READ_DATA:
                            HealthDataGateway.readData(
                                    ((HealthDataGateway) target),
                                    ((ReadDataRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case QUERY_RANGE:
                            HealthDataGateway.queryRange(
                                    ((HealthDataGateway) target),
                                    ((DataRangeRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case UPDATE_NOTIFICATIONS:
                            HealthDataGateway.updateNotifications(
                                    ((HealthDataGateway) target),
                                    ((NotificationSettings) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case QUERY_DATA:
                            HealthDataGateway.queryData(
                                    ((HealthDataGateway) target),
                                    ((DataQueryRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case READ_DATA_RANGE:
                            HealthDataGateway.readDataRange(
                                    ((HealthDataGateway) target),
                                    ((ReadDataRangeRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case WRITE_DATA:
                            HealthDataGateway.writeData(
                                    ((HealthDataGateway) target),
                                    ((DataRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        case DELETE_DATA:
                            HealthDataGateway.deleteData(
                                    ((HealthDataGateway) target),
                                    ((DeleteDataRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;

                        default:
                            HealthDataGateway.sync(
                                    ((HealthDataGateway) target),
                                    ((HealthRequest) argument),
                                    ((ResultCallback2) request),
                                    future);
                            break;
                    }
                    break;
                }
            case 4320:
                {
                    // In this case target must be a CgmService2 and argument a UserEvent, and the
                    // emitter is handed straight to emitUserEvent.
                    ObservableEmitter emitter = (ObservableEmitter) args[0];
                    QuantityEventActivity.emitUserEvent(
                            ((CgmService2) target),
                            ((UserEvent) argument),
                            emitter);
                    break;
                }
            default:
                return null;
        }
        // Both cases give null; their effect is the call they make, not a return value.
        return null;
    }

    @Override
    public void execute(Object request, final SettableFuture future) {
        // request and future travel in args[0] and args[1], the order in which the gateway case
        // reads them.
        invoke(388743, request, future);
    }

    @Override
    public void subscribe(final ObservableEmitter emitter) {
        invoke(471688, emitter);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    /**
     * These are the kind values tested in invoke. Each one selects one HealthDataGateway method;
     * any other int ends in the sync default.
     */
    private static final int DELETE_DATA_RANGE = 0;
    private static final int READ_DATA = 1;
    private static final int QUERY_RANGE = 2;
    private static final int UPDATE_NOTIFICATIONS = 3;
    private static final int QUERY_DATA = 4;
    private static final int READ_DATA_RANGE = 5;
    private static final int WRITE_DATA = 6;
    private static final int DELETE_DATA = 7;
}
