/*
 * Gson model for a record's fields object, holding an image URL and a time string.
 */
package com.syvenix.model;

import com.google.gson.annotations.SerializedName;

public class CategoryFields {

    /**
     * Defaults to an empty string, so when the key is absent AdptSongList sees an empty URL and
     * shows its bundled drawable.
     */
    @SerializedName("imageURL")
    private String imageURL = "";

    @SerializedName("time")
    private String time = "";

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getImageURL() {
        return imageURL;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTime() {
        return time;
    }

    @Override
    public String toString() {
        return
                "Fields{" +
                        "imageURL = '" + imageURL + '\'' +
                        ",time = '" + time + '\'' +
                        "}";
    }
}
