/*
 * Builds the navigation actions that lead away from the measurement screen. One factory returns an
 * action for the new-measurement screen, and its chained setters collect the dressId,
 * measurementName and measurementId strings. Another factory hands back the order-list action
 * shared by the whole graph. The navigation component reads getActionId and getArguments from an
 * action when it navigates, and getArguments copies into the Bundle only the arguments that were
 * set.
 */
package com.dalnorel.ui.main.items;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.dalnorel.NavigationMainGraphDirections;
import com.dalnorel.R;

import java.util.HashMap;

public class MeasurementFragmentDirections {
  /**
   * Never instantiated; only the static factories are used.
   */
  private MeasurementFragmentDirections() {
  }

  @NonNull
  public static ActionMeasurementFragmentToNewMeasurementFragment actionMeasurementFragmentToNewMeasurementFragment(
      ) {
    return new ActionMeasurementFragmentToNewMeasurementFragment();
  }

  @NonNull
  public static NavDirections actionGlobalOrderListFragment() {
    return NavigationMainGraphDirections.actionGlobalOrderListFragment();
  }

  public static class ActionMeasurementFragmentToNewMeasurementFragment implements NavDirections {
    /**
     * Untyped map keyed by argument name; a key exists only after its setter ran, which lets
     * getArguments and equals tell an unset argument from a set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionMeasurementFragmentToNewMeasurementFragment() {
    }

    @NonNull
    public ActionMeasurementFragmentToNewMeasurementFragment setDressId(@NonNull String dressId) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here explicitly.
      if (dressId == null) {
        throw new IllegalArgumentException("Argument \"dressId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value, and returning this allows chaining,
      // e.g. setDressId(...).setMeasurementName(...).
      this.arguments.put("dressId", dressId);
      return this;
    }

    @NonNull
    public ActionMeasurementFragmentToNewMeasurementFragment setMeasurementName(
        @NonNull String measurementName) {
      if (measurementName == null) {
        throw new IllegalArgumentException("Argument \"measurementName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementName", measurementName);
      return this;
    }

    @NonNull
    public ActionMeasurementFragmentToNewMeasurementFragment setMeasurementId(
        @NonNull String measurementId) {
      if (measurementId == null) {
        throw new IllegalArgumentException("Argument \"measurementId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("measurementId", measurementId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // After only setDressId("d1"), the Bundle holds the single string "dressId" = "d1", and the
      // other two keys are absent rather than null.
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

    @SuppressWarnings("unchecked")
    @NonNull
    public String getDressId() {
      // Returns null when dressId was never set, despite the @NonNull annotation; the next two
      // getters behave the same way.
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMeasurementFragmentToNewMeasurementFragment that = (ActionMeasurementFragmentToNewMeasurementFragment) object;
      // For each argument, presence is compared before value, and the action id is compared last;
      // two actions with the same set arguments and values are equal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Multiplies by 31 per argument, with 0 for an unset one, so equal actions hash alike.
      int result = 1;
      result = 31 * result + (getDressId() != null ? getDressId().hashCode() : 0);
      result = 31 * result + (getMeasurementName() != null ? getMeasurementName().hashCode() : 0);
      result = 31 * result + (getMeasurementId() != null ? getMeasurementId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMeasurementFragmentToNewMeasurementFragment(actionId=" + getActionId() + "){"
          + "dressId=" + getDressId()
          + ", measurementName=" + getMeasurementName()
          + ", measurementId=" + getMeasurementId()
          + "}";
    }

    @Override
    public int getActionId() {
      // Each instance returns this same action id, which is what the navigation component looks up
      // in the graph.
      return R.id.action_measurementFragment_to_newMeasurementFragment;
    }
  }
}
