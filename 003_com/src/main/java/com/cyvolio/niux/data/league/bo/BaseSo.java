/*
 * Declares generic find, insert, delete, update and count operations for any mapped type, with id
 * lookups and id deletes offered for both numeric and string keys.
 */
package com.cyvolio.niux.data.league.bo;

import com.syriza.common.dao.vo.Page;

import java.util.List;

public interface BaseSo {
    public <T> T findById(Class<T> clazz, Number id);
    
    public <T> T findById(Class<T> clazz, String id);
    
    public <T> T findObject(T queryObject);
    
    public <T> List<T> findObjects(T queryObject, Page page);
    
    public <T> void addObject(T addObject);
    
    public <T> void deleteById(Class<T> clazz, Number id); 
    
    public <T> void deleteById(Class<T> clazz, String id); 
    
    public <T> void updateObjectById(T updateObject);
    
    public <T> int countObject(T queryObject);
}
