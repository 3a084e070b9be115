/*
 * Prints exception stack traces only while the DEBUG flag is true.
 */
package com.obvelor.qxl.common.util;

public class ExceptionUtil{

	private static final boolean DEBUG = true;			// 是否为调试阶段

	public static void logException(Exception e){
		if(DEBUG){
			e.printStackTrace();
		}
	}
	 
}
