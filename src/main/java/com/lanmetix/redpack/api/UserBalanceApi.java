/*
 * Builds the balance query for a user uid and returns the balance path with a JSON body type. The
 * nested Result holds the balance as a string, so callers parse it before doing arithmetic.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 用户余额
 *
 */

public class UserBalanceApi implements BodyTypeProvider, ApiRequest {

    private String userUid;

    public UserBalanceApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.balance;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result {

        private String balance;

        public String getBalance() {
            return balance;
        }


    }
}
