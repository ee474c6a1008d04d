package com.cyvolio.analytics.utils.privacy;

/** Stand-in for the in-house analytics library: Bluetooth facts (the SDK gives none). */
public class BlueToothInfo {
}
