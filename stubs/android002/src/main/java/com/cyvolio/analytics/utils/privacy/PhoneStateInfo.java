package com.cyvolio.analytics.utils.privacy;

/** Stand-in for the in-house analytics library: phone state facts (the SDK gives none). */
public class PhoneStateInfo {
}
