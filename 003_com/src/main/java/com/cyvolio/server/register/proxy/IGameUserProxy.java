/*
 * Declares the client calls against the user-centre socket service. They cover authentication,
 * existence checks, passwords, client-id binding, user info, black and education lists,
 * registration, digit accounts and VIP queries. Every call may throw GameUserException. Results
 * come back as int codes, booleans, strings, string lists or dedicated result objects.
 */
package com.cyvolio.server.register.proxy;

import com.cyvolio.server.register.proxy.result.AuthenticateResult;
import com.cyvolio.server.register.proxy.result.GetUserInfoByUserIdResult;
import com.cyvolio.server.register.proxy.result.RefergetInfo;
import com.cyvolio.server.register.proxy.result.UserExistsResult;
import com.cyvolio.server.usercentre.vo.ResGameUserInfo;
import com.cyvolio.server.usercentre.vo.SimpleUserInfo;
import com.cyvolio.server.usercentre.vo.UserInfoDetail;

import java.util.List;

/**
 * 游戏用户代理接口(用户中心/注册服务的socket客户端)，GameUserProxy 为其实现
 */
public interface IGameUserProxy {
	void destroyExecutor();

	void setSocketAddress2(String socketAddress2);

	/**
	 * The two deprecated overloads lack invokeBy. The current ones take invokeBy as an extra int,
	 * and the checkAdult forms add a boolean adult-check flag.
	 */
	@Deprecated
	int authenticateUser(String user, String password, String sourceId) throws GameUserException;

	int authenticateUser(String user, String password, String sourceId, int invokeBy) throws GameUserException;

	int authenticateUser(String user, String password, String sourceId, boolean checkAdult, int invokeBy) throws GameUserException;

	@Deprecated
	int authenticateUser(String user, String password, String sourceId, boolean checkAdult) throws GameUserException;

	/**
	 * userExists returns a bare int, whereas userExistsNew returns a UserExistsResult.
	 */
	int userExists(String user) throws GameUserException;

	boolean turnOnTmpPwd(String user, String tmpPwd, String gameId, String operateBy) throws GameUserException;

	boolean turnOffTmpPwd(String user, String gameId, String operateBy) throws GameUserException;

	/**
	 * updatePassword is deprecated. updateEncodedPassword also takes a usertype string.
	 */
	boolean updateEncodedPassword(String user, String password, String usertype) throws GameUserException;

	@Deprecated
	boolean updatePassword(String user, String password) throws GameUserException;

	boolean authenticateUser_2(String user, String password, String nToVerify) throws GameUserException;

	boolean bindCID(String user, String clitId, String bindedIp) throws GameUserException;

	boolean unBindCID(String user) throws GameUserException;

	String queryCID(String user) throws GameUserException;

	/**
	 * fieldsToGet and fieldsToUpd are single strings, so the caller builds the field list in the
	 * format the server expects.
	 */
	String getUsrInfo(String user, String fieldsToGet) throws GameUserException;

	boolean updateUserInfo(String user, String operateBy, String fieldsToUpd) throws GameUserException;

	/**
	 * Black-list and education-list calls are keyed by gameId. Add, remove and clear take an
	 * operateBy string, and the get calls return the accounts as a list.
	 */
	boolean addBlkUsr(String user, String gameId, String operateBy) throws GameUserException;

	boolean rmBlkUsr(String user, String gameId, String operateBy) throws GameUserException;

	List<String> getBlkList(String gameId) throws GameUserException;

	boolean addEdcstUsr(String user, String gameId, String operateBy) throws GameUserException;

	boolean rmEdcstUsr(String user, String gameId, String operateBy) throws GameUserException;

	boolean clrEdcstUsr(String gameId, String operateBy) throws GameUserException;

	List<String> getEdcstList(String gameId) throws GameUserException;

	boolean checkAndUpdPwd(String user, String password) throws GameUserException;

	int qryUsertype(String userAccount) throws GameUserException;

