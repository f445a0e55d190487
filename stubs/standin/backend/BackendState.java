// Stand-in for the app's backend server: the in-memory state (accounts, codes, keys, tokens, chat messages, dialogs).
package standin.backend;

import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Everything the backend stand-in remembers. All methods are synchronized: the HTTP server
 * runs handlers on several threads.
 */
public class BackendState {

    static final long CODE_TTL = 5 * 60_000L;
    static final long KEY_TTL = 10 * 60_000L;
    static final long TOKEN_TTL = 7 * 24 * 3600_000L;
    /** Wrong passwords in a row after which a login needs the text captcha. */
    static final int FAILS_BEFORE_CAPTCHA = 3;

    public static class Account {
        public final String userUid;
        public String userName;
        public String mail;
        public String phone;
        public String areaCode;
        public String nickname;
        public String password;
        public String avatar = "";
        public String securityCode;
        public boolean banned;
        /** The user's notification switches (getSystemSetByuId), 1 = on. */
        public int newMsgNotify = 1;
        public int voiceNotice = 1;
        public int shakeNotice = 1;
        int failCount;
        /** Whether friends see when the user was last online (setShowOffLineStatus flips it), 1 = on. */
        public int showOfflineStatus = 1;

        Account(String userUid) {
            this.userUid = userUid;
        }
    }

    static class Code {
        final String code;
        final int type;
        final long expiresAt;

        Code(String code, int type, long expiresAt) {
            this.code = code;
            this.type = type;
            this.expiresAt = expiresAt;
        }
    }

    static class Session {
        final String userUid;
        long expiresAt;
        boolean revoked;

        Session(String userUid, long expiresAt) {
            this.userUid = userUid;
            this.expiresAt = expiresAt;
        }
    }

    /** One user's conversation with a peer (a user or a group), as /biz/dialog/findList gives it. */
    public static class Dialog {
        public final String myId;
        public final String peerUid;
        /** 0 single chat, 1 group. */
        public final int dialogType;
        /** The newest message of the dialog (null: none since it was made or deleted). */
        public IMChatMessage last;
        public int unReadCount;
        /** 1 when the user marked the dialog unread by hand. */
        public int readTag;
        public long pinnedTime;
        public boolean dnd;
        public boolean deleted;
        /** Server time of the last change, for incremental syncs. */
        public long updateTime;
        /** s_msg_id of the newest message when the user last marked the dialog read. */
        public long readUpTo;

        Dialog(String myId, String peerUid, int dialogType) {
            this.myId = myId;
            this.peerUid = peerUid;
            this.dialogType = dialogType;
        }

        Dialog copy() {
            Dialog d = new Dialog(myId, peerUid, dialogType);
            d.last = last;
            d.unReadCount = unReadCount;
            d.readTag = readTag;
            d.pinnedTime = pinnedTime;
            d.dnd = dnd;
            d.deleted = deleted;
            d.updateTime = updateTime;
            d.readUpTo = readUpTo;
            d.joinedTime = joinedTime;
            return d;
        }

        public long dialogTime() {
            return last == null ? joinedTime : last.getSendTime();
        }

        /** When the user was put into the group of a group dialog (listed before any message); 0 for none. */
        public long joinedTime;
    }

    public static class Group {
        public final String groupId;
        public String name;
        public final List<String> members;

        Group(String groupId, String name, List<String> members) {
            this.groupId = groupId;
            this.name = name;
            this.members = members;
        }
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> byUid = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, Long> encryptKeys = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> scKeys = new HashMap<>();
    private final Map<String, Long> scKeyExpiry = new HashMap<>();
    private final List<Map<String, String>> offlineApplications = new ArrayList<>();
    // Ids from 2000001 on: the app keeps 100002 for its file helper account.
    /**
     * Shared by the stand-ins of one JVM: the app keeps per-user stores and singletons across the
     * tests, so a user id is never handed out twice.
     */
    private static int nextUid = 2000001;
    private final List<IMChatMessage> messages = new ArrayList<>();
    /** userUid -> peerUid -> dialog. */
    private final Map<String, Map<String, Dialog>> dialogs = new HashMap<>();
    private final Map<String, Group> groups = new HashMap<>();
    /** Like the user ids, never handed out twice in one JVM: the app keeps messages by their server id. */
    private static long nextMsgId = 1;

