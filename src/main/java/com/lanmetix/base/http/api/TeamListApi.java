/*
 * Asks for one page of teams: pageNumber and pageSize are set by chained setters, and the request
 * goes with a JSON body to Api.teamList. The reply is read into TeamListResult, which carries the
 * paging counters, the page's TeamInfoModel records and an untyped orders list.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;
import com.lanmetix.base.http.model.TeamInfoModel;

import java.io.Serializable;
import java.util.List;

import unnamed.RequestContract;
import unnamed.RequestOptions;

/**
 * 团队列表
 */
public class TeamListApi implements RequestOptions, RequestContract {


    /**
     * Both paging values are ints that stay 0 until set; the class does not check that they are
     * positive.
     */
    private int pageNumber;
    private int pageSize;

    public TeamListApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public TeamListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }


    @Override
    public @NonNull String getApi() {
        return Api.teamList;
    }

    @Override
    public @NonNull BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * The counters are primitive ints that read 0 when nothing fills them. records and orders stay
     * null until set, and their getters return the stored lists themselves, so a caller that
     * changes them changes this result.
     */
    public static class TeamListResult  implements Serializable {

        private int total;
        private int size;
        private int current;
        private boolean hitCount;
        private boolean searchCount;
        private int pages;
        private List<TeamInfoModel> records;
        /**
         * Because of the wildcard type, orders' elements are untyped; a caller must cast each one,
         * and no element type is checked here.
         */
        private List<?> orders;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public boolean isHitCount() {
            return hitCount;
        }

        public boolean isSearchCount() {
            return searchCount;
        }

        public int getPages() {
            return pages;
        }

        public List<TeamInfoModel> getRecords() {
            return records;
        }

        public List<?> getOrders() {
            return orders;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setCurrent(int current) {
            this.current = current;
        }

        public void setHitCount(boolean hitCount) {
            this.hitCount = hitCount;
        }

        public void setSearchCount(boolean searchCount) {
            this.searchCount = searchCount;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public void setRecords(List<TeamInfoModel> records) {
            this.records = records;
        }

        public void setOrders(List<?> orders) {
            this.orders = orders;
        }
    }

}
