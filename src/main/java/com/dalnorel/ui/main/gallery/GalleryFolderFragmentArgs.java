/*
 * Moves the folderId and folderName navigation arguments between a Bundle and an internal map.
 * fromBundle puts both keys into the map, so the getters always find them, and toBundle writes
 * both keys back out. equals and hashCode work on the two string values, so two instances read
 * from bundles holding the same strings are equal and hash alike.
 */
package com.dalnorel.ui.main.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed access to the navigation arguments "folderId" and "folderName" (both non-null Strings),
 * held in a map under those exact key names. A key missing from the bundle takes the graph's
 * default, "".
 */
public class GalleryFolderFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name. Values are read back as Strings, hence the casts in the
   * getters.
   */
  private final HashMap arguments = new HashMap();

  private GalleryFolderFragmentArgs() {
  }

  private GalleryFolderFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GalleryFolderFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GalleryFolderFragmentArgs __result = new GalleryFolderFragmentArgs();
    bundle.setClassLoader(GalleryFolderFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("folderId")) {
      String folderId;
      folderId = bundle.getString("folderId");
      // A key that is present with a null value is rejected rather than defaulted. For example,
      // bundle.putString("folderId", null) makes fromBundle throw IllegalArgumentException.
      if (folderId == null) {
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("folderId", folderId);
    } else {
      // An absent key gets the default "", so a bundle with neither key yields folderId "" and
      // folderName "".
      __result.arguments.put("folderId", "");
    }
    if (bundle.containsKey("folderName")) {
      String folderName;
      folderName = bundle.getString("folderName");
      if (folderName == null) {
        throw new IllegalArgumentException("Argument \"folderName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("folderName", folderName);
    } else {
      __result.arguments.put("folderName", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getFolderId() {
    return (String) arguments.get("folderId");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getFolderName() {
    return (String) arguments.get("folderName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A key missing from the map is written as "", so the bundle that results always carries both
    // keys.
    if (arguments.containsKey("folderId")) {
      String folderId = (String) arguments.get("folderId");
      __result.putString("folderId", folderId);
    } else {
      __result.putString("folderId", "");
    }
    if (arguments.containsKey("folderName")) {
      String folderName = (String) arguments.get("folderName");
      __result.putString("folderName", folderName);
    } else {
      __result.putString("folderName", "");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GalleryFolderFragmentArgs that = (GalleryFolderFragmentArgs) object;
    // The presence of each key is compared before its value, so an instance that lacks a key never
    // equals one that holds it.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with the usual multiplier of 31. A null value contributes 0.
    result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
    result = 31 * result + (getFolderName() != null ? getFolderName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GalleryFolderFragmentArgs{"
        + "folderId=" + getFolderId()
        + ", folderName=" + getFolderName()
        + "}";
  }
}
