/*
 * Supplies the navigation actions that lead away from the shop photos screen. One is a gallery
 * action that records the tapped "position" and a "folderId", then gives the navigator its action
 * id and a Bundle of those arguments. The other reuses the graph-wide order list action. A caller
 * takes the action from the static factory, chains setPosition and setFolderId, and passes it to
 * navigation.
 */
package com.dalnorel.ui.main.shops;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

public class ShopPhotosFragmentDirections {
    private ShopPhotosFragmentDirections() {
    }

    /**
     * Each call returns a fresh action with an empty map, so values set on one action never carry
     * over to the next.
     */
    public static ActionShopPhotosFragmentToViewGalleryImagesFragment actionShopPhotosFragmentToViewGalleryImagesFragment() {
        return new ActionShopPhotosFragmentToViewGalleryImagesFragment();
    }

    public static NavDirections actionGlobalOrderListFragment() {
        // Forwards to the main graph's global action, so the order list is reached with the same
        // action id as from other screens.
        return NavigationMainGraphDirections.actionGlobalOrderListFragment();
    }

    public static class ActionShopPhotosFragmentToViewGalleryImagesFragment implements NavDirections {
        /**
         * Keys are added only by the setters; getArguments, equals and hashCode all depend on
         * which keys are present.
         */
        private final HashMap arguments = new HashMap();

        private ActionShopPhotosFragmentToViewGalleryImagesFragment() {
        }

        public ActionShopPhotosFragmentToViewGalleryImagesFragment setPosition(int position) {
            // Boxed into an Integer for the untyped map, and calling it again overwrites the
            // earlier position.
            this.arguments.put("position", Integer.valueOf(position));
            return this;
        }

        public ActionShopPhotosFragmentToViewGalleryImagesFragment setFolderId(String folderId) {
            // A null folderId throws here, so a stored "folderId" is never null.
            if (folderId != null) {
                this.arguments.put("folderId", folderId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
        }

        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Unset arguments are left out of the Bundle entirely rather than written as defaults.
            if (this.arguments.containsKey("position")) {
                bundle.putInt("position", ((Integer) this.arguments.get("position")).intValue());
            }
            if (this.arguments.containsKey("folderId")) {
                bundle.putString("folderId", (String) this.arguments.get("folderId"));
            }
            return bundle;
        }

        public int getActionId() {
            return R.id.action_shopPhotosFragment_to_viewGalleryImagesFragment;
        }

        public int getPosition() {
            // Unboxes the stored Integer, so it throws NullPointerException if setPosition was
            // never called.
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
            ActionShopPhotosFragmentToViewGalleryImagesFragment actionShopPhotosFragmentToViewGalleryImagesFragment = (ActionShopPhotosFragmentToViewGalleryImagesFragment) obj;
            if (this.arguments.containsKey("position") != actionShopPhotosFragmentToViewGalleryImagesFragment.arguments.containsKey("position")) {
                return false;
            }
            // This runs only after both sides agree on whether the key is present; if neither has
            // a position, getPosition throws here.
            if (getPosition() != actionShopPhotosFragmentToViewGalleryImagesFragment.getPosition()) {
                return false;
            }
            if (this.arguments.containsKey("folderId") != actionShopPhotosFragmentToViewGalleryImagesFragment.arguments.containsKey("folderId")) {
                return false;
            }
            if (getFolderId() != null) {
                result = getFolderId().equals(actionShopPhotosFragmentToViewGalleryImagesFragment.getFolderId());
            } else if (actionShopPhotosFragmentToViewGalleryImagesFragment.getFolderId() != null) {
                result = false;
            }
            if (getActionId() != actionShopPhotosFragmentToViewGalleryImagesFragment.getActionId()) {
                return false;
            }
            return result;
        }

        public int hashCode() {
            // For example, position 0 with no folderId gives (0 + 31) * 31 = 961, so the result is
            // 961 * 31 + actionId = 29791 + actionId.
            int position = ((getPosition() + 31) * 31) + (getFolderId() != null ? getFolderId().hashCode() : 0);
            return (position * 31) + getActionId();
        }

        public String toString() {
            // Reads the position through getPosition, so it throws for an action whose position
            // was never set.
            return "ActionShopPhotosFragmentToViewGalleryImagesFragment(actionId=" + getActionId() + "){position=" + getPosition() + ", folderId=" + getFolderId() + "}";
        }
    }
}
