/*
 * Mutable pair of a chatId and an fp string; the no-arg constructor leaves both null, and each
 * accessor reads or writes one field with no checks.
 */
package com.lanmetix.imsdk.db.greendao;

import androidx.annotation.Keep;

@Keep
public class MessageTempEntity {

    private String chatId;
    private String fp;

    public MessageTempEntity(String chatId, String fp) {
        this.chatId = chatId;
        this.fp = fp;
    }

    public MessageTempEntity() {
    }

    public String getChatId() {
        return this.chatId;
    }

    public String getFp() {
        return this.fp;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setFp(String fp) {
        this.fp = fp;
    }
}
