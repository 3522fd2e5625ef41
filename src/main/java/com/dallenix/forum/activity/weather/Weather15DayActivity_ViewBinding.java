/*
 * Binds Weather15DayActivity's forecast view and later releases it. The single-argument
 * constructor searches the activity window's decor view. The two-argument constructor throws if
 * R.id.weather15DayView is missing or is not a Weather15DayView. unbind nulls both the stored
 * target and the activity's field, and a second call throws.
 */
package com.dallenix.forum.activity.weather;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dallenix.forum.R;
import com.qianfanyun.base.wedgit.WeatherView.Weather15DayView;

public class Weather15DayActivity_ViewBinding implements Unbinder {
    public Weather15DayActivity target;

    @UiThread
    public Weather15DayActivity_ViewBinding(Weather15DayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Weather15DayActivity_ViewBinding(Weather15DayActivity target, View source) {
        this.target = target;

        target.weather15DayView = Utils.findRequiredViewAsType(source, R.id.weather15DayView, "field 'weather15DayView'", Weather15DayView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Weather15DayActivity target = this.target;
        // A null target means unbind already ran, so repeated unbinding fails loudly.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.weather15DayView = null;
    }
}
