/*
 * Lazily created shared request whose dealResult hook returns the response text unchanged.
 */
package com.cyvolio.niux.data.clientgame.util.http;

public class HttpRequest extends AbstractHttpRequest{
	private static  HttpRequest request;
	public static  HttpRequest getInstance(){
		if(request==null){
			request=new HttpRequest();
		}
		return request;
	};
	@Override
	protected String dealResult(String resp) {
		return resp;
	}
}
