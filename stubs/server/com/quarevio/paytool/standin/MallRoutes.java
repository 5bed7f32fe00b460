// Stand-in of the app's own server: the mall and delivery-address endpoints.
package com.quarevio.paytool.standin;

public class MallRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
