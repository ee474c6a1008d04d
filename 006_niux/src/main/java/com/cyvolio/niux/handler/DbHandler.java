/*
 * Serves database requests over a Netty channel: each message arrives as a String, is parsed from
 * JSON into a DbExecutor and dispatched by its type to JDBCUtil. The result is wrapped in a Result
 * with code 1 and written back as one JSON line; any exception closes the channel.
 */
package com.cyvolio.niux.handler;

import com.cyvolio.niux.model.DbExecutor;
import com.cyvolio.niux.model.Result;
import com.cyvolio.niux.util.GsonUtil;
import com.cyvolio.niux.util.JDBCUtil;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerAdapter;
import io.netty.channel.ChannelHandlerContext;

import java.util.List;
import java.util.Map;

public class DbHandler extends ChannelHandlerAdapter {
	@Override
	public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
		// 获取信息字符串
		String body = (String) msg;

		// Stays empty for an unrecognized type, so the reply is then only a line separator.
		String resultString = "";
		// 将message反序列化为DbExecutor对象
		DbExecutor dbExecutor = GsonUtil.string2Obj(body, DbExecutor.class);
		// Type 1 replies with the int count from JDBCUtil.insert; type 2 replies with the rows
		// from JDBCUtil.query as a list of string maps.
		switch (dbExecutor.getType()) {
		case 1:
			int cnt = JDBCUtil.insert(dbExecutor.getSql(), dbExecutor.getParams());
			Result<Integer> result = new Result<>();
			result.setData(cnt);
			result.setCode(1);
			resultString = GsonUtil.obj2String(result);
			break;
		case 2:
			List<Map<String, String>> dataList = JDBCUtil.query(dbExecutor.getSql(), dbExecutor.getParams());
			Result<List<Map<String, String>>> queryResult = new Result<List<Map<String, String>>>();
			queryResult.setData(dataList);
			queryResult.setCode(1);
			resultString = GsonUtil.obj2String(queryResult);
			break;
		default:
			break;
		}
		// 发送给客户端的信息
		resultString = resultString + System.getProperty("line.separator");
		ByteBuf resp = Unpooled.copiedBuffer(resultString.getBytes());
		ctx.writeAndFlush(resp);
	}

	/**
	 * 读取完毕
	 *
	 * @param ctx
	 * @throws Exception
	 */
	@Override
	public void channelReadComplete(ChannelHandlerContext ctx) throws Exception {
		ctx.flush();
	}

	/**
	 * 出现异常
	 *
	 * @param ctx
	 * @param cause
	 * @throws Exception
	 */
	@Override
	public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
		cause.printStackTrace();
		ctx.close();
	}
}
