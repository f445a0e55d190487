// Stand-in for the app's backend server: the users' invitation teams (team list, create, info, update, members) and the setting that shows them.
package standin.backend;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A team belongs to the user who made it and has an invitation code; whoever signs up through
 * the code is one of its members. The lists are paged as the app asks (pageNumber from 1).
 */
public class TeamRoutes {

    /** The server's answer to an invitation code that is taken or too short. */
    static final int CODE_INVALID = 42016;

    static class Team {
        final String teamId;
        final String ownerUid;
        String teamName;
        final String inviteCode;
        boolean isDefault;
        final long createTime;
        /** userUid -> time the member joined, in joining order. */
        final Map<String, Long> members = new LinkedHashMap<>();

        Team(String teamId, String ownerUid, String teamName, String inviteCode, long createTime) {
            this.teamId = teamId;
            this.ownerUid = ownerUid;
            this.teamName = teamName;
            this.inviteCode = inviteCode;
            this.createTime = createTime;
        }
    }

    private final Backend b;
    private final SecureRandom random = new SecureRandom();
    /** Guarded by this. */
    private final List<Team> teams = new ArrayList<>();
    private int nextTeamId = 1;
    /** The administrators' setting that shows the team row (showTeam of the role authority). */
    private volatile boolean teamsEnabled = true;

    private TeamRoutes(Backend b) {
        this.b = b;
    }

