// Stand-in for the app's backend server: the "mine" (Me tab) APIs: profile, security, sign-in, favourites, settings.
package standin.backend;

import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.TextMessage;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

/** The Me tab's screens' endpoints, answered from the accounts of {@link BackendState}. */
public final class MineRoutes {

    private final Backend b;
    private final BackendState state;

    private MineRoutes(Backend b) {
        this.b = b;
        this.state = b.state;
    }

    static void register(Backend b) {
        MineRoutes m = new MineRoutes(b);
        b.routes.put("/biz/user/updateNickname", new Backend.Route(true, m::updateNickname));
        b.routes.put("/biz/user/updateAvatar", new Backend.Route(true, m::updateAvatar));
        b.routes.put("/biz/user/updateUserName", new Backend.Route(true, m::updateUserName));
        b.routes.put("/biz/user/setShowOffLineStatus", new Backend.Route(true, m::switchShowOfflineStatus));
        b.routes.put("/biz/oss/getStsToken", new Backend.Route(true, m::stsToken));
        b.routes.put("/auth/user/checkPassword", new Backend.Route(true, m::checkPassword));
        b.routes.put("/auth/user/resetPassword", new Backend.Route(true, m::updatePassword));
        b.routes.put("/auth/user/security/saveSecurityCode", new Backend.Route(true, m::saveSecurityCode));
        b.routes.put("/auth/user/security/updateSecurityCode", new Backend.Route(true, m::updateSecurityCode));
        b.routes.put("/auth/user/security/closeSecurityCode", new Backend.Route(true, m::closeSecurityCode));
        b.routes.put("/biz/signInRecord/sigInInfo", new Backend.Route(true, m::signInInfo));
        b.routes.put("/biz/signInRecord/sign", new Backend.Route(true, m::signIn));
        b.routes.put("/biz/signInRecord/getMonthSignInRecord", new Backend.Route(true, m::monthSignIns));
        b.routes.put("/biz/signInRecord/getMonthPointsDetails", new Backend.Route(true, m::monthPoints));
        b.routes.put("/biz/collect/findList", new Backend.Route(true, m::favourites));
        b.routes.put("/biz/collect/delete", new Backend.Route(true, m::deleteFavourite));
        b.routes.put("/biz/share/inviteFriend", new Backend.Route(true, m::invitation));
        b.routes.put("/biz/userTranslateDefault", new Backend.Route(true, m::translateDefault));
        b.routes.put("/biz/userTranslateDefault/upload", new Backend.Route(true, m::saveTranslateDefault));
        // Logan's upload sends the file as the body, with neither token nor signature
        b.routes.put("/logan/upload", new Backend.Route(false, false, m::uploadLog));
        b.routes.put("/biz/signInRecord/signConfig", new Backend.Route(true, m::signInConfig));
        b.state.addServiceAccount(SIGN_IN_HELPER_UID, "Check-in assistant");
        b.routes.put("/biz/translate/channelAndLanguageList", new Backend.Route(true, m::translateChannels));
    }

    /** The sign-in assistant: its dialog is of type 99 in the user's conversation list. */
    public static final String SIGN_IN_HELPER_UID = "100011";

    /**
     * For tests, as the server's daily job: a user who has not signed in today gets a reminder from
     * the sign-in assistant. Null when the user has signed in today.
     */
    public static IMChatMessage remindSignIn(Backend b, String userUid, String text) {
        List<BackendState.SignIn> signIns = b.state.signIns(userUid);
        if (!signIns.isEmpty() && day(signIns.get(signIns.size() - 1).time).equals(LocalDate.now())) {
            return null;
        }
        b.state.openDialog(userUid, SIGN_IN_HELPER_UID, 99);
        return b.notices.send(SIGN_IN_HELPER_UID, userUid, IMChatMessage.newBuilder()
                .setMType2(IMChatMessage.MessageType.TextMessage)
                .setTextMessage2(TextMessage.newBuilder().setContent2(text).build()));
    }

