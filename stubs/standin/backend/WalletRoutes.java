// Stand-in for the app's backend server: the wallet (balances, pay passwords, trade records) and red envelopes.
package standin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmetix.imsdk.proto.message.ChatType;
import com.lanmetix.imsdk.proto.message.IMChatMessage;
import com.lanmetix.imsdk.proto.message.RedPacketMessage;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The wallet's and the red envelopes' APIs, answered from {@link Wallets} (BackendState.wallets).
 * Amounts travel as text with two decimals. Trade bizTypes as the app reads them: 1 recharge,
 * 2 deduction, 5 red envelope sent, 6 received, 8 returned, 22 points exchanged. Lines the user
 * did not make (1, 2, 8) also come as payment notices from the system account 100009, whose
 * conversation joins the user's dialog list.
 */
public class WalletRoutes {

    /** The business codes the app's send screen reacts to. */
    static final int WRONG_PAY_PASSWORD = 60005;
    static final int BALANCE_TOO_LOW = 60009;
    /** What is left of an envelope goes back to the sender after this long. */
    static final long EXPIRY = 24 * 3600_000L;
    /** The system account that sends payment notices. */
    static final String NOTICE_UID = "100009";
    /** What one sign-in point is worth in the wallet when exchanged. */
    static final BigDecimal POINT_VALUE = new BigDecimal("0.01");

    /** One account's wallet. */
    public static class Wallet {
        public BigDecimal balance = BigDecimal.ZERO.setScale(2);
        /** The pay password as the user typed it; null until one is set. */
        public String payPassword;
        /** Newest last. */
        public final List<Trade> trades = new ArrayList<>();
        /** Payment notices as their message bodies, newest last. */
        public final List<Map<String, Object>> notices = new ArrayList<>();
    }

    /** One line of an account's trade water (TradeWaterApi.Result.RecordsDTO). */
    public static class Trade {
        public String orderId;
        public int bizType;
        /** Signed: "-10.00" out, "10.00" in. */
        public String money;
        public String newBalance;
        /** The red envelope's id for bizTypes 5, 6 and 8. */
        public String bizId;
        /** For a return (8): the order of the sending it returns. */
        public String sourceOrderId;
        /** 1 done; 2 a sent envelope whose rest came back. */
        public int status = 1;
        public String targetId;
        public String targetNick;
        public String targetAvatar = "";
        /** 0 a user, 1 a group. */
        public int targetType;
        public long tradeTime;
    }

    /** A red envelope and who took what of it. */
    public static class RedPacket {
        public String id;
        public String senderUid;
        /** 1 exclusive, 2 random shares, 3 equal shares. */
        public int packetType;
        /** 1 a user, 2 a group. */
        public int targetType;
        public String targetId;
        public String exclusiveUserId;
        public String desc;
        public BigDecimal amount;
        public int count;
        public String sendOrderId;
        public long sentAt;
        /** userUid -> amount taken, in the order taken. */
        public final Map<String, BigDecimal> taken = new LinkedHashMap<>();
        public final Map<String, Long> takenTime = new HashMap<>();
        public boolean returned;

        BigDecimal left() {
            BigDecimal left = amount;
            for (BigDecimal b : taken.values()) {
                left = left.subtract(b);
            }
            return left;
        }
    }

    /** Every wallet and red envelope, in memory; all methods are synchronized. */
    public static class Wallets {
        private final Map<String, Wallet> byUid = new HashMap<>();
        private final Map<String, RedPacket> packets = new LinkedHashMap<>();
        private final SecureRandom random = new SecureRandom();
        private long nextOrder = 1;

        public synchronized Wallet wallet(String userUid) {
            return byUid.computeIfAbsent(userUid, k -> new Wallet());
        }

        /** The system recharges the account (bizType 1), as the administrators would. */
        public synchronized Trade recharge(String userUid, String amount) {
            Trade t = trade(userUid, 1, new BigDecimal(amount));
            t.targetNick = "";
            notice(userUid, t, null);
            return t;
        }

