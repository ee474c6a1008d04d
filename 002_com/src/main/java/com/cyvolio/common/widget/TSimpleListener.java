/*
 * Keeps listeners, each flagged as permanent or once, and fires an event by handing each one to an
 * ICallback, either directly on the caller's thread or by posting a DispatchAction to the Handler.
 * Posted actions are tracked per listener in mListenerAction, so detaching cancels those not yet
 * run. While fireEvent runs, mRemoveSet collects removals, and a detachListener made from a
 * callback in that window only queues the listener. The queue is applied after the loop. A nested
 * fireEvent reuses the outer set and leaves clearing it to the outer call.
 */
package com.cyvolio.common.widget;

import android.os.Handler;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 支持多线程抛送的监听机制 Dispatch Handle为空，即等同于 callback 支持在监听中删除自己
 * 支持设置监听只接受一次抛送，接受后则自动删除
 */
public class TSimpleListener<T> {

	private final Map<T, Set<Runnable>> mListenerAction;
	private final Map<T, Boolean> mListener;
	private final Handler mDispatch;
	private Map<T, Boolean> mRemoveSet; // 延迟删除，在抛送后删除

	public TSimpleListener() {
		this(null);
	}

	public TSimpleListener(Handler dispatch) {
		mDispatch = dispatch;
		mListenerAction = new ConcurrentHashMap<T, Set<Runnable>>();
		mListener = new ConcurrentHashMap<T, Boolean>();
	}

	public synchronized int size() {
		return mListener.size();
	}

	public synchronized void clear() {
		if (mDispatch != null) {
			// Drops every pending callback and message on that Handler, including ones posted by
			// other code.
			mDispatch.removeCallbacksAndMessages(null); // 全部删除
		}
		if (mRemoveSet != null) {
			mRemoveSet.clear();
		}
		if (mListener != null) {
			mListener.clear();
		}
		if (mListenerAction != null) {
			mListenerAction.clear();
		}
	}

	/**
	 * 添加监听，可以接收多次事件
	 * 
	 * @param listener
	 */
	public synchronized void attachListener(T listener) {
		attachListener(listener, false);
	}

	/**
	 * 添加监听 once 为 false 则可以接收多次事件, 为true则只接收一次
	 * 
	 * @param listener
	 * @param once
	 */
	public synchronized void attachListener(T listener, boolean once) {
		if (listener == null) {
			return;
		}
		// Attaching the same listener again replaces its once flag.
		mListener.put(listener, once);
	}

	/**
	 * 移除监听
	 * 
	 * @param listener
	 */
	public synchronized void detachListener(T listener) {
		if (mListener.isEmpty()) {
			return;
		}
		if (listener == null) {
			return;
		}
		if (mRemoveSet != null) {
			mRemoveSet.put(listener, true); // 在抛送后清除
		} else {
			mListener.remove(listener);
			if (mDispatch != null) {
				// Cancels posted actions that have not run yet, so a detached listener gets no
				// further queued events.
				synchronized (mListenerAction) {
					Set<Runnable> skipActions = mListenerAction.get(listener);
					if (skipActions != null) {
						for (Runnable action : skipActions) {
							mDispatch.removeCallbacks(action); // 删除该监听器所有任务
						}
						skipActions.clear();
					}
				}
			}
		}
	}

	public synchronized void fireEvent(ICallback<T> callBack, Object... objects) {
		if (mListener.isEmpty()) {
			return;
		}

		if (callBack == null) {
			return;
		}

		// Since every public method holds this object's lock, a non-null set means this thread is
		// already inside fireEvent, called from one of its callbacks.
		boolean reentrance = mRemoveSet != null; // 是否重入状态

		if (!reentrance) {
			mRemoveSet = new ConcurrentHashMap<T, Boolean>();
		}

		for (Map.Entry<T, Boolean> listener : mListener.entrySet()) {
			T mapKey = listener.getKey();

			if (mDispatch != null) {
				DispatchAction action = new DispatchAction(mapKey, callBack, objects);
				synchronized (mListenerAction) {
					Set<Runnable> skipActions = mListenerAction.get(mapKey);
					if (skipActions == null) {
						skipActions = new HashSet<Runnable>();
						mListenerAction.put(mapKey, skipActions);
					}
					skipActions.add(action);
				}
				mDispatch.post(action);
			} else {
				callBack.onFireEvent(mapKey, objects);
			}

			// A once listener is removed right after this dispatch. With a Handler, it is removed
			// directly so the action just posted is kept and still delivers this event.
			if (listener.getValue()) {
				if (mDispatch != null) {
					mListener.remove(mapKey);
				} else {
					mRemoveSet.put(mapKey, true); // 只执行一次，删除
				}
			}
		}

		// 抛送结束后统一移除待删除的监听及其未执行的任务
		for (Map.Entry<T, Boolean> remove : mRemoveSet.entrySet()) {
			mListener.remove(remove.getKey());
			if (mDispatch != null) {
				synchronized (mListenerAction) {
					Set<Runnable> skipActions = mListenerAction.get(remove.getKey());
					if (skipActions != null) {
						for (Runnable action : skipActions) {
							mDispatch.removeCallbacks(action);
						}
						skipActions.clear();
					}
				}
			}
		}

		// 如果是重入状态, 则均保留该删除集合
		if (!reentrance) {
			mRemoveSet.clear();
			mRemoveSet = null;
		}
	}

	public interface ICallback<T> {
		public void onFireEvent(T listener, Object... objects);
	}

	public class DispatchAction implements Runnable {
		public T listener;
		public ICallback<T> callback;
		public Object[] objects;

		public DispatchAction(T listener, ICallback<T> callback, Object... os) {
			this.listener = listener;
			this.callback = callback;
			this.objects = os;
		}

		@Override
		public void run() {
			// Unregisters itself before calling back, so a later detach does not try to cancel an
			// action that already ran; the callback runs on the Handler's thread under no lock but
			// mListenerAction's, released first.
			synchronized (mListenerAction) {
				Set<Runnable> skipActions = mListenerAction.get(listener);
				if (skipActions != null) {
					skipActions.remove(this);
				}
			}
			this.callback.onFireEvent(listener, objects);
		}

	}

}
