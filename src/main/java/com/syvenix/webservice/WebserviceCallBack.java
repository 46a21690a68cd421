/*
 * Receives a reply body from WS_Manager typed as Object, so the receiver must cast it.
 */
package com.syvenix.webservice;

public interface WebserviceCallBack {
    void onResponse(Object response);
}
