/*
 * Backend stand-in: the FAQs and the customer's order list.
 */
package backend;

final class MainApi {
    private MainApi() {
    }

    static void register(Backend backend) {
    }
}
