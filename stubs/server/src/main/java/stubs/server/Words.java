package stubs.server;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stubs.server.Json.obj;
import static stubs.server.LocalServer.badRequest;
import static stubs.server.LocalServer.notFound;

/**
 * Part of the local stand-in for the app's servers: the dictionary data (data/words.json) and the
 * search, word, suggest and translation APIs answered from it.
 */
final class Words {
    /** The app's Dictionary constants: name, code, suggest code, wordbook dictionary code. */
    private static final String[] DICTIONARIES = {
        "ENGLISH eng eng endic", "ENGLISH_TO_ENGLISH ee ene endic", "KOREAN kor kor krdic",
        "HANJA hanja han handic", "JAPANESE jp jpn jpdic", "CHINESE ch chn cndic",
        "INDONESIAN id id iddic", "ITALIAN it it itdic", "PORTUGUESE pt pt ptdic", "DUTCH nl nl nldic",
        "SWEDISH sv sv svdic", "POLISH pl pl pldic", "ROMANIAN ro ro rodic", "CZECH cs cs csdic",
        "HUNGARIAN hu hu hudic", "ARABIC ar ar ardic", "THAI th th thdic", "VIETNAMESE vi vi vidic",
        "HINDI hi hi hidic", "TURKISH tr tr trdic", "PERSIAN fa fa fadic", "SWAHILI sw sw swdic",
        "FRENCH fr fr frdic", "RUSSIAN ru ru rudic",
    };
    private static final List<String> COLLECTIONS =
            List.of("TOTAL", "WORD", "SUMMARY", "HANJA_CHARACTER", "HANJA_BUSU", "EXAMPLE");

    static final class Dic {
        final String name, code, suggest, wordbook;

        Dic(String[] f) {
            name = f[0];
            code = f[1];
            suggest = f[2];
            wordbook = f[3];
        }
    }

    static final class Entry {
        String id, type, headword, level;
        List<String> cps, summary, forms, loanwords;
        List<List<String>> pron;
        /** Whether the data gives "pron", even an empty one; the search API sends no list without it. */
        boolean hasPron;
        Map<String, Object> variants, hanja;
        List<Example> examples = new ArrayList<>();
    }

    static final class Example {
        String id, text, translation, source, sound;
        Entry entry;
    }

    final Map<String, Dic> dics = new LinkedHashMap<>();
    final List<Entry> entries = new ArrayList<>();
    final Map<String, Entry> byId = new HashMap<>();
    final Map<String, Example> examples = new HashMap<>();
    private final Map<String, Object> cpNames;
    Accounts accounts;

    @SuppressWarnings("unchecked")
    Words() {
        for (String d : DICTIONARIES) {
            Dic dic = new Dic(d.split(" "));
            dics.put(dic.name, dic);
        }
        Map<String, Object> data = (Map<String, Object>) LocalServer.data("words.json");
        cpNames = (Map<String, Object>) data.get("cps");
        for (Object o : (List<Object>) data.get("entries")) {
            Map<String, Object> m = (Map<String, Object>) o;
            Entry e = new Entry();
            e.id = (String) m.get("id");
            e.type = (String) m.get("type");
            e.headword = (String) m.get("headword");
            e.level = (String) m.get("level");
            e.cps = (List<String>) (List<?>) m.get("cp");
            e.summary = (List<String>) (List<?>) m.get("summary");
            e.forms = strings(m.get("forms"));
            e.loanwords = (List<String>) (List<?>) m.get("loanwords");
            e.pron = (List<List<String>>) (List<?>) m.getOrDefault("pron", List.of());
            e.hasPron = m.containsKey("pron");
            e.variants = (Map<String, Object>) m.get("variants");
            e.hanja = (Map<String, Object>) m.get("hanja");
            int n = 0;
            for (Object x : (List<Object>) m.getOrDefault("examples", List.of())) {
                List<String> f = (List<String>) x;
                Example ex = new Example();
                ex.id = e.id + "-" + (++n);
                ex.text = f.get(0);
                ex.translation = f.get(1);
                ex.sound = f.size() > 2 ? f.get(2) : null;
                ex.source = cpName(e.cps.get(0));
                ex.entry = e;
                e.examples.add(ex);
                examples.put(ex.id, ex);
            }
            if (typeDic(e.type) == null || e.cps.isEmpty()) throw new IllegalStateException("bad entry " + e.id);
            entries.add(e);
            byId.put(e.id, e);
        }
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object o) {
        return o == null ? List.of() : (List<String>) o;
    }

