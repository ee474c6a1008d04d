package com.cyvolio.common.bo;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Mailsendtemp;

/**
 * Business-layer contract for the temporary send table used by the mail sending path. The
 * single-argument queryMailsendtemp returns only the first match, not a list.
 */
public interface IMailsendtempBo {
    /**
     * 根据id查找临时发送表
     *
     * @param id long
     * @return Mailsendtemp
     */
    public Mailsendtemp getMailsendtempById(long id);

    /**
     * 插入一条临时发送表
     *
     * @param mailsendtemp Mailsendtemp
     * @return Mailsendtemp
     */
    public Mailsendtemp insertMailsendtemp(Mailsendtemp mailsendtemp);

    /**
     * 更新一条临时发送表
     *
     * @param mailsendtemp Mailsendtemp
     */
    public void updateMailsendtemp(Mailsendtemp mailsendtemp);

    /**
     * 根据id删除一条临时发送表
     *
     * @param id long
     */
    public void deleteMailsendtempById(long id);

    /**
     * 删除一条临时发送表
     *
     * @param mailsendtemp Mailsendtemp
     */
    public void deleteMailsendtemp(Mailsendtemp mailsendtemp);

    /**
     * 根条件查询
     *
     * @param mailsendtemp Mailsendtemp
     * @param pager PagedFliper
     * @return Sheet<Mailsendtemp> 结果集
     */
    public Sheet<Mailsendtemp> queryMailsendtemp(Mailsendtemp mailsendtemp, PagedFliper pager);

    /**
     * 根条件查询,返回第一条记录
     *
     * @param mailsendtemp Mailsendtemp
     * @return Mailsendtemp 第一条记录
     */
    public Mailsendtemp queryMailsendtemp(Mailsendtemp mailsendtemp);

}
