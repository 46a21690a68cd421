/*
 * Fetches a category reply over Retrofit and hands it to a caller's WebserviceCallBack. The
 * constructor builds one non-cancelable ProgressDialog and the APIInterface proxy;
 * call_getCategory shows that dialog, queues the request, and each reply path dismisses it. Errors
 * only produce a toast or a printed stack trace, never a callback.
 */
package com.syvenix.webservice;

import android.app.ProgressDialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.widget.Toast;

import com.syvenix.model.CategoryResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WS_Manager {

    Context context;
    ProgressDialog pd;
    private APIInterface apiInterface;

    public WS_Manager(Context con) {
        this.context = con;
        pd = new ProgressDialog(context);
        pd.setCancelable(false);

        apiInterface = ApiClient.getClient().create(APIInterface.class);
    }

    /**
     * category is used as the request URL, so it may be a full URL or a path relative to the
     * client's base.
     */
    public void call_getCategory(String category, WebserviceCallBack back) {

        try {
            // Each reply goes to the callback passed with its own call, so a second call before the
            // first returns does not take its reply.
            pd.show();

            apiInterface.callGetCategory(category).enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(@NonNull Call<CategoryResponse> call, @NonNull Response<CategoryResponse> response) {

                    try {
                        // Only a 2xx reply reaches the callback; other statuses and failures leave
                        // the caller without any call.
                        if (response.isSuccessful()) {

                            pd.dismiss();
                            back.onResponse(response.body());

                        } else {

                            Toast.makeText(context, "Some thing wrong from server side", Toast.LENGTH_SHORT).show();
                            pd.dismiss();

                        }

                    } catch (Exception e) {

                        pd.dismiss();
                        e.printStackTrace();

                    }

                }

                // Network and parsing errors land here.
                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    Toast.makeText(context, "Some thing wrong from server side", Toast.LENGTH_SHORT).show();
                    pd.dismiss();
                }
            });


        } catch (Exception e) {
            e.printStackTrace();

        }

    }


}
