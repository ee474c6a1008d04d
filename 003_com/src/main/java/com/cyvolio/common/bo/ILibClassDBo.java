package com.cyvolio.common.bo;

import com.cyvolio.common.dao.ILibClassDDao;
import com.cyvolio.common.util.PagedFliper;
import com.cyvolio.common.util.Sheet;
import com.cyvolio.common.vo.LibClassD;
import com.cyvolio.common.vo.UserInfo;

import java.util.List;

/**
 * Business-layer contract for detail classes, each keyed within a parent class by the pair classNo
 * and classDNo. insertLibClassD is documented to refuse a pair that already exists.
 */
public interface ILibClassDBo {
	/**
	 * Setter injection point for the data-access object; set it before calling any other method.
	 */
	public void setLibClassDDao(ILibClassDDao libClassDDao);

	/**
	 * 通过classNo获得指定类别的所有明细类别
	 *
	 * @param classNo
	 *            String 大类编号
	 * @return List<LibClassD>
	 */
	public List<LibClassD> getLibClassDByClassNo(String classNo);
	/**
	 * Counts detail classes matching the fields set on the given example object, with the same
	 * filter style as queryLibClassds.
	 */
	public int countLibclassd(LibClassD libClassD);

	/**
	 * 通过classNo获得指定类别的所有明细类别
	 *
	 * @param classNo
	 *            String
	 * @param containNotClassNo
	 *            boolean
	 * @return List<LibClassD>
	 */
	public List<LibClassD> getLibClassDByClassNo(String classNo,
			boolean containNotClassNo);

	/**
	 * 通过id找到特定的明细类别
	 *
	 * @param id
	 *            Long
	 * @return LibClassD
	 */
	public LibClassD getLibClassDById(Long id);

	/**
	 * 根据classNo和classDNo判断是否存在指定的类别,已存在，无法增加
	 *
	 * @param libClassD
	 *            LibClassD
	 */
	public void insertLibClassD(LibClassD libClassD);

	/**
	 * 修改明细类别
	 *
	 * @param libClassD
	 *            LibClassD
	 */
	public void updateLibClassD(LibClassD libClassD);

	/**
	 * 删除明细类别
	 *
	 * @param libClassD
	 *            LibClassD
	 */
	public void removeLibClassD(LibClassD libClassD);
	/**
	 * 删除明细类别
	 *
	 * @param id
	 *            long
	 */
	public void removeLibClassD(long id);

	/**
	 * 根条件查询
	 *
	 * @param libClassD
	 *            LibClassD
	 * @return Sheet<LibClassD> 结果集
	 */
	public Sheet<LibClassD> queryLibClassds(LibClassD libClassD,
			PagedFliper pager);

	/**
	 * Returns the detail classes visible to the given user; the list is scoped by the user rather
	 * than by a class number.
	 */
	public List<LibClassD> queryLibClassdsByUserlogno(UserInfo userInfo);
	/**
	 * Looks up one detail class by its two-part key, classNo plus classDNo.
	 */
	public LibClassD findLibClassD(String classNo,String classDNo);
	/**
	 * Takes the id as a String, while getLibClassDById takes a Long; the two overloads are
	 * separate entry points for the same kind of lookup.
	 */
	public LibClassD findLibClassD(String id);
}
