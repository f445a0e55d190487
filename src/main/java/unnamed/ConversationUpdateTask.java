/*
 * Sends the pin or unpin request for one conversation and, once the server accepts it, stores the
 * pin time: the server clock's now when pinning, 0 when unpinning.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

/**
 * Pins (pin) or unpins a conversation: a pinned one carries the time it was pinned.
 */
public class ConversationUpdateTask extends ConversationTask {

    private final boolean pin;

    public ConversationUpdateTask(ConversationEntity entity, boolean pin, ConversationCallback callback) {
        super(entity, callback);
        this.pin = pin;
    }

    @Override
    protected SdkRequest request() {
        return base(SdkApiPath.dialogTop).with("top", pin);
    }

    @Override
    protected ConversationEntity apply() {
        // Setting the field on entity as well means the callback still gets the new time when
        // updatePinnedTime returns null.
        long time = pin ? ServerClock.now() : 0L;
        entity.setPinnedTime(time);
        return ConversationRepository.getInstance().updatePinnedTime(entity.getPeerUid(), time);
    }
}
