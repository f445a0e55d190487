/*
 * PostRequest sends FORM only when the API object asks for it, and JSON in every other case.
 */
package com.lanmetix.imsdk.http.easyhttp.model;

/**
 * Body of a POST request: form fields or one JSON object.
 */
public enum BodyType {
    FORM,
    JSON
}
