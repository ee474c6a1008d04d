/*
 * Declares a class with no fields or methods.
 */
package com.cyvolio.server.register.util;

public class Constants {
}
