/*
 * Holds the navigation arguments for the image viewer screen, position and folderId, in a map
 * keyed by argument name. fromBundle copies each key that is present, and toBundle writes back
 * only the keys held. The Builder fills its own map, which build copies into a new instance. A key
 * that was never set is absent from the map rather than given a default, which matters to the
 * getters and to equals.
 */
package com.dalnorel.ui.main.gallery;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewGalleryImagesFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The only keys used are position and folderId.
   */
  private final HashMap arguments = new HashMap();

  private ViewGalleryImagesFragmentArgs() {
  }

  private ViewGalleryImagesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ViewGalleryImagesFragmentArgs fromBundle(Bundle bundle) {
    ViewGalleryImagesFragmentArgs __result = new ViewGalleryImagesFragmentArgs();
    // Sets the class loader on the bundle before any value is read from it.
    bundle.setClassLoader(ViewGalleryImagesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    }
    if (bundle.containsKey("folderId")) {
      String folderId;
      folderId = bundle.getString("folderId");
      // folderId may be absent, but when present it must not be null.
      if (folderId == null) {
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("folderId", folderId);
    }
    return __result;
  }

  public int getPosition() {
    // Unboxes the stored Integer, so reading position when it was never set throws
    // NullPointerException.
    return (int) arguments.get("position");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public String getFolderId() {
    // Returns null when folderId was never set, despite the NonNull mark.
    return (String) arguments.get("folderId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ViewGalleryImagesFragmentArgs that = (ViewGalleryImagesFragmentArgs) object;
    // Both instances must agree on whether each key is present, then on its value. The position
    // check goes through getPosition, so it needs position set on both.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Uses a 31-based mix. For position 2 and no folderId the result is 31*(31*1+2)+0 = 1023.
    int result = 1;
    result = 31 * result + getPosition();
    result = 31 * result + (getFolderId() != null ? getFolderId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewGalleryImagesFragmentArgs{"
        + "position=" + getPosition()
        + ", folderId=" + getFolderId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ViewGalleryImagesFragmentArgs original) {
      // Copies the entries of the existing arguments, so the builder can change them without
      // touching the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ViewGalleryImagesFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on the builder do not
      // change an instance already built.
      ViewGalleryImagesFragmentArgs result = new ViewGalleryImagesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public Builder setFolderId(@NonNull String folderId) {
      // Applies the same null check as fromBundle, so a built instance never holds a null
      // folderId.
      if (folderId == null) {
        throw new IllegalArgumentException("Argument \"folderId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("folderId", folderId);
      return this;
    }

    public int getPosition() {
      return (int) arguments.get("position");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getFolderId() {
      return (String) arguments.get("folderId");
    }
  }
}
