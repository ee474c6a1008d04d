/*
 * Runs a queue of Ops one after another, each possibly on a different thread, so asynchronous
 * steps read like sequential code. addOp fills the queue. Each next call stops the op started
 * last, dequeues the following one and calls its doNext with the given value. An op must call next
 * when done, or the chain stops there. MainThreadOp posts its work to the main looper,
 * BackgroundOp hands it to XLThreadPool or a new thread, and RepeatOp runs onNext on a timer
 * before advancing by itself.
 */
package com.cyvolio.common.widget;

import android.os.Handler;
import android.os.Looper;

import com.cyvolio.common.concurrent.XLThreadPool;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.RejectedExecutionException;

/**
 * 模拟同步代码
 */
public class Serializer {

    /**
     * One handler bound to the main looper, shared by all instances, serves main-thread ops and
     * timed repeats.
     */
    private static final Handler mUIHandler = new Handler(Looper.getMainLooper());

    /**
     * Created on the first addOp; when it is null or empty, next has nothing to run.
     */
    private Queue<Op> mOps;
    /**
     * The op most recently started, kept so the following next call can stop it.
     */
    private Op mLastOp;

    public static boolean isMainThread() {
        // Compares thread ids rather than loopers, so it works on threads that have no looper.
        return Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId();
    }

    public static void assertMainThread(boolean assertValue) {
        if (assertValue && !isMainThread()) {
            throw new RuntimeException("not main thread");
        }
    }

    public static void assertOtherThread(boolean assertValue) {
        if (assertValue && isMainThread()) {
            throw new RuntimeException("in main thread");
        }
    }

    /**
     * Starts a new instance with one op queued; next must still be called to run it.
     */
    public static Serializer op(Op op) {
        return new Serializer().addOp(op);
    }

    public Serializer addOp(Op op) {
        if (mOps == null) {
            mOps = new ArrayDeque<Op>();
        }
        // A null op is dropped, but the queue is still created.
        if (op != null) {
            mOps.add(op);
        }
        return this;
    }

    public void next() {
        // The cast selects the single-argument generic overload, so the first op receives null
        // rather than a TObject.
        next((Object) null);
    }

    /**
     * Chosen for two or more arguments, since a single argument matches next(T) directly;
     * next("a", 1) hands the op a TObject holding both values.
     */
    public void next(Object... params) {
        next(TObject.wrap(params));
    }

    public <T> void next(T t) {
        if (mLastOp != null) {
            // The previous op is stopped first, so a RepeatOp still ticking ends before the next
            // op starts.
            mLastOp.doStop();
            mLastOp = null;
        }
        if (mOps == null || mOps.isEmpty()) {
            return;
        }
        // mLastOp is set before doNext runs, because doNext may call next again on the same
        // thread. The raw call means a mismatched parameter type only shows up as a
        // ClassCastException inside the op.
        Op op = mOps.remove();
        mLastOp = op;
        if (op != null) {
            op.doNext(this, t);
        }
    }

    /**
     * 简单的数组包装，用于在方法内部传递不同的泛型
     */
    public final static class TObject {

        private Object[] mParams;

        public static TObject wrap(Object... params) {
            return new TObject(params);
        }

        private TObject(Object... params) {
            mParams = params;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(int index) {
            // Null params, an empty array or an out-of-range index all give null; because the cast
            // is unchecked, a wrong type fails at the caller's assignment.
            if (mParams != null && mParams.length > 0) {
                if (index >= 0 && index < mParams.length) {
                    return (T) mParams[index];
                }
            }
            return null;
        }
    }

    public static abstract class Op<Param> {

        /**
         * Declared volatile because next may set it on one thread while a RepeatOp loop reads it
         * on another.
         */
        public volatile boolean stop;

        public void doStop() {
            stop = true;
        }

        /**
         * Runs onNext directly on the calling thread; subclasses override this method to move the
         * work elsewhere.
         */
        public void doNext(Serializer serializer, Param param) {
            onNext(serializer, param);
        }

        /**
         * 子类实现具体的耗时操作，完成后调用 serializer 的 {@link Serializer#next()} 方法
         *
         * @param serializer 原始调用者，用于恢复主线
         */
        abstract public void onNext(Serializer serializer, Param param);
    }

    /**
     * 强制在主线程执行Op的，比如修改界面
     */
    public static abstract class MainThreadOp<Param> extends Op<Param> {

        private final boolean auto;

        public MainThreadOp() {
            this(false);
        }

        /**
         * @param auto 如果当前就在主线程，是否自动执行，默认false，强制发送到主线程执行
         */
        public MainThreadOp(boolean auto) {
            this.auto = auto;
        }

