/*
 * Maps the older json paths onto the shared Words, Accounts and Misc objects, so both API
 * generations read and change the same wordbooks, search logs and notices. Routes acting for a
 * user go through me, which takes the cookie's account and rejects a differing userid parameter
 * with 403. Words are shaped by oldWord and wordbooks by oldWordbook, then filtered by remembered
 * and cut by page, whose count defaults to the whole list. The data-file route points at the zip
 * route, which builds a per-dictionary TSV, zips it and encrypts it with AES/CBC under a fixed
 * key, writing a random IV first. GCM tokens live only in an in-memory set, and makeLearning takes
 * wrong answers in entry order, not at random.
 */
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import static stubs.server.Json.obj;
import static stubs.server.LocalServer.ApiError;
import static stubs.server.LocalServer.Req;
import static stubs.server.LocalServer.badRequest;

/**
 * Part of the local stand-in for the app's servers: the older json APIs (the classes in the app's
 * json package) and the older suggest, at the paths those classes name, over the same data and
 * account state as the newer APIs.
 */
final class OldApis {
    private final Words words;
    private final Accounts accounts;
    private final Misc misc;
    /** The key of the offline camera search's word data, the one the app holds (DaumUtils.WORD_DATA_KEY). */
    private static final String WORD_DATA_KEY = "61e14bc713c99155cace846fc89242cc";
    private final Set<String> gcmTokens = new LinkedHashSet<>();

    OldApis(Words words, Accounts accounts, Misc misc) {
        this.words = words;
        this.accounts = accounts;
        this.misc = misc;
    }

