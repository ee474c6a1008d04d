/*
 * Logs elapsed times for a named operation through XLLog under one tag. begin resets the start and
 * step counter. Each step records the time since the previous step (cost) and since begin (total).
 * log, errorlog and end report time since begin without changing any state. Call begin before the
 * other methods; until then the start time is 0, so reported totals are measured from the epoch.
 */
package com.cyvolio.common.commonutil;

import com.cyvolio.common.androidutil.XLLog;

import java.util.concurrent.atomic.AtomicInteger;

public class TimeTrace {
    private String mTag;
    private String mName;
    /**
     * begin replaces this counter with a new one instead of resetting it.
     */
    private AtomicInteger mStep = new AtomicInteger(0);
    private volatile long mStartTime;
    public volatile long mTotalTime = 0;
    private volatile long mLastTime;
    public volatile long mCost = 0;
    
    public TimeTrace(String tag) {
        mTag = tag;
    }
    
    public TimeTrace begin(String name, String remarkText) {
        mName = name;
        mStartTime = System.currentTimeMillis();
        mLastTime = mStartTime;
        mTotalTime = 0;
        mCost = 0;
        mStep = new AtomicInteger(0);
        
        String remark = remarkText == null ? "" : " " + remarkText;
        // The absolute time is wall-clock milliseconds divided by 1000, printed in seconds.
        XLLog.d(mTag, "Step : "+ mStep + " Begin " + mName + remark + " absolute time : " + System.currentTimeMillis()/1000f + "s");
        return this;
    }
    
    public TimeTrace begin(String name) {
        return begin(name, null);
    }
    
    public TimeTrace step() {
        return step(null);
    }
    
    public TimeTrace step(String remarkText) {
        mStep.incrementAndGet();
        long lastTime = mLastTime;
        // Reads the previous mark and then stores the new one as mLastTime. For example, begin at
        // t=1000 and steps at 1300 and 1800 give costs of 0.3s and 0.5s with totals of 0.3s and
        // 0.8s.
        long currentTime = mLastTime = System.currentTimeMillis();
        mTotalTime = currentTime - mStartTime;
        mCost = currentTime - lastTime;
        String remark = remarkText == null ? "" : " " + remarkText;
        XLLog.d(mTag, "Step : "+ mStep + " " + mName +  remark + " totalTime : " + mTotalTime/1000f + "s (cost: " + mCost/1000f + "s)");
        return this;
    }
    
    public TimeTrace log(String text) {
        // Not recorded in mTotalTime; only step updates that field.
        float totalTime = (System.currentTimeMillis() - mStartTime) / 1000f;
        XLLog.d(mTag, " "+ mName + text +" totalTime : " + totalTime + "s");
        return this;
    }
    
    public TimeTrace errorlog(String text) {
        float totalTime = (System.currentTimeMillis() - mStartTime) / 1000f;
        XLLog.e(mTag, " "+ mName + text +" totalTime : " + totalTime + "s");
        return this;
    }
    
    public TimeTrace end() {
        float cost = (System.currentTimeMillis() - mStartTime) / 1000f;
        XLLog.d(mTag, "End " + mName + " cost : " + cost + "s");
        return this;
    }
    
    public int getStep() {
        return mStep.get();
    }

    public long getTotalTime() {
        return mTotalTime;
    }

    public long getCost() {
        return mCost;
    }

}