    static void register(Backend b) {
        TeamRoutes t = new TeamRoutes(b);
        b.teams = t;
        b.routes.put("/biz/team/findList", new Backend.Route(true, t::list));
        b.routes.put("/biz/team/homeInfo", new Backend.Route(true, t::homeInfo));
        b.routes.put("/biz/team/getRandomCode", new Backend.Route(true, r -> t.freeCode()));
        b.routes.put("/biz/team/create", new Backend.Route(true, t::create));
        b.routes.put("/biz/team/getInfo", new Backend.Route(true, t::info));
        b.routes.put("/biz/team/update", new Backend.Route(true, t::update));
        b.routes.put("/biz/team/memberList", new Backend.Route(true, t::memberList));
        b.routes.put("/biz/team/kickMember", new Backend.Route(true, t::kick));
        // the role authority goes on as before, with the team setting in it
        Backend.Route authority = b.routes.get("/biz/role/getUserRoleAuthority");
        b.routes.put("/biz/role/getUserRoleAuthority", new Backend.Route(authority.needsLogin, authority.signed, r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> flags = (Map<String, Object>) authority.handler.handle(r);
            flags.put("showTeam", Map.of("value", String.valueOf(t.teamsEnabled)));
            return flags;
        }));
    }

    /** For tests: the administrators show or hide the teams. */
    public static void setTeamsEnabled(Backend b, boolean enabled) {
        b.teams.teamsEnabled = enabled;
    }

    /** For tests: the user signs up through the team's invitation code (its link or QR code); false when no team has it. */
    public static boolean joinByInviteCode(Backend b, String userUid, String inviteCode) {
        synchronized (b.teams) {
            Team team = b.teams.byCode(inviteCode);
            if (team == null) {
                return false;
            }
            team.members.putIfAbsent(userUid, System.currentTimeMillis());
            return true;
        }
    }

    /** For tests: the names of the teams the user is a member of. */
    public static List<String> teamsJoined(Backend b, String userUid) {
        List<String> names = new ArrayList<>();
        synchronized (b.teams) {
            for (Team team : b.teams.teams) {
                if (team.members.containsKey(userUid)) {
                    names.add(team.teamName);
                }
            }
        }
        return names;
    }

    private Team byCode(String inviteCode) {
        for (Team team : teams) {
            if (team.inviteCode.equalsIgnoreCase(inviteCode)) {
                return team;
            }
        }
        return null;
    }

    /** The user's own team with this id. */
    private Team own(Backend.Req r) throws Backend.Fail {
        String teamId = r.need("teamId");
        for (Team team : teams) {
            if (team.teamId.equals(teamId) && team.ownerUid.equals(r.userUid)) {
                return team;
            }
        }
        throw new Backend.Fail(40001, "no such team");
    }

    /** A code no team has: six letters and digits. */
    private synchronized String freeCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        String code;
        do {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(chars.charAt(random.nextInt(chars.length())));
            }
            code = sb.toString();
        } while (byCode(code) != null);
        return code;
    }

    private synchronized Object create(Backend.Req r) throws Backend.Fail {
        String name = r.need("teamName");
        String code = r.need("inviteCode");
        if (code.length() < 4 || byCode(code) != null) {
            throw new Backend.Fail(CODE_INVALID, "invitation code invalid or taken");
        }
        Team team = new Team(String.valueOf(nextTeamId++), r.userUid, name, code, System.currentTimeMillis());
        teams.add(team);
        if (r.num(0, "isDefaultTeam") == 1) {
            makeDefault(team);
        }
        return team.teamId;
    }

    private synchronized Object update(Backend.Req r) throws Backend.Fail {
        Team team = own(r);
        String name = r.str("teamName");
        if (name != null) {
            team.teamName = name;
        }
        if (r.num(0, "isDefaultTeam") == 1) {
            makeDefault(team);
        }
        return team.teamId;
    }

    private void makeDefault(Team team) {
        for (Team other : teams) {
            if (other.ownerUid.equals(team.ownerUid)) {
                other.isDefault = other == team;
            }
        }
    }

    /** The user's teams, the default one first, then the newest. */
    private synchronized Object list(Backend.Req r) {
        List<Team> mine = new ArrayList<>();
        for (Team team : teams) {
            if (team.ownerUid.equals(r.userUid)) {
                mine.add(team);
            }
        }
        mine.sort((x, y) -> x.isDefault != y.isDefault ? (x.isDefault ? -1 : 1) : Long.compare(y.createTime, x.createTime));
        List<Object> models = new ArrayList<>();
        for (Team team : mine) {
            models.add(model(team));
        }
        return page(r, models);
    }

    private synchronized Object info(Backend.Req r) throws Backend.Fail {
        return model(own(r));
    }

    /** The invitations of all the user's teams, counted together. */
    private synchronized Object homeInfo(Backend.Req r) {
        int[] counts = new int[4];
        for (Team team : teams) {
            if (team.ownerUid.equals(r.userUid)) {
                int[] c = counts(team);
                for (int i = 0; i < counts.length; i++) {
                    counts[i] += c[i];
                }
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("totalInviteNum", counts[0]);
        d.put("todayInviteNum", counts[1]);
        d.put("yesterdayInviteNum", counts[2]);
        d.put("mouthInviteCount", counts[3]);
        return d;
    }

    private synchronized Object memberList(Backend.Req r) throws Backend.Fail {
        List<Object> rows = new ArrayList<>();
        for (Map.Entry<String, Long> e : own(r).members.entrySet()) {
            BackendState.Account a = b.state.byUid(e.getKey());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("userUid", e.getKey());
            m.put("nickname", a == null ? "" : a.nickname);
            m.put("avatar", a == null ? "" : a.avatar);
            m.put("roleId", 0);
            m.put("joinTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(e.getValue()));
            m.put("lastLineTime", null);
            // 0: online now; the stand-in keeps no time of going offline
            m.put("latestOfflineTime", b.isOnline(e.getKey()) ? 0L : null);
            rows.add(m);
        }
        return page(r, rows);
    }

    private synchronized Object kick(Backend.Req r) throws Backend.Fail {
        return own(r).members.remove(r.need("memberId")) != null;
    }

    /** Members in all, joined today, yesterday and this month. */
    private static int[] counts(Team team) {
        LocalDate today = LocalDate.now();
        int[] c = new int[4];
        for (long joined : team.members.values()) {
            LocalDate day = java.time.Instant.ofEpochMilli(joined).atZone(ZoneId.systemDefault()).toLocalDate();
            c[0]++;
            c[1] += day.equals(today) ? 1 : 0;
            c[2] += day.equals(today.minusDays(1)) ? 1 : 0;
            c[3] += day.getYear() == today.getYear() && day.getMonth() == today.getMonth() ? 1 : 0;
        }
        return c;
    }

    /** A TeamInfoModel as the app reads it. */
    private static Map<String, Object> model(Team team) {
        int[] c = counts(team);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("teamId", team.teamId);
        d.put("teamName", team.teamName);
        d.put("inviteCode", team.inviteCode);
        // the stand-in serves no sign-up page
        d.put("registerHtml", "");
        d.put("isDefaultTeam", team.isDefault ? 1 : 0);
        d.put("totalInviteNum", c[0]);
        d.put("todayInviteNum", c[1]);
        d.put("yesterdayInviteNum", c[2]);
        d.put("mouthInviteCount", c[3]);
        return d;
    }

    /** One page of records (pageNumber from 1), in the paging wrapper the lists read. */
    private static Map<String, Object> page(Backend.Req r, List<Object> all) {
        int size = Math.max(1, r.num(25, "pageSize"));
        int current = Math.max(1, r.num(1, "pageNumber"));
        int from = (current - 1) * size;
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("total", all.size());
        d.put("size", size);
        d.put("current", current);
        d.put("pages", (all.size() + size - 1) / size);
        d.put("records", new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
        d.put("orders", new ArrayList<>());
        return d;
    }
}
