// Stand-in of the app's own server: the machine, merchant, agent and transaction endpoints.
package com.quarevio.paytool.standin;

public class WorkRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
