/*
 * Requests the translation channels together with each channel's languages. It sends the app's
 * current language and a user uid in a JSON body to Api.translateGetChannelAndLanguageList. Each
 * reply element is a Response holding a channel id, a name and a lang_table list of LangTableDTO
 * entries that expose name and slug.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;
import java.util.Objects;

import unnamed.LanguageManager;
import unnamed.RequestContract;
import unnamed.RequestOptions;

// 获取翻译渠道和语言列表
public class TranslateGetChannelAndLanguageListApi implements RequestContract, RequestOptions {
    /**
     * Read from LanguageManager once, when the object is constructed, so an instance does not see
     * a later language change.
     */
    private String currentLang  = LanguageManager.getInstance().getCurrentLanguage();
    private String userUid;

    public TranslateGetChannelAndLanguageListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    public @NonNull String getApi() {

        return Api.translateGetChannelAndLanguageList;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }


    public static class Response {

        private String id;  //存储渠道id
        private String name; //存储渠道名称
        private List<LangTableDTO> lang_table; //存储渠道语言

        public static class LangTableDTO {
            private String name;
            private String slug;

            private boolean target;
            private String inner;
            private boolean popular;

            public String getName() {
                return name;
            }
            public String getSlug() {
                return slug;
            }
        }
        public String getId() {
            return id;
        }
        public String getName() {
            return name;
        }
        public List<LangTableDTO> getLangTable() {
            return lang_table;
        }
        public void setId(String id) {
            this.id = id;
        }
        private int qps;

        /**
         * Equality and hash use only id. Two channels with the same id therefore count as one in a
         * HashSet or as a map key, even when their names or languages differ. Two null ids are
         * equal and both hash to 0.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Response response = (Response) o;
            return Objects.equals(id, response.id);
        }

        @Override
        public int hashCode() {
            return id != null ? id.hashCode() : 0;
        }
    }


}
