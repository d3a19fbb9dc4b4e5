/*
 * Logs a played video's title and URL under "Title" and "Url".
 */
package com.fendaria.cgm.tech_support_logger.JSONObjects;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class VideoPlayerJson extends JSONHelperBase
{
    public VideoPlayerJson(String title, String url)
    {
        super();
        m_title = title;
        m_url = url;
    }

    /**
     * The fields are declared after the constructor, which does not change their serialized keys.
     */
    @SerializedName("Title")
    private String m_title;

    @SerializedName("Url")
    private String m_url;
}
