/*
 * Keeps a final reference to the input view and does nothing with it itself.
 */
package ui;

import android.widget.TextView;

/**
 * Holds a text input so a clear button (ContactClickListener, modes 2 and up) can empty it.
 */
public class InputHolder {
    public final TextView input;

    public InputHolder(TextView input) {
        this.input = input;
    }
}