    void routes(LocalServer s) {
        s.on("GET", "/search/word.json", this::searchWord);
        s.on("GET", "/search/dictionary.json", this::dictionariesHavingResult);
        s.on("GET", "/search/alternative-query.json", this::alternativeQueries);
        s.on("GET", "/word/today-words.json", this::todayWords);
        s.on("GET", "/word/*/wordbooks.json", r -> accounts.wordbookIdsContaining(r.userid, requireEntry(r.arg(1)).id));
        s.on("GET", "/word/*.json", this::detail);
        s.on("GET", "/app/search.json", r -> suggest(r.require("cate"), r.param("q", "")));
        s.on("GET", "/translation/detect-language.json", r -> obj("language", detect(r.require("query"))));
        s.on("GET", "/translation/translate.json", this::translate);
    }

    // ------------------------------------------------------------ lookups

    /** A Dictionary by its name, code or suggest code; null if none. */
    Dic dic(String v) {
        if (v == null) return null;
        for (Dic d : dics.values()) {
            if (d.name.equalsIgnoreCase(v) || d.code.equals(v) || d.suggest.equals(v)) return d;
        }
        return null;
    }

    Dic requireDic(String v) {
        Dic d = dic(v);
        if (d == null) throw badRequest("unknown dictionary: " + v);
        return d;
    }

    /** The Dictionary a DictionaryType (KUEK, WOEE, IDKO, ...) belongs to. */
    Dic typeDic(String type) {
        switch (type) {
            case "KUEK": case "KUKE": return dics.get("ENGLISH");
            case "WOEE": return dics.get("ENGLISH_TO_ENGLISH");
            case "KUJK": case "KUKJ": return dics.get("JAPANESE");
            case "KUHH": return dics.get("HANJA");
            case "KOCK": case "KOKC": return dics.get("CHINESE");
            case "KOKK": return dics.get("KOREAN");
            default:
                String code = type.startsWith("KO") ? type.substring(2) : type.substring(0, 2);
                return dic(code.toLowerCase(Locale.ROOT));
        }
    }

    /** A WordbookDictionaryType by its name (ENGLISH) or code (endic), as its code; null if none. */
    String wordbookType(String v) {
        if (v == null) return null;
        for (Dic d : dics.values()) {
            if (d.wordbook.equals(v) || (d.name.equalsIgnoreCase(v) && !d.name.equals("ENGLISH_TO_ENGLISH"))) {
                return d.wordbook;
            }
        }
        return null;
    }

    String requireWordbookType(String v) {
        String t = wordbookType(v);
        if (t == null) throw badRequest("unknown dictionary type: " + v);
        return t;
    }

    String wordbookTypeOf(Entry e) {
        return typeDic(e.type).wordbook;
    }

    Entry requireEntry(String id) {
        Entry e = byId.get(id);
        if (e == null) throw notFound("no such word: " + id);
        return e;
    }

    String cpName(String cp) {
        Object n = cpNames.get(cp);
        return n == null ? cp : (String) n;
    }

    static String stripTags(String s) {
        return s.replaceAll("<[^>]*>", "");
    }

    static String lower(String s) {
        return s.toLowerCase(Locale.ROOT).trim();
    }

    // ------------------------------------------------------------ search

    /** Entries matching query in the collection, best first; dictionaries null means all. */
    List<Entry> find(List<Dic> dictionaries, String collection, String query) {
        String q = lower(query);
        Map<Entry, Integer> rank = new LinkedHashMap<>();
        if (q.isEmpty()) return List.of();
        for (Entry e : entries) {
            if (dictionaries != null && !dictionaries.contains(typeDic(e.type))) continue;
            int r = rank(e, collection, q);
            if (r >= 0) rank.put(e, r);
        }
        List<Entry> found = new ArrayList<>(rank.keySet());
        found.sort(Comparator.comparing(rank::get));
        return found;
    }

    private int rank(Entry e, String collection, String q) {
        switch (collection) {
            case "WORD": {
                String h = lower(e.headword);
                if (h.equals(q)) return 0;
                for (String f : otherForms(e)) if (lower(f).equals(q)) return 1;
                if (h.startsWith(q)) return 2;
                for (String f : otherForms(e)) if (lower(f).startsWith(q)) return 3;
                return -1;
            }
            case "SUMMARY":
                for (String s : e.summary) if (lower(stripTags(s)).equals(q)) return 10;
                for (String s : e.summary) if (lower(stripTags(s)).contains(q)) return 11;
                return -1;
            case "HANJA_CHARACTER":
                if (e.hanja == null) return -1;
                if (lower(e.headword).equals(q)) return 0;
                return ((String) e.hanja.get("read")).contains(q) ? 1 : -1;
            case "HANJA_BUSU":
                if (e.hanja == null) return -1;
                if (q.equals(e.hanja.get("busu"))) return 0;
                return ((String) e.hanja.get("busuName")).contains(q) ? 1 : -1;
            case "EXAMPLE":
                for (Example x : e.examples) {
                    if (lower(x.text).contains(q) || (x.translation != null && lower(x.translation).contains(q))) return 0;
                }
                return -1;
            default: { // TOTAL
                int w = rank(e, "WORD", q);
                return w >= 0 ? w : rank(e, "SUMMARY", q);
            }
        }
    }

