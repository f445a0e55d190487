/*
 * Success delivers the list; failure gives a code and message instead.
 */
package unnamed;

import com.lanmetix.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * Receives a list of group members, such as the group's admins.
 */
public interface GroupMemberListCallback {

    void onSuccess(List<GroupMember> list);

    void onFail(int code, String msg);
}
