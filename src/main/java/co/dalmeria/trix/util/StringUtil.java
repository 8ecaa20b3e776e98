package co.dalmeria.trix.util;

import java.security.SecureRandom;

public final class StringUtil {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int SNIPPET_LENGTH = 100;

    private StringUtil() {
    }

    /**
     * spec picks the characters: 'a' lower-case letters, 'A' upper-case letters, '#' digits.
     */
    public static String generateRandomString(int length, String spec) {
        StringBuilder chars = new StringBuilder();
        if (spec.indexOf('a') >= 0) {
            chars.append("abcdefghijklmnopqrstuvwxyz");
        }
        if (spec.indexOf('A') >= 0) {
            chars.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ");
        }
        if (spec.indexOf('#') >= 0) {
            chars.append("0123456789");
        }
        StringBuilder result = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            result.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return result.toString();
    }

    /**
     * The text without HTML tags and repeated white space, cut at a word to at most 100
     * characters plus "...".
     */
    public static String simpleSnippet(String html) {
        if (html == null) {
            return null;
        }
        String text = html.replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        if (text.length() <= SNIPPET_LENGTH) {
            return text;
        }
        int end = text.lastIndexOf(' ', SNIPPET_LENGTH);
        return text.substring(0, end > 0 ? end : SNIPPET_LENGTH) + "...";
    }
}
