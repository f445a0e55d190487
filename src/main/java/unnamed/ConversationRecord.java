/*
 * Mutable in-memory record for a fixed chatId. The draft starts as null, and openTime starts at
 * construction time in epoch milliseconds and can be changed later through its setter.
 */
package unnamed;

/**
 * What the SDK keeps about an open conversation while the app runs: its draft text and when it
 * was last opened.
 */
public class ConversationRecord {

    private final String chatId;
    private String draft;
    private long openTime;

    public ConversationRecord(String chatId) {
        this.chatId = chatId;
        this.openTime = System.currentTimeMillis();
    }

    public String getChatId() {
        return chatId;
    }

    public String getDraft() {
        return draft;
    }

    public void setDraft(String draft) {
        this.draft = draft;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }
}
