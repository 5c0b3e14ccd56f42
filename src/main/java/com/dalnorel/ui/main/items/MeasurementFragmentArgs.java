/*
 * Moves the measurement list's one argument, dressId, between a Bundle and a typed object.
 * fromBundle always stores a value, "0" when the key is missing, and refuses a key mapped to null.
 * Builder stores it only when setDressId is called. toBundle, equals and hashCode all read that
 * single map entry.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Typed access to the measurement list's single argument, dressId. A missing key takes the
 * graph's default "0".
 */
public class MeasurementFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private MeasurementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private MeasurementFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * A key missing from the bundle takes the destination's default value.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static MeasurementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MeasurementFragmentArgs __result = new MeasurementFragmentArgs();
    // Sets the class loader before reading, as for every bundle read here, although dressId is
    // only a String.
    bundle.setClassLoader(MeasurementFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dressId")) {
      String dressId;
      dressId = bundle.getString("dressId");
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dressId", dressId);
    } else {
      // The default is the string "0", not the number 0, and it is stored explicitly so getDressId
      // never returns null for a bundle-made instance.
      __result.arguments.put("dressId", "0");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDressId() {
    // Returns null only for a Builder-made instance where setDressId was never called.
    return (String) arguments.get("dressId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("dressId")) {
      String dressId = (String) arguments.get("dressId");
      __result.putString("dressId", dressId);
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
    MeasurementFragmentArgs that = (MeasurementFragmentArgs) object;
    // A set dressId never equals an unset one, even before values are compared.
    if (arguments.containsKey("dressId") != that.arguments.containsKey("dressId")) {
      return false;
    }
    if (getDressId() != null ? !getDressId().equals(that.getDressId()) : that.getDressId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For the default dressId "0", whose hashCode is 48, this gives 31*1 + 48 = 79.
    result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MeasurementFragmentArgs{"
        + "dressId=" + getDressId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull MeasurementFragmentArgs original) {
      // Copies the original's entry, so setDressId here does not change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public MeasurementFragmentArgs build() {
      // The private constructor copies this map, so the builder stays independent of what it
      // builds.
      MeasurementFragmentArgs result = new MeasurementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDressId(@NonNull String dressId) {
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressId() {
      return (String) arguments.get("dressId");
    }
  }
}
