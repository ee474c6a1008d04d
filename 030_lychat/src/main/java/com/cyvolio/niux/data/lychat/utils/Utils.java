/*
 * Declares a public class with no fields or methods.
 */
package com.cyvolio.niux.data.lychat.utils;

public class Utils {
}