    /** For tests: the server offers a translation channel with these languages (slug, name, slug, name...). */
    public static void addTranslateChannel(Backend b, String id, String name, String... slugsAndNames) {
        List<Map<String, Object>> languages = new ArrayList<>();
        for (int i = 0; i + 1 < slugsAndNames.length; i += 2) {
            Map<String, Object> language = new LinkedHashMap<>();
            language.put("slug", slugsAndNames[i]);
            language.put("name", slugsAndNames[i + 1]);
            languages.add(language);
        }
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", id);
        channel.put("name", name);
        channel.put("lang_table", languages);
        synchronized (b.state) {
            b.state.translateChannels.add(channel);
        }
    }

    private Object translateChannels(Backend.Req r) {
        synchronized (state) {
            return new ArrayList<>(state.translateChannels);
        }
    }

    private BackendState.Account me(Backend.Req r) {
        return state.byUid(r.userUid);
    }

    // ---- profile ----

    private Object updateNickname(Backend.Req r) throws Backend.Fail {
        String nickname = r.str("nickname");
        if (nickname == null) {
            throw new Backend.Fail(10001, "nickname must not be empty");
        }
        synchronized (state) {
            me(r).nickname = nickname;
        }
        return true;
    }

    private Object updateAvatar(Backend.Req r) throws Backend.Fail {
        String avatar = r.need("avatar");
        synchronized (state) {
            me(r).avatar = avatar;
        }
        return true;
    }

    private Object updateUserName(Backend.Req r) throws Backend.Fail {
        String name = r.need("userName");
        synchronized (state) {
            BackendState.Account other = state.find(1, name);
            if (other != null && other != me(r)) {
                throw new Backend.Fail(40003, "account name already taken");
            }
            me(r).userName = name;
        }
        return true;
    }

    /** The request names only the user: each call turns the setting over. */
    private Object switchShowOfflineStatus(Backend.Req r) {
        synchronized (state) {
            me(r).showOfflineStatus = me(r).showOfflineStatus == 1 ? 0 : 1;
        }
        return true;
    }

    // ---- security ----

    /** The secret sealed under field name with the request's one-time encryptKey, or a refusal. */
    private String unseal(Backend.Req r, String name, String key) throws Backend.Fail {
        String plain = BackendState.unseal(key, r.need(name));
        if (plain == null || plain.isEmpty()) {
            throw new Backend.Fail(10001, "not sealed with the encrypt key");
        }
        return plain;
    }

    private String useKey(Backend.Req r) throws Backend.Fail {
        String key = r.need("encryptKey", "key");
        if (!state.useEncryptKey(key)) {
            throw new Backend.Fail(10004, "encrypt key unknown or used");
        }
        return key;
    }

    /** Whether the sealed password is the user's: true or false, no refusal. */
    private Object checkPassword(Backend.Req r) throws Backend.Fail {
        String password = unseal(r, "password", useKey(r));
        synchronized (state) {
            return password.equals(me(r).password);
        }
    }

    private Object updatePassword(Backend.Req r) throws Backend.Fail {
        String password = unseal(r, "password", useKey(r));
        synchronized (state) {
            me(r).password = password;
        }
        return true;
    }

    private Object saveSecurityCode(Backend.Req r) throws Backend.Fail {
        String code = unseal(r, "securityCode", useKey(r));
        synchronized (state) {
            if (me(r).securityCode != null) {
                throw new Backend.Fail(40074, "a device security code is set already");
            }
            me(r).securityCode = code;
        }
        return true;
    }

    private Object updateSecurityCode(Backend.Req r) throws Backend.Fail {
        String key = useKey(r);
        String original = unseal(r, "originalSecurityCode", key);
        String code = unseal(r, "securityCode", key);
        synchronized (state) {
            if (!original.equals(me(r).securityCode)) {
                throw new Backend.Fail(40002, "wrong security code");
            }
            me(r).securityCode = code;
        }
        return true;
    }

    /** Closed with the current code, or with the login password instead. */
    private Object closeSecurityCode(Backend.Req r) throws Backend.Fail {
        String key = useKey(r);
        boolean byPassword = r.str("password") != null;
        String secret = unseal(r, byPassword ? "password" : "originalSecurityCode", key);
        synchronized (state) {
            BackendState.Account a = me(r);
            if (a.securityCode == null) {
                throw new Backend.Fail(40073, "no device security code");
            }
            if (!secret.equals(byPassword ? a.password : a.securityCode)) {
                throw new Backend.Fail(40002, byPassword ? "wrong password" : "wrong security code");
            }
            a.securityCode = null;
        }
        return true;
    }

