package com.lorvarix.server;

/** Part of the API server's replacement (stubs/server): the endpoints of accounts (sign-up, sign-in, account settings), settings, notifications and the service's status. */
final class AccountArea implements Area {
    @Override
    public void register(Router router, Store store) {
    }
}
