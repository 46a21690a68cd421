package com.syvenix.webservice;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit for the Airtable API. The system property airtable.url, when set, points it at another server.
 */
public class ApiClient {

    public static Retrofit getClient() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("airtable.url", ApiKeys.URLKey.BaseURL))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
