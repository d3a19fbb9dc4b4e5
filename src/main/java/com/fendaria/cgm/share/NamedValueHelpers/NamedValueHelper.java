/*
 * Every named value passes through readLocalValue on upload and through writeLocalValue on load,
 * so both switches must handle the same names. uploadNamedValue records each outcome in
 * m_pendingUploads: a failure adds the name and a success removes it. uploadNamedValuesIfNeeded
 * then retries exactly the names recorded there. Every read and write of that set locks on the set
 * itself.
 */
package com.fendaria.cgm.share.NamedValueHelpers;

import com.fendaria.cgm.model.DexAlertSchedule;
import com.fendaria.cgm.model.UserAlertProperties;
import com.fendaria.cgm.model.enums.DataConsentStatus;
import com.fendaria.cgm.share.webservice.ShareWebservice;
import com.fendaria.cgm.share.webservice.utils.ShareGSON;
import com.fendaria.cgm.share.webservice_exceptions.BaseWSException;

import java.util.EnumSet;
import java.util.Set;

import app.util.CgmService2;
import app.util.GlucoseStore;
import app.util.SettingsStore;

/**
 * Keeps the named values of the Share server and the local settings alike: a changed setting is
 * uploaded (and uploaded again later when that fails), and at login the server's values are
 * loaded into the local settings.
 */
public class NamedValueHelper
{
    /**
     * Index passed to getAlertSchedule when the AlertSchedule value is read. Writing it back goes
     * through updateAlertSchedule, which takes no index.
     */
    private static final int ALERT_SCHEDULE_INDEX = 1;

    public final ShareWebservice m_webservice;
    public final GlucoseStore m_dal;
    public final CgmService2 m_cgmProvider;
    /**
     * Names whose last upload failed. Being an EnumSet, it holds each name at most once, however
     * often the name fails.
     */
    public final Set<NamedValues> m_pendingUploads = EnumSet.noneOf(NamedValues.class);

    public NamedValueHelper(ShareWebservice webservice, GlucoseStore dal, CgmService2 cgmProvider)
    {
        m_webservice = webservice;
        m_dal = dal;
        m_cgmProvider = cgmProvider;
    }

    public void uploadNamedValue(NamedValues namedValue)
    {
        // The lock is held across the network call, so concurrent uploads run one at a time and
        // the add or remove below always matches the outcome of that call.
        synchronized (m_pendingUploads)
        {
            try
            {
                m_webservice.writeNamedValue(namedValue.name(), readLocalValue(namedValue));
                m_pendingUploads.remove(namedValue);
            }
            catch (BaseWSException e)
            {
                // Only webservice failures queue the name for a retry; any other exception passes
                // to the caller and the set is left unchanged.
                m_pendingUploads.add(namedValue);
            }
        }
    }

    public void uploadNamedValuesIfNeeded()
    {
        NamedValues[] pending;
        synchronized (m_pendingUploads)
        {
            // The set is copied under the lock and the copy is iterated, because uploadNamedValue
            // removes names from the set, and iterating the live set while it changes would throw
            // ConcurrentModificationException.
            pending = m_pendingUploads.toArray(new NamedValues[0]);
        }
        for (NamedValues namedValue : pending)
        {
            uploadNamedValue(namedValue);
        }
    }

    /**
     * Takes over the values that the server holds; the ones it lacks are uploaded from here.
     * Nothing is exchanged when the user opted out of sharing data.
     */
    public void loadAllNamedValues(DataConsentStatus dataConsentStatus)
    {
        // Only OptedOut stops the exchange; NonApplicable and OptedIn both go ahead.
        if (dataConsentStatus == DataConsentStatus.OptedOut)
        {
            return;
        }
        for (NamedValues namedValue : NamedValues.values())
        {
            String value = m_webservice.readNamedValue(namedValue.name());
            // With ShareWebserviceComponent, readNamedValue returns null when the server answers
            // with an empty body, so here the local value is uploaded.
            if (value == null)
            {
                uploadNamedValue(namedValue);
            }
            else
            {
                // A value the server holds overwrites the local setting.
                writeLocalValue(namedValue, value);
            }
        }
    }

    private String readLocalValue(NamedValues namedValue)
    {
        SettingsStore keyValues = m_dal.getKeyValues();
        switch (namedValue)
        {
            case ShareEnabled:
                // The text is read back with Boolean.parseBoolean, which gives false for anything
                // other than "true" in any case.
                return String.valueOf(keyValues.getShareEnabled());
            case TrendMaxRange:
                return String.valueOf(keyValues.getGraphHeight());
            case AlertSchedule:
                return ShareGSON.toJSON(m_cgmProvider.getAlertSchedule(ALERT_SCHEDULE_INDEX));
            // Reached by every alert name. Each of them carries an alert kind and a profile, which
            // the three names above lack (null and -1).
            default:
                UserAlertProperties properties = m_cgmProvider.getAlertSettings(namedValue.m_profile)
                        .getAlertProperties(namedValue.m_alertKind);
                return ShareGSON.toJSON(properties);
        }
    }

    private void writeLocalValue(NamedValues namedValue, String value)
    {
        SettingsStore keyValues = m_dal.getKeyValues();
        switch (namedValue)
        {
            case ShareEnabled:
                keyValues.setShareEnabled(Boolean.parseBoolean(value));
                break;
            case TrendMaxRange:
                // Integer.parseInt throws NumberFormatException for text that is not a whole
                // number.
                keyValues.setGraphHeight(Integer.parseInt(value));
                break;
            case AlertSchedule:
                m_cgmProvider.updateAlertSchedule(ShareGSON.<DexAlertSchedule>fromJSON(value, DexAlertSchedule.class));
                break;
            default:
                // Neither the profile nor the alert kind of the name is passed on:
                // updateAlertSettings receives only the parsed properties.
                m_cgmProvider.updateAlertSettings(ShareGSON.<UserAlertProperties>fromJSON(value, UserAlertProperties.class));
                break;
        }
    }
}
