/*
 * Mutable holder for the outcome of a connection setup: one result object each for the OSS, HTTP
 * and TCP races, plus an error code builder. Every field starts null and is set only through its
 * setter. The getters return the stored references themselves, so callers share those objects.
 */
package com.welnetia.network.entity;

import unnamed.ErrorCodeBuilder;

public class ConnectConfigEntity {
    private RaceOssResultEntity raceOssResult;
    private RaceHttpResultEntity racHttpResult;
    private RaceTcpResultEntity racTcpResult;
    private ErrorCodeBuilder errorCodeBuilder;

    public ErrorCodeBuilder getErrorCodeBuilder() {
        return errorCodeBuilder;
    }

    public RaceHttpResultEntity getRacHttpResult() {
        return racHttpResult;
    }

    public RaceTcpResultEntity getRacTcpResult() {
        return racTcpResult;
    }

    public RaceOssResultEntity getRaceOssResult() {
        return raceOssResult;
    }

    public void setErrorCodeBuilder(ErrorCodeBuilder errorCodeBuilder) {
        this.errorCodeBuilder = errorCodeBuilder;
    }

    public void setRacHttpResult(RaceHttpResultEntity httpResult) {
        this.racHttpResult = httpResult;
    }

    public void setRacTcpResult(RaceTcpResultEntity racTcpResult) {
        this.racTcpResult = racTcpResult;
    }

    public void setRaceOssResult(RaceOssResultEntity raceOssResult) {
        this.raceOssResult = raceOssResult;
    }

    @Override
    public String toString() {
        // Each field goes through its own toString inside single quotes. A null field is
        // concatenated as the text null rather than throwing.
        return "ConnectConfigEntity{" +
                "raceOssResult='" + raceOssResult + '\'' +
                ", racHttpResult='" + racHttpResult + '\'' +
                ", racTcpResult='" + racTcpResult + '\'' +
                ", errorCodeBuilder='" + errorCodeBuilder + '\'' +
                '}';
    }

}
