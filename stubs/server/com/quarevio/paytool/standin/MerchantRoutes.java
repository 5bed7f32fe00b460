// Stand-in of the app's own server: the merchant-entry endpoints.
package com.quarevio.paytool.standin;

public class MerchantRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
