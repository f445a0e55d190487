// Stand-in for EasyHttp's com.hjq.http.model.CacheMode (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.model;

/**
 * When a request reads or writes the response cache.
 */
public enum CacheMode {

    /** 默认（不读也不写缓存） */
    DEFAULT,

    /** 先请求网络，失败后再使用缓存 */
    USE_CACHE_AFTER_FAILURE
}
