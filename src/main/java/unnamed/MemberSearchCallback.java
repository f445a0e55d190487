/*
 * Callback that receives the group members matching a search.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * Members of a group that match a search.
 */
public interface MemberSearchCallback {

    void onResult(List<GroupMember> data);
}