    // ---- accounts ----

    /** loginType 1 = user name, 2 = mail, 3 = phone. */
    public synchronized Account find(int loginType, String loginInfo) {
        if (loginInfo == null) {
            return null;
        }
        for (Account a : byUid.values()) {
            String v = loginType == 2 ? a.mail : loginType == 3 ? a.phone : a.userName;
            if (loginInfo.equalsIgnoreCase(v == null ? "" : v)) {
                return a;
            }
        }
        return null;
    }

    /** Looks an account up by user name, mail or phone, whichever matches. */
    public synchronized Account account(String loginInfo) {
        for (int t = 1; t <= 3; t++) {
            Account a = find(t, loginInfo);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    public synchronized Account byUid(String userUid) {
        return byUid.get(userUid);
    }

    synchronized Account create(int loginType, String loginInfo, String areaCode, String nickname, String password) {
        Account a = new Account(String.valueOf(nextUid++));
        if (loginType == 2) {
            a.mail = loginInfo;
            a.userName = "u" + a.userUid;
        } else if (loginType == 3) {
            a.phone = loginInfo;
            a.areaCode = areaCode;
            a.userName = "u" + a.userUid;
        } else {
            a.userName = loginInfo;
        }
        a.nickname = nickname == null || nickname.isEmpty() ? a.userName : nickname;
        a.password = password;
        byUid.put(a.userUid, a);
        return a;
    }

    // ---- verification codes (SMS / mail) ----

    synchronized String sendCode(int loginType, String loginInfo, int type) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(loginType + "|" + loginInfo.toLowerCase(), new Code(code, type, System.currentTimeMillis() + CODE_TTL));
        lastCodes.put(loginInfo.toLowerCase(), code);
        return code;
    }

    /** 0 when the code is right, else the error code (50004 none / expired, 50003 wrong). */
    synchronized int checkCode(int loginType, String loginInfo, int type, String code, boolean consume) {
        String key = loginType + "|" + loginInfo.toLowerCase();
        Code c = codes.get(key);
        if (c == null || c.expiresAt < System.currentTimeMillis()) {
            return 50004;
        }
        if (c.type != type || !c.code.equals(code)) {
            return 50003;
        }
        if (consume) {
            codes.remove(key);
        }
        return 0;
    }

    /** The last code "sent" to a phone or mail, for tests (no SMS or mail exists). */
    public synchronized String lastCode(String loginInfo) {
        return loginInfo == null ? null : lastCodes.get(loginInfo.toLowerCase());
    }

    // ---- text captchas ----

    synchronized String newCaptcha(String owner) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        captchas.put(owner.toLowerCase(), sb.toString());
        return sb.toString();
    }

    /** One try per captcha: it is removed whether it matched or not. */
    synchronized boolean checkCaptcha(String owner, String text) {
        String c = captchas.remove(owner.toLowerCase());
        return c != null && text != null && c.equalsIgnoreCase(text.trim());
    }

    public synchronized String lastCaptcha(String owner) {
        return captchas.get(owner.toLowerCase());
    }

    // ---- encryption keys and sealed secrets ----

    synchronized String newEncryptKey() {
        String key = hex(8);
        encryptKeys.put(key, System.currentTimeMillis() + KEY_TTL);
        return key;
    }

    /** A key is good for one request. */
    synchronized boolean useEncryptKey(String key) {
        Long exp = key == null ? null : encryptKeys.remove(key);
        return exp != null && exp >= System.currentTimeMillis();
    }

