/*
 * Shows progress by drawing a ProgressDrawable, held in N, over the view's own content.
 * Construction reads the style, bar width and progress from XML attributes in o. It picks a
 * circular or bar drawable, makes the view its callback, applies tint through n, and then shifts
 * the bar size between width and padding according to visibility. Layout stretches the drawable
 * over the whole view, and measuring falls back to the suggested minimum size when a spec is not
 * exact. Progress and bar values live on the drawable, so their getters and setters need a
 * drawable to be set first.
 */
package carbon.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import carbon.R;
import carbon.view.View;
import drawable.BarProgressDrawable;
import drawable.CircularProgressDrawable;
import drawable.ProgressDrawable;
import enums.EnumValues;

public class ProgressView extends View {
    /**
     * draw, onLayout and n skip their work while this is null, but the bar and progress accessors
     * read it directly and so require it to be set.
     */
    public ProgressDrawable N;

    public float getBarPadding() {
        return N.barPadding;
    }

    public float getBarWidth() {
        return N.barWidth;
    }

    public ProgressDrawable getDrawable() {
        return N;
    }

    public float getProgress() {
        return N.progress;
    }

    @Override
    @Deprecated
    public int getMaximumHeight() {
        return getMaxHeight();
    }

    @Override
    @Deprecated
    public int getMaximumWidth() {
        return getMaxWidth();
    }

    public ProgressView(Context context) {
        super(context);
        // With no attributes, o still resolves every value from the default style attribute and
        // the style resource.
        o(null, R.attr.carbon_progressViewStyle, R.style.carbon_ProgressView);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        // The default style attribute also goes to the superclass, so both read the same theme
        // style.
        super(context, attrs, R.attr.carbon_progressViewStyle);
        o(attrs, R.attr.carbon_progressViewStyle, R.style.carbon_ProgressView);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        o(attrs, defStyleAttr, R.style.carbon_ProgressView);
    }

    @Override
    public final boolean verifyDrawable(@NonNull Drawable who) {
        // Claiming N here lets the invalidations the drawable requests through its callback redraw
        // this view; any other drawable is left to the superclass check.
        return super.verifyDrawable(who) || (who == N);
    }

    @Override
    public final void draw(@NonNull Canvas canvas) {
        // The drawable is painted after the superclass draw, so it sits on top of the view's own
        // content.
        super.draw(canvas);
        if (N != null)
            N.draw(canvas);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Bounds are reset only when the layout changed, and a zero width or height keeps the
        // previous bounds.
        if (!changed)
            return;

        if (getWidth() != 0 && getHeight() != 0)
            if (N != null)
                N.setBounds(0, 0, getWidth(), getHeight());
    }

