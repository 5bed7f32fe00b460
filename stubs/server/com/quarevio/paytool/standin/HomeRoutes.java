// Stand-in of the app's own server: the home, study and card-referral endpoints.
package com.quarevio.paytool.standin;

public class HomeRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
