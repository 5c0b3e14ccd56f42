/*
 * Backend stand-in: family members, dress types, suggestions, saved measurements, uploaded files
 * and new orders with their dress items.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

final class ItemApi {
    private ItemApi() {
    }

    static void register(Backend backend) {
        backend.route("GET", "getcustomerlist", request -> {
            List<JsonObject> customers = backend.all("customers", "shop_id", request.param(0));
            if (customers.isEmpty()) {
                return Backend.fail("No customers found");
            }
            customers.sort((a, b) -> a.get("full_name").getAsString().compareToIgnoreCase(b.get("full_name").getAsString()));
            JsonObject answer = Backend.success();
            answer.add("customers", Backend.array(customers));
            return answer;
        });
        backend.route("POST", "savecustomer", request -> {
            JsonObject customer = new JsonObject();
            customer.addProperty("customer_id", backend.newId());
            for (String key : new String[]{"shop_id", "user_id", "full_name", "mobile_number", "email", "gender_id"}) {
                customer.addProperty(key, request.field(key));
            }
            customer.addProperty("address1", "");
            customer.addProperty("mobile_number_2", "");
            customer.addProperty("profile_pic_file", "");
            customer.addProperty("join_date", Backend.day(0));
            customer.addProperty("status_id", "1");
            backend.list("customers").add(customer);
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Customer saved");
            answer.add("customer_id", customer.get("customer_id"));
            return answer;
        });
        backend.route("GET", "getdressitems", request -> {
            JsonArray dresses = new JsonArray();
            for (JsonElement element : backend.list("dresses")) {
                if (request.param(0).equals("0") || element.getAsJsonObject().get("gender_id").getAsString().equals(request.param(0))) {
                    dresses.add(element);
                }
            }
            if (dresses.size() == 0) {
                return Backend.fail("No dress items found");
            }
            JsonObject answer = Backend.success();
            answer.add("dresses", dresses);
            return answer;
        });
        backend.route("POST", "suggest", request -> {
            JsonObject suggestion = new JsonObject();
            suggestion.addProperty("suggestion_id", backend.newId());
            suggestion.addProperty("suggestion_type", request.field("suggestion_type"));
            suggestion.addProperty("suggestion", request.field("suggestion"));
            suggestion.addProperty("user_id", request.field("user_id"));
            suggestion.addProperty("date_created", Backend.day(0));
            backend.list("suggestions").add(suggestion);
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Suggestion sent");
            return answer;
        });
        backend.route("POST", "saveneworder", request -> {
            JsonObject sent = request.json.has("order") ? request.json.getAsJsonObject("order") : new JsonObject();
            JsonObject customer = backend.find("customers", "customer_id", text(sent, "customer_id"));
            JsonObject shop = backend.find("shops", "shop_id", text(sent, "shop_id"));
            if (customer == null || shop == null) {
                return Backend.fail("Unknown customer or shop");
            }
            JsonObject order = new JsonObject();
            String orderId = backend.newId();
            String[] words = shop.get("shop_name").getAsString().split(" ");
            order.addProperty("order_id", orderId);
            order.addProperty("order_no", words[0].charAt(0) + "" + words[words.length > 1 ? 1 : 0].charAt(0) + "-" + orderId);
            order.add("user_id", customer.get("user_id"));
            order.add("shop_id", shop.get("shop_id"));
            order.add("customer_id", customer.get("customer_id"));
            order.add("customer_name", customer.get("full_name"));
            order.addProperty("order_status_desc", "In Progress");
            order.addProperty("order_date", Backend.day(0));
            order.addProperty("total_payments", "0");
            order.addProperty("review_id", "0");
            JsonArray items = new JsonArray();
            for (JsonElement element : sent.getAsJsonArray("dress_items")) {
                JsonObject item = dressItem(backend, order, element.getAsJsonObject(), "delivery_date");
                order.add("delivery_date", item.get("expected_delivery_date"));
                items.add(item);
            }
            order.add("dress_items", items);
            backend.list("orders").add(order);
            JsonObject answer = Backend.success();
            answer.addProperty("order_id", orderId);
            return answer;
        });
        backend.route("POST", "updateorder", request -> {
            JsonObject sent = request.json.has("order") ? request.json.getAsJsonObject("order") : new JsonObject();
            JsonObject order = backend.find("orders", "order_id", text(sent, "order_id"));
            if (order == null) {
                return Backend.fail("Order not found");
            }
            for (JsonElement element : sent.has("dress_items") ? sent.getAsJsonArray("dress_items") : new JsonArray()) {
                order.getAsJsonArray("dress_items").add(dressItem(backend, order, element.getAsJsonObject(), "expected_delivery_date"));
            }
            JsonObject answer = Backend.success();
            answer.add("order_id", order.get("order_id"));
            return answer;
        });
        backend.route("GET", "getmeasurementsbyuser", request -> {
            List<JsonObject> measurements = backend.all("family_measurements", "user_id", request.param(0));
            if (measurements.isEmpty()) {
                return Backend.fail("No measurements found");
            }
            JsonObject answer = Backend.success();
            answer.add("family_measurements", Backend.array(measurements));
            return answer;
        });
        backend.route("GET", "getdressmeasurements", request -> {
            List<JsonObject> fields = backend.all("dress_measurements", "dress_id", request.param(0));
            if (fields.isEmpty()) {
                return Backend.fail("No measurements for this dress");
            }
            JsonObject answer = Backend.success();
            answer.addProperty("image_base_url", backend.baseUrl());
            answer.add("dress_measurements", Backend.array(fields));
            return answer;
        });
        backend.route("POST", "uploadfile", request -> {
            byte[] file = part(request, "tmfile");
            if (file == null) {
                return Backend.fail("No file uploaded");
            }
            String id = backend.newId();
            JsonObject details = new JsonObject();
            details.addProperty("file_id", id);
            details.addProperty("file_url", backend.storeFile(id, file));
            JsonArray files = new JsonArray();
            files.add(details);
            JsonObject answer = Backend.success();
            answer.add("file_details", files);
            return answer;
        });
    }

    /** A new dress item of the order from what the app sent; its delivery date is read under dateKey. */
    private static JsonObject dressItem(Backend backend, JsonObject order, JsonObject sent, String dateKey) {
        JsonObject customer = backend.find("customers", "customer_id", order.get("customer_id").getAsString());
        JsonObject item = new JsonObject();
        item.addProperty("id", backend.newId());
        item.add("order_id", order.get("order_id"));
        item.add("dress_id", sent.get("dress_id"));
        item.add("stitch_type", sent.get("stitch_type"));
        item.add("special_instructions", sent.get("special_instructions"));
        item.add("expected_delivery_date", sent.get(dateKey));
        item.add("price", sent.get("price"));
        item.addProperty("is_urgent", sent.has("is_urgent") ? sent.get("is_urgent").getAsString() : "0");
        item.addProperty("status_id", "1");
        item.add("dress_measurement", measurement(backend, order, customer, sent.get("dress_id").getAsString(), sent.getAsJsonObject("dress_measurement")));
        item.add("family_measurement_id", item.getAsJsonObject("dress_measurement").get("family_measurement_id"));
        item.add("stitch_features", new JsonArray());
        item.add("cloths", new JsonArray());
        item.add("images", new JsonArray());
        addPhotos(backend, item, sent);
        return item;
    }

    /**
     * The item's measurement: the saved family measurement whose id was sent, or the sent one kept
     * as a new family measurement of the member.
     */
    private static JsonObject measurement(Backend backend, JsonObject order, JsonObject customer, String dressId, JsonObject sent) {
        JsonObject saved = sent.has("family_measurement_id")
                ? backend.find("family_measurements", "family_measurement_id", sent.get("family_measurement_id").getAsString()) : null;
        if (saved == null) {
            saved = new JsonObject();
            saved.addProperty("family_measurement_id", backend.newId());
            saved.add("family_member_id", customer.get("customer_id"));
            saved.add("user_id", customer.get("user_id"));
            saved.addProperty("dress_id", dressId);
            saved.add("measurement_name", sent.get("measurement_name"));
            saved.addProperty("date_created", Backend.day(0));
            saved.addProperty("is_active", "1");
            saved.add("shop_name", backend.find("shops", "shop_id", order.get("shop_id").getAsString()).get("shop_name"));
            saved.addProperty("measurement_unit", "IN");
            saved.add("measurements", sent.get("measurements"));
            backend.list("family_measurements").add(saved);
        }
        JsonObject shown = new JsonObject();
        shown.add("family_measurement_id", saved.get("family_measurement_id"));
        shown.addProperty("dress_id", dressId);
        shown.add("dress_name", backend.find("dresses", "id", dressId).get("dress_name"));
        shown.add("full_name", customer.get("full_name"));
        shown.add("measurement_name", sent.has("measurement_name") ? sent.get("measurement_name") : saved.get("measurement_name"));
        shown.add("measurement_unit", saved.get("measurement_unit"));
        shown.add("measurements", sent.has("measurements") ? sent.get("measurements") : saved.get("measurements"));
        return shown;
    }

    /**
     * Adds the sent photos ({file_id, image_type_id}) to the item's images and the sent cloths
     * ({length, comments}) to its cloths, with the item's cloth photo (type "3") as their picture.
     */
    private static void addPhotos(Backend backend, JsonObject item, JsonObject sent) {
        JsonArray images = item.getAsJsonArray("images");
        for (JsonElement element : sent.has("images") ? sent.getAsJsonArray("images") : new JsonArray()) {
            JsonObject photo = element.getAsJsonObject();
            JsonObject image = new JsonObject();
            image.add("image_id", photo.get("file_id"));
            image.add("image_type_id", photo.get("image_type_id"));
            image.addProperty("file_url", backend.baseUrl() + "files/" + photo.get("file_id").getAsString());
            images.add(image);
        }
        JsonObject clothPhoto = null;
        for (JsonElement image : images) {
            if (image.getAsJsonObject().get("image_type_id").getAsString().equals("3")) {
                clothPhoto = image.getAsJsonObject();
            }
        }
        for (JsonElement element : sent.has("cloths") ? sent.getAsJsonArray("cloths") : new JsonArray()) {
            JsonObject sentCloth = element.getAsJsonObject();
            JsonObject cloth = new JsonObject();
            cloth.addProperty("cloth_id", backend.newId());
            cloth.add("image_id", clothPhoto == null ? null : clothPhoto.get("image_id"));
            cloth.addProperty("file_url", clothPhoto == null ? "" : clothPhoto.get("file_url").getAsString());
            cloth.add("length", sentCloth.get("length"));
            cloth.addProperty("comments", sentCloth.has("comments") ? sentCloth.get("comments").getAsString() : "");
            cloth.addProperty("is_active", "1");
            cloth.addProperty("date_uploaded", Backend.day(0));
            item.getAsJsonArray("cloths").add(cloth);
        }
    }

    /** The object's value under key as a string, "" when it is missing. */
    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }

    /** The content of the multipart/form-data part with this name, or null. */
    static byte[] part(Backend.Request request, String name) {
        int at = request.contentType.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] boundary = ("--" + request.contentType.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = request.body;
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, start + boundary.length);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
