package app.util

import com.fendaria.cgm.model.enums.G6Feature
import com.fendaria.cgm.model.enums.G6FeatureScope
import com.google.gson.annotations.SerializedName

data class G6FeatureConfig(
    /* Regions in which the feature is enabled; may be absent */
    @SerializedName("featureEnableMap")
    val enabledRegions: ArrayList<String>?,

    @SerializedName("name")
    val name: G6Feature,

    @SerializedName("description")
    val description: String,

    @SerializedName("scope")
    val scope: G6FeatureScope
)
