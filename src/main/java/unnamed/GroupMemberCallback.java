/*
 * Two exits for a member query: the member list, or an error code with message.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * Members of a group, or why they could not be had.
 */
public interface GroupMemberCallback {

    void onSuccess(List<GroupMember> data);

    void onFail(int errorCode, String message);
}
