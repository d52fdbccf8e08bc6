package ui.elevation;

import android.content.Context;
import android.util.TypedValue;

import com.fensavan.callerid.name.location.R;
import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public final class ElevationOverlayProvider {

    /**
     * 5.1000000000000005 rounds to 5.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005);
    public final int surfaceColor;
    public final int overlayColor;
    public final int accentColor;
    public final boolean enabled;
    public final float density;

    public ElevationOverlayProvider(Context context) {
        boolean clipToPadding = false;
        TypedValue value = MaterialAttributes.resolve(context, R.attr.elevationOverlayEnabled);
        // TypedValue type 18 is TYPE_INT_BOOLEAN. A missing attribute, another type or zero data
        // leaves the overlay disabled.
        if (value != null && value.type == 18 && value.data != 0) {
            clipToPadding = true;
        }

        // Color attributes missing from the theme default to 0.
        int _overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        int _accentColor = MaterialColors.getColor(context, R.attr.elevationOverlayAccentColor, 0);
        int _surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        // Density is read once here and not refreshed afterwards.
        float _density = context.getResources().getDisplayMetrics().density;
        this.enabled = clipToPadding;
        this.overlayColor = _overlayColor;
        this.accentColor = _accentColor;
        this.surfaceColor = _surfaceColor;
        this.density = _density;
    }
}
