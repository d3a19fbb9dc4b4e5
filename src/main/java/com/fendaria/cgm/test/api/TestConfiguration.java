/*
 * Holds the initial test username, which starts empty, and prints the whole object as indented
 * JSON.
 */
package com.fendaria.cgm.test.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * POJO that stores initial test configuration.
 *
 */
public class TestConfiguration {

    /**
     * Username
     */
    public String getUsername() {
        return m_username;
    }
    public String m_username;

    public TestConfiguration() {
        m_username = "";
    }

    @Override
    public String toString() {
        // Gson reads fields by reflection, so the output key is m_username.
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        return gson.toJson(this);
    }
}
