/*
 * Describes the request for a page of sensitive-word records and the shape of its reply. Chained
 * setters, each returning this, fill the page number, page size and updateTime before the object
 * is handed to the HTTP layer. getApi takes its path from Api.sensitiveApi, and getBodyType
 * declares a JSON body. The reply is read into SensitiveResult, whose PageBean carries the paging
 * counters and the list of SensitiveWordEntity rows.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.lanmetix.base.db.model.SensitiveWordEntity;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 敏感词
 */

public class SensitiveApi implements RequestContract, RequestOptions {
    private int pageNumber;
    private int pageSize;
    private int pageStart;
    private String updateTime;

    public SensitiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public SensitiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * updateTime is kept as the String it is given; nothing here parses it or checks its format.
     */
    public SensitiveApi setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.sensitiveApi;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Holds the reply: the server's updateTime string plus one page of results. Both fields stay
     * null when nothing fills them, so callers check getPage() before reading from it.
     */
    public static class SensitiveResult {

        private String updateTime;
        private PageBean page;

        public String getUpdateTime() {
            return updateTime;
        }

        public PageBean getPage() {
            return page;
        }

        /**
         * Serializable, so a page can be written out with Java serialization, but that succeeds
         * only if the records list and its SensitiveWordEntity items are serializable too.
         */
        public static class PageBean implements Serializable {

            private int current;
            private boolean hitCount;
            private int pages;
            private int size;
            private int total;
            private boolean searchCount;
            private List<SensitiveWordEntity> records;

            public int getCurrent() {
                return current;
            }

            public int getPages() {
                return pages;
            }

            public int getSize() {
                return size;
            }

            public int getTotal() {
                return total;
            }

            public boolean isHitCount() {
                return hitCount;
            }

            public boolean isSearchCount() {
                return searchCount;
            }

            /**
             * Returns the stored list itself, not a copy, so changes a caller makes show up in
             * this page; it is null when no records were set.
             */
            public List<SensitiveWordEntity> getRecords() {
                return records;
            }

            public void setCurrent(int current) {
                this.current = current;
            }

            public void setHitCount(boolean hitCount) {
                this.hitCount = hitCount;
            }

            public void setPages(int pages) {
                this.pages = pages;
            }

            public void setSize(int size) {
                this.size = size;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setSearchCount(boolean searchCount) {
                this.searchCount = searchCount;
            }

            public void setRecords(List<SensitiveWordEntity> records) {
                this.records = records;
            }
        }
    }
}