    // ---- sign-in and points ----

    private final Random random = new Random();

    private static LocalDate day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /** Days signed in a row up to the given day (the day itself included when signed). */
    private static int daysInARow(List<BackendState.SignIn> signIns, LocalDate upTo) {
        int days = 0;
        LocalDate expected = upTo;
        for (int i = signIns.size() - 1; i >= 0; i--) {
            LocalDate d = day(signIns.get(i).time);
            if (d.equals(expected)) {
                days++;
                expected = expected.minusDays(1);
            } else if (d.isBefore(expected)) {
                break;
            }
        }
        return days;
    }

    /** The user's sign-in state as SignInGetInfoApi.Response reads it. */
    private Map<String, Object> signInInfo(String userUid) {
        List<BackendState.SignIn> signIns = state.signIns(userUid);
        LocalDate today = LocalDate.now();
        BackendState.SignIn last = signIns.isEmpty() ? null : signIns.get(signIns.size() - 1);
        boolean signedToday = last != null && day(last.time).equals(today);
        int month = 0;
        for (BackendState.SignIn s : signIns) {
            month += day(s.time).getMonth() == today.getMonth() && day(s.time).getYear() == today.getYear() ? 1 : 0;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("signTotalDay", String.valueOf(signIns.size()));
        d.put("continuityDay", String.valueOf(daysInARow(signIns, signedToday ? today : today.minusDays(1))));
        d.put("signTotalLoyalty", String.valueOf(state.points(userUid)));
        d.put("loyalty", String.valueOf(signedToday ? last.points + last.bonus : 0));
        d.put("monthTotalDay", String.valueOf(month));
        d.put("isSignIn", signedToday);
        d.put("signTime", signedToday ? last.time : 0);
        d.put("signModel", state.signMode);
        return d;
    }

    private Object signInInfo(Backend.Req r) {
        return signInInfo(r.userUid);
    }

    /** Once a day; the points follow the sign-in rule, with the reward for the days in a row. */
    private Object signIn(Backend.Req r) throws Backend.Fail {
        synchronized (state) {
            List<BackendState.SignIn> signIns = state.signIns(r.userUid);
            LocalDate today = LocalDate.now();
            if (!signIns.isEmpty() && day(signIns.get(signIns.size() - 1).time).equals(today)) {
                throw new Backend.Fail(40080, "signed in today already");
            }
            int points = state.signMode == 1
                    ? state.signMinPoints + random.nextInt(state.signMaxPoints - state.signMinPoints + 1)
                    : state.signDayPoints;
            int inARow = daysInARow(signIns, today.minusDays(1)) + 1;
            int bonus = state.signMode == 1 ? 0 : state.signContinueReward.getOrDefault(String.valueOf(inARow), 0);
            state.addSignIn(r.userUid, new BackendState.SignIn(System.currentTimeMillis(), points, bonus));
            return signInInfo(r.userUid);
        }
    }

    private List<BackendState.SignIn> ofMonth(Backend.Req r, List<BackendState.SignIn> all) {
        LocalDate today = LocalDate.now();
        int year = r.num(today.getYear(), "year");
        int month = r.num(today.getMonthValue(), "month");
        List<BackendState.SignIn> out = new ArrayList<>();
        for (BackendState.SignIn s : all) {
            if (day(s.time).getYear() == year && day(s.time).getMonthValue() == month) {
                out.add(s);
            }
        }
        return out;
    }

    private Object monthSignIns(Backend.Req r) {
        List<Map<String, Object>> records = new ArrayList<>();
        int total = 0;
        for (BackendState.SignIn s : ofMonth(r, state.signIns(r.userUid))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("signMoneyDay", String.valueOf(s.points));
            e.put("signMoneyAway", String.valueOf(s.bonus));
            e.put("money", String.valueOf(s.points + s.bonus));
            e.put("createTime", s.time);
            records.add(e);
            total += s.points + s.bonus;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalLoyalty", String.valueOf(total));
        d.put("signInRecords", records);
        return d;
    }

    /** Points gained by signing in (opeType 1) and exchanged for balance (opeType 2), newest first. */
    private Object monthPoints(Backend.Req r) {
        List<Map<String, Object>> records = new ArrayList<>();
        int gained = 0;
        for (BackendState.SignIn s : ofMonth(r, state.signIns(r.userUid))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("money", String.valueOf(s.points + s.bonus));
            e.put("opeType", 1);
            e.put("remark", "sign in");
            e.put("createTime", s.time);
            records.add(0, e);
            gained += s.points + s.bonus;
        }
        int used = 0;
        for (BackendState.SignIn s : ofMonth(r, state.exchanges(r.userUid))) {
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("money", String.valueOf(s.points));
            e.put("opeType", 2);
            e.put("remark", "exchanged for balance");
            e.put("createTime", s.time);
            records.add(e);
            used += s.points;
        }
        records.sort((x, y) -> Long.compare((long) y.get("createTime"), (long) x.get("createTime")));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("useIntegral", String.valueOf(used));
        d.put("gainIntegral", String.valueOf(gained));
        d.put("integralRecordVos", records);
        return d;
    }

    private Object signInConfig(Backend.Req r) {
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (state) {
            d.put("signMode", state.signMode);
            d.put("signDayMoney", state.signDayPoints);
            d.put("signMinMoney", state.signMinPoints);
            d.put("signMaxMoney", state.signMaxPoints);
            d.put("signContinueReward", new com.google.gson.Gson().toJson(state.signContinueReward));
            d.put("signInSwitch", 1);
        }
        return d;
    }

    // ---- favourites ----

    private Object favourites(Backend.Req r) {
        List<BackendState.Favourite> all = state.favourites(r.userUid);
        int size = Math.max(1, r.num(20, "pageSize"));
        int offset = Math.max(0, r.num((Math.max(1, r.num(1, "page")) - 1) * size, "offset"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = offset; i < Math.min(all.size(), offset + size); i++) {
            BackendState.Favourite f = all.get(i);
            Map<String, Object> e = new LinkedHashMap<>();
            e.put("id", f.id);
            e.put("msgId", f.msgId);
            e.put("fromUid", f.fromUid);
            e.put("toUid", f.toUid);
            e.put("chatType", f.chatType);
            e.put("msgType", f.msgType);
            e.put("body", f.body);
            items.add(e);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", all.size());
        d.put("items", items);
        return d;
    }

    private Object deleteFavourite(Backend.Req r) throws Backend.Fail {
        return state.deleteFavourite(r.userUid, r.need("id"));
    }

    // ---- translation defaults ----

    /** Null until the user saves settings. */
    private Object translateDefault(Backend.Req r) {
        synchronized (state) {
            return state.translateDefaults.get(r.userUid);
        }
    }

    private Object saveTranslateDefault(Backend.Req r) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("userUid", r.userUid);
        d.put("channel", r.str("channel"));
        d.put("channelName", r.str("channelName"));
        d.put("targetLang", r.str("targetLang"));
        d.put("translateSwitch", Boolean.parseBoolean(r.str("translateSwitch")));
        d.put("receiveTranslateSwitch", Boolean.parseBoolean(r.str("receiveTranslateSwitch")));
        synchronized (state) {
            state.translateDefaults.put(r.userUid, d);
        }
        return true;
    }

    // ---- log upload ----

    private Object uploadLog(Backend.Req r) throws Backend.Fail {
        if (r.raw == null || r.raw.length == 0) {
            throw new Backend.Fail(10001, "empty log file");
        }
        synchronized (state) {
            state.uploadedLogs.add(r.raw);
        }
        return null;
    }

    // ---- invitations ----

    /** The user's invitation code, the registration link that carries it, and how many registered with it. */
    private Object invitation(Backend.Req r) {
        String code = state.invitationCode(r.userUid);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("invitationCode", code);
        d.put("registerHtml", b.url() + "/register?inviteCode=" + code);
        d.put("friendNum", state.invitedCount(r.userUid));
        return d;
    }

    /** Short-lived upload credentials for the storage the boot config names. */
    private Object stsToken(Backend.Req r) {
        Map<String, Object> credentials = new LinkedHashMap<>();
        credentials.put("accessKeyId", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("securityToken", UUID.randomUUID().toString().replace("-", ""));
        credentials.put("expiredTime", System.currentTimeMillis() / 1000 + 1800);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("credentials", credentials);
        return d;
    }
}
