// Stand-in for com.github.mmin18:realtimeblurview, which no registry serves: a plain view that
// blurs nothing; the layouts only place it behind their content.
package com.github.mmin18.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {
    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
