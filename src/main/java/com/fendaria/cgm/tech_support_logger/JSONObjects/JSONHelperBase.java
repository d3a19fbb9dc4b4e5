/*
 * Base of the log payloads. toJSON and invoke both pass into dispatch, where the remainder of mode
 * by a seed-derived divisor picks the branch. A remainder of 1 serializes the runtime object,
 * subclass fields included, with a new Gson; any other remainder returns null.
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.Gson;

import app.util.SeedCipherState;

public class JSONHelperBase
{
    private Object dispatch(int mode, Object... args)
    {
        // A divisor of zero would make % throw ArithmeticException.
        switch (mode % (0xc90034ea ^ SeedCipherState.nextSeed())) {
            case 1:
                Gson gson = new Gson();
                return gson.toJson(this);
        }
        return null;
    }

    public JSONHelperBase()
    {
        super();
    }

    public String toJSON()
    {
        // The cast returns null when dispatch takes no branch.
        return (String) dispatch(31869 - 2);
    }

    public Object invoke(int _arg, Object... _params)
    {
        return dispatch(_arg, _params);
    }
}
