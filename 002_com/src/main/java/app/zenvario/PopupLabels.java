package app.zenvario;

/**
 * 防沉迷相关弹窗文案
 */
public class PopupLabels {

    /**
     * 防沉迷离开游戏弹窗
     */
    public static final String LEAVE_GAME = "离开游戏";

    /**
     * 取消付费弹窗
     */
    public static final String CANCEL_PAY = "取消付费";
}
