/*
 * Builds the NavDirections the folder grid hands to navigation. One opens the folder screen with
 * optional folderId and folderName, and the other reuses the main graph's global action to the
 * order list. The folder action stores only the arguments whose setters were called and writes
 * just those into its Bundle, so an unset one is absent rather than null. Its equals and hashCode
 * work from those stored values plus the action id, so two directions built with the same setter
 * calls compare equal.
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
 * Navigation directions from the folder grid. The class is only a holder for static factories, so
 * its constructor is private.
 */
public class GalleryFragmentDirections {
  private GalleryFragmentDirections() {
  }

  /**
   * Returns a fresh action with no arguments set. Chain setFolderId and setFolderName on it before
   * navigating, or getArguments yields an empty Bundle and the destination sees neither key.
   */
  @NonNull
  public static ActionGalleryFragmentToGalleryFragmentFolder actionGalleryFragmentToGalleryFragmentFolder(
      ) {
    return new ActionGalleryFragmentToGalleryFragmentFolder();
  }

  /**
   * Returns whatever the main graph's global factory builds, so this screen navigates with that
   * global action id rather than one of its own.
   */
  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  /**
   * Holds only the arguments that were set. Unset ones are left out of the Bundle.
   */
  public static class ActionGalleryFragmentToGalleryFragmentFolder implements NavDirections {
    /**
     * Keyed by argument name. Whether a key is present, not its value, records whether the
     * argument was set; the setters never store null.
     */
    private final HashMap arguments = new HashMap();

    private ActionGalleryFragmentToGalleryFragmentFolder() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGalleryFragmentToGalleryFragmentFolder setFolderId(@NonNull String folderId) {
      // @NonNull is only an annotation, so a Java caller can still pass null; it is refused here
      // before it reaches the map.
      if (folderId == null) {
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderId", folderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionGalleryFragmentToGalleryFragmentFolder setFolderName(@NonNull String folderName) {
      if (folderName == null) {
        throw new IllegalArgumentException("Argument \"folderName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderName", folderName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset arguments are skipped, leaving the destination to apply whatever default it
      // declares.
      if (arguments.containsKey("folderId")) {
        String folderId = (String) arguments.get("folderId");
        __result.putString("folderId", folderId);
      }
      if (arguments.containsKey("folderName")) {
        String folderName = (String) arguments.get("folderName");
        __result.putString("folderName", folderName);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_galleryFragment_to_galleryFragmentFolder;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFolderId() {
      // Returns null when setFolderId was never called, since the map then has no entry.
      return (String) arguments.get("folderId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFolderName() {
      return (String) arguments.get("folderName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGalleryFragmentToGalleryFragmentFolder that = (ActionGalleryFragmentToGalleryFragmentFolder) object;
      // Presence is compared before value, so a set argument never equals an unset one.
      if (arguments.containsKey("folderId") != that.arguments.containsKey("folderId")) {
        return false;
      }
      if (getFolderId() != null ? !getFolderId().equals(that.getFolderId()) : that.getFolderId() != null) {
        return false;
      }
      if (arguments.containsKey("folderName") != that.arguments.containsKey("folderName")) {
        return false;
      }
      if (getFolderName() != null ? !getFolderName().equals(that.getFolderName()) : that.getFolderName() != null) {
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
      // Each step multiplies by 31 and adds the next part, and an unset argument adds 0. With
      // neither argument set the result is 31*(31*(31*1+0)+0)+actionId, which is 29791 + actionId.
      result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
      result = 31 * result + (getFolderName() != null ? getFolderName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGalleryFragmentToGalleryFragmentFolder(actionId=" + getActionId() + "){"
          + "folderId=" + getFolderId()
          + ", folderName=" + getFolderName()
          + "}";
    }
  }
}