        /** The system deducts from the account (bizType 2), as the administrators would. */
        public synchronized Trade deduct(String userUid, String amount) {
            Trade t = trade(userUid, 2, new BigDecimal(amount).negate());
            t.targetNick = "";
            notice(userUid, t, null);
            return t;
        }

        public synchronized RedPacket packet(String id) {
            return packets.get(id);
        }

        /** Moves money in (positive) or out of the account and writes the line. */
        Trade trade(String userUid, int bizType, BigDecimal money) {
            Wallet w = wallet(userUid);
            w.balance = w.balance.add(money).setScale(2, RoundingMode.HALF_UP);
            Trade t = new Trade();
            t.orderId = String.valueOf(System.currentTimeMillis()) + (nextOrder++);
            t.bizType = bizType;
            t.money = money.setScale(2, RoundingMode.HALF_UP).toPlainString();
            t.newBalance = w.balance.toPlainString();
            t.tradeTime = System.currentTimeMillis();
            w.trades.add(t);
            return t;
        }

        synchronized Trade find(String userUid, String orderId) {
            for (Trade t : wallet(userUid).trades) {
                if (t.orderId.equals(orderId)) {
                    return t;
                }
            }
            return null;
        }

        /**
         * Gives what is left of an envelope past its time back to the sender: a return line
         * (bizType 8) pointing at the sending, whose line gets status 2.
         */
        synchronized void returnExpired(RedPacket p) {
            if (p.returned || System.currentTimeMillis() - p.sentAt < EXPIRY) {
                return;
            }
            BigDecimal left = p.left();
            if (left.signum() == 0) {
                return;
            }
            p.returned = true;
            Trade sent = find(p.senderUid, p.sendOrderId);
            sent.status = 2;
            Trade t = trade(p.senderUid, 8, left);
            t.bizId = p.id;
            t.sourceOrderId = p.sendOrderId;
            t.targetId = sent.targetId;
            t.targetNick = sent.targetNick;
            t.targetAvatar = sent.targetAvatar;
            t.targetType = sent.targetType;
            // the return record: targetType 1 a friend, 2 a group
            Map<String, Object> record = new LinkedHashMap<>();
            record.put("targetName", sent.targetNick);
            record.put("targetType", p.targetType);
            record.put("packetType", p.packetType);
            record.put("packetDesc", p.desc);
            record.put("packetCount", p.count);
            notice(p.senderUid, t, new Gson().toJson(record));
        }

        /** Returns every envelope past its time (the server's clock, checked when wallets are read). */
        synchronized void returnAllExpired() {
            for (RedPacket p : packets.values()) {
                returnExpired(p);
            }
        }

        /** A payment notice of the line, as the body of a message from the system account. */
        void notice(String userUid, Trade t, String ext) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("sMsgId", "n" + t.orderId);
            body.put("amount", t.money.replace("-", ""));
            body.put("bizType", t.bizType);
            body.put("remarks", "");
            body.put("status", t.status);
            body.put("order_id", t.orderId);
            body.put("tradeTime", t.tradeTime);
            body.put("ext", ext);
            wallet(userUid).notices.add(body);
        }

