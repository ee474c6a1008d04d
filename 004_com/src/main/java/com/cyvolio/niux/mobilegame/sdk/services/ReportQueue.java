/*
 * Buffers report requests in a shared queue and sends them from a Timer thread shortly after they
 * arrive. add enqueues an item and, when no flush is pending, schedules one for 100 ms later. That
 * task drains the queue, sending each item by GET or POST, then clears flushTask so the next add
 * schedules again.
 */
package com.cyvolio.niux.mobilegame.sdk.services;

import android.util.Log;

import com.cyvolio.niux.mobilegame.sdk.util.http.HttpUtils;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingQueue;

import org.apache.http.HttpResponse;

public class ReportQueue {

	private String TAG = ReportQueue.class.getSimpleName();
	
	
	/**
	 * Static, so items belong to the class rather than to INSTANCE; the blocking queue lets add
	 * and the timer thread use it concurrently.
	 */
	private static LinkedBlockingQueue<ReportItem> reportQueue
	= new LinkedBlockingQueue<ReportItem> ();
	

	private static ReportQueue INSTANCE ;
	
	private ReportFlushTask flushTask ;
	private ReportQueue(){
		
	}
	
	public static ReportQueue getInstance(){
		if ( INSTANCE == null ){
			synchronized(ReportQueue.class) {
				if(INSTANCE == null){
					INSTANCE = new ReportQueue() ;
				}
			}
		}
		
		return INSTANCE ;
	}
	
	
	public void add( ReportItem item ){
		try {
			reportQueue.put( item ) ;
			if ( null == flushTask ){
				this.scheduleFlush() ;
			}
			Log.i(TAG,"addReport : " + item.getUrl());
		} catch ( InterruptedException e) {
			e.printStackTrace();
		} 
		
	}
	
	/**
	 * Synchronized and re-checking flushTask, so two adds racing past the check in add schedule
	 * only one task.
	 */
	private synchronized void  scheduleFlush(){
		if ( null == flushTask ){
			flushTask = new ReportFlushTask() ;
			new Timer().schedule(flushTask, 100) ;
		}
		
	}
	
	
	public static class ReportItem{
		
		public ReportItem(){

		}
		/**
		 * 上报地址
		 */
		private String url ;
		
	    /**
	     * 参数
	     */
	 
		private Map<String, String> params;
	    
		
		/**
		 * Method
		 */
		private String method = "get" ;

		public String getUrl() {
			return url;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public Map<String, String> getParams() {
			return params;
		}

		public void setParams(Map<String, String> params) {
			this.params = params;
		}

		public String getMethod() {
			return method;
		}	
		
	}
	
   class ReportFlushTask extends TimerTask{

	   @Override
	   public void run(){
		   while ( !reportQueue.isEmpty() ){
			   ReportItem item = reportQueue.poll() ;
			   if ( null != item ){
				   sendReport( item ) ;
				    
			   }
		   } 
		   flushTask = null ;
		   
	   }

	}
   
   private void sendReport( ReportItem item ){
	   HttpResponse rsp = null ;
	   // method starts as "get" and ReportItem has no setter for it; any value other than get or
	   // post leaves rsp null, and only the first log line is written.
	   if ( "get".equals( item.getMethod().toLowerCase())){
		   rsp = HttpUtils.get( item.getUrl() , item.getParams()) ;
	   }else if ( "post".equals( item.getMethod().toLowerCase())){
		   rsp = HttpUtils.post( item.getUrl(), item.getParams()) ;
	   }
	   Log.i(TAG , "report done url : " + item.getUrl()+" paramters : " + item.getParams());
	   if ( null != rsp ){
		   Log.i(TAG , "url : " + item.getUrl()+" rtn:  " + rsp.getStatusLine().toString());
	   }	   
	   
   }
	
}
