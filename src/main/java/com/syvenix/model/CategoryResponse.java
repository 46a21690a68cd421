/*
 * Gson model for the top-level reply, holding an offset string and the list of records.
 */
package com.syvenix.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {

    @SerializedName("offset")
    private String offset;

    /**
     * Neither field has a default, so records is null, not empty, when the reply lacks that key;
     * check it before building an adapter from it.
     */
    @SerializedName("records")
    private List<CategoryRecordsItem> records;

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public String getOffset() {
        return offset;
    }

    public void setRecords(List<CategoryRecordsItem> records) {
        this.records = records;
    }

    public List<CategoryRecordsItem> getRecords() {
        return records;
    }

    @Override
    public String toString() {
        return
                "Response{" +
                        "offset = '" + offset + '\'' +
                        ",records = '" + records + '\'' +
                        "}";
    }
}
