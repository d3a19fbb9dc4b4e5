/*
 * Holds one follower of a subscription: contact identity, state, and alert settings for low, high,
 * no-data and urgent-low conditions, each field tagged with a database column name and contact_id
 * marked as primary key. Callers fill an instance through the nested Builder's setters and take it
 * with build(). Read access goes through getters, and toString renders the whole object as
 * pretty-printed JSON with Gson.
 */
package com.fendaria.cgm.model;

import com.fendaria.cgm.model.enums.FollowerState;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.UUID;

public class Follower {

	@DatabaseColumn("name") public String m_name;
    @DatabaseColumn("state") public FollowerState m_state;
    @DatabaseColumn("email") public String m_email;
	
    @DatabaseColumn("subscription_id") public UUID m_subscriptionID;
    @DatabasePrimaryKey()
    @DatabaseColumn("contact_id") public UUID m_contactID;
    

    /**
     * Each alert kind pairs an enabled flag with its settings: low and high have both a threshold
     * and a delay, no data has only a delay, and urgent low has only a threshold.
     */
    @DatabaseColumn("has_trend_permission") public boolean m_hasTrendPermission;

    @DatabaseColumn("low_enabled") public boolean m_lowEnabled;
    @DatabaseColumn("low_threshold") public int m_lowThreshold;
    @DatabaseColumn("low_delay") public int m_lowDelay;

    @DatabaseColumn("high_enabled") public boolean m_highEnabled;
    @DatabaseColumn("high_threshold") public int m_highThreshold;
    @DatabaseColumn("high_delay") public int m_highDelay;

    @DatabaseColumn("nodata_enabled") public boolean m_noDataEnabled;
    @DatabaseColumn("nodata_delay") public int m_noDataDelay;
    
    @DatabaseColumn("urgentlow_enabled") public boolean m_urgentLowEnabled;
    @DatabaseColumn("urgentlow_threshold") public int m_urgentLowThreshold;

    /**
     * Outside this class a Follower can only come from Builder; fields start at Java defaults, so
     * an unset reference is null, an unset flag false and an unset number zero.
     */
    private Follower()
    {
    }

    public static class Builder
    {
        /**
         * Public, so callers can also reach and change the object under construction directly
         * instead of through the setters.
         */
        public Follower follower;

        public Builder()
        {
            follower = new Follower();
        }

        /**
         * A Builder is single-use: after build() the field is null, so any later setter throws
         * NullPointerException and a second build() returns null.
         */
        public Follower build()
        {
            // The object is detached from the Builder before returning, so the Builder keeps no
            // reference through which to change the returned Follower.
            Follower result = follower;
            follower = null;
            return result;
        }
        
        /**
         * Setters store values as given, with no checks; calling one twice keeps the last value.
         */
        public void setContactID(UUID contactID)
        {
        	this.follower.m_contactID = contactID;
        }
        
        public void setEmail(String email)
        {
        	this.follower.m_email = email;
        }
        
        public void setSubscriptionID(UUID subscriptionID)
        {
        	this.follower.m_subscriptionID = subscriptionID;
        }

        public void setName(String name)
        {
        	this.follower.m_name = name;
        }

        public void setState(FollowerState state)
        {
        	this.follower.m_state = state;
        }
        
        public void setHasTrendPermission(boolean hasTrendPermission)
        {
        	this.follower.m_hasTrendPermission = hasTrendPermission;
        }                
        public void setLowEnabled(boolean lowEnabled)
        {
        	this.follower.m_lowEnabled= lowEnabled;
        }

        public void setLowDelay(int lowDelay)
        {
        	this.follower.m_lowDelay = lowDelay;
        }

        public void setLowThreshold(int lowThreshold)
        {
        	this.follower.m_lowThreshold = lowThreshold;
        }
        
        public void setHighEnabled(boolean highEnabled)
        {
        	this.follower.m_highEnabled = highEnabled;
        }

        public void setHighDelay(int highDelay)
        {
        	this.follower.m_highDelay = highDelay;
        }

        public void setHighThreshold(int highThreshold)
        {
        	this.follower.m_highThreshold = highThreshold;
        }
        
        public void setNoDataEnabled(boolean noDataEnabled)
        {
        	this.follower.m_noDataEnabled = noDataEnabled;
        }

        public void setNoDataDelay(int noDataDelay)
        {
        	this.follower.m_noDataDelay = noDataDelay;
        }
        
        public void setUrgentLowEnabled(boolean urgentLowEnabled)
        {
        	this.follower.m_urgentLowEnabled = urgentLowEnabled;
        }

        public void setUrgentLowThreshold(int urgentLowThreshold)
        {
        	this.follower.m_urgentLowThreshold = urgentLowThreshold;
        }
    }

    
    /**
     * Getters return fields as stored, so any value the Builder never set comes back as null,
     * false or zero.
     */
    public UUID getContactID()
    {
        return this.m_contactID;
    }

    public String getEmail()
    {
        return this.m_email;
    }

    public int getHighDelay()
    {
        return this.m_highDelay;
    }

    public int getHighThreshold()
    {
        return this.m_highThreshold;
    }

    public int getLowDelay()
    {
        return this.m_lowDelay;
    }

    public int getLowThreshold()
    {
        return this.m_lowThreshold;
    }

    public String getName()
    {
        return this.m_name;
    }

    public int getNoDataDelay()
    {
        return this.m_noDataDelay;
    }

    public FollowerState getState()
    {
        return this.m_state;
    }

    public UUID getSubscriptionID()
    {
        return this.m_subscriptionID;
    }

    public int getUrgentLowThreshold()
    {
        return this.m_urgentLowThreshold;
    }

    public boolean hasTrendPermission()
    {
        return this.m_hasTrendPermission;
    }

    public boolean isHighEnabled()
    {
        return this.m_highEnabled;
    }

    public boolean isLowEnabled()
    {
        return this.m_lowEnabled;
    }

    public boolean isNoDataEnabled()
    {
        return this.m_noDataEnabled;
    }

    public boolean isUrgentLowEnabled()
    {
        return this.m_urgentLowEnabled;
    }
    
    @Override
    public String toString()
    {
    	// A new Gson is built on each call. Keys are the Java field names such as m_name, not the
    	// column names. Fields that are null are left out by Gson's default, so a follower with
    	// only a name set prints that key plus the primitive fields.
    	Gson gson = new GsonBuilder().setPrettyPrinting().create();
    	return gson.toJson(this);
    }
}
