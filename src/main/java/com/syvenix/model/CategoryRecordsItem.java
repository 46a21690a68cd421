/*
 * Gson model for one record, with its creation time, id and nested fields object; toString prints
 * all three, including the fields' own toString.
 */
package com.syvenix.model;

import com.google.gson.annotations.SerializedName;

public class CategoryRecordsItem {

    @SerializedName("createdTime")
    private String createdTime = "";

    @SerializedName("id")
    private String id = "";

    @SerializedName("fields")
    private CategoryFields fields;

    /**
     * Gson builds the object through this constructor, so fields stays a blank CategoryFields when
     * the JSON omits it and becomes null only on an explicit null or setFields(null).
     */
    public CategoryRecordsItem() {
        fields = new CategoryFields();
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setFields(CategoryFields fields) {
        this.fields = fields;
    }

    public CategoryFields getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return
                "RecordsItem{" +
                        "createdTime = '" + createdTime + '\'' +
                        ",id = '" + id + '\'' +
                        ",fields = '" + fields + '\'' +
                        "}";
    }
}
