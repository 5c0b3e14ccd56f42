/*
 * Backend stand-in: the FAQs and the customer's order list.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MainApi {
    private MainApi() {
    }

    static void register(Backend backend) {
        backend.route("GET", "getfaqs", request -> {
            JsonArray faqs = new JsonArray();
            for (JsonObject faq : backend.all("faqs", "faq_type_id", request.param(0))) {
                JsonObject shown = new JsonObject();
                shown.add("faq_id", faq.get("faq_id"));
                shown.add("question", faq.get("question"));
                shown.add("answer", faq.get("answer"));
                faqs.add(shown);
            }
            if (faqs.size() == 0) {
                return Backend.fail("No FAQs found for this type.");
            }
            JsonObject answer = Backend.success();
            answer.add("faqs", faqs);
            return answer;
        });
        backend.route("GET", "getcustomerorderlist", request -> {
            String userId = request.param(0);
            if (backend.find("users", "user_id", userId) == null) {
                return Backend.fail("User not found");
            }
            String today = Backend.day(0);
            List<JsonObject> active = new ArrayList<>();
            List<JsonObject> pastDue = new ArrayList<>();
            List<JsonObject> upcoming = new ArrayList<>();
            List<JsonObject> delivered = new ArrayList<>();
            for (JsonElement element : backend.list("orders")) {
                JsonObject order = element.getAsJsonObject();
                if (!order.get("user_id").getAsString().equals(userId)) {
                    continue;
                }
                String status = order.get("order_status_desc").getAsString();
                if (status.equalsIgnoreCase("Delivered")) {
                    delivered.add(listed(backend, order, userId));
                } else if (!status.equalsIgnoreCase("Cancelled")) {
                    active.add(listed(backend, order, userId));
                }
            }
            active.sort(by("order_date"));
            for (JsonObject order : active) {
                if (date(order, "delivery_date").compareTo(today) < 0) {
                    pastDue.add(order);
                } else {
                    upcoming.add(order);
                }
            }
            upcoming.sort(by("delivery_date"));
            delivered.sort(by("delivery_date"));
            JsonObject answer = Backend.success();
            answer.add("active_orders", Backend.array(active));
            answer.add("past_due_orders", Backend.array(pastDue));
            answer.add("upcoming_orders", Backend.array(upcoming));
            answer.add("delivered_orders", Backend.array(delivered));
            return answer;
        });
    }

    /** An order as the list shows it: its shop's name, item count, total price and review. */
    private static JsonObject listed(Backend backend, JsonObject order, String userId) {
        String shopId = order.get("shop_id").getAsString();
        JsonObject shop = backend.find("shops", "shop_id", shopId);
        JsonArray items = order.has("dress_items") ? order.getAsJsonArray("dress_items") : new JsonArray();
        int total = 0;
        String thumbnail = "";
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            total += Integer.parseInt(item.get("price").getAsString());
            if (thumbnail.isEmpty() && item.has("cloths") && item.getAsJsonArray("cloths").size() > 0) {
                thumbnail = item.getAsJsonArray("cloths").get(0).getAsJsonObject().get("file_url").getAsString();
            }
        }
        JsonObject review = OrderApi.review(backend, userId, shopId);
        String reviewId = review == null ? "0" : review.get("review_id").getAsString();
        JsonObject shown = new JsonObject();
        shown.addProperty("shop_id", shopId);
        shown.addProperty("shop_name", shop.get("shop_name").getAsString());
        shown.add("order_id", order.get("order_id"));
        shown.add("order_no", order.get("order_no"));
        shown.add("customer_id", order.get("customer_id"));
        shown.add("customer_name", order.get("customer_name"));
        shown.addProperty("number_of_items", String.valueOf(items.size()));
        shown.addProperty("total_order_price", String.valueOf(total));
        shown.addProperty("thumbnail_image_url", thumbnail);
        shown.add("order_date", order.get("order_date"));
        shown.add("delivery_date", order.get("delivery_date"));
        shown.add("order_status_desc", order.get("order_status_desc"));
        shown.addProperty("review_id", reviewId);
        return shown;
    }

    private static String date(JsonObject order, String key) {
        return order.get(key).getAsString().substring(0, 10);
    }

    private static Comparator<JsonObject> by(String key) {
        return Comparator.comparing(order -> date(order, key));
    }
}
