package com.logan.entity;

/**
 * An exception (type 1) log line.
 */
public class LogExceptionEntity extends LogBaseEntity {
}
