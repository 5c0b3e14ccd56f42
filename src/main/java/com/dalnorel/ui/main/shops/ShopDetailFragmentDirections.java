/*
 * Supplies the navigation actions that lead away from the shop detail screen. One is a gallery
 * action that collects "position" and "folderId" and gives the navigator its action id and a
 * Bundle of the arguments that were set. The other passes through to the graph-wide order list
 * action. A caller gets the gallery action from the static factory, chains the setters, and hands
 * the result to navigation, which calls getActionId and getArguments.
 */
package com.dalnorel.ui.main.shops;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

public class ShopDetailFragmentDirections {
    private ShopDetailFragmentDirections() {
    }

    /**
     * Returns an action with no arguments set, so setPosition has to be called before getPosition,
     * equals, hashCode or toString, because each of them unboxes the stored Integer.
     */
    public static ActionShopDetailFragmentToViewGalleryImagesFragment actionShopDetailFragmentToViewGalleryImagesFragment() {
        return new ActionShopDetailFragmentToViewGalleryImagesFragment();
    }

    public static NavDirections actionGlobalOrderListFragment() {
        // Delegates to the main graph's global action, so this screen uses the same action id as
        // every other screen that reaches the order list.
        return NavigationMainGraphDirections.actionGlobalOrderListFragment();
    }

    public static class ActionShopDetailFragmentToViewGalleryImagesFragment implements NavDirections {
        /**
         * Keys appear only after their setter runs, and getArguments copies only the keys that are
         * present.
         */
        private final HashMap arguments = new HashMap();

        private ActionShopDetailFragmentToViewGalleryImagesFragment() {
        }

        public ActionShopDetailFragmentToViewGalleryImagesFragment setPosition(int position) {
            // The int is boxed so it can sit in the untyped map, and a second call replaces the
            // earlier value.
            this.arguments.put("position", Integer.valueOf(position));
            return this;
        }

        public ActionShopDetailFragmentToViewGalleryImagesFragment setFolderId(String folderId) {
            // A null is rejected, so "folderId" never maps to null and getFolderId returns null
            // only when the setter was never called.
            if (folderId != null) {
                this.arguments.put("folderId", folderId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Only arguments that were set reach the Bundle, so the destination sees a missing key
            // rather than a default value for anything left unset.
            if (this.arguments.containsKey("position")) {
                bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
            }
            if (this.arguments.containsKey("folderId")) {
                bundle.putString("folderId", (String) this.arguments.get("folderId"));
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_shopDetailFragment_to_viewGalleryImagesFragment;
        }

        public int getPosition() {
            return ((Integer) this.arguments.get("position")).intValue();
        }

        public String getFolderId() {
            return (String) this.arguments.get("folderId");
        }

        public boolean equals(Object obj) {
            boolean result = true;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionShopDetailFragmentToViewGalleryImagesFragment actionShopDetailFragmentToViewGalleryImagesFragment = (ActionShopDetailFragmentToViewGalleryImagesFragment) obj;
            if (this.arguments.containsKey("position") != actionShopDetailFragmentToViewGalleryImagesFragment.arguments.containsKey("position")) {
                return false;
            }
            // The position values are compared only after both sides agree that the key is
            // present; when neither has it, the unboxing inside getPosition throws.
            if (getPosition() != actionShopDetailFragmentToViewGalleryImagesFragment.getPosition()) {
                return false;
            }
            if (this.arguments.containsKey("folderId") != actionShopDetailFragmentToViewGalleryImagesFragment.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null) {
                result = getFolderId().equals(actionShopDetailFragmentToViewGalleryImagesFragment.getFolderId());
            } else if (actionShopDetailFragmentToViewGalleryImagesFragment.getFolderId() != null) {
                result = false;
            }
            if (getActionId() != actionShopDetailFragmentToViewGalleryImagesFragment.getActionId()) {
                return false;
            }
            return result;
        }

        public int hashCode() {
            // For example, position 2 with no folderId gives (2 + 31) * 31 + 0 = 1023, and the
            // result is 1023 * 31 + actionId = 31713 + actionId.
            int position = ((getPosition() + 31) * 31) + (getFolderId() != null ? getFolderId().hashCode() : 0);
            return (position * 31) + getActionId();
        }

        public String toString() {
            // Calls getPosition, so a position must have been set before this string can be built.
            return "ActionShopDetailFragmentToViewGalleryImagesFragment(actionId=" + getActionId() + "){position=" + getPosition() + ", folderId=" + getFolderId() + "}";
        }
    }
}
