package com.logan.entity;

/**
 * A custom (type 0) log line.
 */
public class LogCustomEntity extends LogBaseEntity {
}
