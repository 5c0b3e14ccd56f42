/*
 * Reads the item images screen's start page from a navigation bundle and writes it back, with
 * value-based equality, hashing and text. fromBundle is the only way to get an instance, and it
 * always stores a position, so getPosition never finds the key missing.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed access to the navigation argument "position" (int), held in a map under that exact key
 * name. A bundle without it takes the graph's default, 0.
 */
public class ViewClothImagesFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; fromBundle fills it once and nothing in this class writes to
   * it afterwards.
   */
  private final HashMap arguments = new HashMap();

  private ViewClothImagesFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewClothImagesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewClothImagesFragmentArgs __result = new ViewClothImagesFragmentArgs();
    // Set before reading, so any values the bundle unparcels are resolved with this class's
    // loader.
    bundle.setClassLoader(ViewClothImagesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      __result.arguments.put("position", 0);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getPosition() {
    // The cast unboxes the Integer that fromBundle stored.
    return (int) arguments.get("position");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Mirrors fromBundle's default, so a round trip through toBundle and fromBundle keeps the same
    // position.
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    } else {
      __result.putInt("position", 0);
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
    ViewClothImagesFragmentArgs that = (ViewClothImagesFragmentArgs) object;
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For position 3 this gives 31 * 1 + 3 = 34.
    result = 31 * result + getPosition();
    return result;
  }

  @Override
  public String toString() {
    return "ViewClothImagesFragmentArgs{"
        + "position=" + getPosition()
        + "}";
  }
}
