/*
 * Request for the ApiPath.characterAccountGetInfo path, keyed by userUid and sent as JSON. The
 * nested Response holds id, username, grade, term_used and term, all as strings.
 */
package com.lanmetix.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.IRequestBodyType;
import unnamed.IRequestApi;

public class CharacterAccountGetInfoApi implements IRequestApi, IRequestBodyType {
   private String userUid;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.characterAccountGetInfo;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Response {
       private String id;
       private String username;
       private String grade;
       private String term_used;
       private String term;

        @Override
        public String toString() {
            // String concatenation prints a null field as null, so a Response with no values logs
            // as Response{id='null', username='null', ...}.
            return "Response{" +
                    "id='" + id + '\'' +
                    ", username='" + username + '\'' +
                    ", grade='" + grade + '\'' +
                    ", term_used='" + term_used + '\'' +
                    ", term='" + term + '\'' +
                    '}';
        }
    }
}