    /**
     * Undoes what the app sends as LatM.ep(context, key + secret) and returns the secret, or null
     * when the value was not sealed with this key.
     */
    static String unseal(String key, String sealed) {
        if (key == null || sealed == null) {
            return null;
        }
        String plain;
        try {
            // The app seals key + value with its shared-secret AES (com.doo.lat.LatM.ep).
            plain = com.doo.lat.LatM.getInstance().dis(null, sealed);
        } catch (RuntimeException e) {
            return null;
        }
        return plain.startsWith(key) ? plain.substring(key.length()) : null;
    }

    // ---- tokens ----

    synchronized String issueToken(String userUid) {
        String token = hex(16);
        sessions.put(token, new Session(userUid, System.currentTimeMillis() + TOKEN_TTL));
        return token;
    }

    /** The user of a live token, or null when it is unknown, revoked or expired. */
    public synchronized String userOf(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.revoked || s.expiresAt < System.currentTimeMillis()) {
            return null;
        }
        return s.userUid;
    }

    /** A new token for an old one of the same user (even expired); the old one stops working. */
    synchronized String refresh(String token, String userUid) {
        Session s = token == null ? null : sessions.get(token);
        if (s == null || s.revoked || (userUid != null && !userUid.isEmpty() && !userUid.equals(s.userUid))) {
            return null;
        }
        s.revoked = true;
        return issueToken(s.userUid);
    }

    synchronized void revoke(String token) {
        Session s = token == null ? null : sessions.get(token);
        if (s != null) {
            s.revoked = true;
        }
    }

    /** For tests: makes a token expired, as if its time had run out. */
    public synchronized void expireToken(String token) {
        Session s = sessions.get(token);
        if (s != null) {
            s.expiresAt = 0;
        }
    }

    // ---- device security code keys (new-device login) ----

    synchronized String newScKey(String userUid) {
        String key = hex(12);
        scKeys.put(key, userUid);
        scKeyExpiry.put(key, System.currentTimeMillis() + KEY_TTL);
        return key;
    }

    synchronized String useScKey(String key) {
        Long exp = key == null ? null : scKeyExpiry.remove(key);
        String uid = key == null ? null : scKeys.remove(key);
        return exp != null && exp >= System.currentTimeMillis() ? uid : null;
    }

    // ---- ban appeals ----

    synchronized void addOfflineApplication(Map<String, String> application) {
        offlineApplications.add(application);
    }

    public synchronized List<Map<String, String>> offlineApplications() {
        return new ArrayList<>(offlineApplications);
    }

    // ---- chat messages (the IM socket relays them) ----

    /**
     * Takes a chat message user senderUid sent: stamps it as the server does (from, s_msg_id,
     * send_time, to_uid), keeps it, updates the dialogs and adds who must receive it to
     * recipients. Null when it cannot be delivered (unknown recipient, not a group member).
     */
    synchronized IMChatMessage relay(String senderUid, IMChatMessage m, List<String> recipients) {
        boolean group = m.getCType() == ChatType.GroupChat;
        Group g = group ? groups.get(m.getTo()) : null;
        if (group ? g == null || !g.members.contains(senderUid) : byUid.get(m.getTo()) == null) {
            return null;
        }
        IMChatMessage s = IMChatMessage.newBuilder(m).setFrom2(senderUid).setSMsgId2(String.valueOf(nextMsgId++))
                .setSendTime2(System.currentTimeMillis()).setToUid2(m.getTo()).build();
        messages.add(s);
        for (String uid : group ? g.members : List.of(m.getTo())) {
            if (!uid.equals(senderUid)) {
                recipients.add(uid);
            }
        }
        if (shown(s)) {
            int type = group ? 1 : 0;
            onMessage(dialog(senderUid, m.getTo(), type), s, false);
            for (String uid : recipients) {
                onMessage(dialog(uid, group ? m.getTo() : senderUid, type), s, true);
            }
        }
        return s;
    }

