/*
 * Persistence contract for BonusTrans records: insert one, list matches page by page, and count
 * matches using a table suffix.
 */
package com.cyvolio.niux.data.bonus.dao;

import com.syriza.common.dao.vo.Page;
import com.cyvolio.niux.data.bonus.vo.BonusTrans;

import java.util.List;

 public interface BonusTransDao {

    void insert(BonusTrans bonusTrans);

    List<BonusTrans> find(BonusTrans bonusTrans, Page page);

    int count(String tableSuf, BonusTrans bonusTrans);
}
