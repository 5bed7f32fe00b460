// Stand-in of the app's own server: the wallet and withdrawal endpoints.
package com.quarevio.paytool.standin;

public class WalletRoutes implements StandInServer.Routes {
    private Store store;

    @Override
    public void register(StandInServer server) {
        store = server.store();
    }
}
