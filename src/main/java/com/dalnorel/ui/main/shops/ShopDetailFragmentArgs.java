/*
 * Carries the single string argument "shopId" for the shop detail screen between an Android Bundle
 * and a typed object. fromBundle reads it from a Bundle, toBundle writes it back, and the nested
 * Builder assembles an instance by hand; all three use the same key-to-value map, so a key missing
 * from the map is also left out of the Bundle. The map never holds a null shopId, because both
 * fromBundle and Builder.setShopId throw instead of storing one.
 */
package com.dalnorel.ui.main.shops;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ShopDetailFragmentArgs implements NavArgs {
    /**
     * "shopId" is present only once it has been supplied, and equals and toBundle check for the
     * key rather than for a null value.
     */
    private final HashMap arguments = new HashMap();

    private ShopDetailFragmentArgs() {
    }

    private ShopDetailFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static ShopDetailFragmentArgs fromBundle(Bundle bundle) {
        ShopDetailFragmentArgs shopDetailFragmentArgs = new ShopDetailFragmentArgs();
        // The class loader is set before any read so the Bundle can unmarshal its contents with
        // this app's classes.
        bundle.setClassLoader(ShopDetailFragmentArgs.class.getClassLoader());
        // A Bundle without the key gives an instance whose getShopId returns null, but a key that
        // is present with a null value is rejected.
        if (bundle.containsKey("shopId")) {
            String string = bundle.getString("shopId");
            if (string != null) {
                shopDetailFragmentArgs.arguments.put("shopId", string);
                return shopDetailFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
        }
        return shopDetailFragmentArgs;
    }

    /**
     * Returns null when the argument was never set, either from a Bundle without the key or from a
     * Builder whose setShopId was not called.
     */
    public String getShopId() {
        return (String) this.arguments.get("shopId");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("shopId")) {
            bundle.putString("shopId", (String) this.arguments.get("shopId"));
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        boolean result = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ShopDetailFragmentArgs shopDetailFragmentArgs = (ShopDetailFragmentArgs) obj;
        if (this.arguments.containsKey("shopId") != shopDetailFragmentArgs.arguments.containsKey("shopId")) {
            return false;
        }
        if (getShopId() != null) {
            result = getShopId().equals(shopDetailFragmentArgs.getShopId());
        } else if (shopDetailFragmentArgs.getShopId() != null) {
            result = false;
        }
        return result;
    }

    public int hashCode() {
        // The hash is 31 plus the string's hash, so an absent shopId gives 31 and a shopId of "a"
        // gives 31 + 97 = 128.
        if (getShopId() != null) {
            return 31 + getShopId().hashCode();
        }
        return 31;
    }

    public String toString() {
        return "ShopDetailFragmentArgs{shopId=" + getShopId() + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(ShopDetailFragmentArgs shopDetailFragmentArgs) {
            // Copies the source's entries, so later setters on this Builder leave the source
            // instance unchanged.
            this.arguments.putAll(shopDetailFragmentArgs.arguments);
        }

        public ShopDetailFragmentArgs build() {
            // The private constructor copies the map, so setShopId calls made on the Builder after
            // build do not reach the built instance.
            return new ShopDetailFragmentArgs(this.arguments);
        }

        public Builder setShopId(String shopId) {
            if (shopId != null) {
                this.arguments.put("shopId", shopId);
                return this;
            }
            throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
        }

        public String getShopId() {
            return (String) this.arguments.get("shopId");
        }
    }
}
