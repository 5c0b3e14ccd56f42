/*
 * Backend stand-in: one order with its dress items, a customer (family member), the user's review
 * of a shop, and payments received for an order.
 */
package backend;

import com.google.gson.JsonObject;

final class OrderApi {
    private OrderApi() {
    }

    static void register(Backend backend) {
        backend.route("GET", "getorder", request -> {
            JsonObject order = backend.find("orders", "order_id", request.param(0));
            if (order == null) {
                return Backend.fail("Order not found");
            }
            JsonObject shown = order.deepCopy();
            JsonObject shop = backend.find("shops", "shop_id", order.get("shop_id").getAsString());
            shown.addProperty("shop_name", shop.get("shop_name").getAsString());
            shown.addProperty("contact_phone", shop.get("contact_phone").getAsString());
            JsonObject answer = Backend.success();
            answer.add("order", shown);
            return answer;
        });
        backend.route("GET", "getcustomer", request -> {
            JsonObject customer = backend.find("customers", "customer_id", request.param(0));
            if (customer == null) {
                return Backend.fail("Customer not found");
            }
            JsonObject answer = Backend.success();
            answer.add("customer", customer);
            return answer;
        });
        backend.route("GET", "getusershopreview", request -> {
            JsonObject review = review(backend, request.param(0), request.param(1));
            if (review == null) {
                return Backend.fail("No review found");
            }
            JsonObject answer = Backend.success();
            answer.add("user_shop_review", review);
            return answer;
        });
        backend.route("POST", "saveshopreview", request -> {
            JsonObject review;
            if (request.field("review_id").isEmpty()) {
                review = new JsonObject();
                review.addProperty("review_id", backend.newId());
                backend.list("reviews").add(review);
            } else {
                review = backend.find("reviews", "review_id", request.field("review_id"));
                if (review == null) {
                    return Backend.fail("Review not found");
                }
            }
            for (String key : new String[] {"user_id", "shop_id", "work_quality_score", "staff_behavior_score",
                    "timely_delivery_score", "overall_score", "review_comments"}) {
                review.addProperty(key, request.field(key));
            }
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Review saved");
            return answer;
        });
        backend.route("POST", "addorderpayment", request -> {
            JsonObject order = backend.find("orders", "order_id", request.field("order_id"));
            if (order == null) {
                return Backend.fail("Order not found");
            }
            int total = Integer.parseInt(order.get("total_payments").getAsString()) + Integer.parseInt(request.field("amount"));
            order.addProperty("total_payments", String.valueOf(total));
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Payment added");
            return answer;
        });
    }

    /** This user's review of this shop, or null. */
    static JsonObject review(Backend backend, String userId, String shopId) {
        for (JsonObject review : backend.all("reviews", "user_id", userId)) {
            if (review.get("shop_id").getAsString().equals(shopId)) {
                return review;
            }
        }
        return null;
    }
}
