/*
 * Anti-addiction state parsed from a play-time report, with helpers that pick which server message
 * to show. Both messages are returned only while indulgeStatus is 1. The close message goes to
 * unauthenticated users in status 1 or 2, and the overtime message covers statuses 4, 6 and 7.
 */
package model;

public class ZenvaRioState {
    public String content;
    //防沉迷开关，1为开启
    public int indulgeStatus = -1;

    public int isClose = -1;
    //实名认证状态，1为已认证
    public int isAuth = -1;
    public int status = -1;
    public int ageStage = 0;

    public boolean fromCache = false;

    public boolean isAuthenticated() {
        return this.isAuth == 1;
    }

    public String getCloseMessage() {
        if (indulgeStatus != 1) {
            return null;
        }
        if ((status == 2 || status == 1) && this.isAuth != 1) {
            return this.content;
        }
        return null;
    }

    public String getOvertimeMessage() {
        if (indulgeStatus != 1) {
            return null;
        }
        if (status == 4 || status == 6 || status == 7) {
            return this.content;
        }
        return null;
    }

    /**
     * Gives a log reason for the three overtime statuses, e.g. 7 gives "weekday_overtime"; any
     * other status returns the empty string.
     */
    public String getStatusReason() {
        String reason = "";
        switch (status) {
            case 4:
                reason = "time_not_aollowed";
                break;

            case 7:
                reason = "weekday_overtime";
                break;
            case 6:
                reason = "holiday_overtime";
                break;
        }
        return reason;
    }
}
