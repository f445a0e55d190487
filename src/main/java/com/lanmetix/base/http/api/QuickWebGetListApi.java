/*
 * Requests one page of quick web entries from Api.quickWebGetList as JSON, and defines Response,
 * the page returned: a list of QuickWebEntity items plus totals. It also implements RequestCache
 * and chooses to fall back on a cached reply only after the request fails. Paging is given by
 * pageNumber, pageSize and pageStart, each set through a chained setter. Nothing here keeps these
 * three values consistent with each other.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.hjq.http.model.CacheMode;
import com.lanmetix.base.quickweb.QuickWebEntity;

import java.util.List;

import unnamed.RequestApi;
import unnamed.RequestCache;
import unnamed.RequestType;

public class QuickWebGetListApi implements RequestApi, RequestType, RequestCache {
    
    

    private int pageNumber;

    private int pageSize;

    private int pageStart;


    /**
     * 设置缓存模式
     *NO_CACHE：不使用缓存。
     * USE_CACHE：使用缓存。
     * USE_CACHE_UNTIL_EXPIRE：使用缓存直到过期。
     * USE_CACHE_AFTER_FAILURE：在请求失败后使用缓存。
     * USE_CACHE_BEFORE_REQUEST：在请求之前使用缓存。
     */
    @NonNull
    @Override
    public CacheMode getCacheMode() {
        // A failed fetch yields the last stored page rather than an error, while a successful
        // fetch yields live data. Switching to a cache-first mode would show stale lists even when
        // online.
        return CacheMode.USE_CACHE_AFTER_FAILURE;
    }

   
    @Override
    public long getCacheTime() {
        return 0;
    }

    public QuickWebGetListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public QuickWebGetListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public QuickWebGetListApi setPageStart(int pageStart) {
        this.pageStart = pageStart;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.quickWebGetList;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * Only items and totalCount have getters. currentPage, pageSize and pages can be seen only
     * through toString.
     */
    public static class Response {

        private int totalCount;
        private int currentPage;
        private int pageSize;
        private int pages;
        private List<QuickWebEntity> items;

        public List<QuickWebEntity> getItems() {
            return items;
        }

        public int getTotalCount() {
            return totalCount;
        }

        /**
         * Prints items through List.toString, which calls toString on each QuickWebEntity, so a
         * large page gives a long string.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "items=" + items +
                    ", totalCount=" + totalCount +
                    ", currentPage=" + currentPage +
                    ", pageSize=" + pageSize +
                    ", pages=" + pages +
                    '}';
        }
    }
}
