/*
 * Holds reflective handles to TextView's private cursor fields, resolved once when the class
 * loads, plus a helper that hides the soft keyboard for an Activity. The static block sets the
 * three Field statics together or not at all, so a null check on any one of them covers the
 * others.
 */
package com.fensavan.callerid.name.location.appData.NumberLocator.countrypicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.lang.reflect.Field;

public final class TextCursorHelper {
    public static Context context;
    public static Dialog dialog;
    public static Field cursorDrawableResField;
    public static Field editorField;
    public static Field cursorDrawableField;

    // Looks up TextView's cursor fields by reflection; all stay null if any lookup fails.
    static {
        Field editor = null;
        Field cursorDrawable = null;
        Field cursorDrawableRes = null;
        boolean failed = false;


            try {
                cursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
                cursorDrawableRes.setAccessible(true);

                editor = TextView.class.getDeclaredField("mEditor");
                editor.setAccessible(true);
                // mCursorDrawable is looked up on the declared type of mEditor, the editor class,
                // not on TextView itself.
                cursorDrawable = editor.getType().getDeclaredField("mCursorDrawable");
failed = false;

                cursorDrawable.setAccessible(true);
            } catch (Exception ignored) {
                failed = true;
            }


        // Some locals may already hold fields when a later lookup throws; this branch discards
        // them so a partial result is never published.
        if (failed) {
            editorField = null;
            cursorDrawableField = null;
            cursorDrawableResField = null;
        } else {
        editorField = editor;
        cursorDrawableField = cursorDrawable;
        cursorDrawableResField = cursorDrawableRes;
        }
    }
    public static void hideKeyboard(Context context) {
        Activity activity;
        // Only an Activity has a current focus and a window; any other context returns without
        // hiding anything.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = activity.getCurrentFocus();
        // With no focused view a fresh View is created so getWindowToken has a receiver instead of
        // throwing.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
}
