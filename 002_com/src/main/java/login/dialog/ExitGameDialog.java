/*
 * Shows a non-cancelable exit dialog that asks the player to stay, listing at most the first two
 * tasks it is given. The constructor sets the layout and binds the views; setTasks then picks the
 * tasks and refreshTasks fills the two rows. A static isShowing flag is shared by every instance.
 * show sets it and skips a second show while it is true. dismiss, the cancel listener and the
 * dismiss listener each clear it. A leave click reports and then calls the proxy listener's
 * onExitGame. A stay click reports and then dismisses.
 */
package login.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenriro.common.base.XLLog;
import com.cyvolio.niux.mobilegame.sdk.ui.ResUtil;
import com.cyvolio.niux.mobilegame.sdk.util.report.HubbleReportBuilder;

import app.sdk.NiuxGameProxy;
import model.GameInfo.TaskInfo;

import java.util.List;

/**
 * 退出游戏挽留弹窗，最多展示两个任务
 */
public class ExitGameDialog extends Dialog implements View.OnClickListener {

    public Context context;
    public View leaveButton;
    public View stayButton;

    public List<TaskInfo> tasks;

    public TaskInfo firstTask;
    public TaskInfo secondTask;

    public View item1View;
    public ImageView item1Icon;
    public TextView item1Title;
    public View item2View;
    public ImageView item2Icon;
    public TextView item2Title;

    /**
     * Static, so it blocks a second dialog from any instance, not just this one, until one of the
     * three reset paths runs.
     */
    public static boolean isShowing = false;

    /**
     * bindViews must follow setContentView, because findViewById only searches the content view.
     * The back key and outside taps cannot close the dialog, so the stay button or an explicit
     * dismiss call is the only way it closes.
     */
    public ExitGameDialog(Context context) {
        super(context, ResUtil.xlGetRes(context, "style", "Dialog"));
        this.context = context;
        setContentView(ResUtil.xlGetRes(context, "layout", "nx_game_dialog_exit_leave"));
        bindViews();

        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    /**
     * The list must not be null, since size() is called on it. Entries past index 1 are ignored.
     * For example, a one-item list sets only firstTask, so on a fresh dialog secondTask stays null
     * and refreshTasks hides the second row.
     */
    public void setTasks(List<TaskInfo> tasks) {
        this.tasks = tasks;
        int total = this.tasks.size();

        if (total > 0) {
            firstTask = this.tasks.get(0);
        }
        if (total > 1) {
            secondTask = this.tasks.get(1);
        }
        refreshTasks();
    }

    @Override
    public void show() {
        // When the flag is already set, the method returns before super.show, so nothing is shown
        // and no show event is reported.
        if(isShowing){
            return;
        }

        super.show();
        isShowing = true;
        HubbleReportBuilder.retainPopupShow();
    }


    @Override
    public void dismiss() {
        // tag is declared further down, but field initializers run before any constructor or
        // method body, so it is already set here.
        XLLog.d(tag, "dismiss ");
        super.dismiss();
        isShowing = false;
    }


    @Override
    public void onClick(View v) {

        int id = v.getId();

        // Buttons are matched by reference to the views bound in bindViews, not by resource id.
        if (v == leaveButton) {
            HubbleReportBuilder.retainPopupClick("leave");
            // This branch only reports and delegates; it does not dismiss the dialog.
            NiuxGameProxy.getInstance().getListener().onExitGame(context);
        } else if (v == stayButton) {
            HubbleReportBuilder.retainPopupClick("continue_play");
            dismiss();
        }
    }

    public final String tag = ExitGameDialog.class.getSimpleName();

    /**
     * Resolves the id from a resource name at runtime. The unchecked cast means a wrong target
     * type fails with ClassCastException at the caller's assignment.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findViewByName(String name) {
        int resId = ResUtil.xlGetResId(name, context);
        return (T)findViewById(resId);
    }

    /**
     * The search is scoped to the parent, so both included rows can use the same child names
     * iv_icon and tv_taskname.
     */
    @SuppressWarnings("unchecked")
    public final <T extends View> T findChildViewByName(View parent, String name) {
        return ResUtil.xlFindViewById(parent, name, context);
    }


    public final void bindViews() {
        leaveButton = findViewByName("tv_leave");
        stayButton = findViewByName("tv_stay");
        stayButton.setOnClickListener(this);
        leaveButton.setOnClickListener(this);

        item1View = findViewByName("include_item1");
        item1Icon = findChildViewByName(item1View, "iv_icon");
        item1Title = findChildViewByName(item1View, "tv_taskname");

        item2View = findViewByName("include_item2");
        item2Icon = findChildViewByName(item2View, "iv_icon");
        item2Title = findChildViewByName(item2View, "tv_taskname");

        // setCancelable(false) stops user cancels, but cancel() can still be called in code, so
        // the flag is reset here too.
        setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                isShowing = false;
            }
        });

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isShowing = false;
            }
        });
    }

    /**
     * Row 1 is only made visible here; when firstTask is null it keeps the visibility its layout
     * gives it. Row 2 is hidden explicitly when there is no second task. A null imageUrl or name
     * leaves that row's icon or text as the layout defines it.
     */
    public final void refreshTasks(){
        //item1

        if(firstTask != null)
        {
            item1View.setVisibility(View.VISIBLE);

            if(firstTask.imageUrl != null){
                NiuxGameProxy.getInstance().getImageLoader().disPlayImage(firstTask.imageUrl, item1Icon);
            }

            if(firstTask.name != null){
                item1Title.setText(firstTask.name);
            }
        }

        if(secondTask != null) {
            item2View.setVisibility(View.VISIBLE);
            if(secondTask.imageUrl != null){
                NiuxGameProxy.getInstance().getImageLoader().disPlayImage(secondTask.imageUrl, item2Icon);
            }
            if(secondTask.name != null){
                item2Title.setText(secondTask.name);
            }
        }
        else {
            item2View.setVisibility(View.GONE);
        }

    }

}
