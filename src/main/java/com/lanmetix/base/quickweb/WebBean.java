/*
 * Plain mutable bean with no checks. A result fills either the ticket and randstr pair or data,
 * and unfilled fields stay null, so readers must check which of them is present.
 */
package com.lanmetix.base.quickweb;

/**
 * The result a captcha web page hands back through the JS bridge: ticket and randstr from the
 * Tencent page, data from the Aliyun page.
 */
public class WebBean {

    private String ticket;
    private String randstr;
    private String data;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getRandstr() {
        return randstr;
    }

    public void setRandstr(String randstr) {
        this.randstr = randstr;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
