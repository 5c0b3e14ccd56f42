/*
 * Backend stand-in: shops near a place, a shop's details and its reviews.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ShopApi {
    /** Shops farther than this from the position sent (km) are not near it. */
    private static final double NEAR_KM = 100;

    private ShopApi() {
    }

    static void register(Backend backend) {
        backend.route("POST", "getshopsbymaploc", request -> {
            List<JsonObject> shops = new ArrayList<>();
            for (JsonElement element : backend.list("shops")) {
                shops.add(shop(backend, element.getAsJsonObject()));
            }
            // Without a position the shops keep the data's order.
            if (!request.field("latitude").isEmpty() && !request.field("longitude").isEmpty()) {
                double latitude = Double.parseDouble(request.field("latitude"));
                double longitude = Double.parseDouble(request.field("longitude"));
                shops.removeIf(shop -> distance(shop, latitude, longitude) > NEAR_KM);
                shops.sort(Comparator.comparingDouble(shop -> distance(shop, latitude, longitude)));
            }
            if (shops.isEmpty()) {
                return Backend.fail("No shops found near you");
            }
            List<JsonObject> byRating = new ArrayList<>(shops);
            byRating.sort(Comparator.comparingDouble(shop -> -shop.get("average_rating").getAsDouble()));
            List<JsonObject> byPopularity = new ArrayList<>(shops);
            byPopularity.sort(Comparator.comparingInt(shop -> -popularity(backend, shop.get("shop_id").getAsString())));
            JsonObject answer = Backend.success();
            answer.add("shops_by_location", Backend.array(shops));
            answer.add("shops_by_rating", Backend.array(byRating));
            answer.add("shops_by_popularity", Backend.array(byPopularity));
            return answer;
        });
        backend.route("GET", "getshop", request -> {
            JsonObject shop = backend.find("shops", "shop_id", request.param(0));
            if (shop == null) {
                return Backend.fail("Shop not found");
            }
            JsonObject answer = Backend.success();
            answer.add("shop", shop(backend, shop));
            return answer;
        });
        backend.route("GET", "getshopreviews", request -> {
            if (backend.find("shops", "shop_id", request.param(0)) == null) {
                return Backend.fail("Shop not found");
            }
            List<JsonObject> reviews = backend.all("reviews", "shop_id", request.param(0));
            if (reviews.isEmpty()) {
                return Backend.fail("No reviews yet");
            }
            JsonArray details = new JsonArray();
            for (JsonObject review : reviews) {
                JsonObject user = backend.find("users", "user_id", review.get("user_id").getAsString());
                JsonObject detail = new JsonObject();
                detail.addProperty("user_full_name", user == null ? "" : user.get("user_full_name").getAsString());
                detail.addProperty("average_score", number(score(review)));
                detail.addProperty("review_comments", review.has("review_comments") ? review.get("review_comments").getAsString() : "");
                details.add(detail);
            }
            JsonObject average = new JsonObject();
            average.addProperty("shop_id", request.param(0));
            for (String key : new String[]{"work_quality_score", "staff_behavior_score", "timely_delivery_score", "overall_score"}) {
                double sum = 0;
                for (JsonObject review : reviews) {
                    sum += review.get(key).getAsDouble();
                }
                average.addProperty("average_" + key, number(sum / reviews.size()));
            }
            average.addProperty("average_rating", number(rating(reviews)));
            average.addProperty("number_of_reviews", String.valueOf(reviews.size()));
            JsonObject shopReviews = new JsonObject();
            shopReviews.add("review_average", average);
            shopReviews.add("review_details", details);
            JsonObject answer = Backend.success();
            answer.add("shop_reviews", shopReviews);
            return answer;
        });
    }

    /** A shop as the app reads it: its rating from the reviews, its profile picture as image_url. */
    private static JsonObject shop(Backend backend, JsonObject stored) {
        JsonObject shop = stored.deepCopy();
        shop.addProperty("average_rating", number(rating(backend.all("reviews", "shop_id", shop.get("shop_id").getAsString()))));
        if (!shop.has("website_url")) {
            shop.addProperty("website_url", "");
        }
        if (!shop.has("images")) {
            shop.add("images", new JsonArray());
        }
        for (JsonElement element : shop.getAsJsonArray("images")) {
            JsonObject image = element.getAsJsonObject();
            if (image.get("image_type_id").getAsString().equals("1") && !shop.has("image_url")) {
                shop.addProperty("image_url", image.get("image_url").getAsString());
            }
        }
        return shop;
    }

    /** One review's score: the mean of its four scores. */
    private static double score(JsonObject review) {
        return (review.get("work_quality_score").getAsDouble() + review.get("staff_behavior_score").getAsDouble()
                + review.get("timely_delivery_score").getAsDouble() + review.get("overall_score").getAsDouble()) / 4;
    }

    /** A shop's rating: the mean score of its reviews, 0 without any. */
    private static double rating(List<JsonObject> reviews) {
        double sum = 0;
        for (JsonObject review : reviews) {
            sum += score(review);
        }
        return reviews.isEmpty() ? 0 : sum / reviews.size();
    }

    /** Orders placed with the shop plus reviews written about it. */
    private static int popularity(Backend backend, String shopId) {
        return backend.all("orders", "shop_id", shopId).size() + backend.all("reviews", "shop_id", shopId).size();
    }

    /** Great-circle distance in km from the shop to the position. */
    private static double distance(JsonObject shop, double latitude, double longitude) {
        double lat1 = Math.toRadians(shop.get("latitude").getAsDouble());
        double lat2 = Math.toRadians(latitude);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(longitude - shop.get("longitude").getAsDouble());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A number as the app reads it: a numeric string, to two decimals. */
    private static String number(double value) {
        return String.valueOf(Math.round(value * 100) / 100.0);
    }
}
