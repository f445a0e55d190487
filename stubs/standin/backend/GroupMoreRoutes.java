// Stand-in for the app's backend server: a group notice's change and its translation by the server (retranslate).
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanmetix.imsdk.proto.message.IMServerMessage;
import com.lanmetix.imsdk.proto.message.NoticeGroupMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A notice's translations are kept as the app writes them: a JSON map of "channelId" and one
 * text per language slug. The stand-in has no translation engine: asked to translate again, it
 * gives each language of the notice the new text marked with that language, "[fr] text".
 */
public class GroupMoreRoutes {

    private final Backend b;
    private final GroupRoutes groupRoutes;

    private GroupMoreRoutes(Backend b) {
        this.b = b;
        this.groupRoutes = new GroupRoutes(b);
    }

    static void register(Backend b) {
        GroupMoreRoutes m = new GroupMoreRoutes(b);
        b.routes.put("/biz/group/updateGroupNotice", new Backend.Route(true, false, m::updateNotice));
    }

    /**
     * The owner or a manager changes a notice's text; translations sent along replace the
     * notice's, with retranslate its languages are translated again, with pushAfterRetract every
     * member is shown it.
     */
    private Object updateNotice(Backend.Req r) throws Backend.Fail {
        BackendState.Group g = b.state.group(r.need("groupId"));
        if (g == null || !g.members.contains(r.userUid)) {
            throw new Backend.Fail(41002, "not a member of the group");
        }
        if (groupRoutes.role(g, r.userUid) == GroupRoutes.MEMBER) {
            throw new Backend.Fail(10001, "only the owner and managers change notices");
        }
        String noticeId = r.need("noticeId");
        String content = r.need("content");
        Map<String, Object> n = null;
        synchronized (b.state) {
            for (Map<String, Object> one : b.state.groupsArea.extra(g.groupId).notices) {
                if (noticeId.equals(one.get("noticeId"))) {
                    n = one;
                }
            }
            if (n == null) {
                throw new Backend.Fail(10001, "no such notice");
            }
            n.put("content", content);
            String translate = r.str("translateContent");
            if (translate != null && !translate.isEmpty()) {
                n.put("translateContent", translate);
            }
            if ("true".equals(r.str("retranslate"))) {
                n.put("translateContent", translate((String) n.get("translateContent"), content));
            }
        }
        if ("true".equals(r.str("pushAfterRetract"))) {
            NoticeGroupMessage m = NoticeGroupMessage.newBuilder().setGid(g.groupId).setUid(r.userUid)
                    .setNick(b.state.byUid(r.userUid).nickname).setNoticeId(noticeId).setNotice(content)
                    .setTransNotice((String) n.get("translateContent")).setIsTop((Integer) n.get("topStatus")).build();
            for (String uid : new ArrayList<>(g.members)) {
                groupRoutes.push(uid, IMServerMessage.ServerMsgType.NoticeGroupMessage, IMServerMessage.NOTICEGROUPMESSAGE_FIELD_NUMBER, m);
            }
        }
        return null;
    }

    /** The translations of text into the languages of the map given (none when it is empty). */
    static String translate(String translations, String text) {
        if (translations == null || translations.isEmpty()) {
            return "";
        }
        Map<String, String> map = new Gson().fromJson(translations, new TypeToken<LinkedHashMap<String, String>>() {
        }.getType());
        for (Map.Entry<String, String> e : map.entrySet()) {
            if (!"channelId".equals(e.getKey())) {
                e.setValue("[" + e.getKey() + "] " + text);
            }
        }
        return new Gson().toJson(map);
    }
}
