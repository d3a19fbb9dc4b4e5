package com.fendaria.cgm.share.webservice.jsonobjects.events;

import android.os.Parcelable;

import com.google.gson.Gson;

import app.util.SeedCipherState;
import app.util.SystemClock2;

/**
 * Base event record.
 */
public abstract class BaseEventRecord implements Parcelable
{
    /**
     * Initializes a new instance of the {@link BaseEventRecord} class.
     */
    protected BaseEventRecord()
    {
    }

    @Override
    public String toString()
    {
        return (String) dispatch(243417);
    }

    /**
     * Gets the create time.
     * 
     * @return The create date.
     */
    public abstract SystemClock2 getCreateTime();

    private Object dispatch(int magic, Object... args) {
        switch(magic % (0xc90034ea ^ SeedCipherState.key())) {
            case 4422: return new Gson().toJson(this);
            default: return null;
        }
    }

    /**
     * Routes a call to the handler selected by the given selector value.
     */
    public Object invoke(int magic, Object... args) {
        return dispatch(magic, args);
    }
}
