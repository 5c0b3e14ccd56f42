/*
 * Navigation directions for the gallery folder screen. They offer one action to the image viewer,
 * which carries an optional position and folder id, and pass through the main graph's global order
 * list action. The action object gathers arguments into a map through chained setters. When
 * navigation asks for them, it copies only the ones that were set into a Bundle.
 */
package com.dalnorel.ui.main.gallery;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

/**
 * Offers only static factory methods; the private constructor prevents instances.
 */
public class GalleryFolderFragmentDirections {
  private GalleryFolderFragmentDirections() {
  }

  @NonNull
  public static ActionGalleryFragmentFolderToViewGalleryImagesFragment actionGalleryFragmentFolderToViewGalleryImagesFragment(
      ) {
    return new ActionGalleryFragmentFolderToViewGalleryImagesFragment();
  }

  /**
   * Delegates to the global action defined on the main navigation graph.
   */
  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  public static class ActionGalleryFragmentFolderToViewGalleryImagesFragment implements NavDirections {
    /**
     * Holds only the arguments that were set, keyed by their Bundle names.
     */
    private final HashMap arguments = new HashMap();

    private ActionGalleryFragmentFolderToViewGalleryImagesFragment() {
    }

    @NonNull
    public ActionGalleryFragmentFolderToViewGalleryImagesFragment setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public ActionGalleryFragmentFolderToViewGalleryImagesFragment setFolderId(
        @NonNull String folderId) {
      // The annotation is not enforced at runtime, so a null is rejected here.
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
      // Keys that were never set are left out of the Bundle, so the destination sees them as
      // absent.
      Bundle __result = new Bundle();
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __result.putInt("position", position);
      }
      if (arguments.containsKey("folderId")) {
        String folderId = (String) arguments.get("folderId");
        __result.putString("folderId", folderId);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_galleryFragmentFolder_to_viewGalleryImagesFragment;
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // An unset position gives the graph's default, 0. equals, hashCode and toString all call
      // this method.
      return arguments.containsKey("position") ? (int) arguments.get("position") : 0;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFolderId() {
      // Null when no folder id was set.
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
      ActionGalleryFragmentFolderToViewGalleryImagesFragment that = (ActionGalleryFragmentFolderToViewGalleryImagesFragment) object;
      // Presence is compared as well as value, so an action with position unset differs from one
      // with position set to 0, even though both report 0.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
        return false;
      }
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
      // Unset and 0 give the same hash; equals still tells them apart.
      result = 31 * result + getPosition();
      result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGalleryFragmentFolderToViewGalleryImagesFragment(actionId=" + getActionId() + "){"
          + "position=" + getPosition()
          + ", folderId=" + getFolderId()
          + "}";
    }
  }
}
