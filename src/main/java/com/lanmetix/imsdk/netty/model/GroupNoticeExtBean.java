/*
 * Holds a group notice extension string, with a nested type that pairs the notice text with its
 * translation.
 */
package com.lanmetix.imsdk.netty.model;

public class GroupNoticeExtBean {
    String extra;

    /**
     * A static nested bean, so instances can be created without an outer GroupNoticeExtBean.
     */
    public static class GroupNoticeExtInnerBean {
        private String content;//翻译前内容
        private String translateContent;

        public String getContent() {
            return content;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

    }
}
