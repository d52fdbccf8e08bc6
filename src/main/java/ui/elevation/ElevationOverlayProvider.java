/*
 * Reads elevation-overlay theme settings once from a Context: whether the overlay is enabled, the
 * overlay, accent and surface colours, and the screen density. The values are stored in final
 * fields, so a later theme change needs a new instance.
 */
package ui.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.fensavan.callerid.name.location.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {

    /**
     * Math.round(5.1000000000000005) is 5, so this constant holds 5.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005);
    public final int surfaceColor;
    public final int overlayColor;
    public final int accentColor;
    public final boolean enabled;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        boolean overlayEnabled = false;
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // A missing attribute, another type or zero data leaves the overlay disabled.
        if (value != null && value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0) {
            overlayEnabled = true;
        }

        // Each colour falls back to 0 when the theme does not define its attribute.
        int overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is the display's scale factor for converting dp to pixels, for example 2.0 on a
        // screen with twice the baseline pixel density.
        float density = context.getResources().getDisplayMetrics().density;
        this.enabled = overlayEnabled;
        this.overlayColor = overlayColor;
        this.accentColor = accentColor;
        this.surfaceColor = surfaceColor;
        this.density = density;
    }
}