    /** Read receipts, recalls and deletes travel as chat messages but are no dialog's last message. */
    private static boolean shown(IMChatMessage m) {
        switch (m.getMType()) {
            case HaveReadMessage:
            case BackMessage:
            case DelMessage:
            case BilateralDel:
                return false;
            default:
                return true;
        }
    }

    private void onMessage(Dialog d, IMChatMessage m, boolean received) {
        if (d.deleted) {
            d.deleted = false;
            d.unReadCount = 0;
            d.readTag = 0;
        }
        d.last = m;
        if (received) {
            d.unReadCount++;
        }
        d.updateTime = System.currentTimeMillis();
    }

    private Dialog dialog(String myId, String peerUid, int dialogType) {
        return dialogs.computeIfAbsent(myId, k -> new LinkedHashMap<>())
                .computeIfAbsent(peerUid, k -> new Dialog(myId, peerUid, dialogType));
    }

    /** Every message relayed so far, oldest first, as stamped. */
    public synchronized List<IMChatMessage> messages() {
        return new ArrayList<>(messages);
    }

    // ---- dialogs ----

    /** The user's dialogs the conversation list shows (not deleted, with a message), newest first. */
    public synchronized List<Dialog> dialogs(String userUid) {
        return dialogsSince(userUid, null);
    }

    /** A copy of one dialog (deleted ones too), or null when there never was one. */
    public synchronized Dialog dialog(String userUid, String peerUid) {
        Dialog d = dialogs.getOrDefault(userUid, Map.of()).get(peerUid);
        return d == null ? null : d.copy();
    }

    /** With since null: the shown dialogs; else every dialog changed since then, deleted ones too. */
    synchronized List<Dialog> dialogsSince(String userUid, Long since) {
        List<Dialog> out = new ArrayList<>();
        for (Dialog d : dialogs.getOrDefault(userUid, Map.of()).values()) {
            boolean shown = d.last != null || d.joinedTime > 0;
            if (since == null ? !d.deleted && shown : d.updateTime >= since && (d.deleted || shown)) {
                out.add(d.copy());
            }
        }
        out.sort(Comparator.comparingLong(Dialog::dialogTime).reversed());
        return out;
    }

    synchronized void pin(String userUid, String peerUid, int dialogType, boolean top) {
        Dialog d = dialog(userUid, peerUid, dialogType);
        d.pinnedTime = top ? System.currentTimeMillis() : 0;
        d.updateTime = System.currentTimeMillis();
    }

    synchronized void disturb(String userUid, String peerUid, int dialogType, boolean dnd) {
        Dialog d = dialog(userUid, peerUid, dialogType);
        d.dnd = dnd;
        d.updateTime = System.currentTimeMillis();
    }

    /** readTag 0: read (unread count 0 unless given), 1: marked unread by hand. */
    synchronized void readTag(String userUid, String peerUid, int dialogType, int readTag, Integer unReadCount) {
        Dialog d = dialog(userUid, peerUid, dialogType);
        d.readTag = readTag;
        if (unReadCount != null) {
            d.unReadCount = unReadCount;
        } else if (readTag == 0) {
            d.unReadCount = 0;
        }
        if (readTag == 0 && d.unReadCount == 0 && d.last != null) {
            d.readUpTo = Long.parseLong(d.last.getSMsgId());
        }
        d.updateTime = System.currentTimeMillis();
    }

    synchronized void deleteDialog(String userUid, String peerUid, int dialogType) {
        Dialog d = dialog(userUid, peerUid, dialogType);
        d.deleted = true;
        d.last = null;
        d.unReadCount = 0;
        d.readTag = 0;
        d.pinnedTime = 0;
        d.updateTime = System.currentTimeMillis();
    }

    /**
     * Whether the last message of d was read: a single chat message once its recipient marked
     * the dialog read after it came.
     */
    synchronized boolean isRead(Dialog d) {
        if (d.last == null || d.dialogType != 0) {
            return false;
        }
        long id = Long.parseLong(d.last.getSMsgId());
        Dialog reader = d.last.getFrom().equals(d.myId)
                ? dialogs.getOrDefault(d.peerUid, Map.of()).get(d.myId) : dialogs.get(d.myId).get(d.peerUid);
        return reader != null && reader.readUpTo >= id;
    }