        /** A share of what is left: all of it for the last one, else random (type 2) or equal. */
        BigDecimal share(RedPacket p) {
            int remaining = p.count - p.taken.size();
            BigDecimal left = p.left();
            if (remaining <= 1) {
                return left;
            }
            if (p.packetType != 2) {
                return left.divide(BigDecimal.valueOf(remaining), 2, RoundingMode.DOWN);
            }
            // at least 0.01 for each one still to come, at most twice the mean
            long cents = left.movePointRight(2).longValue();
            long max = Math.max(1, Math.min(cents - (remaining - 1), 2 * cents / remaining));
            return BigDecimal.valueOf(1 + random.nextInt((int) max), 2);
        }
    }

    private final Backend b;
    private final BackendState state;
    private final Wallets wallets;

    private WalletRoutes(Backend b) {
        this.b = b;
        this.state = b.state;
        this.wallets = b.state.wallets;
    }

    static void register(Backend backend) {
        WalletRoutes w = new WalletRoutes(backend);
        Map<String, Backend.Route> routes = backend.routes;
        routes.put("/biz/user/hasPayPassword", new Backend.Route(true, r -> w.wallets.wallet(r.userUid).payPassword != null));
        routes.put("/biz/user/balance", new Backend.Route(true, w::balance));
        routes.put("/biz/user/balance/signInExchange", new Backend.Route(true, w::exchangePoints));
        routes.put("/biz/user/setPayPassword", new Backend.Route(true, w::setPayPassword));
        routes.put("/biz/user/validPayPassword", new Backend.Route(true, w::validPayPassword));
        routes.put("/biz/user/updatePayPassword", new Backend.Route(true, w::updatePayPassword));
        routes.put("/auth/account/sendVerificationCode/uid/v2", new Backend.Route(true, w::sendCode));
        routes.put("/biz/tradeWater/page", new Backend.Route(true, w::tradePage));
        routes.put("/biz/tradeWater/info", new Backend.Route(true, w::tradeInfo));
        routes.put("/biz/tradeWater/refund", new Backend.Route(true, w::tradeRefund));
        routes.put("/biz/redPacket/send", new Backend.Route(true, w::send));
        routes.put("/biz/redPacket/getStatus", new Backend.Route(true, w::status));
        routes.put("/biz/redPacket/receive", new Backend.Route(true, w::receive));
        routes.put("/biz/redPacket/getInfo", new Backend.Route(true, w::info));
        routes.put("/biz/redPacket/pageReceive", new Backend.Route(true, w::pageReceive));
        routes.put("/biz/message/findServerMessage", new Backend.Route(true, false, w::notices));
        Backend.Route dialogs = routes.get("/biz/dialog/findList");
        routes.put("/biz/dialog/findList", new Backend.Route(true, false, r -> w.withNotices(r, dialogs.handler.handle(r))));
    }

    // ---- balance and pay password ----

    private Object balance(Backend.Req r) {
        wallets.returnAllExpired();
        return Map.of("balance", wallets.wallet(r.userUid).balance.toPlainString());
    }

    /**
     * Sign-in points (BackendState.points) for balance at POINT_VALUE each: a points exchange
     * line (bizType 22) and its payment notice. More points than the user has are refused.
     */
    private Object exchangePoints(Backend.Req r) throws Backend.Fail {
        int points = r.num(0, "points");
        if (points <= 0 || !state.spendPoints(r.userUid, points)) {
            throw new Backend.Fail(10001, "not a number of points the user has");
        }
        synchronized (wallets) {
            Trade t = wallets.trade(r.userUid, 22, POINT_VALUE.multiply(BigDecimal.valueOf(points)));
            t.targetNick = "";
            wallets.notice(r.userUid, t, null);
        }
        return true;
    }

    /** The pay password the app sealed with LatM as encryptKey + password. */
    private String unsealPayPassword(Backend.Req r) throws Backend.Fail {
        String key = r.need("encryptKey");
        String sealed = r.need("payPw");
        if (!state.useEncryptKey(key)) {
            throw new Backend.Fail(10004, "encrypt key unknown or used");
        }
        String plain = BackendState.unseal(key, sealed);
        if (plain == null || !plain.matches("\\d{6}")) {
            throw new Backend.Fail(10001, "pay password not sealed with the encrypt key or not six digits");
        }
        return plain;
    }

    private Object setPayPassword(Backend.Req r) throws Backend.Fail {
        String plain = unsealPayPassword(r);
        synchronized (wallets) {
            Wallet w = wallets.wallet(r.userUid);
            if (w.payPassword != null) {
                throw new Backend.Fail(60001, "pay password already set");
            }
            w.payPassword = plain;
        }
        return true;
    }

    private Object validPayPassword(Backend.Req r) throws Backend.Fail {
        String plain = unsealPayPassword(r);
        synchronized (wallets) {
            return plain.equals(wallets.wallet(r.userUid).payPassword);
        }
    }

    /**
     * channel 21: the old pay password (sealed with a key already used to verify it); 1: the
     * login password; 2 / 3: the code mailed / texted to the account.
     */
    private Object updatePayPassword(Backend.Req r) throws Backend.Fail {
        String plain = unsealPayPassword(r);
        BackendState.Account a = state.byUid(r.userUid);
        Wallet w = wallets.wallet(r.userUid);
        int channel = r.num(0, "channel");
        JsonObject proof;
        switch (channel) {
            case 21:
                proof = object(r, "oldPayPasswordVerification");
                synchronized (wallets) {
                    String old = BackendState.unseal(string(proof, "encryptKey"), string(proof, "oldPayPassword"));
                    if (w.payPassword == null || !w.payPassword.equals(old)) {
                        throw new Backend.Fail(WRONG_PAY_PASSWORD, "wrong pay password");
                    }
                }
                break;
            case 1:
                proof = object(r, "passwordVerification");
                String key = string(proof, "encryptKey");
                if (!state.useEncryptKey(key) || a.password == null
                        || !a.password.equals(BackendState.unseal(key, string(proof, "password")))) {
                    throw new Backend.Fail(40002, "wrong password");
                }
                break;
            case 2:
            case 3:
                proof = object(r, channel == 2 ? "emailVerification" : "phoneVerification");
                String info = channel == 2 ? a.mail : a.phone;
                String sent = string(proof, channel == 2 ? "email" : "phone");
                if (info == null || !info.equalsIgnoreCase(sent)) {
                    throw new Backend.Fail(10001, "not the account's " + (channel == 2 ? "mail" : "phone"));
                }
                int err = state.checkCode(channel, info, 4, string(proof, "code"), true);
                if (err != 0) {
                    throw new Backend.Fail(err, "verification code wrong or expired");
                }
                break;
            default:
                throw new Backend.Fail(10001, "unknown channel");
        }
        synchronized (wallets) {
            w.payPassword = plain;
        }
        return null;
    }

    /** A code for the pay password (type 4) to the account's mail (channelType 2) or phone (3). */
    private Object sendCode(Backend.Req r) throws Backend.Fail {
        BackendState.Account a = state.byUid(r.userUid);
        int channel = r.num(0, "channelType");
        String info = channel == 2 ? a.mail : channel == 3 ? a.phone : null;
        if (info == null) {
            throw new Backend.Fail(10001, "no mail or phone for this channel");
        }
        JsonObject captcha = object(r, "captchaParam");
        if (!state.checkCaptcha(r.userUid, string(captcha, "code"))) {
            throw new Backend.Fail(50002, "captcha wrong");
        }
        state.sendCode(channel, info, 4);
        return null;
    }

    // ---- trade water ----

    /** The user's lines of one month (year and month 0: all), newest first; isIncoming "true" / "false" filters. */
    private Object tradePage(Backend.Req r) {
        int year = r.num(0, "year");
        int month = r.num(0, "month");
        String incoming = r.str("isIncoming");
        wallets.returnAllExpired();
        List<Map<String, Object>> all = new ArrayList<>();
        synchronized (wallets) {
            List<Trade> trades = wallets.wallet(r.userUid).trades;
            for (int i = trades.size() - 1; i >= 0; i--) {
                Trade t = trades.get(i);
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(t.tradeTime);
                boolean in = !t.money.startsWith("-");
                if ((year == 0 || c.get(Calendar.YEAR) == year) && (month == 0 || c.get(Calendar.MONTH) + 1 == month)
                        && (incoming == null || Boolean.parseBoolean(incoming) == in)) {
                    all.add(record(t));
                }
            }
        }
        int size = Math.max(1, r.num(10, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", all.size());
        d.put("size", size);
        d.put("current", page);
        d.put("searchCount", false);
        d.put("pages", (all.size() + size - 1) / size);
        d.put("records", all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size)));
        d.put("orders", new ArrayList<>());
        d.put("hitCount", false);
        return d;
    }

    private Object tradeInfo(Backend.Req r) throws Backend.Fail {
        Trade t = wallets.find(r.userUid, r.need("orderId"));
        if (t == null) {
            throw new Backend.Fail(10001, "no such order");
        }
        return record(t);
    }

    /** The return line (bizType 8) of a sending whose rest came back. */
    private Object tradeRefund(Backend.Req r) throws Backend.Fail {
        String orderId = r.need("orderId");
        synchronized (wallets) {
            for (Trade t : wallets.wallet(r.userUid).trades) {
                if (t.bizType == 8 && orderId.equals(t.sourceOrderId)) {
                    return record(t);
                }
            }
        }
        throw new Backend.Fail(10001, "no return for this order");
    }

    private static Map<String, Object> record(Trade t) {
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("bizId", t.bizId);
        d.put("bizType", t.bizType);
        d.put("money", t.money);
        d.put("newBalance", t.newBalance);
        d.put("orderId", t.orderId);
        d.put("sourceOrderId", t.sourceOrderId);
        d.put("status", t.status);
        d.put("targetAvatar", t.targetAvatar);
        d.put("targetId", t.targetId);
        d.put("targetNick", t.targetNick);
        d.put("targetType", t.targetType);
        d.put("tradeTime", t.tradeTime);
        return d;
    }

    // ---- red envelopes ----

    /**
     * Paid with the pay password as the send screen gives it: md5(encryptKey + password). The
     * envelope goes to the user or group as a chat message from the sender.
     */
    private Object send(Backend.Req r) throws Backend.Fail {
        String key = r.need("encryptKey");
        String paid = r.need("payPassword");
        int targetType = r.num(1, "targetType");
        String targetId = r.need("targetId");
        int packetType = r.num(1, "packetType");
        int count = r.num(0, "packetCount");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.need("totalAmount")).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Backend.Fail(10001, "amount not a number");
        }
        BackendState.Group group = targetType == 2 ? state.group(targetId) : null;
        BackendState.Account peer = targetType == 1 ? state.byUid(targetId) : null;
        if (group == null && peer == null) {
            throw new Backend.Fail(10001, "no such user or group");
        }
        if (group != null && !group.members.contains(r.userUid)) {
            throw new Backend.Fail(10001, "not a member of the group");
        }
        String exclusive = targetType == 1 ? targetId : r.str("exclusiveUserId");
        if (packetType == 1 && (exclusive == null || (group != null && !group.members.contains(exclusive)))) {
            throw new Backend.Fail(10001, "no receiver for the exclusive envelope");
        }
        if (count < 1 || amount.compareTo(BigDecimal.valueOf(count, 2)) < 0) {
            throw new Backend.Fail(10001, "amount or count too small");
        }
        if (!state.useEncryptKey(key)) {
            throw new Backend.Fail(10004, "encrypt key unknown or used");
        }
        RedPacket p = new RedPacket();
        synchronized (wallets) {
            Wallet w = wallets.wallet(r.userUid);
            if (w.payPassword == null || !md5(key + w.payPassword).equals(paid)) {
                throw new Backend.Fail(WRONG_PAY_PASSWORD, "wrong pay password");
            }
            if (w.balance.compareTo(amount) < 0) {
                throw new Backend.Fail(BALANCE_TOO_LOW, "balance too low");
            }
            p.id = UUID.randomUUID().toString().replace("-", "");
            p.senderUid = r.userUid;
            p.packetType = packetType;
            p.targetType = targetType;
            p.targetId = targetId;
            p.exclusiveUserId = packetType == 1 ? exclusive : null;
            p.desc = r.str("packetDesc");
            p.amount = amount;
            p.count = packetType == 1 ? 1 : count;
            p.sentAt = System.currentTimeMillis();
            Trade t = wallets.trade(r.userUid, 5, amount.negate());
            target(t, p);
            p.sendOrderId = t.orderId;
            wallets.packets.put(p.id, p);
        }
        BackendState.Account sender = state.byUid(r.userUid);
        BackendState.Account only = p.exclusiveUserId == null ? null : state.byUid(p.exclusiveUserId);
        b.im.sendAs(r.userUid, IMChatMessage.newBuilder()
                .setMsgId2(UUID.randomUUID().toString())
                .setFrom2(r.userUid)
                .setNick2(sender.nickname)
                .setIcon2(sender.avatar)
                .setTo2(targetId)
                .setCType2(group != null ? ChatType.GroupChat : ChatType.SingleChat)
                .setMType2(IMChatMessage.MessageType.RedPacketMessage)
                .setRedPacketMessage2(RedPacketMessage.newBuilder()
                        .setSendUserId(r.userUid)
                        .setSendUserName(sender.nickname)
                        .setType(packetType)
                        .setRedPacketRemark(p.desc == null ? "" : p.desc)
                        .setExclusiveUserId(only == null ? "" : only.userUid)
                        .setExclusiveUserName(only == null ? "" : only.nickname)
                        .setRedPacketId(p.id)
                        .build())
                .setIsAck2(true)
                .setSendTime2(System.currentTimeMillis())
                .build());
        return p.id;
    }

    /** The counterpart of a line: the chat the envelope went to. */
    private void target(Trade t, RedPacket p) {
        t.bizId = p.id;
        t.targetId = p.targetId;
        t.targetType = p.targetType == 2 ? 1 : 0;
        if (p.targetType == 2) {
            t.targetNick = state.group(p.targetId).name;
        } else {
            BackendState.Account a = state.byUid(p.targetId);
            t.targetNick = a.nickname;
            t.targetAvatar = a.avatar;
        }
    }

    private RedPacket packetOrFail(Backend.Req r, String... names) throws Backend.Fail {
        RedPacket p = wallets.packet(r.need(names));
        if (p == null) {
            throw new Backend.Fail(10001, "no such red envelope");
        }
        wallets.returnExpired(p);
        return p;
    }

    /** 1 can be opened, 2 already taken by this user, 3 all taken, 4 expired (returned). */
    private Object status(Backend.Req r) throws Backend.Fail {
        RedPacket p = packetOrFail(r, "redId");
        synchronized (wallets) {
            int status = p.taken.containsKey(r.userUid) ? 2 : p.taken.size() >= p.count ? 3 : p.returned ? 4 : 1;
            return Map.of("status", status);
        }
    }

    private Object receive(Backend.Req r) throws Backend.Fail {
        RedPacket p = packetOrFail(r, "redId");
        synchronized (wallets) {
            if (p.taken.containsKey(r.userUid)) {
                throw new Backend.Fail(60011, "already taken");
            }
            if (p.taken.size() >= p.count) {
                throw new Backend.Fail(60010, "all taken");
            }
            if (p.returned) {
                throw new Backend.Fail(60012, "expired");
            }
            boolean member = p.targetType == 2 ? state.group(p.targetId).members.contains(r.userUid)
                    : p.targetId.equals(r.userUid);
            if (!member || (p.exclusiveUserId != null && !p.exclusiveUserId.equals(r.userUid))) {
                throw new Backend.Fail(60013, "not for this user");
            }
            BigDecimal share = wallets.share(p);
            p.taken.put(r.userUid, share);
            p.takenTime.put(r.userUid, System.currentTimeMillis());
            Trade t = wallets.trade(r.userUid, 6, share);
            target(t, p);
            if (p.targetType == 1) {
                // a one-to-one envelope: the line names the sender
                BackendState.Account sender = state.byUid(p.senderUid);
                t.targetId = sender.userUid;
                t.targetNick = sender.nickname;
                t.targetAvatar = sender.avatar;
            }
            return share.toPlainString();
        }
    }

    private Object info(Backend.Req r) throws Backend.Fail {
        RedPacket p = packetOrFail(r, "redPacketId");
        BackendState.Account sender = state.byUid(p.senderUid);
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (wallets) {
            BigDecimal mine = p.taken.get(r.userUid);
            d.put("amount", p.amount.toPlainString());
            d.put("currentUserReceiveAmount", mine == null ? null : mine.toPlainString());
            d.put("packetCount", p.count);
            d.put("packetDesc", p.desc);
            d.put("packetType", p.packetType);
            d.put("receiveCount", p.taken.size());
            d.put("redPacketReceiveVOList", receivers(p, 0, 20));
            d.put("senderUserAvatar", sender.avatar);
            d.put("senderUserId", sender.userUid);
            d.put("senderUserName", sender.nickname);
            d.put("redPacketId", p.id);
        }
        return d;
    }

    private Object pageReceive(Backend.Req r) throws Backend.Fail {
        RedPacket p = packetOrFail(r, "redPacketId");
        int size = Math.max(1, r.num(20, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        Map<String, Object> d = new LinkedHashMap<>();
        synchronized (wallets) {
            d.put("currentPage", page);
            d.put("pageSize", size);
            d.put("pages", (p.taken.size() + size - 1) / size);
            d.put("totalCount", p.taken.size());
            d.put("items", receivers(p, (page - 1) * size, size));
        }
        return d;
    }

    /** Who took what, in the order taken; the largest share is the lucky one. */
    private List<Map<String, Object>> receivers(RedPacket p, int from, int size) {
        BigDecimal best = p.taken.values().stream().max(BigDecimal::compareTo).orElse(null);
        List<Map<String, Object>> list = new ArrayList<>();
        int i = 0;
        for (Map.Entry<String, BigDecimal> e : p.taken.entrySet()) {
            if (i >= from && i < from + size) {
                BackendState.Account a = state.byUid(e.getKey());
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("receiveAmount", e.getValue().toPlainString());
                row.put("receiveTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(p.takenTime.get(e.getKey())));
                row.put("receiveUserAvatar", a.avatar);
                row.put("receiveUserId", a.userUid);
                row.put("receiveUserName", a.nickname);
                row.put("isLucky", p.packetType == 2 && p.taken.size() == p.count && e.getValue().equals(best));
                list.add(row);
            }
            i++;
        }
        return list;
    }

    // ---- payment notices ----

    /** The user's payment notices as history rows from the system account, newest first. */
    private Object notices(Backend.Req r) {
        int size = Math.max(1, r.num(50, "pageSize"));
        int page = Math.max(1, r.num(1, "pageNumber"));
        List<Map<String, Object>> rows = new ArrayList<>();
        int total;
        wallets.returnAllExpired();
        synchronized (wallets) {
            List<Map<String, Object>> all = NOTICE_UID.equals(r.str("peerUid")) ? wallets.wallet(r.userUid).notices : List.of();
            total = all.size();
            for (int i = total - 1 - (page - 1) * size; i >= 0 && rows.size() < size; i--) {
                rows.add(noticeRow(r.userUid, all.get(i)));
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", total);
        d.put("rows", rows);
        return d;
    }

    private static Map<String, Object> noticeRow(String userUid, Map<String, Object> body) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("msgId", body.get("sMsgId"));
        row.put("sMsgId", body.get("sMsgId"));
        row.put("from", NOTICE_UID);
        row.put("nick", "");
        row.put("icon", "");
        row.put("to", userUid);
        row.put("sendTime", body.get("tradeTime"));
        row.put("body", new Gson().toJson(body));
        row.put("status", "1");
        row.put("isRead", false);
        row.put("roleName", "");
        row.put("roleNameEn", "");
        row.put("headWearUrl", "");
        return row;
    }

    /**
     * The dialog list with the payment notice conversation (dialog type 5, peer 100009) on its
     * first page, once the user has a notice changed since the sync asked about.
     */
    @SuppressWarnings("unchecked")
    private Object withNotices(Backend.Req r, Object page) {
        Map<String, Object> d = (Map<String, Object>) page;
        String since = r.str("lastSyncTime");
        Map<String, Object> last;
        wallets.returnAllExpired();
        synchronized (wallets) {
            List<Map<String, Object>> all = wallets.wallet(r.userUid).notices;
            last = all.isEmpty() ? null : all.get(all.size() - 1);
        }
        if (last == null || (since != null && (long) last.get("tradeTime") < Long.parseLong(since))
                || r.num(1, "page") != 1 || r.num(0, "offset") != 0) {
            return d;
        }
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("myId", r.userUid);
        c.put("peerUid", NOTICE_UID);
        c.put("dialogType", 5);
        c.put("userName", "Payment notices");
        c.put("avatar", "");
        c.put("dialogTime", last.get("tradeTime"));
        c.put("lastMsgId", last.get("sMsgId"));
        c.put("unReadCount", 0);
        c.put("readTag", 0);
        c.put("pinnedTime", 0);
        c.put("dnd", false);
        c.put("draft", null);
        c.put("roleName", "");
        c.put("roleNameEn", "");
        c.put("headWearUrl", "");
        c.put("delFlag", 0);
        c.put("messageDialogHistory", noticeRow(r.userUid, last));
        ((List<Object>) d.get("list")).add(0, c);
        d.put("totalCount", (int) d.get("totalCount") + 1);
        return d;
    }

    /**
     * For tests: a user sends a red envelope as the app does, paid with the pay password the
     * stand-in keeps for the user. targetType 1 a user, 2 a group. Returns the envelope's id.
     */
    public static String send(Backend backend, String senderUid, int targetType, String targetId, int packetType,
            String totalAmount, int count, String exclusiveUserId, String desc) {
        JsonObject body = new JsonObject();
        String key = backend.state.newEncryptKey();
        body.addProperty("encryptKey", key);
        body.addProperty("payPassword", md5(key + backend.state.wallets.wallet(senderUid).payPassword));
        body.addProperty("targetType", targetType);
        body.addProperty("targetId", targetId);
        body.addProperty("packetType", packetType);
        body.addProperty("totalAmount", totalAmount);
        body.addProperty("packetCount", count);
        body.addProperty("exclusiveUserId", exclusiveUserId);
        body.addProperty("packetDesc", desc);
        Backend.Req r = new Backend.Req("/biz/redPacket/send", body, null);
        r.userUid = senderUid;
        try {
            return (String) new WalletRoutes(backend).send(r);
        } catch (Backend.Fail f) {
            throw new IllegalStateException(f.code + " " + f.getMessage());
        }
    }

    /** For tests: a user takes a share of a red envelope as the app does. Returns the amount. */
    public static String receive(Backend backend, String userUid, String redId) {
        JsonObject body = new JsonObject();
        body.addProperty("redId", redId);
        Backend.Req r = new Backend.Req("/biz/redPacket/receive", body, null);
        r.userUid = userUid;
        try {
            return (String) new WalletRoutes(backend).receive(r);
        } catch (Backend.Fail f) {
            throw new IllegalStateException(f.code + " " + f.getMessage());
        }
    }

    // ---- helpers ----

    private static JsonObject object(Backend.Req r, String name) throws Backend.Fail {
        JsonElement e = r.body.get(name);
        if (e == null || !e.isJsonObject()) {
            throw new Backend.Fail(10001, "missing " + name);
        }
        return e.getAsJsonObject();
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", x));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
