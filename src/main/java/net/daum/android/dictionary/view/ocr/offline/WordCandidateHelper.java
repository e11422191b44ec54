package net.daum.android.dictionary.view.ocr.offline;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.daum.android.dictionary.Constants;

public class WordCandidateHelper {
    /**
     * The greedy (.*) leaves the shortest possible ending in group 2, so the suffix is always the
     * one at the very end.
     */
    private static final Pattern inflectionPattern = Pattern.compile("(.*)(s|ing|ed)$");
    private static final Pattern chagedEinflectionPattern = Pattern.compile("(.*)(es|ed)$");
    private static final Pattern chagedYInflectionPattern = Pattern.compile("(.*)(ies|ied)$");
    private static final Pattern wordPattern = Pattern.compile("^(I)(.*)$");

    /**
     * The word is lowercased before the inflection patterns run; the candidate list holds no duplicate
     * checks.
     */
    public static List<String> getList(Constants.DicType dicType, String originalWord) {
        String word = originalWord.toLowerCase();
        List<String> candidateList = new LinkedList<String>();
        candidateList.addAll(getOriginalCandidates(dicType, word));
        if(dicType == Constants.DicType.ENG) {
            String convert = convertLI(originalWord);
            if(convert!=null) candidateList.add(convert.toLowerCase());
        }
        return candidateList;
    }

    public static List<String> getOriginalCandidates(Constants.DicType dicType, String word) {
        List<String> originalList = new LinkedList<String>();
        // Only ENG produces candidates; any other type returns an empty list.
        switch(dicType) {
            case ENG:
                originalList = getEnglishCandidates(word);
            break;
        }
        return originalList;
    }

    /**
     * Each of the three patterns can add one candidate. Example: "liked" gives "like" from the
     * ed/e rule and "lik" from the plain rule; "studies" gives "study", "studi" and "studie".
     */
    public static List<String> getEnglishCandidates(String word) {
        List<String> originalList = new LinkedList<String>();
        Matcher matcher = chagedYInflectionPattern.matcher(word);
        if(matcher.find()) {
            originalList.add(matcher.group(1).toLowerCase()+"y");
        }
        matcher = chagedEinflectionPattern.matcher(word);
        if(matcher.find()) {
            if ("ed".equals(matcher.group(2))) {
                originalList.add(matcher.group(1)+"e");
            } else {
                originalList.add(matcher.group(1));
            }
        }
        matcher = inflectionPattern.matcher(word);
        if(matcher.find()) {
            originalList.add(matcher.group(1).toLowerCase());
        }
        return originalList;
    }

    // Candidate where a leading "I" is read as "l"
    private static String convertLI(String word) {
        Matcher m = wordPattern.matcher(word);
        String re = null;
        if(m.find()) {
            StringBuilder sb = new StringBuilder(word.length());
            // The pattern matches the whole word, so replaceFirst yields just "l" and group 2 adds
            // the rest. Example: "Iook" becomes "l" plus "ook", giving "look".
            sb.append(m.replaceFirst("l"));
            sb.append(m.group(2));
            re = sb.toString();
        }
        return re;
    }

}
