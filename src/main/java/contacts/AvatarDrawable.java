/*
 * Draws a colored shape with centred bold text over it. The shape, color and text are taken from
 * an AvatarDrawableBuilder at construction. The text size is recomputed on every draw from the
 * current bounds, so the letter scales with whatever size the drawable is given.
 */
package contacts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Letter avatar: the builder's shape filled with its color, with its text centred in white.
 */
public class AvatarDrawable extends ShapeDrawable {
    private final String text;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AvatarDrawable(AvatarDrawableBuilder builder) {
        super(builder.shape);
        this.text = builder.text;
        getPaint().setColor(builder.color);
        // No intrinsic size, so an ImageView stretches the avatar to its bounds (0 x 0 is not drawn).
        setIntrinsicWidth(-1);
        setIntrinsicHeight(-1);
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT_BOLD);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // The text size is half the shorter side: bounds of 96 x 120 give a size of 48.
        textPaint.setTextSize(Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline below
        // the centre. For example, ascent -40 and descent 10 put the baseline 15 below centerY,
        // which centres the glyphs vertically.
        float baseline = bounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.centerX(), baseline, textPaint);
    }

    /** What the avatar shows: its shape, fill color and text (usually one letter). */
    public static class AvatarDrawableBuilder {
        public Shape shape = new RectShape();
        public int color = Color.GRAY;
        public String text = "";
    }
}
