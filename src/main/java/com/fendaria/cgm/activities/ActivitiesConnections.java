/*
 * Holds the app's shared services in one lazily created singleton. setComponents stores every
 * service and then opens a ConditionVariable. Each getter blocks on it, so a caller on any thread
 * waits until setComponents has run. teardown drops the singleton, and the next instance() call
 * builds a new one whose getters block again until setComponents is called on it.
 */
package com.fendaria.cgm.activities;

import android.app.Activity;
import android.os.ConditionVariable;

import com.fendaria.cgm.activities.alertdialogs.DialogCreator;
import com.fendaria.cgm.bulkdata.BulkDataService;
import com.fendaria.cgm.share.ShareService;

import app.util.AnalyticsLogger;
import app.util.AppCompatibilityService;
import app.util.CgmService2;
import app.util.FeatureControl;
import app.util.LegalAgreementsClient;
import app.util.SystemHealthChecker;
import app.util.TokenManager2;

public class ActivitiesConnections
{
    public static ActivitiesConnections s_instance;

    /**
     * A new ConditionVariable starts closed; once opened it stays open, so block returns at once
     * on every later call.
     */
    public final ConditionVariable m_conditionVariable = new ConditionVariable();

    public AlertLifecycleCallbacks m_alertLifecycleCallbacks;
    public ShareService m_shareService;
    public CgmService2 m_cgmProvider;
    public AppCompatibilityService m_appCompatibilityService;
    public BulkDataService m_bulkDataService;
    public LegalAgreementsClient m_fendariaLegalServices;
    public SystemHealthChecker m_systemHealthChecker;
    public AnalyticsLogger m_businessAnalytics;
    public FeatureControl m_featureManager;
    public TokenManager2 m_tokenUtil;

    /**
     * Locking on the class makes concurrent first calls share one instance instead of each
     * creating its own.
     */
    public static ActivitiesConnections instance()
    {
        synchronized (ActivitiesConnections.class)
        {
            if (s_instance == null)
            {
                s_instance = new ActivitiesConnections();
            }

            return s_instance;
        }
    }

    /**
     * Holders of the old instance keep it and its services; only later instance() calls see the
     * new one.
     */
    public static void teardown()
    {
        synchronized (ActivitiesConnections.class)
        {
            s_instance = null;
        }
    }

    private ActivitiesConnections()
    {
    }

    /**
     * Static and independent of the singleton; it only clears DialogCreator's alerts.
     */
    public static void resetAlertsForTest()
    {
        DialogCreator.clearAlerts();
    }

    public void setComponents(CgmService2 cgmService,
                              ShareService shareService,
                              AppCompatibilityService appCompatibilityService,
                              BulkDataService bulkDataService,
                              LegalAgreementsClient fendariaLegalServices,
                              SystemHealthChecker systemHealthChecker,
                              AnalyticsLogger analytics,
                              FeatureControl featureManager,
                              AlertLifecycleCallbacks alertCallbacks,
                              TokenManager2 tokenManager)
    {
        m_cgmProvider = cgmService;
        m_shareService = shareService;
        m_appCompatibilityService = appCompatibilityService;
        m_bulkDataService = bulkDataService;
        m_fendariaLegalServices = fendariaLegalServices;
        m_alertLifecycleCallbacks = alertCallbacks;
        m_systemHealthChecker = systemHealthChecker;
        m_businessAnalytics = analytics;
        m_featureManager = featureManager;
        m_tokenUtil = tokenManager;

        // Opened only after every field is assigned, so a getter released by block reads the new
        // services. A second call replaces them, and the open is then a no-op.
        m_conditionVariable.open();
    }

    public CgmService2 getCGMProvider()
    {
        m_conditionVariable.block();
        return m_cgmProvider;
    }

    public AnalyticsLogger getBusinessAnalytics()
    {
        m_conditionVariable.block();
        return m_businessAnalytics;
    }

    public ShareService getShareComponent()
    {
        m_conditionVariable.block();
        return m_shareService;
    }

    public AppCompatibilityService getAppCompatibilityService()
    {
        m_conditionVariable.block();
        return m_appCompatibilityService;
    }

    public Activity getCurrentActivity()
    {
        m_conditionVariable.block();
        // Delegates to the alert lifecycle callbacks, so a null alertCallbacks passed to
        // setComponents makes this throw a NullPointerException.
        return m_alertLifecycleCallbacks.getCurrentActivity();
    }

    public BulkDataService getBulkDataService()
    {
        m_conditionVariable.block();
        return m_bulkDataService;
    }

    public LegalAgreementsClient getFendariaLegalServices()
    {
        m_conditionVariable.block();
        return m_fendariaLegalServices;
    }

    public FeatureControl getFeatureManager()
    {
        m_conditionVariable.block();
        return m_featureManager;
    }

    public SystemHealthChecker getSystemHealthChecker()
    {
        m_conditionVariable.block();
        return m_systemHealthChecker;
    }

    public TokenManager2 getTokenUtil()
    {
        m_conditionVariable.block();
        return m_tokenUtil;
    }
}
