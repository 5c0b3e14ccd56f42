/*
 * Backend stand-in: one order with its dress items, and a customer (family member).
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
    }
}
