/*
 * Collects connection failures grouped by channel (OSS, HTTP, TCP), along with an error code
 * builder preset to code "01". The lists are final and their getters return them directly, so
 * callers record failures by adding to the returned lists. Nothing here copies or clears them.
 */
package com.welnetia.network.entity;

import com.welnetia.network.race.base.RaceFailure;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorCodeBuilder;

public class ConnectErrorEntity {
    private final ErrorCodeBuilder errorCodeBuilder = ErrorCodeBuilder.create().code("01");
    private final List<RaceFailure> ossFailure = new ArrayList<>();
    private final List<RaceFailure> httpFailure = new ArrayList<>();
    private final List<RaceFailure> tcpFailure = new ArrayList<>();

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public List<RaceFailure> getHttpFailure() {
        return httpFailure;
    }

    public List<RaceFailure> getOssFailure() {
        return ossFailure;
    }

    public List<RaceFailure> getTcpFailure() {
        return tcpFailure;
    }

    @Override
    public String toString() {
        // The builder is printed twice: once through its own toString and once as the result of
        // build(). Every toString call therefore invokes build().
        return "ConnectErrorEntity{" +
                "errorCode=" + errorCodeBuilder +
                ", errorCodeBuilder=" + errorCodeBuilder.build() +
                ", ossFailure=" + ossFailure +
                ", httpFailure=" + httpFailure +
                ", tcpFailure=" + tcpFailure +
                '}';
    }
}
