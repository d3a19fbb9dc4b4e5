package com.fendaria.cgm.activities.share;

import android.content.Intent;

import com.fendaria.cgm.model.Follower;

import java.io.Serializable;

/**
 * What the invitation screens collect for a new follower: the name and email, whether the
 * follower may see the trend graph and the follower's four alerts. Each screen hands it on to the
 * next one in its intent.
 */
public class FollowerInvitationData implements Serializable {

    /**
     * The follower's alerts. The urgent low alert has a threshold and no delay, the no data alert
     * a delay and no threshold, the low and high alerts both.
     */
    public enum AlertType {
        UrgentLow(55, 0),
        Low(70, 0),
        High(200, 60),
        NoData(0, 60);

        public final int m_defaultThreshold;
        public final int m_defaultDelay;

        AlertType(int defaultThreshold, int defaultDelay) {
            m_defaultThreshold = defaultThreshold;
            m_defaultDelay = defaultDelay;
        }

        public boolean hasThreshold() {
            return this != NoData;
        }

        public boolean hasDelay() {
            return this != UrgentLow;
        }
    }

    public String m_name;
    public String m_email;
    public boolean m_hasTrendPermission = true;
    public final boolean[] m_enabled = new boolean[AlertType.values().length];
    public final int[] m_thresholds = new int[AlertType.values().length];
    public final int[] m_delays = new int[AlertType.values().length];

    public FollowerInvitationData() {
        for (AlertType type : AlertType.values()) {
            m_enabled[type.ordinal()] = true;
            m_thresholds[type.ordinal()] = type.m_defaultThreshold;
            m_delays[type.ordinal()] = type.m_defaultDelay;
        }
    }

    /**
     * The data that the intent carries, or new data where it carries none.
     */
    public static FollowerInvitationData fromIntent(Intent intent) {
        Serializable data = intent == null ? null : intent.getSerializableExtra(FollowerInvitationData.class.getName());
        return data instanceof FollowerInvitationData ? (FollowerInvitationData) data : new FollowerInvitationData();
    }

    public Intent putInto(Intent intent) {
        return intent.putExtra(FollowerInvitationData.class.getName(), this);
    }

    public boolean isEnabled(AlertType type) {
        return m_enabled[type.ordinal()];
    }

    public void setEnabled(AlertType type, boolean enabled) {
        m_enabled[type.ordinal()] = enabled;
    }

    public int getThreshold(AlertType type) {
        return m_thresholds[type.ordinal()];
    }

    public void setThreshold(AlertType type, int threshold) {
        m_thresholds[type.ordinal()] = threshold;
    }

    public int getDelay(AlertType type) {
        return m_delays[type.ordinal()];
    }

    public void setDelay(AlertType type, int delay) {
        m_delays[type.ordinal()] = delay;
    }

    /**
     * The follower to invite, as the Share service sends it.
     */
    public Follower toFollower() {
        Follower.Builder builder = new Follower.Builder();
        builder.setName(m_name);
        builder.setEmail(m_email);
        builder.setHasTrendPermission(m_hasTrendPermission);
        builder.setUrgentLowEnabled(isEnabled(AlertType.UrgentLow));
        builder.setUrgentLowThreshold(getThreshold(AlertType.UrgentLow));
        builder.setLowEnabled(isEnabled(AlertType.Low));
        builder.setLowThreshold(getThreshold(AlertType.Low));
        builder.setLowDelay(getDelay(AlertType.Low));
        builder.setHighEnabled(isEnabled(AlertType.High));
        builder.setHighThreshold(getThreshold(AlertType.High));
        builder.setHighDelay(getDelay(AlertType.High));
        builder.setNoDataEnabled(isEnabled(AlertType.NoData));
        builder.setNoDataDelay(getDelay(AlertType.NoData));
        return builder.build();
    }
}
