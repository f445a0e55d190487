/*
 * Builds the request for one page of a red packet's receipt list. Chained setters take the page
 * number, page size and packet id, and getApi points at the receive-list path with a JSON body
 * type. The nested Result carries paging counters and the page's items, but only the item list has
 * a getter.
 */
package com.lanmetix.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import java.util.List;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * 获取 红包 领取列表
 *
 */

public class RedPageReceiveApi implements ApiRequest, BodyTypeProvider {

    /**
     * Int fields default to 0 when their setters are not called.
     */
    private int pageNumber;
    private int pageSize;
    private String redPacketId;

    public RedPageReceiveApi setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
        return this;
    }

    public RedPageReceiveApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RedPageReceiveApi setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.pageReceive;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public static class Result  {

        private int currentPage;
        private int pageSize;
        private int pages;
        private int totalCount;
        private List<RedPacketReceiveListBean> items;

        public List<RedPacketReceiveListBean> getItems() {
            return items;
        }

    }

}
