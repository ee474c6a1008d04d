/*
 * Base for timed tasks: an empty execute and a shared date-time formatter.
 */
package com.cyvolio.niux.jinzuan.task;

import java.text.SimpleDateFormat;

public class AbstractTimeTask implements ITimeTask {

	protected static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	@Override
	public void execute() {
		
	}

}
