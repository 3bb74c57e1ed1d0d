/*
 * Connection quality categories ordered from POOR to EXCELLENT, plus UNKNOWN.
 */
package app.config.sync;

public enum ConnectionQuality { POOR, MODERATE, GOOD, EXCELLENT, UNKNOWN }
