/*
 * Implement one of the three; overriding onSuccess or onResult stops the chain at that method.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * Receives a group's members. The SDK calls onSuccess; it goes on to onResult and then onMembers,
 * so a caller overrides whichever of the three it names.
 */
public interface GroupMembersCallback {

    default void onSuccess(List<GroupMember> members) {
        onResult(members);
    }

    default void onResult(List<GroupMember> members) {
        onMembers(members);
    }

    /**
     * The last link is empty, so a callback that overrides none of the three ignores the members.
     */
    default void onMembers(List<GroupMember> members) {
    }

    void onFail(int code, String message);
}
