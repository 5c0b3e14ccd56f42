/*
 * Backend stand-in: saved measurements and uploaded files.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

final class ItemApi {
    private ItemApi() {
    }

    static void register(Backend backend) {
        backend.route("GET", "getmeasurementsbyuser", request -> {
            JsonArray measurements = new JsonArray();
            for (JsonElement element : backend.list("family_measurements")) {
                if (element.getAsJsonObject().get("user_id").getAsString().equals(request.param(0))) {
                    measurements.add(element);
                }
            }
            if (measurements.size() == 0) {
                return Backend.fail("No measurements found");
            }
            JsonObject answer = Backend.success();
            answer.add("family_measurements", measurements);
            return answer;
        });
        backend.route("GET", "getdressmeasurements", request -> {
            JsonArray fields = new JsonArray();
            for (JsonElement element : backend.list("dress_measurements")) {
                if (element.getAsJsonObject().get("dress_id").getAsString().equals(request.param(0))) {
                    fields.add(element);
                }
            }
            if (fields.size() == 0) {
                return Backend.fail("No measurements for this dress");
            }
            JsonObject answer = Backend.success();
            answer.addProperty("image_base_url", backend.baseUrl());
            answer.add("dress_measurements", fields);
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
