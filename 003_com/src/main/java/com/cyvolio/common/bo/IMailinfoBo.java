package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.MailPrevAndNext;
import com.cyvolio.common.vo.MailcountInfo;
import com.cyvolio.common.vo.Mailinfo;

/**
 * Business-layer contract for mail messages. getMailinfo both loads a message and changes its
 * status, so it is not a pure read. doSendMail writes recipient rows plus temporary send and
 * content rows, and doResendTemp retries the entries that failed, keyed by recid.
 */
public interface IMailinfoBo {
    /**
     * 根据id查找特定邮件信息
     *
     * @param id long
     * @return Mailinfo
     */
    public Mailinfo getMailinfoById(long id);

    /**
     * 插入一条邮件信息
     *
     * @param mailinfo Mailinfo
     * @return Mailinfo
     */
    public Mailinfo insertMailinfo(Mailinfo mailinfo);

    /**
     * 更新一条邮件信息
     *
     * @param mailinfo Mailinfo
     */
    public void updateMailinfo(Mailinfo mailinfo);

    /**
     * 根据id删除特定邮件信息
     *
     * @param id long
     */
    public void deleteMailinfoById(long id);

    /**
     * 删除一条邮件信息
     *
     * @param mailinfo Mailinfo
     */
    public void deleteMailinfo(Mailinfo mailinfo);

    /**
     * 根条件查询邮件信息
     *
     * @param mailinfo Mailinfo
     * @param pager PagedFliper
     * @return Sheet<Mailinfo> 结果集
     */
    public Sheet<Mailinfo> queryMailinfo(Mailinfo mailinfo, PagedFliper pager);

    /**
     * 根据id查找邮件并替改相应的邮件状态
     *
     * @param mailinfo Mailinfo
     * @return Mailinfo
     */
    public Mailinfo getMailinfo(Mailinfo mailinfo);

    /**
     * 根据邮件的先后顺序id查找上一送和下一条记录的邮件id
     *
     * @param mailinfo Mailinfo
     * @return MailPrevAndNext
     */
    public MailPrevAndNext getMailPrevAndNextSeqid(Mailinfo mailinfo);

    /**
     * 根据用户id查找此用户的邮件信息的各种状态统计信息
     *
     * @param userLogno String
     * @return MailcountInfo 统计信息
     */
    public MailcountInfo getMailinfocount(String userLogno);
    
    /**
     * 根据自建类id列表统计邮件信息
     *
     * @param ids String[]
     * @return MailcountInfo 统计信息
     */
    public MailcountInfo getClassMailinfocount(String[] ids);

    /**
     * 生成邮件接收信息,并发送临时表和临时内容表
     *
     * @param mailinfo Mailinfo
     */
    public void doSendMail(Mailinfo mailinfo);

    /**
     * 将未能发送成功的邮件重发
     *
     * @param recid String
     */
    public void doResendTemp(String recid);
}
