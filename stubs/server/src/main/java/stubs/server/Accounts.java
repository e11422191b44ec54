/*
 * Seeds accounts, theme wordbooks and expert wordbooks from the JSON files once in the
 * constructor, then keeps every later change in the maps and sets of this object. Theme and expert
 * wordbooks have no owner and can only be bookmarked, while wordbooks the API creates take ids
 * counting up from 5001 and belong to one account. A memorized flag is a "wordbookId:entryId"
 * string held by the account, so deleting words or a wordbook also drops the matching flags. The
 * routes method registers each handler on the LocalServer; handlers resolve the caller with me,
 * which answers 401 when the request carries no user id.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Function;

import static stubs.server.Json.obj;
import static stubs.server.LocalServer.ApiError;
import static stubs.server.LocalServer.Req;
import static stubs.server.LocalServer.badRequest;
import static stubs.server.LocalServer.date;
import static stubs.server.LocalServer.notFound;

/**
 * Part of the local stand-in for the app's servers: the accounts (data/accounts.json) with their
 * login sessions, Kakao account links and tokens, and in-memory state (wordbooks, words,
 * memorized flags, word and example sentence logs), the theme and expert wordbooks
 * (data/themes.json, data/experts.json), and the wordbook and log APIs.
 */
final class Accounts {
    static final String LOGIN_COOKIE = "HM_CU";
    static final int MAX_WORDS = 500;
    static final int MAX_EXAMPLES = 1000;

    static final class Account {
        final Map<String, Object> info;
        final String userid;
        final Set<Integer> bookmarks = new LinkedHashSet<>();
        /** "wordbookId:entryId" of the words this account memorized. */
        final Set<String> memorized = new HashSet<>();
        final Map<String, Log> wordLogs = new LinkedHashMap<>();
        final Map<String, Long> exampleLogs = new LinkedHashMap<>();

        Account(Map<String, Object> info) {
            this.info = info;
            this.userid = (String) info.get("userid");
        }
    }

    static final class Log {
        int count;
        boolean memorized;
        long modified;
    }

    static final class Wordbook {
        int id;
        String title, type, owner, expert;
        int themeId;
        long modified;
        final Map<String, Word> words = new LinkedHashMap<>();
    }

    static final class Word {
        String entryId, summary;
        long added, modified;
    }

    private final Words words;
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Object> loginData;
    private final Map<String, Object> kakaoSdkAccount;
    private final Map<String, String> sessions = new HashMap<>();
    /** The Kakao tokens /oauth/token issued. */
    private final Set<String> kakaoTokens = new HashSet<>();
    final Map<Integer, Wordbook> wordbooks = new TreeMap<>();
    final List<Map<String, Object>> themes = new ArrayList<>();
    final List<Map<String, Object>> experts = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 5001;
    private long clock;