    /** Readings, original words and inflected forms a word is also found by. */
    private List<String> otherForms(Entry e) {
        List<String> forms = new ArrayList<>(e.forms);
        if (e.loanwords != null) forms.addAll(e.loanwords);
        if (e.variants != null) {
            for (Object v : e.variants.values()) forms.addAll(strings(v));
        }
        return forms;
    }

    private Object searchWord(LocalServer.Req r) {
        String query = r.require("query");
        String collection = r.param("collection", "WORD").toUpperCase(Locale.ROOT);
        if (!COLLECTIONS.contains(collection)) throw badRequest("unknown collection: " + collection);
        Dic single = r.param("dic") == null ? null : requireDic(r.param("dic"));
        List<Dic> filter = null;
        if (single != null) {
            filter = List.of(single);
        } else if (!r.params("dics").isEmpty()) {
            filter = new ArrayList<>();
            for (String d : r.params("dics")) filter.add(requireDic(d));
        }
        int count = r.intParam("count", 20);
        if (count < 1) throw badRequest("'count' must be positive");
        List<Entry> found = find(filter, collection, query);
        boolean segment = false;
        String[] tokens = query.trim().split("\\s+");
        if (found.isEmpty() && tokens.length > 1) {
            // No match for the whole query: the longest leading segment that has one
            for (int n = tokens.length - 1; n > 0 && found.isEmpty(); n--) {
                found = find(filter, collection, String.join(" ", List.of(tokens).subList(0, n)));
            }
            segment = !found.isEmpty();
        }
        List<Object> words = new ArrayList<>();
        for (Entry e : found.subList(0, Math.min(count, found.size()))) {
            words.add(searchWordData(e, query, r.userid));
        }
        String dictionary = single != null ? single.name
                : filter != null && filter.size() == 1 ? filter.get(0).name
                : found.isEmpty() ? null : typeDic(found.get(0).type).name;
        return obj("dictionary", dictionary, "query", query, "totalCount", found.size(),
                "words", found.isEmpty() ? null : words, "segmentMatching", segment,
                "alternativeQueries", null);
    }

    Map<String, Object> searchWordData(Entry e, String query, String userid) {
        String q = lower(query);
        boolean exact = lower(e.headword).equals(q);
        Map<String, Object> hanja = e.hanja == null ? Map.of() : e.hanja;
        return obj(
                "docid", e.id,
                "headword", e.headword,
                "dictionaryType", e.type,
                "cpType", e.cps.get(0),
                "superiorNumber", null,
                "cleanWordId", e.id,
                "strokeCount", hanja.get("strokes"),
                "busu", hanja.get("busu"),
                "busuName", hanja.get("busuName"),
                "busuStrokeCount", hanja.get("busuStrokes"),
                "matchInfo", obj("headword", exact, "summary", rank(e, "SUMMARY", q) >= 0),
                "summary", e.summary,
                "pronunciations", e.hasPron ? pronunciations(e) : null,
                "loanwords", e.loanwords,
                "exactMatchFields", exact ? List.of("headword") : null,
                "cleanword", true,
                "cleanwordSummary", e.summary,
                "hanjaRead", hanja.get("read"),
                "level", e.level,
                "variants", e.variants,
                "isSavedInWordbook", userid == null ? null : !accounts.wordbookIdsContaining(userid, e.id).isEmpty());
    }

    List<Object> pronunciations(Entry e) {
        List<Object> list = new ArrayList<>();
        for (List<String> p : e.pron) list.add(obj("type", p.get(0), "symbol", p.get(1), "url", p.get(2)));
        return list;
    }

    private Object dictionariesHavingResult(LocalServer.Req r) {
        String query = r.require("query");
        List<String> names = new ArrayList<>();
        for (Dic d : dics.values()) {
            if (!find(List.of(d), "WORD", query).isEmpty()) names.add(d.name);
        }
        return names;
    }

