/*
 * Declares user data access on top of ICommonDao. It covers CRUD on Users objects, paged queries
 * by user category returning a Sheet, lookups by login number, boolean checks on a user, and two
 * String-to-String maps.
 */
package com.cyvolio.common.dao;

import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.OnlineUserInfoShow;
import com.cyvolio.common.vo.Users;

import java.util.List;
import java.util.Map;

public interface IUsersDao extends ICommonDao {
	
	/**
	 * 获取全部用户logono
	 * @return
	 */
	public  List<String> getAllUserLogo();

	 public Users getAUsers(Users data);

	 public void insertUsers(Users data);

	 public void updateUsers(Users data);

	 public void removeUsers(Users data);
	 
	 /**
	  * Overload that removes by a long user number instead of a Users object.
	  */
	 public void removeUsers(long userno);

	 /**
	  * The deprecated pair returns a page as a list and a separate int count; the query methods
	  * below return both in one Sheet driven by a PagedFliper.
	  */
	 @Deprecated
	 public List<Users> getUsersView(Users users,int orderType,int startIndex,int pageSize,String userlogno);
	 
	 @Deprecated
	 public int getUsersViewCount(Users usersCriteria);
	 
	 public Sheet<Users> queryCopUsers(Users dataCriteria,PagedFliper fliper);
	 
	 public Sheet<Users> querySysUsers(Users dataCriteria,PagedFliper fliper);
	 
	 public Sheet<Users> queryAllUsers(Users dataCriteria,PagedFliper fliper);
	 
	 public Sheet<Users> queryUsers(Users dataCriteria, PagedFliper fliper);
	 
	 public boolean getIfMyDataOnly(String loginuserno);

	 public Users getUsersByUserLogNo(String logno);
	 
	 public Users findAUsers(Users copUsers);
	 
	 public boolean isSuperMan(Users u);
	 
	 public List<Users> getCopartnerNoNameForUsers(Short clientType);
	 
	 public Map<String,String> getCopartnerNoAndName();
	 
	 public Map<String,String> getUpuserlognolist();
	 
	 public int getCountUsers(Users user);
	 
	 public String [] getFrontUsersLognoAndTrueName();
	 
	 /**
	  * 带有在线信息的用户分页
	  * @param user
	  * @param fliper
	  * @return
	  */
	 public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow user, PagedFliper fliper);
	 
}