    @SuppressWarnings("unchecked")
    Accounts(Words words) {
        this.words = words;
        words.accounts = this;
        loginData = (Map<String, Object>) LocalServer.data("accounts.json");
        kakaoSdkAccount = (Map<String, Object>) loginData.get("kakaoSdkAccount");
        for (Object o : (List<Object>) loginData.get("accounts")) {
            Account a = new Account((Map<String, Object>) o);
            accounts.put(a.userid, a);
        }
        for (Object o : (List<Object>) LocalServer.data("themes.json")) {
            Map<String, Object> t = (Map<String, Object>) o;
            themes.add(t);
            for (Object w : (List<Object>) t.get("wordbooks")) {
                Wordbook wb = load((Map<String, Object>) w, (String) t.get("dicType"));
                wb.themeId = ((Number) t.get("id")).intValue();
            }
        }
        for (Object o : (List<Object>) LocalServer.data("experts.json")) {
            Map<String, Object> x = (Map<String, Object>) o;
            experts.add(x);
            for (Object w : (List<Object>) x.get("wordbooks")) {
                Wordbook wb = load((Map<String, Object>) w, (String) ((Map<String, Object>) w).get("dicType"));
                wb.expert = (String) x.get("userId");
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Wordbook load(Map<String, Object> m, String type) {
        Wordbook wb = new Wordbook();
        wb.id = ((Number) m.get("id")).intValue();
        wb.title = (String) m.get("title");
        wb.type = words.requireWordbookType(type);
        wb.modified = LocalServer.parseDate((String) m.get("lastModified"));
        for (Object id : (List<Object>) m.get("words")) {
            Word w = new Word();
            w.entryId = words.requireEntry((String) id).id;
            w.added = w.modified = wb.modified;
            wb.words.put(w.entryId, w);
        }
        wordbooks.put(wb.id, wb);
        return wb;
    }

    /** Milliseconds, rising with every call so that orders by time are strict. */
    private long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    private static long descending(long time) {
        return 9_999_999_999_999L - time;
    }

    // ------------------------------------------------------------ accounts and sessions

    Account account(String userid) {
        Account a = accounts.get(userid);
        if (a == null) throw notFound("no such account: " + userid);
        return a;
    }

    /**
     * The account holding the access token. A Kakao token stands for the one Kakao account that
     * the Kakao SDK stand-in signs in (kakaoSdkAccount), so for the account linked to it. Null
     * for a token that neither this server nor the stand-in issued.
     */
    Account byToken(String token) {
        for (Account a : accounts.values()) if (token.equals(a.info.get("token"))) return a;
        if (!kakaoToken(token, "access")) return null;
        for (Account a : accounts.values()) {
            if (kakaoSdkAccount.get("kakaoAccountId").equals(a.info.get("kakaoAccountId"))) return a;
        }
        return null;
    }

    /**
     * Whether the Kakao SDK stand-in (local-KIND-UUID, made on the device) or this server's
     * /oauth/token (kauth-KIND-UUID) issued the token; KIND is access or refresh.
     */
    boolean kakaoToken(String token, String kind) {
        // A local-KIND token is accepted whenever the rest of it parses as a UUID, with no record
        // that anything issued it, and for access tokens byToken then maps it to the one linked
        // account; Kakao's token service accepts only tokens it issued itself and tells their
        // users apart.
        if (token.startsWith("kauth-" + kind + "-")) return kakaoTokens.contains(token);
        if (!token.startsWith("local-" + kind + "-")) return false;
        try {
            UUID.fromString(token.substring(("local-" + kind + "-").length()));
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** A new token of the Kakao SDK stand-in's account, as /oauth/token issues it. */
    String newKakaoToken(String kind) {
        String token = "kauth-" + kind + "-" + UUID.randomUUID();
        kakaoTokens.add(token);
        return token;
    }

    /** Links the account to the Kakao SDK stand-in's Kakao account; an account linked to it before loses the link. */
    void linkKakao(Account a) {
        for (Account b : accounts.values()) {
            if (kakaoSdkAccount.get("kakaoAccountId").equals(b.info.get("kakaoAccountId"))) {
                b.info.keySet().removeAll(kakaoSdkAccount.keySet());
            }
        }
        a.info.putAll(kakaoSdkAccount);
    }

    /** A new login cookie value: a digit n, n random letters, then the user id (as the app reads it). */
    String newSession(Account a) {
        StringBuilder v = new StringBuilder("4");
        for (int i = 0; i < 4; i++) v.append((char) ('a' + random.nextInt(26)));
        v.append(a.userid);
        sessions.put(v.toString(), a.userid);
        return v.toString();
    }

    String sessionUser(String cookie) {
        return cookie == null ? null : sessions.get(cookie);
    }

    void endSession(String cookie) {
        if (cookie != null) sessions.remove(cookie);
    }

    /** Drops everything the account holds and ends its sessions. */
    void withdraw(Account a) {
        wordbooks.values().removeIf(wb -> a.userid.equals(wb.owner));
        a.bookmarks.clear();
        a.memorized.clear();
        a.wordLogs.clear();
        a.exampleLogs.clear();
        sessions.values().removeIf(a.userid::equals);
    }

    Account me(Req r) {
        if (r.userid == null) throw new ApiError(401, "UNAUTHORIZED", "로그인이 필요합니다.");
        return account(r.userid);
    }

    // ------------------------------------------------------------ wordbooks

    String authority(Wordbook wb, String userid) {
        if (userid == null) return null;
        if (userid.equals(wb.owner)) return "M";
        return accounts.get(userid).bookmarks.contains(wb.id) ? "R" : null;
    }

    Map<String, Object> wordbookData(Wordbook wb, String userid) {
        return obj("id", wb.id, "title", wb.title, "dictionaryType", wb.type, "wordCount", wb.words.size(),
                "lastModified", date(wb.modified), "authority", authority(wb, userid));
    }

    Wordbook wordbook(int id) {
        Wordbook wb = wordbooks.get(id);
        if (wb == null) throw notFound("no such wordbook: " + id);
        return wb;
    }

    /** A wordbook the request may read: a theme or expert one, or one of its own. */
    Wordbook readable(Req r, int id) {
        Wordbook wb = wordbook(id);
        if (wb.owner != null && !wb.owner.equals(me(r).userid)) {
            throw new ApiError(403, "FORBIDDEN", "다른 사용자의 단어장입니다.");
        }
        return wb;
    }

    Wordbook own(Account a, int id) {
        Wordbook wb = wordbook(id);
        if (!a.userid.equals(wb.owner)) throw new ApiError(403, "FORBIDDEN", "내 단어장이 아닙니다.");
        return wb;
    }

    List<Wordbook> owned(Account a) {
        List<Wordbook> list = new ArrayList<>();
        for (Wordbook wb : wordbooks.values()) if (a.userid.equals(wb.owner)) list.add(wb);
        list.sort(Comparator.comparing((Wordbook wb) -> wb.modified).reversed());
        return list;
    }

    List<Wordbook> bookmarked(Account a) {
        List<Wordbook> list = new ArrayList<>();
        for (int id : a.bookmarks) if (wordbooks.containsKey(id)) list.add(0, wordbooks.get(id));
        return list;
    }

    List<Integer> wordbookIdsContaining(String userid, String entryId) {
        List<Integer> ids = new ArrayList<>();
        if (userid == null) return ids;
        for (Wordbook wb : wordbooks.values()) {
            if (userid.equals(wb.owner) && wb.words.containsKey(entryId)) ids.add(wb.id);
        }
        return ids;
    }

    Wordbook addWordbook(Account a, String type, String title) {
        if (title == null || title.trim().isEmpty()) throw badRequest("단어장 이름을 입력해 주세요.");
        Wordbook wb = new Wordbook();
        wb.id = nextId++;
        wb.title = title.trim();
        wb.type = words.requireWordbookType(type);
        wb.owner = a.userid;
        wb.modified = now();
        wordbooks.put(wb.id, wb);
        return wb;
    }

    /** Deletes an own wordbook, or takes a bookmarked one off the account's list. */
    Wordbook deleteWordbook(Account a, int id) {
        Wordbook wb = wordbook(id);
        if (a.bookmarks.remove(id)) return wb;
        own(a, id);
        wordbooks.remove(id);
        a.memorized.removeIf(k -> k.startsWith(id + ":"));
        return wb;
    }

    Wordbook renameWordbook(Account a, int id, String title) {
        Wordbook wb = own(a, id);
        if (title == null || title.trim().isEmpty()) throw badRequest("단어장 이름을 입력해 주세요.");
        wb.title = title.trim();
        wb.modified = now();
        return wb;
    }

    Wordbook bookmark(Account a, int id) {
        Wordbook wb = wordbook(id);
        if (wb.owner != null) throw badRequest("테마 단어장과 전문가 단어장만 담을 수 있습니다.");
        a.bookmarks.remove(id);
        a.bookmarks.add(id);
        return wb;
    }

    /** Adds dictionary words (a word already there moves to the top); returns how many were new. */
    int addWords(Wordbook wb, List<String> entryIds) {
        if (entryIds.isEmpty()) throw badRequest("no word given");
        int added = 0;
        Set<String> ids = new LinkedHashSet<>(entryIds);
        for (String id : ids) {
            Words.Entry e = words.requireEntry(id);
            if (!words.wordbookTypeOf(e).equals(wb.type)) {
                throw badRequest(e.headword + " is not a word of this wordbook's dictionary");
            }
            if (!wb.words.containsKey(id)) added++;
        }
        if (wb.words.size() + added > MAX_WORDS) {
            throw new ApiError(400, "EXCEED_MAXIMUM_COUNT", "단어장에는 " + MAX_WORDS + "개까지 저장할 수 있습니다.");
        }
        for (String id : ids) {
            Word w = wb.words.get(id);
            if (w == null) {
                w = new Word();
                w.entryId = id;
                w.added = now();
                wb.words.put(id, w);
            }
            w.modified = now();
        }
        wb.modified = now();
        return added;
    }

    void deleteWords(Account a, Wordbook wb, List<String> entryIds) {
        if (entryIds.isEmpty()) throw badRequest("no word given");
        for (String id : entryIds) {
            wb.words.remove(id);
            a.memorized.remove(wb.id + ":" + id);
        }
        wb.modified = now();
    }

    /** Copies (or moves) words of from into the account's wordbook to. */
    void copyWords(Account a, Wordbook from, Wordbook to, List<String> entryIds, boolean move) {
        for (String id : entryIds) {
            if (!from.words.containsKey(id)) throw notFound("no such word in the wordbook: " + id);
        }
        addWords(to, entryIds);
        for (String id : entryIds) {
            Word source = from.words.get(id);
            if (source.summary != null && to.words.get(id).summary == null) to.words.get(id).summary = source.summary;
            if (a.memorized.contains(from.id + ":" + id)) a.memorized.add(to.id + ":" + id);
        }
        if (move) deleteWords(a, from, entryIds);
    }

    /** Words in the order asked for: recent, old or alphabet. */
    List<Word> sorted(Wordbook wb, String sort) {
        List<Word> list = new ArrayList<>(wb.words.values());
        switch (sort) {
            case "recent": list.sort(Comparator.comparing((Word w) -> w.modified).reversed()); break;
            case "old": list.sort(Comparator.comparing((Word w) -> w.modified)); break;
            case "alphabet": case "spell":
                list.sort(Comparator.comparing((Word w) -> words.byId.get(w.entryId).headword.toLowerCase()));
                break;
            default: throw badRequest("unknown sort: " + sort);
        }
        return list;
    }

    boolean memorized(String userid, Wordbook wb, String entryId) {
        return userid != null && accounts.get(userid).memorized.contains(wb.id + ":" + entryId);
    }

    void setMemorized(Account a, Wordbook wb, String entryId, boolean memorized) {
        if (!wb.words.containsKey(entryId)) throw notFound("no such word in the wordbook: " + entryId);
        if (memorized) a.memorized.add(wb.id + ":" + entryId); else a.memorized.remove(wb.id + ":" + entryId);
    }

    private Map<String, Object> wordData(Wordbook wb, Word w, String userid) {
        Words.Entry e = words.byId.get(w.entryId);
        return obj("wordId", e.id, "word", e.headword, "classification", "D", "userWord", null,
                "entry", words.wordbookEntry(e), "userSummary", w.summary,
                "memorized", memorized(userid, wb, e.id), "lastModifiedDescendingOrder", descending(w.modified));
    }

    // ------------------------------------------------------------ logs

    void addWordLog(Account a, String entryId) {
        words.requireEntry(entryId);
        Log log = a.wordLogs.computeIfAbsent(entryId, k -> new Log());
        log.count++;
        log.modified = now();
    }

    List<String> wordLogIds(Account a, String type, String sort) {
        List<String> ids = new ArrayList<>();
        for (String id : a.wordLogs.keySet()) {
            if (type == null || words.wordbookTypeOf(words.byId.get(id)).equals(type)) ids.add(id);
        }
        Comparator<String> byTime = Comparator.comparing(id -> a.wordLogs.get(id).modified);
        switch (sort) {
            case "recent": ids.sort(byTime.reversed()); break;
            case "old": ids.sort(byTime); break;
            case "count": ids.sort(Comparator.comparing((String id) -> a.wordLogs.get(id).count).reversed().thenComparing(byTime.reversed())); break;
            case "alphabet": case "spell": ids.sort(Comparator.comparing(id -> words.byId.get(id).headword.toLowerCase())); break;
            default: throw badRequest("unknown sort: " + sort);
        }
        return ids;
    }

    void addExampleLog(Account a, String exampleId) {
        Words.Example x = words.examples.get(exampleId);
        if (x == null) throw notFound("no such example sentence: " + exampleId);
        String type = words.wordbookTypeOf(x.entry);
        if (!a.exampleLogs.containsKey(exampleId) && exampleLogIds(a, type).size() >= MAX_EXAMPLES) {
            throw new ApiError(400, "EXCEED_MAXIMUM_COUNT", "예문은 " + MAX_EXAMPLES + "개까지 저장할 수 있습니다.");
        }
        a.exampleLogs.remove(exampleId);
        a.exampleLogs.put(exampleId, now());
    }

    List<String> exampleLogIds(Account a, String type) {
        List<String> ids = new ArrayList<>();
        for (String id : a.exampleLogs.keySet()) {
            if (type == null || words.wordbookTypeOf(words.examples.get(id).entry).equals(type)) ids.add(0, id);
        }
        return ids;
    }

    private static <T> Map<String, Object> page(List<T> all, int page, int size, Function<T, Object> map) {
        if (page < 1 || size < 1) throw badRequest("'page' and the page size must be positive");
        List<Object> contents = new ArrayList<>();
        int from = (page - 1) * size;
        for (int i = from; i < Math.min(all.size(), from + size); i++) contents.add(map.apply(all.get(i)));
        return obj("contents", contents, "hasNext", all.size() > from + size);
    }

    private static List<Object> countsBy(List<String> types, Function<String, Integer> count, String key) {
        List<Object> list = new ArrayList<>();
        for (String t : new LinkedHashSet<>(types)) {
            list.add(obj("wordbookDictionaryType", t, key, count.apply(t)));
        }
        return list;
    }

    // ------------------------------------------------------------ routes

    void routes(LocalServer s) {
        s.on("GET", "/wordbook/themes.json", r -> {
            String type = words.requireWordbookType(r.require("dicType"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : themes) if (type.equals(words.wordbookType((String) t.get("dicType")))) list.add(theme(t));
            list.sort(Comparator.comparing(t -> ((Number) ((Map<?, ?>) t).get("ordering")).intValue()));
            return list;
        });
        s.on("GET", "/wordbook/theme/*/expert-wordbooks.json", r -> {
            for (Map<String, Object> t : themes) {
                if (String.valueOf(t.get("id")).equals(r.arg(1))) {
                    List<Object> list = new ArrayList<>();
                    for (Wordbook wb : wordbooks.values()) {
                        if (wb.themeId == ((Number) t.get("id")).intValue()) list.add(wordbookData(wb, r.userid));
                    }
                    return obj("theme", theme(t), "wordbooks", list);
                }
            }
            throw notFound("no such theme: " + r.arg(1));
        });
        s.on("GET", "/wordbook/experts.json", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : experts) list.add(expert(x, null, r.userid));
            return list;
        });
        s.on("GET", "/wordbook/expert/*.json", r -> {
            String type = words.requireWordbookType(r.require("dicType"));
            for (Map<String, Object> x : experts) if (x.get("userId").equals(r.arg(1))) return expert(x, type, r.userid);
            throw notFound("no such expert: " + r.arg(1));
        });
        s.on("GET", "/wordbook/my.json", r -> {
            Account a = me(r);
            String authority = r.require("authority");
            List<Wordbook> list = new ArrayList<>();
            if (List.of("OWNER", "M", "NONE").contains(authority)) list.addAll(owned(a));
            if (List.of("READER", "R", "NONE").contains(authority)) list.addAll(bookmarked(a));
            if (!List.of("OWNER", "M", "READER", "R", "NONE").contains(authority)) throw badRequest("unknown authority: " + authority);
            List<Object> out = new ArrayList<>();
            for (Wordbook wb : list) out.add(wordbookData(wb, a.userid));
            return out;
        });
        s.on("GET", "/wordbook/my-wordbook-latest-word.json", r -> {
            Account a = me(r);
            String type = words.requireWordbookType(r.require("dicType"));
            List<Object> list = new ArrayList<>();
            for (Wordbook wb : owned(a)) {
                if (!wb.type.equals(type) || wb.words.isEmpty()) continue;
                long latest = 0;
                for (Word w : wb.words.values()) latest = Math.max(latest, w.added);
                list.add(obj("wordbookId", wb.id, "createdAt", date(latest)));
            }
            return list;
        });
        s.on("GET", "/wordbook/user-profile.json", r -> {
            Account a = me(r);
            int total = 0, memorized = 0;
            for (Wordbook wb : owned(a)) {
                total += wb.words.size();
                for (String id : wb.words.keySet()) if (a.memorized.contains(wb.id + ":" + id)) memorized++;
            }
            return obj("totalWordCount", total, "memorizedWordCount", memorized);
        });
        s.on("GET", "/wordbook/add.json", r -> wordbookData(addWordbook(me(r), r.require("dicType"), r.require("title")), r.userid));
        s.on("GET", "/wordbook/*/delete.json", r -> wordbookData(deleteWordbook(me(r), id(r)), r.userid));
        s.on("GET", "/wordbook/*/modify.json", r -> wordbookData(renameWordbook(me(r), id(r), r.require("title")), r.userid));
        s.on("GET", "/wordbook/*/bookmark.json", r -> wordbookData(bookmark(me(r), id(r)), r.userid));
        s.on("GET", "/wordbook/*/words.json", r -> {
            Wordbook wb = readable(r, id(r));
            List<Word> list = sorted(wb, r.param("sort", "recent"));
            Map<String, Object> p = page(list, r.intParam("page", 1), r.intParam("count", 10), w -> wordData(wb, w, r.userid));
            return obj("wordbook", wordbookData(wb, r.userid), "hasNext", p.get("hasNext"), "words", p.get("contents"));
        });
        s.on("POST", "/wordbook/*/add-dictionary-word.json", r -> {
            Wordbook wb = own(me(r), id(r));
            int added = addWords(wb, r.params("entryId"));
            return obj("wordbook", wordbookData(wb, r.userid), "addedCount", added);
        });
        s.on("POST", "/wordbook/*/copy-word.json", r -> copyOrMove(r, false));
        s.on("POST", "/wordbook/*/move-word.json", r -> copyOrMove(r, true));
        s.on("POST", "/wordbook/*/delete-word.json", r -> {
            Account a = me(r);
            Wordbook wb = own(a, id(r));
            deleteWords(a, wb, r.params("wordId"));
            return wordbookData(wb, a.userid);
        });
        s.on("GET", "/wordbook/*/word/*/update-summary.json", r -> summary(r, r.require("summary")));
        s.on("GET", "/wordbook/*/word/*/delete-summary.json", r -> summary(r, null));
        s.on("POST", "/wordbook/*/add-memorized-word.json", r -> memorize(r, true));
        s.on("POST", "/wordbook/*/delete-memorized-word.json", r -> memorize(r, false));

        s.on("POST", "/word/log/memorize/add.json", r -> memorizeLogs(r, true));
        s.on("POST", "/word/log/memorize/delete.json", r -> memorizeLogs(r, false));
        s.on("GET", "/word/logs.json", r -> {
            Account a = me(r);
            String type = words.requireWordbookType(r.require("dicType"));
            List<String> ids = wordLogIds(a, type, r.param("sort", "recent"));
            return page(ids, r.intParam("page", 1), r.intParam("size", 10), id -> {
                Log log = a.wordLogs.get(id);
                return obj("wordbookDictionaryType", type, "entry", words.wordbookEntry(words.byId.get(id)),
                        "count", log.count, "memorized", log.memorized, "lastModified", date(log.modified),
                        "lastModifiedDescendingOrder", descending(log.modified));
            });
        });
        s.on("GET", "/word/log/count.json", r -> {
            Account a = me(r);
            List<String> types = new ArrayList<>();
            for (String id : a.wordLogs.keySet()) types.add(words.wordbookTypeOf(words.byId.get(id)));
            return countsBy(types, t -> wordLogIds(a, t, "recent").size(), "wordCount");
        });
        s.on("GET", "/word/log/*/add.json", r -> {
            Account a = me(r);
            addWordLog(a, r.arg(1));
            return obj("entryId", r.arg(1), "count", a.wordLogs.get(r.arg(1)).count);
        });
        s.on("POST", "/word/log/delete.json", r -> {
            Account a = me(r);
            words.requireWordbookType(r.require("dicType"));
            for (String id : r.params("entryId")) a.wordLogs.remove(id);
            return obj("result", "OK");
        });

        s.on("GET", "/example-sentence/logs.json", r -> {
            Account a = me(r);
            String type = words.requireWordbookType(r.require("dicType"));
            return page(exampleLogIds(a, type), r.intParam("page", 1), r.intParam("size", 10), id -> {
                Words.Example x = words.examples.get(id);
                long time = a.exampleLogs.get(id);
                return obj("wordbookDictionaryType", type,
                        "exampleSentence", obj("id", x.id, "text", x.text, "translation", x.translation,
                                "source", x.source, "soundUrl", x.sound),
                        "lastModified", date(time), "lastModifiedDescendingOrder", descending(time));
            });
        });
        s.on("GET", "/example-sentence/log/count.json", r -> {
            Account a = me(r);
            List<String> types = new ArrayList<>();
            for (String id : a.exampleLogs.keySet()) types.add(words.wordbookTypeOf(words.examples.get(id).entry));
            return countsBy(types, t -> exampleLogIds(a, t).size(), "exampleSentenceCount");
        });
        s.on("GET", "/example-sentence/log/*/exists.json", r -> obj("exists", me(r).exampleLogs.containsKey(r.arg(1))));
        s.on("GET", "/example-sentence/log/*/add.json", r -> {
            addExampleLog(me(r), r.arg(1));
            return obj("exampleSentenceId", r.arg(1), "exists", true);
        });
        s.on("GET", "/example-sentence/log/*/delete.json", r -> {
            me(r).exampleLogs.remove(r.arg(1));
            return obj("exampleSentenceId", r.arg(1), "exists", false);
        });
        s.on("POST", "/example-sentence/log/delete.json", r -> {
            Account a = me(r);
            words.requireWordbookType(r.require("dicType"));
            for (String id : r.params("exampleSentenceId")) a.exampleLogs.remove(id);
            return obj("result", "OK");
        });
    }

    private static int id(Req r) {
        try {
            return Integer.parseInt(r.arg(1));
        } catch (NumberFormatException e) {
            throw notFound("no such wordbook: " + r.arg(1));
        }
    }

    private Object copyOrMove(Req r, boolean move) {
        Account a = me(r);
        Wordbook from = move ? own(a, id(r)) : readable(r, id(r));
        Wordbook to = own(a, r.intParam("targetWordbookId", -1));
        if (from == to) throw badRequest("the source and the target are the same wordbook");
        copyWords(a, from, to, r.params("wordId"), move);
        return wordbookData(to, a.userid);
    }

    private Object summary(Req r, String summary) {
        Account a = me(r);
        Wordbook wb = own(a, id(r));
        Word w = wb.words.get(r.arg(2));
        if (w == null) throw notFound("no such word in the wordbook: " + r.arg(2));
        w.summary = summary;
        w.modified = now();
        return wordData(wb, w, a.userid);
    }

    private Object memorize(Req r, boolean memorized) {
        Account a = me(r);
        Wordbook wb = readable(r, id(r));
        setMemorized(a, wb, r.require("wordId"), memorized);
        return obj("wordId", r.param("wordId"), "memorized", memorized);
    }

    private Object memorizeLogs(Req r, boolean memorized) {
        Account a = me(r);
        words.requireWordbookType(r.require("dicType"));
        for (String id : r.params("entryId")) {
            Log log = a.wordLogs.get(id);
            if (log == null) throw notFound("no such searched word: " + id);
            log.memorized = memorized;
        }
        return obj("result", "OK");
    }

    private static Object theme(Map<String, Object> t) {
        return obj("id", t.get("id"), "title", t.get("title"), "ordering", t.get("ordering"));
    }

    /** WordbookExpertData; with type, its wordbooks of that dictionary type too. */
    private Object expert(Map<String, Object> x, String type, String userid) {
        Map<String, List<Wordbook>> byType = new LinkedHashMap<>();
        for (Wordbook wb : wordbooks.values()) {
            if (x.get("userId").equals(wb.expert)) byType.computeIfAbsent(wb.type, k -> new ArrayList<>()).add(wb);
        }
        List<Object> dictionaries = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, List<Wordbook>> e : byType.entrySet()) {
            int bookmarked = 0;
            for (Account a : accounts.values()) {
                for (Wordbook wb : e.getValue()) if (a.bookmarks.contains(wb.id)) bookmarked++;
            }
            dictionaries.add(obj("id", ((Number) x.get("id")).intValue() * 100 + (++n), "dictionaryType", e.getKey(),
                    "wordbookCount", e.getValue().size(), "bookmarkedCount", bookmarked));
        }
        List<Object> list = null;
        if (type != null) {
            list = new ArrayList<>();
            for (Wordbook wb : byType.getOrDefault(type, List.of())) list.add(wordbookData(wb, userid));
        }
        return obj("id", x.get("id"), "userId", x.get("userId"), "name", x.get("name"),
                "profileImageUrl", x.get("profileImageUrl"), "dictionaries", dictionaries,
                "lastModified", date(LocalServer.parseDate((String) x.get("lastModified"))), "wordbooks", list);
    }
}
