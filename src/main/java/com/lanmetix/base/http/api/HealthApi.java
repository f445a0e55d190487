/*
 * Names the health endpoint at Api.health and defines Bean, a reply holding a TCP port and a
 * WebSocket port as strings plus a cm value. Unlike most requests here, it implements only
 * RequestApi and declares no body type.
 */
package com.lanmetix.base.http.api;

import androidx.annotation.NonNull;

import unnamed.RequestApi;

public class HealthApi implements RequestApi {


    private String client_version;
    private long _t;
    @NonNull
    @Override
    public String getApi() {
        return Api.health;
    }


    public final static class Bean {

        private String tcpPort;
        private String cm;
        private String webSocketPort;

        @Override
        public String toString() {
            // Prints all three fields, quoting each String value.
            return "Bean{" +
                    "tcpPort='" + tcpPort + '\'' +
                    ", cm='" + cm + '\'' +
                    ", webSocketPort='" + webSocketPort + '\'' +
                    '}';
        }
    }
}
