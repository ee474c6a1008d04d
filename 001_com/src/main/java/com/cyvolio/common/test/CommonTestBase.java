/*
 * Spring test base for the common module: through its constructor every subclass gets one
 * CommonDataSourceProvider and the beans defined in classpath:commonApplicationContext.xml.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.testbase.DataSourceProvider;
import com.cyvolio.common.testbase.TransactionBaseTests;

/**
* spring 测试工具类
*
*/
public class CommonTestBase extends TransactionBaseTests {
	
	public CommonTestBase(){
		super();
		super.setDataSources(new DataSourceProvider[]{new CommonDataSourceProvider()});
	}

	@Override
	protected String[] getSpringConfigLocations() 
	{
		return new String[] {"classpath:commonApplicationContext.xml"};
	}
	
}
