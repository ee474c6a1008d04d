/*
 * A Runnable that, when run, passes its task's timerManager to a static TimerManager method.
 */
package app.zenvario;

/**
 * 计时任务中投递、转交给计时管理器的回调
 */
public class D2AClosure implements Runnable {

    public final TimerManagerTask task;

    public D2AClosure(TimerManagerTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        TimerManager.access$100(task.timerManager);
    }
}