    /** Headwords of the dictionary a spelling or two away from the query, nearest first. */
    private Object alternativeQueries(LocalServer.Req r) {
        Dic d = requireDic(r.require("dic"));
        String q = lower(r.require("query"));
        int limit = q.length() <= 3 ? 1 : 2;
        Map<String, Integer> near = new LinkedHashMap<>();
        for (Entry e : entries) {
            if (typeDic(e.type) != d) continue;
            int dist = distance(q, lower(e.headword));
            if (dist > 0 && dist <= limit) near.putIfAbsent(e.headword, dist);
        }
        List<String> list = new ArrayList<>(near.keySet());
        list.sort(Comparator.comparing(near::get));
        return list.subList(0, Math.min(3, list.size()));
    }

    private static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int[] cur = new int[b.length() + 1];
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                int cost = a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1;
                cur[j] = Math.min(Math.min(cur[j - 1] + 1, prev[j] + 1), prev[j - 1] + cost);
            }
            prev = cur;
        }
        return prev[b.length()];
    }

    /** Up to five words of the dictionary, a different set each day. */
    private Object todayWords(LocalServer.Req r) {
        Dic d = requireDic(r.require("dic"));
        List<Entry> pool = new ArrayList<>();
        for (Entry e : entries) if (typeDic(e.type) == d) pool.add(e);
        List<Object> list = new ArrayList<>();
        int day = LocalDate.now(ZoneId.of("Asia/Seoul")).getDayOfYear();
        for (int i = 0; i < Math.min(5, pool.size()); i++) {
            Entry e = pool.get((day * 3 + i) % pool.size());
            list.add(obj("headword", e.headword, "summary", e.summary));
        }
        return obj("entries", list);
    }

    private Object detail(LocalServer.Req r) {
        Entry e = requireEntry(r.arg(1));
        String cp = r.param("cpType", e.cps.get(0));
        if (!e.cps.contains(cp)) throw notFound(e.id + " is not in " + cp);
        Map<String, Object> hanja = e.hanja == null ? Map.of() : e.hanja;
        String read = (String) hanja.get("read");
        int space = read == null ? -1 : read.lastIndexOf(' ');
        Entry other = null;
        for (Entry o : entries) {
            if (o != e && !o.type.equals(e.type) && lower(o.headword).equals(lower(e.headword))) {
                other = o;
                break;
            }
        }
        List<Object> pron = new ArrayList<>(pronunciations(e));
        Map<String, Object> wordInfo = obj(
                "headword", e.headword, "cpType", cp,
                "originalWord", e.loanwords == null ? null : String.join("·", e.loanwords),
                "struct", null, "koreanRead", null, "variant", null,
                "hanjaSoundRead", space < 0 ? null : read.substring(space + 1),
                "hanjaMeaningRead", space < 0 ? null : read.substring(0, space),
                "hanjaRead", read, "otherRead", null, "complexForm", null, "differentForm", null,
                "otherPronunciation", null, "pronunciations", pron, "subPronunciations", null);
        Map<String, Object> entry = obj(
                "id", e.id, "dictionaryType", e.type, "headword", e.headword, "summary", e.summary,
                "wordInfo", wordInfo, "level", e.level, "cpTypes", cpTypes(e),
                "hasExampleSentences", !e.examples.isEmpty(),
                "wordbookDictionaryType", wordbookTypeOf(e),
                "otherEntry", other == null ? null : obj("id", other.id, "dictionaryType", other.type, "cpTypes", cpTypes(other)));
        return obj("entry", entry, "wordbookIdsContainingWord", accounts.wordbookIdsContaining(r.userid, e.id));
    }

    private List<Object> cpTypes(Entry e) {
        List<Object> list = new ArrayList<>();
        for (String cp : e.cps) list.add(obj("code", cp, "name", cpName(cp)));
        return list;
    }

    /** The entry as a wordbook or word log shows it (WordbookWordEntryData). */
    Map<String, Object> wordbookEntry(Entry e) {
        Map<String, Object> hanja = e.hanja == null ? Map.of() : e.hanja;
        Object strokes = hanja.get("strokes");
        return obj("id", e.id, "dictionaryType", e.type, "headword", e.headword, "summary", e.summary,
                "wordInfo", obj("headword", e.headword, "cpType", e.cps.get(0), "hanjaRead", hanja.get("read"),
                        "pronunciations", pronunciations(e),
                        "hanjaStrokeCount", strokes == null ? null : String.valueOf(strokes),
                        "hanjaBusu", hanja.get("busu")));
    }

    // ------------------------------------------------------------ suggest

    /**
     * Suggestions by prefix as "DICTIONARYTYPE|word|summary" (items), and words whose meaning
     * holds the query (r_items). category "lan" means every dictionary.
     */
    Object suggest(String category, String q) {
        List<Dic> filter = null;
        if (!category.equals("lan")) {
            Dic d = null;
            for (Dic x : dics.values()) if (x.suggest.equals(category)) d = x;
            if (d == null) throw badRequest("unknown category: " + category);
            filter = List.of(d);
        }
        List<String> items = new ArrayList<>();
        List<String> rItems = new ArrayList<>();
        if (!lower(q).isEmpty()) {
            for (Entry e : find(filter, "WORD", q)) if (items.size() < 10) items.add(suggestItem(e));
            for (Entry e : find(filter, "SUMMARY", q)) if (rItems.size() < 10) rItems.add(suggestItem(e));
        }
        return obj("q", q, "rq", null, "items", items, "r_items", rItems);
    }

    private String suggestItem(Entry e) {
        List<String> s = new ArrayList<>();
        for (String x : e.summary) s.add(stripTags(x).replace("|", " "));
        return e.type + "|" + e.headword + "|" + String.join(", ", s);
    }

    // ------------------------------------------------------------ translation

    /** The TranslateLanguage code of a Dictionary. */
    private static String lang(Dic d) {
        switch (d.code) {
            case "eng": case "ee": return "en";
            case "kor": return "kr";
            case "ch": case "hanja": return "cn";
            default: return d.code;
        }
    }

    /** The language of the headwords and of the meanings of a DictionaryType. */
    private String[] typeLangs(String type) {
        String other = lang(typeDic(type));
        switch (type) {
            case "KUKE": case "KUKJ": case "KOKC": return new String[]{"kr", other};
            case "KOKK": return new String[]{"kr", "kr"};
            case "WOEE": return new String[]{"en", "en"};
            case "KUEK": case "KUJK": case "KOCK": case "KUHH": return new String[]{other, "kr"};
            default: return type.startsWith("KO") ? new String[]{"kr", other} : new String[]{other, "kr"};
        }
    }

    /** The TranslateLanguage code of a text by its script; "" when none is known. */
    static String detect(String text) {
        boolean han = false;
        for (int i = 0; i < text.length(); i++) {
            Character.UnicodeScript s = Character.UnicodeScript.of(text.charAt(i));
            switch (s) {
                case HANGUL: return "kr";
                case HIRAGANA: case KATAKANA: return "jp";
                case THAI: return "th";
                case ARABIC: return "ar";
                case CYRILLIC: return "ru";
                case DEVANAGARI: return "hi";
                case BENGALI: return "bn";
                case HAN: han = true; break;
                default:
            }
        }
        if (han) return "cn";
        return text.matches(".*[A-Za-z].*") ? "en" : "";
    }

    private Object translate(LocalServer.Req r) {
        String target = r.require("language");
        String query = r.require("query");
        String source = detect(query);
        return obj("sourceLanguage", source, "targetLanguage", target, "query", query, "input", query,
                "output", translateText(query, source, target));
    }

    /** A plain stand-in for translation: word by word from the dictionary data, unknown words kept. */
    String translateText(String query, String source, String target) {
        List<String> known = List.of("en", "kr", "jp", "cn", "vi", "id", "pt", "ar", "ru", "th", "it", "bn", "hi",
                "nl", "de", "tr", "fr", "ms", "es");
        if (!known.contains(target)) throw badRequest("unknown language: " + target);
        if (!known.contains(source)) throw badRequest("the language of the query is unknown");
        if (source.equals(target)) return query;
        StringBuilder out = new StringBuilder();
        for (String token : query.trim().split("\\s+")) {
            if (out.length() > 0) out.append(' ');
            String word = token.replaceAll("[\\p{Punct}。、！？]+$", "");
            String t = translateWord(word, source, target);
            out.append(t == null ? token : t + token.substring(word.length()));
        }
        return out.toString();
    }

    private String translateWord(String word, String source, String target) {
        String w = lower(word);
        for (Entry e : entries) {
            String[] l = typeLangs(e.type);
            if (l[0].equals(source) && l[1].equals(target) && lower(e.headword).equals(w)) {
                return firstMeaning(e);
            }
        }
        for (Entry e : entries) {
            String[] l = typeLangs(e.type);
            if (!l[0].equals(target) || !l[1].equals(source)) continue;
            for (String s : e.summary) {
                for (String part : stripTags(s).split("[,;]")) {
                    if (lower(part).equals(w)) return e.headword;
                }
            }
        }
        return null;
    }

    private static String firstMeaning(Entry e) {
        return stripTags(e.summary.get(0)).replaceAll("\\(.*?\\)", "").split("[,;]")[0].trim();
    }

}
