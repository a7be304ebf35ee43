// Stands in for material's package-private CalendarItemStyle: the colours, stroke and insets of a
// calendar item style.
package calendar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;

import com.google.android.material.R;
import com.google.android.material.resources.MaterialResources;

/**
 * Built only by create, which reads a calendar item style resource into insets, colours and stroke
 * width.
 */
public final class ItemStyle {
    public final Rect insets;
    public final ColorStateList backgroundColor;
    public final ColorStateList textColor;
    public final ColorStateList strokeColor;
    public final int strokeWidth;

    private ItemStyle(Rect insets, ColorStateList backgroundColor, ColorStateList textColor, ColorStateList strokeColor, int strokeWidth) {
        this.insets = insets;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
    }

    public static ItemStyle create(Context context, int styleResId) {
        if (styleResId == 0) {
            throw new IllegalArgumentException("Cannot create a CalendarItemStyle with a styleResId of 0");
        }
        TypedArray a = context.obtainStyledAttributes(styleResId, R.styleable.MaterialCalendarItem);
        Rect insets = new Rect(
            a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetLeft, 0),
            a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetTop, 0),
            a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetRight, 0),
            a.getDimensionPixelOffset(R.styleable.MaterialCalendarItem_android_insetBottom, 0));
        // Unlike Material's CalendarItemStyle, this stub reads no item shape appearance, so a
        // style carries no shape.
        ItemStyle style = new ItemStyle(insets,
            MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemFillColor),
            MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemTextColor),
            MaterialResources.getColorStateList(context, a, R.styleable.MaterialCalendarItem_itemStrokeColor),
            a.getDimensionPixelSize(R.styleable.MaterialCalendarItem_itemStrokeWidth, 0));
        a.recycle();
        return style;
    }
}
