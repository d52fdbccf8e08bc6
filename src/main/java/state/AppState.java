package state;

/**
 * Process-wide flags shared between screens.
 */
public final class AppState {
    /** True while a full-screen ad is on screen. */
    public static boolean adShowing;
    /** Set when Search details is opened from call history, so that search is not stored again. */
    public static boolean fromCallHistory;
}
