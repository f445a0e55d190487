/*
 * Read only by PostRequest, where FORM sends form fields and anything else sends JSON; GET
 * requests ignore it.
 */
package com.lanmetix.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

import com.lanmetix.imsdk.http.easyhttp.model.BodyType;

/**
 * How a request's fields are sent in a POST body.
 */
public interface IRequestType {

    @NonNull
    BodyType getBodyType();
}
