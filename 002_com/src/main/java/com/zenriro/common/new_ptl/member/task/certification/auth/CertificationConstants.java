/*
 * Constants shared by the certification flow: API version strings, dialog size, action names, the
 * Intent extra keys that pass a task to the certificate activity, a resource name, carrier codes
 * and a scene flag.
 */
package com.zenriro.common.new_ptl.member.task.certification.auth;

public interface CertificationConstants {

    String API_VERSION = "v1.3";

    interface DialogSize {
        /**
         * Both values are in dp; the activity converts them to pixels with DensityUtil.dpToPx.
         */
        float DIALOG_WIDTH = 314.8f;
        float DIALOG_HEIGHT = 350;
    }

    interface ActionNames {
        String ACTION_AUTH = "isauth";
        String ACTION_SET_PHONE = "setphone";
    }

    String CLIENT_API_VERSION = "v1.3";

    String CM_SDK_NAME = "CMSDK";

    String PLACEHOLDER_PHONE = "10000000000";

    /**
     * These keys are read back in XLRealNameCertificateActivity.onCreate.
     */
    String TASK_ID_EXTRA = "EXTRA_CER_TASK_ID";
    String TASK_TEXT_EXTRA = "EXTRA_CER_TASK_TEXT";
    String NEED_SHOW_CM_EXTRA = "EXTRA_CER_NEED_SHOW_CM";
    String PHONE_NUM_INVALID_EXTRA = "EXTRA_CER_PHONE_NUM_INVALID";

    String GOTO_H5_RES = "umcsdk_tv_goto_h5";

    int CARRIER_CODE_CM = 10086;
    int CARRIER_CODE_CU = 10087;
    int CARRIER_CODE_CT = 10088;

    String SCENE_FLAG = "5";
}
