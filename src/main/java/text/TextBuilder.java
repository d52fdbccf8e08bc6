/*
 * of and start are identical, each returning a new builder that the caller owns and may change.
 */
package text;

/**
 * Starts a StringBuilder with the given text.
 */
public final class TextBuilder {

    public static StringBuilder of(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }
}
