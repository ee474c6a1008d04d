/*
 * Stores and queries in-app mail messages and sends new mail. doSendMail inserts a
 * single-recipient message directly, marking the original as replied and read when it is a reply.
 * A comma-separated list, or the front-user broadcast marker, is instead saved as a Mailsendtemp
 * batch with a generated batch number and status "S", which a background thread expands into one
 * Mailinfo per recipient. The thread deletes the batch when done or marks it "F" with the error
 * text, and doResendTemp resets it to "S" and runs the expansion again.
 */
package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IMailinfoDao;
import com.cyvolio.common.facade.IFacadeCommon;
import com.cyvolio.common.util.DatetimeUtil;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.util.StringTools;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;
import com.cyvolio.common.vo.Mailsendtemp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class MailinfoBoImpl extends BaseBo implements IMailinfoBo{
	/**
	 * Separator between recipients in the receiver string and in a batch's stored receiver list.
	 */
	private static final String SPLIT = ",";
	/**
	 * Receiver value meaning every front-end user; it is replaced by their login numbers before
	 * the batch is saved.
	 */
	private static final String FRONTALL = "前台群发";
	
	@Autowired
	private IMailinfoDao mailinfoDaoImpl;
	
	@Override
	public Mailinfo getMailinfoById(long seqid) {
		return mailinfoDaoImpl.getMailinfoById(seqid);
	}

	@Override
	public Mailinfo insertMailinfo(Mailinfo data) {
		return mailinfoDaoImpl.insertMailinfo(data);
	}

	@Override
	public void updateMailinfo(Mailinfo data) {
		mailinfoDaoImpl.updateMailinfo(data);
	}

	@Override
	public void deleteMailinfoById(long seqid) {
		mailinfoDaoImpl.deleteMailinfoById(seqid);
	}

	@Override
	public void deleteMailinfo(Mailinfo data) {
		mailinfoDaoImpl.deleteMailinfo(data);
	}

	@Override
	public Sheet<Mailinfo> queryMailinfo(Mailinfo data, PagedFliper fliper) {
		return mailinfoDaoImpl.queryMailinfo(data, fliper);
	}
	
	@Override
	public Mailinfo getMailinfo(Mailinfo data) {
		// Reads without paging and returns the first row, or null when the row count is zero.
		Sheet<Mailinfo> mail = mailinfoDaoImpl.queryMailinfo(data, null);
		Mailinfo m = null;
		if(mail.getRowcount()>0){
			m = ((List<Mailinfo>) mail.getDatas()).get(0);
		}
		return m;
	}

	@Override
	public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo data) {
		return mailinfoDaoImpl.getMailPrevAndNextSeqid(data);
	}
	
	@Override
	public MailcountInfo getMailinfocount(String receiver) {
		return mailinfoDaoImpl.getMailinfocount(receiver);
	}
	
	/**
	 * 按分组统计邮件数量
	 */
	@Override
	public MailcountInfo getClassMailinfocount(String[] classids) {
		return mailinfoDaoImpl.getClassMailinfocount(classids);
	}
	

	@Override
	public void doSendMail(Mailinfo mailinfo) {
		mailinfo.setMaildirection((short) 1);
		mailinfo.setInputtime(DatetimeUtil.now());
		String receivers = mailinfo.getReceiver();
		
		//如果为单个接收人，则直接发送
		if(receivers.indexOf(SPLIT)<0 && (!receivers.equals(FRONTALL))){
			// 判断是否是发送信息还是回复信息
			boolean isReply = "reply".equalsIgnoreCase(mailinfo.getType());
			// For a reply, the incoming seqid names the original mail and becomes the new mail's
			// parent id. If the original is missing, the reply is still inserted without a parent.
			if(isReply){
				// 回复则要标记原邮件
				Mailinfo omail = this.getMailinfoById(mailinfo.getSeqid());
				if(omail!=null){
					omail.setReplyed((short) 1);
					omail.setReaded((short) 1);
					this.updateMailinfo(omail);
					mailinfo.setPmailid(mailinfo.getSeqid());
				}
			}
			this.insertMailinfo(mailinfo);
		}else{
			//多人发送
			if(receivers.equals(FRONTALL)){
				String[] frontusers = IFacadeCommon.INSTANCE.getFrontUsersLognoAndTrueName();
				StringBuilder buildReceivers = new StringBuilder();
				for(int i=0;i<frontusers.length;i++){
					// Each front-user entry is split on "|" and only its first part is kept, so
					// "u01|Name" contributes "u01"; entries are joined with commas.
					buildReceivers.append(frontusers[i].split("\\|")[0]);
					if(i<frontusers.length-1){
						buildReceivers.append(SPLIT);
					}
				}
				receivers = buildReceivers.toString();
			}
			//记录单人发送对应的群发编号
			Mailsendtemp temp = new Mailsendtemp();
			temp.setReceivers(receivers);
			// The batch number ties the temp record to every message it produces, and it is the
			// key the thread and doResendTemp use to look the batch up.
			temp.setAllsendno(StringTools.getTradeSn());
			temp.setTitle(mailinfo.getTitle());
			temp.setContent(mailinfo.getContent());
			temp.setClassid(mailinfo.getClassid());
			temp.setInputby(mailinfo.getInputby());
			temp.setInputtime(DatetimeUtil.now());
			temp.setStatus("S");
			IFacadeCommon.INSTANCE.insertMailsendtemp(temp);
			
			//异步方式生成邮件发送信息
			doAsyncSendmailbysn(temp.getAllsendno());
		}
	}
	
	@Override
	public void doResendTemp(String allsendno) {
		//更新状态为S后重新发送
		Mailsendtemp querytemp = new Mailsendtemp();
		querytemp.setAllsendno(allsendno);
		Mailsendtemp temp = IFacadeCommon.INSTANCE.queryMailsendtemp(querytemp);
		if(temp!=null){
			temp.setStatus("S");//状态为S正在发送当中
			IFacadeCommon.INSTANCE.updateMailsendtemp(temp);
		}
		
		//异步方式生成邮件发送信息
		doAsyncSendmailbysn(allsendno);
	}
	
	/**
	 * 根据群发编号遍历信息
	 * @param sn
	 */
	private void doAsyncSendmailbysn(final String sn){
		Thread thread = new Thread(new Runnable(){
			@Override
			public void run() {
				//先从临时表取出用户组
				Mailsendtemp querytemp = new Mailsendtemp();
				querytemp.setAllsendno(sn);
				Mailsendtemp temp = IFacadeCommon.INSTANCE.queryMailsendtemp(querytemp);
				//临时表记录不存在的时候说明已经被发送了
				if(temp!=null){
					// Backslash-escaping keeps the separator literal in the regex; empty entries,
					// such as the middle one in "a,,b", are skipped below.
					String[] receivers = temp.getReceivers().split("\\"+SPLIT);
					Mailinfo queryforsend = new Mailinfo();
					queryforsend.setAllsendno(temp.getAllsendno());
					
					// One message object is reused for all recipients; only its receiver changes
					// on each pass of the loop.
					Mailinfo mailtoSend = new Mailinfo();
					mailtoSend.setTitle(temp.getTitle());
					mailtoSend.setContent(temp.getContent());
					mailtoSend.setAllsendno(temp.getAllsendno());
					mailtoSend.setSender(temp.getClassid());
					mailtoSend.setClassid(temp.getClassid());
					mailtoSend.setMaildirection((short) 1);
					mailtoSend.setInputby(temp.getInputby());
					mailtoSend.setInputtime(DatetimeUtil.now());
					
					try{
						for(int i=0;i<receivers.length;i++){
							if(StringTools.isEmpty(receivers[i])){
								continue;
							}
							// Looking up batch number plus receiver first means a rerun after a
							// failure skips recipients already written and inserts only the rest.
							queryforsend.setReceiver(receivers[i]);
							//如果不存在相同的群发信息，则生成信息，防止重复发送
							if(getMailinfo(queryforsend)==null){
								mailtoSend.setReceiver(receivers[i]);
								insertMailinfo(mailtoSend);
							}
							logger.debug("后台发送"+mailtoSend.getAllsendno()+"第"+(i+1)+"个记录");
						}
						//发送完毕，删除记录
						IFacadeCommon.INSTANCE.deleteMailsendtemp(querytemp);
						logger.debug("独立线程发送邮件完成");
					}catch(Exception ex){
						logger.debug("后台发送"+mailtoSend.getAllsendno()+"的邮件失败。"+ex);
						//发生错误，记录错误信息
						temp.setExceptiondesp(ex.getMessage());
						temp.setStatus("F");
						IFacadeCommon.INSTANCE.updateMailsendtemp(temp);
					}
				}
			}
		});
		thread.start();
		logger.debug("启动线程并返回");
	}
	
}
