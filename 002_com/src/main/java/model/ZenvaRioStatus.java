/*
 * Anti-addiction state with the same fields as ZenvaRioState but its own status numbering. It
 * decides which server message to show and whether play counts as restricted.
 */
package model;

public class ZenvaRioStatus {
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

    /**
     * Same shape as ZenvaRioState but with its own status codes: only status 1 gives the
     * close message here.
     */
    public String getCloseMessage() {
        if (indulgeStatus != 1) {
            return null;
        }

        if (status == 1 && this.isAuth != 1) {
            return this.content;
        }
        return null;
    }

    public String getOvertimeMessage() {
        if (indulgeStatus != 1) {
            return null;
        }
        // While the switch is on, statuses 3, 5, 6, 8 and 9 all show the content as the overtime
        // message.
        if (status == 3 || status == 5 || status == 6 || status == 8 || status == 9) {
            return this.content;
        }
        return null;
    }

    /**
     * Ignores indulgeStatus and covers only 3, 5 and 8, so status 6 with the switch on shows the
     * overtime message yet is not restricted.
     */
    public boolean isRestricted() {
        return status == 3 || status == 5 || status == 8;
    }
}
