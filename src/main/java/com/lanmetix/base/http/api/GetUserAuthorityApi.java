/*
 * Builds a JSON request, at the path held in Api.getUserAuthority, for one kind of authority of a
 * user. The user is given by uid and the kind by a type string. AuthorityType lists the accepted
 * type codes and ties them into a source-only annotation, so lint can flag other strings.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;
import androidx.annotation.StringDef;

import com.hjq.http.model.BodyType;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import unnamed.RequestApi;
import unnamed.RequestType;

public class GetUserAuthorityApi implements RequestApi, RequestType {


    private String userUid;

    /**
     * Expected to be one of the AuthorityType constants, but the setter takes any String and does
     * not enforce that.
     */
    private String authorityType;

    public GetUserAuthorityApi setAuthorityType(String authorityType) {
        this.authorityType = authorityType;
        return this;
    }


    public GetUserAuthorityApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }




    @NonNull
    @Override
    public String getApi() {
        return Api.getUserAuthority;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class AuthorityType {


        public static final String TYPE_UPLOAD_FILE = "UPFILE";//上传的文件大小

        public static final String TYPE_UPLOAD_IMAGEVIDEO = "UPIMAGEVIDEOFILE";//上传的照片视频大小的文件大小
        public static final String TYPE_ADD_FRIEND = "ADDFRIEND";//添加好友
        public static final String TYPE_CREATE_GROUP = "CREATEGROUP";//创建群组

        /**
         * SOURCE retention means the annotation is checked at build time only and is gone at
         * runtime. A new type code must be listed here as well as declared above.
         */
        @StringDef({TYPE_UPLOAD_FILE, TYPE_ADD_FRIEND, TYPE_CREATE_GROUP, TYPE_UPLOAD_IMAGEVIDEO})
        @Retention(RetentionPolicy.SOURCE)
        public @interface Type {
        }
    }
}