        /**
         * 强制在主线程执行，用于ui操作
         */
        public final void doNext(final Serializer serializer, final Param param) {
            // By default even a call already on the main thread is posted, so onNext runs on a
            // later main-loop turn.
            if (auto && Serializer.isMainThread()) {
                super.doNext(serializer, param);
            } else {
                mUIHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        MainThreadOp.super.doNext(serializer, param);
                    }
                });
            }
        }
    }

    /**
     * 鼓励在后台线程执行Op的类，用于一些耗时操作
     */
    public static abstract class BackgroundOp<Param> extends Op<Param> {

        private final boolean auto;

        public BackgroundOp() {
            this(false);
        }

        /**
         * @param auto 如果当前就在后台，是否自动执行，默认false，强制发送到后台执行
         */
        public BackgroundOp(boolean auto) {
            this.auto = auto;
        }

        /**
         * 鼓励在后台线程执行，用于耗时操作
         */
        public void doNext(final Serializer serializer, final Param param) {
            // By default even a background caller gets a new task; with auto set, only a call from
            // the main thread is moved.
            if (auto && !Serializer.isMainThread()) {
                super.doNext(serializer, param);
            } else {
                try {
                    // A busy pool is treated like a rejection, so both end in the dedicated-thread
                    // fallback below.
                    if (XLThreadPool.isBackgroundExecutorServiceBusy()) {
                        throw new RejectedExecutionException("BackgroundExecutorServiceBusy");
                    }
                    XLThreadPool.execute(new Runnable() {
                        @Override
                        public void run() {
                            BackgroundOp.super.doNext(serializer, param);
                        }
                    });
                } catch (RejectedExecutionException e) {
                    // The fallback starts a new thread named BackgroundOp for each call.
                    new Thread(
                            new Runnable() {
                                @Override
                                public void run() {
                                    BackgroundOp.super.doNext(serializer, param);
                                }
                            },
                            "BackgroundOp"
                    ).start();
                }
            }
        }
    }

    /**
     * 重复执行用的Op
     */
    public static abstract class RepeatOp<Param> extends Op<Param> {

        /**
         * A negative count means unlimited repeats; current counts completed runs, immediately
         * holds the first wait, and runnable is the pending main-thread tick.
         */
        private int count;
        private int current;
        private long immediately;
        private long delay;
        private Runnable runnable;

        /**
         * @param delay 定时间隔，单位 ms
         */
        public RepeatOp(long delay) {
            // Delegates with immediately set to -1, so the first run waits one full delay, and the
            // count becomes -1.
            this(-1, delay);
        }

        /**
         * @param delay       定时间隔，单位 ms
         * @param immediately 立即执行的延时时间，单位 ms
         */
        public RepeatOp(long immediately, long delay) {
            this(-1, immediately, delay);
        }

        /**
         * @param count       指定定时次数，负数为无限定时
         * @param delay       定时间隔，单位 ms
         * @param immediately 立即执行的延时时间，单位 ms
         */
        public RepeatOp(int count, long immediately, long delay) {
            this.immediately = immediately;
            this.count = count;
            this.delay = delay;
        }

        /**
         * 标记正在定时重复执行
         */
        private void doing(Serializer serializer, Param param) {
            // Runs onNext and then counts the run toward count.
            super.doNext(serializer, param);
            ++current;
        }

        @Override
        public void doStop() {
            super.doStop();
            // Cancels a pending main-thread tick; a background loop instead ends when it sees stop
            // after its current sleep.
            mUIHandler.removeCallbacks(runnable);
            runnable = null;
        }

        @Override
        public void doNext(final Serializer serializer, final Param param) {
            // Off the main thread, this thread is held in a sleep loop; on the main thread, the
            // ticks are scheduled on the handler instead.
            if (!Serializer.isMainThread()) {
                do {
                    // A run happens only once immediately is 0. With count 2, immediately 0 and
                    // delay 500, the loop runs, sleeps 500, runs, sleeps 500, then 2 < 2 fails and
                    // next is called, so a sleep also follows the last run.
                    if (immediately == 0) {
                        doing(serializer, param);
                    }
                    try {
                        long delayTime;
                        if (immediately > 0) {
                            delayTime = immediately;
                        } else {
                            delayTime = delay;
                        }
                        Thread.sleep(delayTime);
                        // 首次延时结束后开始执行，负数表示首次按 delay 延时
                        immediately = 0;
                    } catch (InterruptedException e) {
                        // An interrupt skips the reset above, so immediately keeps its value and
                        // the same first wait is tried again.
                        e.printStackTrace();
                    }
                } while (!stop && (count < 0 || current < count));
                // A stopped op does not advance, because next stops ops only while it is moving
                // the chain on itself.
                if (!stop) {
                    serializer.next();
                }
            } else {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        doing(serializer, param);
                        // Each tick reschedules itself after delay while not stopped and under
                        // count; the last tick calls next instead.
                        if (!stop && (count < 0 || current < count)) {
                            mUIHandler.postDelayed(this, delay);
                        } else {
                            if (!stop) {
                                serializer.next();
                            }
                        }
                    }
                };
                // A negative immediately makes the first tick wait one delay, and 0 posts the
                // first tick with no wait.
                mUIHandler.postDelayed(runnable, immediately < 0 ? delay : immediately);
            }
        }
    }
}
