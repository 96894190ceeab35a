/*
 * Adds nothing to SmoothScrollLayout; the two-argument constructor lets layouts inflate it from
 * XML.
 */
package com.selvotra.welfare.view;

import android.content.Context;
import android.util.AttributeSet;

/** The CDKEY tab's exchange ticker. */
public class CdkSmoothScrollLayout extends SmoothScrollLayout {
    public CdkSmoothScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