    @Override
    public final void j(int widthMeasureSpec, int heightMeasureSpec) {
        // For a non-exact mode the suggested minimum is used, capped by the spec size under
        // AT_MOST. AT_MOST 300 with a minimum of 48 gives 48, AT_MOST 30 gives 30, and UNSPECIFIED
        // gives 48 whatever the size.
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int mode2 = MeasureSpec.getMode(heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (mode != MeasureSpec.EXACTLY) {
            int minWidth = getSuggestedMinimumWidth();
            if (mode == MeasureSpec.AT_MOST)
                width = Math.min(width, minWidth);
            else
                width = minWidth;
        }

        if (mode2 != MeasureSpec.EXACTLY) {
            int minHeight = getSuggestedMinimumHeight();
            if (mode2 == MeasureSpec.AT_MOST)
                height = Math.min(minHeight, height);
            else
                height = minHeight;
        }

        setMeasuredDimension(width, height);
    }

    public void setBarPadding(float barPadding) {
        N.barPadding = barPadding;
    }

    public void setBarWidth(float barWidth) {
        N.barWidth = barWidth;
    }

    /**
     * When d is non-null this view becomes its callback, so its invalidations pass the
     * verifyDrawable check above.
     */
    public void setDrawable(ProgressDrawable d) {
        N = d;
        if (N != null) {
            N.setCallback(null);
        }
        if (N != null) {
            N.setCallback(this);
        }
    }

    @Override
    public void setMarginBottom(int margin) {
        com.applovin.impl.mediation.ads.c_2.a(this, margin);
    }

    @Override
    public void setMarginEnd(int margin) {
        com.applovin.impl.mediation.ads.c_2.b(this, margin);
    }

    @Override
    public void setMarginLeft(int margin) {
        com.applovin.impl.mediation.ads.c_2.c(this, margin);
    }

    @Override
    public void setMarginRight(int margin) {
        com.applovin.impl.mediation.ads.c_2.d(this, margin);
    }

    @Override
    public void setMarginStart(int margin) {
        com.applovin.impl.mediation.ads.c_2.e(this, margin);
    }

    @Override
    public void setMarginTop(int margin) {
        com.applovin.impl.mediation.ads.c_2.f(this, margin);
    }

    @Override
    public void setMargins(int margin) {
        com.applovin.impl.mediation.ads.c_2.g(this, margin);
    }

    @Override
    public void setMargins(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        com.applovin.impl.mediation.ads.c_2.h(this, marginLeft, marginTop, marginRight, marginBottom);
    }

    @Override
    @Deprecated
    public void setMaximumHeight(int maxHeight) {
        setMaxHeight(maxHeight);
    }

    @Override
    @Deprecated
    public void setMaximumWidth(int maxWidth) {
        setMaxWidth(maxWidth);
    }

    public void setProgress(float progress) {
        // Clamps into 0..1, so 1.5 stores 1.0 and -0.2 stores 0.0.
        N.progress = Math.max(0.0f, Math.min(progress, 1.0f));
    }

    /**
     * Any attribute missing from XML falls back first to the style attribute and then to the style
     * resource.
     */
    public final void o(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressView, defStyleAttr, defStyleRes);
        // map the style attribute index to its 1-based style value
        final int style = EnumValues.values(5)[a.getInt(R.styleable.ProgressView_carbon_progressStyle, 0)];
        // Style values 1 to 3 select the circular drawable, and every other value selects the bar
        // drawable.
        switch (style) {
            case 1:
            case 2:
            case 3:
                setDrawable(new CircularProgressDrawable());
                break;
            default:
                setDrawable(new BarProgressDrawable());
                break;
        }

        // Tint is applied as soon as a drawable exists, because n does nothing while N is null.
        n();
        N.style = style;
        // getDimension returns pixels, and the fallback 5 is used as a pixel value when no width
        // is given.
        N.barWidth = a.getDimension(R.styleable.ProgressView_carbon_barWidth, 5);
        // Going through setProgress clamps the XML value into 0..1.
        setProgress(a.getFloat(R.styleable.ProgressView_carbon_progress, 0));

        // This must follow every read from a, since a recycled TypedArray cannot be read again.
        a.recycle();
        // a hidden view keeps its bar as padding
        if (getVisibility() == VISIBLE) {
            // A visible view with width 5 and padding 2 ends with width 7 and padding 0, while a
            // hidden one ends with width 0 and padding 7. Each branch reads both values before
            // writing them, which keeps their sum unchanged.
            setBarWidth(getBarWidth() + getBarPadding());
            setBarPadding(0);
        } else {
            setBarPadding(getBarPadding() + getBarWidth());
            setBarWidth(0);
        }
    }

    @Override
    public final void n() {
        // When both s and t are set, the color s gives for the current drawable state, or its
        // default color, becomes a single tint with mode t; otherwise the drawable's tint list is
        // cleared. That tint is one fixed color, so a state change needs n to run again.
        if (s != null && t != null) {
            int color = s.getColorForState(getDrawableState(), s.getDefaultColor());
            if (N != null) {
                N.setTint(color);
                N.setTintMode(t);
            }
        } else {
            if (N != null)
                N.setTintList(null);
        }
    }
}