    void routes(LocalServer s) {
        s.on("GET", "/dic_all_ctsuggest", r -> words.suggest(r.require("cate"), r.param("q", "")));
        s.on("GET", "/language/search.json", this::searchWord);
        s.on("GET", "/language/translate.json", r -> {
            String from = lang(r.require("from")), to = lang(r.require("to"));
            return obj("msg", "HAS_RESULT", "data", obj("result", words.translateText(r.require("sentence"), from, to)));
        });
        s.on("GET", "/language/latest_zine.json", r -> {
            Map<String, Object> g = newest(misc.notices("guides"));
            return g == null ? obj() : obj("id", String.valueOf(g.get("id")), "title", g.get("title"));
        });
        s.on("GET", "/app/notice_count.json", r -> {
            int after = r.intParam("id", 0), count = 0;
            for (Map<String, Object> n : misc.notices(kind(r))) if (((Number) n.get("id")).intValue() > after) count++;
            return obj("count", count);
        });
        s.on("GET", "/app/notice_list.json", r -> {
            List<Object> top = new ArrayList<>(), bottom = new ArrayList<>();
            for (Map<String, Object> n : misc.notices(kind(r))) {
                Object item = obj("id", String.valueOf(n.get("id")), "title", n.get("title"),
                        "contents", n.get("content"), "moddttm", dttm((String) n.get("lastModified")));
                if (Boolean.TRUE.equals(n.get("fixed"))) top.add(item); else bottom.add(item);
            }
            return obj("top", top, "bottom", bottom);
        });
        s.on("GET", "/app/version/android.json", r -> {
            Map<String, Object> v = misc.version();
            return List.of(obj("store", r.param("market", "am"), "latest_version", v.get("latestVersion"),
                    "latest_version_code", v.get("latestVersionCode"), "critical_version", v.get("criticalVersion"),
                    "critical_version_code", v.get("criticalVersionCode"), "update_url", v.get("updateUrl"),
                    "txt", v.get("updateText")));
        });
        s.on("POST", "/app/feedback/android.json", r -> misc.addFeedback(r, "ETC", r.require("txt"), "android"));
        s.on("GET", "/app/banner/android.json", r -> {
            Map<String, Object> n = newest(misc.notices("notices"));
            return obj("banner_id", String.valueOf(n.get("id")), "title", n.get("title"),
                    "link_url", r.link("/android/notice/" + n.get("id") + ".json"),
                    "moddttm", dttm((String) n.get("lastModified")));
        });
        s.on("GET", "/app/gcm/add_token.json", r -> {
            gcmTokens.add(r.require("regid"));
            return obj("result", "OK", "count", gcmTokens.size());
        });
        s.on("GET", "/app/gcm/remove_token.json", r -> {
            gcmTokens.remove(r.require("regid"));
            return obj("result", "OK", "count", gcmTokens.size());
        });
        s.on("GET", "/reader/site.json", r -> {
            int page = r.intParam("page", 1), count = r.intParam("count", 10);
            if (page < 1 || count < 1) throw badRequest("'page' and 'count' must be positive");
            List<Map<String, Object>> found = misc.findSites(r.require("q"));
            List<Object> items = new ArrayList<>();
            for (int i = (page - 1) * count; i < Math.min(found.size(), page * count); i++) {
                Map<String, Object> site = found.get(i);
                items.add(obj("docid", "site" + (i + 1), "content", site.get("content"), "title", site.get("title"),
                        "url_link", site.get("url"), "lang", site.get("lang")));
            }
            return obj("channel", obj("result", items.size(), "pageCount", (found.size() + count - 1) / count,
                    "totalCount", found.size(), "item", items));
        });

        s.on("GET", "/app/data_file.json", r -> {
            String dic = r.require("dic");
            words.requireDic(dic);
            return obj("dic", dic, "version", 1, "data_url",
                    r.base + (r.host == null ? "" : "/" + r.host) + "/app/data/" + dic + ".zip");
        });
        s.on("GET", "/app/data/*.zip", r -> {
            LocalServer.Res res = new LocalServer.Res();
            res.contentType = "application/zip";
            res.body = wordData(r.arg(1));
            return res.header("Content-Disposition", "attachment; filename=" + r.arg(1) + ".dat");
        });

        s.on("GET", "/app/wordbook/theme_list.json", r -> {
            String type = r.param("dic_type") == null ? null : words.requireWordbookType(r.param("dic_type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> t : accounts.themes) {
                String tt = words.wordbookType((String) t.get("dicType"));
                if (type != null && !type.equals(tt)) continue;
                list.add(obj("theme_id", String.valueOf(t.get("id")), "dic_type", tt, "title", t.get("title"),
                        "wordbook_count", themeWordbooks(t).size(), "moddttm", dttm((String) t.get("lastModified"))));
            }
            return obj("theme_list", list);
        });
        s.on("GET", "/wordbook/theme/wordbook/list.json", r -> {
            for (Map<String, Object> t : accounts.themes) {
                if (String.valueOf(t.get("id")).equals(r.require("theme_id"))) {
                    return obj("theme_wordbook_list", wordbookList(themeWordbooks(t), r.userid));
                }
            }
            throw LocalServer.notFound("no such theme");
        });
        s.on("GET", "/wordbook/expert/list.json", r -> {
            String type = r.param("dic_type") == null ? null : words.requireWordbookType(r.param("dic_type"));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : accounts.experts) {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (Accounts.Wordbook wb : accounts.wordbooks.values()) {
                    if (x.get("userId").equals(wb.expert)) counts.merge(wb.type, 1, Integer::sum);
                }
                counts.forEach((t, n) -> {
                    if (type == null || type.equals(t)) {
                        list.add(obj("expert_userid", x.get("userId"), "expert_name", x.get("name"), "expert_dic_type", t,
                                "wordbook_count", n, "profile_img", x.get("profileImageUrl"),
                                "moddttm", dttm((String) x.get("lastModified"))));
                    }
                });
            }
            return obj("expert_list", list);
        });
        s.on("GET", "/wordbook/expert/wordbook/list.json", r -> {
            String expert = r.require("userid");
            String type = words.requireWordbookType(r.require("dic_type"));
            List<Accounts.Wordbook> list = new ArrayList<>();
            int scrapped = 0;
            for (Accounts.Wordbook wb : accounts.wordbooks.values()) {
                if (!expert.equals(wb.expert) || !type.equals(wb.type)) continue;
                list.add(wb);
                for (Accounts.Account a : accounts.accounts.values()) if (a.bookmarks.contains(wb.id)) scrapped++;
            }
            return obj("expert_wordbook_list", wordbookList(list, r.userid),
                    "expert", obj("wordbook_count", list.size(), "scrapped_count", scrapped));
        });
        s.on("GET", "/wordbook/my/list.json", r -> {
            Accounts.Account a = me(r);
            List<Accounts.Wordbook> list = new ArrayList<>(accounts.owned(a));
            list.addAll(accounts.bookmarked(a));
            return obj("my_wordbook_list", wordbookList(list, a.userid));
        });
        s.on("GET", "/wordbook/my/add.json", r -> {
            Accounts.Wordbook wb = accounts.addWordbook(me(r), r.require("dic_type"), r.require("title"));
            return obj("msg", "ADD_WORDBOOK_SUCCESS", "wordbookId", String.valueOf(wb.id));
        });
        s.on("GET", "/wordbook/my/modify.json", r -> {
            accounts.renameWordbook(me(r), wordbookId(r, "wordbook_id"), r.require("title"));
            return obj("msg", "OK");
        });
        s.on("GET", "/wordbook/my/delete.json", r -> {
            accounts.deleteWordbook(me(r), wordbookId(r, "wordbook_id"));
            return obj("msg", "OK");
        });
        s.on("GET", "/wordbook/scrap.json", r -> {
            accounts.bookmark(me(r), wordbookId(r, "wordbook_id"));
            return obj("msg", "OK");
        });
        s.on("GET", "/wordbook/word/list.json", r -> {
            Accounts.Wordbook wb = accounts.readable(r, wordbookId(r, "wordbook_id"));
            List<Object> list = new ArrayList<>();
            for (Accounts.Word w : accounts.sorted(wb, "recent")) {
                boolean memorized = accounts.memorized(r.userid, wb, w.entryId);
                if (remembered(r, memorized)) list.add(oldWord(words.byId.get(w.entryId), w.summary, memorized));
            }
            Map<String, Object> root = oldWordbook(wb, r.userid);
            root.put("word_list", page(list, r));
            return root;
        });
        s.on(null, "/wordbook/word/add.json", r -> {
            Accounts.Wordbook wb = accounts.own(me(r), wordbookId(r, "wordbook_id"));
            return obj("count", accounts.addWords(wb, csv(r.require("wordid"))));
        });
        s.on("POST", "/wordbook/word/copy.json", r -> copy(r, false));
        s.on("POST", "/wordbook/word/move.json", r -> copy(r, true));
        s.on("POST", "/wordbook/word/delete.json", r -> {
            Accounts.Account a = me(r);
            accounts.deleteWords(a, accounts.own(a, wordbookId(r, "wordbook_id")), csv(r.require("wordid")));
            return obj("result", "OK");
        });
        s.on("GET", "/my/search/words.json", r -> {
            Accounts.Account a = me(r);
            String type = words.requireWordbookType(r.require("dic_type"));
            List<Object> list = new ArrayList<>();
            for (String id : accounts.wordLogIds(a, type, "recent")) {
                boolean memorized = a.wordLogs.get(id).memorized;
                if (remembered(r, memorized)) list.add(oldWord(words.byId.get(id), null, memorized));
            }
            return obj("word_list", page(list, r));
        });
        s.on("GET", "/my/search/dic/count.json", r -> {
            Accounts.Account a = me(r);
            Map<String, Object> counts = new LinkedHashMap<>();
            for (Words.Dic d : words.dics.values()) counts.put(d.wordbook, accounts.wordLogIds(a, d.wordbook, "recent").size());
            return counts;
        });
        s.on("POST", "/my/search/delete.do", r -> {
            Accounts.Account a = me(r);
            for (String id : csv(r.require("wordid"))) a.wordLogs.remove(id);
            return obj("result", "OK");
        });
        s.on("GET", "/learning/prepare.json", r -> {
            List<Object> list = learningWords(r);
            if (list.size() < 4) return obj("result", "NOT_ENOUGH_WORD");
            return obj("result", "OK", "word_list", list);
        });
        s.on("GET", "/learning/make.json", this::makeLearning);
        s.on("POST", "/learning/sync.json", r -> {
            Accounts.Account a = me(r);
            List<String> ids = r.params("wordid"), yn = r.params("yn");
            if (ids.size() != yn.size()) throw badRequest("every 'wordid' needs its 'yn'");
            int wordbookId = r.intParam("wordbook_id", 0);
            for (int i = 0; i < ids.size(); i++) {
                boolean memorized = "Y".equalsIgnoreCase(yn.get(i));
                if (wordbookId > 0) {
                    accounts.setMemorized(a, accounts.readable(r, wordbookId), ids.get(i), memorized);
                } else if (a.wordLogs.containsKey(ids.get(i))) {
                    a.wordLogs.get(ids.get(i)).memorized = memorized;
                }
            }
            return obj("result", "OK");
        });
    }