    // ---- groups (there is no group API yet: tests make them) ----

    public synchronized Group addGroup(String groupId, String name, String... memberUids) {
        Group g = new Group(groupId, name, new ArrayList<>(Arrays.asList(memberUids)));
        groups.put(groupId, g);
        return g;
    }

    public synchronized Group group(String groupId) {
        return groups.get(groupId);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    // ---- discovery ----

    private final List<Map<String, String>> discoveries = new ArrayList<>();

    synchronized void addDiscovery(String name, String url) {
        Map<String, String> d = new LinkedHashMap<>();
        d.put("id", String.valueOf(discoveries.size() + 1));
        d.put("name", name);
        d.put("iconUrl", "");
        d.put("url", url);
        discoveries.add(d);
    }

    synchronized List<Map<String, String>> discoveries() {
        return new ArrayList<>(discoveries);
    }

    // ---- wallets and red envelopes (WalletRoutes) ----

    public final WalletRoutes.Wallets wallets = new WalletRoutes.Wallets();
    // ---- PC logins by scanning ----

    /** A login code a PC showed: the user who scans it confirms or refuses the PC's login. */
    public static class PcLogin {
        static final long TTL = 2 * 60_000L;
        public final String key;
        public final String deviceUuid;
        long expiresAt;
        /** Who answered, and whether they confirmed; null while the code waits. */
        public String userUid;
        public Boolean confirmed;

        PcLogin(String key, String deviceUuid, long expiresAt) {
            this.key = key;
            this.deviceUuid = deviceUuid;
            this.expiresAt = expiresAt;
        }

        boolean expired() {
            return expiresAt < System.currentTimeMillis();
        }
    }

    private final Map<String, PcLogin> pcLogins = new HashMap<>();

    /** For tests, as the PC client asks the server: the text of the login code the PC shows. */
    public synchronized String issuePcLoginCode(String deviceUuid) {
        String key = hex(16);
        pcLogins.put(key, new PcLogin(key, deviceUuid, System.currentTimeMillis() + PcLogin.TTL));
        return key;
    }

    /** The PC login with this code, or null; a copy for tests. */
    public synchronized PcLogin pcLogin(String key) {
        PcLogin p = key == null ? null : pcLogins.get(key);
        if (p == null) {
            return null;
        }
        PcLogin c = new PcLogin(p.key, p.deviceUuid, p.expiresAt);
        c.userUid = p.userUid;
        c.confirmed = p.confirmed;
        return c;
    }

    /** False unless the code is the device's, unexpired and not answered yet. */
    synchronized boolean answerPcLogin(String key, String deviceUuid, String userUid, boolean confirm) {
        PcLogin p = pcLogins.get(key);
        if (p == null || !p.deviceUuid.equals(deviceUuid) || p.expired() || p.confirmed != null) {
            return false;
        }
        p.userUid = userUid;
        p.confirmed = confirm;
        return true;
    }
    /** The contacts area: friends, friend requests, blacklists, complaints (ContactRoutes). */
    final ContactRoutes.Contacts contacts = new ContactRoutes.Contacts();
    // ---- storage ----

    /** The storage the boot config names (oss_config_type): "0" the app's server, "3" COS's stand-in. */
    public volatile String storage = "0";
    // ---- read marks (ChatRoutes) ----

    /** The user has read the dialog with peerUid up to the message with this s_msg_id. */
    synchronized void readUpTo(String userUid, String peerUid, int dialogType, long sMsgId) {
        Dialog d = dialog(userUid, peerUid, dialogType);
        d.readUpTo = Math.max(d.readUpTo, sMsgId);
    }

    // ---- sign-in and points ----

    /** One day's sign-in: the day's points and the bonus for the days signed in a row. */
    public static class SignIn {
        public final long time;
        public final int points;
        public final int bonus;

        SignIn(long time, int points, int bonus) {
            this.time = time;
            this.points = points;
            this.bonus = bonus;
        }
    }

    /** The administrators' sign-in rule: 1 random points in [min, max], else fixed daily points and rewards for days in a row. */
    public int signMode = 2;
    public int signDayPoints = 10;
    public int signMinPoints = 1;
    public int signMaxPoints = 20;
    /** Days signed in a row -> bonus points on that day. */
    public final Map<String, Integer> signContinueReward = new LinkedHashMap<>(Map.of("3", 5, "7", 20));
    private final Map<String, List<SignIn>> signIns = new HashMap<>();

    /** The user's sign-ins, oldest first. */
    public synchronized List<SignIn> signIns(String userUid) {
        return new ArrayList<>(signIns.getOrDefault(userUid, List.of()));
    }

    synchronized void addSignIn(String userUid, SignIn signIn) {
        signIns.computeIfAbsent(userUid, k -> new ArrayList<>()).add(signIn);
    }

    // ---- favourites ----

    /** A message the user kept as a favourite; body is the message's content as the history APIs give it. */
    public static class Favourite {
        public final String id;
        public final String msgId;
        public final String fromUid;
        public final String toUid;
        public final int chatType;
        public final int msgType;
        public final String body;

        Favourite(String id, String msgId, String fromUid, String toUid, int chatType, int msgType, String body) {
            this.id = id;
            this.msgId = msgId;
            this.fromUid = fromUid;
            this.toUid = toUid;
            this.chatType = chatType;
            this.msgType = msgType;
            this.body = body;
        }
    }

    private final Map<String, List<Favourite>> favourites = new HashMap<>();
    private int nextFavouriteId = 1;

    /** For tests: the user keeps a single-chat message (msgType as IMChatMessage.MessageType numbers it) as a favourite. */
    public synchronized Favourite addFavourite(String userUid, String fromUid, String toUid, int msgType, String body) {
        Favourite f = new Favourite(String.valueOf(nextFavouriteId++), UUID.randomUUID().toString(), fromUid, toUid, 0,
                msgType, body);
        favourites.computeIfAbsent(userUid, k -> new ArrayList<>()).add(0, f);
        return f;
    }

    /** The user's favourites, newest first. */
    public synchronized List<Favourite> favourites(String userUid) {
        return new ArrayList<>(favourites.getOrDefault(userUid, List.of()));
    }

    synchronized boolean deleteFavourite(String userUid, String id) {
        return favourites.getOrDefault(userUid, new ArrayList<>()).removeIf(f -> f.id.equals(id));
    }

    // ---- service accounts (the system notices, the assistant) ----

    /** Chat messages to these accounts go to their handler instead of a socket (ImServer.deliver). */
    final Map<String, java.util.function.Consumer<IMChatMessage>> services = new java.util.concurrent.ConcurrentHashMap<>();

    /** An account the server itself speaks for, under its fixed id; no one logs in as it. */
    synchronized Account addServiceAccount(String userUid, String nickname) {
        Account a = new Account(userUid);
        a.userName = nickname;
        a.nickname = nickname;
        byUid.put(userUid, a);
        return a;
    }

    /** Makes the user's dialog with a peer of a special dialog type before its first message. */
    synchronized void openDialog(String myId, String peerUid, int dialogType) {
        dialog(myId, peerUid, dialogType);
    }
    // ---- invitations ----

    /** userUid -> the user's invitation code, made on first request. */
    private final Map<String, String> invitationCodes = new HashMap<>();
    /** userUid -> the uid of the user whose invitation code the account registered with. */
    private final Map<String, String> invitedBy = new HashMap<>();

    synchronized String invitationCode(String userUid) {
        return invitationCodes.computeIfAbsent(userUid, k -> hex(4).toUpperCase());
    }

    /** An account registered with an invitation code (null or unknown codes count for nobody). */
    synchronized void invited(String invitationCode, String userUid) {
        for (Map.Entry<String, String> e : invitationCodes.entrySet()) {
            if (e.getValue().equalsIgnoreCase(invitationCode == null ? "" : invitationCode)) {
                invitedBy.put(userUid, e.getKey());
            }
        }
    }

    synchronized int invitedCount(String userUid) {
        return (int) invitedBy.values().stream().filter(userUid::equals).count();
    }

    // ---- translation defaults ----

    /** userUid -> the user's default translation settings, as DefaultTranslateConfigBean reads them. */
    public final Map<String, Map<String, Object>> translateDefaults = new HashMap<>();

    // ---- uploaded logs ----

    /** The log files the app uploaded (About us, upload log), oldest first. */
    public final List<byte[]> uploadedLogs = new ArrayList<>();
    /** The groups area: managers, nicks, notices, join requests, mutes, group sends (GroupRoutes). */
    final GroupRoutes.Groups groupsArea = new GroupRoutes.Groups();

    /** The user is in the group from now: the group's dialog is listed for them. */
    synchronized void joined(String userUid, String groupId) {
        Dialog d = dialog(userUid, groupId, 1);
        d.deleted = false;
        d.joinedTime = System.currentTimeMillis();
        d.updateTime = d.joinedTime;
    }

    /** The user left the group (or it was dissolved): its dialog is gone from their list. */
    synchronized void left(String userUid, String groupId) {
        deleteDialog(userUid, groupId, 1);
        dialog(userUid, groupId, 1).joinedTime = 0;
    }

    /** The largest file a user may send, in MB (the role authority's upFile.maxSize). */
    public volatile String maxUploadSize = "200";

    // ---- sign-in points exchanged for wallet balance (WalletRoutes) ----

    /** userUid -> the user's exchanges of points, oldest first, each as (time, points spent, no bonus). */
    private final Map<String, List<SignIn>> exchanges = new HashMap<>();

    /** The user's exchanges of points, oldest first. */
    public synchronized List<SignIn> exchanges(String userUid) {
        return new ArrayList<>(exchanges.getOrDefault(userUid, List.of()));
    }

    /** The points the user has: those gained by signing in, less those exchanged. */
    public synchronized int points(String userUid) {
        int points = 0;
        for (SignIn s : signIns(userUid)) {
            points += s.points + s.bonus;
        }
        for (SignIn s : exchanges(userUid)) {
            points -= s.points;
        }
        return points;
    }

    /** Takes the points from the user; false, taking nothing, when the user has fewer. */
    synchronized boolean spendPoints(String userUid, int points) {
        if (points > points(userUid)) {
            return false;
        }
        exchanges.computeIfAbsent(userUid, k -> new ArrayList<>()).add(new SignIn(System.currentTimeMillis(), points, 0));
        return true;
    }
    /** The translation channels the server offers, each with its languages (MineRoutes). */
    public final List<Map<String, Object>> translateChannels = new ArrayList<>();

    /** Every token of the user stops working (the server ended the user's logins). */
    synchronized void revokeAll(String userUid) {
        for (Session s : sessions.values()) {
            s.revoked |= s.userUid.equals(userUid);
        }
    }

    /** The user's dialog with a service account is listed from now, before its first message (the file helper's). */
    synchronized void listDialog(String myId, String peerUid, int dialogType) {
        Dialog d = dialog(myId, peerUid, dialogType);
        d.joinedTime = System.currentTimeMillis();
        d.updateTime = d.joinedTime;
    }

    /** The configuration of the groups' activity points (daily limit, actions, levels), null for none (GroupMoreRoutes). */
    Map<String, Object> groupActiveConfig;

    /** groupId -> the group's robots, in the order they were put in (RobotRoutes). */
    final Map<String, List<RobotRoutes.Robot>> robots = new HashMap<>();
}
