// Stand-in for EasyHttp's com.hjq.http.model.BodyType (com.github.getActivity:EasyHttp, not served here).
package com.hjq.http.model;

/**
 * How a request's parameters travel in its body.
 */
public enum BodyType {

    /** 表单提交 */
    FORM,

    /** JSON 提交 */
    JSON
}
