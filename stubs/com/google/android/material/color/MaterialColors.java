// Stand-in for MaterialColors (com.google.android.material.color): reads a color attribute from the theme.
package com.google.android.material.color;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

public final class MaterialColors {
    /** The color the context's theme gives attr, or defaultColor when the theme does not set one. */
    public static int getColor(Context context, int attr, int defaultColor) {
        TypedValue value = MaterialAttributes.resolve(context, attr);
        if (value == null) {
            return defaultColor;
        }
        if (value.resourceId != 0) {
            return context.getColorStateList(value.resourceId).getDefaultColor();
        }
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return value.data;
        }
        return defaultColor;
    }
}
