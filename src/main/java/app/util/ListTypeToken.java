/*
 * Captures the generic type ArrayList of G6FeatureConfig for Gson deserialization.
 */
package app.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

public class ListTypeToken extends TypeToken<ArrayList<G6FeatureConfig>> {
}
