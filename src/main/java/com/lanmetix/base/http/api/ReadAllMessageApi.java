/*
 * Builds a JSON request to the literal path "/biz/message/readAllMessage". The user's uid, set
 * through a chained setter, is its only parameter; no message ids are carried.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

public class ReadAllMessageApi implements RequestApi, RequestType {

        private String userUid;

        public ReadAllMessageApi setUserUid(String userUid) {
                this.userUid = userUid;
                return this;
        }

        @NonNull
        @Override
        public String getApi() {
                return "/biz/message/readAllMessage";
        }
        @NonNull
        @Override
        public BodyType getBodyType() {
                return BodyType.JSON;
        }
}
