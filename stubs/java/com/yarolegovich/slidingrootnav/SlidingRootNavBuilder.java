/*
 * Stand-in for the SlidingRootNav library (com.yarolegovich.slidingrootnav.SlidingRootNavBuilder),
 * which no registry here serves: collects the menu settings the app passes and, in inject(),
 * wraps the activity's content view in a container with the inflated menu layout behind it.
 */
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

public class SlidingRootNavBuilder {
    private final Activity activity;
    private Toolbar toolbar;
    private boolean menuOpened;
    private boolean contentClickableWhenMenuOpened = true;
    private int menuLayoutRes;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    /** The toolbar's navigation icon will open and close the menu. */
    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    /** Whether the menu starts open. */
    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    /** When false, touches on the visible part of the content are swallowed while the menu is open. */
    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickableWhenMenuOpened = clickable;
        return this;
    }

    /** The menu always starts as withMenuOpened says: nothing saves its state. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayoutRes = layoutRes;
        return this;
    }

    /** A locked menu cannot be opened by swiping. This stand-in has no swipe at all, so it ignores this. */
    public SlidingRootNavBuilder withMenuLocked(boolean locked) {
        return this;
    }

    /**
     * Replaces the activity's content view (the child of android.R.id.content) with a container
     * holding the menu behind that content view. setContentView must have been called before.
     */
    public SlidingRootNav inject() {
        if (menuLayoutRes == 0) {
            throw new IllegalStateException("withMenuLayout must be called before inject()");
        }
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        if (contentParent == null || contentParent.getChildCount() == 0) {
            throw new IllegalStateException("inject() needs the activity's content view; call setContentView first");
        }
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);

        SlidingRootNav.RootLayout root = new SlidingRootNav.RootLayout(activity);
        View menu = LayoutInflater.from(activity).inflate(menuLayoutRes, root, false);
        root.addView(menu);
        root.addView(content, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        contentParent.addView(root, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        SlidingRootNav nav = new SlidingRootNav(root, menu, content, contentClickableWhenMenuOpened);
        if (toolbar != null) {
            nav.attachToolbarToggle(toolbar);
        }

        if (menuOpened) {
            nav.openMenu(false);
        } else {
            nav.closeMenu(false);
        }
        return nav;
    }
}
