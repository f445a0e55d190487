/*
 * Callback contract for observers of a conversation list. It reports loads, full replacements,
 * additions at a position, removals at a position, clearing and updates to one conversation.
 * Several callbacks pass a second list, or a flag about it, next to the main list.
 */
package unnamed;

import com.lanmetix.imsdk.db.greendao.ConversationEntity;

import java.util.List;

public interface ConversationChangeListener {
    /**
     * 会话列表有新增会话加入的回调
     */
    void onConversationsAdded(int updatePos, List<ConversationEntity> insertedFienConvs,
                              List<ConversationEntity> newNotFriendUnLockCons);

    /**
     * 会话列表更新时回调
     */
    void onConversationsReplaced(List<ConversationEntity> newList, List<ConversationEntity> noFriendList,
                                 boolean isEnd, boolean noFriendUnLockList);


    /**
     * 获取到会话列表的回调
     */
    void onConversationsLoaded(List<ConversationEntity> conversations, boolean noFriendUnLockList, boolean movePos);


    /**
     * 会话列表清空回调
     */
    void onConversationsCleared();

    /**
     * 会话列表有会话remove的回调
     */
    void onConversationsRemoved(int position, List<ConversationEntity> noFriendUnLockUnConv);
    
    /**
     * Reports a change to one conversation, with no position and no second list.
     */
    void onConversationUpdated(ConversationEntity conversation);

}
