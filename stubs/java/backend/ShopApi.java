/*
 * Backend stand-in: shops near a place, a shop's details and its reviews.
 */
package backend;

final class ShopApi {
    private ShopApi() {
    }

    static void register(Backend backend) {
    }
}
