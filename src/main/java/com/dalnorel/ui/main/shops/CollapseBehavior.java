package com.dalnorel.ui.main.shops;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

// For adapting the height to the size of accessible area, and setting some minimum top offset
public class CollapseBehavior<V extends ViewGroup> extends CoordinatorLayout.Behavior<V> {

    /**
     * This value is in dp. The constructor converts it to pixels.
     */
    private static final int NO_RESIZE_BUFFER = 200;

    private int pixels = NO_RESIZE_BUFFER;

    public CollapseBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        // For example, a densityDpi of 480 over 160 gives 3, so 200 dp becomes 600 px.
        pixels = (int) convertDpToPixel(NO_RESIZE_BUFFER, context);
    }

    // "onDependentViewChanged": called whenever a view is changed

    @Override
    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, V child, @NonNull View dependency) {

        if (isBottomSheet(dependency)) {
            //"getBehavior": retrieves child behavior registered as layoutParams's behavior
            BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) dependency.getLayoutParams())
                    .getBehavior();

            if (behavior != null) {
                int peek = behavior.getPeekHeight(); //"getPeekHeight": returns peek height
                // With no peek height set (0 or less), the child is left as is and no change is
                // reported.
                if (peek <= 0) {
                    return false;
                }
                // "getTop": returns the top position of this view relative to its parent
                if (dependency.getTop() >= peek && dependency.getTop() >= pixels) {
                    if (dependency.getTop() > 0) {
                        ViewGroup.LayoutParams params = child.getLayoutParams();
                        // The child's height follows the sheet's top, so it fills the space above
                        // the sheet.
                        params.height = dependency.getTop();
                        // set height to dependency view's top position to fit this view with dependency
                        child.setLayoutParams(params); //"params": Layout params for this view
                    }
                    return true;
                }
                return false;
            }
            return true;
        }
        return false;
    }

    //"convertDpToPixels": convert density-independent pixel unit to corresponding pixel depending on the device
    // density is the number of pixels per inch
    private static float convertDpToPixel(float dp, Context context) {

        // The float cast keeps fractions. For example, 240 over 160 gives 1.5, not 1.
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi /
                DisplayMetrics.DENSITY_DEFAULT);

    }

    //"isBottomSheet": check either the view is bottomSheet or not
    private static boolean isBottomSheet(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Views outside a CoordinatorLayout carry other params and are never treated as sheets.
        if (layoutParams instanceof CoordinatorLayout.LayoutParams) {
            return ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior() instanceof BottomSheetBehavior;

        }
        return false;

    }
}
