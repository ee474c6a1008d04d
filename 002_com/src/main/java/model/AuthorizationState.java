/*
 * Holds one parsed certification reply. toAuthorizationData copies the identity and age fields
 * into the platform's AuthorizationData and leaves out status, message and traceId.
 */
package model;

import com.cyvolio.niux.mobilegame.sdk.platform.AuthorizationData;

public class AuthorizationState {
    /**
     * Stays -1 until AuthorizationRequest sets it to the reply's code.
     */
    public int status = -1;

    public String message;
    public String traceId;
    public int isAuth = -1;
    public int ageStage;
    public int age;
    public String birthday;
    public String id;
    public int idType = 0;
    public boolean oversea = false;

    public AuthorizationData toAuthorizationData() {
        AuthorizationData data = new AuthorizationData();
        data.isAuth = isAuth;
        data.ageStage = ageStage;
        data.age = age;
        data.birthday = birthday;
        data.id = id;
        data.idType = idType;
        data.oversea = oversea;
        return data;
    }
}