    /**
     * The offline camera search's word data of a dictionary: a zip holding DIC.tsv, one line per
     * word of its foreign-to-Korean part (id, word, meanings joined by '|', frequency), enciphered
     * as the app's DaumUtils.decryptWordDataFile reads it: AES/CBC/PKCS5Padding under WORD_DATA_KEY,
     * the random 16-byte IV first.
     */
    private byte[] wordData(String dic) throws IOException, GeneralSecurityException {
        Words.Dic d = words.requireDic(dic);
        StringBuilder tsv = new StringBuilder();
        int frequency = 0;
        for (Words.Entry e : words.entries) {
            if (words.typeDic(e.type) == d && List.of("KUEK", "KUJK", "KOCK", "KUHH").contains(e.type)) {
                tsv.append(e.id).append('\t').append(e.headword).append('\t').append(String.join("|", e.summary))
                        .append('\t').append(++frequency).append('\n');
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry(dic + ".tsv"));
            zip.write(tsv.toString().getBytes(StandardCharsets.UTF_8));
        }
        byte[] iv = new byte[16];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(HexFormat.of().parseHex(WORD_DATA_KEY), "AES"),
                new IvParameterSpec(iv));
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        data.write(iv);
        data.write(cipher.doFinal(out.toByteArray()));
        return data.toByteArray();
    }

    /** The cookie's account; the userid the old APIs also send must be the same one. */
    private Accounts.Account me(Req r) {
        Accounts.Account a = accounts.me(r);
        String userid = r.param("userid");
        if (userid != null && !userid.isEmpty() && !userid.equals(a.userid)) {
            throw new ApiError(403, "FORBIDDEN", "다른 사용자입니다.");
        }
        return a;
    }

    private static String kind(Req r) {
        return "2".equals(r.param("type")) ? "guides" : "notices";
    }

    private static Map<String, Object> newest(List<Map<String, Object>> list) {
        Map<String, Object> best = null;
        for (Map<String, Object> n : list) {
            if (best == null || ((String) n.get("lastModified")).compareTo((String) best.get("lastModified")) > 0) best = n;
        }
        return best;
    }

    private static String dttm(String iso) {
        return LocalServer.dttm(LocalServer.parseDate(iso));
    }

    private static String dttm(long millis) {
        return LocalServer.dttm(millis);
    }

    private static String lang(String code) {
        switch (code) {
            case "ko": case "krdic": return "kr";
            case "ja": case "jpdic": return "jp";
            case "zh": case "zh-CN": case "cndic": return "cn";
            case "endic": return "en";
            default: return code;
        }
    }

    private static List<String> csv(String v) {
        List<String> list = new ArrayList<>();
        for (String s : v.split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        return list;
    }

    private static int wordbookId(Req r, String name) {
        int id = r.intParam(name, -1);
        if (id < 0) throw badRequest("'" + name + "' is required");
        return id;
    }

    /** remember_yn Y keeps memorized words only, N the others, absent all. */
    private static boolean remembered(Req r, boolean memorized) {
        String yn = r.param("remember_yn", "");
        return yn.isEmpty() || yn.equalsIgnoreCase(memorized ? "Y" : "N");
    }

    private static List<Object> page(List<Object> list, Req r) {
        int page = r.intParam("page", 1), count = r.intParam("count", list.size() == 0 ? 1 : list.size());
        if (page < 1 || count < 1) throw badRequest("'page' and 'count' must be positive");
        int from = Math.min(list.size(), (page - 1) * count);
        return list.subList(from, Math.min(list.size(), from + count));
    }

    private List<Accounts.Wordbook> themeWordbooks(Map<String, Object> t) {
        List<Accounts.Wordbook> list = new ArrayList<>();
        for (Accounts.Wordbook wb : accounts.wordbooks.values()) {
            if (wb.themeId == ((Number) t.get("id")).intValue()) list.add(wb);
        }
        return list;
    }

    private List<Object> wordbookList(List<Accounts.Wordbook> list, String userid) {
        List<Object> out = new ArrayList<>();
        for (Accounts.Wordbook wb : list) out.add(oldWordbook(wb, userid));
        return out;
    }

    private Map<String, Object> oldWordbook(Accounts.Wordbook wb, String userid) {
        String expertName = null;
        for (Map<String, Object> x : accounts.experts) if (x.get("userId").equals(wb.expert)) expertName = (String) x.get("name");
        String authority = accounts.authority(wb, userid);
        // the old API always names an authority, empty where the user has none
        return obj("wordbook_id", String.valueOf(wb.id), "authority", authority == null ? "" : authority,
                "expert_name", expertName == null ? "" : expertName, "wordbook_title", wb.title, "dic_type", wb.type,
                "word_count", wb.words.size(), "open_type", wb.owner == null ? "Y" : "N",
                "moddttm", dttm(wb.modified), "status", "Y");
    }

    /** A word as the old APIs give it (summary items joined by '|'). */
    private Map<String, Object> oldWord(Words.Entry e, String userSummary, boolean memorized) {
        Map<String, String> sound = new LinkedHashMap<>(), symbol = new LinkedHashMap<>();
        for (List<String> p : e.pron) {
            sound.putIfAbsent(p.get(0), p.get(2));
            symbol.putIfAbsent(p.get(0), p.get(1));
        }
        String firstSymbol = e.pron.isEmpty() ? "" : e.pron.get(0).get(1);
        String firstSound = e.pron.isEmpty() ? "" : e.pron.get(0).get(2);
        Words.Example x = e.examples.isEmpty() ? null : e.examples.get(0);
        Map<String, Object> hanja = e.hanja == null ? Map.of() : e.hanja;
        return obj("id", e.id, "dicid", e.type, "word", e.headword,
                "busu", hanja.getOrDefault("busu", ""),
                "summary", userSummary != null ? userSummary : String.join("|", e.summary),
                "example", x == null ? "" : x.text, "translation", x == null || x.translation == null ? "" : x.translation,
                "other_mean", "", "other_word", e.loanwords == null ? "" : String.join(",", e.loanwords),
                "symbol", firstSymbol, "symbol_us", symbol.getOrDefault("US", ""), "symbol_uk", symbol.getOrDefault("UK", ""),
                "sound", firstSound, "sound_us", sound.getOrDefault("US", ""), "sound_uk", sound.getOrDefault("UK", ""),
                "stroke_count", hanja.getOrDefault("strokes", 0), "remember_yn", memorized ? "Y" : "N");
    }

    private Object copy(Req r, boolean move) {
        Accounts.Account a = me(r);
        int fromId = wordbookId(r, "wordbook_id");
        Accounts.Wordbook from = move ? accounts.own(a, fromId) : accounts.readable(r, fromId);
        Accounts.Wordbook to = accounts.own(a, wordbookId(r, "target_wordbook_id"));
        if (from == to) throw badRequest("the source and the target are the same wordbook");
        accounts.copyWords(a, from, to, csv(r.require("wordid")), move);
        return obj("result", "OK");
    }

    private Object searchWord(Req r) {
        String word = r.require("word");
        String type = r.param("dic_type", "all");
        List<Words.Dic> filter = null;
        if (!type.equals("all")) filter = List.of(oldDic(type.equals("encam") ? "eng" : type));
        List<Words.Entry> found = words.find(filter, "WORD", word);
        if (found.isEmpty()) return obj("msg", "NO_RESULT");
        Map<String, Object> w = oldWord(found.get(0), null, false);
        Map<String, Object> hanja = found.get(0).hanja;
        return obj("msg", "HAS_RESULT", "data", obj("dic_type", w.get("dicid"), "wordid", w.get("id"),
                "word", w.get("word"), "summary", w.get("summary"), "symbol", w.get("symbol"), "sound", w.get("sound"),
                "example", w.get("example"), "translate", w.get("translation"), "pron", w.get("symbol"),
                "huneum", hanja == null ? "" : hanja.get("read")));
    }

    /** A dictionary by its name or code, or (as the web translator sends it) its wordbook type. */
    private Words.Dic oldDic(String type) {
        Words.Dic d = words.dic(type);
        if (d != null) return d;
        for (Words.Dic x : words.dics.values()) if (x.wordbook.equals(type)) return x;
        throw badRequest("unknown dictionary: " + type);
    }

    /** The words of a wordbook (or, without one, of the searched words) for learning, by filter. */
    private List<Object> learningWords(Req r) {
        Accounts.Account a = me(r);
        int wordbookId = r.intParam("wordbook_id", 0);
        int filter = r.intParam("filter", 0);
        List<Object> list = new ArrayList<>();
        if (wordbookId > 0) {
            Accounts.Wordbook wb = accounts.readable(r, wordbookId);
            for (Accounts.Word w : accounts.sorted(wb, "recent")) {
                boolean m = accounts.memorized(a.userid, wb, w.entryId);
                if (filter == 0 || (filter == 1) != m) list.add(oldWord(words.byId.get(w.entryId), w.summary, m));
            }
        } else {
            String type = words.requireWordbookType(r.require("dic_type"));
            for (String id : accounts.wordLogIds(a, type, "recent")) {
                boolean m = a.wordLogs.get(id).memorized;
                if (filter == 0 || (filter == 1) != m) list.add(oldWord(words.byId.get(id), null, m));
            }
        }
        return list;
    }

    /**
     * One page of learning words with their questions: type 1 (multiple choice) gets three other
     * words of the dictionary as wrong answers, type 2 (blank letters) one blank with three wrong
     * letters.
     */
    @SuppressWarnings("unchecked")
    private Object makeLearning(Req r) {
        int type = r.intParam("type", 0);
        List<Object> all = learningWords(r);
        List<Object> list = page(all, r);
        for (Object o : list) {
            Map<String, Object> w = (Map<String, Object>) o;
            Words.Entry e = words.byId.get((String) w.get("id"));
            List<Words.Entry> others = new ArrayList<>();
            for (Words.Entry x : words.entries) {
                if (x != e && x.type.equals(e.type) && others.size() < 3) others.add(x);
            }
            if (type == 1) {
                List<Object> wrong = new ArrayList<>();
                for (Words.Entry x : others) wrong.add(obj("summary", String.join("|", x.summary), "dicid", x.type, "word", x.headword));
                w.put("wrong_answer", wrong);
            } else if (type == 2 && e.headword.length() > 1) {
                int index = e.headword.length() / 2;
                char answer = e.headword.charAt(index);
                Set<String> letters = new LinkedHashSet<>();
                for (Words.Entry x : words.entries) {
                    for (char c : x.headword.toCharArray()) {
                        if (c != answer && c != ' ' && letters.size() < 3 && Character.UnicodeScript.of(c) == Character.UnicodeScript.of(answer)) {
                            letters.add(String.valueOf(c));
                        }
                    }
                }
                w.put("wrong_answer", List.of(obj("index", index, "letters", new ArrayList<>(letters))));
            }
        }
        return obj("result", "OK", "word_list", list, "total", all.size());
    }
}
