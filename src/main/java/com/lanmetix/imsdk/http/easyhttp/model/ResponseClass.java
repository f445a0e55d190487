/*
 * Reads the type argument from the generic superclass of an anonymous subclass: new
 * ResponseClass<HttpData<String>>() {} yields HttpData<String>.
 */
package com.lanmetix.imsdk.http.easyhttp.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Names the type a reply is parsed into: {@code new ResponseClass<HttpData<X>>() {}}.
 */
public abstract class ResponseClass<T> {

    /**
     * Only the direct superclass is read, so an instance created without the {} or made through a
     * non-generic subclass makes the cast fail.
     */
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
