/*
 * Numeric result codes sent back to callers: success, missing user, bad parameter and system
 * error.
 */
package com.cyvolio.server.usercentre.util;

public class ConstantsRetCode {
    public static int RETCODE_SUCCESS = 1;
    public static int RETCODE_USER_NOT_EXIST = 2;
    public static int RETCODE_PARAM_ERROR = 126;
    public static int RETCODE_SYS_ERROR = 127;
}
