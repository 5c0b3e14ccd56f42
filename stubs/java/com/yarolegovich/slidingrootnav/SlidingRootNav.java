/*
 * Stand-in for the SlidingRootNav library (com.yarolegovich.slidingrootnav.SlidingRootNav), which
 * no registry here serves: opening slides the content view aside (translationX, 70% of the width)
 * to show the menu behind it, closing slides it back. Made only by SlidingRootNavBuilder.inject().
 */
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

public class SlidingRootNav {
    private static final float OPEN_FRACTION = 0.7f;
    private static final long ANIMATION_MS = 250;

    private final RootLayout root;
    private final View menu;
    private final View content;
    private final boolean contentClickableWhenOpened;
    private DrawerArrowDrawable toggleIcon;
    private boolean opened;

    SlidingRootNav(RootLayout root, View menu, View content, boolean contentClickableWhenOpened) {
        this.root = root;
        this.menu = menu;
        this.content = content;
        this.contentClickableWhenOpened = contentClickableWhenOpened;
        root.nav = this;
    }

    /** Slides the content aside to show the menu, animated or at once. */
    public void openMenu(boolean animated) {
        opened = true;
        menu.setVisibility(View.VISIBLE);
        moveContent(openOffset(), animated);
    }

    /** Slides the content back over the menu, animated. */
    public void closeMenu() {
        closeMenu(true);
    }

    void closeMenu(boolean animated) {
        opened = false;
        moveContent(0f, animated);
    }

    void attachToolbarToggle(Toolbar toolbar) {
        toggleIcon = new DrawerArrowDrawable(toolbar.getContext());
        toolbar.setNavigationIcon(toggleIcon);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (opened) {
                    closeMenu(true);
                } else {
                    openMenu(true);
                }
            }
        });
    }

    private float openOffset() {
        return root.getWidth() * OPEN_FRACTION;
    }

    private void moveContent(float target, boolean animated) {
        content.animate().cancel();
        if (toggleIcon != null) {
            toggleIcon.setProgress(opened ? 1f : 0f);
        }
        if (!animated || root.getWidth() == 0) {
            content.setTranslationX(target);
            hideMenuIfClosed();
            return;
        }
        content.animate()
                .translationX(target)
                .setDuration(ANIMATION_MS)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        hideMenuIfClosed();
                    }
                })
                .start();
    }

    // A hidden menu cannot take touches that fall through transparent parts of the content.
    private void hideMenuIfClosed() {
        if (!opened) {
            menu.setVisibility(View.INVISIBLE);
        }
    }

    /** Container put in place of the content view: menu first (behind), content on top. */
    static final class RootLayout extends FrameLayout {
        SlidingRootNav nav;
        private boolean swallowingGesture;

        RootLayout(Context context) {
            super(context);
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            // Offsets set before the first layout (width 0) are fixed up here.
            if (nav != null && nav.opened) {
                nav.content.animate().cancel();
                nav.content.setTranslationX(w * OPEN_FRACTION);
            }
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                swallowingGesture = nav != null && nav.opened && !nav.contentClickableWhenOpened
                        && isOnContent(ev.getX(), ev.getY());
            }
            if (swallowingGesture) {
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    swallowingGesture = false;
                }
                return true;
            }
            return super.dispatchTouchEvent(ev);
        }

        private boolean isOnContent(float x, float y) {
            View content = nav.content;
            float left = content.getLeft() + content.getTranslationX();
            float top = content.getTop() + content.getTranslationY();
            return x >= left && x < left + content.getWidth() && y >= top && y < top + content.getHeight();
        }
    }
}
