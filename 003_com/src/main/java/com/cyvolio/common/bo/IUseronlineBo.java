package com.cyvolio.common.bo;

import com.cyvolio.common.vo.Useronline;

/**
 * Business-layer contract for the online-user table. updateUserlogout records idle when isIdle is
 * true and logout when it is false, and resetUseronline applies to every user at once.
 */
public interface IUseronlineBo {
    /**
     * 更新一条在线表
     *
     * @param useronline Useronline
     */
    public void updateUseronline(Useronline useronline);

    /**
     * 插入一条在线表
     *
     * @param useronline Useronline
     */
    public void insertUseronline(Useronline useronline);

    /**
     * 根条件查询,返回第一条
     *
     * @param useronline Useronline
     * @return Useronline
     */
    public Useronline findUseronlineByCondition(Useronline useronline);

    /**
     * 根据用户id及sessionId更新一条纪录
     *
     * @param userLogno String
     * @param sessionId String
     */
    public void updateUserlogin(String userLogno, String sessionId);

    /**
     * 根据用户id及type记录为空闲 1.空闲 0.退出
     *
     * @param userLogno String
     * @param isIdle boolean 退出
     */
    public void updateUserlogout(String userLogno, boolean isIdle);

    /**
     * 重置所有用户状态
     */
    public void resetUseronline();

}
