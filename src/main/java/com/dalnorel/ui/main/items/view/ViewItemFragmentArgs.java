/*
 * Carries the single dressItem navigation argument for ViewItemFragment in a HashMap keyed by
 * "dressItem". fromBundle reads it out of an incoming Bundle, and toBundle writes it back,
 * choosing Parcelable or Serializable storage from DressItem's type. Builder assembles an instance
 * from a DressItem or from existing args. equals, hashCode and toString all read the value through
 * getDressItem.
 */
package com.dalnorel.ui.main.items.view;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.dalnorel.model.models.DressItem;

import java.io.Serializable;
import java.util.HashMap;

public class ViewItemFragmentArgs implements NavArgs {
    /**
     * Holds at most the one key; a present key may map to null, and equals tells that apart from
     * an absent key.
     */
    private final HashMap arguments = new HashMap();

    private ViewItemFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private ViewItemFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static ViewItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ViewItemFragmentArgs __result = new ViewItemFragmentArgs();
        // Setting the class loader lets the Bundle find the DressItem class when it unmarshals the
        // stored value.
        bundle.setClassLoader(ViewItemFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException because the argument has no default value.
        if (bundle.containsKey("dressItem")) {
            DressItem dressItem;
            // Tests DressItem's class, not the value, so the UnsupportedOperationException fires
            // only if DressItem implements neither interface.
            if (Parcelable.class.isAssignableFrom(DressItem.class) || Serializable.class.isAssignableFrom(DressItem.class)) {
                dressItem = (DressItem) bundle.get("dressItem");
            } else {
                throw new UnsupportedOperationException(DressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            __result.arguments.put("dressItem", dressItem);
        } else {
            throw new IllegalArgumentException("Required argument \"dressItem\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public DressItem getDressItem() {
        return (DressItem) arguments.get("dressItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("dressItem")) {
            DressItem dressItem = (DressItem) arguments.get("dressItem");
            // A null value takes the Parcelable path, where casting null succeeds, so a null
            // dressItem is stored as a null parcelable.
            if (Parcelable.class.isAssignableFrom(DressItem.class) || dressItem == null) {
                __result.putParcelable("dressItem", Parcelable.class.cast(dressItem));
            } else if (Serializable.class.isAssignableFrom(DressItem.class)) {
                __result.putSerializable("dressItem", Serializable.class.cast(dressItem));
            } else {
                throw new UnsupportedOperationException(DressItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        ViewItemFragmentArgs that = (ViewItemFragmentArgs) object;
        if (arguments.containsKey("dressItem") != that.arguments.containsKey("dressItem")) {
            return false;
        }
        if (getDressItem() != null ? !getDressItem().equals(that.getDressItem()) : that.getDressItem() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // With one field the result is 31 plus the item's hash, or exactly 31 when the item is
        // null.
        result = 31 * result + (getDressItem() != null ? getDressItem().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ViewItemFragmentArgs{"
                + "dressItem=" + getDressItem()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder(DressItem dressItem) {
            this.arguments.put("dressItem", dressItem);
        }

        public Builder(@NonNull ViewItemFragmentArgs original) {
            // Copies the entries, so later setDressItem calls on this builder leave the original
            // args unchanged.
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public ViewItemFragmentArgs build() {
            // The constructor copies the map again, so reusing the builder after build does not
            // change args already built.
            ViewItemFragmentArgs result = new ViewItemFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setDressItem(DressItem dressItem) {
            this.arguments.put("dressItem", dressItem);
            return this;
        }

        @SuppressWarnings("unchecked")
        public DressItem getDressItem() {
            return (DressItem) arguments.get("dressItem");
        }
    }
}
