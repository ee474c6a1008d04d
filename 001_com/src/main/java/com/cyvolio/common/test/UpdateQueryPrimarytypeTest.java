/*
 * Checks the DAO's include and exclude variants for updates and paged queries against the stored
 * "sampleuser" row. The update steps build on one another, and each step reloads the row to see
 * which columns were actually written. testPrimarytype runs a save, find, update and delete round
 * trip using the lowercase users bean.
 */
package com.cyvolio.common.test;

import com.cyvolio.common.dao.UsersDaoImpl;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.Users;

import junit.framework.Assert;

public class UpdateQueryPrimarytypeTest extends CommonTestBase {
    
    public void testUpdateMethod() {
        UsersDaoImpl userDao = (UsersDaoImpl)getBean("usersDaoImpl");
        Users u = userDao.getUsersByUserLogNo("sampleuser");
        u.setQq("123");
        u.setTel("333333");
        
        System.out.println("包含更新：");
        // Only qq is written, so qq becomes 123. tel keeps its stored value, and the assertion
        // expects that value to be empty, so the test needs the row to start with an empty tel.
        userDao.updateObjectIncludeFields(u, new String[]{"qq"});
        Users res = userDao.getUsersByUserLogNo("sampleuser");
        Assert.assertEquals("123", res.getQq());
        Assert.assertEquals("", res.getTel());
        
        u = userDao.getUsersByUserLogNo("sampleuser");
        u.setQq("");
        u.setTel("333333");
        System.out.println("过滤更新：");
        // Every column except qq is written. The in-memory empty qq is dropped, so 123 from the
        // previous step survives, and tel becomes 333333.
        userDao.updateObjectExcludeFields(u, new String[]{"qq"});
        res = userDao.getUsersByUserLogNo("sampleuser");
        Assert.assertEquals("123", res.getQq());
        Assert.assertEquals("333333", res.getTel());
        
        u = userDao.getUsersByUserLogNo("sampleuser");
        u.setQq("");
        u.setTel("");
        System.out.println("完整更新：");
        // A full update writes both empty strings, which returns the row to the state the first
        // step expects.
        userDao.updateObject(u);
        res = userDao.getUsersByUserLogNo("sampleuser");
        Assert.assertEquals("", res.getQq());
        Assert.assertEquals("", res.getTel());
    }
    
    public void testQueryMethod() {
        UsersDaoImpl userDao = (UsersDaoImpl)getBean("usersDaoImpl");
        
        Users u = new Users();
        System.out.println("过滤查询：");
        // An empty Users acts as the condition. Excluding userlogno leaves it null in each result
        // while the password is still loaded; the include call below gives the reverse.
        Sheet<Users> users = userDao.findPagedObjectsExcludeFields(u, null, new String[]{"userlogno"});
        for(Users user : users.getDatas()) {
            Assert.assertNull(user.getUserlogno());
            Assert.assertNotNull(user.getUserpassword());
        }
        
        System.out.println("包含查询：");
        Sheet<Users> users2 = userDao.findPagedObjectsIncludeFields(u, null, new String[]{"userlogno"});
        for(Users user : users2.getDatas()) {
            Assert.assertNotNull(user.getUserlogno());
            Assert.assertNull(user.getUserpassword());
        }
        
        System.out.println("完整查询：");
        Sheet<Users> users3 = userDao.findPagedObjects(u, null, null);
        for(Users user : users3.getDatas()) {
            Assert.assertNotNull(user.getUserlogno());
            Assert.assertNotNull(user.getUserpassword());
        }
    }
    
    public void testPrimarytype() {
        UsersDaoImpl userDao = (UsersDaoImpl)getBean("usersDaoImpl");
        // Uses the test package's users bean rather than Users, and needs at least one existing
        // row.
        Sheet<users> sheet = userDao.findPagedObjects(new users(), null, null);
        Assert.assertTrue(sheet.getRowcount() > 0);
        
        users u = new users();
        u.setUserlogno("test1111111111123");
        u.setInuse((short)0);
        
        // insert
        userDao.saveObject(u);
        // Looks up the just-saved record by the login and in-use values set on u.
        users uu = userDao.findObjectByCondition(u);
        Assert.assertNotNull(uu);
        
        // update
        uu.setInuse((short)1);
        userDao.updateObject(uu);
        // Reloads the record to confirm the in-use change from 0 to 1 was stored.
        uu = userDao.findObject(uu);
        Assert.assertEquals(1, uu.getInuse().shortValue());
        
        // delete
        userDao.deleteObjectByCondition(u, null);
        uu = userDao.findObject(u);
        Assert.assertNull(uu);
    }
    
}
