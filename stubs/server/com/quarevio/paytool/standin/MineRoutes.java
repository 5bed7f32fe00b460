// Stand-in of the app's own server: the Mine tab's endpoints.
package com.quarevio.paytool.standin;

public class MineRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
