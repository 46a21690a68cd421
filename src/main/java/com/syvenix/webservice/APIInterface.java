/*
 * Retrofit interface whose one GET takes a full or relative URL and parses the JSON reply as a
 * CategoryResponse.
 */
package com.syvenix.webservice;

import com.syvenix.model.CategoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Url;

public interface APIInterface {

    @Headers({"Content-type: application/json", "Authorization: Bearer YOUR_API_KEY"})
    @GET()
    Call<CategoryResponse> callGetCategory(@Url String url);


}
