package com.fendaria.cgm.test;

import android.view.View;
import android.widget.NumberPicker;

import com.fendaria.cgm.activities.setupwizard.SetupWizardActivity;
import com.fendaria.cgm.test.api.SelectNumberPickerValuePayload;
import com.fendaria.cgm.test.api.TestDispatcher;
import com.fendaria.cgm.test.api.TestRequest;
import com.fendaria.cgm.test.api.TestResponse;

import app.util.CgmServiceContext;
import app.util.MessageGateway;

/**
 * The test server's dispatcher (TestService creates it from the app's components), and the UI steps
 * that the test hooks run on the screens.
 */
public class NumberPickerBinder implements TestDispatcher {

    public final CgmServiceContext m_service;
    public final SimulatorConnection m_simulatorConnection;
    public final ShareWSInterceptor m_shareWebService;
    public final TestBulkDataProxy m_bulkDataProxy;
    public final MessageGateway m_gateway;

    public NumberPickerBinder(CgmServiceContext service, SimulatorConnection simulatorConnection,
            ShareWSInterceptor shareWebService, TestBulkDataProxy bulkDataProxy, MessageGateway gateway) {
        m_service = service;
        m_simulatorConnection = simulatorConnection;
        m_shareWebService = shareWebService;
        m_bulkDataProxy = bulkDataProxy;
        m_gateway = gateway;
    }

    /**
     * No request type is known to the app (TestRequestType has no values), so every request fails.
     */
    @Override
    public TestResponse dispatch(TestRequest request) {
        return TestResponse.failure("Unsupported request " + request.getRequest(), null);
    }

    /**
     * Selects the given value on the picker: the entry that shows it, or else the number itself.
     */
    public static void selectValue(NumberPicker picker, SelectNumberPickerValuePayload payload) {
        String value = payload.getValueToSelect();
        String[] displayedValues = picker.getDisplayedValues();
        if (displayedValues != null) {
            for (int i = 0; i < displayedValues.length; i++) {
                if (displayedValues[i].equals(value)) {
                    picker.setValue(picker.getMinValue() + i);
                    return;
                }
            }
        }
        picker.setValue(Integer.parseInt(value));
    }

    /**
     * A step the test hooks run on the setup wizard; the app's code tells nothing of it.
     */
    public static void runForSetupWizard(SetupWizardActivity activity) {
    }

    /**
     * Lays out a sensor code dialog's panel for the test hooks; the app's code tells nothing of it.
     */
    public static void h(boolean flag, View panel) {
    }
}
