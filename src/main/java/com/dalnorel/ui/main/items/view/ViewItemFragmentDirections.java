/*
 * Builds the navigation actions that leave ViewItemFragment: one to the cloth image viewer
 * carrying a position, one to the gallery image viewer carrying a position and a folder id, and a
 * global jump to the order list delegated to NavigationMainGraphDirections. Each action class
 * keeps its optional arguments in a HashMap, offers chained setters, turns the stored entries into
 * a Bundle in getArguments and reports a fixed action id. The factory methods return actions with
 * no arguments set, so callers chain setters before navigating.
 */
package com.dalnorel.ui.main.items.view;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

/**
 * Static factories only; the private constructor prevents instances.
 */
public class ViewItemFragmentDirections {
    private ViewItemFragmentDirections() {
    }

    @NonNull
    public static ActionViewItemFragmentToViewGalleryImagesFragment actionViewItemFragmentToViewGalleryImagesFragment() {
        return new ActionViewItemFragmentToViewGalleryImagesFragment();
    }

    @NonNull
    public static ActionViewItemFragmentToViewClothImagesFragment actionViewItemFragmentToViewClothImagesFragment() {
        return new ActionViewItemFragmentToViewClothImagesFragment();
    }

    /**
     * Returns the same graph-wide action, so the order list can be reached through this screen's
     * directions too.
     */
    @NonNull
    public static NavDirections actionGlobalOrderListFragment() {
        return NavigationMainGraphDirections.actionGlobalOrderListFragment();
    }

    public static class ActionViewItemFragmentToViewClothImagesFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionViewItemFragmentToViewClothImagesFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionViewItemFragmentToViewClothImagesFragment setPosition(int position) {
            // The int is boxed into the map; the key being absent is what separates an unset
            // position from zero.
            this.arguments.put("position", position);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Only keys that were set are written, so an unset position is left out of the Bundle
            // instead of being sent as 0.
            if (arguments.containsKey("position")) {
                int position = (int) arguments.get("position");
                __result.putInt("position", position);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_viewItemFragment_to_viewClothImagesFragment;
        }

        /**
         * Unboxing an absent entry throws NullPointerException, so setPosition must be called
         * before this method, equals, hashCode or toString.
         */
        @SuppressWarnings("unchecked")
        public int getPosition() {
            return (int) arguments.get("position");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionViewItemFragmentToViewClothImagesFragment that = (ActionViewItemFragmentToViewClothImagesFragment) object;
            if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
                return false;
            }
            if (getPosition() != that.getPosition()) {
                return false;
            }
            // Action ids are constants of the class, so once the classes match this check never
            // fails.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: position 2 gives 31 * 1 + 2 = 33, and the result is then 31 * 33 plus the
            // action id.
            result = 31 * result + getPosition();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionViewItemFragmentToViewClothImagesFragment(actionId=" + getActionId() + "){"
                    + "position=" + getPosition()
                    + "}";
        }
    }

    public static class ActionViewItemFragmentToViewGalleryImagesFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionViewItemFragmentToViewGalleryImagesFragment() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionViewItemFragmentToViewGalleryImagesFragment setPosition(int position) {
            this.arguments.put("position", position);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionViewItemFragmentToViewGalleryImagesFragment setFolderId(@NonNull String folderId) {
            // @NonNull is not enforced at runtime, so a null value is rejected here with
            // IllegalArgumentException.
            if (folderId == null) {
                throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("folderId", folderId);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("position")) {
                int position = (int) arguments.get("position");
                __result.putInt("position", position);
            }
            // folderId is written only when it was set, so a fresh action yields an empty Bundle.
            if (arguments.containsKey("folderId")) {
                String folderId = (String) arguments.get("folderId");
                __result.putString("folderId", folderId);
            }
            return __result;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_viewItemFragment_to_viewGalleryImagesFragment;
        }

        /**
         * Like the cloth action, this unboxes and throws NullPointerException if setPosition was
         * never called.
         */
        @SuppressWarnings("unchecked")
        public int getPosition() {
            return (int) arguments.get("position");
        }

        @SuppressWarnings({"unchecked","CastCanBeRemovedNarrowingVariableType"})
        @NonNull
        public String getFolderId() {
            // Returns null when setFolderId was never called, despite the annotation.
            return (String) arguments.get("folderId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionViewItemFragmentToViewGalleryImagesFragment that = (ActionViewItemFragmentToViewGalleryImagesFragment) object;
            if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
                return false;
            }
            if (getPosition() != that.getPosition()) {
                return false;
            }
            if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
                return false;
            }
            // Null-safe comparison: two unset folder ids count as equal.
            if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getPosition();
            // An unset folder id adds 0 to the hash, so it differs from a set one only through the
            // string's hash.
            result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionViewItemFragmentToViewGalleryImagesFragment(actionId=" + getActionId() + "){"
                    + "position=" + getPosition()
                    + ", folderId=" + getFolderId()
                    + "}";
        }
    }
}
