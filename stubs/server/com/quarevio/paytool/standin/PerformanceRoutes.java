// Stand-in of the app's own server: the performance endpoints.
package com.quarevio.paytool.standin;

public class PerformanceRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