	/**
	 * There are three registration entry points: regisUser with full profile fields, regisUser
	 * with only user, password and nickname, and register with an XLUsrInfo.
	 */
	int regisUser(String user, String password, String nickname, String email, String passquestion, String passwdanswer) throws GameUserException;

	int register(XLUsrInfo info) throws GameUserException;

	int regisUser(String user, String password, String nickname) throws GameUserException;

	int checkXLUsr(String user) throws GameUserException;

	int authenticateUsers(String user, String password, String sourceId, boolean checkAdult, int invokeBy) throws GameUserException;

	boolean reTakePass(String user, String password, boolean isDigitalUser) throws GameUserException;

	String digiAotuGen() throws GameUserException;

	List<String> digiRecommended(String account) throws GameUserException;

	int digiCanRegis(String account) throws GameUserException;

	/**
	 * getXLUsrInfo has Old and New variants and an overload taking an int getflag.
	 */
	XLUsrInfo getXLUsrInfo(String user) throws GameUserException;

	XLUsrInfo getXLUsrInfoOld(String user) throws GameUserException;

	XLUsrInfo getXLUsrInfoNew(String user) throws GameUserException;

	int rmAllMem() throws GameUserException;

	int rmMemUsr(String user) throws GameUserException;

	int insDelUid(String user) throws GameUserException;

	int updUid(String user, String deluid) throws GameUserException;

	RefergetInfo getUserInfoByRefid(String refid) throws GameUserException;

	int updateUserInfo(UserInfoDetail userinfo, int usertype) throws GameUserException;

	/**
	 * authenticateUserNew returns an AuthenticateResult. The shorter overloads drop invokeBy, then
	 * checkAdult. The UsingEncodedPassword variants take the same parameter lists under a name
	 * that marks the password as encoded.
	 */
	AuthenticateResult authenticateUserNew(String account, String password, String sourceId, boolean checkAdult, int invokeBy) throws GameUserException;

	AuthenticateResult authenticateUserNew(String account, String password, String sourceId, boolean checkAdult) throws GameUserException;

	AuthenticateResult authenticateUserNew(String account, String password, String sourceId) throws GameUserException;

	XLUsrInfo getXLUsrInfo(String username, int getflag) throws GameUserException;

	ResGameUserInfo getGameUserInfo(String username, int usertype) throws GameUserException;

	UserExistsResult userExistsNew(String username) throws GameUserException;

	UserExistsResult userExistsNew(String username, String socketaddress) throws GameUserException;

	GetUserInfoByUserIdResult getUserInfoByUserId(String username) throws GameUserException;

	SimpleUserInfo getSimpleUserInfo(String username, int getflag) throws GameUserException;

	AuthenticateResult authenticateUserNewUsingEncodedPassword(String account, String password, String sourceId, boolean checkAdult) throws GameUserException;

	AuthenticateResult authenticateUserNewUsingEncodedPassword(String account, String password, String sourceId) throws GameUserException;

	AuthenticateResult authenticateUserNewUsingEncodedPassword(String account, String password, String sourceId, boolean checkAdult, int invokeBy) throws GameUserException;

	/**
	 * queryVIPUser returns an int. It can be called with the account alone, with an isNewUser
	 * flag, or with an int usertype.
	 */
	int queryVIPUser(String user) throws GameUserException;

	int queryVIPUser(String username, boolean isNewUser) throws GameUserException;

	int queryVIPUser(String username, int usertype) throws GameUserException;

	/**
	 * For digit accounts: digiAotuGen returns one account string, digiRecommended a list for an
	 * account, and digiCanRegis an int. digiRegisAccount takes sex as an int. digiSetPassProt sets
	 * email, question, answer, true name, card number and phone in one call.
	 */
	int digiRegisAccount(String account, String password, String nickname, String email, int sex) throws GameUserException;

	int digiSetPassProt(String account, String secureEmail, String question, String answer, String truename, String cardno, String phone) throws GameUserException;
}
