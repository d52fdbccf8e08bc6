// Stand-in for Api (com.google.android.gms.common.api): names a service a client is built with.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }
}
