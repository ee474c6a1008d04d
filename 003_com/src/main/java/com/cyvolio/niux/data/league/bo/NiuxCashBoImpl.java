/*
 * Reads gift-cash records through an injected BaseDao. count and finds run condition-object
 * queries. The monthly count builds a receive-time range covering the current calendar month.
 * baseDao must be set through the setter before any query method is called. All other interface
 * methods throw UnsupportedOperationException.
 */
package com.cyvolio.niux.data.league.bo;

import com.syriza.common.dao.BaseDao;
import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.league.dto.NiuxCashInfoDTO;
import com.cyvolio.niux.data.league.vo.NiuxCash;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 礼金（niuxcash）的查询；时间列存 'yyyy-MM-dd HH:mm:ss' 文本。
 */
public class NiuxCashBoImpl implements NiuxCashBo {

    /**
     * Set through setBaseDao. Every query method dereferences it without a null check, so an unset
     * DAO fails with a NullPointerException.
     */
    private BaseDao baseDao;

    public BaseDao getBaseDao() {
        return baseDao;
    }

    public void setBaseDao(BaseDao baseDao) {
        this.baseDao = baseDao;
    }

    @Override
    public int count(NiuxCash condition) {
        // Callers may pass null. An empty NiuxCash then stands in as the condition object, and
        // finds does the same.
        return baseDao.count(condition == null ? new NiuxCash() : condition);
    }

    @Override
    public List<NiuxCash> finds(NiuxCash condition, Page page) {
        return baseDao.findByObject(NiuxCash.class, condition == null ? new NiuxCash() : condition, page);
    }

    /**
     * 领取人为 account、生成编号为 generateNo、领取时间在本月 1 日 00:00:00 至月末 23:59:59 之间的礼金张数
     */
    @Override
    public int getCashReceivedTimesCurMonth(String account, String generateNo) {
        // The current time comes from the JVM's default time zone and locale. A call just after
        // midnight on the 1st therefore already counts the new month.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM-");
        NiuxCash query = new NiuxCash();
        query.setReceiveUserId(account);
        query.setGenerateNo(generateNo);
        // The lower bound is always day 01 at 00:00:00 of the current month, written in the same
        // fixed-width text form as the stored column.
        query.setFromReceiveTime(month.format(cal.getTime()) + "01 00:00:00");
        // getActualMaximum gives the real last day, for example 28 in a non-leap February,
        // producing "yyyy-02-28 23:59:59". In a 31-day month it gives "yyyy-MM-31 23:59:59".
        query.setToReceiveTime(String.format("%s%02d 23:59:59", month.format(cal.getTime()), cal.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return baseDao.count(query);
    }

    // 以下方法由联盟（league）服务调用，不在本产品中（044 经 HTTP 访问它）；这里没有调用方，规则未知。

    @Override
    public void insertBatch(List<NiuxCash> niuxCashs) {
        throw new UnsupportedOperationException("insertBatch");
    }

    @Override
    public NiuxCash findOne(String cashNo) {
        throw new UnsupportedOperationException("findOne");
    }

    @Override
    public void updateUseCash(NiuxCash condition) {
        throw new UnsupportedOperationException("updateUseCash");
    }

    @Override
    public void updateEmailStat() {
        throw new UnsupportedOperationException("updateEmailStat");
    }

    @Override
    public void updateUnfreeze(String promoterAccount, String cashNo) {
        throw new UnsupportedOperationException("updateUnfreeze");
    }

    @Override
    public double findExpireWarnMoney(String promoterAccount, int expireDays) {
        throw new UnsupportedOperationException("findExpireWarnMoney");
    }

    @Override
    public List<NiuxCashInfoDTO> getNiuxCashInfo(String account) {
        throw new UnsupportedOperationException("getNiuxCashInfo");
    }

    @Override
    public List<NiuxCashInfoDTO> getNiuxCashInfo(String account, String useStat) {
        throw new UnsupportedOperationException("getNiuxCashInfo");
    }

    @Override
    public List<NiuxCashInfoDTO> getJinzuanNiuxCashInfo(String account, String useStat, Integer pageIndex, Integer pageSize) {
        throw new UnsupportedOperationException("getJinzuanNiuxCashInfo");
    }

    @Override
    public int countJinzuanNiuxCashInfo(String account, String useStat) {
        throw new UnsupportedOperationException("countJinzuanNiuxCashInfo");
    }

    @Override
    public List<NiuxCash> getNiuxCashStatus(String[] cashnos) {
        throw new UnsupportedOperationException("getNiuxCashStatus");
    }
}
