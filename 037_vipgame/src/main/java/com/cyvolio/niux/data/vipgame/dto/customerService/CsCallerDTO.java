/*
 * Declares an empty class with no fields or methods.
 */
package com.cyvolio.niux.data.vipgame.dto.customerService;

public class CsCallerDTO {
}
