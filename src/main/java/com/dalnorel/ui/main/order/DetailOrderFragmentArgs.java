/*
 * Carries the navigation arguments for an order-detail screen: an order id, a delivered-order
 * flag, a shop id, a shop name and a review id, all kept in one key-to-value map. Values enter
 * either through fromBundle, which reads a Bundle, or through the nested Builder, whose setters
 * fill a map that build copies into a new instance. toBundle writes the map back out under the
 * same keys, so passing a bundle to fromBundle and then calling toBundle keeps the same keys and
 * values. Getters cast values out of the map, and equals, hashCode and toString are all built on
 * those getters.
 */
package com.dalnorel.ui.main.order;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class DetailOrderFragmentArgs implements NavArgs {
    /**
     * Holds only the keys that were actually supplied; an absent key means the argument was never
     * set, and the code fills in no default.
     */
    private final HashMap arguments = new HashMap();

    private DetailOrderFragmentArgs() {
    }

    /**
     * putAll copies the entries, so a Builder that keeps being changed after build does not alter
     * instances it has already produced.
     */
    private DetailOrderFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static DetailOrderFragmentArgs fromBundle(Bundle bundle) {
        DetailOrderFragmentArgs __result = new DetailOrderFragmentArgs();
        // The class loader is set before any value is read, so the bundle can unpack its contents
        // with this class's loader.
        bundle.setClassLoader(DetailOrderFragmentArgs.class.getClassLoader());
        // Each key is copied only if present, so a bundle that lacks a key yields an instance that
        // also lacks it, and toBundle will leave it out too.
        if (bundle.containsKey("orderId")) {
            String orderId;
            orderId = bundle.getString("orderId");
            // A key that is present but holds null is rejected outright, not stored, so any string
            // the map holds is never null.
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("orderId", orderId);
            }
        }
        if (bundle.containsKey("isDeliverdOrderCheck")) {
            boolean isDeliverdOrderCheck;
            isDeliverdOrderCheck = bundle.getBoolean("isDeliverdOrderCheck");
            __result.arguments.put("isDeliverdOrderCheck", isDeliverdOrderCheck);
        }
        if (bundle.containsKey("shopId")) {
            String shopId;
            shopId = bundle.getString("shopId");
            if (shopId == null) {
                throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("shopId", shopId);
            }
        }
        if (bundle.containsKey("shopName")) {
            String shopName;
            shopName = bundle.getString("shopName");
            if (shopName == null) {
                throw new IllegalArgumentException("Argument \"shopName\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("shopName", shopName);
            }
        }
        // The bundle key here is "review_id", not the "reviewId" spelling used by the getter and
        // toString; both sides of the navigation must use this exact key.
        if (bundle.containsKey("review_id")) {
            String reviewId;
            reviewId = bundle.getString("review_id");
            if (reviewId == null) {
                throw new IllegalArgumentException("Argument \"review_id\" is marked as non-null but was passed a null value.");
            } else {
                __result.arguments.put("review_id", reviewId);
            }
        }
        return __result;
    }

    public String getOrderId() {
        return (String) arguments.get("orderId");
    }

    /**
     * The stored value is unboxed, so this getter needs the flag to be present in the map, through
     * fromBundle or setIsDeliverdOrderCheck.
     */
    public boolean getIsDeliverdOrderCheck() {
        return (boolean) arguments.get("isDeliverdOrderCheck");
    }

    public String getShopId() {
        return (String) arguments.get("shopId");
    }

    public String getShopName() {
        return (String) arguments.get("shopName");
    }

    public String getReviewId() {
        return (String) arguments.get("review_id");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        // Builds a fresh Bundle on every call and mirrors fromBundle key by key, so the two stay
        // in step only if a new argument is added to both.
        Bundle __result = new Bundle();
        if (arguments.containsKey("orderId")) {
            String orderId = (String) arguments.get("orderId");
            __result.putString("orderId", orderId);
        }
        if (arguments.containsKey("isDeliverdOrderCheck")) {
            boolean isDeliverdOrderCheck = (boolean) arguments.get("isDeliverdOrderCheck");
            __result.putBoolean("isDeliverdOrderCheck", isDeliverdOrderCheck);
        }
        if (arguments.containsKey("shopId")) {
            String shopId = (String) arguments.get("shopId");
            __result.putString("shopId", shopId);
        }
        if (arguments.containsKey("shopName")) {
            String shopName = (String) arguments.get("shopName");
            __result.putString("shopName", shopName);
        }
        if (arguments.containsKey("review_id")) {
            String reviewId = (String) arguments.get("review_id");
            __result.putString("review_id", reviewId);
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
        DetailOrderFragmentArgs that = (DetailOrderFragmentArgs) object;
        // Presence is compared before value, so an instance that lacks a key differs from one that
        // has it, even when the values read back the same.
        if (arguments.containsKey("orderId") != that.arguments.containsKey("orderId")) {
            return false;
        }
        if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
            return false;
        }
        if (arguments.containsKey("isDeliverdOrderCheck") != that.arguments.containsKey("isDeliverdOrderCheck")) {
            return false;
        }
        if (getIsDeliverdOrderCheck() != that.getIsDeliverdOrderCheck()) {
            return false;
        }
        if (arguments.containsKey("shopId") != that.arguments.containsKey("shopId")) {
            return false;
        }
        if (getShopId() != null ? !getShopId().equals(that.getShopId()) : that.getShopId() != null) {
            return false;
        }
        if (arguments.containsKey("shopName") != that.arguments.containsKey("shopName")) {
            return false;
        }
        if (getShopName() != null ? !getShopName().equals(that.getShopName()) : that.getShopName() != null) {
            return false;
        }
        if (arguments.containsKey("review_id") != that.arguments.containsKey("review_id")) {
            return false;
        }
        if (getReviewId() != null ? !getReviewId().equals(that.getReviewId()) : that.getReviewId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual multiply-by-31 fold in field order. For example, with all strings null
        // and the flag true, it goes 1, then 31, then 962, then 29822, then 924482, then 28658942.
        int result = 1;
        result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
        result = 31 * result + (getIsDeliverdOrderCheck() ? 1 : 0);
        result = 31 * result + (getShopId() != null ? getShopId().hashCode() : 0);
        result = 31 * result + (getShopName() != null ? getShopName().hashCode() : 0);
        result = 31 * result + (getReviewId() != null ? getReviewId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DetailOrderFragmentArgs{"
                + "orderId=" + getOrderId()
                + ", isDeliverdOrderCheck=" + getIsDeliverdOrderCheck()
                + ", shopId=" + getShopId()
                + ", shopName=" + getShopName()
                + ", reviewId=" + getReviewId()
                + "}";
    }

    public static class Builder {
        /**
         * This map is separate from the built instance's map, and build copies it.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(DetailOrderFragmentArgs original) {
            // Copying the original's entries lets a caller change a few arguments without touching
            // the instance they came from.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
        }

        /**
         * Performs no check that the arguments are all set, so an instance may be built with any
         * subset of keys.
         */
        public DetailOrderFragmentArgs build() {
            DetailOrderFragmentArgs result = new DetailOrderFragmentArgs(arguments);
            return result;
        }

        public Builder setOrderId(String orderId) {
            // Applies the same non-null rule as fromBundle, so a null string can't enter the map
            // by either path.
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"orderId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("orderId", orderId);
            return this;
        }

        /**
         * The primitive parameter means this setter has no null to reject; the value is stored
         * boxed and read back by unboxing.
         */
        public Builder setIsDeliverdOrderCheck(boolean isDeliverdOrderCheck) {
            this.arguments.put("isDeliverdOrderCheck", isDeliverdOrderCheck);
            return this;
        }

        public Builder setShopId(String shopId) {
            if (shopId == null) {
                throw new IllegalArgumentException("Argument \"shopId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shopId", shopId);
            return this;
        }

        public Builder setShopName(String shopName) {
            if (shopName == null) {
                throw new IllegalArgumentException("Argument \"shopName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("shopName", shopName);
            return this;
        }

        public Builder setReviewId(String reviewId) {
            if (reviewId == null) {
                // The message and the map key use "review_id", matching the bundle key, and not
                // the method's own spelling.
                throw new IllegalArgumentException("Argument \"review_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("review_id", reviewId);
            return this;
        }

        public String getOrderId() {
            return (String) arguments.get("orderId");
        }

        public boolean getIsDeliverdOrderCheck() {
            // As in the outer class, this getter unboxes the stored value, so it needs
            // setIsDeliverdOrderCheck to have been called or the entry to have been copied from an
            // original.
            return (boolean) arguments.get("isDeliverdOrderCheck");
        }

        public String getShopId() {
            return (String) arguments.get("shopId");
        }

        public String getShopName() {
            return (String) arguments.get("shopName");
        }

        public String getReviewId() {
            return (String) arguments.get("review_id");
        }
    }
}
