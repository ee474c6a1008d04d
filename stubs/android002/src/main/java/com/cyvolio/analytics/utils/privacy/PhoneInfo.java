package com.cyvolio.analytics.utils.privacy;

/** Stand-in for the in-house analytics library: phone hardware facts (the SDK gives none). */
public class PhoneInfo {
}
