/*
 * Only a result method; a search has no separate failure path here.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * Receives the group members matching a search.
 */
public interface GroupMemberSearchCallback {

    void onResult(List<GroupMember> data);
}
