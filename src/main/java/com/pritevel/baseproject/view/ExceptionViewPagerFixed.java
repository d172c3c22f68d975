/*
 * A ViewPager whose two touch entry points catch IllegalArgumentException from the parent's
 * handling and report the event as not handled.
 */
package com.pritevel.baseproject.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that drops the "pointerIndex out of range" touch errors instead of crashing.
 */
public class ExceptionViewPagerFixed extends ViewPager {
    public ExceptionViewPagerFixed(Context context) {
        super(context);
    }

    public ExceptionViewPagerFixed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false means the pager did not consume this event, and the gesture goes on with the
            // next event.
            return false;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // false here lets the event pass on to the children instead of being intercepted.
            return false;
        }
    }
}
