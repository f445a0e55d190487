// Stand-in for the app's backend server: sticker packages and the packages each user has added.
package standin.backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The sticker packages the server's administrators put up, each with its stickers, and per user
 * the ids of the packages added. A package is answered as the app's StickersPackageBean: id, name,
 * desc, cover, added (for the asking user) and stickers (id, name, url, width, height).
 */
public class StickerRoutes {

    /** One package as kept. */
    public static class Package {
        public final String id;
        final String name;
        final String desc;
        final String cover;
        /** Sticker id -> its fields. */
        public final Map<String, Map<String, Object>> stickers = new LinkedHashMap<>();

        Package(String id, String name, String desc, String cover) {
            this.id = id;
            this.name = name;
            this.desc = desc;
            this.cover = cover;
        }
    }

    private final AtomicInteger ids = new AtomicInteger(900000);
    private final Map<String, Package> packages = new LinkedHashMap<>();
    /** userUid -> ids of the packages added. */
    private final Map<String, Set<String>> added = new LinkedHashMap<>();

    static void register(Backend b) {
        StickerRoutes s = new StickerRoutes();
        b.routes.put("/biz/stickersSet/getInfo", new Backend.Route(true, r -> s.answer(s.packageOf(r.str("packageId")), r.userUid)));
        b.routes.put("/biz/stickersSet/getInfoByStickersId", new Backend.Route(true, r -> s.answer(s.packageOfSticker(r.str("stickersId")), r.userUid)));
        b.routes.put("/biz/stickersSet/add", new Backend.Route(true, s::add));
        b.stickers = s;
    }

    /**
     * For tests: the administrators put up a package; stickers are given as name, address pairs.
     * Returns the package with the ids given to it and its stickers.
     */
    public static Package addPackage(Backend b, String name, String desc, String cover, String... namesAndUrls) {
        StickerRoutes s = b.stickers;
        Package p = new Package(String.valueOf(s.ids.incrementAndGet()), name, desc, cover);
        for (int i = 0; i + 1 < namesAndUrls.length; i += 2) {
            Map<String, Object> sticker = new LinkedHashMap<>();
            sticker.put("id", String.valueOf(s.ids.incrementAndGet()));
            sticker.put("name", namesAndUrls[i]);
            sticker.put("url", namesAndUrls[i + 1]);
            sticker.put("width", 0);
            sticker.put("height", 0);
            p.stickers.put((String) sticker.get("id"), sticker);
        }
        synchronized (s) {
            s.packages.put(p.id, p);
        }
        return p;
    }

    /** For tests: the ids of the packages the user has added. */
    public static synchronized Set<String> addedPackages(Backend b, String userUid) {
        return new HashSet<>(b.stickers.added.getOrDefault(userUid, new HashSet<>()));
    }

    private synchronized Package packageOf(String packageId) {
        return packageId == null ? null : packages.get(packageId);
    }

    private synchronized Package packageOfSticker(String stickersId) {
        for (Package p : packages.values()) {
            if (p.stickers.containsKey(stickersId)) {
                return p;
            }
        }
        return null;
    }

    /** The package as the user sees it; none (no data) for a package or sticker the server does not know. */
    private synchronized Map<String, Object> answer(Package p, String userUid) {
        if (p == null) {
            return null;
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", p.id);
        d.put("name", p.name);
        d.put("desc", p.desc);
        d.put("cover", p.cover);
        d.put("added", added.getOrDefault(userUid, new HashSet<>()).contains(p.id));
        d.put("stickers", new ArrayList<>(p.stickers.values()));
        return d;
    }

    /** Adds the package to the user's packages; adding it again changes nothing. */
    private synchronized Object add(Backend.Req r) throws Backend.Fail {
        String packageId = r.need("packageId");
        if (!packages.containsKey(packageId)) {
            throw new Backend.Fail(10001, "no such sticker package");
        }
        added.computeIfAbsent(r.userUid, k -> new HashSet<>()).add(packageId);
        return packageId;
    }
}
