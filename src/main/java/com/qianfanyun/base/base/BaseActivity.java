/*
 * Abstract screen base. onCreate calls setAppTheme, creates the LoadingView and then calls init,
 * and onPostCreate lays the LoadingView over the full content. An optional right-swipe gesture,
 * turned on by setSlideBack, sees every touch before normal dispatch does.
 */
package com.qianfanyun.base.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.qianfanyun.base.wedgit.LoadingView;

/**
 * The base of the app's screens: onCreate sets the theme, then hands over to init.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Lies over the content once onCreate is done, and can be used from init on.
     */
    protected LoadingView mLoadingView;

    private GestureDetector slideBack;

    public abstract void setAppTheme();

    public abstract void init(Bundle savedInstanceState);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setAppTheme runs before init, so anything init inflates comes after the theme is set.
        setAppTheme();
        mLoadingView = new LoadingView(this);
        init(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Added in onPostCreate, after init has set the content, so the overlay lands on top; it
        // starts hidden.
        addContentView(mLoadingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * A swipe to the right closes the screen.
     */
    public void setSlideBack() {
        slideBack = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a fling that is faster to the right than vertically closes the screen. For
                // example, velocityX 900 with velocityY 300 finishes it, while leftward or mostly
                // vertical flings pass through.
                if (velocityX <= Math.abs(velocityY)) {
                    return false;
                }
                finish();
                return true;
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A consumed fling stops the event here; otherwise the event goes to normal dispatch,
        // which is also what happens before setSlideBack is called.
        return (slideBack != null && slideBack.onTouchEvent(ev)) || super.dispatchTouchEvent(ev);
    }
}
