/*
 * Wraps the optional "orderId" String argument. fromBundle reads it from a navigation bundle,
 * toBundle writes it back, and Builder creates or copies instances in code. Whether the key exists
 * matters: getOrderId returns null when it was never set, and equals treats a missing key as
 * different from any set one. Both entry points reject a null id, so a key that is present always
 * maps to a non-null String.
 */
package com.dalnorel.ui.main.order;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Holds the current order screen's argument keyed by its bundle name; the key is absent until set,
 * and the String value is never null once stored.
 */
public class OrderFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private OrderFragmentArgs() {
    }

    private OrderFragmentArgs(HashMap argumentsMap) {
        // putAll copies the builder's entries into this instance's own map, so later builder calls
        // do not change an args object already built.
        this.arguments.putAll(argumentsMap);
    }

    public static OrderFragmentArgs fromBundle(Bundle bundle) {
        OrderFragmentArgs __result = new OrderFragmentArgs();
        bundle.setClassLoader(OrderFragmentArgs.class.getClassLoader());
        // A bundle without the key gives an empty map, and getOrderId then returns null.
        if (bundle.containsKey("orderId")) {
            String orderId;
            orderId = bundle.getString("orderId");
            // A key that is present but holds null is rejected rather than treated as absent.
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("orderId", orderId);
            }
        }
        return __result;
    }

    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An unset id leaves the bundle empty instead of writing a null string.
        if (arguments.containsKey("orderId")) {
            String orderId = (String) arguments.get("orderId");
            __result.putString("orderId", orderId);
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
        OrderFragmentArgs that = (OrderFragmentArgs) object;
        // Presence is compared first, so an args object with no id never equals one that has an
        // id.
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // An unset id hashes as 0, giving 31 * 1 + 0 = 31.
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OrderFragmentArgs{"
                + "orderId=" + getOrderId()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(OrderFragmentArgs original) {
            // Copies the entries, so setters on this builder leave original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        public OrderFragmentArgs build() {
            OrderFragmentArgs result = new OrderFragmentArgs(arguments);
            return result;
        }

        public Builder setOrderId(String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            return this;
        }

        public String getOrderId() {
            return (String) arguments.get("orderId");
        }
    }
}
