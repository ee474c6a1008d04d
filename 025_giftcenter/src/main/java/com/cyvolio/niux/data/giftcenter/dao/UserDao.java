/*
 * Persists and reads per-user gift claim records kept in split tables chosen from the user id, and
 * searches gift packages by name; a user's table is created on that user's first insert.
 */
package com.cyvolio.niux.data.giftcenter.dao;

import com.cyvolio.niux.data.giftcenter.dto.SearchPackageDTO;
import com.cyvolio.niux.data.giftcenter.dto.UserGiftRecordDTO;
import com.cyvolio.niux.data.giftcenter.vo.UserGiftRecord;

import java.util.List;

public interface UserDao {
    
    boolean isNotExistsUserTable(Long uid);
    
    void createUserTable(Long uid);
    
    void insertUserTable(UserGiftRecord obj);
    
    int countUserGiftRecord(Long uid, Integer gameType);
    
    List<UserGiftRecordDTO> getUserGiftRecord(Long uid, Integer gameType, int pageNo, int pageSize);
    
    void test1();
    void test2();
    List<SearchPackageDTO> searchGift(String keyword);
}
