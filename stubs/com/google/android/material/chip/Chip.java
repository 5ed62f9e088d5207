// Stand-in for Material's chip (the served one lacks the members the chip/ helpers call): a check box
// drawn on a ChipContentDrawable that attaches the chip/ helpers as its own.
package com.google.android.material.chip;

import chip.ChipAccessibilityHelper;
import chip.ChipContentDrawable;
import chip.ChipFontCallback;
import chip.ChipOnCheckedChangeListener;
import chip.ChipOutlineProvider;

import android.content.Context;
import android.graphics.Rect;
import android.widget.CheckBox;

import androidx.core.view.ViewCompat;

public class Chip extends CheckBox {
    // The bounds of a virtual view that is not shown.
    public static final Rect P = new Rect();

    public ChipContentDrawable x = new ChipContentDrawable();
    public OnClickListener A;
    public OnCheckedChangeListener B;
    public CharSequence closeIconContentDescription;
    public final ChipFontCallback fontCallback = new ChipFontCallback(this, 0);

    public Chip(Context context) {
        super(context);
        setBackground(x);
        setOutlineProvider(new ChipOutlineProvider(this));
        super.setOnCheckedChangeListener(new ChipOnCheckedChangeListener(this));
        ViewCompat.setAccessibilityDelegate(this, new ChipAccessibilityHelper(this, this));
    }

    public boolean c() {
        return x != null && x.closeIconVisible;
    }

    // The close icon fills a square at the chip's end.
    public static Rect a(Chip chip) {
        return new Rect(chip.getWidth() - chip.getHeight(), 0, chip.getWidth(), chip.getHeight());
    }

    public CharSequence getCloseIconContentDescription() {
        return closeIconContentDescription;
    }

    @Override
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        B = listener;
    }
}
