/*
 * Serves notice, guide, version, feedback, handwriting and site-search routes from JSON data
 * loaded once in the constructor, and routes registers each path on the given server. OldApis
 * reuses notices, version, addFeedback and findSites. Notice lists are sorted by the lastModified
 * string, newest first, and split into pinned and other entries. Feedback is kept only in an
 * in-memory list. Handwriting recognition counts a new stroke at each jump between consecutive
 * points longer than the larger of 20 and 15% of the bounding-box diagonal, then returns up to
 * five characters whose stored stroke counts are nearest.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.Json.obj;
import static stubs.server.LocalServer.badRequest;
import static stubs.server.LocalServer.notFound;

/**
 * Part of the local stand-in for the app's servers: notices and guides, version, feedback,
 * handwriting recognition and site search, from data/notices.json, data/sites.json and
 * data/handwriting.json.
 */
final class Misc {
    private final Map<String, Object> notices;
    private final List<Object> sites;
    private final Map<String, Object> handwriting;
    final List<Map<String, String>> feedback = new ArrayList<>();

    @SuppressWarnings("unchecked")
    Misc() {
        notices = (Map<String, Object>) LocalServer.data("notices.json");
        sites = (List<Object>) LocalServer.data("sites.json");
        handwriting = (Map<String, Object>) LocalServer.data("handwriting.json");
    }

    void routes(LocalServer s) {
        s.on("GET", "/android/notice.json", r -> list("notices"));
        s.on("GET", "/android/notice/*.json", r -> item("notices", r.arg(1)));
        s.on("GET", "/android/guide.json", r -> list("guides"));
        s.on("GET", "/android/guide/*.json", r -> item("guides", r.arg(1)));
        s.on("GET", "/android/version.json", r -> notices.get("version"));
        s.on("POST", "/android/feedback.json", r -> {
            String type = r.require("type");
            if (!List.of("REPORT", "ERROR", "ETC").contains(type)) throw badRequest("unknown feedback type: " + type);
            return addFeedback(r, type, r.require("text"), r.param("referer", ""));
        });
        s.on("POST", "/handwriting/recognize.json", this::recognize);
        s.on("GET", "/search/site.json", r -> searchSites(r.require("query"), r.intParam("count", 10)));
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> notices(String kind) {
        return (List<Map<String, Object>>) notices.get(kind);
    }

    Map<String, Object> version() {
        @SuppressWarnings("unchecked")
        Map<String, Object> v = (Map<String, Object>) notices.get("version");
        return v;
    }

    /** NoticeListApiData: fixed notices apart, newest first, without their content. */
    private Object list(String kind) {
        List<Object> fixed = new ArrayList<>();
        List<Object> others = new ArrayList<>();
        List<Map<String, Object>> all = new ArrayList<>(notices(kind));
        all.sort(Comparator.comparing((Map<String, Object> n) -> (String) n.get("lastModified")).reversed());
        for (Map<String, Object> n : all) {
            Object item = noticeData(n, false);
            if (Boolean.TRUE.equals(n.get("fixed"))) fixed.add(item); else others.add(item);
        }
        return obj("fixedNotices", fixed, "notices", others);
    }

    private Object item(String kind, String id) {
        for (Map<String, Object> n : notices(kind)) {
            if (String.valueOf(n.get("id")).equals(id)) return noticeData(n, true);
        }
        throw notFound("no such notice: " + id);
    }

    private static Object noticeData(Map<String, Object> n, boolean content) {
        return obj("id", n.get("id"), "title", n.get("title"), "content", content ? n.get("content") : null,
                "lastModified", LocalServer.date(LocalServer.parseDate((String) n.get("lastModified"))));
    }

    Object addFeedback(LocalServer.Req r, String type, String text, String referer) {
        Map<String, String> f = new LinkedHashMap<>();
        f.put("type", type);
        f.put("text", text);
        f.put("referer", referer);
        f.put("userid", r.userid);
        f.put("time", LocalServer.dttm(System.currentTimeMillis()));
        feedback.add(f);
        return obj("result", "OK", "count", feedback.size());
    }

    /**
     * A plain stand-in for handwriting recognition: the strokes are counted from the jumps between
     * the points ("x,y,x,y,..."), and the characters of the type with the nearest stroke counts
     * are the candidates, five at most.
     */
    @SuppressWarnings("unchecked")
    private Object recognize(LocalServer.Req r) {
        String type = r.require("type");
        Map<String, Object> pool = (Map<String, Object>) handwriting.get(type);
        if (pool == null) throw badRequest("unknown recognizer type: " + type);
        String[] f = r.require("point").split(",");
        if (f.length < 2 || f.length % 2 != 0) throw badRequest("'point' must hold x,y pairs");
        double[] xy = new double[f.length];
        try {
            for (int i = 0; i < f.length; i++) xy[i] = Double.parseDouble(f[i].trim());
        } catch (NumberFormatException e) {
            throw badRequest("'point' must hold numbers");
        }
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE, maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (int i = 0; i < xy.length; i += 2) {
            minX = Math.min(minX, xy[i]);
            maxX = Math.max(maxX, xy[i]);
            minY = Math.min(minY, xy[i + 1]);
            maxY = Math.max(maxY, xy[i + 1]);
        }
        double gap = Math.max(20, 0.15 * Math.hypot(maxX - minX, maxY - minY));
        int strokes = 1;
        for (int i = 2; i < xy.length; i += 2) {
            if (Math.hypot(xy[i] - xy[i - 2], xy[i + 1] - xy[i - 1]) > gap) strokes++;
        }
        final int n = strokes;
        List<String> chars = new ArrayList<>(pool.keySet());
        chars.sort(Comparator.comparing(c -> Math.abs(((Number) pool.get(c)).intValue() - n)));
        return chars.subList(0, Math.min(5, chars.size()));
    }

    /** Sites whose title, address or description holds the query. */
    @SuppressWarnings("unchecked")
    List<Map<String, Object>> findSites(String query) {
        String q = query.toLowerCase(Locale.ROOT).trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Object o : sites) {
            Map<String, Object> s = (Map<String, Object>) o;
            String all = (s.get("title") + " " + s.get("url") + " " + s.get("content")).toLowerCase(Locale.ROOT);
            if (all.contains(q)) found.add(s);
        }
        return found;
    }

    private Object searchSites(String query, int count) {
        if (count < 1) throw badRequest("'count' must be positive");
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> s : findSites(query)) {
            if (list.size() < count) list.add(obj("title", s.get("title"), "url", s.get("url"), "content", s.get("content")));
        }
        return list;
    }
}
