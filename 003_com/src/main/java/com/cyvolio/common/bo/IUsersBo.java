package com.cyvolio.common.bo;

import com.cyvolio.common.dao.IUsersDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.OnlineUserInfoShow;
import com.cyvolio.common.vo.Users;

import java.util.List;
import java.util.Map;

/**
 * Business-layer contract for users, covering system, partner ("cop"), main and sub accounts, and
 * password changes. findUsers and findAUsers may return null, so callers must check the result.
 */
public interface IUsersBo {
    /**
     * Setter injection point for the data-access object; set it before calling any other method.
     */
    public void setUsersDao(IUsersDao usersDao);
    /**
     * 根据约束条件查询获得用户的条数
     *
     * @param users Users 用户
     * @return int 条数
     * @deprecated
     */
    @Deprecated
    public int getUsersViewCount(Users users );
    /**
     * 获得所有用户编号
     *
     * @return List<String> 用户编号列表
     */
    public List<String> getAllUserLogo() ;
    /**
     * 根据约束条件查询获得用户的列表
     *
     * @param users Users 用户
     * @param currentpage int
     * @param offset int
     * @param pagesize int
     * @return List<Users> 用户对象列表
     * @deprecated
     */
    @Deprecated
    public List<Users> getUsersView(Users users,int currentpage,int offset,int pagesize, String sort);
    /**
     * 通过id获得用户
     *
     * @param id Long 标识码
     * @return Users 用户
     */
    public Users getUsersById(Long id);
   /**
     * 通过用户编码获得用户
     *
     * @param userLogno String 用户编号
     * @return Users 用户
     */
    public Users getUsersByUserLogNo(String userLogno);
    /**
     * 插入用户
     *
     * @param users Users 用户
     */
    public void insertUsers(Users users);
    /**
     * 修改用户
     *
     * @param users Users
     */
    public void updateUsers(Users users);
    /**
     * 删除用户
     *
     * @param users Users
     */
    public void removeUsers(Users users);
    /**
     * 删除用户
     *
     * @param id long
     */
    public void removeUsers(long id) ;

    /**
     * 获取所有合作用户的编号和名字
     * @return Map
     */
    public Map<String,String> getCopartnerNoAndName();
    /**
     * 返回用户是否只能查询自己的数据
     * @param userLogno String
     * @return boolean
     */
    public boolean getIfMyDataOnly(String userLogno);

    /**
     * 系统用户查询，查询只限于系统用户
     *
     * @param users Users
     * @param pager PagedFliper
     * @return Sheet<Users> 结果集
     */
    public Sheet<Users> querySysUsers(Users users,PagedFliper pager);
    /**
     * 根条件查询
     *
     * @param users Users
     * @param pager PagedFliper
     * @return Sheet<Users> 结果集
     */
    public Sheet<Users> queryCopUsers(Users users,PagedFliper pager);
    /**
     * 所有用户查询
     *
     * @param users Users
     * @param pager PagedFliper
     * @return Sheet<Users> 结果集
     */
    public Sheet<Users> queryAllUsers(Users users,PagedFliper pager);
    /**
     * 根条件统计总数
     *
     * @param user Users
     * @return int 总数
     */
    public int getCountUsers(Users user);

    /**
     * 判断是否为管理员
     *
     * @param users Users
     * @return boolean
     */
    public boolean isSuperMan(Users users);
    /**
     * 根条件查询单个返回可以返回NULL
     *
     * @param users Users
     * @return Users, 可以返回NULL
     */
    public Users findUsers(Users users);

    /**
     * 用户的子用户信息
     *
     * @param upuserlogno String 上一级
     * @param pager PagedFliper
     * @return Sheet<Users> 子用户
     */
    public Sheet<Users> querySubUsers(String upuserlogno,PagedFliper pager);

    /**
     * 获取上一级用户的编号列表
     *
     * @return Map
     */
    public Map<String,String> getUpuserlognolist();
    /**
     * 根据条件返回单个用户对象
     *
     * @param users Users
     * @return Users 对象
     */
    public Users getAUsers(Users users);
    /**
     * 根据条件返回单个用户对象
     *
     * @param users Users
     * @return Users,可能为空
     */
    public Users findAUsers(Users users);
    /**
     * 该子用户是否是此用户的ubuser表示判断定是否为此用户的子用户 <br>
     * 即用户A为B创建了一批数据A有权修改B子用户的信息，A就叫做B的父用户
     *
     * @param sublogno String
     * @param parentlogno String
     * @return boolean
     */
    public boolean isSubAccountof(String sublogno, String parentlogno);
    /**
     * 返回前台主账户的编号和前台主用户的真实姓名
     *
     * @return String[] 编号和姓名
     */
    public String[] getFrontUsersLognoAndTrueName();
    /**
     * 所有用户查询(关联在线表)
     *
     * @param users OnlineUserInfoShow
     * @param pager PagedFliper
     * @return Sheet<OnlineUserInfoShow>结果集
     */
    public Sheet<OnlineUserInfoShow> queryAllUsersWithOnlineInfo(OnlineUserInfoShow users,PagedFliper pager);
    /**
     * 根据用户编号和密码获取所有可执行模块
     *
     * @param users Users 用户对象
     * @return List<LibClassD> 可执行模块列表
     */
    public List<LibClassD> getAllmodules(Users users);
    /**
     * 修改用户密码
     *
     * @param userLogno String 用户编号
     * @param userID String 用户标识码
     * @param oldPwd String 旧密码
     * @param newPwd String 新密码
     * @param configNo1 String 配置项
     * @param configNo2 String 配置项
     */
    public void updatePassword(String oldPwd, String userID, String userLogno, String newPwd, String configNo1,String configNo2);

    /**
     * 重置密码
     * @param id long
     * @param oldPassword String
     */
    public void resetPassword(long id, String oldPassword);

    /**
     * 修改主账户信息
     * @param users Users主用户
     */
    public void editUsers(Users users);

    /**
     * 用户编号和密码与相应的子用户匹配，并更改子用户密码
     *
     * @param newPassword String 新密码
     * @param logono String 用户编号
     * @param subLogno String 子用户编号
     * @param dePassword String 密码
     */
    public void editSubaccount(String newPassword, String logono, String subLogno,
        String dePassword);

}
