/*
 * Holds the three string navigation arguments of NewMeasurementFragment: dress id, measurement
 * name and measurement id. They are kept in a raw HashMap keyed by argument name. fromBundle and
 * toBundle convert to and from a Bundle and copy only keys that are present. Builder assembles a
 * set from scratch or from an existing one and rejects null values.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class NewMeasurementFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to String value; a key is either absent or mapped to a non-null
   * String.
   */
  private final HashMap arguments = new HashMap();

  private NewMeasurementFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private NewMeasurementFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an object already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static NewMeasurementFragmentArgs fromBundle(@NonNull Bundle bundle) {
    NewMeasurementFragmentArgs __result = new NewMeasurementFragmentArgs();
    // Sets the class loader so that values read from the bundle resolve against this class's
    // loader.
    bundle.setClassLoader(NewMeasurementFragmentArgs.class.getClassLoader());
    // Each key follows the same rule: an absent key is left out of the map, while a key present
    // with a null value throws IllegalArgumentException.
    if (bundle.containsKey("dressId")) {
      String dressId;
      dressId = bundle.getString("dressId");
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("dressId", dressId);
    }
    if (bundle.containsKey("measurementName")) {
      String measurementName;
      measurementName = bundle.getString("measurementName");
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("measurementName", measurementName);
    }
    if (bundle.containsKey("measurementId")) {
      String measurementId;
      measurementId = bundle.getString("measurementId");
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("measurementId", measurementId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getDressId() {
    // Casts from the raw map; an absent key yields null, since HashMap.get returns null.
    return (String) arguments.get("dressId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMeasurementName() {
    return (String) arguments.get("measurementName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMeasurementId() {
    return (String) arguments.get("measurementId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes only the keys that are present, so fromBundle(toBundle()) keeps absent keys absent.
    Bundle __result = new Bundle();
    if (arguments.containsKey("dressId")) {
      String dressId = (String) arguments.get("dressId");
      __result.putString("dressId", dressId);
    }
    if (arguments.containsKey("measurementName")) {
      String measurementName = (String) arguments.get("measurementName");
      __result.putString("measurementName", measurementName);
    }
    if (arguments.containsKey("measurementId")) {
      String measurementId = (String) arguments.get("measurementId");
      __result.putString("measurementId", measurementId);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NewMeasurementFragmentArgs that = (NewMeasurementFragmentArgs) object;
    if (arguments.containsKey("dressId") != that.arguments.containsKey("dressId")) {
      return false;
    }
    if (getDressId() != null ? !getDressId().equals(that.getDressId()) : that.getDressId() != null) {
      return false;
    }
    if (arguments.containsKey("measurementName") != that.arguments.containsKey("measurementName")) {
      return false;
    }
    if (getMeasurementName() != null ? !getMeasurementName().equals(that.getMeasurementName()) : that.getMeasurementName() != null) {
      return false;
    }
    if (arguments.containsKey("measurementId") != that.arguments.containsKey("measurementId")) {
      return false;
    }
    if (getMeasurementId() != null ? !getMeasurementId().equals(that.getMeasurementId()) : that.getMeasurementId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
    result = 31 * result + (getMeasurementName() != null ? getMeasurementName().hashCode() : 0);
    result = 31 * result + (getMeasurementId() != null ? getMeasurementId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // An absent argument prints as "null".
    return "NewMeasurementFragmentArgs{"
        + "dressId=" + getDressId()
        + ", measurementName=" + getMeasurementName()
        + ", measurementId=" + getMeasurementId()
        + "}";
  }

  /**
   * Starts empty, or from a copy of another set's map, and produces a new
   * NewMeasurementFragmentArgs on each build.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(NewMeasurementFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public NewMeasurementFragmentArgs build() {
      // The new object copies the map, so this Builder can keep being changed and reused.
      NewMeasurementFragmentArgs result = new NewMeasurementFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDressId(@NonNull String dressId) {
      // The @NonNull annotation is not enforced at run time, so null is rejected explicitly here.
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("dressId", dressId);
      return this;
    }

    @NonNull
    public Builder setMeasurementName(@NonNull String measurementName) {
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementName", measurementName);
      return this;
    }

    @NonNull
    public Builder setMeasurementId(@NonNull String measurementId) {
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementId", measurementId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressId() {
      // Returns null when this key has not been set on the Builder.
      return (String) arguments.get("dressId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeasurementName() {
      return (String) arguments.get("measurementName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getMeasurementId() {
      return (String) arguments.get("measurementId");
    }
  }
}
