/*
 * Backend stand-in: sign-up, login and OTP endpoints. It sends no SMS: each fresh OTP is written
 * to the stand-in's log.
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;

final class AuthApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private AuthApi() {
    }

    static void register(Backend backend) {
        backend.route("POST", "signup", request -> {
            if (backend.find("users", "mobile_number", request.field("mobile_number")) != null) {
                return Backend.fail("This mobile number is already registered. Please login.");
            }
            JsonObject user = new JsonObject();
            user.addProperty("user_id", backend.newId());
            user.addProperty("user_full_name", request.field("user_full_name"));
            user.addProperty("mobile_number", request.field("mobile_number"));
            user.addProperty("country_code", request.field("country_code"));
            user.addProperty("email", request.field("user_email"));
            user.addProperty("user_type", request.field("user_type"));
            user.addProperty("status_id", "0");
            backend.list("users").add(user);
            newOtp(backend, user);
            JsonObject answer = Backend.success();
            answer.addProperty("user_id", user.get("user_id").getAsString());
            return answer;
        });
        backend.route("POST", "login", request -> {
            JsonObject user = backend.find("users", "mobile_number", request.field("mobile_number"));
            if (user == null || !user.get("country_code").getAsString().equals(request.field("country_code"))) {
                return Backend.fail("This mobile number is not registered. Please sign up.");
            }
            newOtp(backend, user);
            JsonObject answer = Backend.success();
            JsonObject shown = user.deepCopy();
            shown.remove("otp");
            answer.add("user", shown);
            return answer;
        });
        backend.route("GET", "validateotp", request -> {
            JsonObject user = backend.find("users", "user_id", request.param(0));
            boolean valid = user != null && user.has("otp") && user.get("otp").getAsString().equals(request.param(1));
            if (valid) {
                user.remove("otp");
                user.addProperty("status_id", "1");
            }
            JsonObject answer = Backend.success();
            answer.addProperty("otp_valid", String.valueOf(valid));
            return answer;
        });
    }

    private static void newOtp(Backend backend, JsonObject user) {
        String otp = String.format("%04d", RANDOM.nextInt(10000));
        user.addProperty("otp", otp);
        backend.log("OTP for user " + user.get("user_id").getAsString() + " (" + user.get("mobile_number").getAsString() + "): " + otp);
    }
}
