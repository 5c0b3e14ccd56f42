/*
 * Backend stand-in: the gallery's folders and photos.
 */
package backend;

final class GalleryApi {
    private GalleryApi() {
    }

    static void register(Backend backend) {
    }
}
