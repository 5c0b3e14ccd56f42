/*
 * Backend stand-in: the gallery's folders and photos. A folder or photo with status_id "0" is
 * deleted; one without a status_id is active.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class GalleryApi {
    private GalleryApi() {
    }

    static void register(Backend backend) {
        backend.route("GET", "getfolders", request -> {
            if (backend.find("users", "user_id", request.param(0)) == null) {
                return Backend.fail("User not found");
            }
            JsonArray folders = new JsonArray();
            for (JsonObject folder : backend.all("folders", "user_id", request.param(0))) {
                if (active(folder)) {
                    JsonObject shown = new JsonObject();
                    shown.add("folder_id", folder.get("folder_id"));
                    shown.add("folder_name", folder.get("folder_name"));
                    shown.add("file_url", folder.get("file_url"));
                    folders.add(shown);
                }
            }
            JsonObject answer = Backend.success();
            answer.add("folders", folders);
            return answer;
        });
        backend.route("POST", "createfolder", request -> {
            if (backend.find("users", "user_id", request.field("user_id")) == null) {
                return Backend.fail("User not found");
            }
            if (request.field("folder_name").trim().isEmpty()) {
                return Backend.fail("Folder name is required");
            }
            JsonObject folder = new JsonObject();
            folder.addProperty("folder_id", backend.newId());
            folder.addProperty("user_id", request.field("user_id"));
            folder.addProperty("folder_name", request.field("folder_name").trim());
            folder.addProperty("status_id", "1");
            backend.list("folders").add(folder);
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Folder created");
            return answer;
        });
        backend.route("POST", "updatefolder", request -> {
            JsonObject folder = folder(backend, request.field("folder_id"));
            if (folder == null) {
                return Backend.fail("Folder not found");
            }
            if (!request.field("folder_name").trim().isEmpty()) {
                folder.addProperty("folder_name", request.field("folder_name").trim());
            }
            if (!request.field("status_id").isEmpty()) {
                folder.addProperty("status_id", request.field("status_id"));
            }
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Folder updated");
            return answer;
        });
        backend.route("GET", "getgalleryimages", request -> {
            if (folder(backend, request.param(0)) == null) {
                return Backend.fail("Folder not found");
            }
            return gallery(backend, "folder_id", request.param(0), false);
        });
        backend.route("GET", "getfavotitegalleryimages", request -> {
            if (backend.find("users", "user_id", request.param(0)) == null) {
                return Backend.fail("User not found");
            }
            return gallery(backend, "user_id", request.param(0), true);
        });
        backend.route("POST", "addgalleryimage", request -> {
            JsonObject folder = folder(backend, request.field("folder_id"));
            String fileUrl = backend.fileUrl(request.field("file_id"));
            if (folder == null || fileUrl == null) {
                return Backend.fail(folder == null ? "Folder not found" : "File not found");
            }
            JsonObject image = new JsonObject();
            image.addProperty("gallery_id", backend.newId());
            image.addProperty("folder_id", folder.get("folder_id").getAsString());
            image.addProperty("user_id", folder.get("user_id").getAsString());
            image.addProperty("file_url", fileUrl);
            image.addProperty("is_favorite", "0");
            image.addProperty("image_type_id", request.field("image_type_id"));
            image.addProperty("status_id", "1");
            backend.list("gallery_images").add(image);
            JsonObject answer = Backend.success();
            answer.addProperty("gallery_id", image.get("gallery_id").getAsString());
            return answer;
        });
        backend.route("POST", "updategalleryimage", request -> {
            JsonObject image = backend.find("gallery_images", "gallery_id", request.field("gallery_id"));
            if (image == null || !active(image)) {
                return Backend.fail("Photo not found");
            }
            if (!request.field("is_favorite").isEmpty()) {
                image.addProperty("is_favorite", request.field("is_favorite"));
            }
            if (!request.field("status_id").isEmpty()) {
                image.addProperty("status_id", request.field("status_id"));
            }
            JsonObject answer = Backend.success();
            answer.addProperty("message", "Photo updated");
            return answer;
        });
    }

    private static boolean active(JsonObject object) {
        return !object.has("status_id") || !object.get("status_id").getAsString().equals("0");
    }

    /** The folder with this id unless it is deleted, or null. */
    private static JsonObject folder(Backend backend, String folderId) {
        JsonObject folder = backend.find("folders", "folder_id", folderId);
        return folder != null && active(folder) ? folder : null;
    }

    /** The active photos (of active folders) whose key has this value, only favourites if asked. */
    private static JsonObject gallery(Backend backend, String key, String value, boolean favourites) {
        JsonArray gallery = new JsonArray();
        for (JsonElement element : backend.list("gallery_images")) {
            JsonObject image = element.getAsJsonObject();
            if (image.get(key).getAsString().equals(value) && active(image)
                    && folder(backend, image.get("folder_id").getAsString()) != null
                    && (!favourites || image.get("is_favorite").getAsString().equals("1"))) {
                gallery.add(image);
            }
        }
        JsonObject answer = Backend.success();
        answer.add("gallery", gallery);
        return answer;
    }
}
